/*
 * Assigns the Berserker skill to a numbered slot and mirrors the three slots into the player
 * capability. SkillNum in the entity's persistent data picks the slot. The name is stored under
 * the matching Skill key and SkillNum is cleared. Slots 1 to 3 are then read back into Skill1,
 * Skill2 and Skill3, with a sync after each copy.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class BerserkerSlot18Procedure {
    public static void executeProcedure(Map<String, Object> dependencies) {
        // A missing or null entity ends the procedure, but the warning is logged only when the key
        // is absent, so a key mapped to null returns silently.
        if (dependencies.get("entity") == null) {
            if (!dependencies.containsKey("entity"))
                TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure BerserkerSlot18!");
            return;
        }
        Entity entity = (Entity) dependencies.get("entity");
        if (entity.getPersistentData().func_74769_h("SkillNum") != 0.0) {
            // SkillNum is a double, so concatenation yields keys such as "Skill2.0" for SkillNum
            // 2; that is why the reads below build "Skill1.0", "Skill2.0" and "Skill3.0".
            entity.getPersistentData().func_74778_a("Skill" + entity.getPersistentData().func_74769_h("SkillNum"), "Berserker");
            entity.getPersistentData().func_74780_a("SkillNum", 0.0);
        }
        {
            String _setval = (entity.getPersistentData().func_74779_i((("Skill" + "1") + "." + "0")));
            // Entities without the capability skip the copy; each slot triggers its own sync.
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
