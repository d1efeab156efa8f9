// Stand-in for Minecraft's Entity: position, rotation, level, riding and fall distance.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    /** random */
    protected RandomSource f_19796_ = RandomSource.create();
    protected float fallDistance;
    private final EntityType<?> type;
    private final List<Entity> passengers = new ArrayList<>();
    private Level level;
    private double x, y, z;
    private float yRot, xRot;
    private Entity vehicle;
    private int remainingFireTicks;

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    /** level */
    public Level m_9236_() { return level; }

    public void setLevel(Level level) { this.level = level; }

    public void setRandom(RandomSource random) { this.f_19796_ = random; }

    /** getX */
    public double m_20185_() { return x; }

    /** getY */
    public double m_20186_() { return y; }

    /** getZ */
    public double m_20189_() { return z; }

    /** getEyeY */
    public double m_20188_() { return y + type.getHeight() * 0.85F; }

    /** getYRot */
    public float m_146908_() { return yRot; }

    /** getXRot */
    public float m_146909_() { return xRot; }

    /** moveTo */
    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yRot = yRot;
        this.xRot = xRot;
    }

    /** getBoundingBox */
    public AABB m_20191_() {
        double half = type.getWidth() / 2.0;
        return new AABB(x - half, y, z - half, x + half, y + type.getHeight(), z + half);
    }

    /** distanceToSqr */
    public double m_20280_(Entity other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    /** getViewVector: the unit vector of the rotations, yRot 0 facing +z */
    public Vec3 m_20252_(float partialTicks) {
        // partialTicks is ignored here; the game interpolates the rotations between ticks with it.
        double pitch = Math.toRadians(xRot);
        double yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    /**
     * There are no ride checks and the entity does not leave an earlier vehicle; the game's
     * startRiding can refuse and returns whether it rode.
     */
    public void startRiding(Entity vehicle) {
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
    }

    /** isPassenger */
    public boolean m_20159_() { return vehicle != null; }

    /** isVehicle */
    public boolean m_20160_() { return !passengers.isEmpty(); }

    /** playSound at the entity */
    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        // Always uses the NEUTRAL category and never checks for silence; the game uses the
        // entity's own sound source.
        level.m_6263_(null, x, y, z, sound, SoundSource.NEUTRAL, volume, pitch);
    }

    /** playStepSound */
    protected void m_7355_(BlockPos pos, BlockState state) {
    }

    /** causeFallDamage */
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        return false;
    }

    /** checkFallDamage: falling adds up, landing turns it into fall damage */
    protected void m_7840_(double y, boolean onGround, BlockState state, BlockPos pos) {
        if (onGround) {
            if (fallDistance > 0) m_142535_(fallDistance, 1.0F, new DamageSource(null));
            fallDistance = 0;
        } else if (y < 0) {
            fallDistance -= (float) y;
        }
    }

    /** Moves by dy and reports the fall, as the game's move does. */
    public void fall(double dy, boolean onGround) {
        y += dy;
        m_7840_(dy, onGround, null, BlockPos.containing(x, y, z));
    }

    /** hurt */
    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    public void setSecondsOnFire(int seconds) { remainingFireTicks = Math.max(remainingFireTicks, seconds * 20); }

    public boolean isOnFire() { return remainingFireTicks > 0; }
}
