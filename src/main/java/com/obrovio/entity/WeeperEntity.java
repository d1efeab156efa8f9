/*
 * A hostile mob that fights players in melee and regularly applies a timed effect to players near
 * it. Its overridden m_8107_ counts calls in auraTicks, and every 60th call, while
 * m_9236_().f_46443_ is false, it gives the effect to each player in a box 9 blocks wider than the
 * mob on every side that passes its checks. If at least one player was affected, it plays one
 * sound. When m_6469_ reports that damage was taken, the mob gives itself a different timed
 * effect. createAttributes supplies the attribute builder that ModEventBusEvents turns into this
 * type's supplier.
 */
package com.obrovio.entity;

import java.util.List;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class WeeperEntity extends Monster {

    /**
     * Counts m_8107_ calls since the last pulse and is shared only with that method; it stays
     * between 0 and 60 because it is reset at 60.
     */
    private int auraTicks = 0;

    public WeeperEntity(EntityType<? extends WeeperEntity> type, Level level) {
        super(type, level);
        // Sets the inherited f_21364_ to 12 for every instance, before any goal or tick runs.
        this.f_21364_ = 12;
    }

    /**
     * Starts from Monster's base builder and sets four attributes on it; ModEventBusEvents calls
     * m_22265_ on the result and registers it for WEEPER.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 30.0)
                .m_22268_(Attributes.f_22279_, 0.30)
                .m_22268_(Attributes.f_22281_, 6.0)
                .m_22268_(Attributes.f_22277_, 40.0);
    }

    @Override
    protected void m_8099_() {
        // Goal numbers are priorities, and a lower number wins when goals compete, so FloatGoal at
        // 0 comes first and idle looking at 8 comes last.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        // Speed modifier 1.15; the false argument means the goal does not keep chasing a target it
        // can no longer see.
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.15, false));
        this.f_21345_.m_25352_(6, new WaterAvoidingRandomStrollGoal(this, 0.6));
        this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, 12.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));

        // Retaliation at priority 1 outranks the nearest-player goal at 2; true there means a
        // player must be visible to be chosen.
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    public void m_8107_() {
        // Only the pulse is gated on f_46443_; the super call at the end runs either way.
        if (!m_9236_().f_46443_) {
            auraTicks++;
            // Every 60 ticks, afflict visible nearby players with the aura effect
            if (auraTicks >= 60) {
                // Resets before scanning, so calls 1 to 59 only increment and call 60 fires,
                // giving a gap of exactly 60 calls between pulses.
                auraTicks = 0;
                // Inflating the bounding box by 9 widens it by 9 on each side of each axis, so a
                // 0.6-wide mob searches a box 18.6 blocks across.
                List<Player> players = m_9236_().m_45976_(Player.class, m_20191_().m_82400_(9.0));
                boolean touchedSomeone = false;
                for (Player player : players) {
                    // A player for whom either check is true is skipped and never counts toward
                    // the sound.
                    if (player.m_5833_() || player.m_7500_()) {
                        continue;
                    }
                    // Only players that pass m_142582_ get the effect, for 120 ticks at amplifier
                    // 0, with this mob passed as its source.
                    if (m_142582_(player)) {
                        player.m_147207_(new MobEffectInstance(MobEffects.f_216964_, 120, 0), this);
                        touchedSomeone = true;
                    }
                }
                // The sound plays at most once per pulse, at volume 1.2 and pitch 0.5, however
                // many players were hit.
                if (touchedSomeone) {
                    m_5496_(SoundEvents.f_12404_, 1.2F, 0.5F);
                }
            }
        }
        super.m_8107_();
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Buffs itself only when super reports the hit landed and f_46443_ is false: 100 ticks at
        // amplifier 1, the effect's second level, applied again on each such hit.
        boolean hurt = super.m_6469_(source, amount);
        if (hurt && !m_9236_().f_46443_) {
            m_7292_(new MobEffectInstance(MobEffects.f_19596_, 100, 1));
        }
        return hurt;
    }

    @Override
    protected SoundEvent m_7515_() {
        // The three sound overrides return fixed events; the hurt sound ignores the damage source.
        return SoundEvents.f_11919_;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource source) {
        return SoundEvents.f_11921_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_11920_;
    }

    @Override
    public float m_6100_() {
        // Returns the constant 1.7F in every state.
        return 1.7F;
    }
}
