/*
 * Gives Demon and Devil race players a set of short status effects while they are in the
 * ttigraas:spiritual_world dimension. GlobalTrigger checks race and dimension at the end of each
 * player tick and passes only the player, under "entity", to executeProcedure, which repeats the
 * same check before applying the effects. Because effects are reapplied each tick with short
 * durations, they last only while the condition keeps holding.
 */
package net.seldafen.ttigraas.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

/**
 * Every player tick, a Demon or Devil race standing in the ttigraas:spiritual_world dimension gets
 * five effects. Each effect lasts 20 ticks (regeneration 50 ticks) at amplifier 0, with particles and icon hidden.
 */
public class RaceTicksSpiritualWorldProcedure {
	/**
	 * Needs only the "entity" key; the race and dimension test is repeated here so a direct caller
	 * cannot grant the effects outside the allowed case.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A present-but-null "entity" returns without a warning; only a missing key is logged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure RaceTicksSpiritualWorld!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Race is matched by substring, then exact "Demon Slime" is excluded: "Demon Lord" and
		// "Devil" pass, "Demon Slime" fails, while "Demon Slime King" passes because only the
		// exact string is excluded. The dimension must also be the spiritual_world key.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables()).Race.contains("Demon")
				|| entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables()).Race.contains("Devil"))
				&& !entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables()).Race.equals("Demon Slime")
				&& entity.field_70170_p.func_234923_W_() == RegistryKey.func_240903_a_(Registry.field_239699_ae_,
						new ResourceLocation("ttigraas:spiritual_world"))) {
			// A 20-tick duration is refreshed every tick, so the effects vanish about one second
			// after the player leaves the dimension or changes race. Regeneration is only applied
			// when absent, for 50 ticks, so it can reach its healing tick and lingers a little longer.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 20, 0, false, false));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, 20, 0, false, false));
			if (entity instanceof LivingEntity && !((LivingEntity) entity).func_70644_a(Effects.field_76428_l))
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, 50, 0, false, false));
			// Each application replaces the effect with a fresh 20-tick instance, so the remaining
			// time never drops far below 20 while the player stays eligible.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 20, 0, false, false));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76426_n, 20, 0, false, false));
		}
	}

	/**
	 * Picked up by the event bus through the annotation; its handler is the only caller shown.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				dependencies.put("event", event);
				// Same race and dimension condition as executeProcedure, so ineligible players
				// never reach it.
				if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables()).Race.contains("Demon")
						|| entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TtigraasModVariables.PlayerVariables()).Race.contains("Devil"))
						&& !entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TtigraasModVariables.PlayerVariables()).Race.equals("Demon Slime")
						&& entity.field_70170_p.func_234923_W_() == RegistryKey.func_240903_a_(Registry.field_239699_ae_,
								new ResourceLocation("ttigraas:spiritual_world"))) {
					// Runs once per player tick, on the END phase only.
					RaceTicksSpiritualWorldProcedure.executeProcedure(dependencies);
				}
			}
		}
	}
}
