// Stand-in for Minecraft's Level: blocks in a map (absent = air), entities, and a log of what it was given.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;

public class Level {
    /** OVERWORLD */
    public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld"));

    public record Sound(SoundEvent sound, double x, double y, double z, SoundSource source, float volume, float pitch) { }

    public record Particle(ParticleOptions type, double x, double y, double z, double dx, double dy, double dz) { }

    public record Message(Player player, Component text, boolean actionBar) { }

    /** isClientSide */
    public final boolean f_46443_;
    public final List<Sound> sounds = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();
    public final List<Message> messages = new ArrayList<>();
    protected final List<Entity> entities = new ArrayList<>();
    private final ResourceKey<Level> dimension;
    private final DimensionType dimensionType;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private Difficulty difficulty = Difficulty.NORMAL;
    private int light;
    private boolean day;

    public Level(ResourceKey<Level> dimension, DimensionType dimensionType, boolean clientSide) {
        this.dimension = dimension;
        this.dimensionType = dimensionType;
        this.f_46443_ = clientSide;
    }

    /** dimension */
    public ResourceKey<Level> m_46472_() { return dimension; }

    /** getServer: none on a client */
    public MinecraftServer m_7654_() { return null; }

    /** dimensionType */
    public DimensionType m_6042_() { return dimensionType; }

    /** getMinBuildHeight */
    public int m_141937_() { return dimensionType.minY(); }

    /** getMaxBuildHeight */
    public int m_151558_() { return dimensionType.minY() + dimensionType.height(); }

    /** getBlockState */
    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    /** setBlock: false outside the build height */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        // Flags are ignored: no neighbour updates or client syncing, unlike the game.
        if (pos.m_123342_() < m_141937_() || pos.m_123342_() >= m_151558_()) return false;
        if (state.m_60795_()) blocks.remove(pos);
        else blocks.put(pos.m_7949_(), state);
        return true;
    }

    /** getHeight: one above the highest non-air block of the column, the bottom where it is empty */
    public int m_6924_(Heightmap.Types type, int x, int z) {
        // Ignores the heightmap type and scans the column; the game reads a stored heightmap of
        // that type, which can skip some blocks.
        for (int y = m_151558_() - 1; y >= m_141937_(); y--)
            if (blocks.containsKey(new BlockPos(x, y, z))) return y + 1;
        return m_141937_();
    }

    /** playSound at a block's centre */
    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        m_6263_(player, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch);
    }

    /** playSound */
    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        // Logs every call on either side, player included; the game skips or targets that player.
        sounds.add(new Sound(sound, x, y, z, source, volume, pitch));
    }

    /** addParticle */
    public void m_7106_(ParticleOptions type, double x, double y, double z, double dx, double dy, double dz) {
        // Recorded on either side; in the game only a client level shows these.
        particles.add(new Particle(type, x, y, z, dx, dy, dz));
    }

    /** players */
    public List<Player> m_6907_() { return m_45976_(Player.class, null); }

    /** getEntitiesOfClass: those whose box meets the area; every one of the class for a null area */
    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB area) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities)
            if (type.isInstance(entity) && (area == null || entity.m_20191_().intersects(area))) found.add(type.cast(entity));
        return found;
    }

    public void addEntity(Entity entity) {
        entity.setLevel(this);
        entities.add(entity);
    }

    public void removeEntity(Entity entity) { entities.remove(entity); }

    /** getDifficulty */
    public Difficulty m_46791_() { return difficulty; }

    public void setDifficulty(Difficulty difficulty) { this.difficulty = difficulty; }

    /**
     * One light value for the whole level; the game keeps light per position.
     */
    public int getLight() { return light; }

    public void setLight(int light) { this.light = light; }

    /**
     * A plain flag; the game derives it from the sky's darkness.
     */
    public boolean isDay() { return day; }

    public void setDay(boolean day) { this.day = day; }
}
