/*
 * Recomputes a player's EP from equipment, physical and magicule scores, paced by a
 * persistent-data counter stored under manatick. The nested subscriber raises that counter at the
 * end of each player tick and calls executeProcedure once it reaches 20. The procedure then writes
 * EquimentPoint, PhysicalPoint and EP in that order, because EP sums the two values just stored.
 */
package net.seldafen.ttigraas.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class EPProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double i = entity.func_226277_ct_();
				double j = entity.func_226278_cu_();
				double k = entity.func_226281_cx_();
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", i);
				dependencies.put("y", j);
				dependencies.put("z", k);
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				dependencies.put("event", event);
				// The counter is read with func_74769_h and written back plus one with
				// func_74780_a. For example, 19 becomes 20 on this tick, so the check below passes
				// and executeProcedure runs.
				entity.getPersistentData().func_74780_a("manatick", (entity.getPersistentData().func_74769_h("manatick") + 1));
				if (entity.getPersistentData().func_74769_h("manatick") >= 20) {
					EPProcedure.executeProcedure(dependencies);
				}
			}
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure EP!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The counter is raised a second time here, so a 20 handed over by the tick handler
		// becomes 21 before the same threshold check.
		entity.getPersistentData().func_74780_a("manatick", (entity.getPersistentData().func_74769_h("manatick") + 1));
		if (entity.getPersistentData().func_74769_h("manatick") >= 20) {
			{
				// EquimentPoint is the plain sum of the six Eq slot fields. Without a capability,
				// each field is read from a fresh PlayerVariables and the write is skipped.
				double _setval = (double) (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).EqHelmet
						+ ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TtigraasModVariables.PlayerVariables())).EqChestplate
								+ ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TtigraasModVariables.PlayerVariables())).EqLeggings
										+ ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TtigraasModVariables.PlayerVariables())).EqBoots
												+ ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY,
														null).orElse(new TtigraasModVariables.PlayerVariables())).EqMainHand
														+ (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY,
																null).orElse(new TtigraasModVariables.PlayerVariables())).EqOffHand))))));
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.EquimentPoint = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The func_110138_aP value (or -1 for a non-living entity) is weighted by 100, and
				// two attribute func_111125_b values by 700 and 1000. For example, 20, 1 and 0
				// give 2000 + 700 + 0 = 2700.
				double _setval = (double) (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110138_aP() : -1) * 100
						+ (((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111125_b() * 700
								+ ((LivingEntity) entity).func_110148_a(Attributes.field_233820_c_).func_111125_b() * 1000));
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PhysicalPoint = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// This must follow the two blocks above, since it rereads EquimentPoint and
				// PhysicalPoint from the capability and adds magicule.
				double _setval = (double) ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).EquimentPoint
						+ ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TtigraasModVariables.PlayerVariables())).PhysicalPoint
								+ (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TtigraasModVariables.PlayerVariables())).magicule));
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.EP = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
