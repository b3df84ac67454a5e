/*
 * At the END of every player tick, players whose CanBeLord flag is set go to executeProcedure,
 * which keeps a per-player "starvtime" scoreboard score in step with their food level. At zero
 * food the score grows by one per tick, and the objective is created if it does not yet exist.
 * Once food is above zero, a positive score is set back to 0. Reads go through anonymous getScore
 * helpers that return 0 when the entity is not a player or the objective is missing, so a read
 * never creates the objective.
 */
package net.seldafen.ttigraas.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.scoreboard.Score;
import net.minecraft.scoreboard.ScoreCriteria;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class OrcCanBeLordProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				dependencies.put("event", event);
				// The condition is CanBeLord together with food at zero, a positive starvtime, or
				// food above zero. For a non-player, the food level reads as 0.
				if ((((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).CanBeLord == true)
						&& ((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).func_71024_bL().func_75116_a() : 0) == 0)
								|| ((new Object() {
									// The anonymous object lets the score lookup sit inside the
									// expression while it captures entity from the enclosing
									// method.
									public int getScore(String score) {
										if (entity instanceof PlayerEntity) {
											Scoreboard _sc = ((PlayerEntity) entity).func_96123_co();
											ScoreObjective _so = _sc.func_96518_b(score);
											if (_so != null) {
												// The Score is found by passing the player's
												// func_195047_I_ and the objective to func_96529_a,
												// and its value is read with func_96652_c.
												Score _scr = _sc.func_96529_a(((PlayerEntity) entity).func_195047_I_(), _so);
												return _scr.func_96652_c();
											}
										}
										return 0;
									}
								}.getScore("starvtime")) > 0)
								|| ((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).func_71024_bL().func_75116_a() : 0)) > 0)))) {
					executeProcedure(dependencies);
				}
			}
		}
	}

	/**
	 * Called each tick from the trigger. It returns early if no entity was supplied, and logs a
	 * warning only when the "entity" key is absent.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure OrcCanBeLord!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The trigger's condition is checked again here, so a direct call with a player who does
		// not qualify changes nothing.
		if ((((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).CanBeLord == true)
				&& ((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).func_71024_bL().func_75116_a() : 0) == 0)
						|| ((new Object() {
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
						}.getScore("starvtime")) > 0) || (((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).func_71024_bL().func_75116_a() : 0) > 0)))) {
			// Count ticks spent at zero food in "starvtime"; reset it once the player has food again.
			if (((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).func_71024_bL().func_75116_a() : 0) == 0) {
				if (entity instanceof PlayerEntity) {
					Scoreboard _sc = ((PlayerEntity) entity).func_96123_co();
					ScoreObjective _so = _sc.func_96518_b("starvtime");
					// Creating the objective here means the first tick spent at zero food brings
					// it into existence, giving the increment a score to write to.
					if (_so == null)
						_so = _sc.func_199868_a("starvtime", ScoreCriteria.field_96641_b, new StringTextComponent("starvtime"), ScoreCriteria.RenderType.INTEGER);
					Score _scr = _sc.func_96529_a(((PlayerEntity) entity).func_195047_I_(), _so);
					// The new value is a fresh lookup plus one. For example, a stored 40 becomes
					// 41, and a just-created objective reads 0 and becomes 1.
					_scr.func_96647_c(((int) ((new Object() {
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
					}.getScore("starvtime"))) + 1));
				}
			} else if (((new Object() {
				// Food is above zero on this path. Only a positive score triggers the reset, so a
				// player who never starved does not have the objective created.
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
			}.getScore("starvtime")) > 0)) {
				if (entity instanceof PlayerEntity) {
					Scoreboard _sc = ((PlayerEntity) entity).func_96123_co();
					ScoreObjective _so = _sc.func_96518_b("starvtime");
					// getScore returns a positive value only when it found the objective, so on
					// this path the lookup succeeds and the creation line is not needed.
					if (_so == null)
						_so = _sc.func_199868_a("starvtime", ScoreCriteria.field_96641_b, new StringTextComponent("starvtime"), ScoreCriteria.RenderType.INTEGER);
					Score _scr = _sc.func_96529_a(((PlayerEntity) entity).func_195047_I_(), _so);
					// The score is set to 0 rather than removed, so the next tick spent at zero
					// food counts again from 1.
					_scr.func_96647_c((0));
				}
			}
		}
	}
}
