package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.TameableEntity;
import net.seldafen.ttigraas.TtigraasMod;

/**
 * True while the mob is wild: its hunting goals stop once it is tamed.
 */
public class ConditionNotTamedProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure ConditionNotTamed!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Any entity that is not a TameableEntity counts as not tamed, so players and other mobs
		// return true.
		return !(entity instanceof TameableEntity && ((TameableEntity) entity).func_70909_n());
	}
}
