/*
 * Defines a slow monster that, on its own timer, spawns pairs of CrawlerEntity beside itself and
 * sets them on its current target. Each m_8107_ call counts summonCooldown down and checks the
 * target, range, line of sight and how many crawlers are already near. When all checks pass it
 * spawns up to two crawlers through ModEntities.CRAWLER on the ServerLevel and resets the timer,
 * then hands off to super.m_8107_(). The targeting goals in m_8099_ choose the target that the
 * summon logic reads back through m_5448_().
 */
package com.obrovio.entity;

import com.obrovio.init.ModEntities;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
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

/**
 * The cultist: periodically summons crawlers to swarm a target it can see,
 * as long as few crawlers are already nearby.
 */
public class CultistEntity extends Monster {

    /**
     * Drops by one on each m_8107_ call while positive, so the first summon can come 60 calls
     * after creation and later attempts come 200 calls apart.
     */
    private int summonCooldown = 60;

    public CultistEntity(EntityType<? extends CultistEntity> type, Level level) {
        super(type, level);
        this.f_21364_ = 15;
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 30.0)
                .m_22268_(Attributes.f_22279_, 0.3)
                .m_22268_(Attributes.f_22281_, 3.0)
                .m_22268_(Attributes.f_22277_, 24.0);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(3, new MeleeAttackGoal(this, 1.0D, false));
        this.f_21345_.m_25352_(6, new WaterAvoidingRandomStrollGoal(this, 0.8D));
        this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, 12.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));

        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    public void m_8107_() {
        // All summon logic is skipped while the level's f_46443_ is set, but super.m_8107_() at
        // the end still runs in both cases.
        if (!this.m_9236_().f_46443_) {
            if (summonCooldown > 0) summonCooldown--;
            LivingEntity target = this.m_5448_();
            // A summon needs a target, an expired cooldown, m_20280_ under 256, m_142582_ true,
            // and a ServerLevel; the pattern binding supplies server for the count and the spawns.
            if (target != null && summonCooldown <= 0 && this.m_20280_(target) < 256 && this.m_142582_(target)
                    && this.m_9236_() instanceof ServerLevel server) {
                int nearbyCrawlers = server.m_45976_(CrawlerEntity.class,
                        this.m_20191_().m_82400_(16)).size();
                // Cap trace: with 3 crawlers already in the box, 2 more still spawn, for 5 in
                // total; with 4 or more none spawn, yet the cooldown below still resets.
                if (nearbyCrawlers < 4) {
                    // Each crawler gets (random − 0.5) × 4 added to m_20185_() and to m_20189_(),
                    // so a draw of 0.75 shifts it by +1.0, while m_20186_() and m_146908_() are
                    // copied from the cultist unchanged.
                    for (int i = 0; i < 2; i++) {
                        CrawlerEntity crawler = ModEntities.CRAWLER.get().m_20615_(server);
                        // A null from m_20615_ skips that crawler only, so fewer than two may
                        // appear while the sound after the loop still plays.
                        if (crawler != null) {
                            crawler.m_7678_(
                                    this.m_20185_() + (this.f_19796_.m_188500_() - 0.5) * 4,
                                    this.m_20186_(),
                                    this.m_20189_() + (this.f_19796_.m_188500_() - 0.5) * 4,
                                    this.m_146908_(), 0);
                            // The target is assigned before m_7967_ adds the crawler to the level,
                            // so it is already aimed at the cultist's target when it enters the
                            // world.
                            crawler.m_6710_(target);
                            server.m_7967_(crawler);
                        }
                    }
                    this.m_5496_(SoundEvents.f_11862_, 1.0F, 0.9F);
                }
                // The reset sits outside the cap check, so a blocked attempt also waits 200 calls
                // instead of repeating the box query on every call while the area is full.
                summonCooldown = 200;
            }
        }
        super.m_8107_();
    }

    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_11861_;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource source) {
        return SoundEvents.f_11866_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_11864_;
    }

    @Override
    public float m_6100_() {
        return 0.9F;
    }
}
