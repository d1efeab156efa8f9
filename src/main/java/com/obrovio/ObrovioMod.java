package com.obrovio;

import com.obrovio.init.ModBlocks;
import com.obrovio.init.ModCreativeTabs;
import com.obrovio.init.ModEntities;
import com.obrovio.init.ModItems;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The class Forge constructs when it loads the mod. ModEventBusEvents and ClientEvents subscribe
 * themselves through their annotations.
 */
@Mod("obrovio")
public class ObrovioMod {

    public ObrovioMod() {
        // This is the bus the host passed to FMLJavaModLoadingContext.begin. If begin has not been
        // called first, there is none to get.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Blocks register first, since the block items read them in their suppliers.
        ModBlocks.BLOCKS.register(modEventBus);
        // Items, entity types and tabs follow in the order the host posts their RegisterEvents.
        ModItems.ITEMS.register(modEventBus);
        ModEntities.ENTITY_TYPES.register(modEventBus);
        ModCreativeTabs.TABS.register(modEventBus);
    }
}
