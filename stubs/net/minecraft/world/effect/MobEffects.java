// Stand-in for Minecraft's MobEffects: the effects the mod names.
package net.minecraft.world.effect;

public class MobEffects {
    /** MOVEMENT_SPEED */
    public static final MobEffect f_19596_ = new MobEffect("speed");
    /** MOVEMENT_SLOWDOWN */
    public static final MobEffect f_19597_ = new MobEffect("slowness");
    /** CONFUSION */
    public static final MobEffect f_19604_ = new MobEffect("nausea");
    /** POISON */
    public static final MobEffect f_19614_ = new MobEffect("poison");
    /** LEVITATION */
    public static final MobEffect f_19620_ = new MobEffect("levitation");
    /** DARKNESS */
    public static final MobEffect f_216964_ = new MobEffect("darkness");
}
