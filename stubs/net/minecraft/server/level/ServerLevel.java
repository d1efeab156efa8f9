// Stand-in for Minecraft's ServerLevel: a level of a server.
package net.minecraft.server.level;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.dimension.DimensionType;

public class ServerLevel extends Level implements ServerLevelAccessor {
    private final MinecraftServer server;

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, DimensionType dimensionType) {
        super(dimension, dimensionType, false);
        this.server = server;
    }

    @Override
    public MinecraftServer m_7654_() { return server; }

    /** addFreshEntity */
    public boolean m_7967_(Entity entity) {
        // Always true here; the game's addFreshEntity can refuse an entity and return false.
        addEntity(entity);
        return true;
    }
}
