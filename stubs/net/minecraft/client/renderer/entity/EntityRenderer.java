// Stand-in for Minecraft's EntityRenderer: a shadow and a texture per entity.
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
    protected final float shadowRadius;

    /**
     * Ignores the context; Minecraft's constructor takes only the context.
     */
    protected EntityRenderer(EntityRendererProvider.Context context, float shadowRadius) {
        this.shadowRadius = shadowRadius;
    }

    /** getTextureLocation */
    public abstract ResourceLocation m_5478_(T entity);
}
