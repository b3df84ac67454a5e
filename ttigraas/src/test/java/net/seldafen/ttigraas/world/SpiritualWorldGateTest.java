/*
 * Finds the gate feature the mod adds to a biome's surface structures and calls its place method
 * directly on prepared worlds. A Random subclass fixes every draw: the draw over 1000000 returns
 * the given roll minus one, and any other draw returns half its bound, so position and choices are
 * fixed. site() lays the block under column 8,8 and solid ground under the four corners, and
 * writes a one-block template into the world's template manager; dirt at MARK then shows the
 * template went down. Rolls 1 and 500 place it and 501 does not. A failed roll or site still
 * answers true, while the spiritual dimension answers false.
 */
package net.seldafen.ttigraas.world;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.Random;
import java.util.function.Supplier;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.IntNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.nbt.StringNBT;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.fml.loading.StandInHost;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The spiritual world gate: its feature is registered and handed to the biomes; placed on the
 * chunk at 0,0 with a roll that passes and the column 8,8 chosen, its corner is -1,64,2.
 */
class SpiritualWorldGateTest {
	/**
	 * Key of the mod's dimension, used to build a server that also loads that world and to show
	 * the gate refuses it.
	 */
	static final RegistryKey<World> SPIRITUAL = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("ttigraas:spiritual_world"));
	/**
	 * The template corner -1,64,2 plus the dirt's offset 1,1,1 gives this position.
	 */
	static final BlockPos MARK = new BlockPos(0, 65, 3);

	@BeforeAll
	static void load() {
		StandInHost.loadMods();
	}

	/** The rolls: the 1..1000000 chance draws roll, every other draw the middle of its range. */
	static Random rolls(final int roll) {
		return new Random() {
			@Override
			public int nextInt(int bound) {
				// roll - 1 maps the 1-based roll onto nextInt's 0-based result, so roll 1 gives 0
				// and roll 500 gives 499; any other bound gives half, so 16 gives 8, the column
				// 8,8 that site prepares.
				return bound == 1000000 ? roll - 1 : bound / 2;
			}
		};
	}

	/** The biomes' configured gate feature. */
	@SuppressWarnings("rawtypes")
	static ConfiguredFeature gate() {
		Feature<?> feature = ForgeRegistries.FEATURES.getValue(new ResourceLocation("ttigraas:otherworld_spiritual_world_gate"));
		assertNotNull(feature);
		// Only the first biome the host recorded is checked, and the feature must be among its
		// surface-structure features.
		BiomeLoadingEvent biome = StandInHost.BIOMES.values().iterator().next();
		for (Supplier<ConfiguredFeature<?, ?>> supplier : biome.getGeneration().getFeatures(GenerationStage.Decoration.SURFACE_STRUCTURES))
			if (supplier.get() != null && supplier.get().field_222737_a == feature)
				return supplier.get();
		throw new AssertionError("the gate is not among " + biome.getName() + "'s surface structures");
	}

	@SuppressWarnings("unchecked")
	static boolean place(ServerWorld world, int roll) {
		@SuppressWarnings("rawtypes")
		ConfiguredFeature gate = gate();
		// Calls the feature's place with a null generator, the fixed rolls and the configured
		// feature's own config, and returns the feature's answer.
		return gate.field_222737_a.func_241855_a(world, null, rolls(roll), new BlockPos(5, 0, 9), gate.field_222738_b);
	}

	/** Grass under the column 8,8, solid ground under the four corners, and a one-block template (dirt at 1,1,1). */
	static ServerWorld site(ServerWorld world, Block ground) {
		// The block under column 8,8 is the one under test, either the ground block or a log.
		world.func_180501_a(new BlockPos(8, 64, 8), ground.func_176223_P(), 3);
		// Corners at x -1 and 17 and z 2 and 14 match the template size 18 by 12 measured from the
		// corner -1,2.
		for (int x : new int[] { -1, 17 })
			for (int z : new int[] { 2, 14 })
				world.func_180501_a(new BlockPos(x, 63, z), Blocks.field_150348_b.func_176223_P(), 3);
		CompoundNBT nbt = new CompoundNBT();
		nbt.func_218657_a("size", ints(18, 6, 12));
		ListNBT palette = new ListNBT();
		CompoundNBT dirt = new CompoundNBT();
		dirt.func_218657_a("Name", StringNBT.func_229705_a_("minecraft:dirt"));
		palette.add(dirt);
		nbt.func_218657_a("palette", palette);
		ListNBT blocks = new ListNBT();
		CompoundNBT block = new CompoundNBT();
		block.func_218657_a("pos", ints(1, 1, 1));
		block.func_218657_a("state", IntNBT.func_229692_a_(0));
		blocks.add(block);
		nbt.func_218657_a("blocks", blocks);
		// The feature reads this one-block template by that name from the world's template
		// manager, which is why dirt at MARK proves a placement.
		world.func_184163_y().func_200220_a(new ResourceLocation("ttigraas", "otherworld_spiritual_gate")).func_186256_b(nbt);
		return world;
	}

	static ListNBT ints(int... values) {
		ListNBT list = new ListNBT();
		for (int v : values)
			list.add(IntNBT.func_229692_a_(v));
		return list;
	}

	@Test
	void theGateIsTriedOnAGrassSiteOfTheOverworld() {
		MinecraftServer server = new MinecraftServer();
		ServerWorld world = site(server.func_241755_D_(), Blocks.field_196658_i);
		assertTrue(place(world, 1));
		assertEquals(Blocks.field_150346_d, world.func_180495_p(MARK).func_177230_c());
	}

	@Test
	void theGatePlacesNothingOnAFailedRollAFailedSiteOrInAnotherDimension() {
		// This server also loads the spiritual world, which is used at the end.
		MinecraftServer server = new MinecraftServer(Collections.singleton(SPIRITUAL));
		ServerWorld overworld = site(server.func_241755_D_(), Blocks.field_196658_i);
		// Roll 501 draws 500 from the chance bound, one past the last passing value, yet the call
		// still answers true with nothing placed.
		assertTrue(place(overworld, 501), "a failed roll still answers true");
		assertTrue(overworld.func_180495_p(MARK).func_196958_f());
		// Roll 500 on the same site after the failed one lets a single world show both outcomes.
		place(overworld, 500);
		assertEquals(Blocks.field_150346_d, overworld.func_180495_p(MARK).func_177230_c(), "500 is the last roll that passes");

		ServerWorld logs = site(new MinecraftServer().func_241755_D_(), Blocks.field_196617_K);
		assertTrue(place(logs, 1));
		assertTrue(logs.func_180495_p(MARK).func_196958_f(), "a log is not ground the gate stands on");

		ServerWorld hanging = site(new MinecraftServer().func_241755_D_(), Blocks.field_196658_i);
		// Air under the far corner 17,63,14 makes the site fail even though the block under 8,8 is
		// unchanged.
		hanging.func_180501_a(new BlockPos(17, 63, 14), Blocks.field_150350_a.func_176223_P(), 3);
		assertTrue(place(hanging, 1));
		assertTrue(hanging.func_180495_p(MARK).func_196958_f(), "a corner over air");

		ServerWorld spiritual = site(server.func_71218_a(SPIRITUAL), Blocks.field_196658_i);
		// In the spiritual world the feature answers false and places nothing.
		assertFalse(place(spiritual, 1));
		assertTrue(spiritual.func_180495_p(MARK).func_196958_f());
	}
}
