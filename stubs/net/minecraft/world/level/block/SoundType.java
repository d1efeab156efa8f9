// Stand-in for Minecraft's SoundType: plain named constants.
package net.minecraft.world.level.block;

/**
 * Keeps only a name; Minecraft's SoundType carries volume, pitch and sounds.
 */
public final class SoundType {
    public static final SoundType f_154677_ = new SoundType("f_154677_");
    public static final SoundType f_56717_ = new SoundType("f_56717_");
    public static final SoundType f_56723_ = new SoundType("f_56723_");
    public static final SoundType f_56742_ = new SoundType("f_56742_");
    public static final SoundType f_56725_ = new SoundType("f_56725_");
    public static final SoundType f_154654_ = new SoundType("f_154654_");
    private final String name;

    private SoundType(String name) {
        this.name = name;
    }

    @Override
    public String toString() { return name; }
}
