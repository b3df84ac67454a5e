/*
 * Returns true when func_110143_aJ is at most half of func_110138_aP. With 20 as the second value,
 * 10 gives true (10 <= 10) and 11 gives false.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.seldafen.ttigraas.TtigraasMod;

public class OrcDisasterLowHealthConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure OrcDisasterLowHealthCondition!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A non-living entity puts -1 on both sides. Since -1 <= -1/2 holds under either integer
		// or floating division, such an entity returns true.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) <= (entity instanceof LivingEntity
				? ((LivingEntity) entity).func_110138_aP()
				: -1) / 2) {
			return true;
		}
		return false;
	}
}
