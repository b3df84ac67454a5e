/*
 * Adds a timed potion effect to the entity that ate, and ignores calls without a living entity.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.seldafen.ttigraas.TtigraasMod;

/**
 * Eating a cooked spider leg gives night vision for 60 seconds.
 */
public class CookedSpiderLegWorkProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null entity returns quietly, and a missing key also logs before returning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure CookedSpiderLegWork!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Non-living entities are passed over. The duration is 1200 ticks, which is 60 seconds at
		// 20 ticks a second, at amplifier 0.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76439_r, (int) 1200, (int) 0));
	}
}
