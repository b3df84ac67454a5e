/*
 * Toggles the persistent boolean stored under Mathematcian on the entity, turning false into true
 * and true into false. This flips the result of MathematcianOnConditionProcedure for a player with
 * the Mathematician flag.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;

public class MathematcianSlot39Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Without an entity the flag is left as it was; only an absent key is logged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure MathematcianSlot39!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (!(entity.getPersistentData().func_74767_n("Mathematcian"))) {
			(entity.getPersistentData()).func_74757_a("Mathematcian", (true));
		} else if ((entity.getPersistentData().func_74767_n("Mathematcian"))) {
			(entity.getPersistentData()).func_74757_a("Mathematcian", (false));
		}
	}
}
