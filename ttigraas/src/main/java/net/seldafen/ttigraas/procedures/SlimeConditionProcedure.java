/*
 * Reports whether the entity's OriginalRace capability field equals Slime, case-sensitive, and
 * returns false when the entity dependency is null or missing.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class SlimeConditionProcedure {
   public static boolean executeProcedure(Map<String, Object> dependencies) {
      if (dependencies.get("entity") == null) {
         if (!dependencies.containsKey("entity")) {
            TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure SlimeCondition!");
         }

         return false;
      } else {
         Entity entity = (Entity)dependencies.get("entity");
         // An entity without the capability is checked against the OriginalRace default of a fresh
         // PlayerVariables.
         return (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals("Slime");
      }
   }
}
