/*
 * Reacts to the death of any living entity by notifying its owning players and adjusting their
 * scoreboard counters. A nested handler on the Forge event bus packs the death event into a
 * dependency map and calls executeProcedure, which reads only the entity and its world. The dead
 * entity's persistent "owner" string is compared with each player's display name. For every match,
 * the first set flag among slothed, puppeted, ruled and greeded picks one objective to lower by
 * one. With no flag set, "subordinates" drops by one and "subordie" rises by one.
 */
package net.seldafen.ttigraas.procedures;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.scoreboard.Score;
import net.minecraft.scoreboard.ScoreCriteria;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.seldafen.ttigraas.TtigraasMod;

public class SubordinatesDieProcedure {
	/**
	 * The annotation registers the static handler on the event bus, so it runs for every
	 * LivingDeathEvent without manual registration.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onEntityDeath(LivingDeathEvent event) {
			if (event != null && event.getEntity() != null) {
				Entity entity = event.getEntity();
				// The causing entity is stored in the map even when it is null, because HashMap
				// accepts null values. executeProcedure never checks it.
				Entity sourceentity = event.getSource().func_76346_g();
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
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

	/**
	 * Requires "entity" and "world". Each is checked the same way: absent logs a warning, null
	 * returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure SubordinatesDie!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure SubordinatesDie!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		// Reading a missing string key from persistent data yields an empty string, so entities
		// without an owner fall through and nothing happens.
		if (!(entity.getPersistentData().func_74779_i("owner").equals(""))) {
			// Loops over a copy of the world's player list, so the list can change without
			// disturbing iteration. Every player whose display name equals the owner string is
			// updated, so players sharing that name would each be changed.
			for (Entity entityiterator : new ArrayList<>(world.func_217369_A())) {
				if (entityiterator.func_145748_c_().getString().equals((entity.getPersistentData().func_74779_i("owner")))) {
					// Flags are tested in a fixed order (slothed, puppeted, ruled, greeded), and
					// only the first true one applies. A missing flag key reads as false.
					if (entity.getPersistentData().func_74767_n("slothed")) {
						if (entityiterator instanceof PlayerEntity && !entityiterator.field_70170_p.func_201670_d())
							((PlayerEntity) entityiterator).func_146105_b(
									new StringTextComponent("\u00A7eYour " + "Subordinate [by Sloth] " + (entity.func_145748_c_().getString()) + ""
											+ " " + "died."),
									(false));
						{
							Entity _ent = entityiterator;
							if (_ent instanceof PlayerEntity) {
								Scoreboard _sc = ((PlayerEntity) _ent).func_96123_co();
								ScoreObjective _so = _sc.func_96518_b(("Slothsub"));
								// The objective is created on demand as a dummy integer objective,
								// so the read-modify-write below always has a score to change.
								if (_so == null) {
									_so = _sc.func_199868_a(("Slothsub"), ScoreCriteria.field_96641_b,
											new StringTextComponent(("Slothsub")), ScoreCriteria.RenderType.INTEGER);
								}
								Score _scr;
								// Gets or creates this player's entry, which starts at 0. So the
								// first recorded death with no prior score leaves Slothsub at -1.
								_scr = _sc.func_96529_a(((PlayerEntity) _ent).func_195047_I_(), _so);
								// The helper re-reads the same score. It returns 0 only when the
								// objective is missing, which cannot happen here because it was
								// just ensured. The new value is the old one minus one, e.g. 4
								// becomes 3.
								_scr.func_96647_c(new Object() {
									public int getScore(String score) {
										if (entityiterator instanceof PlayerEntity) {
											Scoreboard _sc = ((PlayerEntity) entityiterator).func_96123_co();
											ScoreObjective _so = _sc.func_96518_b(score);
											if (_so != null) {
												Score _scr = _sc
														.func_96529_a(((PlayerEntity) entityiterator).func_195047_I_(), _so);
												return _scr.func_96652_c();
											}
										}
										return 0;
									}
								}.getScore(("Slothsub")) - (1));
							}
						}
					} else {
						// Puppet branch, reached only when slothed is false. It follows the same
						// message-then-decrement steps with the "Puppet" objective.
						if (entity.getPersistentData().func_74767_n("puppeted")) {
							if (entityiterator instanceof PlayerEntity && !entityiterator.field_70170_p.func_201670_d())
								((PlayerEntity) entityiterator).func_146105_b(new StringTextComponent(
										"\u00A7eYour " + "Puppet " + (entity.func_145748_c_().getString()) + "" + " " + "died."), (false));
							{
								Entity _ent = entityiterator;
								if (_ent instanceof PlayerEntity) {
									Scoreboard _sc = ((PlayerEntity) _ent).func_96123_co();
									ScoreObjective _so = _sc.func_96518_b(("Puppet"));
									if (_so == null) {
										_so = _sc.func_199868_a(("Puppet"), ScoreCriteria.field_96641_b,
												new StringTextComponent(("Puppet")), ScoreCriteria.RenderType.INTEGER);
									}
									Score _scr;
									_scr = _sc.func_96529_a(((PlayerEntity) _ent).func_195047_I_(), _so);
									_scr.func_96647_c(new Object() {
										public int getScore(String score) {
											if (entityiterator instanceof PlayerEntity) {
												Scoreboard _sc = ((PlayerEntity) entityiterator).func_96123_co();
												ScoreObjective _so = _sc.func_96518_b(score);
												if (_so != null) {
													Score _scr = _sc
															.func_96529_a(((PlayerEntity) entityiterator).func_195047_I_(), _so);
													return _scr.func_96652_c();
												}
											}
											return 0;
										}
									}.getScore(("Puppet")) - (1));
								}
							}
						} else if (entity.getPersistentData().func_74767_n("ruled")) {
							// Ruled branch: the "Ruledsub" objective is lowered by one after the
							// yellow message.
							if (entityiterator instanceof PlayerEntity && !entityiterator.field_70170_p.func_201670_d())
								((PlayerEntity) entityiterator).func_146105_b(
										new StringTextComponent("\u00A7eYour " + "Subordinate [by Ruler] " + (entity.func_145748_c_().getString()) + ""
												+ " " + "died."),
										(false));
							{
								Entity _ent = entityiterator;
								if (_ent instanceof PlayerEntity) {
									Scoreboard _sc = ((PlayerEntity) _ent).func_96123_co();
									ScoreObjective _so = _sc.func_96518_b(("Ruledsub"));
									if (_so == null) {
										_so = _sc.func_199868_a(("Ruledsub"), ScoreCriteria.field_96641_b,
												new StringTextComponent(("Ruledsub")), ScoreCriteria.RenderType.INTEGER);
									}
									Score _scr;
									_scr = _sc.func_96529_a(((PlayerEntity) _ent).func_195047_I_(), _so);
									_scr.func_96647_c(new Object() {
										public int getScore(String score) {
											if (entityiterator instanceof PlayerEntity) {
												Scoreboard _sc = ((PlayerEntity) entityiterator).func_96123_co();
												ScoreObjective _so = _sc.func_96518_b(score);
												if (_so != null) {
													Score _scr = _sc
															.func_96529_a(((PlayerEntity) entityiterator).func_195047_I_(), _so);
													return _scr.func_96652_c();
												}
											}
											return 0;
										}
									}.getScore(("Ruledsub")) - (1));
								}
							}
						} else if (entity.getPersistentData().func_74767_n("greeded")) {
							// Greeded branch, the last flag checked: the "Greedsub" objective is
							// lowered by one.
							if (entityiterator instanceof PlayerEntity && !entityiterator.field_70170_p.func_201670_d())
								((PlayerEntity) entityiterator).func_146105_b(
										new StringTextComponent("\u00A7eYour " + "Subordinate [by Greed] " + (entity.func_145748_c_().getString()) + ""
												+ " " + "died."),
										(false));
							{
								Entity _ent = entityiterator;
								if (_ent instanceof PlayerEntity) {
									Scoreboard _sc = ((PlayerEntity) _ent).func_96123_co();
									ScoreObjective _so = _sc.func_96518_b(("Greedsub"));
									if (_so == null) {
										_so = _sc.func_199868_a(("Greedsub"), ScoreCriteria.field_96641_b,
												new StringTextComponent(("Greedsub")), ScoreCriteria.RenderType.INTEGER);
									}
									Score _scr;
									_scr = _sc.func_96529_a(((PlayerEntity) _ent).func_195047_I_(), _so);
									_scr.func_96647_c(new Object() {
										public int getScore(String score) {
											if (entityiterator instanceof PlayerEntity) {
												Scoreboard _sc = ((PlayerEntity) entityiterator).func_96123_co();
												ScoreObjective _so = _sc.func_96518_b(score);
												if (_so != null) {
													Score _scr = _sc
															.func_96529_a(((PlayerEntity) entityiterator).func_195047_I_(), _so);
													return _scr.func_96652_c();
												}
											}
											return 0;
										}
									}.getScore(("Greedsub")) - (1));
								}
							}
						} else {
							{
								// No flag set: "subordinates" is lowered first, then "subordie" is
								// raised, then a message is sent. For example, subordinates 3 and
								// subordie 0 become 2 and 1.
								Entity _ent = entityiterator;
								if (_ent instanceof PlayerEntity) {
									Scoreboard _sc = ((PlayerEntity) _ent).func_96123_co();
									ScoreObjective _so = _sc.func_96518_b(("subordinates"));
									if (_so == null) {
										_so = _sc.func_199868_a(("subordinates"), ScoreCriteria.field_96641_b,
												new StringTextComponent(("subordinates")), ScoreCriteria.RenderType.INTEGER);
									}
									Score _scr;
									_scr = _sc.func_96529_a(((PlayerEntity) _ent).func_195047_I_(), _so);
									_scr.func_96647_c(new Object() {
										public int getScore(String score) {
											if (entityiterator instanceof PlayerEntity) {
												Scoreboard _sc = ((PlayerEntity) entityiterator).func_96123_co();
												ScoreObjective _so = _sc.func_96518_b(score);
												if (_so != null) {
													Score _scr = _sc
															.func_96529_a(((PlayerEntity) entityiterator).func_195047_I_(), _so);
													return _scr.func_96652_c();
												}
											}
											return 0;
										}
									}.getScore(("subordinates")) - (1));
								}
							}
							{
								Entity _ent = entityiterator;
								if (_ent instanceof PlayerEntity) {
									Scoreboard _sc = ((PlayerEntity) _ent).func_96123_co();
									// The only objective here that goes up on a death. It is
									// created the same way if missing, so the first increment
									// gives 1.
									ScoreObjective _so = _sc.func_96518_b(("subordie"));
									if (_so == null) {
										_so = _sc.func_199868_a(("subordie"), ScoreCriteria.field_96641_b,
												new StringTextComponent(("subordie")), ScoreCriteria.RenderType.INTEGER);
									}
									Score _scr;
									_scr = _sc.func_96529_a(((PlayerEntity) _ent).func_195047_I_(), _so);
									_scr.func_96647_c(new Object() {
										public int getScore(String score) {
											if (entityiterator instanceof PlayerEntity) {
												Scoreboard _sc = ((PlayerEntity) entityiterator).func_96123_co();
												ScoreObjective _so = _sc.func_96518_b(score);
												if (_so != null) {
													Score _scr = _sc
															.func_96529_a(((PlayerEntity) entityiterator).func_195047_I_(), _so);
													return _scr.func_96652_c();
												}
											}
											return 0;
										}
									}.getScore(("subordie")) + (1));
								}
							}
							if (entityiterator instanceof PlayerEntity && !entityiterator.field_70170_p.func_201670_d())
								((PlayerEntity) entityiterator).func_146105_b(new StringTextComponent(
										"\u00A7cYour subordinate, " + (entity.func_145748_c_().getString()) + "" + " " + "died."), (false));
						}
					}
				}
			}
		}
	}
}
