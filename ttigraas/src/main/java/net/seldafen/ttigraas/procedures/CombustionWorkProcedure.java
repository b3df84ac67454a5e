/*
 * Plays the entity.blaze.shoot sound at the given coordinates, then writes the default state of
 * Blocks.field_150480_ab into the first candidate that qualifies. The candidates are tried in a
 * fixed order: the block at the position, the block above it, then one horizontal neighbour picked
 * by the entity's func_174811_aO() direction. A candidate qualifies only when its block is in the
 * replacable block tag. All inputs arrive through the dependencies map, which must hold entity, x,
 * y, z and world.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Locale;
import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;
import net.seldafen.ttigraas.TtigraasMod;

public class CombustionWorkProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each required key is checked in turn. A key that is absent logs a warning, while a key
		// mapped to null returns silently; either way nothing is played or placed.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure CombustionWork!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure CombustionWork!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure CombustionWork!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure CombustionWork!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure CombustionWork!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates accept Integer or Double values. An Integer is widened and anything else is
		// cast to Double, so a Long or Float here throws ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Both branches cast world to World, so world must be a World instance. The first call
		// passes a truncated BlockPos and a null entity argument; the second passes the raw double
		// coordinates.
		if (world instanceof World && !world.func_201670_d()) {
			((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
					(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundCategory.NEUTRAL,
					1, 1);
		} else {
			((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")),
					SoundCategory.NEUTRAL, 1, 1, false);
		}
		{
			// Every BlockPos here truncates toward zero, so x = 10.7 gives 10 and x = -3.5 gives
			// -3, not -4. The tag is looked up by name again on every check.
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("replacable".toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150480_ab.func_176223_P(), 3);
			} else {
				{
					// Reached only when the position itself is not in the tag. The block above is
					// used only when it is in the tag and entity.func_226278_cu_() is at least y;
					// for example, a value of 64.0 with y = 63.5 passes.
					if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("replacable".toLowerCase(Locale.ENGLISH)))
							.func_230235_a_(world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z)).func_177230_c())
							&& entity.func_226278_cu_() >= y) {
						world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) z), Blocks.field_150480_ab.func_176223_P(), 3);
					} else {
						// Reached only when both vertical candidates fail. Each direction targets
						// the neighbour on the opposite side of its name: NORTH uses z + 1, SOUTH
						// uses z - 1, WEST uses x + 1 and EAST uses x - 1. Any other direction
						// value places nothing.
						if (entity.func_174811_aO() == Direction.NORTH) {
							{
								// If the chosen neighbour is not in the tag, nothing is placed and
								// no further candidate is tried.
								if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("replacable".toLowerCase(Locale.ENGLISH)))
										.func_230235_a_(world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z + 1))).func_177230_c())) {
									world.func_180501_a(new BlockPos((int) x, (int) y, (int) (z + 1)), Blocks.field_150480_ab.func_176223_P(), 3);
								}
							}
						}
						if (entity.func_174811_aO() == Direction.SOUTH) {
							{
								if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("replacable".toLowerCase(Locale.ENGLISH)))
										.func_230235_a_(world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 1))).func_177230_c())) {
									world.func_180501_a(new BlockPos((int) x, (int) y, (int) (z - 1)), Blocks.field_150480_ab.func_176223_P(), 3);
								}
							}
						}
						if (entity.func_174811_aO() == Direction.WEST) {
							{
								if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("replacable".toLowerCase(Locale.ENGLISH)))
										.func_230235_a_(world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) z)).func_177230_c())) {
									world.func_180501_a(new BlockPos((int) (x + 1), (int) y, (int) z), Blocks.field_150480_ab.func_176223_P(), 3);
								}
							}
						}
						if (entity.func_174811_aO() == Direction.EAST) {
							{
								if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("replacable".toLowerCase(Locale.ENGLISH)))
										.func_230235_a_(world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) z)).func_177230_c())) {
									world.func_180501_a(new BlockPos((int) (x - 1), (int) y, (int) z), Blocks.field_150480_ab.func_176223_P(), 3);
								}
							}
						}
					}
				}
			}
		}
	}
}
