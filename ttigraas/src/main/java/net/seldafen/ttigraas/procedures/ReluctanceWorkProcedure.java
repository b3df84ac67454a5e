/*
 * On every living entity's death, copies the string stored under "killer" in that entity's
 * persistent data into the Killer field of its player-variables capability, then syncs it. The
 * death handler only builds the dependency map; executeProcedure does the copy.
 */
package net.seldafen.ttigraas.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class ReluctanceWorkProcedure {
	/**
	 * Runs on every death, so the name of whoever killed the entity outlasts its respawn.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onEntityDeath(LivingDeathEvent event) {
			Map<String, Object> dependencies = new HashMap<>();
			// The entity passed on is the one that died, not its killer.
			dependencies.put("entity", event.getEntity());
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure ReluctanceWork!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			// Entities without the player-variables capability get no write, because ifPresent
			// does nothing for them.
			String _setval = (entity.getPersistentData().func_74779_i("killer"));
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.Killer = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
	}
}
