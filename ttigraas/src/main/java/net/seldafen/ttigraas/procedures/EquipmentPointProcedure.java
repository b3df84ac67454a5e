/*
 * Keeps a per-player equipment total up to date on every player tick. A Forge subscriber adds up
 * EqHelmet, EqChestplate, EqLeggings, EqBoots, EqMainHand and EqOffHand from the player-variables
 * capability and calls executeProcedure only when EP differs from that sum. executeProcedure
 * checks again, stores the sum in EquimentPoint and calls syncPlayerVariables.
 */
package net.seldafen.ttigraas.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class EquipmentPointProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// PlayerTickEvent fires at both START and END of each tick; keeping only END runs the
			// check once per tick. No side test is made here.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				// The map has the dependency shape executeProcedure expects, and that method reads
				// only the entity key.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				dependencies.put("event", event);
				// Every field access calls getCapability again and falls back to a new
				// PlayerVariables. The sum groups as EqHelmet + (EqChestplate + (EqLeggings +
				// (EqBoots + (EqMainHand + EqOffHand)))). For example, 2, 5, 3, 1, 4 and 0 give
				// 15, so with EP at 12 the procedure runs.
				if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).EP != (entity
								.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TtigraasModVariables.PlayerVariables())).EqHelmet
								+ ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TtigraasModVariables.PlayerVariables())).EqChestplate
										+ ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TtigraasModVariables.PlayerVariables())).EqLeggings
												+ ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY,
														null).orElse(new TtigraasModVariables.PlayerVariables())).EqBoots
														+ ((entity.getCapability(
																TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new TtigraasModVariables.PlayerVariables()))
																		.EqMainHand
																+ (entity.getCapability(
																		TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY,
																		null)
																		.orElse(new TtigraasModVariables.PlayerVariables()))
																				.EqOffHand)))))) {
					executeProcedure(dependencies);
				}
			}
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing entity ends the call, but only an absent key is logged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure EquipmentPoint!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Repeats the subscriber's test, so a call from anywhere else is guarded the same way. The
		// test reads EP, while the assignment below writes EquimentPoint.
		if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).EP != (entity
						.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).EqHelmet
						+ ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TtigraasModVariables.PlayerVariables())).EqChestplate
								+ ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TtigraasModVariables.PlayerVariables())).EqLeggings
										+ ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TtigraasModVariables.PlayerVariables())).EqBoots
												+ ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY,
														null).orElse(new TtigraasModVariables.PlayerVariables()))
																.EqMainHand
														+ (entity.getCapability(
																TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new TtigraasModVariables.PlayerVariables())).EqOffHand)))))) {
			{
				// The sum is recomputed because only the map crosses into this method; in the
				// example above, _setval is 15.
				double _setval = ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).EqHelmet
						+ ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TtigraasModVariables.PlayerVariables())).EqChestplate
								+ ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TtigraasModVariables.PlayerVariables())).EqLeggings
										+ ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TtigraasModVariables.PlayerVariables())).EqBoots
												+ ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY,
														null).orElse(new TtigraasModVariables.PlayerVariables()))
																.EqMainHand
														+ (entity.getCapability(
																TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new TtigraasModVariables.PlayerVariables())).EqOffHand)))));
				// Without the capability, ifPresent skips both the write and syncPlayerVariables.
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.EquimentPoint = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
