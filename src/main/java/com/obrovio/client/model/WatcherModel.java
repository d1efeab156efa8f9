/*
 * Builds and animates a floating cube with six tentacles for WatcherEntity. Unlike the other
 * models here, the tentacles are children of body, so body's rotation and bob carry them along.
 * m_6973_ turns the whole body toward the look angles, bobs it vertically with age, and moves each
 * tentacle on its own phase from ageInTicks alone, ignoring walk values.
 */
package com.obrovio.client.model;

import com.obrovio.entity.WatcherEntity;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;

public class WatcherModel extends HierarchicalModel<WatcherEntity> {
    private final ModelPart root;
    private final ModelPart body;
    /**
     * Sized 6 to match the three loops that create, fetch and pose the tentacles; changing the
     * count means changing all of them.
     */
    private final ModelPart[] tentacles = new ModelPart[6];

    public WatcherModel(ModelPart root) {
        this.root = root;
        this.body = root.m_171324_("body");
        // The tentacle names are looked up on body, not root, because createBodyLayer adds them
        // under body.
        for (int i = 0; i < 6; i++) {
            this.tentacles[i] = body.m_171324_("tentacle" + i);
        }
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition part = mesh.m_171576_();

        PartDefinition body = part.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0)
                .m_171481_(-6.0F, -6.0F, -6.0F, 12.0F, 12.0F, 12.0F),
                PartPose.m_171419_(0.0F, 12.0F, 0.0F));

        // Row i holds the x and z pivot of tentacle i, giving six points about 4 from the centre;
        // y is fixed at 6, the bottom face of the body box.
        float[][] positions = {
                {4.0F, 0.0F}, {2.0F, 3.5F}, {-2.0F, 3.5F},
                {-4.0F, 0.0F}, {-2.0F, -3.5F}, {2.0F, -3.5F}
        };
        for (int i = 0; i < 6; i++) {
            // Texture offsets step by 10 per tentacle, from 0 up to 50 across the 64-wide texture.
            body.m_171599_("tentacle" + i, CubeListBuilder.m_171558_().m_171514_(i * 10, 26)
                    .m_171481_(-1.0F, 0.0F, -1.0F, 2.0F, 8.0F, 2.0F),
                    PartPose.m_171419_(positions[i][0], 6.0F, positions[i][1]));
        }

        return LayerDefinition.m_171565_(mesh, 64, 64);
    }

    @Override
    public ModelPart m_142109_() {
        return root;
    }

    @Override
    public void m_6973_(WatcherEntity entity, float limbSwing, float limbSwingAmount,
                          float ageInTicks, float netHeadYaw, float headPitch) {
        body.f_104204_ = netHeadYaw * 0.017453292F;
        body.f_104203_ = headPitch * 0.017453292F;
        // The 12 matches the body's pivot in createBodyLayer and is set absolutely each call
        // rather than added, so the bob cannot drift.
        body.f_104201_ = 12.0F + Mth.m_14031_(ageInTicks * 0.1F) * 1.2F;

        for (int i = 0; i < 6; i++) {
            // Adding i (or i * 1.3) to the time argument gives each tentacle its own phase;
            // neighbours differ by 1 in the first term and 1.3 in the second.
            tentacles[i].f_104203_ = Mth.m_14031_(ageInTicks * 0.12F + i) * 0.25F;
            tentacles[i].f_104205_ = Mth.m_14089_(ageInTicks * 0.1F + i * 1.3F) * 0.2F;
        }
    }
}
