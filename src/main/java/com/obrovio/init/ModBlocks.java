/*
 * Declares the mod's blocks in a DeferredRegister under the obrovio namespace. Each entry
 * registers a supplier, so blocks are built when the register runs rather than when the class
 * loads. Each entry configures properties through one chained builder: a map color, one or two
 * floats, an optional m_60999_ call and a sound type. The four ores are DropExperienceBlocks with
 * a UniformInt bound pair, and the portal block has a fixed value per state.
 */
package com.obrovio.init;

import com.obrovio.block.HollowPortalBlock;

import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {

    /**
     * get() on any RegistryObject here works only after this register has run.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "obrovio");

    /**
     * The string is the registry path; the lambda builds a fresh Block each time it is invoked.
     */
    public static final RegistryObject<Block> HOLLOWSTONE = BLOCKS.register("hollowstone",
            () -> new Block(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283927_)
                    .m_60913_(2.5f, 9f)
                    .m_60999_()
                    .m_60918_(SoundType.f_154677_)));

    /**
     * CORRUPTED_SOIL is the only entry set with a single float through m_60978_ and without
     * m_60999_.
     */
    public static final RegistryObject<Block> CORRUPTED_SOIL = BLOCKS.register("corrupted_soil",
            () -> new Block(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283889_)
                    .m_60978_(0.8f)
                    .m_60918_(SoundType.f_56717_)));

    /**
     * Each ore passes a UniformInt as the second constructor argument, and the bounds rise from 2
     * and 5 here to 4 and 8 for NIGHTMARITE_ORE.
     */
    public static final RegistryObject<Block> VEILSTONE_ORE = BLOCKS.register("veilstone_ore",
            () -> new DropExperienceBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283875_)
                    .m_60913_(4.5f, 3f)
                    .m_60999_()
                    .m_60918_(SoundType.f_154677_), UniformInt.m_146622_(2, 5)));

    public static final RegistryObject<Block> BLOODSTONE_ORE = BLOCKS.register("bloodstone_ore",
            () -> new DropExperienceBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283820_)
                    .m_60913_(4.5f, 3f)
                    .m_60999_()
                    .m_60918_(SoundType.f_56723_), UniformInt.m_146622_(3, 6)));

    public static final RegistryObject<Block> VOID_OPAL_ORE = BLOCKS.register("void_opal_ore",
            () -> new DropExperienceBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283761_)
                    .m_60913_(4.5f, 3f)
                    .m_60999_()
                    .m_60918_(SoundType.f_56742_), UniformInt.m_146622_(3, 7)));

    /**
     * NIGHTMARITE_ORE's first float is 5.0, against 4.5 for the other three ores; the second stays
     * 3.
     */
    public static final RegistryObject<Block> NIGHTMARITE_ORE = BLOCKS.register("nightmarite_ore",
            () -> new DropExperienceBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283927_)
                    .m_60913_(5.0f, 3f)
                    .m_60999_()
                    .m_60918_(SoundType.f_154677_), UniformInt.m_146622_(4, 8)));

    public static final RegistryObject<Block> NIGHTMARITE_BLOCK = BLOCKS.register("nightmarite_block",
            () -> new Block(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283889_)
                    .m_60913_(5.5f, 7f)
                    .m_60999_()
                    .m_60918_(SoundType.f_56725_)));

    /**
     * HOLLOW_PORTAL is built as HollowPortalBlock; the lambda given to m_60953_ ignores its state
     * and returns 11 for every state.
     */
    public static final RegistryObject<Block> HOLLOW_PORTAL = BLOCKS.register("hollow_portal",
            () -> new HollowPortalBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283889_)
                    .m_60913_(3.5f, 12f)
                    .m_60999_()
                    .m_60953_(state -> 11)
                    .m_60918_(SoundType.f_154654_)));
}
