/*
 * Applies the Divine Boar race stats to an entity. It records the race name as the MimicRace
 * string in persistent data, then writes five stat fields into the player-variables capability.
 * Each field is set in its own ifPresent block and synced right away, so one call sends five
 * syncs. If the capability is absent, only the MimicRace string is stored.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class DivineBoarChooseProcedure {
	/**
	 * This matches the Divine Oni choice except for AttackRace, which is 8 here instead of 10, and
	 * KnockbackResis, which is 1 here instead of 0.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure DivineBoarChoose!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			String _setval = ("Divine Boar");
			entity.getPersistentData().putString("MimicRace", _setval);
		}
		{
			double _setval = 80;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HealthRace = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 8;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AttackRace = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 4;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AttackSpeed = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 0.1;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MovementSpeed = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 1;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.KnockbackResis = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
