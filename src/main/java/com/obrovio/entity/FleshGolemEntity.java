/*
 * Defines a slow, heavily built melee monster through attribute values, goal registration and
 * sound overrides only. createAttributes adds six values to Monster.m_33035_(). m_8099_ registers
 * chasing, wandering and looking goals plus retaliation and player targeting. m_7327_ adds a sound
 * to each hit the superclass reports as landed. Unlike the crawler and the cultist, it registers
 * no FloatGoal.
 */
package com.obrovio.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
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
 * The flesh golem: slow, but brutally strong in melee.
 */
public class FleshGolemEntity extends Monster {

    public FleshGolemEntity(EntityType<? extends FleshGolemEntity> type, Level level) {
        super(type, level);
        this.f_21364_ = 20;
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Two of the six values, f_22282_ at 1.8 and f_22278_ at 0.8, are not set for the crawler
        // or the cultist.
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 60.0)
                .m_22268_(Attributes.f_22279_, 0.22)
                .m_22268_(Attributes.f_22281_, 12.0)
                .m_22268_(Attributes.f_22282_, 1.8)
                .m_22268_(Attributes.f_22278_, 0.8)
                .m_22268_(Attributes.f_22277_, 32.0);
    }

    @Override
    protected void m_8099_() {
        // With nothing registered at 0 or 1, MeleeAttackGoal at priority 2 is the highest movement
        // goal here.
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0D, false));
        this.f_21345_.m_25352_(6, new WaterAvoidingRandomStrollGoal(this, 0.8D));
        this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, 10.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));

        // Retaliation at priority 1 outranks picking the nearest Player at priority 2.
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    public boolean m_7327_(Entity target) {
        // The extra sound plays only when super.m_7327_ returns true; otherwise false is returned
        // with no sound.
        if (super.m_7327_(target)) {
            this.m_5496_(SoundEvents.f_12357_, 1.0F, 0.8F);
            return true;
        }
        return false;
    }

    @Override
    protected void m_7355_(BlockPos pos, BlockState state) {
        // There is no super call, so the inherited step handling for pos and state is replaced by
        // this fixed sound at 0.5F and 0.8F.
        this.m_5496_(SoundEvents.f_12361_, 0.5F, 0.8F);
    }

    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_12592_;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource source) {
        return SoundEvents.f_12596_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_12595_;
    }

    @Override
    public float m_6100_() {
        return 0.7F;
    }
}
