/*
 * Lets a player whose "Skill1.0" persistent tag reads "Ruler" take a right-clicked entity as a
 * subordinate. The nested listener packs each entity-interaction event into a dependency map and
 * hands it to executeProcedure, which reads only the target and the player back out of it. A
 * tameable mob is taken when its "EP" tag is below the player's capability EP or its health is at
 * most 4, and another player is taken on the same test using both capability EP values. A taken
 * target gets the player's display name in its "owner" tag, a "ruled" flag and regeneration, and
 * the player's "Ruledsub" score rises by one.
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

public class RulerWork1Procedure {

	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
			Entity entity = event.getTarget();
			PlayerEntity sourceentity = event.getPlayer();
			// Events for a hand other than the player's active hand return here before any map is
			// built.
			if (!event.getHand().equals(sourceentity.func_184600_cs()))
				return;
			double x = event.getPos().func_177958_n();
			double y = event.getPos().func_177956_o();
			double z = event.getPos().func_177952_p();
			IWorld world = event.getWorld();

			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			dependencies.put("sourceentity", sourceentity);
			dependencies.put("event", event);
			RulerWork1Procedure.executeProcedure(dependencies);
		}
	}

	public static void executeProcedure(java.util.Map<String, Object> dependencies) {
		// An absent key logs a warning, while a key mapped to null returns quietly; either way
		// nothing below runs unless both entities are present.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure RulerWork1!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency sourceentity for procedure RulerWork1!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// Three gates: the player holds the skill, the target is not already tamed, and the
		// target's "owner" tag is not this player's display name. The owner write on capture makes
		// the last test false, so a taken target is not counted again.
		if (sourceentity.getPersistentData().func_74779_i("Skill1.0").equals("Ruler")
				&& (!(entity instanceof TameableEntity) || !((TameableEntity) entity).func_70909_n())
				&& !entity.getPersistentData().func_74779_i("owner").equals(sourceentity.func_145748_c_().getString())) {
			// Mobs that are not tameable enter this branch but match nothing, so they are left
			// alone.
			if (entity instanceof MobEntity) {
				// A missing "EP" tag reads as 0, so against a player EP of 5 the capture succeeds;
				// a health of exactly 4 qualifies whatever the EP values. A player without the
				// capability falls back to a fresh PlayerVariables.
				if (entity instanceof TameableEntity && (entity.getPersistentData().func_74769_h("EP") < (sourceentity
								.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TtigraasModVariables.PlayerVariables())).EP
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) <= 4)) {
					if ((entity instanceof TameableEntity) && (sourceentity instanceof PlayerEntity)) {
						((TameableEntity) entity).func_70903_f(true);
						((TameableEntity) entity).func_193101_c((PlayerEntity) sourceentity);
					}
					// The chat message goes out only on the server side of the world.
					if (sourceentity instanceof PlayerEntity && !sourceentity.field_70170_p.func_201670_d()) {
						((PlayerEntity) sourceentity).func_146105_b(new StringTextComponent(("\u00A76Got the target as a Subordinate.")), (false));
					}
					entity.getPersistentData().func_74778_a("owner", sourceentity.func_145748_c_().getString());
					{
						// Creates the dummy "Ruledsub" objective when it does not exist yet, then
						// sets the player's score to its current value plus one, so 2 becomes 3.
						// The inner getScore returns 0 when the objective is missing.
						Entity _ent = sourceentity;
						if (_ent instanceof PlayerEntity) {
							Scoreboard _sc = ((PlayerEntity) _ent).func_96123_co();
							ScoreObjective _so = _sc.func_96518_b("Ruledsub");
							if (_so == null)
								_so = _sc.func_199868_a("Ruledsub", ScoreCriteria.field_96641_b, new StringTextComponent("Ruledsub"), ScoreCriteria.RenderType.INTEGER);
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
							}.getScore("Ruledsub") + 1);
						}
					}
					// Regeneration for 200 ticks at amplifier 1.
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, (int) 200, (int) 1));
					}
					entity.getPersistentData().func_74757_a("ruled", (true));
				}
			} else {
				// Non-mob targets are handled only when they are players. The test mirrors the mob
				// branch but reads EP from both capabilities, and nothing is tamed.
				if ((entity instanceof ServerPlayerEntity || entity instanceof PlayerEntity)
						&& ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TtigraasModVariables.PlayerVariables())).EP < (sourceentity
										.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TtigraasModVariables.PlayerVariables())).EP
								|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) <= 4)) {
					if (sourceentity instanceof PlayerEntity && !sourceentity.field_70170_p.func_201670_d()) {
						((PlayerEntity) sourceentity).func_146105_b(new StringTextComponent(("\u00A76Got the target as a Subordinate.")), (false));
					}
					{
						Entity _ent = sourceentity;
						if (_ent instanceof PlayerEntity) {
							Scoreboard _sc = ((PlayerEntity) _ent).func_96123_co();
							ScoreObjective _so = _sc.func_96518_b("Ruledsub");
							if (_so == null)
								_so = _sc.func_199868_a("Ruledsub", ScoreCriteria.field_96641_b, new StringTextComponent("Ruledsub"), ScoreCriteria.RenderType.INTEGER);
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
							}.getScore("Ruledsub") + 1);
						}
					}
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, (int) 200, (int) 1));
					}
					// Owner and flag are written after the score here; the end state matches the
					// mob branch.
					entity.getPersistentData().func_74778_a("owner", sourceentity.func_145748_c_().getString());
					entity.getPersistentData().func_74757_a("ruled", (true));
				}
			}
		}
	}
}
