/*
 * Exercises the mod's mobs in the overworld of the server that HostExample.load returns before
 * every test. Helpers spawn entities at y 64 and place players facing toward or away from mobs at
 * higher z. Others kill a player with 1000 damage, count recorded sounds, advance a mob one AI
 * step at a time and build walls that block sight along z. The tests cover attributes, spawn
 * rules, on-hit effects, the stalker's freeze while watched, the watcher's flight and gaze, the
 * weeper's darkness and the cultist's crawler waves, mostly by counting steps exactly.
 */
package com.obrovio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrovio.entity.CrawlerEntity;
import com.obrovio.entity.CultistEntity;
import com.obrovio.entity.FleshGolemEntity;
import com.obrovio.entity.StalkerEntity;
import com.obrovio.entity.WatcherEntity;
import com.obrovio.entity.WeeperEntity;
import com.obrovio.events.ModEventBusEvents;
import com.obrovio.example.HostExample;
import com.obrovio.init.ModBlocks;
import com.obrovio.init.ModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MobsTest {
    /**
     * Reassigned before each test; the tests read its sounds and entities.
     */
    private ServerLevel level;

    @BeforeEach
    void start() {
        level = HostExample.load().m_129880_(Level.f_46428_);
    }

    private <T extends Entity> T spawn(EntityType<T> type, double x, double z) {
        // Creation throws IllegalStateException for an unregistered type, as the first test shows.
        T entity = type.m_20615_(level);
        // Placed at y 64 with both rotations 0 before being added to the level.
        entity.m_7678_(x, 64, z, 0, 0);
        level.m_7967_(entity);
        return entity;
    }

    /** A player at x, z looking along +z (yRot 0) or the other way (yRot 180). */
    private Player player(double x, double z, float yRot) {
        Player player = spawn(EntityType.PLAYER, x, z);
        // Placing the player again after spawn applies the requested yRot, since spawn always uses
        // 0.
        player.m_7678_(x, 64, z, yRot, 0);
        return player;
    }

    private Player deadPlayer() {
        Player player = player(0, 1, 0);
        // 1000 is far above the 20 health a player has here, so the player ends up dead.
        player.m_6469_(new DamageSource(null), 1000);
        return player;
    }

    private long played(SoundEvent sound) {
        // Sounds are compared by identity, so only that exact SoundEvent counts.
        return level.sounds.stream().filter(s -> s.sound() == sound).count();
    }

    private static void assertEffect(LivingEntity entity, MobEffect effect, int duration, int amplifier) {
        MobEffectInstance instance = entity.getEffect(effect);
        // A missing effect makes getEffect return null and fails here with NullPointerException,
        // so this also asserts that the effect exists.
        assertEquals(duration, instance.getDuration());
        assertEquals(amplifier, instance.getAmplifier());
    }

    private static void steps(Mob mob, int count) {
        // Each m_8107_ call is one step, and the timing tests count these one by one.
        for (int i = 0; i < count; i++) mob.m_8107_();
    }

    private void wall(int z, Block block) {
        // The wall covers x -2 to 2 and y 64 to 66, fifteen blocks, enough to cut the line between
        // a player at z 0 or 2 and a mob at z 10.
        for (int x = -2; x <= 2; x++)
            for (int y = 64; y < 67; y++) level.m_7731_(new BlockPos(x, y, z), block.m_49966_(), 3);
    }

    @Test
    void eachMobTakesTheModsAttributes() {
        assertEquals(40, spawn(ModEntities.STALKER.get(), 0, 0).getHealth());
        assertEquals(12, spawn(ModEntities.FLESH_GOLEM.get(), 0, 0).getAttributeValue(Attributes.f_22281_));
        LivingEntity zombie = spawn(ModEntities.MUTATED_ZOMBIE.get(), 0, 0);
        assertEquals(50, zombie.getHealth());
        assertEquals(35, zombie.getAttributeValue(Attributes.f_22277_));
        LivingEntity spider = spawn(ModEntities.MUTATED_SPIDER.get(), 0, 0);
        assertEquals(32, spider.getHealth());
        assertEquals(16, spider.getAttributeValue(Attributes.f_22277_));

        // This type is built but never registered, so creating an entity from it must fail.
        EntityType<CrawlerEntity> unregistered = EntityType.Builder.m_20704_(CrawlerEntity::new, MobCategory.MONSTER).m_20712_("crawler");
        assertThrows(IllegalStateException.class, () -> unregistered.m_20615_(level));
    }

    @Test
    void spawnRulesReplaceEarlierOnesAndFollowDarknessAndDifficulty() {
        // A rule that always refuses is registered first; the mod's handler must replace it, or
        // the light-7 check below would fail.
        SpawnPlacements.register(ModEntities.CRAWLER.get(), SpawnPlacements.Type.NO_RESTRICTIONS, null, (t, l, r, p, rnd) -> false);
        ModEventBusEvents.registerSpawnPlacements(new SpawnPlacementRegisterEvent());
        // Only the watcher is unrestricted, and every other mob spawns on the ground.
        for (RegistryObject<EntityType<?>> type : ModEntities.ENTITY_TYPES.getEntries())
            assertSame(type.get() == ModEntities.WATCHER.get() ? SpawnPlacements.Type.NO_RESTRICTIONS : SpawnPlacements.Type.ON_GROUND,
                    SpawnPlacements.getPlacementType(type.get()));

        BlockPos pos = new BlockPos(0, 64, 0);
        // A fixed seed keeps the rule checks repeatable.
        RandomSource random = RandomSource.create(1);
        for (EntityType<?> type : new EntityType<?>[]{ModEntities.CRAWLER.get(), ModEntities.WATCHER.get()}) {
            level.setDifficulty(Difficulty.NORMAL);
            level.setLight(7);
            assertTrue(SpawnPlacements.checkSpawnRules(type, level, MobSpawnType.NATURAL, pos, random));
            // Light 7 passes and 8 fails, so the limit is 7 inclusive, for the ground mob and the
            // flyer alike.
            level.setLight(8);
            assertFalse(SpawnPlacements.checkSpawnRules(type, level, MobSpawnType.NATURAL, pos, random));
            level.setLight(0);
            // Peaceful refuses even in full darkness.
            level.setDifficulty(Difficulty.PEACEFUL);
            assertFalse(SpawnPlacements.checkSpawnRules(type, level, MobSpawnType.NATURAL, pos, random));
        }
    }

    @Test
    void landedHitsAfflictTheTargetAndMissesDoNot() {
        Player bitten = player(0, 1, 0);
        CrawlerEntity crawler = spawn(ModEntities.CRAWLER.get(), 0, 0);
        assertTrue(crawler.m_7327_(bitten));
        // The bite's effect lasts 60 steps at amplifier 1 and records the crawler as its source.
        assertEffect(bitten, MobEffects.f_19597_, 60, 1);
        assertSame(crawler, bitten.getEffectSource(MobEffects.f_19597_));

        Player hit = player(0, 1, 0);
        assertTrue(spawn(ModEntities.MUTATED_ZOMBIE.get(), 0, 0).m_7327_(hit));
        // A zombie hit applies its effect for 120 steps at amplifier 0, and a spider hit for 140
        // steps at amplifier 1.
        assertEffect(hit, MobEffects.f_19604_, 120, 0);
        assertTrue(spawn(ModEntities.MUTATED_SPIDER.get(), 0, 0).m_7327_(hit));
        assertEffect(hit, MobEffects.f_19614_, 140, 1);

        Player dead = deadPlayer();
        // Against a dead player the attack reports failure and neither effect appears.
        assertFalse(crawler.m_7327_(dead));
        assertFalse(spawn(ModEntities.MUTATED_SPIDER.get(), 0, 0).m_7327_(dead));
        assertNull(dead.getEffect(MobEffects.f_19597_));
        assertNull(dead.getEffect(MobEffects.f_19614_));
    }

    @Test
    void mutatedZombieDoesNotBurnInDaylight() {
        level.setDay(true);
        Mob zombie = spawn(ModEntities.MUTATED_ZOMBIE.get(), 0, 0);
        // One step in daylight is enough to reveal burning.
        steps(zombie, 1);
        assertFalse(zombie.isOnFire());
    }

    @Test
    void fleshGolemImpactSoundsOnlyOnALandedHit() {
        FleshGolemEntity golem = spawn(ModEntities.FLESH_GOLEM.get(), 0, 0);
        assertTrue(golem.m_7327_(player(0, 1, 0)));
        assertEquals(1, played(SoundEvents.f_12357_));
        // The failed attack on a dead player leaves the count at one.
        assertFalse(golem.m_7327_(deadPlayer()));
        assertEquals(1, played(SoundEvents.f_12357_));
    }

    @Test
    void stalkerFreezesAndCannotHitWhileWatched() {
        StalkerEntity stalker = spawn(ModEntities.STALKER.get(), 0, 10);
        // Seeded so the sound counts stay repeatable.
        stalker.setRandom(RandomSource.create(3));
        // At z 0 facing +z, this player looks straight at the stalker at z 10.
        Player watcher = player(0, 0, 0);
        // Sends the stalker toward the origin at speed 1.
        stalker.m_21573_().moveTo(0, 64, 0, 1);

        steps(stalker, 80);
        // Watched for 80 steps, the navigation counts as done, whereas assertFree finds it still
        // running after one unwatched step.
        assertTrue(stalker.m_21573_().isDone());
        MobEffectInstance pinned = stalker.getEffect(MobEffects.f_19597_);
        assertEquals(5, pinned.getDuration());
        assertEquals(15, pinned.getAmplifier());
        // The pin lasts only 5 steps at amplifier 15 yet is present after 80 steps, so it is
        // applied again while the stalker stays watched.
        assertFalse(pinned.isVisible());
        assertEquals(1, played(SoundEvents.f_215762_));
        steps(stalker, 100);
        // One sound by step 80 and a second by step 180.
        assertEquals(2, played(SoundEvents.f_215762_));
        assertFalse(stalker.m_7327_(watcher));
        // The failed attack leaves the player at 20 health.
        assertEquals(20, watcher.getHealth());
    }

    @Test
    void stalkerMovesAndHitsWhenNoOneSeesIt() {
        StalkerEntity stalker = spawn(ModEntities.STALKER.get(), 0, 10);
        // Facing away with yRot 180 does not pin the stalker.
        Player lookingAway = player(0, 0, 180);
        assertFree(stalker);
        level.removeEntity(lookingAway);
        // A spectator facing the stalker does not count either.
        player(0, 0, 0).setSpectator(true);
        assertFree(stalker);
        // Removes every player before the wall case.
        level.m_45976_(Player.class, null).forEach(level::removeEntity);
        wall(5, ModBlocks.HOLLOWSTONE.get());
        // The wall at z 5 stands between this player at z 0 and the stalker at z 10.
        Player beyondTheWall = player(0, 0, 0);
        assertFree(stalker);

        assertTrue(stalker.m_7327_(beyondTheWall));
        // No freeze sound plays at any point in this test.
        assertEquals(0, played(SoundEvents.f_215762_));
    }

    private static void assertFree(StalkerEntity stalker) {
        stalker.m_21573_().moveTo(0, 64, 0, 1);
        steps(stalker, 1);
        // After one step the navigation is still running and the stalker has no pin effect.
        assertFalse(stalker.m_21573_().isDone());
        assertNull(stalker.getEffect(MobEffects.f_19597_));
    }

    @Test
    void watcherFliesAndTakesNoFallDamage() {
        WatcherEntity watcher = spawn(ModEntities.WATCHER.get(), 0, 0);
        FlyingPathNavigation navigation = assertInstanceOf(FlyingPathNavigation.class, watcher.m_21573_());
        // The navigation floats and passes doors but cannot open them.
        assertFalse(navigation.canOpenDoors());
        assertTrue(navigation.canFloat());
        assertTrue(navigation.canPassDoors());
        assertInstanceOf(FlyingMoveControl.class, watcher.getMoveControl());

        watcher.fall(-20, false);
        watcher.fall(0, true);
        // Called with 20, 1 and a damage source, it returns false, and health stays 26.
        assertFalse(watcher.m_142535_(20, 1, new DamageSource(null)));
        assertEquals(26, watcher.getHealth());
    }

    @Test
    void watcherLevitatesATargetAfterNinetyStepsOfGaze() {
        WatcherEntity watcher = spawn(ModEntities.WATCHER.get(), 0, 10);
        Player target = player(0, 0, 0);
        // The player at z 0, facing the watcher at z 10, is passed in as its target.
        watcher.m_6710_(target);

        steps(watcher, 89);
        assertNull(target.getEffect(MobEffects.f_19620_));
        steps(watcher, 1);
        // The 90th step applies the effect for 45 steps at amplifier 0, with the watcher as
        // source.
        assertEffect(target, MobEffects.f_19620_, 45, 0);
        assertSame(watcher, target.getEffectSource(MobEffects.f_19620_));
        steps(watcher, 90);
        // 180 steps in all give two gaze sounds, so the count restarts after each one.
        assertEquals(2, played(SoundEvents.f_11880_));

        // Out of sight the count falls back by one a step.
        steps(watcher, 89);
        wall(5, ModBlocks.HOLLOWSTONE.get());
        steps(watcher, 2);
        wall(5, Blocks.f_50016_);
        steps(watcher, 2);
        assertEquals(2, played(SoundEvents.f_11880_));
        steps(watcher, 1);
        assertEquals(3, played(SoundEvents.f_11880_));
    }

    @Test
    void weeperDarkensPlayersWhoSeeItAndSpeedsUpWhenHurt() {
        WeeperEntity weeper = spawn(ModEntities.WEEPER.get(), 0, 10);
        // These players stand at z 2 facing the weeper at z 10: seen in the middle, a creative
        // player 0.5 to one side and a spectator 0.5 to the other.
        Player seen = player(0, 2, 0);
        Player creative = player(0.5, 2, 0);
        creative.setCreative(true);
        Player spectator = player(-0.5, 2, 0);
        spectator.setSpectator(true);
        // far is 11 blocks from the weeper where seen is 8, so the reach ends between those
        // distances; hidden at z 16 stands behind the wall at z 14.
        Player far = player(0, -1, 0);
        Player hidden = player(0, 16, 0);
        wall(14, ModBlocks.HOLLOWSTONE.get());

        steps(weeper, 59);
        assertNull(seen.getEffect(MobEffects.f_216964_));
        steps(weeper, 1);
        // The 60th step gives seen the effect for 120 steps at amplifier 0.
        assertEffect(seen, MobEffects.f_216964_, 120, 0);
        for (Player player : new Player[]{creative, spectator, far, hidden}) assertNull(player.getEffect(MobEffects.f_216964_));
        // The first pulse plays one sound.
        assertEquals(1, played(SoundEvents.f_12404_));

        level.removeEntity(seen);
        steps(weeper, 60);
        // Sixty more steps add no sound once no eligible player remains.
        assertEquals(1, played(SoundEvents.f_12404_));

        // A hit of zero damage is refused and grants no f_19596_ effect.
        assertFalse(weeper.m_6469_(new DamageSource(seen), 0));
        assertNull(weeper.getEffect(MobEffects.f_19596_));
        assertTrue(weeper.m_6469_(new DamageSource(seen), 4));
        // A real hit of 4 grants the effect for 100 steps at amplifier 1.
        assertEffect(weeper, MobEffects.f_19596_, 100, 1);
    }

    @Test
    void cultistSummonsTwoCrawlersUntilFourAreNear() {
        CultistEntity cultist = spawn(ModEntities.CULTIST.get(), 0, 10);
        Player target = player(0, 0, 0);
        cultist.m_6710_(target);

        steps(cultist, 59);
        // Nothing spawns in the first 59 steps, and the wave comes on step 60.
        assertTrue(level.m_45976_(CrawlerEntity.class, null).isEmpty());
        steps(cultist, 1);
        assertEquals(2, level.m_45976_(CrawlerEntity.class, null).size());
        for (CrawlerEntity crawler : level.m_45976_(CrawlerEntity.class, null)) {
            assertSame(target, crawler.m_5448_());
            // Each crawler is aimed at the cultist's target and appears within 2 blocks of the
            // cultist in x and z.
            assertTrue(Math.abs(crawler.m_20185_()) <= 2 && Math.abs(crawler.m_20189_() - 10) <= 2);
        }
        assertEquals(1, played(SoundEvents.f_11862_));

        // Waves come 200 steps apart, at steps 60 and 260.
        steps(cultist, 199);
        assertEquals(2, level.m_45976_(CrawlerEntity.class, null).size());
        steps(cultist, 1);
        assertEquals(4, level.m_45976_(CrawlerEntity.class, null).size());
        // With four near, the next wave is blocked, and the cooldown restarts all the same.
        steps(cultist, 200);
        assertEquals(4, level.m_45976_(CrawlerEntity.class, null).size());
        assertEquals(2, played(SoundEvents.f_11862_));
        level.m_45976_(CrawlerEntity.class, null).forEach(level::removeEntity);
        // After the crawlers are removed, nothing comes for 199 steps and the wave arrives on the
        // 200th, step 660, so the cooldown restarted at 460.
        steps(cultist, 199);
        assertEquals(0, level.m_45976_(CrawlerEntity.class, null).size());
        steps(cultist, 1);
        assertEquals(2, level.m_45976_(CrawlerEntity.class, null).size());
    }
}
