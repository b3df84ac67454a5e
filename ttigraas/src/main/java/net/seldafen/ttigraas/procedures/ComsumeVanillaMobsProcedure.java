/*
 * Rewards a player according to the type of a second entity: "entity" is the player and
 * "entityiterator" is the mob, and each vanilla mob type below maps to one or two ttigraas
 * advancements, which are completed for a server-side player. Witches, evokers and other
 * spellcasting illagers also raise the player's "Soul" score by one. The type tests are separate
 * ifs rather than an else-if chain, so a mob whose class extends another tested type matches both;
 * an evoker, for example, earns magic_jamming_ad and sage_ad and adds 2 to Soul. Nothing runs
 * unless both dependencies are present.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Iterator;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.BlazeEntity;
import net.minecraft.entity.monster.CaveSpiderEntity;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.monster.DrownedEntity;
import net.minecraft.entity.monster.ElderGuardianEntity;
import net.minecraft.entity.monster.EvokerEntity;
import net.minecraft.entity.monster.GuardianEntity;
import net.minecraft.entity.monster.MagmaCubeEntity;
import net.minecraft.entity.monster.ShulkerEntity;
import net.minecraft.entity.monster.SlimeEntity;
import net.minecraft.entity.monster.SpellcastingIllagerEntity;
import net.minecraft.entity.monster.VexEntity;
import net.minecraft.entity.monster.WitchEntity;
import net.minecraft.entity.passive.DolphinEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.scoreboard.Score;
import net.minecraft.scoreboard.ScoreCriteria;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.seldafen.ttigraas.TtigraasMod;

public class ComsumeVanillaMobsProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value ends the call, but the warning is logged only when the key is absent
		// altogether, so a key mapped to null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure ComsumeVanillaMobs!");
			return;
		}
		if (dependencies.get("entityiterator") == null) {
			if (!dependencies.containsKey("entityiterator"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entityiterator for procedure ComsumeVanillaMobs!");
			return;
		}
		// The casts assume both values are Entity instances; any other type stored under these
		// keys throws ClassCastException here.
		Entity entity = (Entity) dependencies.get("entity");
		Entity entityiterator = (Entity) dependencies.get("entityiterator");
		// Each advancement block looks the advancement up by id on the player's server, reads the
		// player's progress on it, and awards every criterion still remaining, which completes it.
		if (entityiterator instanceof BlazeEntity) {
			// Only a ServerPlayerEntity carries the server and advancement tracker used here, so
			// for any other entity the advancement step is skipped.
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:combustion_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				// The done check keeps a repeat call from re-awarding criteria on an advancement
				// the player already holds.
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		if (entityiterator instanceof DolphinEntity) {
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:hydraulic_propulsion_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// ElderGuardianEntity extends GuardianEntity in vanilla, so an elder guardian passes this
		// test as well as the elder guardian test below and earns both advancements.
		if (entityiterator instanceof GuardianEntity) {
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:water_current_control_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		if (entityiterator instanceof DrownedEntity) {
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:water_blade_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// Reached only by elder guardians, which have already matched the guardian block above.
		if (entityiterator instanceof ElderGuardianEntity) {
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:water_manipulation_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		if (entityiterator instanceof ShulkerEntity) {
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:body_armor_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// Evokers and illusioners are spellcasting illagers in vanilla, so an evoker runs this
		// block and the evoker block further down, collecting both advancements and two Soul
		// points.
		if (entityiterator instanceof SpellcastingIllagerEntity) {
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:magic_jamming_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
			{
				// The Soul increment checks PlayerEntity rather than ServerPlayerEntity, so it
				// runs for any player entity, even one for which the advancement step was skipped.
				Entity _ent = entity;
				if (_ent instanceof PlayerEntity) {
					Scoreboard _sc = ((PlayerEntity) _ent).func_96123_co();
					ScoreObjective _so = _sc.func_96518_b("Soul");
					// The "Soul" objective is created on first use, so the score below always has
					// an objective to belong to.
					if (_so == null)
						_so = _sc.func_199868_a("Soul", ScoreCriteria.field_96641_b, new StringTextComponent("Soul"), ScoreCriteria.RenderType.INTEGER);
					// Fetches the player's score under their scoreboard name, creating it if the
					// player has none yet.
					Score _scr = _sc.func_96529_a(((PlayerEntity) _ent).func_195047_I_(), _so);
					// The new value is the current score plus one, read through the anonymous
					// helper; with Soul at 4 this sets it to 5.
					_scr.func_96647_c(new Object() {
						public int getScore(String score) {
							if (entity instanceof PlayerEntity) {
								Scoreboard _sc = ((PlayerEntity) entity).func_96123_co();
								ScoreObjective _so = _sc.func_96518_b(score);
								if (_so != null) {
									Score _scr = _sc.func_96529_a(((PlayerEntity) entity).func_195047_I_(), _so);
									return _scr.func_96652_c();
								}
							}
							// Returns 0 when the entity is not a player or no objective has that
							// name; here the objective was just ensured, so the player's stored
							// value is read instead.
							return 0;
						}
					}.getScore("Soul") + 1);
				}
			}
		}
		// Cave spiders are tested on their own; plain spiders match none of the blocks in this
		// method.
		if (entityiterator instanceof CaveSpiderEntity) {
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:heat_sense_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// Witches are not illagers in vanilla, so this block is their only source of an
		// advancement and a Soul point; the increment works the same way as the illager one.
		if (entityiterator instanceof WitchEntity) {
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:magic_sense_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
			{
				Entity _ent = entity;
				if (_ent instanceof PlayerEntity) {
					Scoreboard _sc = ((PlayerEntity) _ent).func_96123_co();
					ScoreObjective _so = _sc.func_96518_b("Soul");
					if (_so == null)
						_so = _sc.func_199868_a("Soul", ScoreCriteria.field_96641_b, new StringTextComponent("Soul"), ScoreCriteria.RenderType.INTEGER);
					Score _scr = _sc.func_96529_a(((PlayerEntity) _ent).func_195047_I_(), _so);
					_scr.func_96647_c(new Object() {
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
					}.getScore("Soul") + 1);
				}
			}
		}
		if (entityiterator instanceof VexEntity) {
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:shadow_step_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		if (entityiterator instanceof SlimeEntity) {
			// MagmaCubeEntity extends SlimeEntity in vanilla, so without this exclusion magma
			// cubes would also earn the two slime advancements.
			if (!(entityiterator instanceof MagmaCubeEntity)) {
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:self_regeneration_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String _criterion : _ap.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
					}
				}
				// The second slime advancement is checked and awarded on its own, so already
				// holding the first does not stop it.
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:absorb_and_dissolve_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String _criterion : _ap.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
					}
				}
			}
		}
		// Evokers arrive here after also matching the spellcasting illager block, so by the end of
		// the call their Soul score has risen by 2, for example from 4 to 6.
		if (entityiterator instanceof EvokerEntity) {
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:sage_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
			{
				Entity _ent = entity;
				if (_ent instanceof PlayerEntity) {
					Scoreboard _sc = ((PlayerEntity) _ent).func_96123_co();
					ScoreObjective _so = _sc.func_96518_b("Soul");
					if (_so == null)
						_so = _sc.func_199868_a("Soul", ScoreCriteria.field_96641_b, new StringTextComponent("Soul"), ScoreCriteria.RenderType.INTEGER);
					Score _scr = _sc.func_96529_a(((PlayerEntity) _ent).func_195047_I_(), _so);
					_scr.func_96647_c(new Object() {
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
					}.getScore("Soul") + 1);
				}
			}
		}
		// This is the last check; a mob that matches none of the types leaves the player
		// unchanged.
		if (entityiterator instanceof CreeperEntity) {
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:black_lightning_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
	}
}
