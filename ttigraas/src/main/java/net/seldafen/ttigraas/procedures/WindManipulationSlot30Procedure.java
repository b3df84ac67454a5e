/*
 * Stores WindManipulation in the skill slot named by the entity's SkillNum value, then copies the
 * three slot strings from persistent data into the player-variables capability and syncs each one.
 * SkillNum is cleared after use, so a call with SkillNum at 0 only refreshes the three slots.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class WindManipulationSlot30Procedure {
   public static void executeProcedure(Map<String, Object> dependencies) {
      // A warning is logged only when the entity key is absent; a key mapped to null returns
      // silently.
      if (dependencies.get("entity") == null) {
         if (!dependencies.containsKey("entity")) {
            TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure WindManipulationSlot30!");
         }

      } else {
         Entity entity = (Entity)dependencies.get("entity");
         if (entity.getPersistentData().func_74769_h("SkillNum") != 0.0D) {
            // Joining "Skill" with the double gives keys like "Skill1.0" for SkillNum 1, which is
            // why the reads below use the ".0" suffix.
            entity.getPersistentData().func_74778_a("Skill" + entity.getPersistentData().func_74769_h("SkillNum"), "WindManipulation");
            entity.getPersistentData().func_74780_a("SkillNum", 0.0D);
         }

         String skill1 = entity.getPersistentData().func_74779_i("Skill1.0");
         // Each slot is set and synced separately; if the capability is absent, ifPresent skips
         // the write and nothing is synced.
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
