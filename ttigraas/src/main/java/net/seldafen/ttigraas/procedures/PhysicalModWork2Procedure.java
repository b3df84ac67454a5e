/*
 * Announces the remaining func_76459_b value of the PhysicalModPotionEffect.potion effect on a
 * player at fixed points, and passes that effect to func_195063_d in the spiritual world
 * dimension. executeProcedure reads the value through repeated anonymous check helpers and
 * compares it with a descending list of thresholds. On a hit it sends a chat message and records
 * the threshold under the persistent-data key "physicaltimer", so the same threshold is not
 * announced twice in a row. The marker is reset to 0 once the value is 1 or less, including when
 * the effect is absent, so a new effect starts a fresh cycle.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Collection;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.text.StringTextComponent;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.potion.PhysicalModPotionEffect;

public class PhysicalModWork2Procedure {
	/**
	 * A null entity returns early, with a warning logged only when the key is absent.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure PhysicalModWork2!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Non-player entities skip everything, including the dimension check at the end.
		if ((entity instanceof PlayerEntity) || (entity instanceof ServerPlayerEntity)) {
			// Thresholds pair with the messages at 20 units per second: 72000 / 20 = 3600 seconds
			// = 60 minutes, 1200 / 20 = 60 seconds = 1 minute, and 200 / 20 = 10 seconds. The
			// match is exact with ==, so a call that does not see 72000 itself sends no 60-minute
			// message.
			if ((new Object() {
				// Scans the entity's active effects and returns the func_76459_b value of the
				// first one whose func_188419_a is PhysicalModPotionEffect.potion, or 0 for a
				// non-living entity or when the effect is absent; it is recomputed for every
				// threshold.
				public int check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							// Compared by reference, so a match needs the very instance held in
							// PhysicalModPotionEffect.potion.
							if (effect.func_188419_a() == PhysicalModPotionEffect.potion)
								return effect.func_76459_b();
						}
					}
					return 0;
				}
			}.check(entity) == 72000) && (entity.getPersistentData().func_74769_h("physicaltimer") != 72000)) {
				// The message is sent only when the world's func_201670_d returns false, but the
				// marker below is stored in either case.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(
							new StringTextComponent("\u00A76Your time in the world is 60 minutes."), (false));
				}
				// Stored as a double that the guard above reads back, so the 72000 message is sent
				// at most once until the marker moves to another threshold or is reset.
				entity.getPersistentData().func_74780_a("physicaltimer", 72000);
			}
			// Same pattern for 60000 (50 minutes); the value is a single number read afresh in
			// each block, so at most one threshold can match in a call.
			if ((new Object() {
				public int check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == PhysicalModPotionEffect.potion)
								return effect.func_76459_b();
						}
					}
					return 0;
				}
			}.check(entity) == 60000) && (entity.getPersistentData().func_74769_h("physicaltimer") != 60000)) {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(
							new StringTextComponent("\u00A76Your time in the world is 50 minutes."), (false));
				}
				entity.getPersistentData().func_74780_a("physicaltimer", 60000);
			}
			if ((new Object() {
				public int check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == PhysicalModPotionEffect.potion)
								return effect.func_76459_b();
						}
					}
					return 0;
				}
			}.check(entity) == 48000) && (entity.getPersistentData().func_74769_h("physicaltimer") != 48000)) {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(
							new StringTextComponent("\u00A76Your time in the world is 40 minutes."), (false));
				}
				entity.getPersistentData().func_74780_a("physicaltimer", 48000);
			}
			if ((new Object() {
				public int check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == PhysicalModPotionEffect.potion)
								return effect.func_76459_b();
						}
					}
					return 0;
				}
			}.check(entity) == 36000) && (entity.getPersistentData().func_74769_h("physicaltimer") != 36000)) {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(
							new StringTextComponent("\u00A76Your time in the world is 30 minutes."), (false));
				}
				entity.getPersistentData().func_74780_a("physicaltimer", 36000);
			}
			if ((new Object() {
				public int check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == PhysicalModPotionEffect.potion)
								return effect.func_76459_b();
						}
					}
					return 0;
				}
			}.check(entity) == 24000) && (entity.getPersistentData().func_74769_h("physicaltimer") != 24000)) {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(
							new StringTextComponent("\u00A76Your time in the world is 20 minutes."), (false));
				}
				entity.getPersistentData().func_74780_a("physicaltimer", 24000);
			}
			if ((new Object() {
				public int check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == PhysicalModPotionEffect.potion)
								return effect.func_76459_b();
						}
					}
					return 0;
				}
			}.check(entity) == 12000) && (entity.getPersistentData().func_74769_h("physicaltimer") != 12000)) {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(
							new StringTextComponent("\u00A76Your time in the world is 10 minutes."), (false));
				}
				entity.getPersistentData().func_74780_a("physicaltimer", 12000);
			}
			// 6000 / 20 = 300 seconds = 5 minutes.
			if ((new Object() {
				public int check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == PhysicalModPotionEffect.potion)
								return effect.func_76459_b();
						}
					}
					return 0;
				}
			}.check(entity) == 6000) && (entity.getPersistentData().func_74769_h("physicaltimer") != 6000)) {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(
							new StringTextComponent("\u00A76Your time in the world is 5 minutes."), (false));
				}
				entity.getPersistentData().func_74780_a("physicaltimer", 6000);
			}
			// After 1200 (1 minute) the steps shorten to 200 (10 seconds) and 100 (5 seconds).
			if ((new Object() {
				public int check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == PhysicalModPotionEffect.potion)
								return effect.func_76459_b();
						}
					}
					return 0;
				}
			}.check(entity) == 1200) && (entity.getPersistentData().func_74769_h("physicaltimer") != 1200)) {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(
							new StringTextComponent("\u00A76Your time in the world is 1 minute."), (false));
				}
				entity.getPersistentData().func_74780_a("physicaltimer", 1200);
			}
			if ((new Object() {
				public int check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == PhysicalModPotionEffect.potion)
								return effect.func_76459_b();
						}
					}
					return 0;
				}
			}.check(entity) == 200) && (entity.getPersistentData().func_74769_h("physicaltimer") != 200)) {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(
							new StringTextComponent("\u00A76Your time in the world is 10 seconds."), (false));
				}
				entity.getPersistentData().func_74780_a("physicaltimer", 200);
			}
			if ((new Object() {
				public int check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == PhysicalModPotionEffect.potion)
								return effect.func_76459_b();
						}
					}
					return 0;
				}
			}.check(entity) == 100) && (entity.getPersistentData().func_74769_h("physicaltimer") != 100)) {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(
							new StringTextComponent("\u00A76Your time in the world is 5 seconds."), (false));
				}
				entity.getPersistentData().func_74780_a("physicaltimer", 100);
			}
			// Unlike the others this uses <= 1 and sends no message; it also matches when the
			// effect is absent, since check returns 0, clearing the marker so that a later effect
			// reaching a threshold already recorded is announced again.
			if ((new Object() {
				public int check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == PhysicalModPotionEffect.potion)
								return effect.func_76459_b();
						}
					}
					return 0;
				}
			}.check(entity) <= 1)) {
				entity.getPersistentData().func_74780_a("physicaltimer", 0);
			}
			// Runs after all announcements on every call: when the world's key equals the one
			// built from ttigraas:spiritual_world, the effect is passed to the living entity's
			// func_195063_d.
			if (entity.field_70170_p.func_234923_W_() == RegistryKey.func_240903_a_(Registry.field_239699_ae_,
					new ResourceLocation("ttigraas:spiritual_world"))) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195063_d(PhysicalModPotionEffect.potion);
			}
		}
	}
}
