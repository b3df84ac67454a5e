/*
 * Assigns Wrath to the skill slot chosen by the entity's SkillNum, resets SkillNum to 0, and
 * mirrors the Skill1.0 to Skill3.0 persistent-data strings into the player-variables capability,
 * syncing after each slot.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class WrathSlot19Procedure {
   public static void executeProcedure(Map<String, Object> dependencies) {
      // Only an absent entity key produces the warning; an entity mapped to null leaves the
      // procedure without logging.
      if (dependencies.get("entity") == null) {
         if (!dependencies.containsKey("entity")) {
            TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure WrathSlot19!");
         }

      } else {
         Entity entity = (Entity)dependencies.get("entity");
         // A SkillNum of 0 means no slot is pending, so the slot strings are left as they are and
         // only copied.
         if (entity.getPersistentData().func_74769_h("SkillNum") != 0.0D) {
            // The double is turned into text with its decimal part, so SkillNum 2 writes key
            // "Skill2.0", matching the reads below.
            entity.getPersistentData().func_74778_a("Skill" + entity.getPersistentData().func_74769_h("SkillNum"), "Wrath");
            entity.getPersistentData().func_74780_a("SkillNum", 0.0D);
         }

         String skill1 = entity.getPersistentData().func_74779_i("Skill1.0");
         entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
            capability.Skill1 = skill1;
            capability.syncPlayerVariables(entity);
         });
         String skill2 = entity.getPersistentData().func_74779_i("Skill2.0");
         entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
            capability.Skill2 = skill2;
            capability.syncPlayerVariables(entity);
         });
         String skill3 = entity.getPersistentData().func_74779_i("Skill3.0");
         entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
            capability.Skill3 = skill3;
            capability.syncPlayerVariables(entity);
         });
      }
   }
}
