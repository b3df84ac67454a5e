/*
 * Gives players the CreatureAnalyst effect, with its strength set by which analysis flags they
 * hold in the player-variables capability. The nested subscriber runs at the end of each player
 * tick and packs the player and its position into a dependency map. It calls executeProcedure only
 * when one of the gate flags is set. executeProcedure reads just the entity from that map and
 * applies a 60-tick effect. The effect is therefore renewed every tick while a flag stays set, and
 * it runs out about 60 ticks after the last one is cleared.
 */
package net.seldafen.ttigraas.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;
import net.seldafen.ttigraas.potion.CreatureAnalystPotionEffect;

public class CreatureAnalystWorkProcedure {
	/**
	 * The annotation registers this class on the Forge event bus, so the static handler below
	 * needs no manual registration.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// The player tick event fires in both START and END phases; keeping only END applies
			// the effect once per tick instead of twice.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// The keys must match what executeProcedure looks up, and only "entity" is read
				// there.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				$_dependencies.put("entity", entity);
				$_dependencies.put("event", event);
				// Run only if the player has at least one of the analysis skills
				Dependency: {
					if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).GreatSage == true) {
						break Dependency;
					}
					if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).Analyst == true) {
						break Dependency;
					}
					if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).GreatWiseman == true) {
						break Dependency;
					}
					if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).Analyst == true) {
						break Dependency;
					}
					if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).Investigator == true) {
						break Dependency;
					}
					if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).Mathematician == true) {
						break Dependency;
					}
					if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).Dilettante == true) {
						break Dependency;
					}
					if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).Planner == true) {
						break Dependency;
					}
					if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).Sage == true) {
						break Dependency;
					}
					return;
				}
				executeProcedure($_dependencies);
			}
		}
	}

	/**
	 * Checks three tiers from highest to lowest and applies the effect at the first tier that
	 * matches, so a player who holds flags from several tiers gets only the highest amplifier; a
	 * player matching no tier gets nothing.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key present with a null value returns silently, and an absent key logs a warning
		// first.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure CreatureAnalystWork!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Top tier, amplifier 2. For example, a player with GreatWiseman and Sage gets amplifier
		// 2, because this test passes and both else branches are skipped.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).GreatSage == true
				|| (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).Analyst == true
				|| (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).GreatWiseman == true) {
			// Non-living entities get no effect. The EffectInstance lasts 60 ticks, with the
			// ambient and particle flags both false.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(
						new EffectInstance(CreatureAnalystPotionEffect.potion, (int) 60, (int) 2, (false), (false)));
		} else {
			// Middle tier, amplifier 1. A player with Investigator and Planner gets 1, not 0,
			// because this tier is tested before the lowest.
			if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).Analyst == true
					|| (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).Investigator == true
					|| (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).Mathematician == true) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(
							new EffectInstance(CreatureAnalystPotionEffect.potion, (int) 60, (int) 1, (false), (false)));
			} else {
				// Lowest tier, amplifier 0, the effect's base level.
				if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).Dilettante == true
						|| (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TtigraasModVariables.PlayerVariables())).Planner == true
						|| (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TtigraasModVariables.PlayerVariables())).Sage == true) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(
								new EffectInstance(CreatureAnalystPotionEffect.potion, (int) 60, (int) 0, (false), (false)));
				}
			}
		}
	}
}
