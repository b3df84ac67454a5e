/*
 * Switches an entity to the Ogre race by tagging its persistent data with "MimicRace" = "Ogre" and
 * writing five race stats into the player-variables capability. Each stat is written in its own
 * block and synced right after, so one call sends five syncs in a row.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class OrgeChooseProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure OrgeChoose!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// This tag is written to NBT even when the entity has no player-variables capability, in
		// which case the stat blocks below do nothing.
		entity.getPersistentData().func_74778_a("MimicRace", "Ogre");
		{
			// Each value sits in an effectively final local so the lambda can capture it.
			double _setval = (double) 30;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				TtigraasModVariables.PlayerVariables _vars = capability;
				_vars.HealthRace = _setval;
				_vars.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 3;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				TtigraasModVariables.PlayerVariables _vars = capability;
				_vars.AttackRace = _setval;
				_vars.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 4;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				TtigraasModVariables.PlayerVariables _vars = capability;
				_vars.AttackSpeed = _setval;
				_vars.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 0.1;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				TtigraasModVariables.PlayerVariables _vars = capability;
				_vars.MovementSpeed = _setval;
				_vars.syncPlayerVariables(entity);
			});
		}
		{
			// Knockback resistance is set to zero explicitly, so any value left by an earlier race
			// choice is overwritten.
			double _setval = (double) 0;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				TtigraasModVariables.PlayerVariables _vars = capability;
				_vars.KnockbackResis = _setval;
				_vars.syncPlayerVariables(entity);
			});
		}
	}
}
