/*
 * Tests the mod's gear against a server overworld taken from HostExample.load before every test.
 * rolls scripts a RandomSource, and hit creates a crawler at (0.5, y, 0.5), gives it that source
 * and strikes it with the Void Blade. This lets the Void Blade tests predict where the target ends
 * up and which sounds the level records. The other tests read the tier order and repair items, and
 * check each registered armour item against the material and slot its name encodes.
 */
package com.obrovio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrovio.entity.CrawlerEntity;
import com.obrovio.example.HostExample;
import com.obrovio.init.ModArmorMaterials;
import com.obrovio.init.ModBlocks;
import com.obrovio.init.ModEntities;
import com.obrovio.init.ModItems;
import com.obrovio.init.ModTiers;

import java.util.List;
import java.util.Locale;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.TierSortingRegistry;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class GearTest {
    private ServerLevel overworld;

    @BeforeEach
    void start() {
        overworld = HostExample.load().m_129880_(Level.f_46428_);
    }

    /** Draws the values in turn, then the last one again and again; an int draw scales the value to its bound. */
    private static RandomSource rolls(double... values) {
        // A one-element array gives the anonymous class a counter it can advance, since captured
        // locals must stay effectively final.
        int[] next = {0};
        return new RandomSource() {
            // The index is clamped, so once the values run out the last one repeats; an empty
            // array would throw ArrayIndexOutOfBoundsException.
            private double draw() { return values[Math.min(next[0]++, values.length - 1)]; }
            public double m_188500_() { return draw(); }
            public float m_188501_() { return (float) draw(); }
            // The result is truncated, so 0.75 with bound 16 gives 12 and 0.99 gives 15.
            public int m_188503_(int bound) { return (int) (draw() * bound); }
        };
    }

    private CrawlerEntity hit(Level level, double y, RandomSource random) {
        CrawlerEntity target = ModEntities.CRAWLER.get().m_20615_(level);
        target.m_7678_(0.5, y, 0.5, 0, 0);
        // Set before the strike so the scripted draws are in place when the blade acts.
        target.setRandom(random);
        Item blade = ModItems.VOID_BLADE.get();
        // The attacker is always made in the overworld, even when the target is in another level.
        assertTrue(blade.m_7579_(new ItemStack(blade), target, new Player(overworld)));
        return target;
    }

    @Test
    void voidBladeThrowsAQuarterOfTargetsToTheFirstFreeSpot() {
        // Roll 0.1; the first try (+4, +4, +4) is blocked, the second (-2, -8, +7) is free.
        overworld.m_7731_(new BlockPos(4, 68, 4), ModBlocks.HOLLOWSTONE.get().m_49966_(), 3);
        // As sixteenths, 0.75, 0.375, 0.0 and 0.9375 are 12, 6, 0 and 15, each 8 above the offsets
        // +4, -2, -8 and +7 named above. From (0.5, 64, 0.5) the second try lands at (-1.5, 56,
        // 7.5).
        CrawlerEntity target = hit(overworld, 64, rolls(0.1, 0.75, 0.75, 0.75, 0.375, 0.0, 0.9375));

        assertEquals(-1.5, target.m_20185_());
        assertEquals(56, target.m_20186_());
        assertEquals(7.5, target.m_20189_());
        // Exactly one sound is recorded, at the starting height 64 rather than the landing height.
        assertEquals(1, overworld.sounds.size());
        Level.Sound sound = overworld.sounds.get(0);
        assertSame(SoundEvents.f_11852_, sound.sound());
        assertEquals(64, sound.y());
    }

    @Test
    void voidBladeKeepsTheTargetInsideTheLevelOrLeavesIt() {
        // y 318 + 7 is past the top, so it lands on the last block of the logical height, 319.
        assertEquals(319, hit(overworld, 318, rolls(0.1, 0.5, 0.99, 0.5)).m_20186_());

        // Clears the earlier throw's sound so the final check covers only the hits below.
        overworld.sounds.clear();
        // A first draw of 0.25 leaves the target at x 0.5, where 0.1 threw it.
        assertEquals(0.5, hit(overworld, 64, rolls(0.25, 0.75)).m_20185_());
        Level client = new Level(Level.f_46428_, overworld.m_6042_(), true);
        // The throwing roll is the same 0.1, but in this level the target stays and, as checked
        // last, no sound is recorded.
        assertEquals(0.5, hit(client, 64, rolls(0.1, 0.75)).m_20185_());
        // Sixteen tries at the same blocked spot: the target stays.
        overworld.m_7731_(new BlockPos(4, 68, 4), ModBlocks.HOLLOWSTONE.get().m_49966_(), 3);
        // After 0.75 every draw repeats 0.75, so each try is (+4, +4, +4) into the hollowstone at
        // (4, 68, 4).
        assertEquals(0.5, hit(overworld, 64, rolls(0.1, 0.75)).m_20185_());
        assertTrue(overworld.sounds.isEmpty() && client.sounds.isEmpty());
    }

    @Test
    void nightmariteSortsBetweenDiamondAndNetheriteAndTiersRepairWithTheirItems() {
        List<Tier> tiers = TierSortingRegistry.getSortedTiers();
        int nightmarite = tiers.indexOf(ModTiers.NIGHTMARITE);
        // Nightmarite must sit directly after diamond and directly before netherite in the sorted
        // list.
        assertEquals(tiers.indexOf(Tiers.DIAMOND) + 1, nightmarite);
        assertEquals(nightmarite + 1, tiers.indexOf(Tiers.NETHERITE));

        assertTrue(ModTiers.NIGHTMARITE.m_6282_().test(new ItemStack(ModItems.NIGHTMARITE_INGOT.get())));
        assertTrue(ModTiers.BLOODSTONE.m_6282_().test(new ItemStack(ModItems.BLOOD_RUBY.get())));
        assertTrue(ModTiers.VOID_OPAL.m_6282_().test(new ItemStack(ModItems.VOID_OPAL.get())));
        // Only the ingot repairs; the raw ore does not.
        assertFalse(ModTiers.NIGHTMARITE.m_6282_().test(new ItemStack(ModItems.RAW_NIGHTMARITE.get())));
    }

    @Test
    void eachArmourPieceTakesItsMaterialAndSlotAndRanksAsTheTiers() {
        int pieces = 0;
        for (RegistryObject<Item> entry : ModItems.ITEMS.getEntries()) {
            if (!(entry.get() instanceof ArmorItem armor)) continue;
            pieces++;
            String name = entry.getId().getPath();
            // Names follow material_slot and are split at the last underscore, so void_opal_helmet
            // gives HELMET and VOID_OPAL. An armour item named any other way makes valueOf throw
            // IllegalArgumentException.
            ArmorItem.Type slot = ArmorItem.Type.valueOf(name.substring(name.lastIndexOf('_') + 1).toUpperCase(Locale.ROOT));
            ModArmorMaterials material = ModArmorMaterials.valueOf(name.substring(0, name.lastIndexOf('_')).toUpperCase(Locale.ROOT));
            assertSame(material, armor.getMaterial());
            assertSame(slot, armor.getType());
            assertEquals(material.m_7366_(slot), armor.getDefense());
            // Max damage must equal the material's slot durability, for example 640 for a
            // Nightmarite chestplate.
            assertEquals(material.m_266425_(slot), armor.getMaxDamage());
        }
        // Four materials times four slots.
        assertEquals(16, pieces);

        for (ArmorItem.Type slot : ArmorItem.Type.values()) {
            assertTrue(ModArmorMaterials.VEIL.m_7366_(slot) < ModArmorMaterials.BLOODSTONE.m_7366_(slot));
            assertTrue(ModArmorMaterials.VOID_OPAL.m_266425_(slot) < ModArmorMaterials.NIGHTMARITE.m_266425_(slot));
        }
        // Above diamond's chestplate: defence 8, durability 528.
        assertTrue(ModArmorMaterials.NIGHTMARITE.m_7366_(ArmorItem.Type.CHESTPLATE) > 8);
        // Nightmarite's chestplate has defence 9 and durability 16 × 40 = 640.
        assertTrue(ModArmorMaterials.NIGHTMARITE.m_266425_(ArmorItem.Type.CHESTPLATE) > 528);

        assertTrue(ModArmorMaterials.VEIL.m_6230_().test(new ItemStack(ModItems.VEIL_SHARD.get())));
        assertTrue(ModArmorMaterials.BLOODSTONE.m_6230_().test(new ItemStack(ModItems.BLOOD_RUBY.get())));
        assertTrue(ModArmorMaterials.VOID_OPAL.m_6230_().test(new ItemStack(ModItems.VOID_OPAL.get())));
        assertTrue(ModArmorMaterials.NIGHTMARITE.m_6230_().test(new ItemStack(ModItems.NIGHTMARITE_INGOT.get())));
        assertEquals("obrovio:void_opal", ModArmorMaterials.VOID_OPAL.m_6082_());
    }
}
