/*
 * Places BlackThunder in the persistent slot selected by SkillNum, zeroes SkillNum, then copies
 * the three stored slots into the capability's Skill1, Skill2 and Skill3, syncing the player after
 * each field.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class BlackThunderButtonProcedure {
    public static void executeProcedure(Map<String, Object> dependencies) {
        // Returns on a null entity; the warning is logged only when the key is missing from the
        // map.
        if (dependencies.get("entity") == null) {
            if (!dependencies.containsKey("entity"))
                TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure BlackThunderButton!");
            return;
        }
        Entity entity = (Entity) dependencies.get("entity");
        if (entity.getPersistentData().func_74769_h("SkillNum") != 0.0) {
            // The slot key takes the double's text, so SkillNum 2 writes to "Skill2.0", the same
            // key the second read uses.
            entity.getPersistentData().func_74778_a("Skill" + entity.getPersistentData().func_74769_h("SkillNum"), "BlackThunder");
            // Zeroing SkillNum means a later call will not write this skill again until a new slot
            // number is set.
            entity.getPersistentData().func_74780_a("SkillNum", 0.0);
        }
        {
            String _setval = (entity.getPersistentData().func_74779_i((("Skill" + "1") + "." + "0")));
            // Skipped for entities without the capability.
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
