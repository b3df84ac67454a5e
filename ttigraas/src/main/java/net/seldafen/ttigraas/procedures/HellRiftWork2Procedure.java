/*
 * Runs each call for a rift entity. In a ServerWorld it sends particles above (x, y, z) first. It
 * then advances a persistent counter and removes the entity, with a burst of particles, once the
 * counter reaches 2400.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.seldafen.ttigraas.TtigraasMod;

/**
 * Per-tick upkeep of a hell rift: portal particles, and the rift closes 2400 calls after it opened
 * or was last struck.
 */
public class HellRiftWork2Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning; a key that is present but null returns silently, so that
		// call neither shows particles nor counts.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure HellRiftWork2!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure HellRiftWork2!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure HellRiftWork2!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure HellRiftWork2!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure HellRiftWork2!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The particles come before the side check below, so any ServerWorld sends them on every
		// call.
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197599_J, x, y + 1.1, z, 4, 0.3, 0.8, 0.3, 0.5);
		// Only the counting and the removal are gated by this check.
		if (entity.field_70170_p.func_201670_d())
			return;
		// The rift stays open for 2400 calls after it opens or was last hit (RiftWaiting), then closes.
		entity.getPersistentData().func_74780_a("ticks", entity.getPersistentData().func_74769_h("ticks") + 1);
		// Example: after 2399 calls the count is 2399; call 2400 brings it to 2400, and the burst
		// and removal follow. Because the test is >= and not ==, a count already above 2400 also
		// closes the rift.
		if (entity.getPersistentData().func_74769_h("ticks") >= 2400) {
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197601_L, x, y + 1, z, 30, 0.5, 1, 0.5, 0.05);
			// The burst is sent before the removal, at the same (x, y, z).
			entity.func_70106_y();
		}
	}
}
