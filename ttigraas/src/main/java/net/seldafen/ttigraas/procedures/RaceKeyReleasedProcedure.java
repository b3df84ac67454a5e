/*
 * Clears the "demonfly" flag in the persistent data of the entity passed in the dependency map,
 * and does nothing when no entity is supplied.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModElements;

@TtigraasModElements.ModElement.Tag
public class RaceKeyReleasedProcedure extends TtigraasModElements.ModElement {
	public RaceKeyReleasedProcedure(TtigraasModElements instance) {
		super(instance, 1636);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that maps to null returns silently, and only a missing key logs the warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure RaceKeyReleased!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			// Stores false under the demonfly key, replacing any value set before.
			entity.getPersistentData().func_74757_a("demonfly", false);
		}
	}
}
