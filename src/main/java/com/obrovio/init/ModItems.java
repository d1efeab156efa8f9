/*
 * Declares every item of the mod as a lazily built entry in one Forge deferred register: crafting
 * materials, a nightmarite tool set, three special weapons, four armour sets, block items for the
 * mod's blocks, and spawn eggs for its entities. Each field holds only a handle and a supplier.
 * The supplier runs when the item registry event fires, and get() on a handle works only after
 * that. Tool and weapon entries take their tiers from ModTiers, whose repair suppliers point back
 * at material items here, so both sides must stay inside lambdas to avoid needing a registered
 * item during class initialisation.
 */
package com.obrovio.init;

import com.obrovio.item.BloodRipperItem;
import com.obrovio.item.DreadBladeItem;
import com.obrovio.item.VoidBladeItem;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems
{
    /**
     * All entries below go into this one deferred register under the "obrovio" namespace;
     * nothing here exists in the item registry until the register is attached to the mod event bus
     * and the registry event fires.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "obrovio");

    /**
     * These are plain items with default properties. ModTiers refers to NIGHTMARITE_INGOT,
     * BLOOD_RUBY and VOID_OPAL as the repair ingredients of its three tiers, so removing or
     * renaming those fields breaks that class.
     */
    public static final RegistryObject<Item> VEIL_SHARD = ITEMS.register("veil_shard",
            () -> new Item(new Item.Properties()));

    /**
     * Each string passed to register becomes the item's id under the obrovio namespace. Changing
     * one changes the id that recipes, models, language entries and saved worlds look up.
     */
    public static final RegistryObject<Item> RAW_NIGHTMARITE = ITEMS.register("raw_nightmarite",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> NIGHTMARITE_INGOT = ITEMS.register("nightmarite_ingot",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> BLOOD_RUBY = ITEMS.register("blood_ruby",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> VOID_OPAL = ITEMS.register("void_opal",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> HOLLOW_KEY = ITEMS.register("hollow_key",
            () -> new Item(new Item.Properties().m_41497_(Rarity.RARE).m_41487_(1)));

    /**
     * Vanilla sword damage is this modifier plus the tier's attack bonus: 3 + 4.0 from NIGHTMARITE
     * gives 7.0 on top of the player's base 1, so 8 per hit. A speed of -2.4 against the base 4.0
     * gives 1.6 attacks per second.
     */
    public static final RegistryObject<Item> NIGHTMARITE_SWORD = ITEMS.register("nightmarite_sword",
            () -> new SwordItem(ModTiers.NIGHTMARITE, 3, -2.4F, new Item.Properties()));

    /**
     * Digger tools use the same sum: 1 + 4.0 gives 5.0 bonus damage, and -2.8 leaves 1.2 attacks
     * per second. The tier's level 4 and 9.0 mining speed decide what the tool digs and how fast.
     */
    public static final RegistryObject<Item> NIGHTMARITE_PICKAXE = ITEMS.register("nightmarite_pickaxe",
            () -> new PickaxeItem(ModTiers.NIGHTMARITE, 1, -2.8F, new Item.Properties()));

    /**
     * Axe damage is 5.0 + 4.0 = 9.0 bonus at 1.0 attacks per second, making it the hardest but
     * slowest hitter of this set.
     */
    public static final RegistryObject<Item> NIGHTMARITE_AXE = ITEMS.register("nightmarite_axe",
            () -> new AxeItem(ModTiers.NIGHTMARITE, 5.0F, -3.0F, new Item.Properties()));

    /**
     * Shovel damage is 1.5 + 4.0 = 5.5 bonus at 1.0 attacks per second.
     */
    public static final RegistryObject<Item> NIGHTMARITE_SHOVEL = ITEMS.register("nightmarite_shovel",
            () -> new ShovelItem(ModTiers.NIGHTMARITE, 1.5F, -3.0F, new Item.Properties()));

    /**
     * The -4 cancels the tier's 4.0 bonus, leaving 0 bonus damage. A speed of 0.0 keeps the base
     * 4.0 attacks per second, as vanilla top-tier hoes do.
     */
    public static final RegistryObject<Item> NIGHTMARITE_HOE = ITEMS.register("nightmarite_hoe",
            () -> new HoeItem(ModTiers.NIGHTMARITE, -4, 0.0F, new Item.Properties()));

    /**
     * These three weapons take the same tier, damage and speed arguments as the sword but use
     * their own item classes. Their tiers differ in attack bonus (4.0, 3.5 and 3.0), and the
     * rarity on each properties object sets the colour of the item's name.
     */
    public static final RegistryObject<Item> DREAD_BLADE = ITEMS.register("dread_blade",
            () -> new DreadBladeItem(ModTiers.NIGHTMARITE, 5, -2.4F, new Item.Properties().m_41497_(Rarity.EPIC)));

    public static final RegistryObject<Item> BLOOD_RIPPER = ITEMS.register("blood_ripper",
            () -> new BloodRipperItem(ModTiers.BLOODSTONE, 6, -2.6F, new Item.Properties().m_41497_(Rarity.RARE)));

    public static final RegistryObject<Item> VOID_BLADE = ITEMS.register("void_blade",
            () -> new VoidBladeItem(ModTiers.VOID_OPAL, 4, -2.2F, new Item.Properties().m_41497_(Rarity.RARE)));

    /**
     * Each material gets four pieces, one per ArmorItem.Type slot. Protection, durability and the
     * other armour values come from the ModArmorMaterials entry, so changing a set means editing
     * that material, not these lines.
     */
    public static final RegistryObject<Item> VEIL_HELMET = ITEMS.register("veil_helmet",
            () -> new ArmorItem(ModArmorMaterials.VEIL, ArmorItem.Type.HELMET, new Item.Properties()));
    public static final RegistryObject<Item> VEIL_CHESTPLATE = ITEMS.register("veil_chestplate",
            () -> new ArmorItem(ModArmorMaterials.VEIL, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
    public static final RegistryObject<Item> VEIL_LEGGINGS = ITEMS.register("veil_leggings",
            () -> new ArmorItem(ModArmorMaterials.VEIL, ArmorItem.Type.LEGGINGS, new Item.Properties()));
    public static final RegistryObject<Item> VEIL_BOOTS = ITEMS.register("veil_boots",
            () -> new ArmorItem(ModArmorMaterials.VEIL, ArmorItem.Type.BOOTS, new Item.Properties()));

    public static final RegistryObject<Item> BLOODSTONE_HELMET = ITEMS.register("bloodstone_helmet",
            () -> new ArmorItem(ModArmorMaterials.BLOODSTONE, ArmorItem.Type.HELMET, new Item.Properties()));
    public static final RegistryObject<Item> BLOODSTONE_CHESTPLATE = ITEMS.register("bloodstone_chestplate",
            () -> new ArmorItem(ModArmorMaterials.BLOODSTONE, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
    public static final RegistryObject<Item> BLOODSTONE_LEGGINGS = ITEMS.register("bloodstone_leggings",
            () -> new ArmorItem(ModArmorMaterials.BLOODSTONE, ArmorItem.Type.LEGGINGS, new Item.Properties()));
    public static final RegistryObject<Item> BLOODSTONE_BOOTS = ITEMS.register("bloodstone_boots",
            () -> new ArmorItem(ModArmorMaterials.BLOODSTONE, ArmorItem.Type.BOOTS, new Item.Properties()));

    public static final RegistryObject<Item> VOID_OPAL_HELMET = ITEMS.register("void_opal_helmet",
            () -> new ArmorItem(ModArmorMaterials.VOID_OPAL, ArmorItem.Type.HELMET, new Item.Properties()));
    public static final RegistryObject<Item> VOID_OPAL_CHESTPLATE = ITEMS.register("void_opal_chestplate",
            () -> new ArmorItem(ModArmorMaterials.VOID_OPAL, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
    public static final RegistryObject<Item> VOID_OPAL_LEGGINGS = ITEMS.register("void_opal_leggings",
            () -> new ArmorItem(ModArmorMaterials.VOID_OPAL, ArmorItem.Type.LEGGINGS, new Item.Properties()));
    public static final RegistryObject<Item> VOID_OPAL_BOOTS = ITEMS.register("void_opal_boots",
            () -> new ArmorItem(ModArmorMaterials.VOID_OPAL, ArmorItem.Type.BOOTS, new Item.Properties()));

    public static final RegistryObject<Item> NIGHTMARITE_HELMET = ITEMS.register("nightmarite_helmet",
            () -> new ArmorItem(ModArmorMaterials.NIGHTMARITE, ArmorItem.Type.HELMET, new Item.Properties()));
    public static final RegistryObject<Item> NIGHTMARITE_CHESTPLATE = ITEMS.register("nightmarite_chestplate",
            () -> new ArmorItem(ModArmorMaterials.NIGHTMARITE, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
    public static final RegistryObject<Item> NIGHTMARITE_LEGGINGS = ITEMS.register("nightmarite_leggings",
            () -> new ArmorItem(ModArmorMaterials.NIGHTMARITE, ArmorItem.Type.LEGGINGS, new Item.Properties()));
    public static final RegistryObject<Item> NIGHTMARITE_BOOTS = ITEMS.register("nightmarite_boots",
            () -> new ArmorItem(ModArmorMaterials.NIGHTMARITE, ArmorItem.Type.BOOTS, new Item.Properties()));

    /**
     * Block items call get() on the block handle inside the supplier rather than at field
     * initialisation. Forge fires block registration before item registration, so the block exists
     * when this runs, whereas an eager get() would fail because nothing is registered yet.
     */
    public static final RegistryObject<Item> HOLLOWSTONE = ITEMS.register("hollowstone",
            () -> new BlockItem(ModBlocks.HOLLOWSTONE.get(), new Item.Properties()));

    public static final RegistryObject<Item> CORRUPTED_SOIL = ITEMS.register("corrupted_soil",
            () -> new BlockItem(ModBlocks.CORRUPTED_SOIL.get(), new Item.Properties()));

    public static final RegistryObject<Item> VEILSTONE_ORE = ITEMS.register("veilstone_ore",
            () -> new BlockItem(ModBlocks.VEILSTONE_ORE.get(), new Item.Properties()));

    public static final RegistryObject<Item> NIGHTMARITE_ORE = ITEMS.register("nightmarite_ore",
            () -> new BlockItem(ModBlocks.NIGHTMARITE_ORE.get(), new Item.Properties()));

    public static final RegistryObject<Item> NIGHTMARITE_BLOCK = ITEMS.register("nightmarite_block",
            () -> new BlockItem(ModBlocks.NIGHTMARITE_BLOCK.get(), new Item.Properties()));

    /**
     * Among the block items, only the portal is given Rarity.RARE.
     */
    public static final RegistryObject<Item> HOLLOW_PORTAL = ITEMS.register("hollow_portal",
            () -> new BlockItem(ModBlocks.HOLLOW_PORTAL.get(), new Item.Properties().m_41497_(Rarity.RARE)));

    public static final RegistryObject<Item> BLOODSTONE_ORE = ITEMS.register("bloodstone_ore",
            () -> new BlockItem(ModBlocks.BLOODSTONE_ORE.get(), new Item.Properties()));

    public static final RegistryObject<Item> VOID_OPAL_ORE = ITEMS.register("void_opal_ore",
            () -> new BlockItem(ModBlocks.VOID_OPAL_ORE.get(), new Item.Properties()));

    /**
     * Spawn eggs take the entity handle itself as a supplier, so the entity type is resolved only
     * later, after entity types are registered. The two ints are the egg's base and spot colours
     * as packed 0xRRGGBB values.
     */
    public static final RegistryObject<Item> MUTATED_ZOMBIE_SPAWN_EGG = ITEMS.register("mutated_zombie_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.MUTATED_ZOMBIE, 0x3A5230, 0x6B2FA0, new Item.Properties()));

    public static final RegistryObject<Item> MUTATED_SPIDER_SPAWN_EGG = ITEMS.register("mutated_spider_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.MUTATED_SPIDER, 0x2B0A0C, 0xC41E3A, new Item.Properties()));

    public static final RegistryObject<Item> STALKER_SPAWN_EGG = ITEMS.register("stalker_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.STALKER, 0x0A0A0C, 0xF0F0F0, new Item.Properties()));

    public static final RegistryObject<Item> WEEPER_SPAWN_EGG = ITEMS.register("weeper_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.WEEPER, 0x2E3456, 0x6EDCE6, new Item.Properties()));

    public static final RegistryObject<Item> WATCHER_SPAWN_EGG = ITEMS.register("watcher_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.WATCHER, 0xEBE4DA, 0x96141E, new Item.Properties()));

    public static final RegistryObject<Item> CRAWLER_SPAWN_EGG = ITEMS.register("crawler_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.CRAWLER, 0x9E9678, 0x6E5080, new Item.Properties()));

    public static final RegistryObject<Item> FLESH_GOLEM_SPAWN_EGG = ITEMS.register("flesh_golem_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.FLESH_GOLEM, 0xC08C7C, 0x6E2830, new Item.Properties()));

    public static final RegistryObject<Item> CULTIST_SPAWN_EGG = ITEMS.register("cultist_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.CULTIST, 0x1E181C, 0x96141E, new Item.Properties()));
}
