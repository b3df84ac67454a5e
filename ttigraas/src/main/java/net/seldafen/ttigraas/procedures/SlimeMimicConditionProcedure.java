/*
 * Returns the entity's Slime capability flag, or false when the entity dependency is null or
 * missing, logging a warning only for a missing key.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class SlimeMimicConditionProcedure {
   public static boolean executeProcedure(Map<String, Object> dependencies) {
      if (dependencies.get("entity") == null) {
         if (!dependencies.containsKey("entity")) {
            TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure SlimeMimicCondition!");
         }

         return false;
      } else {
         Entity entity = (Entity)dependencies.get("entity");
         // Without the capability, the flag comes from a fresh PlayerVariables default instance.
         return (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Slime;
      }
   }
}
