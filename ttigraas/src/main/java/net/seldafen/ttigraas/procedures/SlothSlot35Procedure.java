/*
 * Puts Sloth into the skill slot chosen by the SkillNum tag and clears that tag. It then copies
 * the three slot strings from persistent data into the capability's Skill1 to Skill3 fields,
 * syncing after each copy.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class SlothSlot35Procedure {
   public static void executeProcedure(Map<String, Object> dependencies) {
      if (dependencies.get("entity") == null) {
         if (!dependencies.containsKey("entity")) {
            TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure SlothSlot35!");
         }

      } else {
         Entity entity = (Entity)dependencies.get("entity");
         // A SkillNum of zero, which is also what an absent tag reads as, means no pending slot,
         // so only the copy below runs.
         if (entity.getPersistentData().func_74769_h("SkillNum") != 0.0D) {
            // The double is concatenated as text, so SkillNum 2 builds the key Skill2.0, which
            // matches the keys read below.
            entity.getPersistentData().func_74778_a("Skill" + entity.getPersistentData().func_74769_h("SkillNum"), "Sloth");
            entity.getPersistentData().func_74780_a("SkillNum", 0.0D);
         }

         // The slots are copied even when no slot changed, keeping the capability in step with the
         // tags.
         String SkillRe = entity.getPersistentData().func_74779_i("Skill1.0");
         entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
            capability.Skill1 = SkillRe;
            capability.syncPlayerVariables(entity);
         });
         String SkillRe2 = entity.getPersistentData().func_74779_i("Skill2.0");
         entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
            capability.Skill2 = SkillRe2;
            capability.syncPlayerVariables(entity);
         });
         String SkillRe3 = entity.getPersistentData().func_74779_i("Skill3.0");
         entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
            capability.Skill3 = SkillRe3;
            capability.syncPlayerVariables(entity);
         });
      }
   }
}
