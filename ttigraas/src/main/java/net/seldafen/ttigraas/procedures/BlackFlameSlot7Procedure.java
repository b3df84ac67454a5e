/*
 * Puts the BlackFlame skill into the slot chosen by the SkillNum persistent value, resets SkillNum
 * to 0, then copies slots 1 to 3 from persistent data into the player capability fields, syncing
 * after each. With SkillNum 0 no slot changes, and the call only refreshes the capability from the
 * stored slots.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class BlackFlameSlot7Procedure {
    public static void executeProcedure(Map<String, Object> dependencies) {
        // Returns on a null entity; the warning appears only if the "entity" key is not in the map
        // at all.
        if (dependencies.get("entity") == null) {
            if (!dependencies.containsKey("entity"))
                TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure BlackFlameSlot7!");
            return;
        }
        Entity entity = (Entity) dependencies.get("entity");
        if (entity.getPersistentData().func_74769_h("SkillNum") != 0.0) {
            // Concatenating the double gives "Skill3.0" for SkillNum 3, matching the "SkillN.0"
            // keys read below.
            entity.getPersistentData().func_74778_a("Skill" + entity.getPersistentData().func_74769_h("SkillNum"), "BlackFlame");
            entity.getPersistentData().func_74780_a("SkillNum", 0.0);
        }
        {
            String _setval = (entity.getPersistentData().func_74779_i((("Skill" + "1") + "." + "0")));
            // Nothing is copied when the entity lacks the capability.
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
