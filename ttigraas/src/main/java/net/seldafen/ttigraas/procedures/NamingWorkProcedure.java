/*
 * Handles a player right-clicking an entity while the player has the naming effect, and either
 * names a tameable mob or names another player. The click handler packs the target, the clicking
 * player, the world, the event and the click position into a map and hands it to executeProcedure.
 * All state lives in the two entities' persistent-data tags, the player-variables capability and
 * the "subordinates" scoreboard objective. A success charges the namer a magicule cost, gives the
 * target the species evolution effect and removes the namer's naming effect. Each refusal sends
 * the namer a chat message instead.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.scoreboard.Score;
import net.minecraft.scoreboard.ScoreCriteria;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.TtigraasModVariables;
import net.seldafen.ttigraas.entity.DirewolfEntity;
import net.seldafen.ttigraas.entity.GoblinEntity;
import net.seldafen.ttigraas.entity.LizardmanEntity;
import net.seldafen.ttigraas.entity.OrcEntity;
import net.seldafen.ttigraas.potion.BerserkPotionEffect;
import net.seldafen.ttigraas.potion.CreatureAnalystPotionEffect;
import net.seldafen.ttigraas.potion.NamingPotionEffect;
import net.seldafen.ttigraas.potion.SpeciesEvolutionPotionEffect;

/**
 * Registered as a mod element; the work is done in the static executeProcedure, so other
 * procedures can call it with their own dependency map.
 */
@TtigraasModElements.ModElement.Tag
public class NamingWorkProcedure extends TtigraasModElements.ModElement {
	public NamingWorkProcedure(TtigraasModElements instance) {
		super(instance, 1014);
		// Registering the instance on the Forge event bus is what lets the @SubscribeEvent method
		// below receive entity-interact events.
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * Forge fires EntityInteract separately for each hand, so the handler may be entered more than
	 * once for one click.
	 */
	@SubscribeEvent
	public void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		Entity entity = event.getTarget();
		PlayerEntity sourceentity = event.getPlayer();
		// Returns early for any firing whose hand differs from the one func_184600_cs reports for
		// the player, so the hand check decides which firing is handled.
		if (event.getHand() != sourceentity.func_184600_cs())
			return;
		double x = event.getPos().func_177958_n();
		double y = event.getPos().func_177956_o();
		double z = event.getPos().func_177952_p();
		IWorld world = event.getWorld();
		// Keys must match the names executeProcedure reads; the map is also passed on unchanged to
		// RaceEvolveGainingSkillProcedure in the player branch.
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

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, while a key present with a null value returns silently;
		// either way nothing else runs.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure NamingWork!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency sourceentity for procedure NamingWork!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// Stays 0 for any target not matched by the type or race checks below, so the random draw
		// can never be below it and the cheaper "minusmana" cost is charged.
		double chance = 0;
		// Gate for the whole procedure: only a living namer whose active effects include the
		// naming effect gets past this, and any other namer gets no message at all.
		if (new Object() {
			boolean check(Entity _ent) {
				if (_ent instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _ent).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == NamingPotionEffect.potion)
							return true;
					}
				}
				return false;
			}
		}.check(sourceentity)) {
			// Tameable targets take the mob branch, players take the second branch, and any other
			// entity is ignored.
			if (entity instanceof TameableEntity) {
				if (!new Object() {
					boolean check(Entity _ent) {
						if (_ent instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _ent).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == BerserkPotionEffect.potion)
									return true;
							}
						}
						return false;
					}
				}.check(entity)) {
					// An empty "named" tag means the mob has not been named yet; once set, it
					// makes later attempts end with the "already been named" message.
					if ((entity.getPersistentData().func_74779_i("named")).equals("")) {
						// The namer's "magicule" must be at least the target's own "magicule";
						// equal values are enough.
						if (((sourceentity.getPersistentData().func_74769_h("magicule")) >= (entity.getPersistentData().func_74769_h("magicule")))) {
							// Lizardman, orc and direwolf targets get 0.13, goblins 0.1 and every
							// other tameable mob keeps 0.
							if ((entity instanceof LizardmanEntity.CustomEntity) || (entity instanceof OrcEntity.CustomEntity) || (entity instanceof DirewolfEntity.CustomEntity)) {
								chance = 0.13;
							} else if ((entity instanceof GoblinEntity.CustomEntity)) {
								chance = 0.1;
							}
							// The creature analyst effect on the target lowers the chance by ten
							// times (amplifier + 1), so with amplifier 0 a goblin goes from 0.1 to
							// 0.1 - 10 = -9.9.
							if (new Object() {
								boolean check(Entity _ent) {
									if (_ent instanceof LivingEntity) {
										Collection<EffectInstance> effects = ((LivingEntity) _ent).func_70651_bq();
										for (EffectInstance effect : effects) {
											if (effect.func_188419_a() == CreatureAnalystPotionEffect.potion)
												return true;
										}
									}
									return false;
								}
							}.check(entity)) {
								chance += -1 * (10 * (new Object() {
									int check(Entity _ent) {
										if (_ent instanceof LivingEntity) {
											Collection<EffectInstance> effects = ((LivingEntity) _ent).func_70651_bq();
											for (EffectInstance effect : effects) {
												if (effect.func_188419_a() == CreatureAnalystPotionEffect.potion)
													return effect.func_76458_c();
											}
										}
										return 0;
									}
								}.check(entity) + 1));
							}
							// Math.random() returns values in [0, 1), so a chance at or below 0
							// always takes the else branch and a chance of 0.13 succeeds about 13%
							// of the time.
							if ((Math.random()) < chance) {
								// Both cost tags hold the target's magicule rounded to a whole
								// number, e.g. 42.6 becomes 43; only the key decides which of the
								// namer's pools it counts against.
								sourceentity.getPersistentData().func_74780_a("minusmaxmana", (Math.round(entity.getPersistentData().func_74769_h("magicule"))));
							} else {
								sourceentity.getPersistentData().func_74780_a("minusmana", (Math.round(entity.getPersistentData().func_74769_h("magicule"))));
							}
							// The namer's "naming" tag is used both as the visible name and as the
							// "named" marker, so it has to be read here before the next lines
							// clear it.
							entity.func_200203_b(new StringTextComponent((sourceentity.getPersistentData().func_74779_i("naming"))));
							entity.getPersistentData().func_74778_a("named", (sourceentity.getPersistentData().func_74779_i("naming")));
							sourceentity.getPersistentData().func_74778_a("naming", "");
							// Removing the naming effect means every further naming needs the
							// effect applied again.
							if (sourceentity instanceof LivingEntity)
								((LivingEntity) sourceentity).func_195063_d(NamingPotionEffect.potion);
							// The taming step only runs for a player namer; a non-player namer
							// still names the mob but does not become its owner.
							if ((entity instanceof TameableEntity) && (sourceentity instanceof PlayerEntity)) {
								((TameableEntity) entity).func_70903_f(true);
								((TameableEntity) entity).func_193101_c((PlayerEntity) sourceentity);
							}
							// Duration is in ticks, so 200 gives about 10 seconds of the species
							// evolution effect at amplifier 0.
							if (entity instanceof LivingEntity)
								((LivingEntity) entity).func_195064_c(new EffectInstance(SpeciesEvolutionPotionEffect.potion, 200, 0));
							// Every newly named mob gets "Follow and Fight" written to its
							// "AIMode" tag.
							entity.getPersistentData().func_74778_a("AIMode", "Follow and Fight");
							// The score reader returns 0 when the namer is not a player or the
							// objective does not exist yet, so only a stored negative score
							// triggers the reset.
							if (new Object() {
								public int getScore(String score) {
									if (sourceentity instanceof PlayerEntity) {
										Scoreboard _sc = ((PlayerEntity) sourceentity).func_96123_co();
										ScoreObjective _so = _sc.func_96518_b(score);
										if (_so != null) {
											Score _sco = _sc.func_96529_a(((PlayerEntity) sourceentity).func_195047_I_(), _so);
											return _sco.func_96652_c();
										}
									}
									return 0;
								}
							}.getScore("subordinates") < 0) {
								// A negative count is set to 0 first so the increment below starts
								// from zero, e.g. -3 becomes 0 and then 1.
								if (sourceentity instanceof PlayerEntity) {
									Scoreboard _sc = ((PlayerEntity) sourceentity).func_96123_co();
									ScoreObjective _so = _sc.func_96518_b("subordinates");
									if (_so == null) {
										_so = _sc.func_199868_a("subordinates", ScoreCriteria.field_96641_b, new StringTextComponent("subordinates"), ScoreCriteria.RenderType.INTEGER);
									}
									Score _sco = _sc.func_96529_a(((PlayerEntity) sourceentity).func_195047_I_(), _so);
									_sco.func_96647_c(0);
								}
							}
							// Creates the objective if needed and then sets the score to the
							// current value plus one; the read happens after creation, so a fresh
							// objective yields 1.
							if (sourceentity instanceof PlayerEntity) {
								Scoreboard _sc = ((PlayerEntity) sourceentity).func_96123_co();
								ScoreObjective _so = _sc.func_96518_b("subordinates");
								if (_so == null) {
									_so = _sc.func_199868_a("subordinates", ScoreCriteria.field_96641_b, new StringTextComponent("subordinates"), ScoreCriteria.RenderType.INTEGER);
								}
								Score _sco = _sc.func_96529_a(((PlayerEntity) sourceentity).func_195047_I_(), _so);
								_sco.func_96647_c(new Object() {
									public int getScore(String score) {
										if (sourceentity instanceof PlayerEntity) {
											Scoreboard _sc = ((PlayerEntity) sourceentity).func_96123_co();
											ScoreObjective _so = _sc.func_96518_b(score);
											if (_so != null) {
												Score _sco = _sc.func_96529_a(((PlayerEntity) sourceentity).func_195047_I_(), _so);
												return _sco.func_96652_c();
											}
										}
										return 0;
									}
								}.getScore("subordinates") + 1);
							}
							// The message re-reads the score just written, so it shows the new
							// total, e.g. "You now have 1 Named Subordinates."
							if (sourceentity instanceof PlayerEntity && !sourceentity.field_70170_p.func_201670_d()) {
								((PlayerEntity) sourceentity).func_146105_b(
										new StringTextComponent(((("\u00A76You now have ")
												+ new Object() {
													public int getScore(String score) {
														if (sourceentity instanceof PlayerEntity) {
															Scoreboard _sc = ((PlayerEntity) sourceentity).func_96123_co();
															ScoreObjective _so = _sc.func_96518_b(score);
															if (_so != null) {
																Score _sco = _sc.func_96529_a(((PlayerEntity) sourceentity).func_195047_I_(), _so);
																return _sco.func_96652_c();
															}
														}
														return 0;
													}
												}.getScore("subordinates"))
												+ "") + " Named Subordinates."),
										(false));
							}
						} else {
							// Reached when the namer's magicule is below the target's; nothing is
							// charged or changed.
							if (sourceentity instanceof PlayerEntity && !sourceentity.field_70170_p.func_201670_d()) {
								((PlayerEntity) sourceentity)
										.func_146105_b(new StringTextComponent(("\u00A7cOut of Magicule.")), (false));
							}
						}
					} else {
						if (sourceentity instanceof PlayerEntity && !sourceentity.field_70170_p.func_201670_d()) {
							((PlayerEntity) sourceentity)
									.func_146105_b(new StringTextComponent(("\u00A7cThe individual has already been named.")), (false));
						}
					}
				} else {
					// A target under the berserk effect refuses the name, and the check runs
					// before the "named" tag or magicule are looked at.
					if (sourceentity instanceof PlayerEntity && !sourceentity.field_70170_p.func_201670_d()) {
						((PlayerEntity) sourceentity)
								.func_146105_b(new StringTextComponent(("\u00A7cThe individual has lost its sanity to receive the name.")), (false));
					}
				}
			} else if ((entity instanceof PlayerEntity) || (entity instanceof ServerPlayerEntity)) {
				// Uses contains, so any race string with "Human" in it is refused, not just an
				// exact match.
				if (!(entity.getPersistentData().func_74779_i("PlayerRace")).contains("Human")) {
					// The target player must have set its "nameenable" flag; otherwise both
					// players are told in the else branch at the end.
					if (entity.getPersistentData().func_74767_n("nameenable")) {
						// Compares the namer's "owner" tag with the target's display name; this is
						// the tag written to a named player further down, so a named player cannot
						// name its own namer.
						if (!(sourceentity.getPersistentData().func_74779_i("owner")).equals((entity.func_145748_c_().getString()))) {
							// An empty Name in the capability means the target has not been named;
							// a target without the capability is checked against a freshly built
							// PlayerVariables.
							if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TtigraasModVariables.PlayerVariables())).Name).equals("")) {
								// Unlike the mob branch, the namer's magicule is compared with the
								// target's "maxmagicule", and that value is also what is charged
								// below.
								if ((sourceentity.getPersistentData().func_74769_h("magicule")) >= (entity.getPersistentData().func_74769_h("maxmagicule"))) {
									// Race strings are matched exactly, so a race not listed here,
									// including any other spelling, keeps chance 0.
									if (((entity.getPersistentData().func_74779_i("PlayerRace")).equals("Goblin")) || ((entity.getPersistentData().func_74779_i("PlayerRace")).equals("Slime"))) {
										chance = 0.1;
									} else if (((entity.getPersistentData().func_74779_i("PlayerRace")).equals("Hobgoblin")) || ((entity.getPersistentData().func_74779_i("PlayerRace")).equals("Lizardman"))
											|| ((entity.getPersistentData().func_74779_i("PlayerRace")).equals("Orc"))) {
										chance = 0.13;
									} else if (((entity.getPersistentData().func_74779_i("PlayerRace")).equals("Orge")) || ((entity.getPersistentData().func_74779_i("PlayerRace")).equals("Dragonewt")) || ((entity.getPersistentData().func_74779_i("PlayerRace")).equals("High Orc"))) {
										chance = 0.15;
									} else if (((entity.getPersistentData().func_74779_i("PlayerRace")).equals("Kijin")) || ((entity.getPersistentData().func_74779_i("PlayerRace")).equals("Vampire"))
											|| ((entity.getPersistentData().func_74779_i("PlayerRace")).equals("Lesser Demon"))) {
										chance = 0.18;
									} else if (((entity.getPersistentData().func_74779_i("PlayerRace")).equals("Greater Demon")) || ((entity.getPersistentData().func_74779_i("PlayerRace")).equals("Vampire Noble"))) {
										chance = 0.2;
									} else if ((entity.getPersistentData().func_74779_i("PlayerRace")).equals("Arch Demon")) {
										chance = 0.25;
									}
									// Same reduction as in the mob branch: ten times (amplifier +
									// 1) is subtracted, e.g. 0.25 - 10 = -9.75 with amplifier 0.
									if (new Object() {
										boolean check(Entity _ent) {
											if (_ent instanceof LivingEntity) {
												Collection<EffectInstance> effects = ((LivingEntity) _ent).func_70651_bq();
												for (EffectInstance effect : effects) {
													if (effect.func_188419_a() == CreatureAnalystPotionEffect.potion)
														return true;
												}
											}
											return false;
										}
									}.check(entity)) {
										chance += -1 * (10 * (new Object() {
											int check(Entity _ent) {
												if (_ent instanceof LivingEntity) {
													Collection<EffectInstance> effects = ((LivingEntity) _ent).func_70651_bq();
													for (EffectInstance effect : effects) {
														if (effect.func_188419_a() == CreatureAnalystPotionEffect.potion)
															return effect.func_76458_c();
													}
												}
												return 0;
											}
										}.check(entity) + 1));
									}
									// Math.random() is in [0, 1), so a reduced or zero chance
									// always charges "minusmana" here too.
									if ((Math.random()) < chance) {
										sourceentity.getPersistentData().func_74780_a("minusmaxmana", (Math.round(entity.getPersistentData().func_74769_h("maxmagicule"))));
									} else {
										sourceentity.getPersistentData().func_74780_a("minusmana", (Math.round(entity.getPersistentData().func_74769_h("maxmagicule"))));
									}
									{
										String _setval = sourceentity.func_145748_c_().getString();
										entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.Owner = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									// Also written to persistent data, since that tag is what the
									// owner check above reads when this player later tries naming.
									entity.getPersistentData().func_74778_a("owner", (sourceentity.func_145748_c_().getString()));
									// Here the namer's "naming" tag is copied but left in place,
									// whereas the mob branch clears it after use.
									entity.getPersistentData().func_74778_a("named", (sourceentity.getPersistentData().func_74779_i("naming")));
									// Same 200-tick effect as for mobs, with the two extra false
									// arguments passed to the EffectInstance constructor.
									if (entity instanceof LivingEntity)
										((LivingEntity) entity).func_195064_c(new EffectInstance(SpeciesEvolutionPotionEffect.potion, 200, 0, (false), (false)));
									// The named player's race takes skills from its namer as it evolves.
									RaceEvolveGainingSkillProcedure.executeProcedure(dependencies);
									if (sourceentity instanceof LivingEntity)
										((LivingEntity) sourceentity).func_195063_d(NamingPotionEffect.potion);
									// The target's "plusmaxmana" tag is a quarter of its max
									// magicule, rounded, e.g. 1000 gives 250 and 10 gives 3 (2.5
									// rounds up).
									entity.getPersistentData().func_74780_a("plusmaxmana", (Math.round((entity.getPersistentData().func_74769_h("maxmagicule")) * 0.25)));
								} else {
									// The namer had less magicule than the target's "maxmagicule";
									// nothing is charged or changed.
									if (sourceentity instanceof PlayerEntity && !sourceentity.field_70170_p.func_201670_d()) {
										((PlayerEntity) sourceentity)
												.func_146105_b(new StringTextComponent(("\u00A7cOut of Magicule.")), (false));
									}
								}
							} else {
								// Reached when the target's capability already holds a non-empty
								// Name.
								if (sourceentity instanceof PlayerEntity && !sourceentity.field_70170_p.func_201670_d()) {
									((PlayerEntity) sourceentity)
											.func_146105_b(new StringTextComponent(("\u00A7cThe individual has already been named.")), (false));
								}
							}
						} else {
							if (sourceentity instanceof PlayerEntity && !sourceentity.field_70170_p.func_201670_d()) {
								((PlayerEntity) sourceentity).func_146105_b(new StringTextComponent(("\u00A7cYou're trying to name your owner?")), (false));
							}
						}
					} else {
						// When naming is disabled, the target is told who tried and how to allow
						// it, and the namer gets a separate message below.
						if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
							((PlayerEntity) entity).func_146105_b(new StringTextComponent((("\u00A76" + sourceentity.func_145748_c_().getString())
									+ "" + " is trying to name you but failed. Do /nameenable to let them name you.")), (false));
						}
						if (sourceentity instanceof PlayerEntity && !sourceentity.field_70170_p.func_201670_d()) {
							((PlayerEntity) sourceentity)
									.func_146105_b(new StringTextComponent(("\u00A76The individual has disabled naming... Naming failed.")), (false));
						}
					}
				} else {
					// Reached for any race containing "Human"; only the namer is told.
					if (sourceentity instanceof PlayerEntity && !sourceentity.field_70170_p.func_201670_d()) {
						((PlayerEntity) sourceentity).func_146105_b(new StringTextComponent(("\u00A7cThe individual is a Human.")), (false));
					}
				}
			}
		}
	}
}
