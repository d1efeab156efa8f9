/*
 * Builds and animates a robed figure for CultistEntity, with head, body, skirt and two arms all
 * placed directly under the root on a 64 by 64 texture. The constructor fetches the parts by the
 * same names createBodyLayer registers. m_6973_ combines fixed biases, a slow age-driven term and
 * walk terms scaled by limbSwingAmount, and writes absolute values so no pose builds up across
 * frames.
 */
package com.obrovio.client.model;

import com.obrovio.entity.CultistEntity;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;

public class CultistModel extends HierarchicalModel<CultistEntity> {
    private final ModelPart root;
    private final ModelPart head;
    private final ModelPart body;
    private final ModelPart skirt;
    private final ModelPart rightArm;
    private final ModelPart leftArm;

    public CultistModel(ModelPart root) {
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

        part.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0)
                .m_171481_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F),
                PartPose.m_171419_(0.0F, 4.0F, 0.0F));

        // Body and skirt share the pivot at y 16; the body box runs upward from it (-12 to 0) and
        // the skirt box downward (0 to 8), so the two meet at the pivot.
        part.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 20)
                .m_171481_(-4.5F, -12.0F, -2.5F, 9.0F, 12.0F, 5.0F),
                PartPose.m_171419_(0.0F, 16.0F, 0.0F));

        part.m_171599_("skirt", CubeListBuilder.m_171558_().m_171514_(0, 40)
                .m_171481_(-5.0F, 0.0F, -3.0F, 10.0F, 8.0F, 6.0F),
                PartPose.m_171419_(0.0F, 16.0F, 0.0F));

        // Arm pivots at x -5.5 and 5.5 sit just past the body's half-width of 4.5, with the arm
        // boxes hanging 12 down from y 5.
        part.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(34, 0)
                .m_171481_(-1.5F, 0.0F, -1.5F, 3.0F, 12.0F, 3.0F),
                PartPose.m_171419_(-5.5F, 5.0F, 0.0F));

        part.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(46, 0)
                .m_171481_(-1.5F, 0.0F, -1.5F, 3.0F, 12.0F, 3.0F),
                PartPose.m_171419_(5.5F, 5.0F, 0.0F));

        return LayerDefinition.m_171565_(mesh, 64, 64);
    }

    @Override
    public ModelPart m_142109_() {
        return root;
    }

    @Override
    public void m_6973_(CultistEntity entity, float limbSwing, float limbSwingAmount,
                          float ageInTicks, float netHeadYaw, float headPitch) {
        head.f_104204_ = netHeadYaw * 0.017453292F;
        // Yaw follows netHeadYaw one-to-one, while pitch uses only 0.7 of the look pitch plus a
        // constant 0.12.
        head.f_104203_ = 0.12F + headPitch * 0.017453292F * 0.7F;

        // One shared age term, applied with opposite signs to the two arms, so as one arm's idle
        // offset rises by arms * 0.1 the other's falls by the same amount.
        float arms = Mth.m_14031_(ageInTicks * 0.09F);
        // With limbSwingAmount 0 the walk term drops out, leaving -0.5 ± arms * 0.1; the right
        // arm's walk term is shifted by PI from the left's.
        rightArm.f_104203_ = -0.5F + arms * 0.1F + Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 0.4F * limbSwingAmount;
        leftArm.f_104203_ = -0.5F - arms * 0.1F + Mth.m_14089_(limbSwing * 0.6662F) * 0.4F * limbSwingAmount;
        rightArm.f_104205_ = 0.15F;
        leftArm.f_104205_ = -0.15F;

        // Uses the left arm's walk expression at 0.05 scale, so the skirt stays at 0 while
        // standing.
        skirt.f_104205_ = Mth.m_14089_(limbSwing * 0.6662F) * 0.05F * limbSwingAmount;
    }
}
