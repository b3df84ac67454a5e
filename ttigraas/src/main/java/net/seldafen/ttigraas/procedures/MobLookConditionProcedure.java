package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.seldafen.ttigraas.TtigraasMod;

/**
 * True while the mob's attack target is another mob, so it watches the mob it fights.
 */
public class MobLookConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure MobLookCondition!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A non-mob gives null, and null instanceof is false, so only a mob whose target is itself
		// a MobEntity returns true.
		return (entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof MobEntity;
	}
}
