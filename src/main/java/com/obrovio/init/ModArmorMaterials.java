/*
 * Defines four armour materials. Each fixes a durability multiplier, per-slot defence, enchantment
 * value, equip sound, toughness, knockback resistance and a deferred repair ingredient. Slot
 * lookups index by ArmorItem.Type.ordinal(), so the defence arrays and BASE_DURABILITY must list
 * slots in that enum's order and hold an entry for each slot. The repair supplier runs only when
 * m_6230_ is called, so the item it names must already be registered by then.
 */
package com.obrovio.init;

import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

public enum ModArmorMaterials implements ArmorMaterial {

    /**
     * Defence is listed per slot as helmet, chestplate, leggings, boots. The ranks follow the
     * tiers: Veil lowest, Bloodstone and Void Opal above it, Nightmarite above diamond.
     */
    VEIL("obrovio:veil", 20, new int[]{2, 6, 5, 2}, 12, SoundEvents.f_11672_, 0.0F, 0.0F,
            () -> Ingredient.m_43929_(ModItems.VEIL_SHARD.get())),
    BLOODSTONE("obrovio:bloodstone", 30, new int[]{3, 7, 6, 3}, 14, SoundEvents.f_11677_, 1.5F, 0.0F,
            () -> Ingredient.m_43929_(ModItems.BLOOD_RUBY.get())),
    /**
     * Void Opal has the same defence as Bloodstone; it differs by a multiplier of 32 against 30
     * and an enchantment value of 22 against 14.
     */
    VOID_OPAL("obrovio:void_opal", 32, new int[]{3, 7, 6, 3}, 22, SoundEvents.f_11673_, 1.5F, 0.0F,
            () -> Ingredient.m_43929_(ModItems.VOID_OPAL.get())),
    /**
     * This is the only material with knockback resistance above zero.
     */
    NIGHTMARITE("obrovio:nightmarite", 40, new int[]{4, 9, 7, 4}, 20, SoundEvents.f_11679_, 3.5F, 0.15F,
            () -> Ingredient.m_43929_(ModItems.NIGHTMARITE_INGOT.get()));

    /**
     * Durability is the multiplier times this base per slot, in the same slot order.
     */
    private static final int[] BASE_DURABILITY = {11, 16, 15, 13};

    private final String name;
    private final int durabilityMultiplier;
    private final int[] defense;
    private final int enchantmentValue;
    private final SoundEvent equipSound;
    private final float toughness;
    private final float knockbackResistance;
    /**
     * Read only when repair is checked, after items are registered, as in ModTiers.
     */
    private final Supplier<Ingredient> repairIngredient;

    ModArmorMaterials(String name, int durabilityMultiplier, int[] defense, int enchantmentValue, SoundEvent equipSound,
                      float toughness, float knockbackResistance, Supplier<Ingredient> repairIngredient) {
        this.name = name;
        this.durabilityMultiplier = durabilityMultiplier;
        this.defense = defense;
        this.enchantmentValue = enchantmentValue;
        this.equipSound = equipSound;
        this.toughness = toughness;
        this.knockbackResistance = knockbackResistance;
        this.repairIngredient = repairIngredient;
    }

    @Override
    public int m_266425_(ArmorItem.Type type) {
        // A Nightmarite chestplate gives 16 × 40 = 640, and a Veil helmet gives 11 × 20 = 220.
        return BASE_DURABILITY[type.ordinal()] * durabilityMultiplier;
    }

    @Override
    public int m_7366_(ArmorItem.Type type) {
        return defense[type.ordinal()];
    }

    @Override
    public int m_6646_() {
        return enchantmentValue;
    }

    @Override
    public SoundEvent m_7344_() {
        return equipSound;
    }

    @Override
    public Ingredient m_6230_() {
        // Calls the supplier each time, building the ingredient from the item registered at that
        // moment.
        return repairIngredient.get();
    }

    @Override
    public String m_6082_() {
        return name;
    }

    @Override
    public float m_6651_() {
        return toughness;
    }

    @Override
    public float m_6649_() {
        return knockbackResistance;
    }
}
