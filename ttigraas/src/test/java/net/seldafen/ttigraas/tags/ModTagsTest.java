/*
 * Drives the mod's procedures on a test server to check how its tags steer them. A goblin loses a
 * helmet in the armor tags within one tick, and that helmet lands in the world as an item, while
 * other helmets and other races keep theirs. The earth barrier procedure fills only positions
 * whose block is in the replacable tag, and only when the ground it starts from is replacable as
 * well. Each test builds its own server, so no block or player state carries from one test to the
 * next. The static helpers put on a helmet, look for a dropped item, run the barrier from a
 * dependency map and read back a block.
 */
package net.seldafen.ttigraas.tags;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.loading.StandInHost;
import net.seldafen.ttigraas.TtigraasModVariables;
import net.seldafen.ttigraas.procedures.EarthBarrierProcedure;

/** The mod's tags as its procedures test them: minecraft:replacable and the armor tags. */
class ModTagsTest {
	@BeforeAll
	static void load() {
		// Runs once for the class, before any server is built, so the mods' registries, tags and
		// capabilities exist when the tests look them up.
		StandInHost.loadMods();
	}

	/** A goblin wearing that helmet for one server tick: what is left on its head. */
	static Item afterATick(MinecraftServer server, ServerPlayerEntity player, Item helmet) {
		// Index 3 of the armor list is the head slot; a fresh stack overwrites whatever is there,
		// so calls can follow one another on the same player.
		player.field_71071_by.field_70460_b.set(3, new ItemStack(helmet));
		server.tick(1);
		// The item is read after the tick, so a shed helmet shows up as the empty stack's item,
		// which differs from the helmet put on.
		return player.field_71071_by.field_70460_b.get(3).func_77973_b();
	}

	static boolean dropped(ServerWorld world, Item item) {
		// Scans every loaded entity and returns on the first item entity holding the item; the
		// stack's count is not checked.
		for (Entity e : world.func_241136_z_())
			if (e instanceof ItemEntity && ((ItemEntity) e).func_92059_d().func_77973_b() == item)
				return true;
		return false;
	}

	static void barrier(World world, int x, int y, int z) {
		// The procedure reads its inputs by these string keys, with the coordinates boxed as
		// Integer values.
		Map<String, Object> deps = new HashMap<>();
		deps.put("world", world);
		deps.put("x", x);
		deps.put("y", y);
		deps.put("z", z);
		EarthBarrierProcedure.executeProcedure(deps);
	}

	static Block at(World world, int x, int y, int z) {
		return world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
	}

	@Test
	void ironArmorIsIronArmorAndReplacableBlocksAreReplaced() {
		MinecraftServer server = new MinecraftServer();
		ServerPlayerEntity goblin = server.joinPlayer("Goblin");
		// Race is written straight into the player's capability; if the capability were absent,
		// orElse(null) would yield null and this assignment would throw.
		goblin.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).Race = "Goblin";
		assertTrue(afterATick(server, goblin, Items.field_151028_Y) != Items.field_151028_Y, "a goblin sheds an iron helmet");
		assertTrue(dropped(goblin.func_71121_q(), Items.field_151028_Y));
		assertEquals(Items.field_151169_ag, afterATick(server, goblin, Items.field_151169_ag), "a golden helmet is no iron armor");

		World world = server.func_241755_D_();
		// A block the messages call stone goes one column off the centre and two above the given
		// y, so the same barrier call shows a position outside the tag left alone.
		world.func_180501_a(new BlockPos(11, 66, 11), Blocks.field_150348_b.func_176223_P(), 3);
		barrier(world, 10, 64, 10);
		// Two above the given y, the centre column, which was air, now holds the barrier block.
		assertEquals(Blocks.field_150346_d, at(world, 10, 66, 10), "air is replacable");
		assertEquals(Blocks.field_150348_b, at(world, 11, 66, 11), "stone is not");
	}

	@Test
	void theArmorTagsHoldDiamondAndNetheriteAndOnlyGoblinsShedThem() {
		MinecraftServer server = new MinecraftServer();
		ServerPlayerEntity goblin = server.joinPlayer("Goblin");
		goblin.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).Race = "Goblin";
		assertTrue(afterATick(server, goblin, Items.field_151161_ac) != Items.field_151161_ac, "diamond_armors_plus");
		assertEquals(Items.field_151024_Q, afterATick(server, goblin, Items.field_151024_Q));

		ServerPlayerEntity human = server.joinPlayer("Human");
		human.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).Race = "Human";
		assertEquals(Items.field_151028_Y, afterATick(server, human, Items.field_151028_Y));
	}

	@Test
	void aBarrierRisesOnlyFromReplacableGroundAndReplacesFireButNotStone() {
		MinecraftServer server = new MinecraftServer();
		World world = server.func_241755_D_();
		// The ground under the centre is set to a block outside the tag, so the barrier places
		// nothing two above it.
		world.func_180501_a(new BlockPos(0, 64, 0), Blocks.field_150348_b.func_176223_P(), 3);
		barrier(world, 0, 64, 0);
		assertTrue(world.func_180495_p(new BlockPos(0, 66, 0)).func_196958_f(), "no barrier from stone ground");

		// The barrier's edge gets a tagged block at 9,66,9 and an untagged one at 12,64,10: the
		// first is overwritten, the second is kept while the position above it is filled.
		world.func_180501_a(new BlockPos(9, 66, 9), Blocks.field_150480_ab.func_176223_P(), 3);
		world.func_180501_a(new BlockPos(12, 64, 10), Blocks.field_150348_b.func_176223_P(), 3);
		barrier(world, 10, 64, 10);
		assertEquals(Blocks.field_150346_d, at(world, 9, 66, 9), "fire is replacable");
		assertEquals(Blocks.field_150348_b, at(world, 12, 64, 10));
		assertEquals(Blocks.field_150346_d, at(world, 12, 65, 10));
		// 12,64,12 lies two from the centre in both x and z, a corner of the square, and stays
		// air.
		assertTrue(world.func_180495_p(new BlockPos(12, 64, 12)).func_196958_f(), "the corner columns stay open");
	}
}
