/*
 * Counts calls in the entity's persistent "ticks" value and acts once it reaches 60, but only if
 * the entity is a mob whose attack target is alive and within 16 blocks. The count then restarts
 * and the salamander gets a velocity toward the target. A target within 2 blocks is set burning
 * for 3 seconds, and on the server flame particles burst one block above the given position.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.seldafen.ttigraas.TtigraasMod;

/**
 * Per-tick fighting of the salamander: every 60 calls it dashes at a target within 16 blocks and
 * sets it on fire when within 2 blocks.
 */
public class SalamanderDashProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure SalamanderDash!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure SalamanderDash!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure SalamanderDash!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure SalamanderDash!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure SalamanderDash!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates may arrive boxed as Integer or Double; an Integer is unboxed first, because
		// casting it straight to double would throw.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		entity.getPersistentData().func_74780_a("ticks", entity.getPersistentData().func_74769_h("ticks") + 1);
		if (entity.getPersistentData().func_74769_h("ticks") < 60)
			return;
		LivingEntity target = entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null;
		if (target == null || !target.func_70089_S() || target.func_70032_d(entity) > 16)
			return;
		// The count is reset only here, so a salamander without a reachable target keeps its count
		// at 60 or more and acts on the first call that finds one. Example: a target 12 blocks
		// east at the same level gives a velocity of 3 east and 0.25 up.
		entity.getPersistentData().func_74780_a("ticks", 0);
		// Every 60 calls the salamander dashes a quarter of the way to a target within 16 blocks; one
		// within 2 blocks is set on fire.
		entity.func_213293_j((target.func_226277_ct_() - x) / 4, (target.func_226278_cu_() + 1 - y) / 4, (target.func_226281_cx_() - z) / 4);
		// Setting the velocity does not move the entity within this call, so this distance is
		// still the gap before the dash.
		if (target.func_70032_d(entity) <= 2)
			target.func_70015_d(3);
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, x, y + 1, z, 10, 0.3, 0.3, 0.3, 0.02);
	}
}
