// Stand-in for Minecraft's LivingEntity: health and attributes from its type, effects, hands.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private final AttributeSupplier attributes;
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private final Map<MobEffect, Entity> effectSources = new HashMap<>();
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    private float health;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = DefaultAttributes.getSupplier(type);
        this.health = (float) getAttributeValue(Attributes.f_22276_);
    }

    public double getAttributeValue(Attribute attribute) { return attributes.getValue(attribute); }

    public float getHealth() { return health; }

    /** getRandom */
    public RandomSource m_217043_() { return f_19796_; }

    /** hasLineOfSight: no non-air block on the segment between the two eyes */
    public boolean m_142582_(Entity other) {
        if (other.m_9236_() != m_9236_()) return false;
        double dx = other.m_20185_() - m_20185_(), dy = other.m_20188_() - m_20188_(), dz = other.m_20189_() - m_20189_();
        int steps = (int) Math.ceil(Math.sqrt(dx * dx + dy * dy + dz * dz) * 10);
        for (int i = 0; i <= steps; i++) {
            double t = steps == 0 ? 0 : (double) i / steps;
            BlockPos pos = BlockPos.containing(m_20185_() + dx * t, m_20188_() + dy * t, m_20189_() + dz * t);
            if (!m_9236_().m_8055_(pos).m_60795_()) return false;
        }
        return true;
    }

    /** addEffect with its source */
    public boolean m_147207_(MobEffectInstance effect, Entity source) {
        // A new instance replaces the old one outright; the game merges it with an existing effect
        // and can refuse it.
        effects.put(effect.getEffect(), effect);
        effectSources.put(effect.getEffect(), source);
        return true;
    }

    /** addEffect */
    public boolean m_7292_(MobEffectInstance effect) { return m_147207_(effect, null); }

    public MobEffectInstance getEffect(MobEffect effect) { return effects.get(effect); }

    public Entity getEffectSource(MobEffect effect) { return effectSources.get(effect); }

    /** randomTeleport: moves only where the block and the one above are air */
    public boolean m_20984_(double x, double y, double z, boolean broadcast) {
        // Unlike the game, this does not search down for ground or check the collision box: only
        // these two blocks decide.
        BlockPos pos = BlockPos.containing(x, y, z);
        if (!m_9236_().m_8055_(pos).m_60795_() || !m_9236_().m_8055_(pos.m_7494_()).m_60795_()) return false;
        m_7678_(x, y, z, m_146908_(), m_146909_());
        return true;
    }

    /** getItemInHand */
    public ItemStack m_21120_(InteractionHand hand) { return hands.getOrDefault(hand, ItemStack.EMPTY); }

    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }

    /** getHurtSound */
    protected SoundEvent m_7975_(DamageSource source) { return null; }

    /** getDeathSound */
    protected SoundEvent m_5592_() { return null; }

    /** getVoicePitch */
    public float m_6100_() { return 1.0F; }

    /** aiStep: once per tick */
    public void m_8107_() {
    }

    /** doHurtTarget: hurts the target by this one's attack damage, true when it landed */
    public boolean m_7327_(Entity target) {
        return target.m_6469_(new DamageSource(this), (float) getAttributeValue(Attributes.f_22281_));
    }

    /** hurt: false for no damage or when already dead */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // There is no armor, no effect reduction, no invulnerability time and no death handling
        // here; the game also reduces the amount and starts death at zero health.
        if (amount <= 0 || health <= 0) return false;
        health = Math.max(0, health - amount);
        return true;
    }

    /** causeFallDamage: a point of damage a block past the third */
    @Override
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        int damage = (int) Math.ceil((fallDistance - 3.0F) * multiplier);
        return damage > 0 && m_6469_(source, damage);
    }
}
