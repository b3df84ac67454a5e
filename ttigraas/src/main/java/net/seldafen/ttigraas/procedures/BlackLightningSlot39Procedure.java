/*
 * Records BlackLightning in the skill slot named by SkillNum, clears SkillNum, then refreshes the
 * player capability's Skill1 to Skill3 from the persistent "Skill1.0" to "Skill3.0" entries,
 * syncing after every assignment.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class BlackLightningSlot39Procedure {
    public static void executeProcedure(Map<String, Object> dependencies) {
        // A null entity ends the call; the warning is logged only for an absent key, not for a key
        // holding null.
        if (dependencies.get("entity") == null) {
            if (!dependencies.containsKey("entity"))
                TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure BlackLightningSlot39!");
            return;
        }
        Entity entity = (Entity) dependencies.get("entity");
        // A SkillNum of 0 means no slot is pending, so only the capability refresh below runs.
        if (entity.getPersistentData().func_74769_h("SkillNum") != 0.0) {
            // For SkillNum 1 the key becomes "Skill1.0", because the double is appended with its
            // decimal part.
            entity.getPersistentData().func_74778_a("Skill" + entity.getPersistentData().func_74769_h("SkillNum"), "BlackLightning");
            entity.getPersistentData().func_74780_a("SkillNum", 0.0);
        }
        {
            String _setval = (entity.getPersistentData().func_74779_i((("Skill" + "1") + "." + "0")));
            // The copy and sync run only if the capability is attached.
            entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.Skill1 = _setval;
                capability.syncPlayerVariables(entity);
            });
        }
        {
            String _setval = (entity.getPersistentData().func_74779_i((("Skill" + "2") + "." + "0")));
            entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.Skill2 = _setval;
                capability.syncPlayerVariables(entity);
            });
        }
        {
            String _setval = (entity.getPersistentData().func_74779_i((("Skill" + "3") + "." + "0")));
            entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.Skill3 = _setval;
                capability.syncPlayerVariables(entity);
            });
        }
    }
}
