// Stand-in for Minecraft's ZombieModel: the vanilla zombie layer's parts, left in their layout pose.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.monster.Zombie;

public class ZombieModel<T extends Zombie> extends EntityModel<T> {
    private final ModelPart root;

    public ZombieModel(ModelPart root) {
        this.root = root;
    }

    /**
     * Empty here; Minecraft's zombie model swings the arms and legs.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }
}
