/*
 * Picks one of two advancements for the player given as the "sourceentity" dependency with a 50/50
 * random draw, then gives it three chances to run: a 10% roll, and a func_192105_a check on the
 * player's progress for predator_ad or for gluttony_ad. Each run looks up the advancement by its
 * resource location, reads the player's progress for it and, while func_192105_a is false, passes
 * every criterion from func_192107_d to func_192750_a. Every action needs a ServerPlayerEntity, so
 * any other entity leaves no effect. Inputs arrive only through the map, which callers must fill
 * first.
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
import net.seldafen.ttigraas.TtigraasModElements;

@TtigraasModElements.ModElement.Tag
public class OtherworlderGirlWorkProcedure extends TtigraasModElements.ModElement {
	public OtherworlderGirlWorkProcedure(TtigraasModElements instance) {
		super(instance, 594);
	}

	/**
	 * Reads only the "sourceentity" key. A missing key logs a warning and returns, a key mapped to
	 * null returns silently, and a value that is not an Entity makes the cast throw
	 * ClassCastException.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency sourceentity for procedure OtherworlderGirlWork!");
			return;
		}
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// Math.random() is in [0, 1), so >= 0.5 covers exactly half the range. This branch targets
		// analyst_ad and the else branch targets dilettante_ad, so one call touches only one of
		// the two.
		if (Math.random() >= 0.5) {
			// Independent second draw: 10% within this branch, about 5% per call overall (0.5 ×
			// 0.1).
			if (Math.random() >= 0.9) {
				if (sourceentity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:analyst_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
					// The criteria loop runs only while func_192105_a is false for this progress.
					// Once it is true, the block does nothing.
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d())
							((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, criteria);
					}
				}
			}
			// Unlike the random roll, this check also requires the entity's field_70170_p to be a
			// ServerWorld. It fires whenever the player's predator_ad progress reports
			// func_192105_a true, so such a player reaches analyst_ad on every call that lands in
			// this branch.
			if (sourceentity instanceof ServerPlayerEntity && sourceentity.field_70170_p instanceof ServerWorld
					&& ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:predator_ad"))).func_192105_a()) {
				if (sourceentity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:analyst_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d())
							((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, criteria);
					}
				}
			}
			// Same rule keyed on gluttony_ad. The three checks are separate ifs, not else-ifs, so
			// one call can run all of them on analyst_ad.
			if (sourceentity instanceof ServerPlayerEntity && sourceentity.field_70170_p instanceof ServerWorld
					&& ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:gluttony_ad"))).func_192105_a()) {
				if (sourceentity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:analyst_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d())
							((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, criteria);
					}
				}
			}
		} else {
			// Mirror of the first branch for the other half of the draw: 10% here, about 5% per
			// call, targeting dilettante_ad.
			if (Math.random() >= 0.9) {
				if (sourceentity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:dilettante_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d())
							((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, criteria);
					}
				}
			}
			// predator_ad and gluttony_ad feed dilettante_ad here the same way they feed
			// analyst_ad above. A player meeting either condition therefore reaches whichever of
			// the two the opening draw selected.
			if (sourceentity instanceof ServerPlayerEntity && sourceentity.field_70170_p instanceof ServerWorld
					&& ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:predator_ad"))).func_192105_a()) {
				if (sourceentity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:dilettante_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d())
							((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, criteria);
					}
				}
			}
			if (sourceentity instanceof ServerPlayerEntity && sourceentity.field_70170_p instanceof ServerWorld
					&& ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:gluttony_ad"))).func_192105_a()) {
				if (sourceentity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:dilettante_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d())
							((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, criteria);
					}
				}
			}
		}
	}
}
