/*
 * Runs one step of a wrath mechanic for a player entity, driven by three counters kept in the
 * entity's persistent data. Each call with mana at least 10 advances wrathcooldown and wrathful by
 * 1; when wrathful reaches 200, wrath rises by 1, effects scaled by wrath are applied for 240
 * ticks, a crit sound plays and 200 mana is taken. When wrathcooldown reaches 280 all three
 * counters return to 0 and WrathfulPotionEffect is passed to func_195063_d. A player below 10 mana
 * has RotPotionEffect passed to func_195063_d instead, and non-players are left untouched.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;
import net.seldafen.ttigraas.potion.RotPotionEffect;
import net.seldafen.ttigraas.potion.WrathfulPotionEffect;

public class WrathfulWorkProcedure {
   public static void executeProcedure(Map<String, Object> dependencies) {
      // Dependencies are checked in the order entity, x, y, z, world; the first null one stops the
      // call, and a warning is logged only when its key is absent rather than mapped to null.
      if (dependencies.get("entity") == null) {
         if (!dependencies.containsKey("entity")) {
            TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure WrathfulWork!");
         }

      } else if (dependencies.get("x") == null) {
         if (!dependencies.containsKey("x")) {
            TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure WrathfulWork!");
         }

      } else if (dependencies.get("y") == null) {
         if (!dependencies.containsKey("y")) {
            TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure WrathfulWork!");
         }

      } else if (dependencies.get("z") == null) {
         if (!dependencies.containsKey("z")) {
            TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure WrathfulWork!");
         }

      } else if (dependencies.get("world") == null) {
         if (!dependencies.containsKey("world")) {
            TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure WrathfulWork!");
         }

      } else {
         Entity entity = (Entity)dependencies.get("entity");
         // Coordinates may arrive as Integer or Double: an Integer 3 becomes 3.0, while any other
         // numeric type would fail the Double cast.
         double x = dependencies.get("x") instanceof Integer ? (double)(Integer)dependencies.get("x") : (Double)dependencies.get("x");
         double y = dependencies.get("y") instanceof Integer ? (double)(Integer)dependencies.get("y") : (Double)dependencies.get("y");
         double z = dependencies.get("z") instanceof Integer ? (double)(Integer)dependencies.get("z") : (Double)dependencies.get("z");
         IWorld world = (IWorld)dependencies.get("world");
         // Only players take part; other entities fall through with no change to their data.
         if (entity instanceof PlayerEntity || entity instanceof ServerPlayerEntity) {
            // If the capability is missing, orElse supplies a fresh PlayerVariables, so the check
            // uses that instance's default mana.
            if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).mana >= 10.0D) {
               // The cooldown is advanced before the wrathful step, so on the call where it hits
               // 280 the reset happens first and wrathful then counts up from 0 to 1 in the same
               // call.
               entity.getPersistentData().func_74780_a("wrathcooldown", entity.getPersistentData().func_74769_h("wrathcooldown") + 1.0D);
               if (entity.getPersistentData().func_74769_h("wrathcooldown") >= 280.0D) {
                  entity.getPersistentData().func_74780_a("wrath", 0.0D);
                  entity.getPersistentData().func_74780_a("wrathful", 0.0D);
                  entity.getPersistentData().func_74780_a("wrathcooldown", 0.0D);
                  if (entity instanceof LivingEntity) {
                     ((LivingEntity)entity).func_195063_d(WrathfulPotionEffect.potion);
                  }

                  // With a World whose func_201670_d is false the sound is played at the block
                  // position, truncated toward zero (x of -2.7 gives -2); otherwise the overload
                  // taking raw coordinates is used.
                  if (world instanceof World && !world.func_201670_d()) {
                     ((World)world).func_184133_a((PlayerEntity)null, new BlockPos((int)x, (int)y, (int)z), (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundCategory.NEUTRAL, 1.0F, 1.0F);
                  } else {
                     ((World)world).func_184134_a(x, y, z, (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundCategory.NEUTRAL, 1.0F, 1.0F, false);
                  }
               }

               entity.getPersistentData().func_74780_a("wrathful", entity.getPersistentData().func_74769_h("wrathful") + 1.0D);
               // Every 200 counted calls wrath grows by one and wrathful restarts, so the
               // amplifiers below follow wrath: at wrath 3 each scaled effect uses amplifier 3.
               if (entity.getPersistentData().func_74769_h("wrathful") >= 200.0D) {
                  entity.getPersistentData().func_74780_a("wrath", entity.getPersistentData().func_74769_h("wrath") + 1.0D);
                  entity.getPersistentData().func_74780_a("wrathful", 0.0D);
                  if (world instanceof World && !world.func_201670_d()) {
                     ((World)world).func_184133_a((PlayerEntity)null, new BlockPos((int)x, (int)y, (int)z), (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundCategory.NEUTRAL, 1.0F, 1.0F);
                  } else {
                     ((World)world).func_184134_a(x, y, z, (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundCategory.NEUTRAL, 1.0F, 1.0F, false);
                  }

                  // The wrath value is cast to int for each amplifier, dropping any fraction, and
                  // every EffectInstance here is built with the same two false flags.
                  if (entity instanceof LivingEntity) {
                     ((LivingEntity)entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 240, (int)entity.getPersistentData().func_74769_h("wrath"), false, false));
                  }

                  if (entity instanceof LivingEntity) {
                     ((LivingEntity)entity).func_195064_c(new EffectInstance(Effects.field_76422_e, 240, (int)entity.getPersistentData().func_74769_h("wrath"), false, false));
                  }

                  if (entity instanceof LivingEntity) {
                     ((LivingEntity)entity).func_195064_c(new EffectInstance(Effects.field_76420_g, 240, (int)entity.getPersistentData().func_74769_h("wrath"), false, false));
                  }

                  // This effect's amplifier is capped: wrath 12 gives 10 instead of 12, while
                  // wrath 7 gives 7.
                  if (entity.getPersistentData().func_74769_h("wrath") > 10.0D) {
                     if (entity instanceof LivingEntity) {
                        ((LivingEntity)entity).func_195064_c(new EffectInstance(Effects.field_76430_j, 240, 10, false, false));
                     }
                  } else if (entity instanceof LivingEntity) {
                     ((LivingEntity)entity).func_195064_c(new EffectInstance(Effects.field_76430_j, 240, (int)entity.getPersistentData().func_74769_h("wrath"), false, false));
                  }

                  if (entity instanceof LivingEntity) {
                     ((LivingEntity)entity).func_195064_c(new EffectInstance(Effects.field_206827_D, 240, (int)entity.getPersistentData().func_74769_h("wrath"), false, false));
                  }

                  // The four thresholds are checked one after another, so wrath 45 passes both the
                  // 20 and 40 checks and func_195064_c is called with amplifier 0 and then 1.
                  if (entity.getPersistentData().func_74769_h("wrath") >= 20.0D && entity instanceof LivingEntity) {
                     ((LivingEntity)entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 240, 0, false, false));
                  }

                  if (entity.getPersistentData().func_74769_h("wrath") >= 40.0D && entity instanceof LivingEntity) {
                     ((LivingEntity)entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 240, 1, false, false));
                  }

                  if (entity.getPersistentData().func_74769_h("wrath") >= 60.0D && entity instanceof LivingEntity) {
                     ((LivingEntity)entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 240, 2, false, false));
                  }

                  if (entity.getPersistentData().func_74769_h("wrath") >= 80.0D && entity instanceof LivingEntity) {
                     ((LivingEntity)entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 240, 3, false, false));
                  }

                  // From wrath 100 on, each wrath increase also deals 2.0 damage through
                  // DamageSource.field_76376_m.
                  if (entity.getPersistentData().func_74769_h("wrath") >= 100.0D) {
                     entity.func_70097_a(DamageSource.field_76376_m, 2.0F);
                  }

                  // Mana is read again here instead of reusing the earlier check; 200 is
                  // subtracted with no lower bound, so 250 becomes 50 and 150 becomes -50, which
                  // fails the 10-mana check on the next call.
                  double mana = (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).mana;
                  double _setval = mana - 200.0D;
                  // The new value is written only if the capability is present, and
                  // syncPlayerVariables is then called with the entity.
                  entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
                     capability.mana = _setval;
                     capability.syncPlayerVariables(entity);
                  });
               }
            } else if (entity instanceof LivingEntity) {
               ((LivingEntity)entity).func_195063_d(RotPotionEffect.potion);
            }

         }
      }
   }
}
