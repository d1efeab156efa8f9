// Stand-in for Minecraft's ServerPlayer: a player on the server that can change dimension.
package net.minecraft.server.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.portal.PortalInfo;
import net.minecraftforge.common.util.ITeleporter;

public class ServerPlayer extends Player {
    public ServerPlayer(ServerLevel level) {
        super(level);
    }

    /** Forge's changeDimension: the teleporter says where, then places the player in the destination. */
    public Entity changeDimension(ServerLevel destination, ITeleporter teleporter) {
        ServerLevel origin = (ServerLevel) m_9236_();
        // Forge offers findDimensionEntryPoint as this default; here it always gives null.
        PortalInfo info = teleporter.getPortalInfo(this, destination, level -> null);
        return teleporter.placeEntity(this, origin, destination, m_146908_(), spawnPortal -> {
            origin.removeEntity(this);
            destination.addEntity(this);
            m_7678_(info.pos().x, info.pos().y, info.pos().z, info.yRot(), info.xRot());
            return this;
        });
    }
}
