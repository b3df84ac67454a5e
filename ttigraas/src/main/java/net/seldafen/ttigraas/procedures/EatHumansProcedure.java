/*
 * Grants ttigraas advancements and a Soul score point to a player who kills certain mod entities.
 * A Forge death listener puts the dying entity, the entity taken from the damage source, and the
 * event into a string-keyed map, then passes the map to executeProcedure. That method checks the
 * two entity entries and then runs independent type checks on the dead entity. Each matching
 * branch either adds one to the player's Soul objective or completes a named advancement by
 * granting its remaining criteria. The Otherworlder branch also picks an advancement from a string
 * stored in the dead entity's persistent data.
 */
package net.seldafen.ttigraas.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.scoreboard.Score;
import net.minecraft.scoreboard.ScoreCriteria;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.entity.OtherworlderEntity;
import net.seldafen.ttigraas.entity.ShizueEntity;
import net.seldafen.ttigraas.entity.ShizueIfritEntity;
import net.seldafen.ttigraas.entity.ShizueIzawaEntity;

public class EatHumansProcedure {
	/**
	 * The annotation registers this class on the Forge event bus, so onEntityDeath runs for each
	 * LivingDeathEvent posted there without a manual registration call.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onEntityDeath(LivingDeathEvent event) {
			// All three keys are always put. A death with no source entity therefore reaches
			// executeProcedure as a present key holding null, and the method returns without a
			// warning.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", event.getEntity());
			dependencies.put("sourceentity", event.getSource().func_76346_g());
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	/**
	 * Expects Entity values under "entity" and "sourceentity", and nothing happens unless both are
	 * non-null. The checks run in order, so a missing entity is reported before the source entity
	 * is looked at.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			// An absent key is logged as a missing dependency, while a key that is present but
			// null returns silently. Either way, nothing below runs.
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure EatHumans!");
			return;
		} else if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency sourceentity for procedure EatHumans!");
			return;
		}
		// The casts assume callers store Entity instances under these keys; any other value type
		// throws ClassCastException here.
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// Each dead-entity type check below is a separate if, not an else-if, so every block is
		// evaluated independently against the same pair of entities.
		if (entity instanceof OtherworlderEntity.CustomEntity) {
			// The Soul score only needs a PlayerEntity, whereas the advancement branches further
			// down need a ServerPlayerEntity because they reach its server reference.
			if (sourceentity instanceof PlayerEntity) {
				Scoreboard _sc = ((PlayerEntity) sourceentity).func_96123_co();
				ScoreObjective _so = _sc.func_96518_b("Soul");
				// The objective is created on first use with an integer render type, so the first
				// kill that gets here sets up Soul for the whole scoreboard.
				if (_so == null) {
					_so = _sc.func_199868_a("Soul", ScoreCriteria.field_96641_b, new StringTextComponent("Soul"),
							ScoreCriteria.RenderType.INTEGER);
				}
				Score _scr = _sc.func_96529_a(((PlayerEntity) sourceentity).func_195047_I_(), _so);
				// Sets the score to the value read back by the helper plus one. A player with 4
				// Soul points ends with 5, and a fresh entry goes from 0 to 1.
				_scr.func_96647_c(new Object() {
					// Looks the objective up again by name and returns 0 when it does not exist.
					// Since the objective was ensured just above, this path finds it.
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
				}.getScore("Soul") + (1));
			}
			// The persistent-data string Skill1.0 on the dead entity selects at most one
			// advancement. The else-if chain compares it to four fixed values, and any other value
			// grants nothing here.
			if ((((entity.getPersistentData().func_74779_i("Skill1.0"))).equals("Berserker"))) {
				if (sourceentity instanceof ServerPlayerEntity) {
					// Resolves the advancement by id through the player's server. Unless its
					// progress is already done, it grants every criterion still remaining, which
					// completes it. The same pattern repeats for each advancement id in this file,
					// so a repeated kill changes nothing once an advancement is done.
					Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttigraas:berserker_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String _criterion : _ap.func_192107_d())
							((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
					}
				}
			} else if ((((entity.getPersistentData().func_74779_i("Skill1.0"))).equals("Severer"))) {
				if (sourceentity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttigraas:serverer_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String _criterion : _ap.func_192107_d())
							((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
					}
				}
			} else if ((((entity.getPersistentData().func_74779_i("Skill1.0"))).equals("Healer"))) {
				if (sourceentity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttigraas:master_medic_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String _criterion : _ap.func_192107_d())
							((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
					}
				}
			} else if ((((entity.getPersistentData().func_74779_i("Skill1.0"))).equals("Analyst"))) {
				// An Analyst kill picks one of two advancements with equal chance: a draw of 0.73
				// takes the dilettante branch, and a draw of 0.2 takes the analyst branch. Each
				// kill draws again, so repeated kills can earn both.
				if ((Math.random()) >= (0.5)) {
					if (sourceentity instanceof ServerPlayerEntity) {
						Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:dilettante_ad"));
						AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O()
								.func_192747_a(_adv);
						if (!_ap.func_192105_a()) {
							for (String _criterion : _ap.func_192107_d())
								((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
						}
					}
				} else {
					if (sourceentity instanceof ServerPlayerEntity) {
						Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:analyst_ad"));
						AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O()
								.func_192747_a(_adv);
						if (!_ap.func_192105_a()) {
							for (String _criterion : _ap.func_192107_d())
								((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
						}
					}
				}
			}
		}
		// Killing this entity type completes two advancements and then adds one Soul point; the
		// grants happen before the score change.
		if (entity instanceof ShizueIzawaEntity.CustomEntity) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:degenerate_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:fire_manipulation_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
			// Uses the same create-if-absent and increment steps as the Otherworlder branch.
			if (sourceentity instanceof PlayerEntity) {
				Scoreboard _sc = ((PlayerEntity) sourceentity).func_96123_co();
				ScoreObjective _so = _sc.func_96518_b("Soul");
				if (_so == null) {
					_so = _sc.func_199868_a("Soul", ScoreCriteria.field_96641_b, new StringTextComponent("Soul"),
							ScoreCriteria.RenderType.INTEGER);
				}
				Score _scr = _sc.func_96529_a(((PlayerEntity) sourceentity).func_195047_I_(), _so);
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
				}.getScore("Soul") + (1));
			}
		}
		// Grants the same two advancements as the previous branch, in reverse order, plus one Soul
		// point. An advancement that is already done is left untouched by its progress check.
		if (entity instanceof ShizueEntity.CustomEntity) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:fire_manipulation_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:degenerate_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
			if (sourceentity instanceof PlayerEntity) {
				Scoreboard _sc = ((PlayerEntity) sourceentity).func_96123_co();
				ScoreObjective _so = _sc.func_96518_b("Soul");
				if (_so == null) {
					_so = _sc.func_199868_a("Soul", ScoreCriteria.field_96641_b, new StringTextComponent("Soul"),
							ScoreCriteria.RenderType.INTEGER);
				}
				Score _scr = _sc.func_96529_a(((PlayerEntity) sourceentity).func_195047_I_(), _so);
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
				}.getScore("Soul") + (1));
			}
		}
		// A LivingEntity's health is compared against 50, while any other entity maps to -1, which
		// always passes. The type check inside then limits the grants to the Ifrit entity.
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) <= 50) {
			if (entity instanceof ShizueIfritEntity.CustomEntity) {
				if (sourceentity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttigraas:combustion_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String _criterion : _ap.func_192107_d())
							((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
					}
				}
				// The second advancement has its own progress check, so already holding combustion
				// does not stop ranged_barrier from being granted.
				if (sourceentity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttigraas:ranged_barrier_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String _criterion : _ap.func_192107_d())
							((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
					}
				}
			}
		}
	}
}
