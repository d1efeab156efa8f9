/*
 * Defines three tool tiers, each with a harvest level, durability, mining speed, attack bonus,
 * enchantability, block tag and a repair ingredient built lazily from ModItems. On class load it
 * ranks NIGHTMARITE in Forge's tier ordering.
 */
package com.obrovio.init;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeTier;
import net.minecraftforge.common.TierSortingRegistry;

public class ModTiers {

    public static final TagKey<Block> NEEDS_NIGHTMARITE_TOOL = BlockTags.create(
            new ResourceLocation("obrovio", "needs_nightmarite_tool"));

    public static final Tier NIGHTMARITE = new ForgeTier(
            4, 1750, 9.0F, 4.0F, 20, NEEDS_NIGHTMARITE_TOOL,
            () -> Ingredient.m_43929_(ModItems.NIGHTMARITE_INGOT.get()));

    public static final Tier BLOODSTONE = new ForgeTier(
            3, 1200, 8.0F, 3.5F, 14, BlockTags.f_144284_,
            () -> Ingredient.m_43929_(ModItems.BLOOD_RUBY.get()));

    public static final Tier VOID_OPAL = new ForgeTier(
            3, 1400, 10.0F, 3.0F, 22, BlockTags.f_144284_,
            () -> Ingredient.m_43929_(ModItems.VOID_OPAL.get()));

    static {
        // Ranking it after DIAMOND and before NETHERITE lets Forge treat it as stronger than
        // diamond and weaker than netherite when checking which tier-tagged blocks a tool may
        // harvest.
        TierSortingRegistry.registerTier(NIGHTMARITE,
                new ResourceLocation("obrovio", "nightmarite"),
                List.of(Tiers.DIAMOND),
                List.of(Tiers.NETHERITE));
    }
}
