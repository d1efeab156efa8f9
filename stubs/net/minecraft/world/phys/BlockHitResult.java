// Stand-in for Minecraft's BlockHitResult: where a click hit a block.
package net.minecraft.world.phys;

/**
 * This holds nothing, unlike Minecraft's, which records the hit location, face and block.
 */
public class BlockHitResult {
}
