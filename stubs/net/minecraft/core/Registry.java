// Stand-in for Minecraft's Registry: named entries in registration order.
package net.minecraft.core;

import java.util.Collection;

import net.minecraft.resources.ResourceLocation;

public interface Registry<T> {
    T get(ResourceLocation name);

    Collection<T> values();
}
