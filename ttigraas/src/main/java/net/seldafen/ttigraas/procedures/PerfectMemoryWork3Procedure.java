/*
 * Moves Soul scoreboard points from a slain player to their killer. The nested GlobalTrigger
 * listens for LivingDeathEvent, packs position, world, victim, killer and event into a map, and
 * hands it to executeProcedure. That method requires the victim to be a player with at least 2
 * Soul, and the killer's Race must not contain "Human". A victim with the perfect_memory_ad
 * advancement pays out only to a killer holding shadow_striker_ad or merciless; otherwise any
 * player killer is paid. Each payout adds half the victim's Soul to the killer, messages the
 * killer, then sets the victim's Soul to that half.
 */
package net.seldafen.ttigraas.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.scoreboard.Score;
import net.minecraft.scoreboard.ScoreCriteria;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class PerfectMemoryWork3Procedure {
	/**
	 * The annotation registers this class on the Forge event bus, so its handler runs for every
	 * living death without manual registration.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onEntityDeath(LivingDeathEvent event) {
			if (event != null && event.getEntity() != null) {
				Entity entity = event.getEntity();
				// The killer can be null for a damage source with no attacking entity. It is still
				// stored, so the key exists and executeProcedure returns without a warning.
				Entity sourceentity = event.getSource().func_76346_g();
				double i = entity.func_226277_ct_();
				double j = entity.func_226278_cu_();
				double k = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", i);
				dependencies.put("y", j);
				dependencies.put("z", k);
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				dependencies.put("sourceentity", sourceentity);
				dependencies.put("event", event);
				executeProcedure(dependencies);
			}
		}
	}

	/**
	 * Both dependency checks follow the same pattern: an absent key logs a warning, and a null
	 * value returns quietly.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure PerfectMemoryWork3!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency sourceentity for procedure PerfectMemoryWork3!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// Each anonymous getScore reads a player's Soul score and returns 0 for a non-player or
		// when the objective does not exist. This condition therefore means victim Soul >= 2; a
		// victim with 1 point or no objective is skipped.
		if ((new Object() {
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
				}.getScore("Soul") < 2 ? false : true)
				&& (entity instanceof PlayerEntity || entity instanceof ServerPlayerEntity)
				&& !(sourceentity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).Race.contains("Human")) {
			// The advancement test only succeeds for a server player in a server world. Anywhere
			// else the victim counts as lacking perfect_memory_ad and falls to the plain killer
			// branch.
			if (entity instanceof ServerPlayerEntity
					&& entity.field_70170_p instanceof ServerWorld
					? ((ServerPlayerEntity) entity).func_192039_O()
							.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
									.func_192778_a(new ResourceLocation("ttigraas:perfect_memory_ad")))
							.func_192105_a()
					: false) {
				// Victims with Perfect Memory only lose souls to killers holding one of these advancements
				if ((sourceentity instanceof ServerPlayerEntity
						&& sourceentity.field_70170_p instanceof ServerWorld
						? ((ServerPlayerEntity) sourceentity).func_192039_O()
								.func_192747_a(((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
										.func_192778_a(new ResourceLocation("ttigraas:shadow_striker_ad")))
								.func_192105_a()
						: false)
						|| (sourceentity instanceof ServerPlayerEntity
								&& sourceentity.field_70170_p instanceof ServerWorld
								? ((ServerPlayerEntity) sourceentity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
												.func_192778_a(new ResourceLocation("ttigraas:merciless")))
										.func_192105_a()
								: false)) {
					{
						// The killer's new Soul is its current score plus half the victim's, using
						// integer division: with killer 5 and victim 7 it becomes 5 + 3 = 8. The
						// objective is created with integer display if it is missing. This step
						// must run before the victim's score is halved below, or the killer would
						// receive only a quarter.
						Entity _ent = sourceentity;
						if (_ent instanceof PlayerEntity) {
							Scoreboard _sc = ((PlayerEntity) _ent).func_96123_co();
							ScoreObjective _so = _sc.func_96518_b("Soul");
							if (_so == null)
								_so = _sc.func_199868_a("Soul", ScoreCriteria.field_96641_b,
										new StringTextComponent("Soul"), ScoreCriteria.RenderType.INTEGER);
							Score _scr = _sc.func_96529_a(((PlayerEntity) _ent).func_195047_I_(), _so);
							_scr.func_96647_c((int) ((new Object() {
								public int getScore(String score) {
									if (sourceentity instanceof PlayerEntity) {
										Scoreboard _sc = ((PlayerEntity) sourceentity).func_96123_co();
										ScoreObjective _so = _sc.func_96518_b(score);
										if (_so != null) {
											Score _scr = _sc.func_96529_a(
													((PlayerEntity) sourceentity).func_195047_I_(), _so);
											return _scr.func_96652_c();
										}
									}
									return 0;
								}
							}.getScore("Soul") + (new Object() {
								public int getScore(String score) {
									if (entity instanceof PlayerEntity) {
										Scoreboard _sc = ((PlayerEntity) entity).func_96123_co();
										ScoreObjective _so = _sc.func_96518_b(score);
										if (_so != null) {
											Score _scr = _sc.func_96529_a(
													((PlayerEntity) entity).func_195047_I_(), _so);
											return _scr.func_96652_c();
										}
									}
									return 0;
								}
							}.getScore("Soul") / 2))));
						}
					}
					// The reported amount recomputes victim Soul / 2 before the victim is halved,
					// so it matches the amount just added.
					if (sourceentity instanceof PlayerEntity && !sourceentity.field_70170_p.func_201670_d()) {
						((PlayerEntity) sourceentity).func_146105_b(new StringTextComponent(
								"" + ("You gained " + (new Object() {
									public int getScore(String score) {
										if (entity instanceof PlayerEntity) {
											Scoreboard _sc = ((PlayerEntity) entity).func_96123_co();
											ScoreObjective _so = _sc.func_96518_b(score);
											if (_so != null) {
												Score _scr = _sc.func_96529_a(
														((PlayerEntity) entity).func_195047_I_(), _so);
												return _scr.func_96652_c();
											}
										}
										return 0;
									}
								}.getScore("Soul") / 2) + "" + " Souls.")),
								(false));
					}
					{
						// The victim keeps half, rounded down: 7 becomes 3, so the odd point of an
						// odd score goes to neither player.
						Entity _ent = entity;
						if (_ent instanceof PlayerEntity) {
							Scoreboard _sc = ((PlayerEntity) _ent).func_96123_co();
							ScoreObjective _so = _sc.func_96518_b("Soul");
							if (_so == null)
								_so = _sc.func_199868_a("Soul", ScoreCriteria.field_96641_b,
										new StringTextComponent("Soul"), ScoreCriteria.RenderType.INTEGER);
							Score _scr = _sc.func_96529_a(((PlayerEntity) _ent).func_195047_I_(), _so);
							_scr.func_96647_c((int) (new Object() {
								public int getScore(String score) {
									if (entity instanceof PlayerEntity) {
										Scoreboard _sc = ((PlayerEntity) entity).func_96123_co();
										ScoreObjective _so = _sc.func_96518_b(score);
										if (_so != null) {
											Score _scr = _sc.func_96529_a(
													((PlayerEntity) entity).func_195047_I_(), _so);
											return _scr.func_96652_c();
										}
									}
									return 0;
								}
							}.getScore("Soul") / 2));
						}
					}
				}
			} else if (sourceentity instanceof PlayerEntity || sourceentity instanceof ServerPlayerEntity) {
				{
					// As above, the killer is credited first, while the victim's score is still
					// whole.
					Entity _ent = sourceentity;
					if (_ent instanceof PlayerEntity) {
						Scoreboard _sc = ((PlayerEntity) _ent).func_96123_co();
						ScoreObjective _so = _sc.func_96518_b("Soul");
						if (_so == null)
							_so = _sc.func_199868_a("Soul", ScoreCriteria.field_96641_b,
									new StringTextComponent("Soul"), ScoreCriteria.RenderType.INTEGER);
						Score _scr = _sc.func_96529_a(((PlayerEntity) _ent).func_195047_I_(), _so);
						_scr.func_96647_c((int) ((new Object() {
							public int getScore(String score) {
								if (sourceentity instanceof PlayerEntity) {
									Scoreboard _sc = ((PlayerEntity) sourceentity).func_96123_co();
									ScoreObjective _so = _sc.func_96518_b(score);
									if (_so != null) {
										Score _scr = _sc.func_96529_a(
												((PlayerEntity) sourceentity).func_195047_I_(), _so);
										return _scr.func_96652_c();
									}
								}
								return 0;
							}
						}.getScore("Soul") + (new Object() {
							public int getScore(String score) {
								if (entity instanceof PlayerEntity) {
									Scoreboard _sc = ((PlayerEntity) entity).func_96123_co();
									ScoreObjective _so = _sc.func_96518_b(score);
									if (_so != null) {
										Score _scr = _sc.func_96529_a(
												((PlayerEntity) entity).func_195047_I_(), _so);
										return _scr.func_96652_c();
									}
								}
								return 0;
							}
						}.getScore("Soul") / 2))));
					}
				}
				// This message is sent before the halving below, so it shows the amount actually
				// transferred.
				if (sourceentity instanceof PlayerEntity && !sourceentity.field_70170_p.func_201670_d()) {
					((PlayerEntity) sourceentity).func_146105_b(new StringTextComponent(
							"" + ("You gained " + (new Object() {
								public int getScore(String score) {
									if (entity instanceof PlayerEntity) {
										Scoreboard _sc = ((PlayerEntity) entity).func_96123_co();
										ScoreObjective _so = _sc.func_96518_b(score);
										if (_so != null) {
											Score _scr = _sc.func_96529_a(
													((PlayerEntity) entity).func_195047_I_(), _so);
											return _scr.func_96652_c();
										}
									}
									return 0;
								}
							}.getScore("Soul") / 2) + "" + " Souls.")),
							(false));
				}
				{
					// Halving the victim comes last. Doing it earlier would shrink both the
					// killer's gain and the reported figure.
					Entity _ent = entity;
					if (_ent instanceof PlayerEntity) {
						Scoreboard _sc = ((PlayerEntity) _ent).func_96123_co();
						ScoreObjective _so = _sc.func_96518_b("Soul");
						if (_so == null)
							_so = _sc.func_199868_a("Soul", ScoreCriteria.field_96641_b,
									new StringTextComponent("Soul"), ScoreCriteria.RenderType.INTEGER);
						Score _scr = _sc.func_96529_a(((PlayerEntity) _ent).func_195047_I_(), _so);
						_scr.func_96647_c((int) (new Object() {
							public int getScore(String score) {
								if (entity instanceof PlayerEntity) {
									Scoreboard _sc = ((PlayerEntity) entity).func_96123_co();
									ScoreObjective _so = _sc.func_96518_b(score);
									if (_so != null) {
										Score _scr = _sc.func_96529_a(
												((PlayerEntity) entity).func_195047_I_(), _so);
										return _scr.func_96652_c();
									}
								}
								return 0;
							}
						}.getScore("Soul") / 2));
					}
				}
			}
		}
	}
}
