/*
 * Rewards the player in entity for the entity in entityiterator by granting ttigraas advancements
 * and raising a Soul scoreboard score, depending on entityiterator's type. Four independent blocks
 * run in sequence, none an else of another. They cover ShizueIzawaEntity, ShizueEntity,
 * ShizueIfritEntity (only at a func_110143_aJ() value of 50 or less) and OtherworlderEntity.
 * Advancements go only to a ServerPlayerEntity and the score only to a PlayerEntity, so any other
 * entity gets nothing. For OtherworlderEntity, the advancement also depends on the Skill1.0 string
 * in its persistent data.
 */
package net.seldafen.ttigraas.procedures;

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
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.entity.OtherworlderEntity;
import net.seldafen.ttigraas.entity.ShizueEntity;
import net.seldafen.ttigraas.entity.ShizueIfritEntity;
import net.seldafen.ttigraas.entity.ShizueIzawaEntity;

public class ComsumeHumansProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing entity or entityiterator key logs a warning and returns. A key present with a
		// null value returns without a warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure ComsumeHumans!");
			return;
		}
		if (dependencies.get("entityiterator") == null) {
			if (!dependencies.containsKey("entityiterator"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entityiterator for procedure ComsumeHumans!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity entityiterator = (Entity) dependencies.get("entityiterator");
		{
			// Grants degenerate_ad, then fire_manipulation_ad, and adds 1 to Soul. The
			// ShizueEntity block below does the same with the two grants in reverse order.
			if (entityiterator instanceof ShizueIzawaEntity.CustomEntity) {
				if (entity instanceof ServerPlayerEntity) {
					// Each grant looks up the advancement by id through the player's field_71133_b
					// and reads this player's progress on it. Unless func_192105_a() returns true,
					// every criterion string from func_192107_d() is passed to func_192750_a.
					// Granting an advancement whose progress already reports true changes nothing.
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttigraas:degenerate_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a())
						for (String _criterion : _ap.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttigraas:fire_manipulation_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a())
						for (String _criterion : _ap.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
				{
					// Soul increment: if the scoreboard lacks the Soul objective, it is created
					// with ScoreCriteria.field_96641_b and integer rendering, so the read below
					// finds it.
					Entity _ent = entity;
					if (_ent instanceof PlayerEntity) {
						Scoreboard _sc = ((PlayerEntity) _ent).func_96123_co();
						ScoreObjective _so = _sc.func_96518_b("Soul");
						if (_so == null) {
							_so = _sc.func_199868_a("Soul", ScoreCriteria.field_96641_b, new StringTextComponent("Soul"),
									ScoreCriteria.RenderType.INTEGER);
						}
						Score _scr = _sc.func_96529_a(((PlayerEntity) _ent).func_195047_I_(), _so);
						// The new value is the current Soul score plus 1, re-read through the
						// anonymous getScore helper. That helper returns 0 when entity is not a
						// player or the objective is missing. A score of 4 becomes 5, and at
						// Integer.MAX_VALUE the int addition wraps to Integer.MIN_VALUE.
						_scr.func_96647_c((new Object() {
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
						}.getScore("Soul") + 1));
					}
				}
			}
		}
		{
			// Gives the same rewards as the ShizueIzawaEntity block but is checked separately, so
			// an entity that is an instance of both types is rewarded twice.
			if (entityiterator instanceof ShizueEntity.CustomEntity) {
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttigraas:fire_manipulation_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a())
						for (String _criterion : _ap.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttigraas:degenerate_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a())
						for (String _criterion : _ap.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
				{
					Entity _ent = entity;
					if (_ent instanceof PlayerEntity) {
						Scoreboard _sc = ((PlayerEntity) _ent).func_96123_co();
						ScoreObjective _so = _sc.func_96518_b("Soul");
						if (_so == null) {
							_so = _sc.func_199868_a("Soul", ScoreCriteria.field_96641_b, new StringTextComponent("Soul"),
									ScoreCriteria.RenderType.INTEGER);
						}
						Score _scr = _sc.func_96529_a(((PlayerEntity) _ent).func_195047_I_(), _so);
						_scr.func_96647_c((new Object() {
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
						}.getScore("Soul") + 1));
					}
				}
			}
		}
		{
			// A non-living entityiterator yields -1, which passes this test, but the inner type
			// check still requires ShizueIfritEntity.CustomEntity. A value of exactly 50 passes;
			// 50.5 does not.
			if ((entityiterator instanceof LivingEntity ? ((LivingEntity) entityiterator).func_110143_aJ() : -1) <= 50) {
				if (entityiterator instanceof ShizueIfritEntity.CustomEntity) {
					// Grants combustion_ad and ranged_barrier_ad. No Soul score is added for this
					// type.
					if (entity instanceof ServerPlayerEntity) {
						Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:combustion_ad"));
						AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
						if (!_ap.func_192105_a())
							for (String _criterion : _ap.func_192107_d())
								((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
					}
					if (entity instanceof ServerPlayerEntity) {
						Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:ranged_barrier_ad"));
						AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
						if (!_ap.func_192105_a())
							for (String _criterion : _ap.func_192107_d())
								((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
					}
				}
			}
		}
		{
			// OtherworlderEntity adds 1 to Soul first, then grants at most one advancement chosen
			// by the Skill1.0 string.
			if (entityiterator instanceof OtherworlderEntity.CustomEntity) {
				{
					Entity _ent = entity;
					if (_ent instanceof PlayerEntity) {
						Scoreboard _sc = ((PlayerEntity) _ent).func_96123_co();
						ScoreObjective _so = _sc.func_96518_b("Soul");
						if (_so == null) {
							_so = _sc.func_199868_a("Soul", ScoreCriteria.field_96641_b, new StringTextComponent("Soul"),
									ScoreCriteria.RenderType.INTEGER);
						}
						Score _scr = _sc.func_96529_a(((PlayerEntity) _ent).func_195047_I_(), _so);
						_scr.func_96647_c((new Object() {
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
						}.getScore("Soul") + 1));
					}
				}
				// The Skill1.0 comparisons are case-sensitive equals checks, tried in the order
				// Berserker, Severer, Healer, Analyst. A value matching none of them grants no
				// advancement, though the Soul increment above has already happened.
				if (((entityiterator.getPersistentData().func_74779_i("Skill1.0"))).equals("Berserker")) {
					if (entity instanceof ServerPlayerEntity) {
						Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:berserker_ad"));
						AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
						if (!_ap.func_192105_a())
							for (String _criterion : _ap.func_192107_d())
								((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
					}
				} else if (((entityiterator.getPersistentData().func_74779_i("Skill1.0"))).equals("Severer")) {
					if (entity instanceof ServerPlayerEntity) {
						Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:serverer_ad"));
						AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
						if (!_ap.func_192105_a())
							for (String _criterion : _ap.func_192107_d())
								((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
					}
				} else if (((entityiterator.getPersistentData().func_74779_i("Skill1.0"))).equals("Healer")) {
					if (entity instanceof ServerPlayerEntity) {
						Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:master_medic_ad"));
						AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
						if (!_ap.func_192105_a())
							for (String _criterion : _ap.func_192107_d())
								((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
					}
				} else if (((entityiterator.getPersistentData().func_74779_i("Skill1.0"))).equals("Analyst")) {
					// Math.random() returns a value in [0, 1), so dilettante_ad and analyst_ad are
					// each chosen with roughly even odds. For example, 0.5 picks dilettante_ad and
					// 0.49 picks analyst_ad.
					if (Math.random() >= 0.5) {
						if (entity instanceof ServerPlayerEntity) {
							Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
									.func_192778_a(new ResourceLocation("ttigraas:dilettante_ad"));
							AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
							if (!_ap.func_192105_a())
								for (String _criterion : _ap.func_192107_d())
									((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
						}
					} else {
						if (entity instanceof ServerPlayerEntity) {
							Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
									.func_192778_a(new ResourceLocation("ttigraas:analyst_ad"));
							AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
							if (!_ap.func_192105_a())
								for (String _criterion : _ap.func_192107_d())
									((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
						}
					}
				}
			}
		}
	}
}
