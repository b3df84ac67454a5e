/*
 * Makes an entity hop while it moves, using a tick counter kept in its persistent data under
 * "ticks". The counter rises only while func_233570_aj_() is true. Once it reaches 5 and the first
 * or third motion component is nonzero, it resets and a random upward motion is set.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;

public class OneHornedRabbitWorkProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure OneHornedRabbitWork!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// When this check is false, the counter keeps its value instead of resetting.
		if (entity.func_233570_aj_()) {
			entity.getPersistentData().func_74780_a("ticks", (new Object() {
				public double getValue(Entity entity, String tag) {
					return entity.getPersistentData().func_74769_h(tag);
				}
			}.getValue(entity, "ticks") + 1));
			// A still entity keeps counting past 5, so it hops on the first tick it moves again.
			if (new Object() {
				public double getValue(Entity entity, String tag) {
					return entity.getPersistentData().func_74769_h(tag);
				}
			}.getValue(entity, "ticks") >= 5 && ((entity.func_213322_ci().func_82615_a() != 0 || entity.func_213322_ci().func_82616_c() != 0))) {
				entity.getPersistentData().func_74780_a("ticks", (0));
				// Horizontal motion is kept, and the middle component is 0.4 + 0.2 *
				// Math.random(), a value in [0.4, 0.6).
				entity.func_213293_j(entity.func_213322_ci().func_82615_a(), ((0.4 + (0.2 * Math.random()))), entity.func_213322_ci().func_82616_c());
			}
		}
	}
}
