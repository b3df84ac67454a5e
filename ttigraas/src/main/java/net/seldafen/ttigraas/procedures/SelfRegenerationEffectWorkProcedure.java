/*
 * Heals a living player by one step every twentieth call while their food level is above zero,
 * counting calls in a "regen" persistent value. The step is the amplifier of the mod's
 * self-regeneration effect plus one. The capability value Severer lowers the health ceiling:
 * healing stops at max health minus Severer, and any overshoot is cut back to that ceiling.
 * Non-players read a food level of 0 and are skipped.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Collection;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;
import net.seldafen.ttigraas.potion.SelfRegenerationEffectPotionEffect;

public class SelfRegenerationEffectWorkProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure SelfRegenerationEffectWork!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity.func_70089_S() && (entity instanceof PlayerEntity ? ((PlayerEntity) entity).func_71024_bL().func_75116_a() : 0) > 0) {
			{
				// The counter resets only after a heal, so while health sits at the ceiling it
				// keeps climbing past 20 and the next eligible call heals at once.
				double _setval = entity.getPersistentData().func_74769_h("regen") + 1;
				entity.getPersistentData().func_74780_a("regen", _setval);
			}
			// Needs at least 20 counted calls and health below max minus Severer; a missing
			// capability gives the default Severer.
			if ((entity.getPersistentData().func_74769_h("regen") >= 20) && ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) < (entity instanceof LivingEntity
					? ((LivingEntity) entity).func_110138_aP()
					: -1) - (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TtigraasModVariables.PlayerVariables())).Severer)) {
				// Without the effect the check returns 0, so the heal is 1; at amplifier 1 it is
				// 2.
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_70606_j((float) ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) + (new Object() {
						int check(Entity _entity) {
							if (_entity instanceof LivingEntity) {
								Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
								for (EffectInstance effect : effects) {
									if (effect.func_188419_a() == SelfRegenerationEffectPotionEffect.potion)
										return effect.func_76458_c();
								}
							}
							return 0;
						}
					}.check(entity) + 1)));
				}
				{
					double _setval = 0;
					entity.getPersistentData().func_74780_a("regen", _setval);
				}
				// With max 20, Severer 4 and health 15, a heal of 2 gives 17, which is above the
				// ceiling of 16, so health is set to 16. When Severer is 0 no clamp happens.
				if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TtigraasModVariables.PlayerVariables())).Severer > 0
						&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) > (entity instanceof LivingEntity
								? ((LivingEntity) entity).func_110138_aP()
								: -1) - (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TtigraasModVariables.PlayerVariables())).Severer) {
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_70606_j((float) ((entity instanceof LivingEntity
								? ((LivingEntity) entity).func_110138_aP()
								: -1) - (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TtigraasModVariables.PlayerVariables())).Severer));
					}
				}
			}
		}
	}
}
