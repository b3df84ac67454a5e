/*
 * Slows the entity it is given. The attacker must also be present in the map, but it is read and
 * never used.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.seldafen.ttigraas.TtigraasMod;

/**
 * A blow of the armored hand staggers its target: slowness II for 2 seconds.
 */
public class BodyArmorHandWork2Procedure {
	/**
	 * Expects an entity under "entity" and an attacker under "sourceentity".
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key logs a warning. A key that is present but null returns without logging.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure BodyArmorHandWork2!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency sourceentity for procedure BodyArmorHandWork2!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// A duration of 40 ticks, and amplifier 1, which is the second level. An entity that is
		// not living is left untouched.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, (int) 40, (int) 1));
	}
}
