/*
 * Accepts a dependency map and returns without reading or changing anything.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

public class SkillUsedProcedure {
   public static void executeProcedure(Map<String, Object> dependencies) {
   }
}
