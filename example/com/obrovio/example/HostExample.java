/*
 * Runs the mod's start-up outside a game client. It finds every class under the folder that holds
 * META-INF/mods.toml and constructs each one marked @Mod. It then subscribes the MOD-bus
 * subscriber classes and posts the registry, attribute, spawn-placement and renderer events on one
 * shared bus. load does this work only on its first call in a JVM, and every call returns a newly
 * built server with its data packs loaded. main prints what ended up in the registries and the
 * server's dimensions.
 */
package com.obrovio.example;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.registries.Registries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Does the host's part, as Forge does when a client starts: loads the mod found beside its
 * META-INF/mods.toml, starts a stand-in server, and prints what the mod registered.
 */
public class HostExample {

    public static void main(String[] args) {
        // Registration happens inside load, so every registry read below must come after this
        // call.
        MinecraftServer server = load();
        System.out.println("Blocks: " + ForgeRegistries.BLOCKS.getValues().stream().map(ForgeRegistries.BLOCKS::getKey).toList());
        System.out.println("Items: " + ForgeRegistries.ITEMS.getValues().stream().map(ForgeRegistries.ITEMS::getKey).toList());
        System.out.println("Entity types: " + ForgeRegistries.ENTITY_TYPES.getValues().stream().map(ForgeRegistries.ENTITY_TYPES::getKey).toList());
        // This is the same key posted as the last RegisterEvent in load, so its values are read
        // back as CreativeModeTab instances.
        for (CreativeModeTab tab : ForgeRegistry.of(Registries.f_279569_).getValues())
            System.out.println("Creative tab '" + tab.getDisplayName().getString() + "': "
                    + tab.getDisplayItems().stream().map(ItemStack::getItem).map(ForgeRegistries.ITEMS::getKey).toList());
        System.out.println("Dimensions: " + server.getAllLevels().stream().map(ServerLevel::m_46472_).map(key -> key.location()).toList());
    }

    /** Loads the mod once per run, as Forge does, and starts a server with the data packs' dimensions. */
    public static synchronized MinecraftServer load() {
        // The flag is set before any work and the method is synchronized, so repeated or
        // concurrent callers never construct the mod twice; later calls go straight to building a
        // server.
        if (!loaded) {
            loaded = true;
            IEventBus modEventBus = new EventBus();
            List<Class<?>> classes = modClasses();
            // This must come before construction: the mod's constructor fetches its bus through
            // FMLJavaModLoadingContext.get(), which then yields this bus.
            FMLJavaModLoadingContext.begin(modEventBus);
            for (Class<?> type : classes) {
                // Classes were loaded without initialization, so reading annotations here runs no
                // static initializers; only @Mod classes are built, through their public
                // no-argument constructor.
                if (!type.isAnnotationPresent(Mod.class)) continue;
                try {
                    type.getConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Can't construct " + type, e);
                }
            }
            // As on a client, the client-only subscribers are subscribed too.
            for (Class<?> type : classes) {
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                // Subscribers on any other bus are skipped, as no second bus is created.
                if (subscriber != null && subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD) modEventBus.register(type);
            }
            // Blocks go before items, since block items read their blocks, and items go before
            // creative tabs, whose contents are items; entity types come before the attribute,
            // spawn and renderer events that refer to them.
            modEventBus.post(new RegisterEvent(Registries.BLOCK));
            modEventBus.post(new RegisterEvent(Registries.ITEM));
            modEventBus.post(new RegisterEvent(Registries.ENTITY_TYPE));
            modEventBus.post(new RegisterEvent(Registries.f_279569_));
            modEventBus.post(new EntityAttributeCreationEvent());
            modEventBus.post(new SpawnPlacementRegisterEvent());
            modEventBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
            modEventBus.post(new EntityRenderersEvent.RegisterRenderers());
        }
        // Built on every call, even when loading was skipped, so each caller gets its own server
        // while the registries stay shared.
        MinecraftServer server = new MinecraftServer();
        server.loadDataPacks();
        return server;
    }

    /**
     * Guarded by load's synchronization and never reset, so registration runs once per JVM.
     */
    private static boolean loaded;

    /** Every class in the folder that holds META-INF/mods.toml, as Forge scans a mod file. */
    private static List<Class<?>> modClasses() {
        try {
            // The two getParent calls climb from META-INF/mods.toml to the folder containing
            // META-INF, so .../classes/META-INF/mods.toml gives .../classes. If the resource is
            // absent, getResource returns null and this line throws NullPointerException.
            Path root = Path.of(HostExample.class.getClassLoader().getResource("META-INF/mods.toml").toURI()).getParent().getParent();
            // The walk stream holds open directories, so it is closed here; toList consumes it
            // before that.
            try (Stream<Path> files = Files.walk(root)) {
                // Each name loses its six-character .class suffix and has either separator turned
                // into a dot, so com/obrovio/ObrovioMod.class becomes com.obrovio.ObrovioMod.
                // Sorting by name fixes the order of construction and subscription, whatever order
                // the walk returns.
                return files.map(file -> root.relativize(file).toString())
                        .filter(name -> name.endsWith(".class"))
                        .map(name -> name.substring(0, name.length() - 6).replace('/', '.').replace('\\', '.'))
                        .sorted()
                        .<Class<?>>map(HostExample::classNamed)
                        .toList();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Class<?> classNamed(String name) {
        try {
            // Passing false loads the class without running its static initializers, so scanning
            // alone registers nothing.
            return Class.forName(name, false, HostExample.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
