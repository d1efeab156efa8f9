/*
 * Builds and animates a bulky humanoid for FleshGolemEntity, with head, body, two arms and two
 * legs all placed directly under the root on a 64 by 64 texture. The constructor fetches the parts
 * by the names createBodyLayer gives them. m_6973_ drives arms, legs and body from one shared walk
 * phase, limbSwing * 0.6662F, and adds a slow age-driven term to the arms, writing absolute values
 * on each call.
 */
package com.obrovio.client.model;

import com.obrovio.entity.FleshGolemEntity;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;

public class FleshGolemModel extends HierarchicalModel<FleshGolemEntity> {
    private final ModelPart root;
    private final ModelPart head;
    private final ModelPart body;
    private final ModelPart rightArm;
    private final ModelPart leftArm;
    private final ModelPart rightLeg;
    private final ModelPart leftLeg;

    public FleshGolemModel(ModelPart root) {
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

        // The head pivot at y 0 sits at the body top. The body spans y 0 to 14, so the
        // head rests on top of it and is not attached to it.
        part.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0)
                .m_171481_(-3.0F, -4.0F, -3.0F, 6.0F, 5.0F, 6.0F),
                PartPose.m_171419_(0.0F, 0.0F, -1.0F));

        // The body box reaches 14 up from its pivot at y 14, so its top is at y 0 under the head.
        // Its half-width of 7 puts the arm boxes, which are 4 wide, at x 7 to 11 on each side of
        // the pivots at ±9.
        part.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 12)
                .m_171481_(-7.0F, -14.0F, -4.0F, 14.0F, 14.0F, 8.0F),
                PartPose.m_171419_(0.0F, 14.0F, 0.0F));

        part.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(44, 12)
                .m_171481_(-2.0F, -1.0F, -2.0F, 4.0F, 14.0F, 4.0F),
                PartPose.m_171419_(-9.0F, 2.0F, 0.0F));

        part.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(44, 32)
                .m_171481_(-2.0F, -1.0F, -2.0F, 4.0F, 14.0F, 4.0F),
                PartPose.m_171419_(9.0F, 2.0F, 0.0F));

        // Leg pivots share the body's pivot height of 14, so the legs hang 10 down from the body's
        // base.
        part.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 34)
                .m_171481_(-2.5F, 0.0F, -2.5F, 5.0F, 10.0F, 5.0F),
                PartPose.m_171419_(-3.5F, 14.0F, 0.0F));

        part.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 49)
                .m_171481_(-2.5F, 0.0F, -2.5F, 5.0F, 10.0F, 5.0F),
                PartPose.m_171419_(3.5F, 14.0F, 0.0F));

        return LayerDefinition.m_171565_(mesh, 64, 64);
    }

    @Override
    public ModelPart m_142109_() {
        return root;
    }

    @Override
    public void m_6973_(FleshGolemEntity entity, float limbSwing, float limbSwingAmount,
                          float ageInTicks, float netHeadYaw, float headPitch) {
        // Head turn is damped to 0.8 of the yaw and 0.6 of the pitch, both converted by pi/180.
        head.f_104204_ = netHeadYaw * 0.017453292F * 0.8F;
        head.f_104203_ = headPitch * 0.017453292F * 0.6F;

        // Each arm runs PI out of step with the leg on its own side (the right arm adds PI, the
        // right leg does not), and the legs swing at 0.8 against the arms' 0.7.
        rightArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 0.7F * limbSwingAmount;
        leftArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 0.7F * limbSwingAmount;
        // Both arms use the same age term, the right adding it to 0.08 and the left subtracting it
        // from -0.08, so they stay mirrored: a term of 0.02 gives 0.10 and -0.10.
        rightArm.f_104205_ = 0.08F + Mth.m_14031_(ageInTicks * 0.06F) * 0.03F;
        leftArm.f_104205_ = -0.08F - Mth.m_14031_(ageInTicks * 0.06F) * 0.03F;

        rightLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 0.8F * limbSwingAmount;
        leftLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 0.8F * limbSwingAmount;

        // A small body sway tied to the walk phase, 0 whenever limbSwingAmount is 0.
        body.f_104205_ = Mth.m_14089_(limbSwing * 0.6662F) * 0.05F * limbSwingAmount;
    }
}
