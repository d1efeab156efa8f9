/*
 * Defines a flying monster that builds up a gaze counter on its target and, when the counter
 * reaches 90, gives that target a timed effect. The constructor installs a FlyingMoveControl and
 * m_6037_ supplies a FlyingPathNavigation, through which the goals from m_8099_,
 * WaterAvoidingRandomFlyingGoal among them, move it. m_142535_ always returns false and m_7840_
 * does nothing. checkWatcherSpawnRules is a static check that rejects peaceful difficulty.
 */
package com.obrovio.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomFlyingGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The watcher: a flying monster that, after gazing at a nearby visible target
 * long enough, afflicts it with an effect.
 */
public class WatcherEntity extends Monster {

    /**
     * Progress toward the 90 trigger: it rises by one on each qualifying m_8107_ call and
     * otherwise falls by one, never below 0.
     */
    private int gazeTicks = 0;

    public WatcherEntity(EntityType<? extends WatcherEntity> type, Level level) {
        super(type, level);
        // The move control is replaced in the constructor, with arguments 20 and true, before any
        // goals are registered against this mob.
        this.f_21342_ = new FlyingMoveControl(this, 20, true);
        this.f_21364_ = 18;
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 26.0)
                .m_22268_(Attributes.f_22279_, 0.3)
                .m_22268_(Attributes.f_22280_, 0.5)
                .m_22268_(Attributes.f_22281_, 5.0)
                .m_22268_(Attributes.f_22277_, 48.0);
    }

    @Override
    protected PathNavigation m_6037_(Level level) {
        FlyingPathNavigation navigation = new FlyingPathNavigation(this, level);
        navigation.m_26440_(false);
        navigation.m_7008_(true);
        navigation.m_26443_(true);
        return navigation;
    }

    @Override
    protected void m_8099_() {
        // There is no FloatGoal, so nothing at priority 0 or 1 outranks MeleeAttackGoal at 2.
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0D, false));
        this.f_21345_.m_25352_(6, new WaterAvoidingRandomFlyingGoal(this, 0.8D));
        this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, 24.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));

        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    public void m_8107_() {
        if (!this.m_9236_().f_46443_) {
            LivingEntity target = this.m_5448_();
            // m_20280_ under 196 and m_142582_ true must both hold in the same call for the
            // counter to rise.
            if (target != null && this.m_20280_(target) < 196 && this.m_142582_(target)) {
                gazeTicks++;
                // Trace: 90 qualifying calls in a row fire the effect; after 60 such calls, losing
                // the target for 20 calls leaves 40, so 50 more are needed. The counter resets to
                // 0, so each later effect needs a full 90 again.
                if (gazeTicks >= 90) {
                    gazeTicks = 0;
                    // 45 ticks is a little over two seconds, at amplifier 0.
                    target.m_147207_(new MobEffectInstance(MobEffects.f_19620_, 45, 0), this);
                    this.m_5496_(SoundEvents.f_11880_, 1.0F, 1.5F);
                }
            } else if (gazeTicks > 0) {
                gazeTicks--;
            }
        }
        super.m_8107_();
    }

    @Override
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        // Returns false without calling super, so none of the inherited handling of fallDistance,
        // multiplier or source runs.
        return false; // it flies
    }

    @Override
    protected void m_7840_(double y, boolean onGround, BlockState state, BlockPos pos) {
        // hovers
    }

    public static boolean checkWatcherSpawnRules(EntityType<WatcherEntity> type,
                                                 ServerLevelAccessor level,
                                                 MobSpawnType reason,
                                                 BlockPos pos, RandomSource random) {
        // Returns false whenever the difficulty is PEACEFUL; otherwise the result of
        // Monster.m_219009_ for level, pos and random decides.
        return level.m_46791_() != Difficulty.PEACEFUL
                && Monster.m_219009_(level, pos, random);
    }

    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_11878_;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource source) {
        return SoundEvents.f_11884_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_11881_;
    }

    @Override
    public float m_6100_() {
        return 1.35F;
    }
}
