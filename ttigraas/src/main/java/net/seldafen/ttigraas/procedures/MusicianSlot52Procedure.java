/*
 * Stores Musician in the skill slot selected by the entity's persistent SkillNum and resets that
 * selector to zero. It then mirrors the three persistent skill slots into the player-variables
 * capability, syncing after each one.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class MusicianSlot52Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure MusicianSlot52!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A SkillNum of 3 yields the key "Skill3.0" through double-to-string concatenation. Any
		// value other than 1, 2 or 3 writes a key that the copies below never read.
		if (entity.getPersistentData().func_74769_h(("SkillNum")) != 0) {
			(entity.getPersistentData()).func_74778_a(("" + ("Skill" + entity.getPersistentData().func_74769_h("SkillNum"))), ("" + "Musician"));
			(entity.getPersistentData()).func_74780_a(("SkillNum"), (0));
		}
		{
			// An entity without the capability skips each copy silently, because ifPresent then
			// runs nothing.
			String _setval = (entity.getPersistentData().func_74779_i(("Skill1.0")));
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill1 = (String) _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = (entity.getPersistentData().func_74779_i(("Skill2.0")));
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill2 = (String) _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = (entity.getPersistentData().func_74779_i(("Skill3.0")));
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill3 = (String) _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
