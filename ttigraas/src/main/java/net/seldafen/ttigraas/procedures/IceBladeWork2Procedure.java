/*
 * Looks at a single block, the one directly under the floored position, and replaces it with the
 * ice block only when it is water. No neighbouring block is touched, so at most one block changes
 * per call.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.seldafen.ttigraas.TtigraasMod;

/**
 * While the ice blade is the selected item, the water under its holder's feet freezes into ice,
 * so the holder can walk over water.
 */
public class IceBladeWork2Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning; a key that is present but null returns silently, and no
		// block changes.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure IceBladeWork2!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure IceBladeWork2!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure IceBladeWork2!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure IceBladeWork2!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure IceBladeWork2!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates must be Integer or Double; any other boxed type fails the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The block under the feet, floored so that negative coordinates pick the right block.
		BlockPos below = new BlockPos((int) Math.floor(x), (int) Math.floor(y) - 1, (int) Math.floor(z));
		// Example: at (-0.3, 64.0, 2.7) the block checked is (-1, 63, 2); a plain int cast would
		// have picked x 0 instead. A block that is not water, including ice placed on an earlier
		// call, is left alone.
		if ((world.func_180495_p(below)).func_177230_c() == Blocks.field_150355_j) {
			// The flag value 3 combines the neighbour-update and client-sync flags, so the change
			// shows for players at once.
			world.func_180501_a(below, Blocks.field_205164_gk.func_176223_P(), 3);
		}
	}
}
