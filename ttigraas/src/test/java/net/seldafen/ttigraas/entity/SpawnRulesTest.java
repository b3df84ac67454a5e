/*
 * Checks the mod's spawn rules one condition at a time against one shared server that includes the
 * spiritual world. The conditions are biome spawn weights by classification, the worlds each mob
 * may appear in, how much water the water mobs need, and the ground points the structure spawners
 * need. The lets helper runs the registered placement rule for a natural spawn at one position,
 * and set places a block. This lets each test build exactly the blocks a rule looks at before
 * asking it. Tests work at separate x coordinates so that blocks set by one do not change
 * another's answer.
 */
package net.seldafen.ttigraas.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.Random;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.loading.StandInHost;

/** The spawn rules: each mob in the biomes and classification its class names, each condition letting it in or keeping it out. */
class SpawnRulesTest {
	/**
	 * Built once in load and shared by every test; blocks placed in one test stay for the others.
	 */
	static MinecraftServer server;

	@BeforeAll
	static void load() {
		StandInHost.loadMods();
		server = new MinecraftServer(Collections.singleton(Mobs.SPIRITUAL));
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	static boolean lets(EntityType<?> type, ServerWorld world, int x, int y, int z) {
		return EntitySpawnPlacementRegistry.func_223515_a((EntityType) type, world, SpawnReason.NATURAL, new BlockPos(x, y, z), new Random());
	}

	/**
	 * Places the block's default state at the position, so that the next rule check sees it.
	 */
	static void set(ServerWorld world, Block block, int x, int y, int z) {
		world.func_180501_a(new BlockPos(x, y, z), block.func_176223_P(), 3);
	}

	/**
	 * A weight of 0 means the mob is absent from that biome and classification, so each mob is
	 * checked where it spawns and where it must not. Direwolf shows both cases: it is absent from
	 * the desert, and absent from taiga as a MONSTER though present there as a CREATURE.
	 */
	@Test
	void eachMobSpawnsInTheBiomesAndAsTheKindItsClassNames() {
		assertEquals(3, Mobs.weight("crimson_forest", EntityClassification.MONSTER, SalamanderEntity.entity));
		assertEquals(1, Mobs.weight("warm_ocean", EntityClassification.WATER_CREATURE, SissieEntity.entity));
		assertEquals(1, Mobs.weight("swamp", EntityClassification.MONSTER, LizardmanCaveSpawnerEntity.entity));
		assertEquals(3, Mobs.weight("taiga", EntityClassification.CREATURE, DirewolfEntity.entity));
		assertEquals(1, Mobs.weight("snowy_tundra", EntityClassification.MONSTER, TensuraMobSpawnerEntity.entity));
		assertEquals(0, Mobs.weight("plains", EntityClassification.MONSTER, SalamanderEntity.entity));
		assertEquals(0, Mobs.weight("river", EntityClassification.WATER_CREATURE, SissieEntity.entity));
		assertEquals(0, Mobs.weight("desert", EntityClassification.CREATURE, DirewolfEntity.entity));
		assertEquals(0, Mobs.weight("taiga", EntityClassification.MONSTER, DirewolfEntity.entity));
	}

	@Test
	void theWorldRulesKeepEachMobInItsOwnWorld() {
		ServerWorld overworld = server.func_241755_D_();
		ServerWorld nether = server.func_71218_a(World.field_234919_h_);
		ServerWorld spiritual = server.func_71218_a(Mobs.SPIRITUAL);
		assertTrue(lets(DwarfEntity.entity, overworld, 0, 64, 0));
		assertFalse(lets(DwarfEntity.entity, nether, 0, 64, 0));
		assertFalse(lets(DwarfEntity.entity, spiritual, 0, 64, 0));
		assertTrue(lets(SalamanderEntity.entity, spiritual, 0, 64, 0));
		assertFalse(lets(SalamanderEntity.entity, overworld, 0, 64, 0));
		// Otherworlders are allowed at y 60 and refused at 59, so the height limit sits exactly
		// between the two.
		assertTrue(lets(OtherworlderEntity.entity, overworld, 0, 60, 0));
		assertFalse(lets(OtherworlderEntity.entity, overworld, 0, 59, 0), "otherworlders come up above 60 only");
		assertFalse(lets(OtherworlderEntity.entity, spiritual, 0, 64, 0));
		assertTrue(lets(MushdoomEntity.entity, overworld, 0, 64, 0));
		assertFalse(lets(MushdoomEntity.entity, spiritual, 0, 64, 0));
	}

	/**
	 * Water is laid first at y 50 and 53, leaving 51 and 52 as air. A single water block lets the
	 * landfish and the spear toro in but not the sissie, and water at 51 on top of 50 is enough
	 * for the sissie. Water at 60 and 63 tests the toro's upper height, and water in the spiritual
	 * world shows the landfish refused outside the overworld.
	 */
	@Test
	void theWaterRulesWantEnoughWaterOfTheOverworld() {
		ServerWorld overworld = server.func_241755_D_();
		set(overworld, Blocks.field_150355_j, 100, 50, 0);
		set(overworld, Blocks.field_150355_j, 100, 53, 0);
		assertTrue(lets(LandfishEntity.entity, overworld, 100, 50, 0));
		assertFalse(lets(LandfishEntity.entity, overworld, 100, 51, 0), "air is not water");
		assertFalse(lets(SissieEntity.entity, overworld, 100, 50, 0), "one block of water");
		assertTrue(lets(SpearToroEntity.entity, overworld, 100, 50, 0));
		set(overworld, Blocks.field_150355_j, 100, 51, 0);
		assertTrue(lets(SissieEntity.entity, overworld, 100, 50, 0));
		set(overworld, Blocks.field_150355_j, 100, 60, 0);
		set(overworld, Blocks.field_150355_j, 100, 63, 0);
		assertFalse(lets(SpearToroEntity.entity, overworld, 100, 60, 0), "the toro stays below 60");
		ServerWorld spiritual = server.func_71218_a(Mobs.SPIRITUAL);
		set(spiritual, Blocks.field_150355_j, 100, 50, 0);
		assertFalse(lets(LandfishEntity.entity, spiritual, 100, 50, 0));
	}

	/**
	 * Each spawner checks four ground points at a fixed distance along the x and z axes. The test
	 * lays exactly those four, sees the rule pass, then breaks one and sees it fail.
	 */
	@Test
	void theSpawnersWantGroundAllRoundTheirSite() {
		ServerWorld world = server.func_241755_D_();
		// The lizardman village: four points 7 out and 2 down.
		int[][] probes = { { 7, 0 }, { -7, 0 }, { 0, -7 }, { 0, 7 } };
		// The points sit at y 62, two below the site at 64: x 207 and 193 at z 0, and z 7 and -7
		// at x 200.
		for (int[] p : probes)
			set(world, Blocks.field_150346_d, 200 + p[0], 62, p[1]);
		assertTrue(lets(LizardmanCaveSpawnerEntity.entity, world, 200, 64, 0));
		set(world, Blocks.field_150350_a, 200, 62, 7);
		// With the z 7 point turned back to air, the rule must refuse.
		assertFalse(lets(LizardmanCaveSpawnerEntity.entity, world, 200, 64, 0));
		// The portal tree: solid ground 5 out and 2 down.
		for (int[] p : probes)
			set(world, Blocks.field_150348_b, 300 + p[0] * 5 / 7, 62, p[1] * 5 / 7);
		// The probes are scaled by 5/7 with integer division: 7*5/7 = 5 and -7*5/7 = -5, so stone
		// lies 5 out at x 305, 295 and z 5, -5.
		assertTrue(lets(LabyrinthPortalTreeSpawnerEntity.entity, world, 300, 64, 0));
		set(world, Blocks.field_150355_j, 300, 62, -5);
		assertFalse(lets(LabyrinthPortalTreeSpawnerEntity.entity, world, 300, 64, 0), "water is not ground");
		// The goblin village: solid ground 16 out and 3 down.
		for (int[] p : probes)
			set(world, Blocks.field_150348_b, 400 + p[0] * 16 / 7, 61, p[1] * 16 / 7);
		// Scaled by 16/7: 7*16/7 = 112/7 = 16, so stone lies 16 out around x 400 at y 61, three
		// below the site.
		assertTrue(lets(TensuraMobSpawnerEntity.entity, world, 400, 64, 0));
		set(world, Blocks.field_150350_a, 416, 61, 0);
		// Air at x 416 replaces the east point, so the rule must refuse.
		assertFalse(lets(TensuraMobSpawnerEntity.entity, world, 400, 64, 0));
	}
}
