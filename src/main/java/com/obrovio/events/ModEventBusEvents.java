/*
 * Two static handlers on the mod event bus for mod id obrovio wire the entity types in ModEntities
 * into the game. createAttributes pairs each of the eight types with an attribute supplier built
 * from its entity class. registerSpawnPlacements gives seven of them identical ground spawning
 * rules, and gives WATCHER unrestricted placement with its own predicate. Both handlers call get()
 * on RegistryObjects, so they depend on ModEntities.ENTITY_TYPES having registered first. Every
 * placement uses REPLACE.
 */
package com.obrovio.events;

import com.obrovio.entity.CrawlerEntity;
import com.obrovio.entity.CultistEntity;
import com.obrovio.entity.FleshGolemEntity;
import com.obrovio.entity.MutatedSpiderEntity;
import com.obrovio.entity.MutatedZombieEntity;
import com.obrovio.entity.StalkerEntity;
import com.obrovio.entity.WatcherEntity;
import com.obrovio.entity.WeeperEntity;
import com.obrovio.init.ModEntities;

import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "obrovio", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEventBusEvents {

    @SubscribeEvent
    public static void createAttributes(EntityAttributeCreationEvent event) {
        // MutatedZombieEntity and MutatedSpiderEntity supply their builders through m_34328_ and
        // m_33815_, while the other six use createAttributes; each builder is turned into a
        // supplier by m_22265_. Each of the eight types gets exactly one put.
        event.put(ModEntities.MUTATED_ZOMBIE.get(), MutatedZombieEntity.m_34328_().m_22265_());
        event.put(ModEntities.MUTATED_SPIDER.get(), MutatedSpiderEntity.m_33815_().m_22265_());
        event.put(ModEntities.STALKER.get(), StalkerEntity.createAttributes().m_22265_());
        event.put(ModEntities.WEEPER.get(), WeeperEntity.createAttributes().m_22265_());
        event.put(ModEntities.WATCHER.get(), WatcherEntity.createAttributes().m_22265_());
        event.put(ModEntities.CRAWLER.get(), CrawlerEntity.createAttributes().m_22265_());
        event.put(ModEntities.FLESH_GOLEM.get(), FleshGolemEntity.createAttributes().m_22265_());
        event.put(ModEntities.CULTIST.get(), CultistEntity.createAttributes().m_22265_());
    }

    @SubscribeEvent
    public static void registerSpawnPlacements(SpawnPlacementRegisterEvent event) {
        // MUTATED_ZOMBIE, MUTATED_SPIDER, STALKER, WEEPER, CRAWLER, FLESH_GOLEM and CULTIST share
        // these settings: ON_GROUND placement, a surface height taken from the
        // MOTION_BLOCKING_NO_LEAVES heightmap, and the predicate Monster::m_219013_. REPLACE
        // overrides any existing registration for the type instead of combining with it.
        event.register(
                ModEntities.MUTATED_ZOMBIE.get(),
                SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                Monster::m_219013_,
                SpawnPlacementRegisterEvent.Operation.REPLACE);

        event.register(
                ModEntities.MUTATED_SPIDER.get(),
                SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                Monster::m_219013_,
                SpawnPlacementRegisterEvent.Operation.REPLACE);

        event.register(
                ModEntities.STALKER.get(),
                SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                Monster::m_219013_,
                SpawnPlacementRegisterEvent.Operation.REPLACE);

        event.register(
                ModEntities.WEEPER.get(),
                SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                Monster::m_219013_,
                SpawnPlacementRegisterEvent.Operation.REPLACE);

        event.register(
                ModEntities.CRAWLER.get(),
                SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                Monster::m_219013_,
                SpawnPlacementRegisterEvent.Operation.REPLACE);

        event.register(
                ModEntities.FLESH_GOLEM.get(),
                SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                Monster::m_219013_,
                SpawnPlacementRegisterEvent.Operation.REPLACE);

        event.register(
                ModEntities.CULTIST.get(),
                SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                Monster::m_219013_,
                SpawnPlacementRegisterEvent.Operation.REPLACE);

        // WATCHER alone uses NO_RESTRICTIONS, so the spot does not have to be on the ground, and
        // whether it spawns is left to WatcherEntity.checkWatcherSpawnRules.
        event.register(
                ModEntities.WATCHER.get(),
                SpawnPlacements.Type.NO_RESTRICTIONS,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                WatcherEntity::checkWatcherSpawnRules,
                SpawnPlacementRegisterEvent.Operation.REPLACE);
    }
}
