/*
 * Holds one layer location per custom entity model, each built from the obrovio namespace, a path
 * named after the entity and the layer name main; ClientEvents registers a body layer under each
 * constant and its renderers bake their models from the same one.
 */
package com.obrovio.client;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

/**
 * Model layer locations for this mod's custom entity models.
 */
public class ModModelLayers {
    /**
     * The path alone tells the six apart, since all share the layer name main.
     */
    public static final ModelLayerLocation STALKER =
            new ModelLayerLocation(new ResourceLocation("obrovio", "stalker"), "main");
    public static final ModelLayerLocation WEEPER =
            new ModelLayerLocation(new ResourceLocation("obrovio", "weeper"), "main");
    public static final ModelLayerLocation WATCHER =
            new ModelLayerLocation(new ResourceLocation("obrovio", "watcher"), "main");
    public static final ModelLayerLocation CRAWLER =
            new ModelLayerLocation(new ResourceLocation("obrovio", "crawler"), "main");
    public static final ModelLayerLocation FLESH_GOLEM =
            new ModelLayerLocation(new ResourceLocation("obrovio", "flesh_golem"), "main");
    public static final ModelLayerLocation CULTIST =
            new ModelLayerLocation(new ResourceLocation("obrovio", "cultist"), "main");
}
