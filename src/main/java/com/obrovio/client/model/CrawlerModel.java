/*
 * Builds and animates a four-legged model for CrawlerEntity. createBodyLayer registers six named
 * parts on a 64 by 32 texture, and the constructor fetches them back from the baked root by the
 * same strings, so renaming a part in one place means renaming it in the other. m_142109_ returns
 * the stored root. m_6973_ overwrites head and leg fields on every call from the entity's look
 * angles, age and walk values, so nothing carries over between frames.
 */
package com.obrovio.client.model;

import com.obrovio.entity.CrawlerEntity;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;

/**
 * All six parts are attached directly to the root; the legs are not children of body, so
 * posing body does not move them.
 */
public class CrawlerModel extends HierarchicalModel<CrawlerEntity> {
    /**
     * Kept only so m_142109_ can return it; the other fields are looked up from it once in the
     * constructor.
     */
    private final ModelPart root;
    private final ModelPart body;
    private final ModelPart head;
    private final ModelPart frontRight;
    private final ModelPart frontLeft;
    private final ModelPart backRight;
    private final ModelPart backLeft;

    public CrawlerModel(ModelPart root) {
        this.root = root;
        this.body = root.m_171324_("body");
        this.head = root.m_171324_("head");
        this.frontRight = root.m_171324_("front_right");
        this.frontLeft = root.m_171324_("front_left");
        this.backRight = root.m_171324_("back_right");
        this.backLeft = root.m_171324_("back_left");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition part = mesh.m_171576_();

        part.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0)
                .m_171481_(-3.0F, -3.0F, -7.0F, 6.0F, 6.0F, 14.0F),
                PartPose.m_171419_(0.0F, 17.0F, 0.0F));

        part.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(40, 0)
                .m_171481_(-3.0F, -3.0F, -6.0F, 6.0F, 6.0F, 6.0F),
                PartPose.m_171419_(0.0F, 16.0F, -7.0F));

        // The four legs share one box and differ only in the m_171514_ offsets and pivots: right
        // legs sit at x -3.5 and left at 3.5, front legs at z -5 and back at 4.
        part.m_171599_("front_right", CubeListBuilder.m_171558_().m_171514_(0, 20)
                .m_171481_(-1.0F, 0.0F, -1.0F, 2.0F, 9.0F, 2.0F),
                PartPose.m_171419_(-3.5F, 16.0F, -5.0F));

        part.m_171599_("front_left", CubeListBuilder.m_171558_().m_171514_(10, 20)
                .m_171481_(-1.0F, 0.0F, -1.0F, 2.0F, 9.0F, 2.0F),
                PartPose.m_171419_(3.5F, 16.0F, -5.0F));

        part.m_171599_("back_right", CubeListBuilder.m_171558_().m_171514_(20, 20)
                .m_171481_(-1.0F, 0.0F, -1.0F, 2.0F, 9.0F, 2.0F),
                PartPose.m_171419_(-3.5F, 16.0F, 4.0F));

        part.m_171599_("back_left", CubeListBuilder.m_171558_().m_171514_(30, 20)
                .m_171481_(-1.0F, 0.0F, -1.0F, 2.0F, 9.0F, 2.0F),
                PartPose.m_171419_(3.5F, 16.0F, 4.0F));

        return LayerDefinition.m_171565_(mesh, 64, 32);
    }

    @Override
    public ModelPart m_142109_() {
        return root;
    }

    @Override
    public void m_6973_(CrawlerEntity entity, float limbSwing, float limbSwingAmount,
                          float ageInTicks, float netHeadYaw, float headPitch) {
        // 0.017453292F is pi/180, turning the degree pitch into radians; the -0.55 bias holds even
        // at zero pitch, so a pitch of 20 gives -0.55 + 0.349 * 0.5, about -0.375.
        head.f_104203_ = -0.55F + headPitch * 0.017453292F * 0.5F;
        // Only 0.6 of the look yaw is used, and a 0.04-scaled term driven by ageInTicks * 1.7 is
        // added, so this value keeps changing over time even when netHeadYaw is 0.
        head.f_104204_ = netHeadYaw * 0.017453292F * 0.6F
                + Mth.m_14031_(ageInTicks * 1.7F) * 0.04F;

        // Diagonal legs pair up: frontRight with backLeft, and frontLeft with backRight using
        // swing shifted by PI. limbSwingAmount multiplies each walk term, so at amount 0 all four
        // legs rest at exactly -0.15.
        float swing = limbSwing * 1.3F;
        frontRight.f_104203_ = Mth.m_14089_(swing) * limbSwingAmount - 0.15F;
        backLeft.f_104203_ = Mth.m_14089_(swing) * limbSwingAmount - 0.15F;
        frontLeft.f_104203_ = Mth.m_14089_(swing + (float) Math.PI) * limbSwingAmount - 0.15F;
        backRight.f_104203_ = Mth.m_14089_(swing + (float) Math.PI) * limbSwingAmount - 0.15F;

        // These constants are reapplied every frame and are independent of movement, so the right
        // and left legs stay splayed outward by the same 0.45 in opposite directions.
        frontRight.f_104205_ = 0.45F;
        backRight.f_104205_ = 0.45F;
        frontLeft.f_104205_ = -0.45F;
        backLeft.f_104205_ = -0.45F;
    }
}
