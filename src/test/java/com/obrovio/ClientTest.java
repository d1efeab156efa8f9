/*
 * Checks the client side of the mod's mobs after one HostExample.load. Setup builds each mod
 * entity type's renderer from EntityRenderers.PROVIDERS, using a context over
 * LayerDefinitions.ROOTS, and keeps it by registry path in a static map that all tests share. One
 * test matches each renderer's texture file to the size its layer declares. Another poses the
 * custom models and reads back part rotations and offsets, and a third checks the scale each
 * renderer leaves on a pose stack. The models are shared through the map, so each pose overwrites
 * the one before it.
 */
package com.obrovio;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.PoseStack;
import com.obrovio.client.ModModelLayers;
import com.obrovio.example.HostExample;
import com.obrovio.init.ModEntities;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.LayerDefinitions;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ClientTest {
    private static final Map<String, MobRenderer<?, ?>> RENDERERS = new HashMap<>();

    @BeforeAll
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void load() {
        // Providers are filled by the RegisterRenderers post inside load, so PROVIDERS is read
        // only after this call.
        HostExample.load();
        EntityRendererProvider.Context context = new EntityRendererProvider.Context(LayerDefinitions.ROOTS);
        for (var type : ModEntities.ENTITY_TYPES.getEntries()) {
            // A type with no registered provider yields null here, and setup fails with a
            // NullPointerException.
            EntityRendererProvider provider = EntityRenderers.PROVIDERS.get((EntityType<?>) type.get());
            RENDERERS.put(type.getId().getPath(), (MobRenderer<?, ?>) provider.create(context));
        }
    }

    @Test
    void everyMobHasARendererWhoseModelAndTextureExist() throws IOException {
        // The zombie and spider reuse vanilla layers, leaving six mod layers, which is the obrovio
        // count checked below.
        Map<String, ModelLayerLocation> layers = Map.of(
                "mutated_zombie", ModelLayers.f_171223_, "mutated_spider", ModelLayers.f_171245_,
                "stalker", ModModelLayers.STALKER, "weeper", ModModelLayers.WEEPER, "watcher", ModModelLayers.WATCHER,
                "crawler", ModModelLayers.CRAWLER, "flesh_golem", ModModelLayers.FLESH_GOLEM, "cultist", ModModelLayers.CULTIST);
        // There is one renderer per entity type, and LoadingTest counts eight types.
        assertEquals(8, RENDERERS.size());
        assertEquals(6, LayerDefinitions.ROOTS.keySet().stream().filter(l -> l.model().getNamespace().equals("obrovio")).count());
        for (Map.Entry<String, MobRenderer<?, ?>> entry : RENDERERS.entrySet()) {
            // The texture is asked for with a null entity, so each renderer's texture must not
            // depend on the entity.
            ResourceLocation texture = ((MobRenderer) entry.getValue()).m_5478_(null);
            // A location with namespace obrovio and path p is looked up on the classpath as
            // assets/obrovio/p.
            URL file = getClass().getClassLoader().getResource("assets/" + texture.getNamespace() + "/" + texture.getPath());
            assertTrue(file != null, "texture " + texture);
            BufferedImage image = ImageIO.read(file);
            LayerDefinition layer = LayerDefinitions.ROOTS.get(layers.get(entry.getKey())).get();
            // The image must match the layer's declared texture width and height exactly.
            assertEquals(layer.textureWidth(), image.getWidth(), entry.getKey());
            assertEquals(layer.textureHeight(), image.getHeight(), entry.getKey());
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static ModelPart posed(String mob, float limbSwing, float limbSwingAmount, float ageInTicks) {
        // Poses the renderer's shared model with no entity and returns its root part, so the part
        // lookups see this call's pose.
        HierarchicalModel model = (HierarchicalModel) RENDERERS.get(mob).getModel();
        model.m_6973_(null, limbSwing, limbSwingAmount, ageInTicks, 0, 0);
        return model.m_142109_();
    }

    @Test
    void customModelsPoseTheirPartsAsTheirCodeSays() {
        ModelPart crawler = posed("crawler", 0, 0, 0);
        assertEquals(-0.55F, crawler.m_171324_("head").f_104203_, 1e-6);
        for (String leg : new String[]{"front_right", "front_left", "back_right", "back_left"}) {
            ModelPart part = crawler.m_171324_(leg);
            assertEquals(-0.15F, part.f_104203_, 1e-6);
            assertEquals(0.45F, Math.abs(part.f_104205_), 1e-6);
            // Splayed outward: turned by zRot, the foot 9 below the hip lies beyond the body's
            // half-width of 3, on the hip's side.
            double footX = part.f_104200_ - 9 * Math.sin(part.f_104205_);
            assertTrue(footX * part.f_104200_ > 0 && Math.abs(footX) > 3, leg + " foot at x " + footX);
        }
        // Walking, the diagonal legs move together.
        crawler = posed("crawler", 0.7F, 1, 0);
        // This is exact equality with no tolerance, so each diagonal pair must come from identical
        // arithmetic.
        assertEquals(crawler.m_171324_("front_right").f_104203_, crawler.m_171324_("back_left").f_104203_);
        assertEquals(crawler.m_171324_("front_left").f_104203_, crawler.m_171324_("back_right").f_104203_);

        // Ages step by 3.7 from 0 to just under 200; the body may bob at most 1.2 from y 12, while
        // tentacle5 stays at 6 relative to the body.
        for (float age = 0; age < 200; age += 3.7F) {
            ModelPart body = posed("watcher", 0, 0, age).m_171324_("body");
            assertTrue(Math.abs(body.f_104201_ - 12) <= 1.2F + 1e-6);
            assertEquals(6, body.m_171324_("tentacle5").f_104201_);
        }
        assertEquals(-0.5F, posed("cultist", 0, 0, 0).m_171324_("right_arm").f_104203_, 1e-6);
        assertEquals(0.25F, posed("weeper", 0, 0, 0).m_171324_("head").f_104203_, 1e-6);
        assertEquals(-0.08F, posed("flesh_golem", 0, 0, 0).m_171324_("left_arm").f_104205_, 1e-6);
        assertEquals(0.06F, posed("stalker", 0, 0, 0).m_171324_("right_arm").f_104205_, 1e-6);
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    void onlyTheZombieSpiderAndGolemRenderersScaleTheirModels() {
        // Any mob missing from this map must keep a scale of 1.
        Map<String, Float> scales = Map.of("mutated_zombie", 1.35F, "mutated_spider", 1.3F, "flesh_golem", 1.25F);
        RENDERERS.forEach((mob, renderer) -> {
            PoseStack poseStack = new PoseStack();
            ((MobRenderer) renderer).render(null, poseStack, 0);
            float scale = scales.getOrDefault(mob, 1.0F);
            // The same factor is expected on all three axes.
            assertArrayEquals(new float[]{scale, scale, scale}, poseStack.scale(), mob);
        });
    }
}
