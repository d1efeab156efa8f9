/*
 * Exercises the Hollow portal block and HollowTeleporter on a stubbed server. Clicks on a placed
 * portal either move the player between the overworld and the Hollow or leave the player where
 * playerIn put them, and direct changeDimension calls check where the teleporter lands and what it
 * builds. The levels keep lists of played sounds, sent messages and spawned particles, and the
 * assertions read those lists. start fetches both levels again before each test.
 */
package com.obrovio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrovio.example.HostExample;
import com.obrovio.init.ModBlocks;
import com.obrovio.init.ModItems;
import com.obrovio.world.HollowTeleporter;
import com.obrovio.world.ModDimensions;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.dimension.DimensionType;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PortalTest {
    /**
     * Every click places the portal here again, and playerIn stands players at 0.5, 65, 0.5, the
     * middle of the block's top face, so y 64.5 in a sound is the block's centre.
     */
    private static final BlockPos PORTAL = new BlockPos(0, 64, 0);
    private ServerLevel overworld;
    private ServerLevel hollow;

    @BeforeEach
    void start() {
        MinecraftServer server = HostExample.load();
        overworld = server.m_129880_(Level.f_46428_);
        hollow = server.m_129880_(ModDimensions.THE_HOLLOW);
    }

    /**
     * Adds the player to the level before positioning it, then puts the stack in the main hand;
     * callers that want an off-hand item set it themselves.
     */
    private static ServerPlayer playerIn(ServerLevel level, ItemStack mainHand) {
        ServerPlayer player = new ServerPlayer(level);
        level.m_7967_(player);
        player.m_7678_(0.5, 65, 0.5, 0, 0);
        player.setItemInHand(InteractionHand.MAIN_HAND, mainHand);
        return player;
    }

    /**
     * Sets the portal block at PORTAL in the given level with flag 3 before each use, so a click
     * works on any level passed in, even a client one; the hit result is passed as null.
     */
    private static InteractionResult click(Level level, Player player, InteractionHand hand) {
        Block portal = ModBlocks.HOLLOW_PORTAL.get();
        level.m_7731_(PORTAL, portal.m_49966_(), 3);
        return portal.m_6227_(portal.m_49966_(), level, PORTAL, player, hand, null);
    }

    /**
     * Coordinates are compared exactly, which works because every expected landing is a whole
     * block plus 0.5.
     */
    private static void assertAt(Player player, Level level, double x, double y, double z) {
        assertSame(level, player.m_9236_());
        assertEquals(x, player.m_20185_());
        assertEquals(y, player.m_20186_());
        assertEquals(z, player.m_20189_());
    }

    private static void assertBlock(Level level, Block block, int x, int y, int z) {
        assertTrue(level.m_8055_(new BlockPos(x, y, z)).m_60713_(block), "block at " + x + " " + y + " " + z);
    }

    @Test
    void keyInHandTakesThePlayerIntoTheHollow() {
        ServerPlayer player = playerIn(overworld, new ItemStack(ModItems.HOLLOW_KEY.get()));

        // CONSUME is the server-side result whether the player moves or not; only the client click
        // in the next test gives SUCCESS.
        assertEquals(InteractionResult.CONSUME, click(overworld, player, InteractionHand.MAIN_HAND));

        Level.Sound sound = overworld.sounds.get(0);
        assertEquals(1, overworld.sounds.size());
        assertSame(SoundEvents.f_11852_, sound.sound());
        assertEquals(0.5, sound.x());
        // The sound plays at the portal block's centre, 0.5, 64.5, not at the player's feet at y
        // 65.
        assertEquals(64.5, sound.y());
        // The Hollow is empty there, so the teleporter built a platform at y 80.
        assertAt(player, hollow, 0.5, 80, 0.5);
        // The floor sits under the feet, and the return portal sits two blocks off on x and z at
        // foot level, the same offset later tests find at 12, 41, 12 and 23, 41, 12.
        assertBlock(hollow, ModBlocks.HOLLOWSTONE.get(), 0, 79, 0);
        assertBlock(hollow, ModBlocks.HOLLOW_PORTAL.get(), 2, 80, 2);
        assertTrue(overworld.m_6907_().isEmpty());
    }

    @Test
    void portalRefusesOrIgnoresTheClickWithoutAMove() {
        ServerPlayer keyInOtherHand = playerIn(overworld, ItemStack.EMPTY);
        // The key is in the off hand while the main hand is clicked, so only the clicked hand's
        // item counts.
        keyInOtherHand.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(ModItems.HOLLOW_KEY.get()));
        assertEquals(InteractionResult.CONSUME, click(overworld, keyInOtherHand, InteractionHand.MAIN_HAND));
        ServerPlayer emptyHanded = playerIn(overworld, ItemStack.EMPTY);
        assertEquals(InteractionResult.CONSUME, click(overworld, emptyHanded, InteractionHand.MAIN_HAND));
        // Both refusals send the same action-bar text; the riders below are refused without a
        // sound, and their messages are not checked.
        assertEquals(2, overworld.messages.size());
        for (Level.Message message : overworld.messages) {
            assertEquals("The portal needs a Hollow Key in your hand.", message.text().getString());
            assertTrue(message.actionBar());
        }

        // A new MinecraftServer has no Hollow level, so the portal reports that instead of moving
        // the key holder.
        MinecraftServer noHollow = new MinecraftServer();
        ServerLevel plainOverworld = noHollow.m_129880_(Level.f_46428_);
        ServerPlayer lost = playerIn(plainOverworld, new ItemStack(ModItems.HOLLOW_KEY.get()));
        assertEquals(InteractionResult.CONSUME, click(plainOverworld, lost, InteractionHand.MAIN_HAND));
        assertEquals("The Hollow is not present on this server.", plainOverworld.messages.get(0).text().getString());

        // The third argument makes this a client-side level: the click gives SUCCESS and records
        // nothing, and the player, still in the overworld, stays put.
        Level client = new Level(Level.f_46428_, overworld.m_6042_(), true);
        ServerPlayer onClient = playerIn(overworld, new ItemStack(ModItems.HOLLOW_KEY.get()));
        assertEquals(InteractionResult.SUCCESS, click(client, onClient, InteractionHand.MAIN_HAND));
        assertTrue(client.sounds.isEmpty() && client.messages.isEmpty());

        ServerPlayer rider = playerIn(overworld, new ItemStack(ModItems.HOLLOW_KEY.get()));
        ServerPlayer ridden = playerIn(overworld, new ItemStack(ModItems.HOLLOW_KEY.get()));
        // One key holder rides another player and the other carries a passenger; with either link
        // the portal plays no sound and moves no one.
        rider.startRiding(playerIn(overworld, ItemStack.EMPTY));
        playerIn(overworld, ItemStack.EMPTY).startRiding(ridden);
        assertEquals(InteractionResult.CONSUME, click(overworld, rider, InteractionHand.MAIN_HAND));
        assertEquals(InteractionResult.CONSUME, click(overworld, ridden, InteractionHand.MAIN_HAND));
        assertTrue(overworld.sounds.isEmpty());

        for (Player player : new Player[]{keyInOtherHand, emptyHanded, onClient, rider, ridden})
            assertAt(player, overworld, 0.5, 65, 0.5);
        assertAt(lost, plainOverworld, 0.5, 65, 0.5);
    }

    @Test
    void insideTheHollowThePortalLeadsToTheOverworldWithoutAKey() {
        ServerPlayer player = playerIn(hollow, ItemStack.EMPTY);

        // An empty hand is enough on this side, and no refusal message is recorded.
        assertEquals(InteractionResult.CONSUME, click(hollow, player, InteractionHand.MAIN_HAND));

        assertAt(player, overworld, 0.5, 80, 0.5);
        // The overworld landing builds its floor from the vanilla block Blocks.f_50069_ rather
        // than hollowstone, at y 80 as in the Hollow.
        assertBlock(overworld, Blocks.f_50069_, 0, 79, 0);
        assertTrue(hollow.messages.isEmpty());
    }

    @Test
    void landingFillsTheFloorClearsTheSpaceAndLaterTripsReuseThePortal() {
        Block soil = ModBlocks.CORRUPTED_SOIL.get();
        hollow.m_7731_(new BlockPos(10, 40, 10), soil.m_49966_(), 3);
        hollow.m_7731_(new BlockPos(11, 40, 11), soil.m_49966_(), 3);
        hollow.m_7731_(new BlockPos(9, 42, 9), soil.m_49966_(), 3);
        ServerPlayer first = playerIn(overworld, ItemStack.EMPTY);

        // Called directly, without a click, with 10, 64, 10 as the source position; its x and z
        // carry over into the Hollow.
        first.changeDimension(hollow, new HollowTeleporter(new BlockPos(10, 64, 10)));

        // The only block in column 10, 10 is the soil at y 40, so the player stands at 41. The
        // soil at 11, 40, 11 is kept, the empty corner 8, 40, 12 is filled, and the soil at 9, 42,
        // 9 is cleared for headroom.
        assertAt(first, hollow, 10.5, 41, 10.5);
        assertBlock(hollow, soil, 11, 40, 11);
        assertBlock(hollow, ModBlocks.HOLLOWSTONE.get(), 8, 40, 12);
        assertBlock(hollow, Blocks.f_50016_, 9, 42, 9);
        assertBlock(hollow, ModBlocks.HOLLOW_PORTAL.get(), 12, 41, 12);

        hollow.m_7731_(new BlockPos(9, 42, 9), soil.m_49966_(), 3);
        ServerPlayer second = playerIn(overworld, ItemStack.EMPTY);
        second.changeDimension(hollow, new HollowTeleporter(new BlockPos(10, 64, 10)));
        // With the portal at 12, 41, 12 in reach, the second traveller lands on top of it at y 42.
        // The soil put back at 9, 42, 9 stays, so nothing is built again.
        assertAt(second, hollow, 12.5, 42, 12.5);
        assertBlock(hollow, soil, 9, 42, 9);

        // A portal nine blocks away across is out of reach, so a new one is built.
        hollow.m_7731_(new BlockPos(21, 40, 10), soil.m_49966_(), 3);
        ServerPlayer third = playerIn(overworld, ItemStack.EMPTY);
        third.changeDimension(hollow, new HollowTeleporter(new BlockPos(21, 64, 10)));
        // A new floor and portal are laid around 21, 41, 10 with the same two-block offset on x
        // and z.
        assertAt(third, hollow, 21.5, 41, 10.5);
        assertBlock(hollow, ModBlocks.HOLLOW_PORTAL.get(), 23, 41, 12);
    }

    @Test
    void aColumnWithNoUsableSurfaceGetsAFullPlatform() {
        Block soil = ModBlocks.CORRUPTED_SOIL.get();
        hollow.m_7731_(new BlockPos(30, 252, 30), soil.m_49966_(), 3);
        hollow.m_7731_(new BlockPos(31, 79, 31), soil.m_49966_(), 3);
        ServerPlayer nearTheTop = playerIn(overworld, ItemStack.EMPTY);
        nearTheTop.changeDimension(hollow, new HollowTeleporter(new BlockPos(30, 64, 30)));
        // The soil at y 252 gives no landing, and the soil at 31, 79, 31 lies in the platform
        // floor, so the player gets the default y 80 and that soil becomes hollowstone.
        assertAt(nearTheTop, hollow, 30.5, 80, 30.5);
        assertBlock(hollow, ModBlocks.HOLLOWSTONE.get(), 31, 79, 31);

        ServerLevel low = new ServerLevel(overworld.m_7654_(), ResourceKey.m_135785_(Registries.f_256858_,
                new ResourceLocation("obrovio", "low")),
                new DimensionType(0, 64, 64));
        ServerPlayer lowPlayer = playerIn(overworld, ItemStack.EMPTY);
        // A level made from DimensionType(0, 64, 64) lands the player at y 56 instead of 80, and
        // its floor uses the same vanilla block as the overworld, seen at the corner -2, 55, 2.
        lowPlayer.changeDimension(low, new HollowTeleporter(PORTAL));
        assertAt(lowPlayer, low, 0.5, 56, 0.5);
        assertBlock(low, Blocks.f_50069_, -2, 55, 2);
    }

    @Test
    void portalParticlesStartAboveTheBlockAndNeverRise() {
        Block portal = ModBlocks.HOLLOW_PORTAL.get();
        RandomSource random = RandomSource.create(7);
        // The random source is seeded with 7, so the twenty calls give the same particles on every
        // run.
        for (int call = 0; call < 20; call++) portal.m_214162_(portal.m_49966_(), hollow, PORTAL, random);

        // Sixty particles from twenty calls means three per call.
        assertEquals(60, hollow.particles.size());
        for (Level.Particle particle : hollow.particles) {
            assertSame(ParticleTypes.f_123760_, particle.type());
            // Each particle starts within half a block of the block's centre on x and z and
            // between its top face at y 65 and half a block above it. Its dy is never positive, so
            // it only falls or moves level.
            assertTrue(Math.abs(particle.x() - 0.5) <= 0.5 && Math.abs(particle.z() - 0.5) <= 0.5);
            assertTrue(particle.y() >= 65.0 && particle.y() <= 65.5);
            assertTrue(particle.dy() <= 0);
        }
    }
}
