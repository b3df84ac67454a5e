/*
 * Gives the entity passed under "entity" a slowness effect when it is living; other entities are
 * left alone.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.seldafen.ttigraas.TtigraasMod;

/**
 * A hit of the ice blade chills the target: slowness II for 5 seconds.
 */
public class IceBladeWorkProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key present with a null value returns silently, and only an absent key is logged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure IceBladeWork!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Amplifier 1 means level II, and 100 ticks at 20 per second make 5 seconds.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, (int) 100, (int) 1));
	}
}
