/*
 * Runs at the end of every player tick and keeps a player's health at or below max health minus
 * the capability's Severer value. Absorption instead resets Severer to 0 and syncs it, and the bat
 * form effect skips the cap. The tick handler builds a dependency map and calls executeProcedure
 * only when Severer is above zero. executeProcedure repeats that test because it can also be
 * called with any map.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;
import net.seldafen.ttigraas.potion.BatsFormPotionEffect;

public class SevererWork2Procedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				dependencies.put("event", event);
				// The persistent "Severer" flag does not change the outcome: the second operand
				// requires Severer > 0 regardless, so the whole test reduces to Severer > 0.
				if (((((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Severer) > 0 || entity.getPersistentData().func_74767_n("Severer"))
						&& (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Severer > 0))
					executeProcedure(dependencies);
			}
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null entity ends the call early, but the warning is logged only when the "entity" key
		// is absent, not when it maps to null.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure SevererWork2!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double SevererPoints = 0;
		if (((((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Severer) > 0 || entity.getPersistentData().func_74767_n("Severer"))
				&& (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Severer > 0)) {
			// Absorption clears Severer; otherwise health is capped at max health minus Severer
			if (new Object(){
				// Scans the entity's active effects for absorption; a non-living entity always
				// yields false.
				public boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == Effects.field_76444_x)
								return true;
						}
					}
					return false;
				}
			}.check(entity)) {
				// Zeroing Severer lifts the health cap from the next tick on; if the capability is
				// absent, nothing is changed.
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Severer = 0;
					capability.syncPlayerVariables(entity);
				});
			} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) > (entity instanceof LivingEntity ? ((LivingEntity) entity).func_110138_aP() : -1)
					- (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Severer
					&& !new Object(){
				// Same effect scan as above, but looking for the bat form effect, which exempts
				// the player from the cap.
				public boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == BatsFormPotionEffect.potion)
								return true;
						}
					}
					return false;
				}
			}.check(entity)) {
				// Example: max health 20, Severer 6, health 17 gives 17 > 14, so health is set to
				// 14; at health 14 or less nothing changes. A non-living entity can pass the
				// comparison because both sides fall back to -1, so this instanceof test is what
				// guards the cast.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_70606_j((float) ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110138_aP() : -1)
							- (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Severer));
			}
		}
	}
}
