/*
 * Resets the entity's wrath, wrathful and wrathcooldown persistent-data values to 0, the same
 * three values WrathfulWorkProcedure clears when its cooldown reaches 280; a missing entity key
 * only logs a warning.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;

public class WrathfulWork2Procedure {
   public static void executeProcedure(Map<String, Object> dependencies) {
      if (dependencies.get("entity") == null) {
         if (!dependencies.containsKey("entity")) {
            TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure WrathfulWork2!");
         }

      } else {
         Entity entity = (Entity)dependencies.get("entity");
         entity.getPersistentData().func_74780_a("wrath", 0.0D);
         entity.getPersistentData().func_74780_a("wrathful", 0.0D);
         entity.getPersistentData().func_74780_a("wrathcooldown", 0.0D);
      }
   }
}
