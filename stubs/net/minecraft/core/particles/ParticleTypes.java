// Stand-in for Minecraft's ParticleTypes: plain named constants.
package net.minecraft.core.particles;

public class ParticleTypes {
    /** PORTAL */
    public static final ParticleOptions f_123760_ = new ParticleOptions() { };
}
