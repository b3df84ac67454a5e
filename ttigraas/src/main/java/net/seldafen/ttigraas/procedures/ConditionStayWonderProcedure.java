package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.TameableEntity;
import net.seldafen.ttigraas.TtigraasMod;

/**
 * True when the mob may wander about: always for an untamed mob, and for a tamed one only in "Stay
 * and Wonder" mode.
 */
public class ConditionStayWonderProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A missing or null entity returns false, so it may not wander; only an absent key logs a
		// warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure ConditionStayWonder!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Wild mobs wander freely; a tamed one only in the wander mode.
		if (!(entity instanceof TameableEntity && ((TameableEntity) entity).func_70909_n()))
			return true;
		// Exact, case-sensitive match; any other or missing AIMode returns false here.
		return entity.getPersistentData().func_74779_i("AIMode").equals("Stay and Wonder");
	}
}
