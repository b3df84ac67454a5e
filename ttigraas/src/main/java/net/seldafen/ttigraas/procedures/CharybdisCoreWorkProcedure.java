/*
 * Reacts to an entity at a block position: it reads the entity, coordinates and world from a
 * dependency map, processes a fixed set of ttigraas advancements for a server player, and raises
 * the player's magicule capability value by random amounts chosen by which advancements the player
 * already has. Every advancement step follows one pattern. It looks the advancement up by id
 * through the player's server and fetches its progress. Unless func_192105_a reports that
 * progress, it hands each criterion from func_192107_d to func_192750_a. Order matters: the
 * veldoras_child test runs before that advancement is processed near the end, and the block call
 * on the world comes last.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Iterator;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

/**
 * Stateless holder; all work happens in the static method, so calls share nothing except the
 * player data and world they change.
 */
public class CharybdisCoreWorkProcedure {
	/**
	 * Expects the keys entity, x, y, z and world, and returns before changing anything if any of
	 * them is missing or null.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			// A missing key is logged, but a key present with a null value returns silently, so a
			// caller that passes null never sees a warning.
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure CharybdisCoreWork!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure CharybdisCoreWork!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure CharybdisCoreWork!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure CharybdisCoreWork!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure CharybdisCoreWork!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates may arrive as Integer or Double; an Integer is widened, and any other type
		// fails the cast with ClassCastException, so a Float such as 3.0f does not work.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x")
				: (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y")
				: (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z")
				: (double) dependencies.get("z");
		// The world is used only by the final block call.
		IWorld world = (IWorld) dependencies.get("world");
		// Non-player entities skip every advancement block; for a server player,
		// gravity_manipulation_ad is processed on every call, with no condition.
		if (entity instanceof ServerPlayerEntity) {
			Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
					.func_192778_a(new ResourceLocation("ttigraas:gravity_manipulation_ad"));
			// Progress comes from the player's own advancement data; the criteria loop runs only
			// when func_192105_a returns false, so a repeat call leaves progress it already
			// reports alone.
			AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
			if (!_ap.func_192105_a()) {
				// The Iterator is raw, hence the String cast on each element; each criterion id is
				// passed to func_192750_a in turn.
				Iterator _iterator = _ap.func_192107_d().iterator();
				while (_iterator.hasNext()) {
					String _criterion = (String) _iterator.next();
					((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// magic_sense_ad is processed unconditionally too, with the same pattern.
		if (entity instanceof ServerPlayerEntity) {
			Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
					.func_192778_a(new ResourceLocation("ttigraas:magic_sense_ad"));
			AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
			if (!_ap.func_192105_a()) {
				Iterator _iterator = _ap.func_192107_d().iterator();
				while (_iterator.hasNext()) {
					String _criterion = (String) _iterator.next();
					((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// Math.random() lies in [0,1), so this branch is taken for rolls from 0.8 up to just under
		// 1.0, about one call in five; the else-if below can still reach the same two advancements
		// without the roll.
		if (Math.random() >= 0.8) {
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:magic_jamming_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					Iterator _iterator = _ap.func_192107_d().iterator();
					while (_iterator.hasNext()) {
						String _criterion = (String) _iterator.next();
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
					}
				}
			}
			// ultraspeed_regeneration_ad is processed right after magic_jamming_ad within the same
			// roll.
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:ultraspeed_regeneration_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					Iterator _iterator = _ap.func_192107_d().iterator();
					while (_iterator.hasNext()) {
						String _criterion = (String) _iterator.next();
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
					}
				}
			}
		} else if ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
				&& ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b
						.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:starved_ad"))).func_192105_a()
				|| ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld) && ((ServerPlayerEntity) entity)
						.func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:gourmet_ad"))).func_192105_a()
						|| ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
								&& ((ServerPlayerEntity) entity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(new ResourceLocation("ttigraas:predator_ad")))
										.func_192105_a()
								|| ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
										&& ((ServerPlayerEntity) entity).func_192039_O()
												.func_192747_a(((ServerPlayerEntity) entity).field_71133_b
														.func_191949_aK()
														.func_192778_a(new ResourceLocation("ttigraas:gluttony_ad")))
												.func_192105_a())))) {
			// Reached only when the roll failed and at least one of starved_ad, gourmet_ad,
			// predator_ad or gluttony_ad reports func_192105_a for a server player in a
			// ServerWorld; the || chain stops at the first true test, so later lookups are
			// skipped.
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:magic_jamming_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					Iterator _iterator = _ap.func_192107_d().iterator();
					while (_iterator.hasNext()) {
						String _criterion = (String) _iterator.next();
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
					}
				}
			}
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:ultraspeed_regeneration_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					Iterator _iterator = _ap.func_192107_d().iterator();
					while (_iterator.hasNext()) {
						String _criterion = (String) _iterator.next();
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
					}
				}
			}
		}
		// The then-branch is empty: a server player whose veldoras_child progress reports
		// func_192105_a gets no magicule. This test must stay ahead of the veldoras_child block at
		// the end, which processes that same advancement during this call.
		if ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
				&& ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b
						.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:veldoras_child")))
						.func_192105_a()) {
		} else {
			// Any of six advancements (starved, gourmet, predator, gluttony, degenerate,
			// manufacturer) selects the largest bonus; failing that, sloth_ad or usurper_ad
			// selects a middle one. The base bonus after these branches is added either way.
			if ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
					&& ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b
							.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:starved_ad")))
							.func_192105_a()
					|| ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
							&& ((ServerPlayerEntity) entity)
									.func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b
											.func_191949_aK()
											.func_192778_a(new ResourceLocation("ttigraas:gourmet_ad")))
									.func_192105_a()
							|| ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
									&& ((ServerPlayerEntity) entity)
											.func_192039_O()
											.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
													.func_192778_a(new ResourceLocation("ttigraas:predator_ad")))
											.func_192105_a()
									|| ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
											&& ((ServerPlayerEntity) entity)
													.func_192039_O()
													.func_192747_a(
															((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
																	.func_192778_a(new ResourceLocation(
																			"ttigraas:gluttony_ad")))
													.func_192105_a()
											|| ((entity instanceof ServerPlayerEntity
													&& entity.field_70170_p instanceof ServerWorld)
													&& ((ServerPlayerEntity) entity)
															.func_192039_O()
															.func_192747_a(
																	((ServerPlayerEntity) entity).field_71133_b
																			.func_191949_aK()
																			.func_192778_a(
																					new ResourceLocation(
																							"ttigraas:degenerate_ad")))
															.func_192105_a()
													|| ((entity instanceof ServerPlayerEntity
															&& entity.field_70170_p instanceof ServerWorld)
															&& ((ServerPlayerEntity) entity)
																	.func_192039_O()
																	.func_192747_a(
																			((ServerPlayerEntity) entity).field_71133_b
																					.func_191949_aK()
																					.func_192778_a(
																							new ResourceLocation(
																									"ttigraas:manufacturer_ad")))
																	.func_192105_a())))))) {
				{
					// Reads the current magicule, falling back to a fresh PlayerVariables when the
					// capability is absent, then adds Math.round(150000 + 110000 * r) for r in
					// [0,1), which gives 150000 to 260000; for example, r = 0.5 gives 205000.
					final double _setval = (new Object() {
						public double getValue() {
							return (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TtigraasModVariables.PlayerVariables())).magicule;
						}
					}.getValue()) + (Math.round((150000 + (110000 * Math.random()))));
					// Written only if the capability is present; otherwise the computed value is
					// dropped. syncPlayerVariables runs after the assignment, so the sync carries
					// the new total.
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.magicule = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			} else if ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
					&& ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b
							.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:sloth_ad")))
							.func_192105_a()
					|| ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
							&& ((ServerPlayerEntity) entity)
									.func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b
											.func_191949_aK()
											.func_192778_a(new ResourceLocation("ttigraas:usurper_ad")))
									.func_192105_a())) {
				{
					// Same read, add and write step with Math.round(100000 + 100000 * r), which
					// gives 100000 to 200000; for example, r = 0.25 gives 125000.
					final double _setval = (new Object() {
						public double getValue() {
							return (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TtigraasModVariables.PlayerVariables())).magicule;
						}
					}.getValue()) + (Math.round(((100000 + (100000 * Math.random())))));
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.magicule = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
			{
				// Runs after either branch above, so the bonuses stack. With r = 0.5 here, 50000 +
				// 75000 = 125000 is added, and a player who took the first branch at r = 0.5 gains
				// 205000 + 125000 = 330000 in total. The range here is 50000 to 200000.
				final double _setval = (new Object() {
					public double getValue() {
						// Rereads magicule rather than reusing an earlier total, so this step
						// builds on whatever the previous branch stored.
						return (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TtigraasModVariables.PlayerVariables())).magicule;
					}
				}.getValue()) + (Math.round((50000 + (150000 * Math.random()))));
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.magicule = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Processed after the magicule steps, so the veldoras_child test above saw the progress as
		// it stood before this call.
		if (entity instanceof ServerPlayerEntity) {
			Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
					.func_192778_a(new ResourceLocation("ttigraas:veldoras_child"));
			AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
			if (!_ap.func_192105_a()) {
				Iterator _iterator = _ap.func_192107_d().iterator();
				while (_iterator.hasNext()) {
					String _criterion = (String) _iterator.next();
					((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// The (int) cast truncates toward zero: x = -3.7 becomes -3 while 3.7 becomes 3, and that
		// position is passed with false to func_175655_b as the last step.
		world.func_175655_b(new BlockPos((int) x, (int) y, (int) z), false);
	}
}
