/*
 * Lets a player whose first skill slot holds Greed claim another entity by right-clicking it. The
 * nested subscriber packs the click into a dependency map and calls executeProcedure. That method
 * checks the clicker's skill, the target's tame state and stored owner, then compares EP values or
 * the target's func_110143_aJ() value. A qualifying tameable mob is tamed to the clicker, while a
 * qualifying player is only marked. On both paths the clicker gets a message and a Greedsub score
 * raised by one, the target gets an effect, and owner and greeded are written to its persistent
 * data.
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
import net.minecraft.world.IWorld;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class GreedWork1Procedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
			Entity entity = event.getTarget();
			PlayerEntity sourceentity = event.getPlayer();
			// The interact event can arrive once per hand, and only the one whose hand equals the
			// player's func_184600_cs() goes on.
			if (event.getHand() != sourceentity.func_184600_cs()) {
				return;
			}
			double i = event.getPos().func_177958_n();
			double j = event.getPos().func_177956_o();
			double k = event.getPos().func_177952_p();
			IWorld world = event.getWorld();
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

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, while a key that is present with a null value returns
		// without logging.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure GreedWork1!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency sourceentity for procedure GreedWork1!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// The gate reads the clicker's Skill1.0 key, the slot-one key the slot procedures write,
		// so Greed in another slot does not enable claiming.
		if (sourceentity.getPersistentData().func_74779_i("Skill1.0").equals("Greed")) {
			// Tamed tameables are skipped, and so is any target whose stored owner equals the
			// clicker's display name, so clicking an already claimed target again does nothing.
			if (!((entity instanceof TameableEntity) && ((TameableEntity) entity).func_70909_n())) {
				if (!((entity.getPersistentData().func_74779_i("owner")).equals(sourceentity.func_145748_c_().getString()))) {
					if (entity instanceof MobEntity) {
						// Only tameable mobs qualify. The target's persistent EP must be below
						// twice the clicker's capability EP, or its func_110143_aJ() value must be
						// at most 4. With clicker EP 10 the limit is 20, so a mob at EP 15 passes,
						// and one at EP 25 passes only at 4 or less. A clicker without the
						// capability is measured against a fresh PlayerVariables.
						if (((entity instanceof TameableEntity) && ((entity.getPersistentData().func_74769_h("EP") < (sourceentity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY,
								null).orElse(new TtigraasModVariables.PlayerVariables())).EP * 2)
								|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) <= 4))) {
							if ((entity instanceof TameableEntity) && (sourceentity instanceof PlayerEntity)) {
								((TameableEntity) entity).func_70903_f(true);
								((TameableEntity) entity).func_193101_c((PlayerEntity) sourceentity);
							}
							if ((sourceentity instanceof PlayerEntity)) {
								// The message is sent only while func_201670_d() is false on the
								// clicker's world.
								if (!sourceentity.field_70170_p.func_201670_d()) {
									((PlayerEntity) sourceentity).func_146105_b(new StringTextComponent(("\u00A76Got the target work for you.")), false);
								}
							}
							// The owner is stored as the clicker's display-name string, the same
							// value the owner check compares against.
							entity.getPersistentData().func_74778_a("owner", sourceentity.func_145748_c_().getString());
							{
								Entity _ent = sourceentity;
								if (_ent instanceof PlayerEntity) {
									Scoreboard _sc = ((PlayerEntity) _ent).func_96123_co();
									ScoreObjective _so = _sc.func_96518_b("Greedsub");
									// The objective is created on first use, so the score lookup
									// below always finds it.
									if (_so == null)
										_so = _sc.func_199868_a("Greedsub", ScoreCriteria.field_96641_b, new StringTextComponent("Greedsub"), ScoreCriteria.RenderType.INTEGER);
									Score _scr = _sc.func_96529_a(((PlayerEntity) _ent).func_195047_I_(), _so);
									// The new score is the current one plus one. The helper
									// re-reads it by objective name and returns 0 for an absent
									// objective, so a fresh entry goes from 0 to 1.
									_scr.func_96647_c(new Object() {
										public int score(String score) {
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
									}.score("Greedsub") + 1);
								}
							}
							if (entity instanceof LivingEntity) {
								((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, (int) 200, (int) 1));
							}
							entity.getPersistentData().func_74757_a("greeded", (true));
						}
					} else {
						// Non-mob targets qualify only when they are players, and their EP comes
						// from their capability rather than persistent data. The same rule
						// applies: below twice the clicker's EP, or a value of 4 or less. Nothing
						// is tamed on this path.
						if ((entity instanceof ServerPlayerEntity || entity instanceof PlayerEntity)
								&& ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).EP < (sourceentity
								.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).EP * 2
								|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) <= 4)) {
							if ((sourceentity instanceof PlayerEntity)) {
								if (!sourceentity.field_70170_p.func_201670_d()) {
									((PlayerEntity) sourceentity).func_146105_b(new StringTextComponent(("\u00A76Got the target work for you.")), false);
								}
							}
							{
								Entity _ent = sourceentity;
								if (_ent instanceof PlayerEntity) {
									Scoreboard _sc = ((PlayerEntity) _ent).func_96123_co();
									ScoreObjective _so = _sc.func_96518_b("Greedsub");
									if (_so == null)
										_so = _sc.func_199868_a("Greedsub", ScoreCriteria.field_96641_b, new StringTextComponent("Greedsub"), ScoreCriteria.RenderType.INTEGER);
									Score _scr = _sc.func_96529_a(((PlayerEntity) _ent).func_195047_I_(), _so);
									_scr.func_96647_c(new Object() {
										public int score(String score) {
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
									}.score("Greedsub") + 1);
								}
							}
							if (entity instanceof LivingEntity) {
								((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, (int) 200, (int) 1));
							}
							// Here the owner is written after the score and effect, but the stored
							// end state matches the mob path.
							entity.getPersistentData().func_74778_a("owner", sourceentity.func_145748_c_().getString());
							entity.getPersistentData().func_74757_a("greeded", (true));
						}
					}
				}
			}
		}
	}
}
