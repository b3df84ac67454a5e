/*
 * Handles one use of a water ability at a block position: it reads an entity, coordinates and a
 * world from the dependency map, then checks which world the entity is in. Outside
 * World.field_234919_h_ and the "ttigraas:spiritual_world" key, it plays the skeleton-horse swim
 * sound and places the default state of Blocks.field_150355_j into the first block tagged
 * "replacable". It tries the target first, then the block above or below, then one block beside it
 * chosen by the entity's facing. In those two worlds nothing is placed; a fire-extinguish sound
 * and particles play instead.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Locale;
import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Direction;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import net.seldafen.ttigraas.TtigraasMod;

public class WaterCurrentControlWork2Procedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each dependency check returns early when the value is null, but warns only when the key
		// is absent, so a key that is present with a null value stops the procedure silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure WaterCurrentControlWork2!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure WaterCurrentControlWork2!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure WaterCurrentControlWork2!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure WaterCurrentControlWork2!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure WaterCurrentControlWork2!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Integer values are widened to double and any other value is cast to Double, so callers
		// must pass one of those two boxed types.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Only two world keys take the other branch: the one held in World.field_234919_h_ and the
		// one built for "ttigraas:spiritual_world"; every other world goes to the placing branch.
		if (!(entity.field_70170_p.func_234923_W_() == World.field_234919_h_)
				&& !(entity.field_70170_p.func_234923_W_() == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("ttigraas:spiritual_world")))) {
			// When world is a World and func_201670_d() is false, the sound goes through
			// func_184133_a with a null player at the block position; otherwise it goes through
			// func_184134_a at the exact, unrounded coordinates.
			if (world instanceof World && !world.func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.skeleton_horse.swim")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
			} else {
				((World) world).func_184134_a(x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.skeleton_horse.swim")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
			}
			// Locale.ENGLISH keeps the tag name's lowercasing independent of the default locale's
			// case rules. Block coordinates come from int casts, which truncate toward zero, so x
			// = -2.7 gives block -2 and not -3.
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("replacable".toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c())) {
				// Only the first position that qualifies is filled, so when the target block
				// already matches the tag its neighbours are never examined.
				world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150355_j.func_176223_P(), 3);
			} else if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("replacable".toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z)).func_177230_c()) && entity.func_226278_cu_() >= y) {
				// The block above is tried only when entity.func_226278_cu_() is at least y, for
				// example 64.0 against y = 63.5. Otherwise the chain moves on to the block below.
				world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) z), Blocks.field_150355_j.func_176223_P(), 3);
			} else if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("replacable".toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)).func_177230_c()) && entity.func_226278_cu_() < y) {
				// The block below needs the value to be under y, the complement of the check
				// above, so at most one vertical neighbour is examined in a call.
				world.func_180501_a(new BlockPos((int) x, (int) (y - 1), (int) z), Blocks.field_150355_j.func_176223_P(), 3);
			} else {
				// Reached only when neither the target nor the chosen vertical neighbour matched.
				// The facing picks one horizontal neighbour: NORTH tries z + 1, SOUTH z - 1, WEST
				// x + 1 and EAST x - 1. The four ifs are independent, but they compare the facing
				// with four distinct values, so at most one can place a block. If that neighbour
				// lacks the tag, nothing is placed at all.
				if (entity.func_174811_aO() == Direction.NORTH
						&& BlockTags.func_199896_a().func_241834_b(new ResourceLocation("replacable".toLowerCase(Locale.ENGLISH)))
								.func_230235_a_(world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z + 1))).func_177230_c())) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) (z + 1)), Blocks.field_150355_j.func_176223_P(), 3);
				}
				if (entity.func_174811_aO() == Direction.SOUTH
						&& BlockTags.func_199896_a().func_241834_b(new ResourceLocation("replacable".toLowerCase(Locale.ENGLISH)))
								.func_230235_a_(world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 1))).func_177230_c())) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) (z - 1)), Blocks.field_150355_j.func_176223_P(), 3);
				}
				if (entity.func_174811_aO() == Direction.WEST
						&& BlockTags.func_199896_a().func_241834_b(new ResourceLocation("replacable".toLowerCase(Locale.ENGLISH)))
								.func_230235_a_(world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) z)).func_177230_c())) {
					world.func_180501_a(new BlockPos((int) (x + 1), (int) y, (int) z), Blocks.field_150355_j.func_176223_P(), 3);
				}
				if (entity.func_174811_aO() == Direction.EAST
						&& BlockTags.func_199896_a().func_241834_b(new ResourceLocation("replacable".toLowerCase(Locale.ENGLISH)))
								.func_230235_a_(world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) z)).func_177230_c())) {
					world.func_180501_a(new BlockPos((int) (x - 1), (int) y, (int) z), Blocks.field_150355_j.func_176223_P(), 3);
				}
			}
		} else {
			// Uses the same sound dispatch as the other branch, but with "block.fire.extinguish".
			if (world instanceof World && !world.func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.fire.extinguish")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
			} else {
				((World) world).func_184134_a(x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.fire.extinguish")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
			}
			// Particles come from func_195598_a at x, y, z only when world is a ServerWorld; on
			// any other world only the sound plays.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_218418_af, x, y, z, (int) 3, 0.5, 0.5, 0.5, 0.1);
		}
	}
}
