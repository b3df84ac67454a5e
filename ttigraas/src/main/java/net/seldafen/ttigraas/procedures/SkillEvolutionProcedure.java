/*
 * Upgrades skill advancements: for each of seven pairs, a server-side player who has completed the
 * first advancement is granted every remaining criterion of the second, which completes it.
 * Nothing happens for entities that are not server players in a server world. The checks run in a
 * fixed order within one call, and some pairs chain into each other (shadow step to spatial
 * travel, spatial travel to teleportation, teleportation to traveler), so a chained upgrade can
 * need several calls to reach the end of the chain.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;
import net.seldafen.ttigraas.TtigraasMod;

public class SkillEvolutionProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure SkillEvolution!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Each block repeats the server-player check because it reads the player's server, the
		// advancement list and the player's own progress.
		if (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld) {
			Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
					.func_192778_a(new ResourceLocation("ttigraas:black_lightning_ad"));
			AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
			// Only a fully completed prerequisite counts; partial progress on the source
			// advancement grants nothing.
			if ((_ap.func_192105_a())) {
				if (entity instanceof ServerPlayerEntity) {
					_adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttigraas:black_thunder_ad"));
					_ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					// An already completed target is skipped; otherwise each criterion still
					// missing is granted one by one, which finishes the advancement.
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d()) {
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
						}
					}
				}
			}
		}
		// Same pattern: completing self regeneration grants ultraspeed regeneration.
		if (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld) {
			Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
					.func_192778_a(new ResourceLocation("ttigraas:self_regeneration_ad"));
			AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
			if ((_ap.func_192105_a())) {
				if (entity instanceof ServerPlayerEntity) {
					_adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttigraas:ultraspeed_regeneration_ad"));
					_ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d()) {
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
						}
					}
				}
			}
		}
		// Completing sage grants great sage.
		if (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld) {
			Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
					.func_192778_a(new ResourceLocation("ttigraas:sage_ad"));
			AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
			if ((_ap.func_192105_a())) {
				if (entity instanceof ServerPlayerEntity) {
					_adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttigraas:great_sage_ad"));
					_ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d()) {
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
						}
					}
				}
			}
		}
		// Completing researcher grants godly craftsman.
		if (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld) {
			Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
					.func_192778_a(new ResourceLocation("ttigraas:researcher_ad"));
			AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
			if ((_ap.func_192105_a())) {
				if (entity instanceof ServerPlayerEntity) {
					_adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttigraas:godly_craftsman_ad"));
					_ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d()) {
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
						}
					}
				}
			}
		}
		// This teleportation check runs before the later blocks can grant teleportation, so
		// teleportation granted in this same call does not reach traveler until the next call.
		if (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld) {
			Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
					.func_192778_a(new ResourceLocation("ttigraas:teleportation_ad"));
			AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
			if ((_ap.func_192105_a())) {
				if (entity instanceof ServerPlayerEntity) {
					_adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttigraas:traveler_ad"));
					_ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d()) {
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
						}
					}
				}
			}
		}
		// Spatial travel leads to teleportation, which the block above then turns into traveler on
		// a later call.
		if (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld) {
			Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
					.func_192778_a(new ResourceLocation("ttigraas:spatial_travel_ad"));
			AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
			if ((_ap.func_192105_a())) {
				if (entity instanceof ServerPlayerEntity) {
					_adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttigraas:teleportation_ad"));
					_ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d()) {
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
						}
					}
				}
			}
		}
		// Trace for a player with only shadow step done: the first call grants spatial travel
		// here, the second call grants teleportation above, and the third grants traveler.
		if (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld) {
			Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
					.func_192778_a(new ResourceLocation("ttigraas:shadow_step_ad"));
			AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
			if ((_ap.func_192105_a())) {
				if (entity instanceof ServerPlayerEntity) {
					_adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttigraas:spatial_travel_ad"));
					_ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d()) {
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
						}
					}
				}
			}
		}
	}
}
