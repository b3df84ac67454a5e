/*
 * Reads the string stored under the Skill1.0 tag in the persistent data of the "entity"
 * dependency. When the "sourceentity" dependency is a ServerPlayerEntity, it then works through
 * the source player's progress on a ttigraas advancement paired with that string. Control runs
 * straight down one static method. Both dependencies are validated first. Then a long run of
 * independent if blocks each compares the tag with one literal and, on a match, looks up the
 * paired advancement by ResourceLocation and loops over the criteria its progress lists. A final
 * "Off" block picks the advancement from the entity's active potion effects and a capability flag
 * instead. No state is kept between calls, and changes land on advancement progress only.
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
import net.seldafen.ttigraas.TtigraasModVariables;
import net.seldafen.ttigraas.potion.GravityManipulationEffectPotionEffect;
import net.seldafen.ttigraas.potion.HeroLuckPotionEffect;
import net.seldafen.ttigraas.potion.WindManipulationEffectPotionEffect;

/**
 * Holds a single static entry point and no fields, so separate calls share nothing through this
 * class.
 */
public class PlayerSkillsPredatorProcedure {
	/**
	 * Expects keys "entity" and "sourceentity" and ignores any others. Both values are cast to
	 * Entity without a type test, so a non-Entity value under either key throws ClassCastException
	 * at the casts below rather than being logged.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key mapped to null and a key that is absent both end the call here. Only the absent
		// case logs, because containsKey is true for a key whose value is null.
		if (dependencies.get("entity") == null) {
			// This split keeps the warning for a dependency the caller never supplied, while a
			// supplied-but-null value returns silently.
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure PlayerSkillsPredator!");
			return;
		}
		// Checked only after entity has passed. When both are missing, only the entity warning
		// appears, because the call returns before reaching this test.
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency sourceentity for procedure PlayerSkillsPredator!");
			return;
		}
		// Past the guards, both references are non-null. Entity supplies the tag and the effects.
		// Sourceentity is the player whose progress changes in every block; the wind case also
		// reads entity's own progress.
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// The tag is re-read in every block and compared with a case-sensitive equals, so
		// "rangedbarrier" matches nothing. Every literal below is different and no block writes
		// the tag, so for one stored value only one block can match. A value matching none falls
		// through, and the call ends with no effect. Example: tag "RangedBarrier" with a
		// server-player source runs only this block and touches ttigraas:ranged_barrier_ad; every
		// later comparison fails.
		if ((entity.getPersistentData().func_74779_i("Skill1.0")).equals("RangedBarrier")) {
			// Any source that is not a ServerPlayerEntity makes this block a no-op. The same test
			// guards every block, so only server-side player objects ever have their progress
			// touched.
			if (sourceentity instanceof ServerPlayerEntity) {
				// The advancement is found through the player's server by its namespaced id. That
				// id must match one the ttigraas namespace registers. The skill literal above and
				// this id are written separately, so renaming one does not rename the other.
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:ranged_barrier_ad"));
				// Progress is per player: the same advancement can be finished for one player and
				// open for another. It is therefore fetched from the source player on every call
				// rather than cached.
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				// The boolean call on the progress gates the loop. Once it reports true, later
				// calls skip straight past, so repeating the event for the same player and skill
				// changes nothing more.
				if (!_ap.func_192105_a()) {
					// Each criterion string the progress lists is passed back, together with the
					// advancement, to the same player's tracker, one call per criterion. An
					// advancement with three listed criteria makes three calls.
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// Combustion pairs with ttigraas:combustion_ad, using the same guard, lookup and criteria
		// loop as the block above.
		if ((entity.getPersistentData().func_74779_i("Skill1.0")).equals("Combustion")) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:combustion_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// FlameBreath pairs with ttigraas:flame_breath_ad. Most blocks follow this convention: the
		// skill name in lower snake case, plus _ad.
		if ((entity.getPersistentData().func_74779_i("Skill1.0")).equals("FlameBreath")) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:flame_breath_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// ThunderBreath pairs with ttigraas:thunder_breath_ad.
		if ((entity.getPersistentData().func_74779_i("Skill1.0")).equals("ThunderBreath")) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:thunder_breath_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// ThreadManipulation pairs with ttigraas:thread_manipulation_ad. The sourceentity cast
		// inside is safe only because of the instanceof test wrapping it, so keep that test
		// directly around the body.
		if ((entity.getPersistentData().func_74779_i("Skill1.0")).equals("ThreadManipulation")) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:thread_manipulation_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// BodyArmor pairs with ttigraas:body_armor_ad.
		if ((entity.getPersistentData().func_74779_i("Skill1.0")).equals("BodyArmor")) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:body_armor_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// ParalyzingBreath pairs with an id spelled paralyzing_breathe_ad. A search for the skill
		// name in snake case will not find it, and the lookup uses the id exactly as written.
		if ((entity.getPersistentData().func_74779_i("Skill1.0")).equals("ParalyzingBreath")) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:paralyzing_breathe_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// NoxiousBreath pairs with ttigraas:noxious_breathe_ad, with the same "breathe" spelling
		// as the block above.
		if ((entity.getPersistentData().func_74779_i("Skill1.0")).equals("NoxiousBreath")) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:noxious_breathe_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// HeatSense pairs with ttigraas:heat_sense_ad.
		if ((entity.getPersistentData().func_74779_i("Skill1.0")).equals("HeatSense")) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:heat_sense_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// Vampirism pairs with ttigraas:vampirism_ad.
		if ((entity.getPersistentData().func_74779_i("Skill1.0")).equals("Vampirism")) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:vampirism_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// UltrasonicWave pairs with ttigraas:ultrasonic_wave_ad.
		if ((entity.getPersistentData().func_74779_i("Skill1.0")).equals("UltrasonicWave")) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:ultrasonic_wave_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// MolecularManipulation pairs with ttigraas:molecular_manipulation_ad.
		if ((entity.getPersistentData().func_74779_i("Skill1.0")).equals("MolecularManipulation")) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:molecular_manipulation_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// MagicJamming pairs with ttigraas:magic_jamming_ad. It shares a prefix with
		// MagicManipulation below, but equals compares whole strings, so neither block matches the
		// other's value.
		if ((entity.getPersistentData().func_74779_i("Skill1.0")).equals("MagicJamming")) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:magic_jamming_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// MagicManipulation pairs with ttigraas:magic_manipulation_ad.
		if ((entity.getPersistentData().func_74779_i("Skill1.0")).equals("MagicManipulation")) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:magic_manipulation_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// ShadowStep pairs with ttigraas:shadow_step_ad. For the same whole-string reason, it
		// never collides with ShadowStriker further down.
		if ((entity.getPersistentData().func_74779_i("Skill1.0")).equals("ShadowStep")) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:shadow_step_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// SpatialTravel pairs with ttigraas:spatial_travel_ad.
		if ((entity.getPersistentData().func_74779_i("Skill1.0")).equals("SpatialTravel")) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:spatial_travel_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// Teleportation pairs with ttigraas:teleportation_ad.
		if ((entity.getPersistentData().func_74779_i("Skill1.0")).equals("Teleportation")) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:teleportation_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// WaterCurrentControl pairs with ttigraas:water_current_control_ad. This starts three
		// water skills in a row, each tied to its own advancement.
		if ((entity.getPersistentData().func_74779_i("Skill1.0")).equals("WaterCurrentControl")) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:water_current_control_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// WaterBlade pairs with ttigraas:water_blade_ad.
		if ((entity.getPersistentData().func_74779_i("Skill1.0")).equals("WaterBlade")) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:water_blade_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// WaterManipulation pairs with ttigraas:water_manipulation_ad.
		if ((entity.getPersistentData().func_74779_i("Skill1.0")).equals("WaterManipulation")) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:water_manipulation_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// FireManipulation pairs with ttigraas:fire_manipulation_ad.
		if ((entity.getPersistentData().func_74779_i("Skill1.0")).equals("FireManipulation")) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:fire_manipulation_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// BlackFlame pairs with ttigraas:black_flame_ad.
		if ((entity.getPersistentData().func_74779_i("Skill1.0")).equals("BlackFlame")) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:black_flame_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// BlackLightning pairs with ttigraas:black_lightning_ad.
		if ((entity.getPersistentData().func_74779_i("Skill1.0")).equals("BlackLightning")) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:black_lightning_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// BlackThunder pairs with ttigraas:black_thunder_ad.
		if ((entity.getPersistentData().func_74779_i("Skill1.0")).equals("BlackThunder")) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:black_thunder_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// DeathStorm pairs with ttigraas:death_storm_ad.
		if ((entity.getPersistentData().func_74779_i("Skill1.0")).equals("DeathStorm")) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:death_storm_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// The WindManipulation tag value pairs with ttigraas:wind_manipulation_ad. This is
		// separate from the wind potion test in the Off block, which leads to a different
		// advancement.
		if ((entity.getPersistentData().func_74779_i("Skill1.0")).equals("WindManipulation")) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:wind_manipulation_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// EarthManipulation pairs with ttigraas:earth_manipulation_ad.
		if ((entity.getPersistentData().func_74779_i("Skill1.0")).equals("EarthManipulation")) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:earth_manipulation_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// Sloth pairs with ttigraas:sloth_ad. The one-word skills from Sloth through Pride each
		// map to their lowercase name plus _ad.
		if ((entity.getPersistentData().func_74779_i("Skill1.0")).equals("Sloth")) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:sloth_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// Wrath pairs with ttigraas:wrath_ad.
		if ((entity.getPersistentData().func_74779_i("Skill1.0")).equals("Wrath")) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:wrath_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// Gluttony pairs with ttigraas:gluttony_ad.
		if ((entity.getPersistentData().func_74779_i("Skill1.0")).equals("Gluttony")) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:gluttony_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// Envy pairs with ttigraas:envy_ad.
		if ((entity.getPersistentData().func_74779_i("Skill1.0")).equals("Envy")) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:envy_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// Lust pairs with ttigraas:lust_ad.
		if ((entity.getPersistentData().func_74779_i("Skill1.0")).equals("Lust")) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:lust_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// Greed pairs with ttigraas:greed_ad.
		if ((entity.getPersistentData().func_74779_i("Skill1.0")).equals("Greed")) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:greed_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// Pride pairs with ttigraas:pride_ad.
		if ((entity.getPersistentData().func_74779_i("Skill1.0")).equals("Pride")) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:pride_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// Degenerate pairs with ttigraas:degenerate_ad.
		if ((entity.getPersistentData().func_74779_i("Skill1.0")).equals("Degenerate")) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:degenerate_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// Manufacturer pairs with ttigraas:manufacturer_ad.
		if ((entity.getPersistentData().func_74779_i("Skill1.0")).equals("Manufacturer")) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:manufacturer_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// Puppeteer pairs with ttigraas:puppeteer_ad.
		if ((entity.getPersistentData().func_74779_i("Skill1.0")).equals("Puppeteer")) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:puppeteer_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// Ruler pairs with ttigraas:ruler_ad.
		if ((entity.getPersistentData().func_74779_i("Skill1.0")).equals("Ruler")) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:ruler_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// Predator pairs with ttigraas:predator_ad. Despite sharing a word with the class name, it
		// is handled like every other skill block.
		if ((entity.getPersistentData().func_74779_i("Skill1.0")).equals("Predator")) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:predator_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// Starved pairs with ttigraas:starved_ad.
		if ((entity.getPersistentData().func_74779_i("Skill1.0")).equals("Starved")) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:starved_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// Gourmet pairs with ttigraas:gourmet_ad.
		if ((entity.getPersistentData().func_74779_i("Skill1.0")).equals("Gourmet")) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:gourmet_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// Severer is paired with the id ttigraas:serverer_ad. The literal and the id are spelled
		// differently, so when editing either one, check it against the registered advancement.
		if ((entity.getPersistentData().func_74779_i("Skill1.0")).equals("Severer")) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:serverer_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// Berserker pairs with ttigraas:berserker_ad.
		if ((entity.getPersistentData().func_74779_i("Skill1.0")).equals("Berserker")) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:berserker_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// Merciless is paired with ttigraas:merciless, which has no _ad ending unlike its
		// neighbours. The lookup uses it exactly as written.
		if ((entity.getPersistentData().func_74779_i("Skill1.0")).equals("Merciless")) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:merciless"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// Oppressor pairs with ttigraas:oppressor_ad.
		if ((entity.getPersistentData().func_74779_i("Skill1.0")).equals("Oppressor")) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:oppressor_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// Traveler pairs with ttigraas:traveler_ad.
		if ((entity.getPersistentData().func_74779_i("Skill1.0")).equals("Traveler")) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:traveler_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// Investigator pairs with ttigraas:investigator_ad.
		if ((entity.getPersistentData().func_74779_i("Skill1.0")).equals("Investigator")) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:investigator_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// Usurper pairs with ttigraas:usurper_ad.
		if ((entity.getPersistentData().func_74779_i("Skill1.0")).equals("Usurper")) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:usurper_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// MartialMaster pairs with ttigraas:martial_master_ad.
		if ((entity.getPersistentData().func_74779_i("Skill1.0")).equals("MartialMaster")) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:martial_master_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// ShadowStriker pairs with ttigraas:shadow_striker_ad.
		if ((entity.getPersistentData().func_74779_i("Skill1.0")).equals("ShadowStriker")) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:shadow_striker_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// LionsHeart pairs with ttigraas:lion_heart_ad, where "lion" has no trailing s.
		if ((entity.getPersistentData().func_74779_i("Skill1.0")).equals("LionsHeart")) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:lion_heart_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// Healer pairs with ttigraas:master_medic_ad, an id that does not echo the skill literal
		// at all.
		if ((entity.getPersistentData().func_74779_i("Skill1.0")).equals("Healer")) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:master_medic_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// Perceiver pairs with ttigraas:perceiver_ad.
		if ((entity.getPersistentData().func_74779_i("Skill1.0")).equals("Perceiver")) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:perceiver_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// Musician pairs with ttigraas:musician_ad and is the last block keyed purely on the tag
		// string.
		if ((entity.getPersistentData().func_74779_i("Skill1.0")).equals("Musician")) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:musician_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// When the tag holds Off, the advancement comes from the entity's active effects, tested
		// in a fixed else-if order where the first passing test wins. The order is: hero luck
		// together with the TheChosenOne flag, then the gravity effect, then the wind effect.
		// Example: an entity with both gravity and wind effects reaches only
		// gravity_manipulation_ad.
		if ((entity.getPersistentData().func_74779_i("Skill1.0")).equals("Off")) {
			// Each test is an anonymous object with one check method, built and called inline. It
			// is rebuilt on every evaluation, and nothing found by an earlier test is reused by a
			// later one.
			if (new Object() {
				// Check returns false for any entity that is not a LivingEntity. Such an entity
				// therefore fails all three effect tests, and the Off block does nothing.
				boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						// The active effect instances are scanned in order. The first instance
						// whose potion is the same object, compared by ==, as
						// HeroLuckPotionEffect.potion returns true immediately.
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == HeroLuckPotionEffect.potion)
								return true;
						}
					}
					// An empty effect collection, or one with no matching potion, ends here with
					// false.
					return false;
				}
			}.check(entity) && (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).TheChosenOne == true) {
				// Reached only when the effect is present and TheChosenOne is true. Because &&
				// short-circuits, the capability is read only once the effect check passes. If the
				// entity lacks the capability, orElse substitutes a new PlayerVariables, so the
				// flag then holds whatever that class defaults to. The progress that changes
				// belongs to sourceentity, not the entity carrying the effect.
				if (sourceentity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttigraas:the_chosen_one_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
					// Same progress gate as the skill blocks, applied to
					// ttigraas:the_chosen_one_ad.
					if (!_ap.func_192105_a()) {
						for (String _criterion : _ap.func_192107_d())
							((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
					}
				}
			} else if (new Object() {
				// This second test is reached when hero luck is absent or TheChosenOne is false.
				// It runs the same linear scan against
				// GravityManipulationEffectPotionEffect.potion.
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
			}.check(entity)) {
				// The gravity case changes the source player's progress on
				// ttigraas:gravity_manipulation_ad, with no further condition beyond the effect.
				if (sourceentity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttigraas:gravity_manipulation_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String _criterion : _ap.func_192107_d())
							((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
					}
				}
			} else if (new Object() {
				// This third test, against WindManipulationEffectPotionEffect.potion, runs only
				// when neither earlier test passed.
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
			}.check(entity)) {
				// Unlike every other block, this tests entity rather than sourceentity. It must be
				// a ServerPlayerEntity whose world is a ServerWorld; otherwise the wind case ends
				// silently.
				if ((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld)) {
					// This reads the entity's own progress on ttigraas:hydraulic_propulsion_ad and
					// requires the progress boolean to be true. That is the same call that gates
					// the criteria loop elsewhere. The source player's progress is therefore
					// touched only after the entity's reports true.
					if ((((ServerPlayerEntity) entity).func_192039_O()
							.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
									.func_192778_a(new ResourceLocation("ttigraas:hydraulic_propulsion_ad")))
							.func_192105_a()) == true) {
						// A further boolean query on the entity must also be true. Both conditions
						// in this case are about the entity, while the change lands on
						// sourceentity below.
						if ((entity.func_70090_H()) == true) {
							// The recipient is sourceentity, looked up against the same id the
							// entity's progress was just checked on. A source that is not a server
							// player leaves nothing changed.
							if (sourceentity instanceof ServerPlayerEntity) {
								Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
										.func_192778_a(new ResourceLocation("ttigraas:hydraulic_propulsion_ad"));
								AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O()
										.func_192747_a(_adv);
								// The usual gate applies: if the source player's own progress on
								// this id already reports true, the loop is skipped.
								if (!_ap.func_192105_a()) {
									for (String _criterion : _ap.func_192107_d())
										((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
								}
							}
						}
					}
				}
			}
		}
	}
}
