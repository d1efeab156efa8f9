/*
 * Forge ITeleporter that lands an entity at a fixed anchor column in the destination level.
 * getPortalInfo calls prepareDestination, which first scans the area around the anchor for an
 * existing HOLLOW_PORTAL block. If none is found, it clears a 5 by 5 landing area and places a new
 * portal block at one corner of it. placeEntity passes false to the repositionEntity callback it
 * is given, and playTeleportSound returns false for every player.
 */
package com.obrovio.world;

import com.obrovio.init.ModBlocks;

import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.portal.PortalInfo;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.util.ITeleporter;

/** Lands the entity next to a hollow portal near the anchor, building a landing spot if none exists. */
public class HollowTeleporter implements ITeleporter {

    /**
     * Column that every search and build centers on, fixed for each instance.
     */
    private final BlockPos anchor;

    public HollowTeleporter(BlockPos anchor) {
        this.anchor = anchor;
    }

    @Override
    public PortalInfo getPortalInfo(Entity entity, ServerLevel destLevel, Function<ServerLevel, PortalInfo> defaultPortalInfo) {
        BlockPos stand = prepareDestination(destLevel, anchor);
        // The 0.5 added to x and z centers the entity on the block, so stand x 10 gives 10.5.
        return new PortalInfo(new Vec3(stand.m_123341_() + 0.5, stand.m_123342_(), stand.m_123343_() + 0.5),
                Vec3.f_82478_, entity.m_146908_(), entity.m_146909_());
    }

    @Override
    public Entity placeEntity(Entity entity, ServerLevel currentLevel, ServerLevel destLevel, float yaw, Function<Boolean, Entity> repositionEntity) {
        return repositionEntity.apply(false);
    }

    @Override
    public boolean playTeleportSound(ServerPlayer player, ServerLevel sourceLevel, ServerLevel destLevel) {
        return false;
    }

    /** Reuse a nearby portal if one exists, otherwise clear a landing spot and place a new one. */
    private BlockPos prepareDestination(ServerLevel level, BlockPos from) {
        int x = from.m_123341_();
        int z = from.m_123343_();
        int surfaceY = level.m_6924_(Heightmap.Types.MOTION_BLOCKING, x, z);
        BlockPos.MutableBlockPos cursor = new BlockPos.MutableBlockPos();
        // minY and maxY keep scanned heights one block above m_141937_ and two below m_151558_.
        int minY = level.m_141937_() + 1;
        int maxY = level.m_151558_() - 2;
        // The scan covers 17 by 17 columns and 25 heights in x, then z, then y order, so the first
        // match in that order wins rather than the nearest one.
        for (int dx = -8; dx <= 8; dx++)
            for (int dz = -8; dz <= 8; dz++)
                for (int dy = -12; dy <= 12; dy++) {
                    cursor.m_122178_(x + dx, Mth.m_14045_(surfaceY + dy, minY, maxY), z + dz);
                    // A new position is built from the match because the cursor is reused by the
                    // loop.
                    if (level.m_8055_(cursor).m_60713_(ModBlocks.HOLLOW_PORTAL.get()))
                        return cursor.m_7494_().m_7949_();
                }
        // No portal nearby: build a landing spot at the surface height.
        int y = surfaceY;
        // A surface at or below minY, or within 4 of m_151558_, is treated as unusable. In that
        // case y becomes 80, or 8 below m_151558_ if that is lower.
        boolean needPlatform = y <= minY || y >= level.m_151558_() - 4;
        if (needPlatform) y = Math.min(80, level.m_151558_() - 8);
        BlockPos stand = new BlockPos(x, y, z);
        BlockState floor = (level.m_46472_() == ModDimensions.THE_HOLLOW)
                ? ModBlocks.HOLLOWSTONE.get().m_49966_() : Blocks.f_50069_.m_49966_();
        for (int dx = -2; dx <= 2; dx++)
            for (int dz = -2; dz <= 2; dz++) {
                BlockPos base = stand.m_7918_(dx, -1, dz);
                // With a platform, every floor block under the 5 by 5 area is set; otherwise only
                // floor blocks where m_60795_ is true are filled.
                if (needPlatform || level.m_8055_(base).m_60795_()) level.m_7731_(base, floor, 3);
                // Three layers from stand upward are set to Blocks.f_50016_ wherever m_60795_ is
                // false.
                for (int dy = 0; dy <= 2; dy++) {
                    BlockPos air = stand.m_7918_(dx, dy, dz);
                    if (!level.m_8055_(air).m_60795_()) level.m_7731_(air, Blocks.f_50016_.m_49966_(), 3);
                }
            }
        // The portal sits at offset 2, 2, within the 8-block horizontal range the search covers.
        level.m_7731_(stand.m_7918_(2, 0, 2), ModBlocks.HOLLOW_PORTAL.get().m_49966_(), 3);
        return stand;
    }
}
