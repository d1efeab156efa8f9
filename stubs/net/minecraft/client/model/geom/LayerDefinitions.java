// Stand-in for Minecraft's LayerDefinitions: every layer definition, the vanilla zombie and spider ones and the registered ones.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;

public class LayerDefinitions {
    public static final Map<ModelLayerLocation, Supplier<LayerDefinition>> ROOTS = new HashMap<>(Map.of(
            ModelLayers.f_171223_, () -> vanilla(64, 64, "head", "body", "right_arm", "left_arm", "right_leg", "left_leg"),
            ModelLayers.f_171245_, () -> vanilla(64, 32, "head", "body0", "body1", "right_hind_leg", "left_hind_leg",
                    "right_middle_hind_leg", "left_middle_hind_leg", "right_middle_front_leg", "left_middle_front_leg",
                    "right_front_leg", "left_front_leg")));

    /**
     * Parts here get no cubes and a zero offset, unlike Minecraft, whose zombie and spider layers
     * carry boxes and offsets.
     */
    private static LayerDefinition vanilla(int width, int height, String... parts) {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        for (String part : parts) root.m_171599_(part, CubeListBuilder.m_171558_(), PartPose.m_171419_(0, 0, 0));
        return LayerDefinition.m_171565_(mesh, width, height);
    }
}
