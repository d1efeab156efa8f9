/*
 * Defines a Spider subtype with higher stats and an effect on each successful hit, while goals and
 * all other behaviour come from Spider. Its static m_33815_ hides Spider.m_33815_ rather than
 * overriding it, so registration must call MutatedSpiderEntity.m_33815_() by that name to get
 * these values.
 */
package com.obrovio.entity;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.level.Level;

/**
 * The mutated spider: a tougher spider whose bite applies a lasting effect.
 */
public class MutatedSpiderEntity extends Spider {

    public MutatedSpiderEntity(EntityType<? extends MutatedSpiderEntity> type, Level level) {
        super(type, level);
        this.f_21364_ = 12;
    }

    public static AttributeSupplier.Builder m_33815_() {
        // Takes Spider's own builder and then sets three attribute values on it.
        return Spider.m_33815_()
                .m_22268_(Attributes.f_22276_, 32.0)
                .m_22268_(Attributes.f_22281_, 6.0)
                .m_22268_(Attributes.f_22279_, 0.38);
    }

    @Override
    public boolean m_7327_(Entity target) {
        if (super.m_7327_(target)) {
            if (target instanceof LivingEntity living) {
                // 140 ticks is seven seconds at amplifier 1, the second level, and it is applied
                // only after super.m_7327_ returns true.
                living.m_147207_(new MobEffectInstance(MobEffects.f_19614_, 140, 1), this);
            }
            return true;
        }
        return false;
    }

    @Override
    public float m_6100_() {
        return 0.7F;
    }
}
