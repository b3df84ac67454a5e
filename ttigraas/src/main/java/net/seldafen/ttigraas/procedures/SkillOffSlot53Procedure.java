/*
 * Turns off the player's currently selected skill slot, if any, and then mirrors all three slot
 * strings from the entity's persistent NBT into the player-variables capability, syncing after
 * each field. The selected slot is kept as a double under "SkillNum", where 0 means no slot is
 * selected.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class SkillOffSlot53Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure SkillOffSlot53!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		String NewVar = "";
		// The key is built from the double, so SkillNum 2 gives "Skill2.0"; that slot is set to
		// "Off" and the selection is cleared to 0. A missing SkillNum reads as 0 and skips this
		// step.
		if (entity.getPersistentData().func_74769_h("SkillNum") != 0) {
			entity.getPersistentData().func_74778_a(("Skill" + entity.getPersistentData().func_74769_h("SkillNum")), ("Off"));
			entity.getPersistentData().func_74780_a("SkillNum", 0);
		}
		// Mirror every slot, not only the one changed, so the capability matches the NBT even when
		// no slot was selected.
		NewVar = entity.getPersistentData().func_74779_i("Skill1.0");
		{
			// _setval gives the lambda an effectively final copy of the reassigned NewVar.
			String _setval = NewVar;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill1 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		NewVar = entity.getPersistentData().func_74779_i("Skill2.0");
		{
			String _setval = NewVar;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		NewVar = entity.getPersistentData().func_74779_i("Skill3.0");
		{
			String _setval = NewVar;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill3 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
