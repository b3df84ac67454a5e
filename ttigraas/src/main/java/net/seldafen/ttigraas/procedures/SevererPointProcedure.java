/*
 * Turns health lost while the persistent "Severer" flag is set into Severer points on the player
 * capability. At the end of each player tick, the handler calls executeProcedure only when the
 * flag is true. executeProcedure clears the flag, stores current health as "NewHP", adds "OldHP"
 * minus "NewHP" to Severer and syncs it. "OldHP" is read but never written here, so it must
 * already be in the persistent data.
 */
package net.seldafen.ttigraas.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class SevererPointProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				dependencies.put("event", event);
				if (entity.getPersistentData().func_74767_n("Severer"))
					executeProcedure(dependencies);
			}
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null entity returns early; the warning appears only when the key is missing entirely.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure SevererPoint!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double SevererPoints = 0;
		if (entity.getPersistentData().func_74767_n("Severer")) {
			// Clearing the flag first means each setting of it is counted on a single tick only.
			entity.getPersistentData().func_74757_a("Severer", (false));
			entity.getPersistentData().func_74780_a("NewHP", (entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1));
			// Health lost since "OldHP" was stored is added to the player's Severer value
			if (entity.getPersistentData().func_74769_h("NewHP") != entity.getPersistentData().func_74769_h("OldHP")) {
				// Example: OldHP 20, NewHP 13 adds 7; if health rose instead, the difference is
				// negative and lowers Severer.
				SevererPoints = entity.getPersistentData().func_74769_h("OldHP") - entity.getPersistentData().func_74769_h("NewHP");
			}
			// The sum is computed outside the lambda so the lambda captures a final value; without
			// the capability, ifPresent writes nothing.
			double mySev = ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Severer) + SevererPoints;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Severer = mySev;
				capability.syncPlayerVariables(entity);
			});
			entity.getPersistentData().func_74757_a("Severer", (false));
		}
	}
}
