/*
 * Looks at the class of the entity under "entityiterator" and, for each vanilla mob class it
 * matches, works on a ttigraas advancement of the entity under "entity". For three spell-using mob
 * kinds it also raises that entity's "Soul" scoreboard value by one. Every class test is a
 * separate if, not an else-if, so a mob whose class extends another tested class runs every block
 * it matches, in source order. The advancement steps need a ServerPlayerEntity, while the Soul
 * step needs only a PlayerEntity.
 */
package net.seldafen.ttigraas.procedures;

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
	/**
	 * Returns without effect unless both keys map to non-null values. Nothing is returned, so the
	 * caller cannot tell whether any block ran.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key present with a null value returns silently. Only a key absent from the map is
		// logged.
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
		// Both values are cast without a type check, so a non-Entity value under either key throws
		// ClassCastException here instead of being skipped.
		Entity entity = (Entity) dependencies.get("entity");
		Entity entityiterator = (Entity) dependencies.get("entityiterator");
		// Each advancement block takes the same steps. It looks up the Advancement for its
		// ttigraas ResourceLocation through the player's field_71133_b and fetches its
		// AdvancementProgress from func_192039_O. Then, only while func_192105_a on that progress
		// is false, it passes every criterion string from func_192107_d to func_192750_a. A
		// non-server player or any other entity skips the block entirely.
		if (entityiterator instanceof BlazeEntity && entity instanceof ServerPlayerEntity) {
			Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
					.func_192778_a(new ResourceLocation("ttigraas:combustion_ad"));
			AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O()
					.func_192747_a(_adv);
			// When func_192105_a is already true, a repeat call makes no func_192750_a calls for
			// this advancement.
			if (!_ap.func_192105_a()) {
				for (String criteria : _ap.func_192107_d())
					((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
			}
		}
		if (entityiterator instanceof DolphinEntity && entity instanceof ServerPlayerEntity) {
			Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
					.func_192778_a(new ResourceLocation("ttigraas:hydraulic_propulsion_ad"));
			AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O()
					.func_192747_a(_adv);
			if (!_ap.func_192105_a()) {
				for (String criteria : _ap.func_192107_d())
					((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
			}
		}
		// ElderGuardianEntity extends GuardianEntity in the game, so an elder guardian enters this
		// block as well as the water_manipulation_ad block below, touching two advancements in one
		// call.
		if (entityiterator instanceof GuardianEntity && entity instanceof ServerPlayerEntity) {
			Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
					.func_192778_a(new ResourceLocation("ttigraas:water_current_control_ad"));
			AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O()
					.func_192747_a(_adv);
			if (!_ap.func_192105_a()) {
				for (String criteria : _ap.func_192107_d())
					((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
			}
		}
		if (entityiterator instanceof DrownedEntity && entity instanceof ServerPlayerEntity) {
			Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
					.func_192778_a(new ResourceLocation("ttigraas:water_blade_ad"));
			AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O()
					.func_192747_a(_adv);
			if (!_ap.func_192105_a()) {
				for (String criteria : _ap.func_192107_d())
					((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
			}
		}
		if (entityiterator instanceof ElderGuardianEntity && entity instanceof ServerPlayerEntity) {
			Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
					.func_192778_a(new ResourceLocation("ttigraas:water_manipulation_ad"));
			AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O()
					.func_192747_a(_adv);
			if (!_ap.func_192105_a()) {
				for (String criteria : _ap.func_192107_d())
					((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
			}
		}
		if (entityiterator instanceof ShulkerEntity && entity instanceof ServerPlayerEntity) {
			Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
					.func_192778_a(new ResourceLocation("ttigraas:body_armor_ad"));
			AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O()
					.func_192747_a(_adv);
			if (!_ap.func_192105_a()) {
				for (String criteria : _ap.func_192107_d())
					((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
			}
		}
		// EvokerEntity is a SpellcastingIllagerEntity subclass in the game, so an evoker runs this
		// block and also the EvokerEntity block further down. That reaches both magic_jamming_ad
		// and sage_ad, and the Soul value rises by two.
		if (entityiterator instanceof SpellcastingIllagerEntity) {
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:magic_jamming_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O()
						.func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
			{
				// The Soul step tests only PlayerEntity, so it runs even for a player that is not
				// a ServerPlayerEntity, for whom the advancement step above did nothing.
				Entity _ent = entity;
				if (_ent instanceof PlayerEntity) {
					Scoreboard _sc = ((PlayerEntity) _ent).func_96123_co();
					ScoreObjective _so = _sc.func_96518_b("Soul");
					// The objective is created on first use with display name "Soul" and integer
					// rendering, so the score lookup below always has an objective to attach to.
					if (_so == null)
						_so = _sc.func_199868_a("Soul", ScoreCriteria.field_96641_b, new StringTextComponent("Soul"),
								ScoreCriteria.RenderType.INTEGER);
					Score _sco = _sc.func_96529_a(((PlayerEntity) _ent).func_195047_I_(), _so);
					// The anonymous helper resolves the "Soul" objective again from the same
					// player's scoreboard and would yield 0 if it were absent. Here it was just
					// ensured, so it returns the func_96652_c value. That value plus one is
					// written back through func_96647_c, so 4 becomes 5. The addition is plain int
					// arithmetic, so Integer.MAX_VALUE would wrap to Integer.MIN_VALUE.
					_sco.func_96647_c((int) (new Object() {
						public int getScore(String objective) {
							int _retval = 0;
							if (entity instanceof PlayerEntity) {
								Scoreboard _sc = ((PlayerEntity) entity).func_96123_co();
								ScoreObjective _so = _sc.func_96518_b(objective);
								if (_so != null) {
									Score _sco = _sc.func_96529_a(((PlayerEntity) entity).func_195047_I_(),
											_so);
									_retval = _sco.func_96652_c();
								}
							}
							return _retval;
						}
					}.getScore("Soul") + 1));
				}
			}
		}
		if (entityiterator instanceof CaveSpiderEntity && entity instanceof ServerPlayerEntity) {
			Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
					.func_192778_a(new ResourceLocation("ttigraas:heat_sense_ad"));
			AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O()
					.func_192747_a(_adv);
			if (!_ap.func_192105_a()) {
				for (String criteria : _ap.func_192107_d())
					((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
			}
		}
		// A witch gets magic_sense_ad together with the same one-step Soul increase that
		// spellcasting illagers get.
		if (entityiterator instanceof WitchEntity) {
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:magic_sense_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O()
						.func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
			{
				Entity _ent = entity;
				if (_ent instanceof PlayerEntity) {
					Scoreboard _sc = ((PlayerEntity) _ent).func_96123_co();
					ScoreObjective _so = _sc.func_96518_b("Soul");
					if (_so == null)
						_so = _sc.func_199868_a("Soul", ScoreCriteria.field_96641_b, new StringTextComponent("Soul"),
								ScoreCriteria.RenderType.INTEGER);
					Score _sco = _sc.func_96529_a(((PlayerEntity) _ent).func_195047_I_(), _so);
					// The same read-then-add-one step as above: a current value of 0 leaves 1
					// after this call.
					_sco.func_96647_c((int) (new Object() {
						public int getScore(String objective) {
							int _retval = 0;
							if (entity instanceof PlayerEntity) {
								Scoreboard _sc = ((PlayerEntity) entity).func_96123_co();
								ScoreObjective _so = _sc.func_96518_b(objective);
								if (_so != null) {
									Score _sco = _sc.func_96529_a(((PlayerEntity) entity).func_195047_I_(),
											_so);
									_retval = _sco.func_96652_c();
								}
							}
							return _retval;
						}
					}.getScore("Soul") + 1));
				}
			}
		}
		if (entityiterator instanceof VexEntity && entity instanceof ServerPlayerEntity) {
			Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
					.func_192778_a(new ResourceLocation("ttigraas:shadow_step_ad"));
			AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O()
					.func_192747_a(_adv);
			if (!_ap.func_192105_a()) {
				for (String criteria : _ap.func_192107_d())
					((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
			}
		}
		// MagmaCubeEntity extends SlimeEntity in the game, so the explicit exclusion keeps magma
		// cubes out and only other slimes reach this block.
		if (entityiterator instanceof SlimeEntity && !(entityiterator instanceof MagmaCubeEntity)) {
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:self_regeneration_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O()
						.func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
			// The second advancement is gated by its own progress check, so each of the two is
			// filled in independently on the same call, even if the other is already finished.
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:absorb_and_dissolve_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O()
						.func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
		}
		// For an evoker this runs after the SpellcastingIllagerEntity block, adding sage_ad and a
		// second Soul increase. A starting value of 0 therefore ends at 2 after one call.
		if (entityiterator instanceof EvokerEntity) {
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:sage_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O()
						.func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
			{
				Entity _ent = entity;
				if (_ent instanceof PlayerEntity) {
					Scoreboard _sc = ((PlayerEntity) _ent).func_96123_co();
					ScoreObjective _so = _sc.func_96518_b("Soul");
					if (_so == null)
						_so = _sc.func_199868_a("Soul", ScoreCriteria.field_96641_b, new StringTextComponent("Soul"),
								ScoreCriteria.RenderType.INTEGER);
					Score _sco = _sc.func_96529_a(((PlayerEntity) _ent).func_195047_I_(), _so);
					_sco.func_96647_c((int) (new Object() {
						public int getScore(String objective) {
							int _retval = 0;
							if (entity instanceof PlayerEntity) {
								Scoreboard _sc = ((PlayerEntity) entity).func_96123_co();
								ScoreObjective _so = _sc.func_96518_b(objective);
								if (_so != null) {
									Score _sco = _sc.func_96529_a(((PlayerEntity) entity).func_195047_I_(),
											_so);
									_retval = _sco.func_96652_c();
								}
							}
							return _retval;
						}
					}.getScore("Soul") + 1));
				}
			}
		}
		// No earlier block returns, so every call reaches this last test. An entity matching none
		// of the classes leaves both advancements and scores untouched.
		if (entityiterator instanceof CreeperEntity && entity instanceof ServerPlayerEntity) {
			Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
					.func_192778_a(new ResourceLocation("ttigraas:black_lightning_ad"));
			AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O()
					.func_192747_a(_adv);
			if (!_ap.func_192105_a()) {
				for (String criteria : _ap.func_192107_d())
					((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
			}
		}
	}
}
