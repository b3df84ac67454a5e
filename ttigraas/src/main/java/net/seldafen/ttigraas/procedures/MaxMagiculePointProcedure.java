/*
 * Rolls a random magicule amount for an entity, then fills its mana to that same amount. Both
 * values live in the entity's player-variables capability. Each write is followed by
 * syncPlayerVariables, so the change goes out at once. The roll has to run before the mana copy,
 * because mana is read back from the freshly written magicule.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class MaxMagiculePointProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning and returns. A key that is present but mapped to null
		// returns without a warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure MaxMagiculePoint!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The tier odds are 0.3 for 2000–6000, 0.7×0.2=0.14 for 4000–13000, 0.7×0.8×0.3=0.168 for
		// 9000–109000, and the remaining 0.392 for 100000–200000.
		if (Math.random() >= 0.7) {
			{
				// Example: a roll of 0.5 gives round(2000 + 2000) = 4000. Math.round returns a
				// long, which is widened to double.
				double _setval = (double) Math.round(2000 + (4000 * Math.random()));
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.magicule = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		} else {
			if (Math.random() >= 0.8) {
				{
					double _setval = (double) Math.round(4000 + (9000 * Math.random()));
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.magicule = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			} else {
				if (Math.random() >= 0.7) {
					{
						double _setval = (double) Math.round(9000 + (100000 * Math.random()));
						entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.magicule = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				} else {
					{
						double _setval = (double) Math.round(100000 + (100000 * Math.random()));
						entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.magicule = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				}
			}
		}
		{
			// If the capability is absent, orElse supplies a fresh PlayerVariables only to read
			// from, and the ifPresent below then writes nothing.
			double _setval = ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY,
					null)
					.orElse(new TtigraasModVariables.PlayerVariables())).magicule);
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.mana = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
	}
}
