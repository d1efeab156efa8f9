/*
 * Defines a Zombie subtype with higher stats, an effect on each successful hit, and m_7593_ forced
 * to false, while everything else comes from Zombie. The static m_34328_ hides Zombie.m_34328_, so
 * only a call that names MutatedZombieEntity gets the five values set here.
 */
package com.obrovio.entity;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;

/**
 * The mutated zombie: a sturdier zombie whose hits apply an effect and that
 * does not fear daylight.
 */
public class MutatedZombieEntity extends Zombie {

    public MutatedZombieEntity(EntityType<? extends MutatedZombieEntity> type, Level level) {
        super(type, level);
        this.f_21364_ = 15;
    }

    public static AttributeSupplier.Builder m_34328_() {
        return Zombie.m_34328_()
                .m_22268_(Attributes.f_22276_, 50.0)
                .m_22268_(Attributes.f_22281_, 9.0)
                .m_22268_(Attributes.f_22279_, 0.27)
                .m_22268_(Attributes.f_22278_, 0.5)
                .m_22268_(Attributes.f_22282_, 1.2);
    }

    @Override
    public boolean m_7327_(Entity target) {
        // The effect is added only after super.m_7327_ returns true, and only to LivingEntity
        // targets; 120 ticks is six seconds at amplifier 0, the first level.
        if (super.m_7327_(target)) {
            if (target instanceof LivingEntity living) {
                living.m_147207_(new MobEffectInstance(MobEffects.f_19604_, 120, 0), this);
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean m_7593_() {
        return false; // not sensitive to sunlight
    }

    @Override
    public float m_6100_() {
        return 0.55F;
    }
}
