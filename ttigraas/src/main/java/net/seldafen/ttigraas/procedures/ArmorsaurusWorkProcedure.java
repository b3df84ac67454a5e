package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.seldafen.ttigraas.TtigraasMod;

/**
 * Per-tick upkeep of the armorsaurus: every 100 calls it heals 1 and gives its owner, if riding it,
 * Resistance for 120 ticks.
 */
public class ArmorsaurusWorkProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure ArmorsaurusWork!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The client returns before counting, so only the server advances the counter. Entities
		// that are not living are skipped.
		if (entity.field_70170_p.func_201670_d() || !(entity instanceof LivingEntity))
			return;
		// A missing "ticks" reads as 0, so the first call stores 1 and the 100th call reaches the
		// threshold.
		entity.getPersistentData().func_74780_a("ticks", entity.getPersistentData().func_74769_h("ticks") + 1);
		if (entity.getPersistentData().func_74769_h("ticks") < 100)
			return;
		entity.getPersistentData().func_74780_a("ticks", 0);
		// Every 100 calls the armorsaurus mends 1 health, and its owner riding it is shielded by its
		// scales: Resistance for 120 ticks.
		((LivingEntity) entity).func_70691_i(1);
		// A rider that is not the owner gets nothing, and neither does any rider of a mount that
		// is not tameable.
		for (Entity rider : entity.func_184188_bt()) {
			if (rider instanceof LivingEntity && entity instanceof TameableEntity && ((TameableEntity) entity).func_152114_e((LivingEntity) rider))
				((LivingEntity) rider).func_195064_c(new EffectInstance(Effects.field_76429_m, 120, 0));
		}
	}
}
