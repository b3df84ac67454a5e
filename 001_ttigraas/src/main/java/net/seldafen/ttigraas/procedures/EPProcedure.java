/*
 * Keeps the player capability's EP equal to the sum EquimentPoint + PhysicalPoint + magicule. The
 * END phase of each player tick adds one to a manatick counter in the player's persistent data.
 * Once the counter is at least 20 and EP differs from the sum, executeProcedure re-tests the same
 * condition, writes the sum to EP and syncs it.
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

public class EPProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// PlayerTickEvent fires once with START and once with END each tick, so filtering on
			// END counts one per tick.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("event", event);
				{
					// A missing manatick key reads as 0, so the first tick stores 1.
					double _setval = (entity.getPersistentData().func_74769_h("manatick") + 1);
					entity.getPersistentData().func_74780_a("manatick", (double) _setval);
				}
				// Nothing here resets manatick, so after 20 ticks this comparison runs on every
				// later tick. The call only happens when EP is out of step, for example
				// EquimentPoint 5, PhysicalPoint 3 and magicule 2 with EP 7.
				if (entity.getPersistentData().func_74769_h("manatick") >= 20
						&& (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).EP) != (((entity
								.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).EquimentPoint)
										+ (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).PhysicalPoint)
										+ ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).magicule))))) {
					executeProcedure($_dependencies);
				}
			}
		}
	}

	/**
	 * Can be called without the trigger, so it repeats the manatick and sum test itself instead of
	 * relying on the caller.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure EP!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity.getPersistentData().func_74769_h("manatick") >= 20
				&& (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).EP) != (((entity
						.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).EquimentPoint)
								+ (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).PhysicalPoint)
								+ ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).magicule))))) {
			{
				// For the example above, 5 + (3 + 2) gives 10, which becomes EP. The comparison on
				// doubles is exact. If the capability is absent, the sum comes from a default
				// PlayerVariables and the write is skipped.
				double _setval = (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).EquimentPoint)
						+ (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).PhysicalPoint)
						+ ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).magicule)));
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.EP = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
