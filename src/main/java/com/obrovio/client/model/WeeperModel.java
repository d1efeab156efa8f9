/*
 * Builds and animates a hunched, robed figure for WeeperEntity, with head, body, skirt and two
 * arms all placed directly under the root on a 64 by 64 texture. The constructor fetches the parts
 * by the names createBodyLayer registers. m_6973_ tilts the head down by a fixed bias and drives
 * the arms and body from one shared age term, mourn, plus walk terms. The skirt moves with walking
 * only.
 */
package com.obrovio.client.model;

import com.obrovio.entity.WeeperEntity;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;

public class WeeperModel extends HierarchicalModel<WeeperEntity> {
    private final ModelPart root;
    private final ModelPart head;
    private final ModelPart body;
    private final ModelPart skirt;
    private final ModelPart rightArm;
    private final ModelPart leftArm;

    public WeeperModel(ModelPart root) {
        this.root = root;
        this.head = root.m_171324_("head");
        this.body = root.m_171324_("body");
        this.skirt = root.m_171324_("skirt");
        this.rightArm = root.m_171324_("right_arm");
        this.leftArm = root.m_171324_("left_arm");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition part = mesh.m_171576_();

        // The head pivot at y 2 matches the body's top (pivot 14 minus its 12-high box).
        part.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0)
                .m_171481_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F),
                PartPose.m_171419_(0.0F, 2.0F, 0.0F));

        part.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 20)
                .m_171481_(-5.0F, -12.0F, -3.0F, 10.0F, 12.0F, 6.0F),
                PartPose.m_171419_(0.0F, 14.0F, 0.0F));

        // The skirt shares the body's pivot but is wider, 12 against 10, and hangs 10 down from
        // it.
        part.m_171599_("skirt", CubeListBuilder.m_171558_().m_171514_(0, 40)
                .m_171481_(-6.0F, 0.0F, -4.0F, 12.0F, 10.0F, 8.0F),
                PartPose.m_171419_(0.0F, 14.0F, 0.0F));

        // Arm pivots at x ±6 lie just outside the body's half-width of 5.
        part.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(34, 0)
                .m_171481_(-1.5F, 0.0F, -1.5F, 3.0F, 14.0F, 3.0F),
                PartPose.m_171419_(-6.0F, 4.0F, 0.0F));

        part.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(48, 0)
                .m_171481_(-1.5F, 0.0F, -1.5F, 3.0F, 14.0F, 3.0F),
                PartPose.m_171419_(6.0F, 4.0F, 0.0F));

        return LayerDefinition.m_171565_(mesh, 64, 64);
    }

    @Override
    public ModelPart m_142109_() {
        return root;
    }

    @Override
    public void m_6973_(WeeperEntity entity, float limbSwing, float limbSwingAmount,
                          float ageInTicks, float netHeadYaw, float headPitch) {
        head.f_104204_ = netHeadYaw * 0.017453292F;
        // The 0.25 bias keeps the head tipped forward even at zero look pitch.
        head.f_104203_ = 0.25F + headPitch * 0.017453292F * 0.5F;

        // Shared by both arms (with opposite signs) and the body roll, so all three move in step.
        float mourn = Mth.m_14031_(ageInTicks * 0.08F);
        // With limbSwingAmount 0 and mourn 0.5, this gives 0.15 + 0.03 = 0.18 for the right arm
        // and 0.12 for the left.
        rightArm.f_104203_ = 0.15F + mourn * 0.06F + Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 0.6F * limbSwingAmount;
        leftArm.f_104203_ = 0.15F - mourn * 0.06F + Mth.m_14089_(limbSwing * 0.6662F) * 0.6F * limbSwingAmount;
        rightArm.f_104205_ = 0.1F;
        leftArm.f_104205_ = -0.1F;

        // Skirt and body roll are set absolutely: the skirt from the walk phase (0 while standing)
        // and the body from the age term only.
        skirt.f_104205_ = Mth.m_14089_(limbSwing * 0.6662F) * 0.05F * limbSwingAmount;
        body.f_104205_ = mourn * 0.015F;
    }
}
