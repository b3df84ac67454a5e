/*
 * Each player tick, in the END phase, reads three skill flags from the player's
 * PLAYER_VARIABLES_CAPABILITY and hands the player to executeProcedure through a map keyed
 * "entity" and "event". WaterManipulation takes precedence: when it is set, the
 * HydraulicPropulsion and WaterCurrentControl branch is skipped. Every effect is given a fixed
 * duration and reapplied on every tick that its condition holds, so it lasts only while a flag
 * stays set and then runs out. Without the capability, the flags come from a fresh PlayerVariables
 * instance.
 */
package net.seldafen.ttigraas.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.tags.FluidTags;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;
import net.seldafen.ttigraas.potion.AntiWaterPushPotionEffect;

public class OnTicksSkillProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Acting only in the END phase limits the work to one call per player per tick instead
			// of two.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				dependencies.put("event", event);
				// Taken together, the two branches reduce to WaterManipulation,
				// HydraulicPropulsion or WaterCurrentControl being set, so executeProcedure runs
				// only when at least one of the three flags is on.
				if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).WaterManipulation == true) {
					executeProcedure(dependencies);
				} else if ((!(entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).WaterManipulation == true)
						&& (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TtigraasModVariables.PlayerVariables())).HydraulicPropulsion == true)
								|| (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
										new TtigraasModVariables.PlayerVariables())).WaterCurrentControl == true)) {
					executeProcedure(dependencies);
				}
			}
		}
	}

	/**
	 * The map must hold a non-null Entity under "entity". A missing key logs a warning, while a
	 * key present with a null value returns without logging.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure OnTicksSkill!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).WaterManipulation == true) {
			// EffectInstance takes the effect, the duration in ticks, the amplifier, the ambient
			// flag and the particle flag. Here that is 60 ticks at amplifier 0, with both flags
			// off.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(
						new EffectInstance(AntiWaterPushPotionEffect.potion, (int) 60, (int) 0, (false), (false)));
			// Amplifier 9 is level 10 of Effects.field_206827_D, applied only while func_70090_H
			// returns true.
			if ((entity.func_70090_H()) == true) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity)
							.func_195064_c(new EffectInstance(Effects.field_206827_D, 60, (int) 9, (false), (false)));
			}
			// This test is independent of the previous one, so both effects can land in the same
			// tick. This effect lasts 400 ticks, not 60.
			if ((entity.func_208600_a(FluidTags.field_206959_a)) == true) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(
							new EffectInstance(Effects.field_205136_C, (int) 400, (int) 0, (false), (false)));
			}
		} else if ((!(entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).WaterManipulation == true)
				&& (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).HydraulicPropulsion == true)
						|| (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TtigraasModVariables.PlayerVariables())).WaterCurrentControl == true)) {
			// Each sub-skill is tested separately, so a player with both flags set can receive all
			// three effects in one tick.
			if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).HydraulicPropulsion == true)
					&& ((entity.func_70090_H()) == true)) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(
							new EffectInstance(Effects.field_206827_D, (int) 60, (int) 9, (false), (false)));
				// (2 - 0) evaluates to amplifier 2, which is level 3 of Effects.field_76422_e.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76422_e,
							(int) 60, (int) (2 - 0), (false), (false)));
			}
			if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).WaterCurrentControl == true)
					&& ((entity.func_208600_a(FluidTags.field_206959_a)) == true)) {
				// At 20 ticks per second, 400 ticks is 20 seconds.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(
							new EffectInstance(Effects.field_76439_r, (int) 400, (int) 0, (false), (false)));
			}
		}
	}
}
