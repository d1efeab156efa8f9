/*
 * Wires this mod's entities to their client renderers, subscribed on the mod event bus for the
 * client distribution. registerLayers binds each custom ModModelLayers location to its model's
 * createBodyLayer, and registerRenderers maps each entity type to a nested renderer constructor.
 * Each custom renderer then bakes its model through the context from the same layer constant, so a
 * layer added or renamed in one place needs the matching change in the other. Every renderer
 * returns one fixed texture under the obrovio namespace, and three of them enlarge their model by
 * scaling the pose stack.
 */
package com.obrovio.client;

import com.obrovio.client.model.CrawlerModel;
import com.obrovio.client.model.CultistModel;
import com.obrovio.client.model.FleshGolemModel;
import com.obrovio.client.model.StalkerModel;
import com.obrovio.client.model.WatcherModel;
import com.obrovio.client.model.WeeperModel;
import com.obrovio.entity.CrawlerEntity;
import com.obrovio.entity.CultistEntity;
import com.obrovio.entity.FleshGolemEntity;
import com.obrovio.entity.MutatedSpiderEntity;
import com.obrovio.entity.MutatedZombieEntity;
import com.obrovio.entity.StalkerEntity;
import com.obrovio.entity.WatcherEntity;
import com.obrovio.entity.WeeperEntity;
import com.obrovio.init.ModEntities;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.SpiderModel;
import net.minecraft.client.model.ZombieModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client-side setup: model layer registration and entity renderer wiring.
 */
@Mod.EventBusSubscriber(modid = "obrovio", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientEvents {

    /**
     * Only the six custom models get a layer here; the mutated zombie and spider renderers bake
     * vanilla layers instead, so they need no entry.
     */
    @SubscribeEvent
    public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(ModModelLayers.STALKER, StalkerModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayers.WEEPER, WeeperModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayers.WATCHER, WatcherModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayers.CRAWLER, CrawlerModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayers.FLESH_GOLEM, FleshGolemModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayers.CULTIST, CultistModel::createBodyLayer);
    }

    /**
     * Each mod entity type needs exactly one renderer here, and the compiler checks that each
     * renderer fits its entity type.
     */
    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Reuse vanilla zombie/spider models with mutated textures.
        event.registerEntityRenderer(ModEntities.MUTATED_ZOMBIE.get(), MutatedZombieRenderer::new);
        event.registerEntityRenderer(ModEntities.MUTATED_SPIDER.get(), MutatedSpiderRenderer::new);
        // From here on each renderer builds a custom model from a layer registered in
        // registerLayers.
        event.registerEntityRenderer(ModEntities.STALKER.get(), StalkerRenderer::new);
        event.registerEntityRenderer(ModEntities.WEEPER.get(), WeeperRenderer::new);
        event.registerEntityRenderer(ModEntities.WATCHER.get(), WatcherRenderer::new);
        event.registerEntityRenderer(ModEntities.CRAWLER.get(), CrawlerRenderer::new);
        event.registerEntityRenderer(ModEntities.FLESH_GOLEM.get(), FleshGolemRenderer::new);
        event.registerEntityRenderer(ModEntities.CULTIST.get(), CultistRenderer::new);
    }

    /**
     * Draws the mutated zombie with the vanilla zombie model, its own texture and a uniform 1.35
     * enlargement.
     */
    public static class MutatedZombieRenderer extends MobRenderer<MutatedZombieEntity, ZombieModel<MutatedZombieEntity>> {
        /**
         * Held in a static field, so every instance and every call returns the same location;
         * nothing about the entity changes the texture.
         */
        private static final ResourceLocation TEXTURE =
                new ResourceLocation("obrovio", "textures/entity/mutated_zombie.png");

        public MutatedZombieRenderer(EntityRendererProvider.Context ctx) {
            // The third argument is the shadow radius. It is set here on its own and is not scaled
            // by the model scaling below.
            super(ctx, new ZombieModel<>(ctx.m_174023_(ModelLayers.f_171223_)), 0.8F);
        }

        /**
         * Scaling by 1.35 on all three axes keeps the model's proportions: a part 1.0 unit long is
         * drawn 1.35 units long, and one 2.0 units long is drawn 2.7 units long.
         */
        @Override
        protected void m_7546_(MutatedZombieEntity entity, PoseStack poseStack, float partialTick) {
            poseStack.m_85841_(1.35F, 1.35F, 1.35F);
        }

        @Override
        public ResourceLocation m_5478_(MutatedZombieEntity entity) {
            return TEXTURE;
        }
    }

    /**
     * Same pattern as the zombie renderer, on the vanilla spider model with a 1.3 enlargement.
     */
    public static class MutatedSpiderRenderer extends MobRenderer<MutatedSpiderEntity, SpiderModel<MutatedSpiderEntity>> {
        private static final ResourceLocation TEXTURE =
                new ResourceLocation("obrovio", "textures/entity/mutated_spider.png");

        public MutatedSpiderRenderer(EntityRendererProvider.Context ctx) {
            // Shadow radius 1.0, the largest of all the renderers here, set separately from the
            // 1.3 scale below.
            super(ctx, new SpiderModel<>(ctx.m_174023_(ModelLayers.f_171245_)), 1.0F);
        }

        @Override
        protected void m_7546_(MutatedSpiderEntity entity, PoseStack poseStack, float partialTick) {
            // 1.3 on each axis: a part 1.0 unit long is drawn 1.3 units long.
            poseStack.m_85841_(1.3F, 1.3F, 1.3F);
        }

        @Override
        public ResourceLocation m_5478_(MutatedSpiderEntity entity) {
            return TEXTURE;
        }
    }

    /**
     * No scale override, so the stalker model is drawn at its own size; its 0.45 shadow radius is
     * the smallest in this class.
     */
    public static class StalkerRenderer extends MobRenderer<StalkerEntity, StalkerModel> {
        private static final ResourceLocation TEXTURE =
                new ResourceLocation("obrovio", "textures/entity/stalker.png");

        public StalkerRenderer(EntityRendererProvider.Context ctx) {
            // ModModelLayers.STALKER must be the layer registered with
            // StalkerModel::createBodyLayer above.
            super(ctx, new StalkerModel(ctx.m_174023_(ModModelLayers.STALKER)), 0.45F);
        }

        @Override
        public ResourceLocation m_5478_(StalkerEntity entity) {
            return TEXTURE;
        }
    }

    /**
     * Plain renderer: custom weeper model, fixed texture, 0.5 shadow radius, no scaling.
     */
    public static class WeeperRenderer extends MobRenderer<WeeperEntity, WeeperModel> {
        private static final ResourceLocation TEXTURE =
                new ResourceLocation("obrovio", "textures/entity/weeper.png");

        public WeeperRenderer(EntityRendererProvider.Context ctx) {
            super(ctx, new WeeperModel(ctx.m_174023_(ModModelLayers.WEEPER)), 0.5F);
        }

        @Override
        public ResourceLocation m_5478_(WeeperEntity entity) {
            return TEXTURE;
        }
    }

    /**
     * Plain renderer with the watcher model and a 0.6 shadow radius, drawn unscaled.
     */
    public static class WatcherRenderer extends MobRenderer<WatcherEntity, WatcherModel> {
        private static final ResourceLocation TEXTURE =
                new ResourceLocation("obrovio", "textures/entity/watcher.png");

        public WatcherRenderer(EntityRendererProvider.Context ctx) {
            super(ctx, new WatcherModel(ctx.m_174023_(ModModelLayers.WATCHER)), 0.6F);
        }

        @Override
        public ResourceLocation m_5478_(WatcherEntity entity) {
            return TEXTURE;
        }
    }

    /**
     * Plain renderer with the crawler model; it shares the watcher's 0.6 shadow radius.
     */
    public static class CrawlerRenderer extends MobRenderer<CrawlerEntity, CrawlerModel> {
        private static final ResourceLocation TEXTURE =
                new ResourceLocation("obrovio", "textures/entity/crawler.png");

        public CrawlerRenderer(EntityRendererProvider.Context ctx) {
            super(ctx, new CrawlerModel(ctx.m_174023_(ModModelLayers.CRAWLER)), 0.6F);
        }

        @Override
        public ResourceLocation m_5478_(CrawlerEntity entity) {
            return TEXTURE;
        }
    }

    /**
     * The only custom-model renderer that scales: the flesh golem model is enlarged 1.25 on each
     * axis, with a 0.8 shadow matching the mutated zombie's.
     */
    public static class FleshGolemRenderer extends MobRenderer<FleshGolemEntity, FleshGolemModel> {
        private static final ResourceLocation TEXTURE =
                new ResourceLocation("obrovio", "textures/entity/flesh_golem.png");

        public FleshGolemRenderer(EntityRendererProvider.Context ctx) {
            super(ctx, new FleshGolemModel(ctx.m_174023_(ModModelLayers.FLESH_GOLEM)), 0.8F);
        }

        @Override
        protected void m_7546_(FleshGolemEntity entity, PoseStack poseStack, float partialTick) {
            // A part 2.0 units long is drawn 2.5 units long.
            poseStack.m_85841_(1.25F, 1.25F, 1.25F);
        }

        @Override
        public ResourceLocation m_5478_(FleshGolemEntity entity) {
            return TEXTURE;
        }
    }

    /**
     * Plain renderer with the cultist model and a 0.5 shadow radius, drawn unscaled.
     */
    public static class CultistRenderer extends MobRenderer<CultistEntity, CultistModel> {
        private static final ResourceLocation TEXTURE =
                new ResourceLocation("obrovio", "textures/entity/cultist.png");

        public CultistRenderer(EntityRendererProvider.Context ctx) {
            super(ctx, new CultistModel(ctx.m_174023_(ModModelLayers.CULTIST)), 0.5F);
        }

        @Override
        public ResourceLocation m_5478_(CultistEntity entity) {
            return TEXTURE;
        }
    }
}
