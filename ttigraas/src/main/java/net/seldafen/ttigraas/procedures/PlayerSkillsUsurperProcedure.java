/*
 * Reads the skill name stored under "Skill1.0" in the target entity's persistent data and, when
 * the source entity is a server player, gives that player the mod advancement tied to that skill.
 * Each skill name is tested in its own if block with the same body. That body looks up the
 * advancement by ResourceLocation through the source player's server and fetches the source
 * player's progress on it. Unless that progress reports func_192105_a, it then passes every
 * criterion from the progress to the player's advancement tracker. The stored value "Off" takes a
 * separate path that depends on the target's active effects, the target's own advancement state
 * and whether func_70090_H holds for it.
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
import net.seldafen.ttigraas.potion.WindManipulationEffectPotionEffect;

/**
 * Holds only the static entry point and keeps no state between calls, so each call reads
 * everything afresh from the dependency map and the two entities.
 */
public class PlayerSkillsUsurperProcedure {
	/**
	 * Expects the map to carry "entity", whose stored skill is read, and "sourceentity", which may
	 * receive the advancement; both values are cast to Entity, so a value of another type throws
	 * ClassCastException.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value ends the call before any cast; the warning below is logged only when the
		// key is absent altogether, so a key mapped to null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure PlayerSkillsUsurper!");
			return;
		}
		// Same guard for the source; it runs after the entity guard, so a map missing both keys
		// logs only the entity warning.
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency sourceentity for procedure PlayerSkillsUsurper!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// The blocks are independent ifs, not else-ifs, so the stored string is read again for
		// each one; since the literals all differ, at most one block matches, and a value outside
		// the list does nothing. For example, a stored "ShadowStep" with a player source reaches
		// only the shadow_step_ad block.
		if (entity.getPersistentData().func_74779_i("Skill1.0").equals("MolecularManipulation")) {
			// A source that is not a ServerPlayerEntity, such as a mob, gets nothing; in these
			// blocks the target itself need not be a player.
			if (sourceentity instanceof ServerPlayerEntity) {
				// The advancement is looked up through the source player's server by the id in the
				// ResourceLocation; each block spells out its own id, so adding a skill means
				// adding a block with its own literal and id.
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:molecular_manipulation_ad"));
				// This is the source player's record for _adv, not the target's.
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				// The criteria loop runs only while func_192105_a reports false for this progress;
				// once it reports true, further calls for the same player and skill change
				// nothing.
				if (!_ap.func_192105_a()) {
					// Each criterion name from func_192107_d is passed to func_192750_a together
					// with the advancement, one call per name; an empty collection means no calls.
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
		}
		// Same pattern with magic_jamming_ad; only the matched literal and the advancement id
		// differ between these blocks.
		if (entity.getPersistentData().func_74779_i("Skill1.0").equals("MagicJamming")) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:magic_jamming_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
		}
		if (entity.getPersistentData().func_74779_i("Skill1.0").equals("MagicManipulation")) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:magic_manipulation_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
		}
		if (entity.getPersistentData().func_74779_i("Skill1.0").equals("ShadowStep")) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:shadow_step_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
		}
		if (entity.getPersistentData().func_74779_i("Skill1.0").equals("SpatialTravel")) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:spatial_travel_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
		}
		if (entity.getPersistentData().func_74779_i("Skill1.0").equals("Teleportation")) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:teleportation_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
		}
		// Each literal maps to its own id, e.g. "WaterCurrentControl" to water_current_control_ad,
		// so the stored value must match the literal exactly, case included.
		if (entity.getPersistentData().func_74779_i("Skill1.0").equals("WaterCurrentControl")) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:water_current_control_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
		}
		if (entity.getPersistentData().func_74779_i("Skill1.0").equals("WaterBlade")) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:water_blade_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
		}
		if (entity.getPersistentData().func_74779_i("Skill1.0").equals("WaterManipulation")) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:water_manipulation_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
		}
		if (entity.getPersistentData().func_74779_i("Skill1.0").equals("FireManipulation")) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:fire_manipulation_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
		}
		if (entity.getPersistentData().func_74779_i("Skill1.0").equals("BlackFlame")) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:black_flame_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
		}
		if (entity.getPersistentData().func_74779_i("Skill1.0").equals("BlackLightning")) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:black_lightning_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
		}
		if (entity.getPersistentData().func_74779_i("Skill1.0").equals("BlackThunder")) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:black_thunder_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
		}
		if (entity.getPersistentData().func_74779_i("Skill1.0").equals("DeathStorm")) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:death_storm_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
		}
		// This block reacts only to the stored string; the wind effect itself is checked only in
		// the "Off" block below.
		if (entity.getPersistentData().func_74779_i("Skill1.0").equals("WindManipulation")) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:wind_manipulation_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
		}
		// Last of the skill-to-advancement blocks.
		if (entity.getPersistentData().func_74779_i("Skill1.0").equals("EarthManipulation")) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:earth_manipulation_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
		}
		// The "Off" block tests more than the source. The target's effects, its own progress on
		// hydraulic_propulsion_ad and func_70090_H must all pass before the source is given that
		// advancement.
		if (entity.getPersistentData().func_74779_i("Skill1.0").equals("Off")) {
			// The anonymous object lets the effect scan sit inside the if condition; it is created
			// and used once per call.
			if (new Object() {
				// Returns true as soon as one active effect's func_188419_a is the very instance
				// WindManipulationEffectPotionEffect.potion, compared by reference.
				boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects)
							if (effect.func_188419_a() == WindManipulationEffectPotionEffect.potion)
								return true;
					}
					// Reached for an entity that is not a LivingEntity or when no effect matched,
					// including an empty effect collection.
					return false;
				}
			}.check(entity)) {
				// Unlike the skill blocks, this path needs the target itself to be a server player
				// in a ServerWorld, because the next check reads the target's own advancement
				// record.
				if (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld) {
					// The target's progress on hydraulic_propulsion_ad must already report
					// func_192105_a, and func_70090_H must hold for the target. Example: a target
					// with the wind effect, that advancement finished and func_70090_H true, with
					// a player source, passes every test.
					if (((ServerPlayerEntity) entity).func_192039_O()
							.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
									.func_192778_a(new ResourceLocation("ttigraas:hydraulic_propulsion_ad")))
							.func_192105_a())
						if (entity.func_70090_H()) {
							// The source's type matters only after all target checks; a non-player
							// source still leaves everything unchanged.
							if (sourceentity instanceof ServerPlayerEntity) {
								Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
										.func_192778_a(new ResourceLocation("ttigraas:hydraulic_propulsion_ad"));
								AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O()
										.func_192747_a(_adv);
								// As in the skill blocks, criteria are passed only while the
								// source's own progress does not report func_192105_a, so a source
								// whose progress already reports it is left alone.
								if (!_ap.func_192105_a()) {
									for (String criteria : _ap.func_192107_d())
										((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv,
												criteria);
								}
							}
						}
				}
			}
		}
	}
}
