/*
 * Declares eight monster entity types in a DeferredRegister under the obrovio namespace. Each
 * builder receives the entity's constructor reference and MobCategory.MONSTER, then two floats, an
 * integer, and finally the same string as its registry path. ModEventBusEvents reads these
 * RegistryObjects to attach attributes and spawn placements, so each type declared here needs
 * matching entries there.
 */
package com.obrovio.init;

import com.obrovio.entity.CrawlerEntity;
import com.obrovio.entity.CultistEntity;
import com.obrovio.entity.FleshGolemEntity;
import com.obrovio.entity.MutatedSpiderEntity;
import com.obrovio.entity.MutatedZombieEntity;
import com.obrovio.entity.StalkerEntity;
import com.obrovio.entity.WatcherEntity;
import com.obrovio.entity.WeeperEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {

    /**
     * Suppliers run when the register fires; calling get() on the fields below before then does
     * not yield a type.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(
            ForgeRegistries.ENTITY_TYPES, "obrovio");

    /**
     * The float pairs differ per type, for example 0.8 and 2.6 here against 0.6 and 1.95 for
     * WEEPER.
     */
    public static final RegistryObject<EntityType<MutatedZombieEntity>> MUTATED_ZOMBIE = ENTITY_TYPES.register("mutated_zombie",
            () -> EntityType.Builder.m_20704_(MutatedZombieEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.8f, 2.6f)
                    .m_20702_(8)
                    .m_20712_("mutated_zombie"));

    public static final RegistryObject<EntityType<MutatedSpiderEntity>> MUTATED_SPIDER = ENTITY_TYPES.register("mutated_spider",
            () -> EntityType.Builder.m_20704_(MutatedSpiderEntity::new, MobCategory.MONSTER)
                    .m_20699_(1.7f, 1.1f)
                    .m_20702_(8)
                    .m_20712_("mutated_spider"));

    public static final RegistryObject<EntityType<StalkerEntity>> STALKER = ENTITY_TYPES.register("stalker",
            () -> EntityType.Builder.m_20704_(StalkerEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.6f, 2.3f)
                    .m_20702_(10)
                    .m_20712_("stalker"));

    /**
     * WeeperEntity::new matches the (EntityType, Level) constructor that WeeperEntity declares.
     */
    public static final RegistryObject<EntityType<WeeperEntity>> WEEPER = ENTITY_TYPES.register("weeper",
            () -> EntityType.Builder.m_20704_(WeeperEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.6f, 1.95f)
                    .m_20702_(8)
                    .m_20712_("weeper"));

    /**
     * STALKER and WATCHER pass 10 to m_20702_, while the other six pass 8; WATCHER's two floats
     * are equal at 0.95.
     */
    public static final RegistryObject<EntityType<WatcherEntity>> WATCHER = ENTITY_TYPES.register("watcher",
            () -> EntityType.Builder.m_20704_(WatcherEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.95f, 0.95f)
                    .m_20702_(10)
                    .m_20712_("watcher"));

    public static final RegistryObject<EntityType<CrawlerEntity>> CRAWLER = ENTITY_TYPES.register("crawler",
            () -> EntityType.Builder.m_20704_(CrawlerEntity::new, MobCategory.MONSTER)
                    .m_20699_(1.0f, 0.8f)
                    .m_20702_(8)
                    .m_20712_("crawler"));

    public static final RegistryObject<EntityType<FleshGolemEntity>> FLESH_GOLEM = ENTITY_TYPES.register("flesh_golem",
            () -> EntityType.Builder.m_20704_(FleshGolemEntity::new, MobCategory.MONSTER)
                    .m_20699_(1.35f, 2.2f)
                    .m_20702_(8)
                    .m_20712_("flesh_golem"));

    /**
     * The registry path and the m_20712_ string are identical in every entry, so renaming one
     * means changing both.
     */
    public static final RegistryObject<EntityType<CultistEntity>> CULTIST = ENTITY_TYPES.register("cultist",
            () -> EntityType.Builder.m_20704_(CultistEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.6f, 1.9f)
                    .m_20702_(8)
                    .m_20712_("cultist"));
}
