/*
 * Keeps water-related status effects on players who hold certain water skills, once per player
 * tick. GlobalTrigger reacts only to the END phase of each player tick. It builds the dependency
 * map and calls executeProcedure only when WaterManipulation, HydraulicPropulsion or
 * WaterCurrentControl is true in the capability. WaterManipulation takes priority: when it is set,
 * only its own effects apply, and the other two skills are checked only in the else branch.
 */
package net.seldafen.ttigraas.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.World;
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
			// Filtering to END stops the procedure from running twice per tick, once for each
			// phase.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("world", world);
					$_dependencies.put("entity", entity);
					$_dependencies.put("event", event);
					// A || (!A && (B || C)) reduces to A || B || C. A missing capability falls
					// back to a new PlayerVariables, whose field values decide the result.
					if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).WaterManipulation == true || (!(entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).WaterManipulation == true
							&& ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).HydraulicPropulsion == true
									|| (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).WaterCurrentControl == true))) {
						OnTicksSkillProcedure.executeProcedure($_dependencies);
					}
				}
			}
		}
	}

	/**
	 * Effects are reapplied every tick with a 60- or 400-tick duration. They stay active while the
	 * conditions hold and run out up to 3 or 20 seconds after a condition stops holding.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure OnTicksSkill!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).WaterManipulation == true) {
			// AntiWaterPushPotionEffect is applied whether or not the entity is in water; the two
			// other effects depend on fluid checks.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(AntiWaterPushPotionEffect.potion, (int) 60, (int) 0, (false), (false)));
			if (entity.func_70090_H()) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_206827_D, (int) 60, (int) 9, (false), (false)));
			}
			if (entity.func_208600_a(FluidTags.field_206959_a)) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_205136_C, (int) 400, (int) 0, (false), (false)));
			}
		} else {
			// HydraulicPropulsion and WaterCurrentControl are checked independently, so a player
			// with both gets all three of their effects.
			if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).HydraulicPropulsion == true) {
				if (entity.func_70090_H()) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_206827_D, (int) 60, (int) 9, (false), (false)));
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76422_e, (int) 60, (int) 2, (false), (false)));
				}
			}
			if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).WaterCurrentControl == true) {
				// func_208600_a is given the same FluidTags.field_206959_a tag that the
				// WaterManipulation branch uses.
				if (entity.func_208600_a(FluidTags.field_206959_a)) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76439_r, (int) 400, (int) 0, (false), (false)));
				}
			}
		}
	}
}
