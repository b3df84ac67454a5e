/*
 * Marks the entity's persistent "MimicRace" string as "Arch Demon" and writes five values into the
 * player-variables capability: HealthRace 60, AttackRace 7, AttackSpeed 4, MovementSpeed 0.1 and
 * KnockbackResis 0. Each value is set and synced in its own block, so five syncs happen per call.
 * An entity without the capability gets only the string.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class ArchDemonChooseProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure ArchDemonChoose!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The string goes into persistent data unconditionally, even when the capability writes
		// below find no capability.
		entity.getPersistentData().func_74778_a("MimicRace", ("Arch Demon"));
		{
			// Each brace block scopes its own final _setval so the lambda can capture it; reusing
			// the name across blocks relies on that scoping.
			final double _setval = (60);
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.HealthRace = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			final double _setval = (7);
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.AttackRace = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			final double _setval = (4);
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.AttackSpeed = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			final double _setval = (0.1);
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.MovementSpeed = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			// KnockbackResis is written as 0 explicitly, replacing any earlier value rather than
			// leaving it as it was.
			final double _setval = (0);
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.KnockbackResis = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
	}
}
