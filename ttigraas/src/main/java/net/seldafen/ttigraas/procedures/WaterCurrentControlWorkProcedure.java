/*
 * Gives a living entity two effects when func_203005_aq() is true and func_208600_a reports
 * FluidTags.field_206959_a.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.tags.FluidTags;
import net.seldafen.ttigraas.TtigraasMod;

public class WaterCurrentControlWorkProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure WaterCurrentControlWork!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Entities that meet both conditions but are not a LivingEntity receive nothing. The
		// effects last 200 and 400 ticks at amplifier 0, with both boolean flags false.
		if (entity.func_203005_aq() && entity.func_208600_a(FluidTags.field_206959_a)) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76427_o, (int) 200, (int) 0, (boolean) false, (boolean) false));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76439_r, (int) 400, (int) 0, (boolean) false, (boolean) false));
		}
	}
}
