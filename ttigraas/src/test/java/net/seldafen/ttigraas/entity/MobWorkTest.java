/*
 * Exercises the mod's mobs in a fresh server per test: a player interacts with them, strikes them
 * or stands near them while server.tick moves time forward to reach the timed branches. Mobs
 * supplies hatching from spawn eggs and taming. The local helpers spawn by type directly, gather
 * entities of a class in a cube around another entity, and read the player's latest message. Tick
 * counts are set to land just before and just after each timer, so changing a mob's timer means
 * changing the counts here as well.
 */
package net.seldafen.ttigraas.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.loading.StandInHost;
import net.seldafen.ttigraas.TtigraasModVariables;
import net.seldafen.ttigraas.block.PotOfHipokteFlytrapBlock;
import net.seldafen.ttigraas.item.AntiDemonMaskItem;
import net.seldafen.ttigraas.item.ShadowStepItem;
import net.seldafen.ttigraas.item.ThreadManipulationItem;
import net.seldafen.ttigraas.potion.PhysicalModPotionEffect;
import net.seldafen.ttigraas.potion.TeleportingThroughDimensionPotionEffect;

/** The mobs' own work, branch by branch: the direwolf's mount, the hell rift, the orc disaster's hunger, Shizue and the Ifrit, the spawners. */
class MobWorkTest {

	@BeforeAll
	static void load() {
		StandInHost.loadMods();
	}

	/**
	 * Spawns directly by type with a natural spawn reason and no item or player, bypassing the egg
	 * path that Mobs.hatch uses.
	 */
	static Entity spawn(ServerWorld world, EntityType<?> type, int x, int y, int z) {
		return type.func_220331_a(world, null, null, new BlockPos(x, y, z), SpawnReason.NATURAL, false, false);
	}

	/**
	 * Searches a cube of half-side r centred on the entity's position, not on its bounding box;
	 * the null filter keeps every entity of the class.
	 */
	static <T extends Entity> List<T> around(World world, Class<T> kind, Entity at, double r) {
		return world.func_175647_a(kind, new AxisAlignedBB(at.func_226277_ct_() - r, at.func_226278_cu_() - r, at.func_226281_cx_() - r, at.func_226277_ct_() + r,
				at.func_226278_cu_() + r, at.func_226281_cx_() + r), null);
	}

	/**
	 * Throws when the player has no messages yet, because index -1 is out of range.
	 */
	static String last(ServerPlayerEntity player) {
		return player.standInMessages.get(player.standInMessages.size() - 1).getString();
	}

	@Test
	void theDirewolfsRiderLeapsFliesOrSwitchesItsAbility() {
		MinecraftServer server = new MinecraftServer();
		ServerPlayerEntity rider = server.joinPlayer("Rider");
		// Tame leaves the main hand empty, so the interactions that follow start empty-handed.
		TameableEntity wolf = Mobs.hatch(rider, DirewolfEntity.entity, new BlockPos(0, 64, 0));
		Mobs.tame(rider, wolf, ShadowStepItem.block);
		assertSame(wolf, rider.func_184187_bx(), "mounted by interacting");
		// Empty-handed it leaps from the ground, not from the air; with wind manipulation it flies along the rider's look.
		wolf.func_230245_c_(false);
		rider.func_190775_a(wolf, Hand.MAIN_HAND);
		assertEquals(0, wolf.func_213322_ci().field_72448_b, 1e-9);
		wolf.func_230245_c_(true);
		rider.func_190775_a(wolf, Hand.MAIN_HAND);
		// On the ground the leap sets the vertical motion to exactly 1.
		assertEquals(1, wolf.func_213322_ci().field_72448_b, 1e-9);
		// The ability is read from the wolf's persistent data, so setting this key directly
		// selects wind manipulation without going through the switch below.
		wolf.getPersistentData().func_74757_a("WindManipulation", true);
		wolf.func_230245_c_(false);
		// With yaw 0 and pitch 0 the look runs along positive z, so the flight gives 0.7 up and 4
		// along z.
		rider.field_70177_z = 0;
		rider.field_70125_A = 0;
		rider.func_190775_a(wolf, Hand.MAIN_HAND);
		Vector3d motion = wolf.func_213322_ci();
		assertEquals(0.7, motion.field_72448_b, 1e-9);
		assertEquals(4, motion.field_72449_c, 1e-9);
		// Holding something it switches between dash and wind manipulation, once per 10 ticks.
		rider.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151042_j));
		rider.func_190775_a(wolf, Hand.MAIN_HAND);
		assertTrue(last(rider).endsWith("is now using \"Wind Manipulation\"."), last(rider));
		// A second switch within 10 ticks is ignored, so the "Wind" flag set by the first switch
		// stays true.
		rider.func_190775_a(wolf, Hand.MAIN_HAND);
		assertTrue(wolf.getPersistentData().func_74767_n("Wind"), "switched back at once");
		// Eleven ticks pass the 10-tick wait, so the next use switches to Dash.
		server.tick(11);
		rider.func_190775_a(wolf, Hand.MAIN_HAND);
		assertTrue(last(rider).endsWith("is now using \"Dash\"."), last(rider));
	}

	@Test
	void theHellRiftCarriesOnlyDemonsEachWayAndClosesUnlessStruck() {
		// The server is built with the spiritual world as an extra dimension, so rifts can lead
		// there.
		MinecraftServer server = new MinecraftServer(Collections.singleton(Mobs.SPIRITUAL));
		ServerWorld overworld = server.func_241755_D_();
		ServerWorld spiritual = server.func_71218_a(Mobs.SPIRITUAL);
		ServerPlayerEntity player = server.joinPlayer("Traveller");
		Entity rift = spawn(overworld, HellRiftEntity.entity, 200, 64, 0);
		// A nether rift that is never struck, used to time when rifts close.
		Entity quiet = spawn(server.func_71218_a(World.field_234919_h_), HellRiftEntity.entity, 0, 64, 0);
		player.func_70634_a(200.5, 64, 0.5);
		server.tick(1);
		assertSame(overworld, player.field_70170_p);
		assertEquals("\u00A7eThis portal only can be used by Demons.", last(player));
		// From the spiritual world a demon goes to the overworld's spawn, physical as long as its rank allows.
		player.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).Race = "Greater Demon";
		Entity home = spawn(spiritual, HellRiftEntity.entity, 50, 70, 20);
		player.func_200619_a(spiritual, 50.5, 70, 20.5, 0, 0);
		server.tick(1);
		assertSame(overworld, player.field_70170_p);
		// The player arrives at the overworld's spawn point, not beside a rift, with 48000 ticks
		// of the physical effect and 2 ticks of slack.
		assertEquals(overworld.func_241135_u_(), player.func_233580_cy_());
		assertEquals(48000, player.func_70660_b(PhysicalModPotionEffect.potion).func_76459_b(), 2);
		// Back through the overworld's rift it comes out where it went in, and is no longer physical.
		home.func_70106_y();
		player.func_70634_a(200.5, 64, 0.5);
		server.tick(1);
		assertSame(spiritual, player.field_70170_p);
		assertEquals(new BlockPos(51, 70, 21), player.func_233580_cy_());
		assertFalse(player.func_70644_a(PhysicalModPotionEffect.potion));
		assertTrue(player.func_70644_a(TeleportingThroughDimensionPotionEffect.potion));
		// A rift closes 2400 ticks after it opened or was last struck.
		server.tick(2393);
		player.func_71059_n(rift);
		server.tick(3);
		assertTrue(quiet.func_70089_S());
		server.tick(1);
		assertFalse(quiet.func_70089_S());
		assertTrue(rift.func_70089_S(), "closed though struck");
	}

	@Test
	void theOrcDisasterEatsAtHalfHealthOrLessOncePer100Ticks() {
		MinecraftServer server = new MinecraftServer();
		ServerWorld world = server.func_241755_D_();
		ServerPlayerEntity player = server.joinPlayer("Hunter");
		player.func_70634_a(0.5, 64, 40.5);
		LivingEntity disaster = (LivingEntity) spawn(world, OrcDisasterEntity.entity, 0, 64, 0);
		// This orc is 3 blocks from the disaster, inside the 5-block reach, so it is the one to be
		// eaten.
		LivingEntity near = Mobs.hatch(player, OrcEntity.entity, new BlockPos(3, 64, 0));
		float max = disaster.func_110138_aP();
		// Above half health a hit only hurts (by what its armour lets through).
		disaster.func_70606_j(max * 0.6f);
		player.func_71059_n(disaster);
		// The damage one hit actually does; it is subtracted from the expected health below and
		// must be between 0 and 1.
		float hit = max * 0.6f - disaster.func_110143_aJ();
		assertTrue(hit > 0 && hit < 1, "hit " + hit);
		assertTrue(near.func_70089_S());
		// At half it takes a tenth of its health and the whole of the nearest orc within 5 blocks.
		server.tick(20);
		disaster.func_70606_j(max / 2);
		float meal = near.func_110143_aJ();
		// An orc 7 blocks off, outside the 5-block reach, which must be skipped.
		LivingEntity far = Mobs.hatch(player, OrcEntity.entity, new BlockPos(-7, 64, 0));
		player.func_71059_n(disaster);
		// Half of max, plus a tenth of max, plus the eaten orc's whole health, minus the hit: with
		// max 100, an orc at 20 and a hit of 0.5, this is 50 + 10 + 20 - 0.5 = 79.5.
		float health = max / 2 + max / 10 + meal - hit;
		assertEquals(health, disaster.func_110143_aJ(), 0.01);
		assertFalse(near.func_110143_aJ() > 0);
		assertTrue(far.func_110143_aJ() > 0, "an orc 7 blocks away eaten");
		// Once per 100 ticks (other orcs may have come by then).
		server.tick(20);
		// Reset to half and struck 20 ticks after the meal, so only the hit's damage comes off and
		// no tenth is added.
		disaster.func_70606_j(health = max / 2);
		player.func_71059_n(disaster);
		assertEquals(health - hit, disaster.func_110143_aJ(), 0.01, "a second meal within 100 ticks");
		// Twenty plus eighty makes 100 ticks since the meal, so this hit may eat again; the lower
		// bound leaves room for extra health from orcs that came by.
		server.tick(80);
		health = disaster.func_110143_aJ();
		player.func_71059_n(disaster);
		assertTrue(disaster.func_110143_aJ() >= health + max / 10 - hit - 0.01, "no meal after 100 ticks");
	}

	@Test
	void shizueGivesWayToTheIfritWhichBurnsSplitsAndLeavesHerWhenSlain() {
		MinecraftServer server = new MinecraftServer();
		ServerWorld world = server.func_241755_D_();
		ServerPlayerEntity player = server.joinPlayer("Hero");
		// Creative mode, which the ifrit's flare spares further down.
		player.func_71033_a(GameType.CREATIVE);
		player.func_70634_a(2.5, 64, 0.5);
		MobEntity shizue = Mobs.hatch(player, ShizueIzawaEntity.entity, new BlockPos(0, 64, 0));
		shizue.func_70624_b(player);
		// Within 40 ticks of targeting the player, Shizue must have set them alight.
		server.tick(40);
		assertTrue(player.func_70027_ad(), "no flame slash");
		// One point above a quarter of her max health keeps her; the step after sets exactly a
		// quarter, and she gives way to the ifrit.
		shizue.func_70606_j(shizue.func_110138_aP() / 4 + 1);
		server.tick(1);
		assertTrue(shizue.func_70089_S(), "gave way above a quarter of her health");
		shizue.func_70606_j(shizue.func_110138_aP() / 4);
		server.tick(1);
		assertFalse(shizue.func_70089_S());
		List<ShizueIfritEntity.CustomEntity> ifrits = around(world, ShizueIfritEntity.CustomEntity.class, shizue, 2);
		assertEquals(1, ifrits.size());
		MobEntity ifrit = ifrits.get(0);
		// Every 60 ticks it sets its target alight and splits off a clone against it, up to three.
		ifrit.func_70624_b(player);
		// Puts the fire out so that the next burning check can come only from the ifrit.
		player.func_70066_B();
		server.tick(60);
		assertTrue(player.func_70027_ad());
		List<IfritCloneEntity.CustomEntity> clones = around(world, IfritCloneEntity.CustomEntity.class, ifrit, 25);
		assertEquals(1, clones.size());
		assertSame(player, clones.get(0).func_70638_az());
		// Sixty plus 240 makes 300 ticks, five cycles, yet the clone count stops at three.
		server.tick(240);
		assertEquals(3, around(world, IfritCloneEntity.CustomEntity.class, ifrit, 25).size());
		// Struck, it flares: what stands within 4 blocks burns, its clones and creative players do not.
		LivingEntity orc = Mobs.hatch(player, OrcEntity.entity, new BlockPos((int) ifrit.func_226277_ct_() + 2, 64, (int) ifrit.func_226281_cx_()));
		player.func_70066_B();
		// A 1-point hit from the player is enough to set off the flare.
		ifrit.func_70097_a(DamageSource.func_76365_a(player), 1);
		assertTrue(orc.func_70027_ad());
		assertFalse(player.func_70027_ad());
		for (IfritCloneEntity.CustomEntity clone : around(world, IfritCloneEntity.CustomEntity.class, ifrit, 4))
			assertFalse(clone.func_70027_ad());
		// Slain, it leaves Shizue, who passes away 600 ticks later, leaving her mask.
		ifrit.func_70097_a(DamageSource.func_76365_a(player), 100000);
		List<ShizueEntity.CustomEntity> freed = around(world, ShizueEntity.CustomEntity.class, ifrit, 1);
		assertEquals(1, freed.size());
		// The 599 and 2 ticks fall on either side of the 600-tick passing.
		server.tick(599);
		assertTrue(freed.get(0).func_70089_S());
		server.tick(2);
		assertFalse(freed.get(0).func_70089_S());
		assertTrue(around(world, ItemEntity.class, freed.get(0), 1).stream().anyMatch(item -> item.func_92059_d().func_77973_b() == AntiDemonMaskItem.helmet),
				"her mask left behind");
	}

	/**
	 * Fills a square of side 2r + 1 at height y, so r 16 gives a 33 by 33 floor.
	 */
	static void ground(ServerWorld world, Block block, int x, int y, int z, int r) {
		for (int dx = -r; dx <= r; dx++)
			for (int dz = -r; dz <= r; dz++)
				world.func_180501_a(new BlockPos(x + dx, y, z + dz), block.func_176223_P(), 3);
	}

	@Test
	void theSpawnersBuildWhatTheySayOnlyOnFirmGround() {
		MinecraftServer server = new MinecraftServer();
		ServerWorld world = server.func_241755_D_();
		// The mob spawner founds a goblin village of three goblins on the plains; over a hole it only goes.
		ground(world, Blocks.field_150348_b, 0, 61, 0, 16);
		Entity spawner = spawn(world, TensuraMobSpawnerEntity.entity, 0, 64, 0);
		Entity lost = spawn(world, TensuraMobSpawnerEntity.entity, 300, 64, 0);
		server.tick(1);
		assertFalse(spawner.func_70089_S());
		// The three goblins are looked for within 4 blocks of the spawner, while the lost spawner
		// must have none within 20.
		assertEquals(3, around(world, GoblinEntity.CustomEntity.class, spawner, 4).size());
		assertFalse(lost.func_70089_S());
		assertTrue(around(world, GoblinEntity.CustomEntity.class, lost, 20).isEmpty());
		// The Charybdis spawner places its cave (a scene, not shipped) with Charybdis in its middle.
		Entity cave = spawn(world, CharybdisCaveSpawnerEntity.entity, 0, 40, 200);
		server.tick(1);
		assertFalse(cave.func_70089_S());
		assertEquals(1, around(world, CharybdisEntity.CustomEntity.class, cave, 3).size());
		// The portal tree spawner places its tree (a scene, not shipped) and goes.
		Entity tree = spawn(world, LabyrinthPortalTreeSpawnerEntity.entity, 0, 64, 400);
		server.tick(1);
		assertFalse(tree.func_70089_S());
	}

	@Test
	void theBlackSpiderThreadsItsPreyAndTheFlytrapIsPottedOnlyWithAPot() {
		MinecraftServer server = new MinecraftServer();
		ServerPlayerEntity player = server.joinPlayer("Gardener");
		MobEntity spider = Mobs.hatch(player, BlackSpiderEntity.entity, new BlockPos(0, 64, 20));
		spider.func_70624_b(player);
		// Sixty ticks after targeting, at least one thread arrow must be within 30 blocks of the
		// spider.
		server.tick(60);
		assertFalse(around(player.field_70170_p, ThreadManipulationItem.ArrowCustomEntity.class, spider, 30).isEmpty(), "no thread shot");
		LivingEntity flytrap = Mobs.hatch(player, HipokteFlytrapEntity.entity, new BlockPos(0, 64, 40));
		// A bare-hand hit leaves the flytrap alive.
		player.func_71059_n(flytrap);
		assertTrue(flytrap.func_70089_S(), "potted by a bare hand");
		// Holding the pot, the same hit removes the flytrap and puts the potted flytrap block into
		// the inventory.
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(Blocks.field_150457_bL));
		player.func_71059_n(flytrap);
		assertFalse(flytrap.func_70089_S());
		assertTrue(player.field_71071_by.func_70431_c(new ItemStack(PotOfHipokteFlytrapBlock.block)));
	}
}
