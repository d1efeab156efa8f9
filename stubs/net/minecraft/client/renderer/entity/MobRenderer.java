// Stand-in for Minecraft's MobRenderer: its model and the pose-stack scaling before drawing.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.world.entity.Mob;

public abstract class MobRenderer<T extends Mob, M extends EntityModel<T>> extends EntityRenderer<T> {
    protected final M model;

    protected MobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context, shadowRadius);
        this.model = model;
    }

    public M getModel() { return model; }

    /** scale */
    protected void m_7546_(T entity, PoseStack poseStack, float partialTick) {
    }

    /** Drawing, less the drawing itself: the scaling of the pose stack. */
    public void render(T entity, PoseStack poseStack, float partialTick) {
        m_7546_(entity, poseStack, partialTick);
    }
}
