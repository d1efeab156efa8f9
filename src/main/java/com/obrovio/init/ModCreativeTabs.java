/*
 * Registers one creative tab whose title comes from the key itemGroup.obrovio, whose icon is a
 * NIGHTMARITE_INGOT stack, and whose contents list every item entry in ModItems.ITEMS.
 */
package com.obrovio.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeTabs {

    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.f_279569_, "obrovio");

    public static final RegistryObject<CreativeModeTab> DREAD_HOLLOW_TAB = TABS.register("obrovio", () ->
            CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("itemGroup.obrovio"))
                    .m_257737_(() -> new ItemStack(ModItems.NIGHTMARITE_INGOT.get()))
                    .m_257501_((parameters, output) -> {
                        // Because it walks getEntries when the callback runs, every item added
                        // through ITEMS appears here without further edits, in the register's
                        // entry order.
                        ModItems.ITEMS.getEntries().forEach(entry -> output.m_246326_(entry.get()));
                    })
                    .m_257652_());
}
