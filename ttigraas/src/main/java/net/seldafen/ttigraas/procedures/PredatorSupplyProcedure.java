/*
 * Grants a mod advancement to the `entity` player based on the skill recorded on `sourceentity`.
 * The method reads the string under the "Skill2.0" key of the source's persistent data and
 * compares it with a fixed set of skill names. Each match looks up one "ttigraas:" advancement on
 * the server and, if the target's progress on it is not yet complete, awards every remaining
 * criterion. The value "Off" instead walks a chain of potion-effect checks on the source. No state
 * is kept between calls; the only lasting effect is advancement progress held by the server for
 * the target player.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Collection;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.potion.GravityManipulationEffectPotionEffect;
import net.seldafen.ttigraas.potion.HeroLuckPotionEffect;
import net.seldafen.ttigraas.potion.WindManipulationEffectPotionEffect;

/**
 * Only a static entry point; its inputs arrive through a string-keyed map instead of typed
 * parameters, so a missing or mistyped entry shows up only at run time.
 */
public class PredatorSupplyProcedure {

	/**
	 * Expects the "entity" and "sourceentity" map values to be Entity instances; any other type
	 * fails the casts below with a ClassCastException. Nothing is returned; the only output is
	 * advancement progress granted to `entity` when it is a server-side player.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key mapped to null and an absent key both stop the method, but only the absent case
		// logs a warning. Example: a map holding "entity" mapped to null returns silently, while a
		// map with no "entity" key logs and then returns.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure PredatorSupply!");
			return;
		}
		// Checked after "entity", so when both entries are missing only the "entity" warning is
		// logged before the early return.
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency sourceentity for procedure PredatorSupply!");
			return;
		}
		// Both values are known to be non-null here; the casts still rely on the map holding
		// Entity objects.
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// The skill tag is read again for every comparison. Reading a missing key from persistent
		// data gives an empty string, which matches none of the names here, so such a source
		// grants nothing. The compared names are all distinct and no block writes the tag, so at
		// most one comparison succeeds per call. The match is case-sensitive: "rangedbarrier"
		// would not match.
		if (sourceentity.getPersistentData().func_74779_i("Skill2.0").equals("RangedBarrier")) {
			// Advancements are granted only to server-side players; a mob or any other non-player
			// target makes this block do nothing even when the skill matches.
			if (entity instanceof ServerPlayerEntity) {
				// Looks up the advancement by its resource id through the server's advancement
				// manager, reached from the player's server reference.
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:ranged_barrier_ad"));
				// Fetches this player's progress on the advancement, starting a progress record if
				// the player has none yet.
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				// Skips an already completed advancement, so a repeat call for the same player
				// does no further work.
				if (!_ap.func_192105_a()) {
					// Awards each criterion still outstanding; once all of them are granted the
					// advancement counts as done. Example: with criteria a and b where a is
					// already met, only b is granted here, and the next call stops at the
					// completion check.
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// The "Combustion" value maps to "ttigraas:combustion_ad" and follows the same lookup,
		// completion check and grant loop as the block above.
		if (sourceentity.getPersistentData().func_74779_i("Skill2.0").equals("Combustion")) {
			// `entity` stays typed as Entity, so each use in these blocks repeats the cast to
			// ServerPlayerEntity after the instanceof check.
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:combustion_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// The resource id is usually the skill name in lower snake case with an "_ad" suffix, as
		// in "FlameBreath" to "ttigraas:flame_breath_ad"; several blocks further down do not
		// follow this pattern.
		if (sourceentity.getPersistentData().func_74779_i("Skill2.0").equals("FlameBreath")) {
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:flame_breath_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// "ThunderBreath" grants "ttigraas:thunder_breath_ad"; it is a separate value from
		// "FlameBreath", and a tag holds only one of them at a time.
		if (sourceentity.getPersistentData().func_74779_i("Skill2.0").equals("ThunderBreath")) {
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:thunder_breath_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// "ThreadManipulation" grants "ttigraas:thread_manipulation_ad" to a player target.
		if (sourceentity.getPersistentData().func_74779_i("Skill2.0").equals("ThreadManipulation")) {
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:thread_manipulation_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// "BodyArmor" grants "ttigraas:body_armor_ad" to a player target.
		if (sourceentity.getPersistentData().func_74779_i("Skill2.0").equals("BodyArmor")) {
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:body_armor_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// "ParalyzingBreath" maps to the id "ttigraas:paralyzing_breathe_ad", whose path ends in
		// "breathe_ad". Lookups use the id string exactly as written, so it must stay equal to the
		// advancement's registered id.
		if (sourceentity.getPersistentData().func_74779_i("Skill2.0").equals("ParalyzingBreath")) {
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:paralyzing_breathe_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// "NoxiousBreath" likewise maps to an id ending in "breathe_ad":
		// "ttigraas:noxious_breathe_ad".
		if (sourceentity.getPersistentData().func_74779_i("Skill2.0").equals("NoxiousBreath")) {
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:noxious_breathe_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// "HeatSense" grants "ttigraas:heat_sense_ad" to a player target.
		if (sourceentity.getPersistentData().func_74779_i("Skill2.0").equals("HeatSense")) {
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:heat_sense_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// Example: a source whose tag reads "Vampirism" and a target player with no progress on
		// "ttigraas:vampirism_ad" has every criterion granted, completing it in one call; a second
		// call with the same pair stops at the completion check.
		if (sourceentity.getPersistentData().func_74779_i("Skill2.0").equals("Vampirism")) {
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:vampirism_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// "UltrasonicWave" grants "ttigraas:ultrasonic_wave_ad" to a player target.
		if (sourceentity.getPersistentData().func_74779_i("Skill2.0").equals("UltrasonicWave")) {
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:ultrasonic_wave_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// "MolecularManipulation" grants "ttigraas:molecular_manipulation_ad" to a player target.
		if (sourceentity.getPersistentData().func_74779_i("Skill2.0").equals("MolecularManipulation")) {
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:molecular_manipulation_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// "MagicJamming" and "MagicManipulation" below are compared as whole strings, so neither
		// value triggers the other's block.
		if (sourceentity.getPersistentData().func_74779_i("Skill2.0").equals("MagicJamming")) {
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:magic_jamming_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// "MagicManipulation" grants "ttigraas:magic_manipulation_ad" to a player target.
		if (sourceentity.getPersistentData().func_74779_i("Skill2.0").equals("MagicManipulation")) {
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:magic_manipulation_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// "ShadowStep" and "ShadowStriker" further down are separate values that grant separate
		// advancements.
		if (sourceentity.getPersistentData().func_74779_i("Skill2.0").equals("ShadowStep")) {
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:shadow_step_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// "SpatialTravel" grants "ttigraas:spatial_travel_ad"; "Teleportation" below has its own
		// advancement.
		if (sourceentity.getPersistentData().func_74779_i("Skill2.0").equals("SpatialTravel")) {
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:spatial_travel_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// "Teleportation" grants "ttigraas:teleportation_ad" to a player target.
		if (sourceentity.getPersistentData().func_74779_i("Skill2.0").equals("Teleportation")) {
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:teleportation_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// The three water skills, "WaterCurrentControl", "WaterBlade" and "WaterManipulation",
		// each grant their own advancement, and a single tag value selects at most one of them.
		if (sourceentity.getPersistentData().func_74779_i("Skill2.0").equals("WaterCurrentControl")) {
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:water_current_control_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// "WaterBlade" grants "ttigraas:water_blade_ad" to a player target.
		if (sourceentity.getPersistentData().func_74779_i("Skill2.0").equals("WaterBlade")) {
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:water_blade_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// "WaterManipulation" grants "ttigraas:water_manipulation_ad" to a player target.
		if (sourceentity.getPersistentData().func_74779_i("Skill2.0").equals("WaterManipulation")) {
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:water_manipulation_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// "FireManipulation" grants "ttigraas:fire_manipulation_ad" to a player target.
		if (sourceentity.getPersistentData().func_74779_i("Skill2.0").equals("FireManipulation")) {
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:fire_manipulation_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// "BlackFlame", "BlackLightning" and "BlackThunder" are three distinct values, each mapped
		// to its own "black_" advancement.
		if (sourceentity.getPersistentData().func_74779_i("Skill2.0").equals("BlackFlame")) {
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:black_flame_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		if (sourceentity.getPersistentData().func_74779_i("Skill2.0").equals("BlackLightning")) {
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:black_lightning_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// "BlackThunder" grants "ttigraas:black_thunder_ad" to a player target.
		if (sourceentity.getPersistentData().func_74779_i("Skill2.0").equals("BlackThunder")) {
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:black_thunder_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// "DeathStorm" grants "ttigraas:death_storm_ad" to a player target.
		if (sourceentity.getPersistentData().func_74779_i("Skill2.0").equals("DeathStorm")) {
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:death_storm_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// "WindManipulation" here is a skill tag value. The wind potion effect checked in the
		// "Off" branch is a separate condition and leads to a different advancement.
		if (sourceentity.getPersistentData().func_74779_i("Skill2.0").equals("WindManipulation")) {
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:wind_manipulation_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// "EarthManipulation" grants "ttigraas:earth_manipulation_ad" to a player target.
		if (sourceentity.getPersistentData().func_74779_i("Skill2.0").equals("EarthManipulation")) {
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:earth_manipulation_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// "Degenerate" grants "ttigraas:degenerate_ad" to a player target.
		if (sourceentity.getPersistentData().func_74779_i("Skill2.0").equals("Degenerate")) {
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:degenerate_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// "Manufacturer" grants "ttigraas:manufacturer_ad" to a player target.
		if (sourceentity.getPersistentData().func_74779_i("Skill2.0").equals("Manufacturer")) {
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:manufacturer_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// "Puppeteer" grants "ttigraas:puppeteer_ad" to a player target.
		if (sourceentity.getPersistentData().func_74779_i("Skill2.0").equals("Puppeteer")) {
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:puppeteer_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// "Ruler" grants "ttigraas:ruler_ad" to a player target.
		if (sourceentity.getPersistentData().func_74779_i("Skill2.0").equals("Ruler")) {
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:ruler_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// "Gourmet" grants "ttigraas:gourmet_ad" to a player target.
		if (sourceentity.getPersistentData().func_74779_i("Skill2.0").equals("Gourmet")) {
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:gourmet_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// "Severer" is paired with the id "ttigraas:serverer_ad" as spelled here, so the lookup
		// only succeeds for an advancement registered under that exact path.
		if (sourceentity.getPersistentData().func_74779_i("Skill2.0").equals("Severer")) {
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:serverer_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// "Berserker" grants "ttigraas:berserker_ad" to a player target.
		if (sourceentity.getPersistentData().func_74779_i("Skill2.0").equals("Berserker")) {
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:berserker_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// "Merciless" maps to "ttigraas:merciless", the only id in this method without the "_ad"
		// suffix.
		if (sourceentity.getPersistentData().func_74779_i("Skill2.0").equals("Merciless")) {
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:merciless"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// "Oppressor" grants "ttigraas:oppressor_ad" to a player target.
		if (sourceentity.getPersistentData().func_74779_i("Skill2.0").equals("Oppressor")) {
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:oppressor_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// "Traveler" grants "ttigraas:traveler_ad" to a player target.
		if (sourceentity.getPersistentData().func_74779_i("Skill2.0").equals("Traveler")) {
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:traveler_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// "Investigator" grants "ttigraas:investigator_ad" to a player target.
		if (sourceentity.getPersistentData().func_74779_i("Skill2.0").equals("Investigator")) {
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:investigator_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// "Usurper" grants "ttigraas:usurper_ad" to a player target.
		if (sourceentity.getPersistentData().func_74779_i("Skill2.0").equals("Usurper")) {
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:usurper_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// "MartialMaster" grants "ttigraas:martial_master_ad" to a player target.
		if (sourceentity.getPersistentData().func_74779_i("Skill2.0").equals("MartialMaster")) {
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:martial_master_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// "ShadowStriker" grants "ttigraas:shadow_striker_ad" to a player target.
		if (sourceentity.getPersistentData().func_74779_i("Skill2.0").equals("ShadowStriker")) {
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:shadow_striker_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// "LionsHeart" maps to "ttigraas:lion_heart_ad", whose path does not contain the trailing
		// "s" of the skill name.
		if (sourceentity.getPersistentData().func_74779_i("Skill2.0").equals("LionsHeart")) {
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:lion_heart_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// "Healer" grants "ttigraas:master_medic_ad". This id is not derived from the skill name,
		// so renaming either one requires updating this pairing by hand.
		if (sourceentity.getPersistentData().func_74779_i("Skill2.0").equals("Healer")) {
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:master_medic_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// "Perceiver" grants "ttigraas:perceiver_ad" to a player target.
		if (sourceentity.getPersistentData().func_74779_i("Skill2.0").equals("Perceiver")) {
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:perceiver_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// "Musician" grants "ttigraas:musician_ad" to a player target.
		if (sourceentity.getPersistentData().func_74779_i("Skill2.0").equals("Musician")) {
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:musician_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// For "Off", the result depends on the source's active potion effects, tested in a fixed
		// order. The first effect found decides the outcome, and the later checks are not reached.
		if (sourceentity.getPersistentData().func_74779_i("Skill2.0").equals("Off")) {
			{
				// An anonymous helper scans the source's active effects for
				// HeroLuckPotionEffect.potion; a source that is not a LivingEntity has no effects
				// and yields false.
				if (new Object() {
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								// Compares by reference against the single static effect instance
								// and returns as soon as one match is found.
								if (effect.func_188419_a() == HeroLuckPotionEffect.potion)
									return true;
							}
						}
						return false;
					}
				}.check(sourceentity)) {
					// HeroLuckPotionEffect has priority. A source carrying it grants
					// "ttigraas:the_chosen_one_ad" even if it also has the gravity or wind effect,
					// and no other advancement is considered.
					if (entity instanceof ServerPlayerEntity) {
						Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:the_chosen_one_ad"));
						AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
						if (!_ap.func_192105_a()) {
							for (String _criterion : _ap.func_192107_d())
								((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
						}
					}
				} else {
					// Reached only when the HeroLuckPotionEffect effect is absent;
					// GravityManipulationEffectPotionEffect on the source leads to
					// "ttigraas:gravity_manipulation_ad" for a player target.
					if (new Object() {
						boolean check(Entity _entity) {
							if (_entity instanceof LivingEntity) {
								Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
								for (EffectInstance effect : effects) {
									if (effect.func_188419_a() == GravityManipulationEffectPotionEffect.potion)
										return true;
								}
							}
							return false;
						}
					}.check(sourceentity)) {
						if (entity instanceof ServerPlayerEntity) {
							Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
									.func_192778_a(new ResourceLocation("ttigraas:gravity_manipulation_ad"));
							AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
							if (!_ap.func_192105_a()) {
								for (String _criterion : _ap.func_192107_d())
									((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
							}
						}
					} else {
						if (new Object() {
							boolean check(Entity _entity) {
								if (_entity instanceof LivingEntity) {
									Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
									for (EffectInstance effect : effects) {
										if (effect.func_188419_a() == GravityManipulationEffectPotionEffect.potion)
											return true;
									}
								}
								return false;
							}
						}.check(sourceentity)) {
							if (entity instanceof ServerPlayerEntity) {
								Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
										.func_192778_a(new ResourceLocation("ttigraas:gravity_manipulation_ad"));
								AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
								if (!_ap.func_192105_a()) {
									for (String _criterion : _ap.func_192107_d())
										((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
								}
							}
						} else {
							// The last effect test is for WindManipulationEffectPotionEffect.
							// Unlike the other branches, this path also depends on the source's
							// own advancement progress and on its surroundings.
							if (new Object() {
								boolean check(Entity _entity) {
									if (_entity instanceof LivingEntity) {
										Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
										for (EffectInstance effect : effects) {
											if (effect.func_188419_a() == WindManipulationEffectPotionEffect.potion)
												return true;
										}
									}
									return false;
								}
							}.check(sourceentity)) {
								// Here the source must itself be a server player in a ServerWorld,
								// because its own advancement progress is read next; a non-player
								// source with the wind effect grants nothing.
								if (sourceentity instanceof ServerPlayerEntity && sourceentity.field_70170_p instanceof ServerWorld) {
									// The source must already have completed
									// "ttigraas:hydraulic_propulsion_ad"; only then can the same
									// advancement pass to the target.
									if (((ServerPlayerEntity) sourceentity).func_192039_O()
											.func_192747_a(((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
													.func_192778_a(new ResourceLocation("ttigraas:hydraulic_propulsion_ad")))
											.func_192105_a()) {
										// The source must also be in water at the moment of the
										// call. Example: a source with the wind effect and the
										// completed advancement, standing in water, gives a target
										// player lacking it every remaining criterion; the same
										// source on dry land gives nothing.
										if (sourceentity.func_70090_H()) {
											// The target is still checked on its own, so a source
											// meeting every condition gives nothing to a
											// non-player target.
											if (entity instanceof ServerPlayerEntity) {
												Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
														.func_192778_a(new ResourceLocation("ttigraas:hydraulic_propulsion_ad"));
												AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
												// A target that already holds the advancement is
												// left unchanged, the same as in every other branch.
												if (!_ap.func_192105_a()) {
													for (String _criterion : _ap.func_192107_d())
														((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
