/*
 * Copies slot index 0 of three stored skill slots from the entity's persistent data into
 * capability fields Skill1 to Skill3, then copies the player's "Soul" scoreboard score into souls,
 * syncing after each write.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.scoreboard.Score;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class UltimateSkillButtonProcedure {
	/**
	 * Only "entity" is required. A missing key logs a warning, and a null value returns without
	 * logging.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure UltimateSkillButton!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (true) {
			// The key is the slot name plus ".0", here "Skill1.0".
			String _setval = (String) (entity.getPersistentData().func_74779_i(("Skill1" + "." + 0)));
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill1 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (true) {
			String _setval = (String) (entity.getPersistentData().func_74779_i(("Skill2" + "." + 0)));
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (true) {
			String _setval = (String) (entity.getPersistentData().func_74779_i(("Skill3" + "." + 0)));
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill3 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (true) {
			double _setval = (double) (new Object() {
				// Returns 0 for an entity that is not a player or when no objective named id
				// exists. In those cases souls is overwritten with 0.0 instead of keeping its
				// previous value.
				public int getScore(String id) {
					if (entity instanceof PlayerEntity) {
						Scoreboard _sc = ((PlayerEntity) entity).func_96123_co();
						ScoreObjective _so = _sc.func_96518_b(id);
						if (_so != null) {
							Score _scr = _sc.func_96529_a(((PlayerEntity) entity).func_195047_I_(), _so);
							return _scr.func_96652_c();
						}
					}
					return 0;
				}
			}.getScore(("Soul")));
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.souls = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
