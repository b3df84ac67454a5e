package net.seldafen.ttigraas.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraftforge.fml.loading.StandInHost;
import net.minecraftforge.registries.ForgeRegistries;

/** What the mob tests share: the mod's entity types, hatching from eggs, taming by hand. */
final class Mobs {
	/**
	 * Servers built with this key in their world set can reach the spiritual world. The tests that
	 * place or teleport there pass it to the constructor.
	 */
	static final RegistryKey<World> SPIRITUAL = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("ttigraas:spiritual_world"));

	private Mobs() {
	}

	/**
	 * Every registered type in the "ttigraas" namespace, in registry iteration order. Callers use
	 * that order to lay hatches out along a row.
	 */
	static List<EntityType<?>> types() {
		List<EntityType<?>> types = new ArrayList<>();
		for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues())
			if (type.getRegistryName().func_110624_b().equals("ttigraas"))
				types.add(type);
		return types;
	}

	/** The weight with which the biome's spawns hold the type in that classification, 0 when they do not. */
	static int weight(String biome, EntityClassification classification, EntityType<?> type) {
		// Only the list for the given classification is searched. A type registered under another
		// classification gives 0, and the first matching entry's weight wins.
		for (MobSpawnInfo.Spawners spawner : StandInHost.BIOMES.get(new ResourceLocation(biome)).getSpawns().getSpawner(classification))
			if (spawner.field_242588_c == type)
				return spawner.field_242589_d;
		return 0;
	}

	/** The player uses the stack from its main hand on the top of the block at pos. */
	static void useOn(ServerPlayerEntity player, ItemStack stack, BlockPos pos) {
		// The stack goes into the main hand first, because the use context below names that hand.
		player.func_184611_a(Hand.MAIN_HAND, stack);
		// Aims at the centre of the block's top face. For pos (0, 63, 0) the hit is (0.5, 64, 0.5)
		// on face UP.
		stack.func_196084_a(new ItemUseContext(player, Hand.MAIN_HAND,
				new BlockRayTraceResult(new Vector3d(pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5), Direction.UP, pos, false)));
	}

	/** The player hatches the mob from its egg on a stone block under pos; the new mob of that type. */
	@SuppressWarnings("unchecked")
	static <T extends Entity> T hatch(ServerPlayerEntity player, EntityType<?> type, BlockPos pos) {
		World world = player.field_70170_p;
		// Stone goes under pos so the egg has a block to be used on, and the mob appears at pos.
		world.func_180501_a(pos.func_177977_b(), Blocks.field_150348_b.func_176223_P(), 3);
		// Snapshot of existing entities, so the new mob is told apart from earlier hatches in the
		// same world.
		List<Entity> before = new ArrayList<>();
		for (Entity e : player.func_71121_q().func_241136_z_())
			before.add(e);
		SpawnEggItem egg = SpawnEggItem.func_200889_b(type);
		// Types without an egg fail here, so callers skip them first.
		assertNotNull(egg, "no egg for " + type);
		useOn(player, new ItemStack(egg), pos.func_177977_b());
		// Returns the first new entity of exactly this type and ignores other additions. If there
		// is none, the test fails.
		for (Entity e : player.func_71121_q().func_241136_z_())
			if (!before.contains(e) && e.func_200600_R() == type)
				return (T) e;
		throw new AssertionError(type + " did not hatch");
	}

	/** The player feeds the mob its taming food, one at a time, until it is tamed; the number fed. */
	static int tame(ServerPlayerEntity player, TameableEntity mob, Item food) {
		int fed = 0;
		// The cap of 100 ends the loop for a mob that never tames. Callers check the tamed state
		// themselves afterwards.
		while (!mob.func_70909_n() && fed < 100) {
			// A fresh one-item stack each try, so every interaction starts with exactly one.
			player.func_184611_a(Hand.MAIN_HAND, new ItemStack(food));
			player.func_190775_a(mob, Hand.MAIN_HAND);
			// Each interaction must consume the item, whether or not taming succeeds.
			assertEquals(0, player.func_184586_b(Hand.MAIN_HAND).func_190916_E(), "each try eats the food");
			fed++;
		}
		// Empties the hand so the player's later interactions with the mob are bare-handed.
		player.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
		return fed;
	}
}
