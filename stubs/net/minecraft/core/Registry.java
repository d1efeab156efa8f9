// Stand-in for Minecraft's Registry: the type of a registry, as its key names it.
package net.minecraft.core;

public interface Registry<T> {
}
