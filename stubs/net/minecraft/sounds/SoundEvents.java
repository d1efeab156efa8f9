// Stand-in for Minecraft's SoundEvents: plain named constants.
package net.minecraft.sounds;

/**
 * Each constant is named after its own field, not after the sound's resource location as in the
 * game, so toString gives that field name.
 */
public class SoundEvents {
    public static final SoundEvent f_11852_ = new SoundEvent("f_11852_");
    public static final SoundEvent f_12383_ = new SoundEvent("f_12383_");
    public static final SoundEvent f_12608_ = new SoundEvent("f_12608_");
    public static final SoundEvent f_12603_ = new SoundEvent("f_12603_");
    public static final SoundEvent f_11862_ = new SoundEvent("f_11862_");
    public static final SoundEvent f_11861_ = new SoundEvent("f_11861_");
    public static final SoundEvent f_11866_ = new SoundEvent("f_11866_");
    public static final SoundEvent f_11864_ = new SoundEvent("f_11864_");
    public static final SoundEvent f_12357_ = new SoundEvent("f_12357_");
    public static final SoundEvent f_12361_ = new SoundEvent("f_12361_");
    public static final SoundEvent f_12592_ = new SoundEvent("f_12592_");
    public static final SoundEvent f_12596_ = new SoundEvent("f_12596_");
    public static final SoundEvent f_12595_ = new SoundEvent("f_12595_");
    public static final SoundEvent f_215762_ = new SoundEvent("f_215762_");
    public static final SoundEvent f_215763_ = new SoundEvent("f_215763_");
    public static final SoundEvent f_215779_ = new SoundEvent("f_215779_");
    public static final SoundEvent f_11880_ = new SoundEvent("f_11880_");
    public static final SoundEvent f_11878_ = new SoundEvent("f_11878_");
    public static final SoundEvent f_11884_ = new SoundEvent("f_11884_");
    public static final SoundEvent f_11881_ = new SoundEvent("f_11881_");
    public static final SoundEvent f_12404_ = new SoundEvent("f_12404_");
    public static final SoundEvent f_11919_ = new SoundEvent("f_11919_");
    public static final SoundEvent f_11921_ = new SoundEvent("f_11921_");
    public static final SoundEvent f_11920_ = new SoundEvent("f_11920_");
    public static final SoundEvent f_11672_ = new SoundEvent("f_11672_");
    public static final SoundEvent f_11673_ = new SoundEvent("f_11673_");
    public static final SoundEvent f_11677_ = new SoundEvent("f_11677_");
    public static final SoundEvent f_11679_ = new SoundEvent("f_11679_");
}
