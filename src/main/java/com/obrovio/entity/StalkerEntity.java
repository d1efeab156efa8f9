/*
 * Defines a fast monster that stops moving, and cannot land hits, while any nearby player is
 * looking at it. Each m_8107_ call recomputes frozen from isWatchedByAnyPlayer, which walks the
 * level's players and asks isPlayerLookingAtMe about each one in range. While frozen, the stalker
 * halts navigation, renews a short effect on itself and plays a stare sound on its own cooldown.
 * m_7327_ reads the same frozen flag, so attacks stay blocked until a later m_8107_ call finds no
 * watcher.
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
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

/**
 * The stalker: silent and fast, but it freezes in place while any player within
 * range is looking at it, and cannot attack while frozen.
 */
public class StalkerEntity extends Monster {

    /**
     * Written only in the branch of m_8107_ where f_46443_ is false; wherever that branch never
     * runs, the flag stays false and m_7327_ is never blocked.
     */
    private boolean frozen = false;
    /**
     * Counts down on every m_8107_ call whether or not the stalker is frozen, so after a long
     * unwatched gap the sound plays as soon as watching resumes.
     */
    private int stareSoundCooldown = 0;

    public StalkerEntity(EntityType<? extends StalkerEntity> type, Level level) {
        super(type, level);
        this.f_21364_ = 20;
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 40.0)
                .m_22268_(Attributes.f_22279_, 0.45)
                .m_22268_(Attributes.f_22281_, 9.0)
                .m_22268_(Attributes.f_22277_, 64.0)
                .m_22268_(Attributes.f_22278_, 0.6);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0D, false));
        this.f_21345_.m_25352_(6, new WaterAvoidingRandomStrollGoal(this, 0.7D));
        // LookAtPlayerGoal reaches 24.0F here, twice the crawler's and cultist's 12.0F, and no
        // RandomLookAroundGoal is registered.
        this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, 24.0F));

        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    public void m_8107_() {
        if (!this.m_9236_().f_46443_) {
            frozen = isWatchedByAnyPlayer();
            if (frozen) {
                // Cannot move while watched.
                this.m_21573_().m_26573_();
                // Lasts 5 ticks at amplifier 15 and is renewed on every frozen call, so it runs
                // out within about 5 ticks of the last call that found a watcher.
                this.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 15, false, false, false));
                if (stareSoundCooldown <= 0) {
                    this.m_5496_(SoundEvents.f_215762_, 1.5F, 0.5F);
                    // The next stare sound waits 80 plus m_188503_(100) calls; the decrement below
                    // runs in this same call, so the value carried into the next call is one
                    // lower.
                    stareSoundCooldown = 80 + this.f_19796_.m_188503_(100);
                }
            }
            if (stareSoundCooldown > 0) stareSoundCooldown--;
        }
        super.m_8107_();
    }

    @Override
    public boolean m_7327_(Entity target) {
        if (frozen) return false; // petrified while being watched
        return super.m_7327_(target);
    }

    private boolean isWatchedByAnyPlayer() {
        for (Player player : this.m_9236_().m_6907_()) {
            // Players with m_5833_() true, or with an m_20280_ to this mob of 64 * 64 = 4096 or
            // more, never freeze it; with no players at all the method returns false.
            if (player.m_5833_() || player.m_20280_(this) >= 64 * 64) continue;
            if (isPlayerLookingAtMe(player)) return true;
        }
        return false;
    }

    private boolean isPlayerLookingAtMe(Player player) {
        var viewVector = player.m_20252_(1.0F).m_82541_();
        var toMe = new Vec3(
                this.m_20185_() - player.m_20185_(),
                this.m_20188_() - player.m_20188_(),
                this.m_20189_() - player.m_20189_());
        // The length is read before toMe is reassigned, so distance comes from the raw offset
        // between the two positions.
        double distance = toMe.m_82553_();
        toMe = toMe.m_82541_();
        // Threshold trace: at distance 1 or less, dot must exceed 0.94; at 10 it must exceed
        // 0.994; at 60, 0.999. Math.max stops distances under 1 from widening the angle without
        // limit or dividing by zero. m_142582_ is checked only once the dot test has passed.
        double dot = viewVector.m_82526_(toMe);
        // The allowed angle narrows with distance.
        return dot > 1.0D - 0.06D / Math.max(distance, 1.0D) && player.m_142582_(this);
    }

    @Override
    protected void m_7355_(BlockPos pos, BlockState state) {
        // Utterly silent.
    }

    @Override
    protected SoundEvent m_7975_(DamageSource source) {
        return SoundEvents.f_215763_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_215779_;
    }
}
