/*
 * When func_233570_aj_ is true for the entity, sets the persisted boolean "earthquake" and, for
 * living entities only, applies EarthquakePotionEffect.potion for 200 ticks at amplifier 0 with
 * both trailing flags false; otherwise it does nothing.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.potion.EarthquakePotionEffect;

public class EarthManipulationWork3Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure EarthManipulationWork3!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double xvel = 0;
		double yvel = 0;
		double zvel = 0;
		if (entity.func_233570_aj_()) {
			entity.getPersistentData().func_74757_a("earthquake", (true));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(EarthquakePotionEffect.potion, 200, 0, false, false));
		}
	}
}
