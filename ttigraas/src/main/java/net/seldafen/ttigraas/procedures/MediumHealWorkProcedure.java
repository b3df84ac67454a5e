/*
 * Tops up a living entity. If the value from func_110143_aJ is below three quarters of
 * func_110138_aP, it is raised to exactly that mark. Otherwise effect field_76432_h is applied for
 * 1 tick at amplifier 0.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.seldafen.ttigraas.TtigraasMod;

public class MediumHealWorkProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure MediumHealWork!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Example: 10 against 20 gives a mark of 15, so the value is set to 15. A non-living
		// entity yields -1 < -0.75, but the instanceof check below stops any action.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) < (entity instanceof LivingEntity ? ((LivingEntity) entity).func_110138_aP() : -1) * 3 / 4
				) {
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_70606_j((float) ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110138_aP() : -1) * 3 / 4));
			}
		} else {
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76432_h, (int) 1, (int) 0));
			}
		}
	}
}
