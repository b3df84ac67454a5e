/*
 * Grants advancements to a target entity based on its Race string and on the source entity's
 * progress for certain advancements. The single static entry point reads both entities from a
 * dependency map. It then runs a series of separate race checks against the target's
 * PLAYER_VARIABLES_CAPABILITY. In each race branch, the source's AdvancementProgress on one or
 * more ttigraas ids is tested. When a test passes and the target is a ServerPlayerEntity, each
 * criterion from func_192107_d of a chosen advancement is passed to func_192750_a on the target.
 * The branches are independent ifs, not else-ifs, so a Race string that satisfies several of them
 * runs each in turn.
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
import net.seldafen.ttigraas.TtigraasModVariables;

public class RaceEvolveGainingSkillProcedure {
	/**
	 * Expects the keys "entity" (the target whose race is read and who receives grants) and
	 * "sourceentity" (whose advancement progress is tested). Returns nothing; all effects are
	 * grants on the target's advancement data. Missing dependencies end the call before any grant.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns silently. Only a key that is absent
		// from the map logs the warning before returning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure RaceEvolveGainingSkill!");
			return;
		}
		// Checked only after "entity" passes, so a map lacking both keys logs just the first
		// warning.
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency sourceentity for procedure RaceEvolveGainingSkill!");
			return;
		}
		// These casts throw ClassCastException if a non-Entity object is stored under either key.
		// The null checks above do not guard against that.
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// Goblin or Hobgoblin target, where the source's progress flag func_192105_a is true for
		// any of spatial_travel_ad, shadow_step_ad or teleportation_ad. Each source test yields
		// false unless the source is a ServerPlayerEntity whose field_70170_p is a ServerWorld.
		// That keeps the server-side casts from running on other entities. The target instanceof
		// test comes last in the &&, so the source lookups run even for a non-player target.
		if (((entity
				.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
						new TtigraasModVariables.PlayerVariables())).Race
								.equals("Goblin")
				|| (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Hobgoblin"))
				&& (((sourceentity instanceof ServerPlayerEntity && (sourceentity.field_70170_p instanceof ServerWorld))
						? ((ServerPlayerEntity) sourceentity).func_192039_O()
								.func_192747_a(((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
										.func_192778_a(new ResourceLocation("ttigraas:spatial_travel_ad")))
								.func_192105_a()
						: false)
						|| ((sourceentity instanceof ServerPlayerEntity && (sourceentity.field_70170_p instanceof ServerWorld))
								? ((ServerPlayerEntity) sourceentity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
												.func_192778_a(new ResourceLocation("ttigraas:shadow_step_ad")))
										.func_192105_a()
								: false)
						|| ((sourceentity instanceof ServerPlayerEntity && (sourceentity.field_70170_p instanceof ServerWorld))
								? ((ServerPlayerEntity) sourceentity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
												.func_192778_a(new ResourceLocation("ttigraas:teleportation_ad")))
										.func_192105_a()
								: false))
				&& (entity instanceof ServerPlayerEntity)) {
			// The advancement is looked up through the target's own field_71133_b, and its
			// progress comes from the target's func_192039_O. The same four-step grant pattern
			// repeats in every branch below.
			Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
					.func_192778_a(new ResourceLocation("ttigraas:shadow_step_ad"));
			AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
			// Granting is skipped once func_192105_a is already true on the target's progress.
			// Otherwise each criterion string listed by func_192107_d is handed to func_192750_a,
			// one call per criterion.
			if (!_ap.func_192105_a()) {
				for (String criteria : _ap.func_192107_d()) {
					((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv,
							criteria);
				}
			}
		}
		// Exact, case-sensitive match on the string "Orge". Each of the five nested ifs below is
		// tested independently, so one call can grant several advancements.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Orge")) {
			// Source flag on fire_manipulation_ad grants the same id, fire_manipulation_ad, to the
			// target.
			if (((sourceentity instanceof ServerPlayerEntity && (sourceentity.field_70170_p instanceof ServerWorld))
					? ((ServerPlayerEntity) sourceentity).func_192039_O()
							.func_192747_a(((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
									.func_192778_a(new ResourceLocation("ttigraas:fire_manipulation_ad")))
							.func_192105_a()
					: false) && (entity instanceof ServerPlayerEntity)) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:fire_manipulation_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d()) {
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv,
								criteria);
					}
				}
			}
			// Mirrors the previous branch for black_flame_ad: the source's flag on it grants the
			// same id to the target.
			if (((sourceentity instanceof ServerPlayerEntity && (sourceentity.field_70170_p instanceof ServerWorld))
					? ((ServerPlayerEntity) sourceentity).func_192039_O()
							.func_192747_a(((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
									.func_192778_a(new ResourceLocation("ttigraas:black_flame_ad")))
							.func_192105_a()
					: false) && (entity instanceof ServerPlayerEntity)) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:black_flame_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d()) {
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv,
								criteria);
					}
				}
			}
			// Mirrors the previous branch for thread_manipulation_ad, again granting the same id
			// that was tested on the source.
			if (((sourceentity instanceof ServerPlayerEntity && (sourceentity.field_70170_p instanceof ServerWorld))
					? ((ServerPlayerEntity) sourceentity).func_192039_O()
							.func_192747_a(((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
									.func_192778_a(new ResourceLocation("ttigraas:thread_manipulation_ad")))
							.func_192105_a()
					: false) && (entity instanceof ServerPlayerEntity)) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:thread_manipulation_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d()) {
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv,
								criteria);
					}
				}
			}
			if (((sourceentity instanceof ServerPlayerEntity && (sourceentity.field_70170_p instanceof ServerWorld))
					? ((ServerPlayerEntity) sourceentity).func_192039_O()
							.func_192747_a(((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
									.func_192778_a(new ResourceLocation("ttigraas:great_sage_ad")))
							.func_192105_a()
					: false) && (entity instanceof ServerPlayerEntity)) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:water_manipulation_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d()) {
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv,
								criteria);
					}
				}
			}
			// Both source flags are required here. great_sage_ad is tested first, and the &&
			// short-circuits, so degenerate_ad is only looked up when that first flag is true. The
			// target instanceof test is nested inside the second operand.
			if (((sourceentity instanceof ServerPlayerEntity && (sourceentity.field_70170_p instanceof ServerWorld))
					? ((ServerPlayerEntity) sourceentity).func_192039_O()
							.func_192747_a(((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
									.func_192778_a(new ResourceLocation("ttigraas:great_sage_ad")))
							.func_192105_a()
					: false)
					&& (((sourceentity instanceof ServerPlayerEntity && (sourceentity.field_70170_p instanceof ServerWorld))
							? ((ServerPlayerEntity) sourceentity).func_192039_O()
									.func_192747_a(((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
											.func_192778_a(new ResourceLocation("ttigraas:degenerate_ad")))
									.func_192105_a()
							: false)
							&& (entity instanceof ServerPlayerEntity))) {
				// The granted id, manufacturer_ad, differs from both ids tested on the source.
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:manufacturer_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d()) {
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv,
								criteria);
					}
				}
			}
		}
		// Lizardman or Dragonewt target. Both comparisons fetch the capability separately, and
		// each falls back to a fresh PlayerVariables when it is absent.
		if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Lizardman")
				|| (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Dragonewt"))) {
			// Either fire_manipulation_ad or black_flame_ad on the source is enough to grant
			// flame_breath_ad to the target.
			if ((((sourceentity instanceof ServerPlayerEntity && (sourceentity.field_70170_p instanceof ServerWorld))
					? ((ServerPlayerEntity) sourceentity).func_192039_O()
							.func_192747_a(((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
									.func_192778_a(new ResourceLocation("ttigraas:fire_manipulation_ad")))
							.func_192105_a()
					: false)
					|| ((sourceentity instanceof ServerPlayerEntity && (sourceentity.field_70170_p instanceof ServerWorld))
							? ((ServerPlayerEntity) sourceentity).func_192039_O()
									.func_192747_a(((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
											.func_192778_a(new ResourceLocation("ttigraas:black_flame_ad")))
									.func_192105_a()
							: false)) && (entity instanceof ServerPlayerEntity)) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:flame_breath_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d()) {
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv,
								criteria);
					}
				}
			}
			// Any one of the three source ids grants thunder_breath_ad. Evaluation stops at the
			// first true flag, so the later lookups are skipped.
			if ((((sourceentity instanceof ServerPlayerEntity && (sourceentity.field_70170_p instanceof ServerWorld))
					? ((ServerPlayerEntity) sourceentity).func_192039_O()
							.func_192747_a(((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
									.func_192778_a(new ResourceLocation("ttigraas:music_fan")))
							.func_192105_a()
					: false)
					|| ((sourceentity instanceof ServerPlayerEntity && (sourceentity.field_70170_p instanceof ServerWorld))
							? ((ServerPlayerEntity) sourceentity).func_192039_O()
									.func_192747_a(((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
											.func_192778_a(new ResourceLocation("ttigraas:black_thunder_ad")))
									.func_192105_a()
							: false)
					|| ((sourceentity instanceof ServerPlayerEntity && (sourceentity.field_70170_p instanceof ServerWorld))
							? ((ServerPlayerEntity) sourceentity).func_192039_O()
									.func_192747_a(((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
											.func_192778_a(new ResourceLocation("ttigraas:death_storm_ad")))
									.func_192105_a()
							: false)) && (entity instanceof ServerPlayerEntity)) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:thunder_breath_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d()) {
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv,
								criteria);
					}
				}
			}
		}
		// Uses contains rather than equals. For example, "Orc" and "Orc Lord" both match, while
		// "orc" does not because the match is case-sensitive.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).Race.contains("Orc")) {
			// Either molecular_manipulation_ad or earth_manipulation_ad on the source grants
			// earth_manipulation_ad to the target.
			if ((((sourceentity instanceof ServerPlayerEntity && (sourceentity.field_70170_p instanceof ServerWorld))
					? ((ServerPlayerEntity) sourceentity).func_192039_O()
							.func_192747_a(((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
									.func_192778_a(new ResourceLocation("ttigraas:molecular_manipulation_ad")))
							.func_192105_a()
					: false)
					|| ((sourceentity instanceof ServerPlayerEntity && (sourceentity.field_70170_p instanceof ServerWorld))
							? ((ServerPlayerEntity) sourceentity).func_192039_O()
									.func_192747_a(((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
											.func_192778_a(new ResourceLocation("ttigraas:earth_manipulation_ad")))
									.func_192105_a()
							: false)) && (entity instanceof ServerPlayerEntity)) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:earth_manipulation_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d()) {
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv,
								criteria);
					}
				}
			}
			// Source flag on gluttony_ad grants gourmet_ad to the target.
			if (((sourceentity instanceof ServerPlayerEntity && (sourceentity.field_70170_p instanceof ServerWorld))
					? ((ServerPlayerEntity) sourceentity).func_192039_O()
							.func_192747_a(((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
									.func_192778_a(new ResourceLocation("ttigraas:gluttony_ad")))
							.func_192105_a()
					: false) && (entity instanceof ServerPlayerEntity)) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:gourmet_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d()) {
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv,
								criteria);
					}
				}
			}
		}
		// Race, source flag and target type are combined in one condition with no nested block.
		// contains("Demon") matches any Race holding that substring. Because this check is
		// independent of the earlier ones, a Race string such as "Orc Demon" would satisfy both
		// the Orc branch and this one.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).Race.contains("Demon")
				&& ((sourceentity instanceof ServerPlayerEntity && (sourceentity.field_70170_p instanceof ServerWorld))
						? ((ServerPlayerEntity) sourceentity).func_192039_O()
								.func_192747_a(((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
										.func_192778_a(new ResourceLocation("ttigraas:great_sage_ad")))
								.func_192105_a()
						: false) && (entity instanceof ServerPlayerEntity)) {
			// Only great_wiseman_ad is granted here, after great_sage_ad was found true on the
			// source.
			Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
					.func_192778_a(new ResourceLocation("ttigraas:great_wiseman_ad"));
			AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
			// Same guard as the other branches: a target whose func_192105_a is already true gets
			// no further func_192750_a calls, so repeated calls leave its progress unchanged.
			if (!_ap.func_192105_a()) {
				for (String criteria : _ap.func_192107_d()) {
					((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv,
							criteria);
				}
			}
		}
	}
}
