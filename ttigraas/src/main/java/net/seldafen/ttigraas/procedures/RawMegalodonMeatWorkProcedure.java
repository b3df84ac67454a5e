package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.seldafen.ttigraas.TtigraasMod;

/**
 * Eating raw meat (megalodon meat, giant ant leg or spider leg) gives hunger for 30 seconds,
 * as raw meat does.
 */
public class RawMegalodonMeatWorkProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure RawMegalodonMeatWork!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// 600 ticks at 20 per second is the 30 seconds, and amplifier 0 is level I. An entity that
		// is not living gets nothing.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76438_s, (int) 600, (int) 0));
	}
}
