/*
 * Runs on the END phase of every player tick. It reaches executeProcedure only for server players
 * whose ttigraas:reincarnated progress reports func_192105_a true. For non-creative players with
 * mana under 100, it applies a cascade of 30-tick effects that grows at each threshold of 100, 75,
 * 50, 25, 15, 10 and 5, with some amplifiers copied from effects the player already has. After
 * that, negative mana is reset, with damage for non-creative players, and magicule is raised to at
 * least 20. Every read falls back to a fresh PlayerVariables when the capability is absent, and
 * every write is followed by syncPlayerVariables.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;
import net.seldafen.ttigraas.potion.MagicSenseBlockPotionEffect;

public class LackOfManaProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// A player tick event fires in both a START and an END phase; filtering to END runs
			// the procedure once per tick.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				// "event" is added to the map, but executeProcedure reads only "entity".
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				dependencies.put("event", event);
				// The instanceof checks short-circuit before the casts, so client-side players and
				// non-server worlds never reach the advancement lookup.
				if (((entity instanceof ServerPlayerEntity) && entity.field_70170_p instanceof ServerWorld)
						&& ((ServerPlayerEntity) entity).func_192039_O()
								.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
										.func_192778_a(new ResourceLocation("ttigraas:reincarnated")))
								.func_192105_a()) {
					LackOfManaProcedure.executeProcedure(dependencies);
				}
			}
		}
	}

	/**
	 * Repeats the reincarnated gate, so direct callers get the same condition as the tick trigger.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure LackOfMana!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (((entity instanceof ServerPlayerEntity) && entity.field_70170_p instanceof ServerWorld)
				&& ((ServerPlayerEntity) entity).func_192039_O()
						.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:reincarnated")))
						.func_192105_a()) {
			// checkGamemode compares a server player's field_71134_c mode with CREATIVE. On a
			// world where func_201670_d is true, it looks the player's profile id up in the
			// client's player list instead, and a null entry counts as not creative.
			if (!(new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayerEntity) {
						return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
					} else if (_ent instanceof PlayerEntity && _ent.field_70170_p.func_201670_d()) {
						NetworkPlayerInfo _playerInfo = Minecraft.func_71410_x().func_147114_u()
								.func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId());
						return _playerInfo != null && _playerInfo.func_178848_b() == GameType.CREATIVE;
					}
					return false;
				}
			}.checkGamemode(entity))
					&& ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).mana) < 100.0) {
				// The amplifier is copied from the entity's current field_76424_c effect, or 0 if
				// it has none; an amplifier of 2 there gives 2 here.
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 30, (int) new Object() {
						int check(Entity _ent) {
							if (_ent instanceof LivingEntity) {
								Collection<EffectInstance> effects = ((LivingEntity) _ent).func_70651_bq();
								for (EffectInstance effect : effects) {
									if (effect.func_188419_a() == Effects.field_76424_c)
										return effect.func_76458_c();
								}
							}
							return 0;
						}
					}.check(entity), false, false));
				}
				// The offset is +4 on the field_76422_e amplifier, so no such effect gives 4 and
				// amplifier 1 gives 5.
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76419_f, 30, (int) (new Object() {
						int check(Entity _ent) {
							if (_ent instanceof LivingEntity) {
								Collection<EffectInstance> effects = ((LivingEntity) _ent).func_70651_bq();
								for (EffectInstance effect : effects) {
									if (effect.func_188419_a() == Effects.field_76422_e)
										return effect.func_76458_c();
								}
							}
							return 0;
						}
					}.check(entity) + 4), false, false));
				}
				// Each threshold is nested in the one above, so lower mana adds effects on top of
				// the earlier ones. At mana 60, the entity gets field_76421_d at +0 and then +1,
				// field_76419_f at +4 and field_76437_t at +1, but nothing from the 50 block.
				if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).mana) < 75.0) {
					// field_76421_d is handed to func_195064_c a second time with a higher offset;
					// which of the two the entity keeps is up to func_195064_c.
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_195064_c(
								new EffectInstance(Effects.field_76421_d, 30, (int) (new Object() {
									int check(Entity _ent) {
										if (_ent instanceof LivingEntity) {
											Collection<EffectInstance> effects = ((LivingEntity) _ent).func_70651_bq();
											for (EffectInstance effect : effects) {
												if (effect.func_188419_a() == Effects.field_76424_c)
													return effect.func_76458_c();
											}
										}
										return 0;
									}
								}.check(entity) + 1), false, false));
					}
					// The amplifier follows the entity's field_76420_g effect plus 1, so no such
					// effect gives 1.
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_195064_c(
								new EffectInstance(Effects.field_76437_t, 30, (int) (new Object() {
									int check(Entity _ent) {
										if (_ent instanceof LivingEntity) {
											Collection<EffectInstance> effects = ((LivingEntity) _ent).func_70651_bq();
											for (EffectInstance effect : effects) {
												if (effect.func_188419_a() == Effects.field_76420_g)
													return effect.func_76458_c();
											}
										}
										return 0;
									}
								}.check(entity) + 1), false, false));
					}
					if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).mana) < 50.0) {
						// Below 50, three effects are added at a fixed amplifier 0, one of them
						// the mod's MagicSenseBlockPotionEffect.potion.
						if (entity instanceof LivingEntity) {
							((LivingEntity) entity).func_195064_c(
									new EffectInstance(MagicSenseBlockPotionEffect.potion, 30, (int) 0, (false), (false)));
						}
						if (entity instanceof LivingEntity) {
							((LivingEntity) entity)
									.func_195064_c(new EffectInstance(Effects.field_76440_q, 30, (int) 0, (false), (false)));
						}
						if (entity instanceof LivingEntity) {
							((LivingEntity) entity)
									.func_195064_c(new EffectInstance(Effects.field_76431_k, 30, (int) 0, (false), (false)));
						}
						if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TtigraasModVariables.PlayerVariables())).mana) < 25.0) {
							// Below 25, the same two copied amplifiers are raised to +2.
							if (entity instanceof LivingEntity) {
								((LivingEntity) entity).func_195064_c(
										new EffectInstance(Effects.field_76421_d, 30, (int) (new Object() {
											int check(Entity _ent) {
												if (_ent instanceof LivingEntity) {
													Collection<EffectInstance> effects = ((LivingEntity) _ent).func_70651_bq();
													for (EffectInstance effect : effects) {
														if (effect.func_188419_a() == Effects.field_76424_c)
															return effect.func_76458_c();
													}
												}
												return 0;
											}
										}.check(entity) + 2), false, false));
							}
							if (entity instanceof LivingEntity) {
								((LivingEntity) entity).func_195064_c(
										new EffectInstance(Effects.field_76437_t, 30, (int) (new Object() {
											int check(Entity _ent) {
												if (_ent instanceof LivingEntity) {
													Collection<EffectInstance> effects = ((LivingEntity) _ent).func_70651_bq();
													for (EffectInstance effect : effects) {
														if (effect.func_188419_a() == Effects.field_76420_g)
															return effect.func_76458_c();
													}
												}
												return 0;
											}
										}.check(entity) + 2), false, false));
							}
							// This effect lasts only 10 ticks, against 30 for the rest.
							if (entity instanceof LivingEntity) {
								((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76438_s,
										(int) 10, (int) 0, (false), (false)));
							}
							if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TtigraasModVariables.PlayerVariables())).mana) < 15.0) {
								// field_82731_v is stacked by threshold with amplifier 1 below 15,
								// 4 below 10 and 9 below 5. Mana 3 sends all three in that order,
								// in the same tick.
								if (entity instanceof LivingEntity) {
									((LivingEntity) entity).func_195064_c(
											new EffectInstance(Effects.field_82731_v, (int) 30, (int) 1, (false), (false)));
								}
								if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TtigraasModVariables.PlayerVariables())).mana) < 10.0) {
									if (entity instanceof LivingEntity) {
										((LivingEntity) entity).func_195064_c(
												new EffectInstance(Effects.field_82731_v, (int) 30, (int) 4, (false), (false)));
									}
									if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new TtigraasModVariables.PlayerVariables())).mana) < 5.0) {
										if (entity instanceof LivingEntity) {
											((LivingEntity) entity).func_195064_c(
													new EffectInstance(Effects.field_82731_v, (int) 30, (int) 9, (false), (false)));
										}
									}
								}
							}
						}
					}
				}
			}
			// This check sits outside the creative and under-100 block, so creative players reach
			// it too.
			if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).mana) < 0) {
				if (new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayerEntity) {
							return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
						} else if (_ent instanceof PlayerEntity && _ent.field_70170_p.func_201670_d()) {
							NetworkPlayerInfo _playerInfo = Minecraft.func_71410_x().func_147114_u()
									.func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId());
							return _playerInfo != null && _playerInfo.func_178848_b() == GameType.CREATIVE;
						}
						return false;
					}
				}.checkGamemode(entity)) {
					{
						// _setval is a separate local because the lambda can capture only
						// effectively final values.
						double _setval = (double) 0;
						// ifPresent skips the write when the capability is absent, whereas reads
						// fall back to a default PlayerVariables.
						entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.mana = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					{
						// A non-creative player's mana is set to its current magicule before the
						// damage call. With mana -3 and magicule 40, mana becomes 40.
						double _setval = (double) (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TtigraasModVariables.PlayerVariables())).magicule;
						entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.mana = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// The damage amount is func_110138_aP for living entities and -1 otherwise,
					// with DamageSource.field_76380_i as the source.
					entity.func_70097_a(DamageSource.field_76380_i, (float) (entity instanceof LivingEntity ? ((LivingEntity) entity).func_110138_aP() : -1));
				}
			}
			// This runs after the reset above, so the magicule copied into mana is the value
			// before this floor. With magicule 12 and mana -1, mana becomes 12 and then magicule
			// becomes 20.
			if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).magicule) < 20.0) {
				{
					double _setval = (double) 20;
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.magicule = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
