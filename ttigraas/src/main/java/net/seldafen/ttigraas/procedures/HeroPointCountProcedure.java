/*
 * Awards and deducts HeroPoint scoreboard points when a living entity dies while carrying
 * HeroicKillingPotionEffect. The death handler packs the position, world, dead entity, source
 * entity and event into a map and hands it to executeProcedure. That method finds the killer by
 * matching each world player's func_145748_c_ text to the dead entity's "killer" persistent-data
 * string. Only killers who hold ttigraas:the_potential_hero are scored, and the amount depends on
 * whether the victim counts as human, whether it is a player or a monster, and which ttigraas
 * advancements a slain player holds. After a player or monster kill, a killer at 15000 or more may
 * also be granted ttigraas:the_heros_egg.
 */
package net.seldafen.ttigraas.procedures;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.scoreboard.Score;
import net.minecraft.scoreboard.ScoreCriteria;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;
import net.seldafen.ttigraas.entity.CharybdisEntity;
import net.seldafen.ttigraas.entity.OrcDisasterEntity;
import net.seldafen.ttigraas.potion.HeroicKillingPotionEffect;

/**
 * Keeps no fields; all state it reads or writes lives in the dead entity's persistent data, the
 * player-variables capability, advancement progress and each killer's scoreboard.
 */
public class HeroPointCountProcedure {
	/**
	 * The annotation registers this nested class on the Forge event bus, so onEntityDeath runs for
	 * each LivingDeathEvent without manual registration.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onEntityDeath(LivingDeathEvent event) {
			// Guards only the event and its entity; the func_76346_g result may be null and is
			// stored in the map as is.
			if (event != null && event.getEntity() != null) {
				Entity entity = event.getEntity();
				Entity sourceentity = event.getSource().func_76346_g();
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				// Keys here must match the string lookups in executeProcedure, which reads only
				// "entity" and "world".
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				dependencies.put("sourceentity", sourceentity);
				dependencies.put("event", event);
				executeProcedure(dependencies);
			}
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but null aborts silently, while a missing key aborts with a
		// warning; either way no score changes.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure HeroPointCount!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure HeroPointCount!");
			return;
		}
		// The casts hold for the map built by onEntityDeath, which stores an Entity and a World,
		// and World implements IWorld; another caller passing other types would get a
		// ClassCastException here.
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		// Holds the random reward for monsters that fail func_184222_aU; it stays 0 on every other
		// path.
		double Point = 0;
		// The anonymous helper scans the dead entity's active effects for
		// HeroicKillingPotionEffect.potion, compared by reference. Non-living entities always fail
		// the check, so nothing below runs for them.
		if (new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == HeroicKillingPotionEffect.potion)
							return true;
					}
				}
				return false;
			}
		}.check(entity)) {
			// Iterates over a copy of the world's player list, so changes to that list during
			// scoring cannot disturb the loop. Each matching player is scored separately, so two
			// players whose name text equals the stored killer string would both be scored.
			for (Entity entityiterator : new ArrayList<>(world.func_217369_A())) {
				// The killer is found only by this text match against the victim's "killer"
				// string. The victim itself is excluded, so a player whose own name is stored
				// there is never scored.
				if (((entityiterator.func_145748_c_().getString())
						.equals((entity.getPersistentData().func_74779_i("killer")))) && entityiterator != entity) {
					// Scores only killers that are server players in a server world whose
					// ttigraas:the_potential_hero progress passes func_192105_a. Any other match
					// is skipped.
					if ((entityiterator instanceof ServerPlayerEntity && entityiterator.field_70170_p instanceof ServerWorld) ? ((ServerPlayerEntity) entityiterator).func_192039_O()
							.func_192747_a(
									((ServerPlayerEntity) entityiterator).field_71133_b.func_191949_aK()
											.func_192778_a(new ResourceLocation("ttigraas:the_potential_hero")))
							.func_192105_a() : false) {
						// Killing a non-human (or a zombie) grants points; killing a human costs points
						if (!((((entity instanceof PlayerEntity || entity instanceof ServerPlayerEntity)
								? entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TtigraasModVariables.PlayerVariables()).OriginalRace
												.contains("Human")
								: false)
								|| (EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation(
										("minecraft:human").toLowerCase(java.util.Locale.ENGLISH)))
										.func_230235_a_(entity.func_200600_R())))
								&& !(entity instanceof ZombieEntity))) {
							// Reached when the victim is not human. That means it is neither a
							// player whose capability OriginalRace contains "Human" (a fresh
							// PlayerVariables is used when the capability is absent) nor in the
							// minecraft:human tag, or it is a zombie regardless of both. Only
							// players and MonsterEntity victims change the score; other non-human
							// living victims change nothing.
							if ((entity instanceof PlayerEntity || entity instanceof ServerPlayerEntity
									|| entity instanceof MonsterEntity)) {
								// Monster victims split three ways: the two named disaster
								// entities give 100, monsters failing func_184222_aU give a random
								// 0 to 50, and all others give 1.
								if (!(entity instanceof PlayerEntity || entity instanceof ServerPlayerEntity)) {
									if ((entity instanceof CharybdisEntity.CustomEntity)
											|| (entity instanceof OrcDisasterEntity.CustomEntity)) {
										// The read-modify-write pattern repeated in every branch
										// fetches or creates the HeroPoint objective on the
										// killer's scoreboard, looks up the killer's entry by
										// func_195047_I_, and stores the current value plus the
										// reward.
										if (entityiterator instanceof PlayerEntity) {
											Scoreboard scoreboard = ((PlayerEntity) entityiterator).func_96123_co();
											ScoreObjective _objective = scoreboard.func_96518_b("HeroPoint");
											// The objective is created on first use, so it need
											// not exist beforehand.
											if (_objective == null) {
												_objective = scoreboard.func_199868_a("HeroPoint", ScoreCriteria.field_96641_b,
														new StringTextComponent("HeroPoint"),
														ScoreCriteria.RenderType.INTEGER);
											}
											Score _score = scoreboard.func_96529_a(
													((PlayerEntity) entityiterator).func_195047_I_(), _objective);
											// The inner getScore re-reads the same entry. Its
											// fallback of 0 for a missing objective cannot apply
											// here, because the objective was created just above.
											// Example: a stored 40 becomes 140.
											_score.func_96647_c((int) (new Object() {
												public int getScore(String score) {
													if (entityiterator instanceof PlayerEntity) {
														Scoreboard scoreboard = ((PlayerEntity) entityiterator)
																.func_96123_co();
														ScoreObjective _objective = scoreboard.func_96518_b(score);
														if (_objective != null) {
															Score _score = scoreboard.func_96529_a(
																	((PlayerEntity) entityiterator)
																			.func_195047_I_(),
																	_objective);
															return _score.func_96652_c();
														}
													}
													return 0;
												}
											}.getScore("HeroPoint") + 100));
										}
										// The leading section-sign formatting code styles the chat
										// text. The replace call looks for a literal backslash
										// sequence that the string does not contain, so the prefix
										// passes through unchanged.
										if (entityiterator instanceof PlayerEntity) {
											if (!entityiterator.field_70170_p.func_201670_d()) {
												((PlayerEntity) entityiterator).func_146105_b(
														new StringTextComponent(
																(("\u00A7a").replace("\\u00A7", "\u00A7") + "You gained 100"
																		+ "" + " Hero Point.")),
														(false));
											}
										}
									} else if (!entity.func_184222_aU()) {
										// Math.random() lies in [0, 1), so Point ranges from 0 to
										// 50 after rounding. For example, 0.73 gives 36.5, which
										// rounds to 37. A roll below 0.01 awards 0 but still sends
										// a message.
										Point = Math.round(Math.random() * 50);
										if (entityiterator instanceof PlayerEntity) {
											Scoreboard scoreboard = ((PlayerEntity) entityiterator).func_96123_co();
											ScoreObjective _objective = scoreboard.func_96518_b("HeroPoint");
											if (_objective == null) {
												_objective = scoreboard.func_199868_a("HeroPoint", ScoreCriteria.field_96641_b,
														new StringTextComponent("HeroPoint"),
														ScoreCriteria.RenderType.INTEGER);
											}
											Score _score = scoreboard.func_96529_a(
													((PlayerEntity) entityiterator).func_195047_I_(), _objective);
											// The (int) cast is exact, because Point already holds
											// a whole number.
											_score.func_96647_c((int) (new Object() {
												public int getScore(String score) {
													if (entityiterator instanceof PlayerEntity) {
														Scoreboard scoreboard = ((PlayerEntity) entityiterator)
																.func_96123_co();
														ScoreObjective _objective = scoreboard.func_96518_b(score);
														if (_objective != null) {
															Score _score = scoreboard.func_96529_a(
																	((PlayerEntity) entityiterator)
																			.func_195047_I_(),
																	_objective);
															return _score.func_96652_c();
														}
													}
													return 0;
												}
											}.getScore("HeroPoint") + Point));
										}
										// Point is a double, so the message reads "You gained 37.0
										// Hero Point." rather than showing a bare integer.
										if (entityiterator instanceof PlayerEntity) {
											if (!entityiterator.field_70170_p.func_201670_d()) {
												((PlayerEntity) entityiterator).func_146105_b(
														new StringTextComponent(
																(("\u00A7a").replace("\\u00A7", "\u00A7") + "You gained "
																		+ (Point) + "" + " Hero Point.")),
														(false));
											}
										}
									} else {
										// Monsters that pass func_184222_aU and are not one of the
										// two named entities add a single point.
										if (entityiterator instanceof PlayerEntity) {
											Scoreboard scoreboard = ((PlayerEntity) entityiterator).func_96123_co();
											ScoreObjective _objective = scoreboard.func_96518_b("HeroPoint");
											if (_objective == null) {
												_objective = scoreboard.func_199868_a("HeroPoint", ScoreCriteria.field_96641_b,
														new StringTextComponent("HeroPoint"),
														ScoreCriteria.RenderType.INTEGER);
											}
											Score _score = scoreboard.func_96529_a(
													((PlayerEntity) entityiterator).func_195047_I_(), _objective);
											_score.func_96647_c(new Object() {
												public int getScore(String score) {
													if (entityiterator instanceof PlayerEntity) {
														Scoreboard scoreboard = ((PlayerEntity) entityiterator)
																.func_96123_co();
														ScoreObjective _objective = scoreboard.func_96518_b(score);
														if (_objective != null) {
															Score _score = scoreboard.func_96529_a(
																	((PlayerEntity) entityiterator)
																			.func_195047_I_(),
																	_objective);
															return _score.func_96652_c();
														}
													}
													return 0;
												}
											}.getScore("HeroPoint") + 1);
										}
										if (entityiterator instanceof PlayerEntity) {
											if (!entityiterator.field_70170_p.func_201670_d()) {
												((PlayerEntity) entityiterator).func_146105_b(
														new StringTextComponent(
																(("\u00A7a").replace("\\u00A7", "\u00A7") + "You gained "
																		+ 1 + "" + " Hero Point.")),
														(false));
											}
										}
									}
								} else if ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
										? ((ServerPlayerEntity) entity).func_192039_O()
												.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
														.func_192778_a(new ResourceLocation("ttigraas:demon_lord")))
												.func_192105_a()
										: false) {
									// A non-human player victim rewards the killer only if it
									// holds ttigraas:demon_lord (10) or, failing that,
									// ttigraas:demon_seed (5). A victim holding both gives only
									// the demon_lord reward, and a victim holding neither adds
									// nothing.
									if (entityiterator instanceof PlayerEntity) {
										Scoreboard scoreboard = ((PlayerEntity) entityiterator).func_96123_co();
										ScoreObjective _objective = scoreboard.func_96518_b("HeroPoint");
										if (_objective == null) {
											_objective = scoreboard.func_199868_a("HeroPoint", ScoreCriteria.field_96641_b,
													new StringTextComponent("HeroPoint"), ScoreCriteria.RenderType.INTEGER);
										}
										Score _score = scoreboard
												.func_96529_a(((PlayerEntity) entityiterator).func_195047_I_(), _objective);
										_score.func_96647_c((int) (new Object() {
											public int getScore(String score) {
												if (entityiterator instanceof PlayerEntity) {
													Scoreboard scoreboard = ((PlayerEntity) entityiterator)
															.func_96123_co();
													ScoreObjective _objective = scoreboard.func_96518_b(score);
													if (_objective != null) {
														Score _score = scoreboard.func_96529_a(
																((PlayerEntity) entityiterator).func_195047_I_(),
																_objective);
														return _score.func_96652_c();
													}
												}
												return 0;
											}
										}.getScore("HeroPoint") + 10));
									}
									if (entityiterator instanceof PlayerEntity) {
										if (!entityiterator.field_70170_p.func_201670_d()) {
											((PlayerEntity) entityiterator).func_146105_b(
													new StringTextComponent(
															(("\u00A7a").replace("\\u00A7", "\u00A7") + "You gained 10"
																	+ "" + " Hero Point.")),
													(false));
										}
									}
								} else if ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
										? ((ServerPlayerEntity) entity).func_192039_O()
												.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
														.func_192778_a(new ResourceLocation("ttigraas:demon_seed")))
												.func_192105_a()
										: false) {
									// Reached only when the victim's demon_lord progress fails
									// func_192105_a, so the two rewards never stack.
									if (entityiterator instanceof PlayerEntity) {
										Scoreboard scoreboard = ((PlayerEntity) entityiterator).func_96123_co();
										ScoreObjective _objective = scoreboard.func_96518_b("HeroPoint");
										if (_objective == null) {
											_objective = scoreboard.func_199868_a("HeroPoint", ScoreCriteria.field_96641_b,
													new StringTextComponent("HeroPoint"), ScoreCriteria.RenderType.INTEGER);
										}
										Score _score = scoreboard
												.func_96529_a(((PlayerEntity) entityiterator).func_195047_I_(), _objective);
										_score.func_96647_c((int) (new Object() {
											public int getScore(String score) {
												if (entityiterator instanceof PlayerEntity) {
													Scoreboard scoreboard = ((PlayerEntity) entityiterator)
															.func_96123_co();
													ScoreObjective _objective = scoreboard.func_96518_b(score);
													if (_objective != null) {
														Score _score = scoreboard.func_96529_a(
																((PlayerEntity) entityiterator).func_195047_I_(),
																_objective);
														return _score.func_96652_c();
													}
												}
												return 0;
											}
										}.getScore("HeroPoint") + 5));
									}
									if (entityiterator instanceof PlayerEntity) {
										if (!entityiterator.field_70170_p.func_201670_d()) {
											((PlayerEntity) entityiterator).func_146105_b(
													new StringTextComponent(
															(("\u00A7a").replace("\\u00A7", "\u00A7") + "You gained 5"
																	+ "" + " Hero Point.")),
													(false));
										}
									}
								}
								// Runs after whichever reward above applied, including the
								// no-change cases, so it sees the updated total. Every player or
								// monster kill at 15000 or more gets a chance at the egg.
								if (new Object() {
									public int getScore(String score) {
										if (entityiterator instanceof PlayerEntity) {
											Scoreboard scoreboard = ((PlayerEntity) entityiterator).func_96123_co();
											ScoreObjective _objective = scoreboard.func_96518_b(score);
											if (_objective != null) {
												Score _score = scoreboard.func_96529_a(
														((PlayerEntity) entityiterator).func_195047_I_(),
														_objective);
												return _score.func_96652_c();
											}
										}
										return 0;
									}
								}.getScore("HeroPoint") >= 15000) {
									// Killers already holding ttigraas:the_heros_egg are skipped,
									// so the grant below is attempted only while that advancement
									// is not yet held.
									if ((((entityiterator instanceof ServerPlayerEntity && entityiterator.field_70170_p instanceof ServerWorld)
											? ((ServerPlayerEntity) entityiterator)
													.func_192039_O().func_192747_a(
															((ServerPlayerEntity) entityiterator).field_71133_b.func_191949_aK()
																	.func_192778_a(new ResourceLocation(
																			"ttigraas:the_heros_egg")))
													.func_192105_a()
											: false)) == false) {
										// The total must be an exact multiple of 1000, and then a
										// 20% roll (random at or above 0.8) must pass. Example:
										// 14999 plus 1 gives 15000, and 15000 % 1000 is 0, so the
										// roll decides; a total of 15037 never qualifies on that
										// kill.
										if ((new Object() {
											public int getScore(String score) {
												if (entityiterator instanceof PlayerEntity) {
													Scoreboard scoreboard = ((PlayerEntity) entityiterator)
															.func_96123_co();
													ScoreObjective _objective = scoreboard.func_96518_b(score);
													if (_objective != null) {
														Score _score = scoreboard.func_96529_a(
																((PlayerEntity) entityiterator).func_195047_I_(),
																_objective);
														return _score.func_96652_c();
													}
												}
												return 0;
											}
										}.getScore("HeroPoint") % 1000 == 0) && (Math.random() >= 0.8)) {
											// Grants the advancement by passing each criterion
											// string from func_192107_d to func_192750_a on the
											// killer's progress tracker.
											if (entityiterator instanceof ServerPlayerEntity) {
												Advancement _adv = ((ServerPlayerEntity) entityiterator).field_71133_b
														.func_191949_aK()
														.func_192778_a(new ResourceLocation("ttigraas:the_heros_egg"));
												AdvancementProgress _ap = ((ServerPlayerEntity) entityiterator).func_192039_O()
														.func_192747_a(_adv);
												if (!_ap.func_192105_a()) {
													for (String _criteria : _ap.func_192107_d())
														((ServerPlayerEntity) entityiterator).func_192039_O()
																.func_192750_a(_adv, _criteria);
												}
											}
										}
									}
								}
							}
						} else if (!(entity instanceof PlayerEntity || entity instanceof ServerPlayerEntity)) {
							// Non-player victims in the minecraft:human tag that are not zombies
							// cost the killer 10 points. Scores have no floor, so a killer at 4
							// drops to -6.
							if (entityiterator instanceof PlayerEntity) {
								Scoreboard scoreboard = ((PlayerEntity) entityiterator).func_96123_co();
								ScoreObjective _objective = scoreboard.func_96518_b("HeroPoint");
								if (_objective == null) {
									_objective = scoreboard.func_199868_a("HeroPoint", ScoreCriteria.field_96641_b,
											new StringTextComponent("HeroPoint"), ScoreCriteria.RenderType.INTEGER);
								}
								Score _score = scoreboard
										.func_96529_a(((PlayerEntity) entityiterator).func_195047_I_(), _objective);
								_score.func_96647_c((int) (new Object() {
									public int getScore(String score) {
										if (entityiterator instanceof PlayerEntity) {
											Scoreboard scoreboard = ((PlayerEntity) entityiterator)
													.func_96123_co();
											ScoreObjective _objective = scoreboard.func_96518_b(score);
											if (_objective != null) {
												Score _score = scoreboard.func_96529_a(
														((PlayerEntity) entityiterator).func_195047_I_(),
														_objective);
												return _score.func_96652_c();
											}
										}
										return 0;
									}
								}.getScore("HeroPoint") - 10));
							}
							if (entityiterator instanceof PlayerEntity) {
								if (!entityiterator.field_70170_p.func_201670_d()) {
									((PlayerEntity) entityiterator).func_146105_b(
											new StringTextComponent(
													(("\u00A7a").replace("\\u00A7", "\u00A7") + "You lost 10"
															+ "" + " Hero Point.")),
											(false));
								}
							}
						} else if ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
								? ((ServerPlayerEntity) entity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(new ResourceLocation("ttigraas:the_brave_one")))
										.func_192105_a()
								: false) {
							// A human player victim costs the killer points according to the first
							// advancement it holds, in the order the_brave_one (1000),
							// the_heros_egg (500), the_potential_hero (100). Only one penalty
							// applies: a victim holding both the_brave_one and the_heros_egg costs
							// 1000, not 1500, and a victim holding none costs nothing.
							if (entityiterator instanceof PlayerEntity) {
								Scoreboard scoreboard = ((PlayerEntity) entityiterator).func_96123_co();
								ScoreObjective _objective = scoreboard.func_96518_b("HeroPoint");
								if (_objective == null) {
									_objective = scoreboard.func_199868_a("HeroPoint", ScoreCriteria.field_96641_b,
											new StringTextComponent("HeroPoint"), ScoreCriteria.RenderType.INTEGER);
								}
								Score _score = scoreboard
										.func_96529_a(((PlayerEntity) entityiterator).func_195047_I_(), _objective);
								_score.func_96647_c((int) (new Object() {
									public int getScore(String score) {
										if (entityiterator instanceof PlayerEntity) {
											Scoreboard scoreboard = ((PlayerEntity) entityiterator).func_96123_co();
											ScoreObjective _objective = scoreboard.func_96518_b(score);
											if (_objective != null) {
												Score _score = scoreboard.func_96529_a(
														((PlayerEntity) entityiterator).func_195047_I_(), _objective);
												return _score.func_96652_c();
											}
										}
										return 0;
									}
								}.getScore("HeroPoint") - 1000));
							}
							if (entityiterator instanceof PlayerEntity) {
								if (!entityiterator.field_70170_p.func_201670_d()) {
									((PlayerEntity) entityiterator).func_146105_b(
											new StringTextComponent(
													(("\u00A7a").replace("\\u00A7", "\u00A7") + "You lost 1000"
															+ "" + " Hero Point.")),
											(false));
								}
							}
						} else if ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld) ? ((ServerPlayerEntity) entity)
										.func_192039_O()
										.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(new ResourceLocation("ttigraas:the_heros_egg")))
										.func_192105_a()
								: false) {
							// Checked only when the victim lacks ttigraas:the_brave_one; getScore
							// minus 500 is already an int, so no cast is needed.
							if (entityiterator instanceof PlayerEntity) {
								Scoreboard scoreboard = ((PlayerEntity) entityiterator).func_96123_co();
								ScoreObjective _objective = scoreboard.func_96518_b("HeroPoint");
								if (_objective == null) {
									_objective = scoreboard.func_199868_a("HeroPoint", ScoreCriteria.field_96641_b,
											new StringTextComponent("HeroPoint"), ScoreCriteria.RenderType.INTEGER);
								}
								Score _score = scoreboard
										.func_96529_a(((PlayerEntity) entityiterator).func_195047_I_(), _objective);
								_score.func_96647_c(new Object() {
									public int getScore(String score) {
										if (entityiterator instanceof PlayerEntity) {
											Scoreboard scoreboard = ((PlayerEntity) entityiterator).func_96123_co();
											ScoreObjective _objective = scoreboard.func_96518_b(score);
											if (_objective != null) {
												Score _score = scoreboard.func_96529_a(
														((PlayerEntity) entityiterator).func_195047_I_(),
														_objective);
												return _score.func_96652_c();
											}
										}
										return 0;
									}
								}.getScore("HeroPoint") - 500);
							}
							if (entityiterator instanceof PlayerEntity) {
								if (!entityiterator.field_70170_p.func_201670_d()) {
									((PlayerEntity) entityiterator).func_146105_b(
											new StringTextComponent(
													(("\u00A7a").replace("\\u00A7", "\u00A7") + "You lost 500"
															+ "" + " Hero Point.")),
											(false));
								}
							}
						} else if ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
								? ((ServerPlayerEntity) entity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(new ResourceLocation("ttigraas:the_potential_hero")))
										.func_192105_a()
								: false) {
							// Last tier: the victim holds the same advancement the killer needed
							// in order to be scored at all.
							if (entityiterator instanceof PlayerEntity) {
								Scoreboard scoreboard = ((PlayerEntity) entityiterator).func_96123_co();
								ScoreObjective _objective = scoreboard.func_96518_b("HeroPoint");
								if (_objective == null) {
									_objective = scoreboard.func_199868_a("HeroPoint", ScoreCriteria.field_96641_b,
											new StringTextComponent("HeroPoint"), ScoreCriteria.RenderType.INTEGER);
								}
								Score _score = scoreboard
										.func_96529_a(((PlayerEntity) entityiterator).func_195047_I_(), _objective);
								_score.func_96647_c((int) (new Object() {
									public int getScore(String score) {
										if (entityiterator instanceof PlayerEntity) {
											Scoreboard scoreboard = ((PlayerEntity) entityiterator).func_96123_co();
											ScoreObjective _objective = scoreboard.func_96518_b(score);
											if (_objective != null) {
												Score _score = scoreboard.func_96529_a(
														((PlayerEntity) entityiterator).func_195047_I_(), _objective);
												return _score.func_96652_c();
											}
										}
										return 0;
									}
								}.getScore("HeroPoint") - 100));
							}
							// Only the chat message depends on func_201670_d being false for the
							// killer's world; the score change above is not gated by that check.
							if (entityiterator instanceof PlayerEntity) {
								if (!entityiterator.field_70170_p.func_201670_d()) {
									((PlayerEntity) entityiterator).func_146105_b(
											new StringTextComponent(
													(("\u00A7a").replace("\\u00A7", "\u00A7") + "You lost 100"
															+ "" + " Hero Point.")),
											(false));
								}
							}
						}
					}
				}
			}
		}
	}
}
