/*
 * Applies the Lions Heart buffs, scaling them by the amplifier of the Uncompetitable effect on the
 * entity. Every effect here lasts only 10 ticks, and the five-argument ones show no particles, so
 * the buffs lapse unless this runs again. Each anonymous check object scans the active effects and
 * returns the amplifier of one potion, or 0 when the entity is not living or lacks that potion.
 * Three effects are capped at amplifier 19 and one at 10. It ends by refreshing the Lions Heart
 * effect itself.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Collection;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.potion.LionsHeartPotionEffect;
import net.seldafen.ttigraas.potion.UncompetitablePotionEffect;

public class LionsHeartWorkProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null entity ends the call; the warning is logged only when the key is missing, not
		// when it maps to null.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure LionsHeartWork!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// An amplifier above 19 clamps the three effects to 19: amplifier 25 gives each of them
		// amplifier 19, while amplifier 7 takes the else branch and gives 7.
		if ((new Object() {
			public int check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> _ef = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effectinstance : _ef) {
						if (effectinstance.func_188419_a() == UncompetitablePotionEffect.potion)
							return effectinstance.func_76458_c();
					}
				}
				return 0;
			}
		}
				.check(entity)) > (19)) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76422_e, (int) 10, (int) 19, false, false));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, (int) 10, (int) 19, false, false));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, (int) 10, (int) 19, false, false));
		} else {
			// A missing Uncompetitable effect reads as 0, so these three effects are still
			// applied, at amplifier 0, the lowest level.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, (int) 10, (int) (new Object() {
					public int check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> _ef = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effectinstance : _ef) {
								if (effectinstance.func_188419_a() == UncompetitablePotionEffect.potion)
									return effectinstance.func_76458_c();
							}
						}
						return 0;
					}
				}.check(entity)), false, false));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76422_e, (int) 10, (int) (new Object() {
					public int check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> _ef = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effectinstance : _ef) {
								if (effectinstance.func_188419_a() == UncompetitablePotionEffect.potion)
									return effectinstance.func_76458_c();
							}
						}
						return 0;
					}
				}.check(entity)), false, false));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, (int) 10, (int) (new Object() {
					public int check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> _ef = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effectinstance : _ef) {
								if (effectinstance.func_188419_a() == UncompetitablePotionEffect.potion)
									return effectinstance.func_76458_c();
							}
						}
						return 0;
					}
				}.check(entity)), false, false));
		}
		// The fourth effect has its own lower cap: amplifier 14 gives it 10, and amplifier 4
		// passes through as 4.
		if ((new Object() {
			public int check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> _ef = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effectinstance : _ef) {
						if (effectinstance.func_188419_a() == UncompetitablePotionEffect.potion)
							return effectinstance.func_76458_c();
					}
				}
				return 0;
			}
		}
				.check(entity)) > (10)) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76430_j, (int) 10, (int) 10, false, false));
		} else {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76430_j, (int) 10, (int) (new Object() {
					public int check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> _ef = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effectinstance : _ef) {
								if (effectinstance.func_188419_a() == UncompetitablePotionEffect.potion)
									return effectinstance.func_76458_c();
							}
						}
						return 0;
					}
				}.check(entity)), false, false));
		}
		// Applied at amplifier 0 on every run, whatever the Uncompetitable level is.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, (int) 10, (int) (0), false, false));
		// Compares the Lions Heart amplifier with the Uncompetitable amplifier, and both read 0
		// when absent. Because this method applies Lions Heart at amplifier 0, the test holds
		// whenever Uncompetitable has amplifier 1 or more.
		if ((new Object() {
			public int check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> _ef = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effectinstance : _ef) {
						if (effectinstance.func_188419_a() == LionsHeartPotionEffect.potion)
							return effectinstance.func_76458_c();
					}
				}
				return 0;
			}
		}
				.check(entity)) < (new Object() {
					public int check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> _ef = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effectinstance : _ef) {
								if (effectinstance.func_188419_a() == UncompetitablePotionEffect.potion)
									return effectinstance.func_76458_c();
							}
						}
						return 0;
					}
				}.check(entity))) {
			// Here the Uncompetitable amplifier becomes the duration in ticks, not the level:
			// amplifier 3 gives a 3-tick Lions Heart at amplifier 0.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(LionsHeartPotionEffect.potion,
						(int) (new Object() {
							public int check(Entity _entity) {
								if (_entity instanceof LivingEntity) {
									Collection<EffectInstance> _ef = ((LivingEntity) _entity).func_70651_bq();
									for (EffectInstance effectinstance : _ef) {
										if (effectinstance.func_188419_a() == UncompetitablePotionEffect.potion)
											return effectinstance.func_76458_c();
									}
								}
								return 0;
							}
						}.check(entity)), (int) (0)));
		}
	}
}
