package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;

/**
 * Runs whenever a hell rift is struck: the rift waits longer, its closing countdown (HellRiftWork2)
 * starts over.
 */
public class RiftWaitingProcedure {
	/**
	 * Only "entity" is required. An absent key logs a warning; a key mapped to null returns
	 * silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure RiftWaiting!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A strike keeps the rift waiting: its closing countdown starts over.
		entity.getPersistentData().func_74780_a("ticks", 0);
	}
}
