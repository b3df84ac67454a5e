/*
 * Applies a fixed stat set for the "Goblin" choice. "Goblin" is stored as the persistent MimicRace
 * string. Then HealthRace 10, AttackRace 0.5, AttackSpeed 4, MovementSpeed 0.15 and KnockbackResis
 * 0 are written into the player-variables capability, overwriting earlier values.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class GoblinChooseProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Without a non-null entity, nothing is written. The warning is logged only when the key
		// is absent.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure GoblinChoose!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// MimicRace goes to persistent data rather than the capability, so it is written even when
		// the capability is absent.
		entity.getPersistentData().func_74778_a("MimicRace", "Goblin");
		{
			double _setval = (double) 10;
			// Each field is set and synced in its own ifPresent block, so a call sends five syncs.
			// Without the capability, none of the five values is stored.
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HealthRace = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 0.5;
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
			double _setval = (double) (0.15);
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MovementSpeed = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// KnockbackResis is explicitly set to 0 rather than left as it was.
			double _setval = (double) 0;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.KnockbackResis = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
