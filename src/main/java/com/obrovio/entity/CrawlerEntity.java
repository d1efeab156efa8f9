/*
 * Defines a fast melee monster whose stats, goals and sounds are all set through overrides of
 * Monster hooks. createAttributes adds four attribute values to Monster.m_33035_(), and m_8099_
 * fills two goal selectors. m_7327_ adds a timed effect to a living target after each hit the
 * superclass reports as successful. The sound hooks return constants, and the step hook plays its
 * sound directly.
 */
package com.obrovio.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The crawler: a fast melee monster that leaps at its target and applies an
 * effect to whatever it bites.
 */
public class CrawlerEntity extends Monster {

    public CrawlerEntity(EntityType<? extends CrawlerEntity> type, Level level) {
        super(type, level);
        this.f_21364_ = 10;
    }

    /**
     * Starts from Monster.m_33035_() and returns the builder rather than a built result, so the
     * registering code can still add to it or finish it.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 24.0)
                .m_22268_(Attributes.f_22279_, 0.42)
                .m_22268_(Attributes.f_22281_, 5.0)
                .m_22268_(Attributes.f_22277_, 40.0);
    }

    /**
     * Lower priority numbers win among goals, so FloatGoal at 0 outranks everything,
     * LeapAtTargetGoal at 2 is tried ahead of MeleeAttackGoal at 3, and strolling and looking fill
     * 6 to 8.
     */
    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new LeapAtTargetGoal(this, 0.45F));
        this.f_21345_.m_25352_(3, new MeleeAttackGoal(this, 1.3D, false));
        this.f_21345_.m_25352_(6, new WaterAvoidingRandomStrollGoal(this, 0.9D));
        this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, 12.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));

        // Retaliation against whatever hurt the crawler, at priority 1, outranks hunting the
        // nearest Player at priority 2.
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    public boolean m_7327_(Entity target) {
        // The effect is added only when the superclass call returns true, and only to LivingEntity
        // targets; a successful hit on any other entity still returns true, with no effect.
        if (super.m_7327_(target)) {
            if (target instanceof LivingEntity living) {
                // 60 ticks is three seconds at the standard 20 ticks per second, and amplifier 1
                // is the effect's second level.
                living.m_147207_(new MobEffectInstance(MobEffects.f_19597_, 60, 1), this);
            }
            return true;
        }
        return false;
    }

    @Override
    protected void m_7355_(BlockPos pos, BlockState state) {
        // There is no super call, so the inherited step handling for pos and state never runs and
        // this fixed sound plays at 0.35F and 1.5F instead.
        this.m_5496_(SoundEvents.f_12383_, 0.35F, 1.5F);
    }

    @Override
    protected SoundEvent m_7975_(DamageSource source) {
        return SoundEvents.f_12608_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_12603_;
    }

    @Override
    public float m_6100_() {
        return 1.5F;
    }
}
