/*
 * Checks what one HostExample.load registers. Before the load, a registry object's get throws
 * NullPointerException. After it, every block, item and entity type from the mod's deferred
 * registers is the same instance found under the obrovio namespace. Each entity type also has a
 * matching spawn egg, and the creative tab lists every item in registration order.
 */
package com.obrovio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.obrovio.example.HostExample;
import com.obrovio.init.ModBlocks;
import com.obrovio.init.ModCreativeTabs;
import com.obrovio.init.ModEntities;
import com.obrovio.init.ModItems;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LoadingTest {

    @BeforeAll
    static void load() {
        // Nothing is registered before the mod loads.
        assertThrows(NullPointerException.class, ModBlocks.HOLLOW_PORTAL::get);
        HostExample.load();
    }

    @Test
    void loadingRegistersEveryBlockItemAndEntityType() {
        for (RegistryObject<?> block : ModBlocks.BLOCKS.getEntries())
            assertSame(block.get(), ForgeRegistries.BLOCKS.getValue(new ResourceLocation("obrovio", block.getId().getPath())));
        for (RegistryObject<?> item : ModItems.ITEMS.getEntries())
            assertSame(item.get(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("obrovio", item.getId().getPath())));
        for (RegistryObject<?> type : ModEntities.ENTITY_TYPES.getEntries()) {
            String name = type.getId().getPath();
            assertSame(type.get(), ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("obrovio", name)));
            // Each egg is named after its type plus _spawn_egg, such as crawler_spawn_egg; a
            // missing egg fails on the null and a wrong class fails on the cast.
            Item egg = ForgeRegistries.ITEMS.getValue(new ResourceLocation("obrovio", name + "_spawn_egg"));
            assertSame(type.get(), ((ForgeSpawnEggItem) egg).getDefaultType());
        }
        assertEquals(8, ForgeRegistries.BLOCKS.getValues().size());
        assertEquals(8, ForgeRegistries.ENTITY_TYPES.getValues().size());
    }

    @Test
    void creativeTabShowsTitleIconAndEveryItemInOrder() {
        CreativeModeTab tab = ModCreativeTabs.DREAD_HOLLOW_TAB.get();

        assertEquals("Obrovio", tab.getDisplayName().getString());
        assertSame(ModItems.NIGHTMARITE_INGOT.get(), tab.getIconItem().getItem());
        List<Item> expected = ModItems.ITEMS.getEntries().stream().map(RegistryObject::get).toList();
        // The tab's items must equal the ITEMS entries in the same order.
        assertEquals(expected, tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
        assertEquals(46, expected.size());
    }
}
