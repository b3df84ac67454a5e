/*
 * Sets an entity up as a Death Spirit. It writes "Death Spirit" under MimicRace in the entity's
 * persistent data, then writes fixed race stats into the player-variables capability. Each stat is
 * set and synced on its own, so one call syncs the capability five times.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class DeadSpiritChooseProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure DeadSpiritChoose!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// This tag is written outside the capability, so an entity without the capability still
		// gets it while ifPresent skips every stat write below.
		entity.getPersistentData().func_74778_a("MimicRace", "Death Spirit");
		{
			// Each value sits in its own block because the lambda can only capture an effectively
			// final local.
			double _setval = (double) 80;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HealthRace = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 4;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AttackRace = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 4;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AttackSpeed = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 0.1;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MovementSpeed = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 0;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.KnockbackResis = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
