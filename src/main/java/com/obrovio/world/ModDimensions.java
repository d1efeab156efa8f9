/*
 * Holds the level key obrovio:the_hollow, which HollowTeleporter compares against to choose its
 * floor block.
 */
package com.obrovio.world;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public class ModDimensions {
    public static final ResourceKey<Level> THE_HOLLOW = ResourceKey.m_135785_(
            Registries.f_256858_, new ResourceLocation("obrovio", "the_hollow"));
}
