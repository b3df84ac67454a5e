/*
 * Keeps a threading effect on players who hold the ThreadManipulation skill. A Forge tick handler
 * checks each player at the end of every tick and calls executeProcedure when any of the three
 * persistent skill slots names ThreadManipulation or the capability's webcheck flag is true.
 * executeProcedure re-applies the effect while a slot holds the skill; otherwise it clears
 * webcheck, so the player stops qualifying after that tick.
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
import net.seldafen.ttigraas.potion.ThreadingPotionEffect;

public class ThreadManipulationWork4Procedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key mapped to null returns silently; only a missing key logs the warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure ThreadManipulationWork4!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if ((((entity.getPersistentData().func_74779_i("Skill1.0")).equals("ThreadManipulation")) || ((entity.getPersistentData().func_74779_i("Skill2.0")).equals("ThreadManipulation"))
				|| ((entity.getPersistentData().func_74779_i("Skill3.0")).equals("ThreadManipulation")))) {
			// Non-living entities get nothing; the instance lasts 10 ticks at amplifier 0 with
			// both flags false, and it is applied again on each qualifying player tick.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(ThreadingPotionEffect.potion, (int) 10, (int) 0, (false), (false)));
		} else {
			{
				// Reached only when webcheck was true but no slot names the skill; the sync pushes
				// the cleared flag out so the tick handler stops calling in.
				boolean _setval = (boolean) false;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.webcheck = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}

	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// The event fires in both phases, so filtering on END runs the check once per tick.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				dependencies.put("event", event);
				if ((((entity.getPersistentData().func_74779_i("Skill1.0")).equals("ThreadManipulation")) || ((entity.getPersistentData().func_74779_i("Skill2.0")).equals("ThreadManipulation")) || ((entity.getPersistentData().func_74779_i("Skill3.0")).equals("ThreadManipulation")) || ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).webcheck == (true)))) {
					ThreadManipulationWork4Procedure.executeProcedure(dependencies);
				}
			}
		}
	}
}
