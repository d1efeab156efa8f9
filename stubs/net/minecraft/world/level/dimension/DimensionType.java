// Stand-in for Minecraft's DimensionType: the bottom, the height and f_63865_, the logical height.
package net.minecraft.world.level.dimension;

public record DimensionType(int minY, int height, int f_63865_) {
}
