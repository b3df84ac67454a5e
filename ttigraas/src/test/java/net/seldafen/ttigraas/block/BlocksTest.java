/*
 * Checks the mod's blocks after the mods are loaded once: each is looked up by path in the
 * ttigraas namespace, and its item, tab, light, harvest level and collision shape are compared
 * with a table. Then the tests use a fresh MinecraftServer with a joined player, who places,
 * plants or stands in blocks while the server is ticked. Shapes are written in sixteenths of a
 * block and turned into block units by box. useOn simulates a main-hand click on a block's top
 * face. Only the loaded registries are shared between tests; every world edit stays in that test's
 * own server.
 */
package net.seldafen.ttigraas.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.function.Supplier;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.potion.Effects;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.loading.StandInHost;
import net.minecraftforge.registries.ForgeRegistries;
import net.seldafen.ttigraas.item.HipokteSeedItem;
import net.seldafen.ttigraas.itemgroup.BlocksItemGroup;
import net.seldafen.ttigraas.potion.HellBurntPotionEffect;

/** The blocks: registered with their items, placed by players, touched and generated in the worlds of a running server. */
class BlocksTest {
	/**
	 * Runs once before any test in the class, so the static registry fields used below are already
	 * filled when the tests start.
	 */
	@BeforeAll
	static void load() {
		StandInHost.loadMods();
	}

	/**
	 * Builds the key from the fixed ttigraas namespace, so callers pass only the path, such as
	 * "black_fire".
	 */
	static Block block(String name) {
		return ForgeRegistries.BLOCKS.getValue(new ResourceLocation("ttigraas", name));
	}

	/**
	 * Divides every coordinate by 16, so values are given in pixels: box(0, 0, 0, 16, 1, 16)
	 * becomes a box 1 block wide and 0.0625 high.
	 */
	static AxisAlignedBB box(double x1, double y1, double z1, double x2, double y2, double z2) {
		return new AxisAlignedBB(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16);
	}

	/**
	 * Takes the shape at the origin with no world, so the expected boxes must not depend on
	 * neighbours; the list is compared in order, and the anvil checks rely on this when they take
	 * index 3.
	 */
	static List<AxisAlignedBB> shape(BlockState state) {
		return state.func_196954_c(null, BlockPos.field_177992_a).func_197756_d();
	}

	/** The player clicks the top of the block at pos with what its main hand holds. */
	static void useOn(ServerPlayerEntity player, ItemStack stack, BlockPos pos) {
		// The stack goes into the main hand first because the use context reads the held item from
		// the player and hand; the hit is at the centre of pos on its UP face, so anything placed
		// lands at pos plus one in y.
		player.func_184611_a(Hand.MAIN_HAND, stack);
		// Runs the stack's own use code directly, which can shrink the stack, as the seed count
		// check in the grass test shows.
		stack.func_196084_a(new ItemUseContext(player, Hand.MAIN_HAND, new BlockRayTraceResult(Vector3d.func_237492_c_(pos), Direction.UP, pos, false)));
	}

	@Test
	void eachBlockRegistersWithItsItemPropertiesAndShape() {
		// name, light, harvest level (-1 for none), shape boxes
		Object[][] blocks = {{"black_fire", 15, -1, Arrays.asList(box(0, 0, 0, 16, 1, 16))}, {"charybdis_core", 15, 3, Arrays.asList(box(0, 0, 0, 16, 16, 16))},
				{"demon_block", 0, 4, Arrays.asList(box(0, 0, 0, 16, 16, 16))}, {"enhanced_forging_table", 0, 1, Arrays.asList(box(0, 0, 0, 16, 16, 16))},
				{"pot_of_hipokte_flytrap", 0, -1, Arrays.asList(box(5, 0, 5, 11, 6, 11))}, {"magic_steel_anvil", 0, 1,
						Arrays.asList(box(2, 0, 2, 14, 4, 14), box(3, 4, 4, 13, 5, 12), box(4, 5, 6, 12, 10, 10), box(0, 10, 3, 16, 16, 13))}};
		// Each row is read back from Object; light and harvest level are boxed Integers, so they
		// are compared with the int results after autoboxing, and a row holding another numeric
		// type would fail.
		for (Object[] expected : blocks) {
			String name = (String) expected[0];
			Block block = block(name);
			// A missing registration fails here with the block's name rather than with a
			// NullPointerException a few lines later.
			assertNotNull(block, name);
			Item item = Item.func_150898_a(block);
			// The item must be registered under exactly the block's name, not merely exist.
			assertEquals(new ResourceLocation("ttigraas", name), item.getRegistryName());
			assertEquals(BlocksItemGroup.tab, item.func_77640_w(), name + " tab");
			BlockState state = block.func_176223_P();
			// Only the default state is checked, so other states, such as the anvil's other
			// facings, are not covered by the table.
			assertEquals(expected[1], state.func_185906_d(), name + " light");
			assertEquals(expected[2], state.getHarvestLevel(), name + " harvest level");
			// The anvil's row lists its four boxes in the order the shape returns them; the
			// placement check below relies on that order too.
			assertEquals(expected[3], shape(state), name + " shape");
		}
		// Every block of the mod comes with its item under its own name.
		int count = 0;
		// Walks every registered block and keeps those in the ttigraas namespace, so blocks from
		// the game or other mods are not counted.
		for (Block block : ForgeRegistries.BLOCKS.getValues())
			if (block.getRegistryName().func_110624_b().equals("ttigraas")) {
				assertEquals(block.getRegistryName(), Item.func_150898_a(block).getRegistryName(), block + " item");
				count++;
			}
		// Pins the number of mod blocks, so adding or removing a block means changing 26 here as
		// well.
		assertEquals(26, count);
		// Placed by a player facing east, the anvil faces west and lies across the other axis.
		MinecraftServer server = new MinecraftServer();
		// The server and player are new for this check, so the stone and anvil placed below stay
		// out of the other tests.
		ServerPlayerEntity player = server.joinPlayer("Mason");
		World world = player.field_70170_p;
		// Gives the click a solid block at y 63 to place against; the anvil then appears at y 64.
		world.func_180501_a(new BlockPos(0, 63, 0), Blocks.field_150348_b.func_176223_P(), 3);
		// Only yaw is set and pitch keeps its default, so the placement reads a horizontal look.
		player.field_70177_z = -90;
		useOn(player, new ItemStack(MagicSteelAnvilBlock.block), new BlockPos(0, 63, 0));
		BlockState anvil = world.func_180495_p(new BlockPos(0, 64, 0));
		assertEquals(MagicSteelAnvilBlock.block, anvil.func_177230_c());
		// field_185512_D is the horizontal facing property; this pins the placement logic to the
		// yaw set above.
		assertEquals(Direction.WEST, anvil.func_177229_b(HorizontalBlock.field_185512_D));
		// A quarter turn swaps the x and z spans of the default top box (0, 10, 3, 16, 16, 13),
		// giving (3, 10, 0, 13, 16, 16). Only that box is checked after placement.
		assertEquals(box(3, 10, 0, 13, 16, 16), shape(anvil).get(3));
	}

	@Test
	void smoothLabyrinthBlocksAreUnbreakableAndTheOthersAreNot() {
		// A hardness of -1 is how the game marks unbreakable blocks, and the delta of 0 makes this
		// an exact float compare.
		for (String name : new String[]{"smooth_labyrinth_brick", "smooth_labyrinth_brick_slab", "smooth_labyrinth_brick_stairs"})
			assertEquals(-1, block(name).func_176223_P().func_185887_b(null, BlockPos.field_177992_a), 0, name);
		// Any positive hardness passes for these blocks; the exact value is not pinned.
		for (String name : new String[]{"labyrinth_brick_slab", "labyrinth_pillar", "labyrinth_void", "mossy_labyrinth_brick"})
			assertTrue(block(name).func_176223_P().func_185887_b(null, BlockPos.field_177992_a) > 0, name);
	}

	@Test
	void hipokteGrassIsPlantedOnItsGroundAndHealsWhoStandsInItNowAndThen() {
		MinecraftServer server = new MinecraftServer();
		ServerPlayerEntity player = server.joinPlayer("Gardener");
		World world = player.field_70170_p;
		// Two grounds side by side: the block at x 0 must accept the seed and the sand at x 2 must
		// refuse it.
		world.func_180501_a(new BlockPos(0, 63, 0), Blocks.field_196658_i.func_176223_P(), 3);
		world.func_180501_a(new BlockPos(2, 63, 0), Blocks.field_150354_m.func_176223_P(), 3);
		// Two seeds: the refused planting on sand must not use one up, so after the accepted
		// planting exactly one is left (2 - 0 - 1 = 1).
		ItemStack seeds = new ItemStack(HipokteSeedItem.block, 2);
		useOn(player, seeds, new BlockPos(2, 63, 0));
		assertEquals(Blocks.field_150350_a, world.func_180495_p(new BlockPos(2, 64, 0)).func_177230_c(), "not on sand");
		useOn(player, seeds, new BlockPos(0, 63, 0));
		assertEquals(HipokteGrassBlock.block, world.func_180495_p(new BlockPos(0, 64, 0)).func_177230_c());
		assertEquals(1, seeds.func_190916_E());
		// Puts the player in the middle of the planted block at (0, 64, 0).
		player.func_70107_b(0.5, 64, 0.5);
		boolean healed = false;
		// Polls for up to 300 ticks and stops at the first tick that shows regeneration, so a heal
		// rarer than once in 300 ticks fails the test.
		for (int i = 0; i < 300 && !healed; i++) {
			server.tick(1);
			healed = player.func_70644_a(Effects.field_76428_l);
		}
		assertTrue(healed, "regeneration from standing in the grass");
	}

	@Test
	@SuppressWarnings({"rawtypes", "unchecked"})
	void hipokteGrassGeneratesOnlyLowInTheOverworld() {
		ConfiguredFeature<?, ?> grass = null;
		// Scans the vegetal features of the first biome in the host's table for one registered as
		// ttigraas:hipokte_grass. Suppliers that yield null are skipped, and if several match, the
		// last one wins.
		for (Supplier<ConfiguredFeature<?, ?>> feature : StandInHost.BIOMES.values().iterator().next().getGeneration()
				.getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION))
			if (feature.get() != null && new ResourceLocation("ttigraas", "hipokte_grass").equals(feature.get().field_222737_a.getRegistryName()))
				grass = feature.get();
		assertNotNull(grass);
		MinecraftServer server = new MinecraftServer();
		ServerWorld overworld = server.func_71218_a(World.field_234918_g_);
		// Three runs indexed together by w: the overworld at y 50, the overworld at y 60 and the
		// nether at y 50.
		ServerWorld[] worlds = {overworld, overworld, server.func_71218_a(World.field_234919_h_)};
		BlockPos[] origins = {new BlockPos(0, 50, 0), new BlockPos(100, 60, 0), new BlockPos(0, 50, 0)};
		int[] counts = new int[3];
		for (int w = 0; w < 3; w++) {
			BlockPos origin = origins[w];
			// Lays a 17 by 17 stone floor one block below the origin, so every column the feature
			// may try has ground.
			for (int x = -8; x <= 8; x++)
				for (int z = -8; z <= 8; z++)
					worlds[w].func_180501_a(origin.func_177982_a(x, -1, z), Blocks.field_150348_b.func_176223_P(), 3);
			// A new Random with the same seed for each world makes all three runs try the same
			// positions, so any difference in the counts comes from height or dimension, not
			// chance.
			Random random = new Random(4);
			// Ten tries at the origin with no chunk generator; the raw cast lets the config be
			// passed without matching generics.
			for (int i = 0; i < 10; i++)
				((Feature) grass.field_222737_a).func_241855_a(worlds[w], null, random, origin, grass.field_222738_b);
			// Counts only the layer directly above the floor.
			for (int x = -8; x <= 8; x++)
				for (int z = -8; z <= 8; z++)
					if (worlds[w].func_180495_p(origin.func_177982_a(x, 0, z)).func_177230_c() == HipokteGrassBlock.block)
						counts[w]++;
		}
		assertTrue(counts[0] > 0, "below height 60 in the overworld");
		assertEquals(0, counts[1], "not from height 60");
		assertEquals(0, counts[2], "not in the nether");
	}

	@Test
	void blackFireSetsWhoStandsInItBurning() {
		MinecraftServer server = new MinecraftServer();
		ServerPlayerEntity player = server.joinPlayer("Burnt");
		// The fire sits at the player's height, so standing at its x and z puts the player inside
		// its block.
		player.field_70170_p.func_180501_a(new BlockPos(0, 64, 0), BlackFireBlock.block.func_176223_P(), 3);
		// Three blocks east of the fire's block, so the player's box does not touch it during the
		// tick.
		player.func_70107_b(3.5, 64, 0.5);
		server.tick(1);
		assertFalse(player.func_70027_ad(), "not burning beside it");
		player.func_70107_b(0.5, 64, 0.5);
		server.tick(1);
		assertTrue(player.func_70027_ad());
		// Apart from being set alight, the player also gets the mod's hell-burnt effect from the
		// same single tick.
		assertTrue(player.func_70644_a(HellBurntPotionEffect.potion));
	}
}
