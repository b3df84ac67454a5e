/*
 * Makes the given entity a Vampire Noble for race mimicking: it stores "Vampire Nobles" under
 * MimicRace in the entity's persistent data, then sets five stat fields on the player-variables
 * capability. Each field is set in its own block and synced at once, so one call sends five syncs.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class VampireNobleChooseProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// The warning is logged only when the key is absent; a key that maps to null returns
		// without a log.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure VampireNobleChoose!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// This write happens even for an entity with no player-variables capability; the blocks
		// below then change nothing.
		entity.getPersistentData().func_74778_a("MimicRace", ("Vampire Nobles"));
		{
			// Values set are HealthRace 60, AttackRace 4, AttackSpeed 4, MovementSpeed 0.1 and
			// KnockbackResis 0; each lambda needs an effectively final _setval, hence the separate
			// blocks.
			double _setval = (double) (60);
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.HealthRace = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			double _setval = (double) 4;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.AttackRace = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			double _setval = (double) 4;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.AttackSpeed = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			double _setval = (double) 0.1;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.MovementSpeed = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			double _setval = (double) 0;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.KnockbackResis = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
	}
}
