package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import net.seldafen.ttigraas.TtigraasMod;

/**
 * The dead end rainbow counts its hits on each target, one colour of the rainbow per hit: the
 * count is kept in the target's "deadendrainbow" value, and the seventh hit ends the target with
 * a blow that ignores armor. The count starts again after that.
 */
public class DeadEndRainbowWorkProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure DeadEndRainbowWork!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency sourceentity for procedure DeadEndRainbowWork!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// A target that was never hit reads 0, so its first hit stores 1. For example, a stored 6
		// becomes 7, which reaches the threshold.
		double hits = entity.getPersistentData().func_74769_h("deadendrainbow") + 1;
		// Using >= also catches a stored count that is already 7 or more.
		if (hits >= 7) {
			entity.getPersistentData().func_74780_a("deadendrainbow", 0);
			// The count is reset before the blow, so a target that survives it starts again from
			// 0.
			entity.func_70097_a(DamageSource.field_76380_i, (float) 1000000);
		} else {
			entity.getPersistentData().func_74780_a("deadendrainbow", hits);
		}
	}
}
