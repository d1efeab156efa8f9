// Stand-in for Forge's ITeleporter: decides where an entity lands in another level.
package net.minecraftforge.common.util;

import java.util.function.Function;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.portal.PortalInfo;

/**
 * All three methods are abstract here; Forge's ITeleporter gives each a default body.
 */
public interface ITeleporter {
    PortalInfo getPortalInfo(Entity entity, ServerLevel destLevel, Function<ServerLevel, PortalInfo> defaultPortalInfo);

    Entity placeEntity(Entity entity, ServerLevel currentLevel, ServerLevel destLevel, float yaw, Function<Boolean, Entity> repositionEntity);

    boolean playTeleportSound(ServerPlayer player, ServerLevel sourceLevel, ServerLevel destLevel);
}
