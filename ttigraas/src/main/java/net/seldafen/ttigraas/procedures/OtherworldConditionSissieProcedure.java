/*
 * Answers a spawn check from the dependency position and world alone: a dimension test first, then
 * two block lookups, one straight above the other. It returns false if any of x, y, z or world is
 * missing or null, and only absent keys are logged.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.seldafen.ttigraas.TtigraasMod;

/**
 * Spawn check of the sissie: the overworld, in water at least two blocks deep.
 */
public class OtherworldConditionSissieProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure OtherworldConditionSissie!");
			return false;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure OtherworldConditionSissie!");
			return false;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure OtherworldConditionSissie!");
			return false;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure OtherworldConditionSissie!");
			return false;
		}
		// Each of x, y and z must be an Integer or a Double; any other boxed number fails the
		// cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Any other dimension fails here, before a block is read. Below, the int casts truncate
		// toward zero, so x = 3.7 reads block 3, but x = -3.7 reads block -3 rather than -4.
		if ((world instanceof World ? ((World) world).func_234923_W_() : World.field_234918_g_) != World.field_234918_g_)
			return false;
		// The block above must be water as well, so the fish never spawns in a one-block puddle.
		return (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == Blocks.field_150355_j)
				&& (world.func_180495_p(new BlockPos((int) x, (int) y + 1, (int) z)).func_177230_c() == Blocks.field_150355_j);
	}
}
