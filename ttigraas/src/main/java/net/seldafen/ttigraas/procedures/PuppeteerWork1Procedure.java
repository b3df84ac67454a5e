/*
 * Turns a right-clicked entity into a "puppet" of the clicking entity when the clicker's
 * persistent "Skill1.0" string equals "Puppeteer". The event hook packs the interaction into a
 * string-keyed map and hands it to executeProcedure, which reads only "entity" and "sourceentity".
 * A target must pass a nested chain of checks: it fails the TameableEntity test, is not already
 * owned under the clicker's name, and has a LivingEntity value of at most 4. Players are captured
 * by comparing EP from the shared capability, and tameable mobs by a persistent "EP" number.
 * Success writes "owner" and "puppeted" into the target's persistent data and raises the clicker's
 * "Puppet" score by one.
 */
package net.seldafen.ttigraas.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.scoreboard.Score;
import net.minecraft.scoreboard.ScoreCriteria;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class PuppeteerWork1Procedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
			// only react to the player's active hand
			if (event.getHand() != event.getPlayer().func_184600_cs())
				return;
			// Keys here must match the names executeProcedure looks up; the position and world are
			// passed along as well.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", (double) event.getPos().func_177958_n());
			dependencies.put("y", (double) event.getPos().func_177956_o());
			dependencies.put("z", (double) event.getPos().func_177952_p());
			dependencies.put("world", event.getWorld());
			dependencies.put("entity", event.getTarget());
			dependencies.put("sourceentity", event.getPlayer());
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key logs a warning, while a key present with a null value returns silently;
		// either way nothing changes.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure PuppeteerWork1!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency sourceentity for procedure PuppeteerWork1!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		if ((sourceentity.getPersistentData().func_74779_i("Skill1.0")).equals("Puppeteer")) {
			// Tameable targets for which func_70909_n is true are skipped outright.
			if (!(entity instanceof TameableEntity && ((TameableEntity) entity).func_70909_n())) {
				if (!((entity.getPersistentData().func_74779_i("owner")).equals((sourceentity.func_145748_c_().getString())))) {
					// Non-living targets get -1, so they pass this gate; a living target passes at
					// 4.0 or below, e.g. 3.5 passes and 4.5 does not.
					if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1.0F) <= 4.0F) {
						// Non-mobs continue to the player-only path below; mobs take the else
						// branch, where only tameable ones can be captured.
						if (!(entity instanceof MobEntity)) {
							if (entity instanceof ServerPlayerEntity || (entity instanceof PlayerEntity)) {
								// A missing capability falls back to a freshly built
								// PlayerVariables, so its default EP is compared; a tie fails
								// because the test is strictly less-than.
								if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).EP < ((sourceentity
										.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).EP))) {
									// The chat message is sent only when func_201670_d is false.
									if (sourceentity instanceof PlayerEntity && !sourceentity.field_70170_p.func_201670_d()) {
										((PlayerEntity) sourceentity).func_146105_b(new StringTextComponent(("\u00A76" + "Got the target as a puppet.")), (false));
									}
									{
										Entity _ent = sourceentity;
										if (_ent instanceof PlayerEntity) {
											Scoreboard _sc = ((PlayerEntity) _ent).func_96123_co();
											// The objective is created on first use, so the
											// getScore lookup below finds it.
											ScoreObjective _so = _sc.func_96518_b("Puppet");
											if (_so == null) {
												_so = _sc.func_199868_a("Puppet", ScoreCriteria.field_96641_b,
														new StringTextComponent("Puppet"), ScoreCriteria.RenderType.INTEGER);
											}
											Score _scr = _sc.func_96529_a(((PlayerEntity) _ent).func_195047_I_(), _so);
											// The new value is the current score plus one, e.g. 3
											// becomes 4; the anonymous getScore reads the same
											// objective again and would yield 0 if it were
											// missing.
											_scr.func_96647_c(new Object() {
												public int getScore(String score) {
													if (sourceentity instanceof PlayerEntity) {
														Scoreboard _sc = ((PlayerEntity) sourceentity).func_96123_co();
														ScoreObjective _so = _sc.func_96518_b(score);
														if (_so != null) {
															Score _scr = _sc.func_96529_a(((PlayerEntity) sourceentity).func_195047_I_(), _so);
															return _scr.func_96652_c();
														}
													}
													return 0;
												}
											}.getScore("Puppet") + 1);
										}
									}
									// Applies effect field_76428_l for 200 ticks at amplifier 1.
									if (entity instanceof LivingEntity) {
										((LivingEntity) entity)
												.func_195064_c(new EffectInstance(Effects.field_76428_l, (int) 200, (int) 1));
									}
									// Storing the clicker's name here is what makes the owner
									// check above reject a second capture by the same clicker.
									entity.getPersistentData().func_74778_a("owner", (sourceentity.func_145748_c_().getString()));
									entity.getPersistentData().func_74757_a("puppeted", (true));
								}
							}
						} else if (entity instanceof TameableEntity && (entity.getPersistentData().func_74769_h("EP")) < ((sourceentity
								.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).EP)) {
							// The mob is handed to the clicker only when the clicker is a player;
							// the type test on entity repeats the else-if condition.
							if (entity instanceof TameableEntity && sourceentity instanceof PlayerEntity) {
								((TameableEntity) entity).func_70903_f((true));
								((TameableEntity) entity)
										.func_193101_c((PlayerEntity) sourceentity);
							}
							if (sourceentity instanceof PlayerEntity && !sourceentity.field_70170_p.func_201670_d()) {
								((PlayerEntity) sourceentity).func_146105_b(new StringTextComponent(("\u00A76" + "Got the target as a puppet.")), (false));
							}
							// The same writes as the player path happen here in a different order,
							// with the message before the score and "puppeted" set last.
							entity.getPersistentData().func_74778_a("owner", (sourceentity.func_145748_c_().getString()));
							{
								Entity _ent = sourceentity;
								if (_ent instanceof PlayerEntity) {
									Scoreboard _sc = ((PlayerEntity) _ent).func_96123_co();
									ScoreObjective _so = _sc.func_96518_b("Puppet");
									if (_so == null) {
										_so = _sc.func_199868_a("Puppet", ScoreCriteria.field_96641_b,
												new StringTextComponent("Puppet"), ScoreCriteria.RenderType.INTEGER);
									}
									Score _scr = _sc.func_96529_a(((PlayerEntity) _ent).func_195047_I_(), _so);
									_scr.func_96647_c(new Object() {
										public int getScore(String score) {
											if (sourceentity instanceof PlayerEntity) {
												Scoreboard _sc = ((PlayerEntity) sourceentity).func_96123_co();
												ScoreObjective _so = _sc.func_96518_b(score);
												if (_so != null) {
													Score _scr = _sc.func_96529_a(((PlayerEntity) sourceentity).func_195047_I_(), _so);
													return _scr.func_96652_c();
												}
											}
											return 0;
										}
									}.getScore("Puppet") + 1);
								}
							}
							if (entity instanceof LivingEntity) {
								((LivingEntity) entity)
										.func_195064_c(new EffectInstance(Effects.field_76428_l, (int) 200, (int) 1));
							}
							entity.getPersistentData().func_74757_a("puppeted", (true));
						}
					}
				}
			}
		}
	}
}
