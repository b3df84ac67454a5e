/*
 * Each call passes the living entity PoisonResistancePotionEffect.potion for 200 ticks at
 * amplifier 0, with the two trailing false flags. While the entity is in fluid tag field_206959_a,
 * Effects.field_76439_r is applied for 400 ticks. The persistent "breathe" flag limits
 * Effects.field_76427_o (600 ticks) to one application per entry into that fluid.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.tags.FluidTags;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.potion.PoisonResistancePotionEffect;

public class AntiDemonMaskWorkProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure AntiDemonMaskWork!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(
					new EffectInstance(PoisonResistancePotionEffect.potion, (int) 200, (int) 0, false, false));
		// Example sequence: outside the fluid, the flag becomes true; on entering, 600 ticks are
		// applied and the flag is cleared; while the entity stays in, nothing more is applied;
		// after leaving and re-entering, the effect is applied again.
		if (entity.func_208600_a(FluidTags.field_206959_a)) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity)
						.func_195064_c(new EffectInstance(Effects.field_76439_r, (int) 400, (int) 0, false, false));
			if (entity.getPersistentData().func_74767_n("breathe")) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity)
							.func_195064_c(new EffectInstance(Effects.field_76427_o, (int) 600, (int) 0, false, false));
				// Clearing the flag is what stops the 600-tick effect from being reapplied on
				// every call while the entity stays submerged.
				entity.getPersistentData().func_74757_a("breathe", (false));
			}
		} else {
			// Re-arms the flag whenever the entity is outside the fluid, so the next entry applies
			// the effect once more.
			entity.getPersistentData().func_74757_a("breathe", (true));
		}
	}
}
