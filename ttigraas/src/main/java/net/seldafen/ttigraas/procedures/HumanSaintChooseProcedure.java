package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

/**
 * Picks the Human Saint mimic race: stores the race name in persistent data (MimicWork reads
 * "Human Saint" from there), then sets five race stats on the player capability. The stats are the
 * Human Saint's own, as RaceRespawnProcedure gives them to that race: health 80, attack 8, attack
 * speed 6, movement speed 0.2 and knockback resistance 0.2.
 */
public class HumanSaintChooseProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null entity returns before the race name is written, so nothing is stored. Only a
		// missing key logs a warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure HumanSaintChoose!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Written before the capability blocks, so it is stored even when the entity has no
		// capability and every stat update below is skipped.
		entity.getPersistentData().func_74778_a("MimicRace", ("Human Saint"));
		{
			double _setval = (double) 80;
			// Each stat looks up the capability again and syncs on its own, so one choice sends
			// five syncs. An entity without the capability gets none of the stats.
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HealthRace = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Each _setval sits in its own block so the lambda captures an effectively final
			// local, which lets every block reuse the same name.
			double _setval = (double) 8;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AttackRace = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 6;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AttackSpeed = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 0.2;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MovementSpeed = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 0.2;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.KnockbackResis = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
