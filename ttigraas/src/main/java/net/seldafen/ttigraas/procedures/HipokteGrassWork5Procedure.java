/*
 * Gives a living entity a brief potion effect on roughly one call in ten. Math.random() returns
 * values in [0, 1), so the test at 0.9 passes for about 10% of calls.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.seldafen.ttigraas.TtigraasMod;

public class HipokteGrassWork5Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure HipokteGrassWork5!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if ((Math.random() >= 0.9)) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, (int) 10, (int) 0, (false), (false)));
		}
	}
}
