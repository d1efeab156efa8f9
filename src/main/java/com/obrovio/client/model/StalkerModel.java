/*
 * Builds and animates a tall, thin humanoid for StalkerEntity, with head, body, two arms and two
 * legs all placed directly under the root on a 64 by 64 texture. The constructor fetches the parts
 * by the names createBodyLayer registers. m_6973_ points the head along the look angles, swings
 * limbs from limbSwing with a wide amplitude, and adds one shared age-driven sway to the arms.
 */
package com.obrovio.client.model;

import com.obrovio.entity.StalkerEntity;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;

public class StalkerModel extends HierarchicalModel<StalkerEntity> {
    private final ModelPart root;
    private final ModelPart head;
    private final ModelPart body;
    private final ModelPart rightArm;
    private final ModelPart leftArm;
    private final ModelPart rightLeg;
    private final ModelPart leftLeg;

    public StalkerModel(ModelPart root) {
        this.root = root;
        this.head = root.m_171324_("head");
        this.body = root.m_171324_("body");
        this.rightArm = root.m_171324_("right_arm");
        this.leftArm = root.m_171324_("left_arm");
        this.rightLeg = root.m_171324_("right_leg");
        this.leftLeg = root.m_171324_("left_leg");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition part = mesh.m_171576_();

        // The head pivot at y -4 matches the body's top (pivot 10 minus its 14-high box), and the
        // head box rises a further 10 from there.
        part.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0)
                .m_171481_(-3.0F, -10.0F, -3.0F, 6.0F, 10.0F, 6.0F),
                PartPose.m_171419_(0.0F, -4.0F, 0.0F));

        part.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 18)
                .m_171481_(-4.0F, -14.0F, -2.0F, 8.0F, 14.0F, 4.0F),
                PartPose.m_171419_(0.0F, 10.0F, 0.0F));

        // Arm pivots at y -3 sit just below the body's top, and the 16-long arm boxes hang from
        // them.
        part.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(26, 18)
                .m_171481_(-1.0F, 0.0F, -1.0F, 2.0F, 16.0F, 2.0F),
                PartPose.m_171419_(-5.0F, -3.0F, 0.0F));

        part.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(36, 18)
                .m_171481_(-1.0F, 0.0F, -1.0F, 2.0F, 16.0F, 2.0F),
                PartPose.m_171419_(5.0F, -3.0F, 0.0F));

        // Leg pivots at y 10 share the body's pivot, so the 14-long legs start where the body box
        // ends.
        part.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(46, 18)
                .m_171481_(-1.5F, 0.0F, -1.5F, 3.0F, 14.0F, 3.0F),
                PartPose.m_171419_(-2.0F, 10.0F, 0.0F));

        part.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(46, 38)
                .m_171481_(-1.5F, 0.0F, -1.5F, 3.0F, 14.0F, 3.0F),
                PartPose.m_171419_(2.0F, 10.0F, 0.0F));

        return LayerDefinition.m_171565_(mesh, 64, 64);
    }

    @Override
    public ModelPart m_142109_() {
        return root;
    }

    @Override
    public void m_6973_(StalkerEntity entity, float limbSwing, float limbSwingAmount,
                          float ageInTicks, float netHeadYaw, float headPitch) {
        // The head copies the look angles directly after converting degrees by pi/180, with no
        // bias or damping.
        head.f_104204_ = netHeadYaw * 0.017453292F;
        head.f_104203_ = headPitch * 0.017453292F;

        // Computed once so both arms get the same value with opposite signs, keeping them mirrored
        // around ±0.06.
        float sway = Mth.m_14031_(ageInTicks * 0.067F) * 0.05F;
        // Arms swing at 1.2 and legs at 1.3 times limbSwingAmount; the right arm and left leg take
        // the PI-shifted phase, so each arm runs opposite the leg on its own side.
        rightArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 1.2F * limbSwingAmount;
        leftArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.2F * limbSwingAmount;
        rightArm.f_104205_ = 0.06F + sway;
        leftArm.f_104205_ = -0.06F - sway;

        rightLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.3F * limbSwingAmount;
        leftLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 1.3F * limbSwingAmount;
    }
}
