/*
 * Drives a staged evolution toward a demon lord advancement from a player's Soul score, measured
 * against a world game rule value N. A player tick handler tests a gate: the race does not contain
 * Human, demon lord is not yet earned, and the player has either the demon seed with at least N
 * souls or at least 10N souls without it. It then calls executeProcedure, which repeats that gate
 * and applies status effects. Players with the seed get a short ready effect at N and a stronger
 * set of effects at 2N, while players without it get the full set at 10N. Whenever a threshold is
 * met, it also writes a readytoharvest boolean into the player's persistent data, which is true
 * only while the harvest festival effect is absent.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.scoreboard.Score;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;
import net.seldafen.ttigraas.potion.HarvestFestivalPotionEffect;
import net.seldafen.ttigraas.potion.MagicSenseBlockPotionEffect;
import net.seldafen.ttigraas.potion.ReadyForHarvestFestivalPotionEffect;
import net.seldafen.ttigraas.world.SoulAmountGameRule;

public class DemonLordEvoProcedure {
	// Runs the procedure each player tick once the soul requirements are met
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Filtering on the END phase runs the check once per tick instead of at both phases.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				// The map holds the objects executeProcedure reads by key, and the world stored
				// here is the player's own.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", world);
				$_dependencies.put("entity", entity);
				$_dependencies.put("event", event);
				// The capability falls back to a fresh PlayerVariables when the entity has none,
				// so the race test reads a default object instead of failing on an absent
				// capability.
				if (!((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.contains("Human"))
						&& !((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
								? ((ServerPlayerEntity) entity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(new ResourceLocation("ttigraas:demon_lord")))
										.func_192105_a()
								: false)) {
					// Worked example with the rule at 100: a seed holder qualifies at 100 Soul and
					// anyone else at 1000; below both, nothing runs this tick.
					if ((((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
							? ((ServerPlayerEntity) entity).func_192039_O()
									.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
											.func_192778_a(new ResourceLocation("ttigraas:demon_seed")))
									.func_192105_a()
							: false) && (((((new Object() {
							// Returns 0 when the entity is not a player or when no objective with
							// the given name exists. Otherwise it reads the player's entry under
							// its scoreboard name, and the lookup creates that entry at zero if
							// none exists.
							public int getScore(String score) {
								if (entity instanceof PlayerEntity) {
									Scoreboard _sc = ((PlayerEntity) entity).func_96123_co();
									ScoreObjective _so = _sc.func_96518_b(score);
									if (_so != null) {
										Score _scr = _sc.func_96529_a(((PlayerEntity) entity).func_195047_I_(), _so);
										return _scr.func_96652_c();
									}
								}
								return 0;
							}
						}.getScore("Soul")))) >= (((world.func_72912_H().func_82574_x().func_223592_c(SoulAmountGameRule.gamerule))))))
							|| (((((new Object() {
								public int getScore(String score) {
									if (entity instanceof PlayerEntity) {
										Scoreboard _sc = ((PlayerEntity) entity).func_96123_co();
										ScoreObjective _so = _sc.func_96518_b(score);
										if (_so != null) {
											Score _scr = _sc.func_96529_a(((PlayerEntity) entity).func_195047_I_(), _so);
											return _scr.func_96652_c();
										}
									}
									return 0;
								}
							}.getScore("Soul")))) >= (((((world.func_72912_H().func_82574_x().func_223592_c(SoulAmountGameRule.gamerule))))*(10)))))))
						DemonLordEvoProcedure.executeProcedure($_dependencies);
				}
			}
		}
	}

	/**
	 * Re-checks the full gate itself, so a caller that has not filtered still has no effect on a
	 * non-qualifying player. Needs both the entity and world keys; a missing key logs a warning,
	 * while a null value returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure DemonLordEvo!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure DemonLordEvo!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Every threshold below is read from the game rules of this world, not from the entity's
		// own world field.
		IWorld world = (IWorld) dependencies.get("world");
		if (!((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.contains("Human"))
				&& !((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
						? ((ServerPlayerEntity) entity).func_192039_O()
								.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
										.func_192778_a(new ResourceLocation("ttigraas:demon_lord")))
								.func_192105_a()
						: false)
				&& ((((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
						? ((ServerPlayerEntity) entity).func_192039_O()
								.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
										.func_192778_a(new ResourceLocation("ttigraas:demon_seed")))
								.func_192105_a()
						: false) && new Object() {
					public int getScore(String score) {
						if (entity instanceof PlayerEntity) {
							Scoreboard _sc = ((PlayerEntity) entity).func_96123_co();
							ScoreObjective _so = _sc.func_96518_b(score);
							if (_so != null) {
								Score _scr = _sc.func_96529_a(((PlayerEntity) entity).func_195047_I_(), _so);
								return _scr.func_96652_c();
							}
						}
						return 0;
					}
				}.getScore("Soul") >= world.func_72912_H().func_82574_x().func_223592_c(SoulAmountGameRule.gamerule))
						|| new Object() {
							public int getScore(String score) {
								if (entity instanceof PlayerEntity) {
									Scoreboard _sc = ((PlayerEntity) entity).func_96123_co();
									ScoreObjective _so = _sc.func_96518_b(score);
									if (_so != null) {
										Score _scr = _sc.func_96529_a(((PlayerEntity) entity).func_195047_I_(), _so);
										return _scr.func_96652_c();
									}
								}
								return 0;
							}
						}.getScore("Soul") >= world.func_72912_H().func_82574_x().func_223592_c(SoulAmountGameRule.gamerule) * 10)) {
			// Inside the gate, the seed decides the path: with it the thresholds are N and 2N, and
			// without it only the 10N clause can have let the player in.
			if (((((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
					? ((ServerPlayerEntity) entity).func_192039_O()
							.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
									.func_192778_a(new ResourceLocation("ttigraas:demon_seed")))
							.func_192105_a()
					: false)))) {
				if (((((new Object() {
					public int getScore(String score) {
						if (entity instanceof PlayerEntity) {
							Scoreboard _sc = ((PlayerEntity) entity).func_96123_co();
							ScoreObjective _so = _sc.func_96518_b(score);
							if (_so != null) {
								Score _scr = _sc.func_96529_a(((PlayerEntity) entity).func_195047_I_(), _so);
								return _scr.func_96652_c();
							}
						}
						return 0;
					}
				}.getScore("Soul")))) >= (((world.func_72912_H().func_82574_x().func_223592_c(SoulAmountGameRule.gamerule)))))) {
					// Reapplied each qualifying tick for 40 ticks with no particles, so the ready
					// effect lasts while the score holds and fades about two seconds after it
					// drops.
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(
								new EffectInstance(ReadyForHarvestFestivalPotionEffect.potion, (int) 40, (int) 0, (false), (false)));
					// The flag is only set while the harvest festival is not already active
					if (!(new Object() {
						// Scans the active effects for the harvest festival effect by identity;
						// returns false for non-living entities.
						boolean check(Entity _entity) {
							if (_entity instanceof LivingEntity) {
								Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
								for (EffectInstance effect : effects) {
									if (effect.func_188419_a() == HarvestFestivalPotionEffect.potion)
										return true;
								}
							}
							return false;
						}
					}.check(entity))) {
						// The flag is rewritten on every qualifying tick, so it flips back to
						// false as soon as the festival effect is active.
						entity.getPersistentData().func_74757_a("readytoharvest", (true));
					} else {
						entity.getPersistentData().func_74757_a("readytoharvest", (false));
					}
				}
				// Example with N at 100: 150 Soul takes only the branch above, while 250 also
				// enters here. For N of zero or more, 2N is at least N, so this step always
				// follows the ready-flag update.
				if (((((new Object() {
					public int getScore(String score) {
						if (entity instanceof PlayerEntity) {
							Scoreboard _sc = ((PlayerEntity) entity).func_96123_co();
							ScoreObjective _so = _sc.func_96518_b(score);
							if (_so != null) {
								Score _scr = _sc.func_96529_a(((PlayerEntity) entity).func_195047_I_(), _so);
								return _scr.func_96652_c();
							}
						}
						return 0;
					}
				}.getScore("Soul")))) >= (((((world.func_72912_H().func_82574_x().func_223592_c(SoulAmountGameRule.gamerule))))*(2))))
						&& !((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
								? ((ServerPlayerEntity) entity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(new ResourceLocation("ttigraas:demon_lord")))
										.func_192105_a()
								: false)) {
					// This 60-tick ready effect outlasts the 40-tick one applied above.
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(
								new EffectInstance(ReadyForHarvestFestivalPotionEffect.potion, (int) 60, (int) 0, (false), (false)));
					// Five effects last 60 ticks: three vanilla ones carry amplifier 4 and the
					// other two amplifier 0. The demon lord check above stops them once that
					// advancement is earned.
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(MagicSenseBlockPotionEffect.potion, (int) 60, (int) 0));
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76437_t, (int) 60, (int) 4));
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, (int) 60, (int) 4));
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76419_f, (int) 60, (int) 4));
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76440_q, (int) 60, (int) 0));
				}
			} else {
				// The gate admits a seedless player only at 10N or more, so this test matches the
				// gate's second clause.
				if (((((new Object() {
					public int getScore(String score) {
						if (entity instanceof PlayerEntity) {
							Scoreboard _sc = ((PlayerEntity) entity).func_96123_co();
							ScoreObjective _so = _sc.func_96518_b(score);
							if (_so != null) {
								Score _scr = _sc.func_96529_a(((PlayerEntity) entity).func_195047_I_(), _so);
								return _scr.func_96652_c();
							}
						}
						return 0;
					}
				}.getScore("Soul")))) >= (((((world.func_72912_H().func_82574_x().func_223592_c(SoulAmountGameRule.gamerule))))*(10))))) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(
								new EffectInstance(ReadyForHarvestFestivalPotionEffect.potion, (int) 40, (int) 0, (false), (false)));
					// Uses the same festival test as the seed path, and the flag written below
					// follows the same rule.
					if (!(new Object() {
						boolean check(Entity _entity) {
							if (_entity instanceof LivingEntity) {
								Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
								for (EffectInstance effect : effects) {
									if (effect.func_188419_a() == HarvestFestivalPotionEffect.potion)
										return true;
								}
							}
							return false;
						}
					}.check(entity))) {
						entity.getPersistentData().func_74757_a("readytoharvest", (true));
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_195064_c(
									new EffectInstance(ReadyForHarvestFestivalPotionEffect.potion, (int) 40, (int) 0, (false), (false)));
					} else {
						entity.getPersistentData().func_74757_a("readytoharvest", (false));
					}
					// These effects match the seed path's 2N set, but they need no demon lord
					// check here because the gate already excluded that advancement.
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(MagicSenseBlockPotionEffect.potion, (int) 60, (int) 0));
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76437_t, (int) 60, (int) 4));
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, (int) 60, (int) 4));
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76419_f, (int) 60, (int) 4));
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76440_q, (int) 60, (int) 0));
				}
			}
		}
	}
}
