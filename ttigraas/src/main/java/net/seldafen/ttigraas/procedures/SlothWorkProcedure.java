/*
 * Lets a player whose Skill1.0 tag holds Sloth make a right-clicked entity a subordinate. A static
 * Forge handler packs the target and the clicking player into a dependency map and calls
 * executeProcedure. That method checks the skill, and checks that the target is neither tamed nor
 * already tagged with this player's name. It then compares EP values and health. On success it
 * writes the owner and slothed tags, messages the player and adds one to their Slothsub score.
 */
package net.seldafen.ttigraas.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.scoreboard.Score;
import net.minecraft.scoreboard.ScoreCriteria;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class SlothWorkProcedure {
   public static void executeProcedure(Map<String, Object> dependencies) {
      // Checks run in order: a missing entity or sourceentity key logs a warning and stops, while
      // a null value stops silently.
      if (dependencies.get("entity") == null) {
         if (!dependencies.containsKey("entity")) {
            TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure SlothWork!");
         }

      } else if (dependencies.get("sourceentity") == null) {
         if (!dependencies.containsKey("sourceentity")) {
            TtigraasMod.LOGGER.warn("Failed to load dependency sourceentity for procedure SlothWork!");
         }

      } else {
         Entity entity = (Entity)dependencies.get("entity");
         Entity sourceentity = (Entity)dependencies.get("sourceentity");
         // Ownership is matched by the source's display name string, so a target already tagged
         // with that same name is skipped.
         if (sourceentity.getPersistentData().func_74779_i("Skill1.0").equals("Sloth") && (!(entity instanceof TameableEntity) || !((TameableEntity)entity).func_70909_n()) && !entity.getPersistentData().func_74779_i("owner").equals(sourceentity.func_145748_c_().getString())) {
            Entity _ent;
            // Mobs and server players take separate branches; any other entity is ignored.
            if (entity instanceof MobEntity) {
               // For mobs, target EP comes from the target's persistent tag and source EP from the
               // source's capability. The test passes if target EP is below half the source's, or
               // at most equal with health 4 or less. With source EP 100, EP 40 passes at any
               // health, EP 80 passes only at health 4 or less, and EP 120 never passes. A mob
               // that is not tameable never passes.
               if (entity instanceof TameableEntity && (entity.getPersistentData().func_74769_h("EP") < (sourceentity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).EP / 2.0D || entity.getPersistentData().func_74769_h("EP") <= (sourceentity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).EP && (entity instanceof LivingEntity ? ((LivingEntity)entity).func_110143_aJ() : -1.0F) <= 4.0F)) {
                  // Actual taming to the source happens only when the source is a player; the
                  // owner tag below is written either way.
                  if (entity instanceof TameableEntity && sourceentity instanceof PlayerEntity) {
                     ((TameableEntity)entity).func_70903_f(true);
                     ((TameableEntity)entity).func_193101_c((PlayerEntity)sourceentity);
                  }

                  entity.getPersistentData().func_74778_a("owner", sourceentity.func_145748_c_().getString());
                  // Sent only on the server side.
                  if (sourceentity instanceof PlayerEntity && !sourceentity.field_70170_p.func_201670_d()) {
                     ((PlayerEntity)sourceentity).func_146105_b(new StringTextComponent("§6Got the target as a Subordinate."), false);
                  }

                  // The score update applies only to a player source, since the scoreboard is
                  // fetched through the player.
                  _ent = sourceentity;
                  if (_ent instanceof PlayerEntity) {
                     Scoreboard _sc = ((PlayerEntity)_ent).func_96123_co();
                     // The Slothsub objective is created on first use with integer display, so the
                     // first subordinate scores 1.
                     ScoreObjective _so = _sc.func_96518_b("Slothsub");
                     if (_so == null) {
                        _so = _sc.func_199868_a("Slothsub", ScoreCriteria.field_96641_b, new StringTextComponent("Slothsub"), ScoreCriteria.RenderType.INTEGER);
                     }

                     Score _sco = _sc.func_96529_a(((PlayerEntity)_ent).func_195047_I_(), _so);
                     // The new score is the current Slothsub value plus one, so 2 becomes 3. The
                     // helper rereads the score from the source's scoreboard and gives 0 if the
                     // objective is absent.
                     _sco.func_96647_c((new Object() {
                        public int getScore(String score) {
                           if (sourceentity instanceof PlayerEntity) {
                              Scoreboard _sc = ((PlayerEntity)sourceentity).func_96123_co();
                              ScoreObjective _so = _sc.func_96518_b(score);
                              if (_so != null) {
                                 Score _sco = _sc.func_96529_a(((PlayerEntity)sourceentity).func_195047_I_(), _so);
                                 return _sco.func_96652_c();
                              }
                           }

                           return 0;
                        }
                     }).getScore("Slothsub") + 1);
                  }

                  entity.getPersistentData().func_74757_a("slothed", true);
               }
            } else if (entity instanceof ServerPlayerEntity && entity instanceof PlayerEntity && ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).EP <= (sourceentity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).EP && (entity instanceof LivingEntity ? ((LivingEntity)entity).func_110143_aJ() : -1.0F) <= 4.0F || (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).EP < (sourceentity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).EP / 2.0D)) {
               // Player targets use capability EP on both sides, with the same below-half or
               // at-most-equal-with-low-health rule. They are not tamed; they only receive the
               // owner and slothed tags.
               if (sourceentity instanceof PlayerEntity && !sourceentity.field_70170_p.func_201670_d()) {
                  ((PlayerEntity)sourceentity).func_146105_b(new StringTextComponent("§6Got the target as a Subordinate."), false);
               }

               _ent = sourceentity;
               if (_ent instanceof PlayerEntity) {
                  Scoreboard _sc = ((PlayerEntity)_ent).func_96123_co();
                  ScoreObjective _so = _sc.func_96518_b("Slothsub");
                  if (_so == null) {
                     _so = _sc.func_199868_a("Slothsub", ScoreCriteria.field_96641_b, new StringTextComponent("Slothsub"), ScoreCriteria.RenderType.INTEGER);
                  }

                  Score _sco = _sc.func_96529_a(((PlayerEntity)_ent).func_195047_I_(), _so);
                  _sco.func_96647_c((new Object() {
                     public int getScore(String score) {
                        if (sourceentity instanceof PlayerEntity) {
                           Scoreboard _sc = ((PlayerEntity)sourceentity).func_96123_co();
                           ScoreObjective _so = _sc.func_96518_b(score);
                           if (_so != null) {
                              Score _sco = _sc.func_96529_a(((PlayerEntity)sourceentity).func_195047_I_(), _so);
                              return _sco.func_96652_c();
                           }
                        }

                        return 0;
                     }
                  }).getScore("Slothsub") + 1);
               }

               entity.getPersistentData().func_74778_a("owner", sourceentity.func_145748_c_().getString());
               entity.getPersistentData().func_74757_a("slothed", true);
            }
         }

      }
   }

   /**
    * The annotation registers this class on the Forge event bus automatically, so no explicit
    * register call is needed.
    */
   @Mod.EventBusSubscriber
   private static class GlobalTrigger {
      @SubscribeEvent
      public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
         Entity entity = event.getTarget();
         PlayerEntity sourceentity = event.getPlayer();
         // EntityInteract can fire once per hand; only the event whose hand equals the player's
         // active hand goes on.
         if (event.getHand() == sourceentity.func_184600_cs()) {
            // These coordinates are the integer components of the event's position;
            // executeProcedure does not read them.
            double x = event.getPos().func_177958_n();
            double y = event.getPos().func_177956_o();
            double z = event.getPos().func_177952_p();
            IWorld world = event.getWorld();
            Map<String, Object> dependencies = new HashMap<>();
            dependencies.put("x", x);
            dependencies.put("y", y);
            dependencies.put("z", z);
            dependencies.put("world", world);
            dependencies.put("entity", entity);
            dependencies.put("sourceentity", sourceentity);
            dependencies.put("event", event);
            SlothWorkProcedure.executeProcedure(dependencies);
         }
      }
   }
}
