/*
 * Shows a player their three equipped skill names every tick while any of the four skill flags is
 * set. A Forge tick handler is registered on the event bus when the element is constructed. That
 * handler gathers the player, world and position into a dependency map and passes it to
 * executeProcedure. executeProcedure rechecks the flags, requires a player on the server side, and
 * builds the line from the Skill2.0, Skill1.0 and Skill3.0 persistent-data strings with formatting
 * codes between them.
 */
package net.seldafen.ttigraas.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.TtigraasModVariables;

@TtigraasModElements.ModElement.Tag
public class SkillShowProcedure extends TtigraasModElements.ModElement {
   /**
    * Registers this instance so onPlayerTick receives events; without the register call the
    * handler never runs.
    */
   public SkillShowProcedure(TtigraasModElements instance) {
      super(instance, 457);
      MinecraftForge.EVENT_BUS.register(this);
   }

   public static void executeProcedure(Map<String, Object> dependencies) {
      // A present but null entity returns silently; only a missing key logs the warning.
      if (dependencies.get("entity") == null) {
         if (!dependencies.containsKey("entity")) {
            TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure SkillShow!");
         }

      } else {
         Entity entity = (Entity)dependencies.get("entity");
         // Each capability read falls back to a fresh PlayerVariables, so an entity without the
         // capability sees that object's default flags. The flags are rechecked here so callers
         // other than the tick handler are gated too, and the message is sent only on the server
         // side.
         if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).UltimateSkill || (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).UniqueSkill || (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).ExtraSkill || (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).IntrinsicSkill) && entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
            ((PlayerEntity)entity).func_146105_b(new StringTextComponent(("" + "\u00a76" + entity.getPersistentData().func_74779_i("Skill2.0") + "" + "\u00a7f - " + "\u00a7l\u00a7c" + entity.getPersistentData().func_74779_i("Skill1.0") + "" + "\u00a7f - " + "\u00a76" + entity.getPersistentData().func_74779_i("Skill3.0")) + ""), true);
         }

      }
   }

   @SubscribeEvent
   public void onPlayerTick(TickEvent.PlayerTickEvent event) {
      // Runs once per tick, in the END phase; the START phase is skipped.
      if (event.phase == TickEvent.Phase.END) {
         Entity entity = event.player;
         World world = entity.field_70170_p;
         double x = entity.func_226277_ct_();
         double y = entity.func_226278_cu_();
         double z = entity.func_226281_cx_();
         // executeProcedure reads only the entity entry; the other entries follow the shared
         // dependency map layout.
         Map<String, Object> dependencies = new HashMap<>();
         dependencies.put("x", x);
         dependencies.put("y", y);
         dependencies.put("z", z);
         dependencies.put("world", world);
         dependencies.put("entity", entity);
         dependencies.put("event", event);
         if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).UltimateSkill || (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).UniqueSkill || (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).ExtraSkill || (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).IntrinsicSkill) {
            executeProcedure(dependencies);
         }

      }
   }
}
