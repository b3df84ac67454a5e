/*
 * Returns true only when the "entity" dependency's func_110143_aJ value is strictly below its
 * func_110138_aP value. An absent or null entry gives false.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.seldafen.ttigraas.TtigraasMod;

public class ConditionAttackWhenNotFullProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure ConditionAttackWhenNotFull!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A non-LivingEntity gets -1 on both sides and -1 < -1 is false. Equal values also give
		// false, so 20 against 20 is false while 12 against 20 is true.
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) < ((entity instanceof LivingEntity)
				? ((LivingEntity) entity).func_110138_aP()
				: -1)) {
			return true;
		}
		return false;
	}
}
