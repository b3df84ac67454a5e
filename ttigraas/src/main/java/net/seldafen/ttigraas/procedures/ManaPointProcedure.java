/*
 * Regenerates a player's mana, kept in a capability alongside a magicule cap, on a fixed tick
 * interval. A tick handler counts player ticks in the persistent-data key "mana" and calls
 * executeProcedure once the count reaches 200. executeProcedure adds one more, and at 200 or more
 * it grants regen while mana is under magicule, resets the count to 0 and clamps mana to magicule.
 * The amount depends on effect checks: a boost effect adds a bonus scaled by its amplifier, and
 * either haki effect replaces the flat 200 with a share of magicule.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;
import net.seldafen.ttigraas.potion.DemonLordHakiPotionEffect;
import net.seldafen.ttigraas.potion.HeroHakiPotionEffect;
import net.seldafen.ttigraas.potion.MagiculeBoostPotionEffect;

/**
 * The persistent "mana" key is only a tick counter, separate from the capability's mana field that
 * holds the actual points.
 */
public class ManaPointProcedure {
	/**
	 * The annotation registers this nested class on the Forge event bus, so onPlayerTick is called
	 * without any manual registration.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Only the END phase is handled, so each player tick advances the counter once instead
			// of twice.
			if (event.phase == TickEvent.Phase.END) {
				// The ticked player, its world and its coordinates go into the dependency map,
				// under the same keys used by the other procedures.
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double i = entity.func_226277_ct_();
				double j = entity.func_226278_cu_();
				double k = entity.func_226281_cx_();
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", i);
				dependencies.put("y", j);
				dependencies.put("z", k);
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				dependencies.put("event", event);
				// tick counter; the procedure runs once it reaches 200
				entity.getPersistentData().func_74780_a("mana", (entity.getPersistentData().func_74769_h("mana") + 1));
				// The counter reaches 200 on the 200th tick after a reset, and executeProcedure
				// raises it to 201 before its own test, so regen fires once every 200 ticks.
				if (entity.getPersistentData().func_74769_h("mana") >= 200)
					executeProcedure(dependencies);
			}
		}
	}

	/**
	 * Can also be called directly; every call bumps the counter by one, and only a call that
	 * brings it to 200 or more grants mana.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key logs a warning, while a key mapped to null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure ManaPoint!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		entity.getPersistentData().func_74780_a("mana", (entity.getPersistentData().func_74769_h("mana") + 1));
		// Below 200 the call only increments the counter and does nothing else.
		if (entity.getPersistentData().func_74769_h("mana") >= 200) {
			// Regen runs only while mana is below magicule; at or above it the regen is skipped,
			// but the counter still resets. If the capability is missing, orElse reads from a
			// fresh PlayerVariables while the ifPresent writes below do nothing.
			if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).mana < (entity
							.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).magicule)) {
				// The boost branch adds (1 + amplifier) × 10 on top of the base amount.
				if (new Object() {
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == MagiculeBoostPotionEffect.potion)
									return true;
							}
						}
						return false;
					}
				}.check(entity)) {
					// This test is true only when neither haki effect is active.
					if (!new Object() {
						boolean check(Entity _entity) {
							if (_entity instanceof LivingEntity) {
								Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
								for (EffectInstance effect : effects) {
									if (effect.func_188419_a() == DemonLordHakiPotionEffect.potion)
										return true;
								}
							}
							return false;
						}
					}.check(entity) && !new Object() {
						boolean check(Entity _entity) {
							if (_entity instanceof LivingEntity) {
								Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
								for (EffectInstance effect : effects) {
									if (effect.func_188419_a() == HeroHakiPotionEffect.potion)
										return true;
								}
							}
							return false;
						}
					}.check(entity)) {
						{
							// The gain here is 200 + (1 + amplifier) × 10, e.g. amplifier 0 adds
							// 210 and amplifier 2 adds 230.
							double _setval = (entity
									.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TtigraasModVariables.PlayerVariables())).mana + (200 + ((1 + (new Object() {
										int check(Entity _entity) {
											if (_entity instanceof LivingEntity) {
												Collection<EffectInstance> effects = ((LivingEntity) _entity)
														.func_70651_bq();
												for (EffectInstance effect : effects) {
													if (effect.func_188419_a() == MagiculeBoostPotionEffect.potion)
														return effect.func_76458_c();
												}
											}
											return 0;
										}
									}.check(entity))) * 10));
							// The sum goes into a local first because the lambda can capture only
							// effectively final values.
							entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.mana = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
					} else {
						{
							// With a haki effect the gain is 0.0001 × magicule + (1 + amplifier) ×
							// 10, so magicule 100000 with amplifier 0 adds 10 + 10 = 20.
							double _setval = (entity
									.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TtigraasModVariables.PlayerVariables())).mana
									+ ((0.0001 * (entity
											.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new TtigraasModVariables.PlayerVariables())).magicule
											+ ((1 + (new Object() {
												int check(Entity _entity) {
													if (_entity instanceof LivingEntity) {
														Collection<EffectInstance> effects = ((LivingEntity) _entity)
																.func_70651_bq();
														for (EffectInstance effect : effects) {
															if (effect.func_188419_a() == MagiculeBoostPotionEffect.potion)
																return effect.func_76458_c();
														}
													}
													return 0;
												}
											}.check(entity))) * 10)));
							entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.mana = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
					}
				} else {
					if (!new Object() {
						boolean check(Entity _entity) {
							if (_entity instanceof LivingEntity) {
								Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
								for (EffectInstance effect : effects) {
									if (effect.func_188419_a() == DemonLordHakiPotionEffect.potion)
										return true;
								}
							}
							return false;
						}
					}.check(entity) && !new Object() {
						boolean check(Entity _entity) {
							if (_entity instanceof LivingEntity) {
								Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
								for (EffectInstance effect : effects) {
									if (effect.func_188419_a() == HeroHakiPotionEffect.potion)
										return true;
								}
							}
							return false;
						}
					}.check(entity)) {
						{
							// With no boost and no haki effect the gain is a flat 200.
							double _setval = (entity
									.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TtigraasModVariables.PlayerVariables())).mana + (200);
							entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.mana = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
					} else {
						{
							// A haki effect without boost gives 0.0001 × magicule, so magicule
							// 100000 adds 10.
							double _setval = (entity
									.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TtigraasModVariables.PlayerVariables())).mana
									+ (0.0001 * (entity
											.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new TtigraasModVariables.PlayerVariables())).magicule);
							entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.mana = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
					}
				}
			}
			// The counter resets once it has reached 200, whether or not any mana was added.
			entity.getPersistentData().func_74780_a("mana", 0);
			// Regen can overshoot the cap, e.g. mana 950 with magicule 1000 plus 200 gives 1150,
			// which this clamps back to 1000.
			if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).mana > (entity
							.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).magicule)) {
				{
					double _setval = (entity
							.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).magicule;
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.mana = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
