package com.obrovio.block;

import com.obrovio.init.ModItems;
import com.obrovio.world.HollowTeleporter;
import com.obrovio.world.ModDimensions;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * The portal block linking The Hollow and the overworld.
 *
 * Used outside The Hollow it leads into The Hollow; used inside it leads back to the overworld.
 * Entering from outside The Hollow requires holding the Hollow Key.
 */
public class HollowPortalBlock extends Block {

    public HollowPortalBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player,
                                     InteractionHand hand, BlockHitResult hit) {
        // On the client this returns SUCCESS without doing anything more; the key
        // check, the messages and the teleport below run only on the other branch.
        if (level.f_46443_) {
            return InteractionResult.SUCCESS;
        }
        // A player that is not a ServerPlayer has the click consumed silently: no message and no
        // teleport.
        if (!(player instanceof ServerPlayer serverPlayer)) {
            return InteractionResult.CONSUME;
        }
        MinecraftServer server = level.m_7654_();
        if (server == null) {
            return InteractionResult.CONSUME;
        }

        boolean inHollow = level.m_46472_() == ModDimensions.THE_HOLLOW;
        // The key is checked only when not already in THE_HOLLOW, so leaving never needs it. It
        // must be in the hand used for this click, not elsewhere in the inventory.
        if (!inHollow && !player.m_21120_(hand).m_150930_(ModItems.HOLLOW_KEY.get())) {
            player.m_5661_(Component.m_237115_("message.obrovio.need_key"), true);
            return InteractionResult.CONSUME;
        }

        // Inside THE_HOLLOW the portal always targets the overworld, whatever dimension the
        // player first came from.
        ResourceKey<Level> targetKey = inHollow ? Level.f_46428_ : ModDimensions.THE_HOLLOW;
        ServerLevel targetLevel = server.m_129880_(targetKey);
        // The target level can be missing from the server; the player gets a message instead of a
        // failed teleport.
        if (targetLevel == null) {
            player.m_5661_(Component.m_237115_("message.obrovio.no_dimension"), true);
            return InteractionResult.CONSUME;
        }

        // Teleport only when the player is neither riding nor ridden. Otherwise the click is
        // consumed with no sound and no message.
        if (!serverPlayer.m_20159_() && !serverPlayer.m_20160_()) {
            level.m_5594_(null, pos, SoundEvents.f_11852_, SoundSource.BLOCKS, 1.0F, 0.5F);
            // The sound plays at the portal before the player leaves. HollowTeleporter receives
            // the clicked portal's position.
            serverPlayer.changeDimension(targetLevel, new HollowTeleporter(pos));
        }
        return InteractionResult.CONSUME;
    }

    @Override
    public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {
        // Three particles per call. Each starts within ±0.5 of the block centre horizontally and
        // 1.0 to 1.5 above the block's base. Horizontal speed is within ±0.25, and vertical speed
        // is 0 to -0.4, so it never rises.
        for (int i = 0; i < 3; i++) {
            level.m_7106_(ParticleTypes.f_123760_,
                    pos.m_123341_() + 0.5 + (random.m_188500_() - 0.5),
                    pos.m_123342_() + 1.0 + random.m_188500_() * 0.5,
                    pos.m_123343_() + 0.5 + (random.m_188500_() - 0.5),
                    (random.m_188500_() - 0.5) * 0.5,
                    -random.m_188500_() * 0.4,
                    (random.m_188500_() - 0.5) * 0.5);
        }
    }
}
