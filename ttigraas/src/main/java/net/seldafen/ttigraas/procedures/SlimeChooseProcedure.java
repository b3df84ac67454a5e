/*
 * Turns an entity into a Slime. It sets MimicRace to Slime in the entity's persistent data, then
 * writes five race stat values into its player-variables capability and syncs after each write.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class SlimeChooseProcedure {
   public static void executeProcedure(Map<String, Object> dependencies) {
      // A null entity value returns silently; a missing key also logs a warning.
      if (dependencies.get("entity") == null) {
         if (!dependencies.containsKey("entity")) {
            TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure SlimeChoose!");
         }

      } else {
         Entity entity = (Entity)dependencies.get("entity");
         // This tag is written even when the capability is absent, and in that case every
         // ifPresent block below does nothing.
         entity.getPersistentData().func_74778_a("MimicRace", "Slime");
         double HpRace = 12.0D;
         // Each stat is held in a local that the lambda captures, and sync is called after every
         // field, so one call of this method syncs five times; the values written are health 12,
         // attack 0.3, attack speed 4, movement 0.1 and knockback 0.
         entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
            capability.HealthRace = HpRace;
            capability.syncPlayerVariables(entity);
         });
         double AttackRace = 0.3D;
         entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
            capability.AttackRace = AttackRace;
            capability.syncPlayerVariables(entity);
         });
         double AttspRace = 4.0D;
         entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
            capability.AttackSpeed = AttspRace;
            capability.syncPlayerVariables(entity);
         });
         double SpeedRace = 0.1D;
         entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
            capability.MovementSpeed = SpeedRace;
            capability.syncPlayerVariables(entity);
         });
         double KnockRace = 0.0D;
         entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
            capability.KnockbackResis = KnockRace;
            capability.syncPlayerVariables(entity);
         });
      }
   }
}
