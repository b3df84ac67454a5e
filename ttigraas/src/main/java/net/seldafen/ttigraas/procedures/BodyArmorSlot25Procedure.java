/*
 * Writes BodyArmor into the slot picked by SkillNum, clears SkillNum, and then mirrors persistent
 * slots 1 to 3 into the player capability, calling a sync once per copied slot.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class BodyArmorSlot25Procedure {
    public static void executeProcedure(Map<String, Object> dependencies) {
        // A null entity ends the procedure; the warning appears only when the "entity" key is
        // absent.
        if (dependencies.get("entity") == null) {
            if (!dependencies.containsKey("entity"))
                TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure BodyArmorSlot25!");
            return;
        }
        Entity entity = (Entity) dependencies.get("entity");
        // Slot assignment runs only for a nonzero SkillNum; the capability refresh runs either
        // way.
        if (entity.getPersistentData().func_74769_h("SkillNum") != 0.0) {
            // With SkillNum 3, the key written is "Skill3.0", matching the third read below.
            entity.getPersistentData().func_74778_a("Skill" + entity.getPersistentData().func_74769_h("SkillNum"), "BodyArmor");
            entity.getPersistentData().func_74780_a("SkillNum", 0.0);
        }
        {
            String _setval = (entity.getPersistentData().func_74779_i((("Skill" + "1") + "." + "0")));
            // The lambda runs only when the capability is present, and each run triggers its own
            // sync.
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
