package net.seldafen.ttigraas.procedures;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.seldafen.ttigraas.TtigraasMod;

/**
 * Gives a player who holds no unique skill one at random. Called after the reincarnation branches
 * (ReincarnatingSkillObtain) and after the skill reroll scroll has revoked ttigraas:unique_skill
 * and cleared the skill flags (SkillRerollScrollWork).
 * <p>
 * Nothing happens when ttigraas:unique_skill is already done, so a player who got a skill from a
 * reincarnation branch keeps just that one. Otherwise one advancement is drawn, with even odds,
 * from the common unique skills below that the player does not hold yet, and all its criteria are
 * awarded. Completing it fires the advancement event, on which UniqueSkillAd completes
 * ttigraas:unique_skill and sets the skill's flag. A player who already holds every skill of the
 * pool gets nothing. The tier skills that other procedures grant on their own conditions (the
 * seven sins, the hero's, the analyst line and the evolved ones) are not in the pool.
 */
public class SkillObtainRandomProcedure {
	/** The common unique skills, each an advancement id. */
	private static final String[] POOL = {"ttigraas:berserker_ad", "ttigraas:merciless", "ttigraas:serverer_ad", "ttigraas:starved_ad",
			"ttigraas:predator_ad", "ttigraas:lion_heart_ad", "ttigraas:master_medic_ad", "ttigraas:degenerate_ad", "ttigraas:manufacturer_ad",
			"ttigraas:traveler_ad", "ttigraas:shadow_striker_ad", "ttigraas:martial_master_ad", "ttigraas:survivor_ad", "ttigraas:retaliator_ad"};

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key and a key mapped to null both end the procedure, but only a missing key is
		// logged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure SkillObtainRandom!");
			return;
		}
		// As with entity, a null world returns without a warning.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure SkillObtainRandom!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		// Advancements live on the server: a client world or a non-player gets nothing.
		if (!(entity instanceof ServerPlayerEntity && world instanceof ServerWorld))
			return;
		ServerPlayerEntity player = (ServerPlayerEntity) entity;
		Advancement _unique = player.field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:unique_skill"));
		// If ttigraas:unique_skill itself is not loaded, _unique is null and this check is passed
		// over, so the draw still runs.
		if (_unique != null && player.func_192039_O().func_192747_a(_unique).func_192105_a())
			return;
		List<Advancement> _open = new ArrayList<>();
		for (String _id : POOL) {
			// An id that does not resolve to a loaded advancement is skipped, so it takes no share
			// of the odds: with one of the 14 ids missing and none held, each remaining skill has
			// a 1 in 13 chance.
			Advancement _adv = player.field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation(_id));
			if (_adv != null && !player.func_192039_O().func_192747_a(_adv).func_192105_a())
				_open.add(_adv);
		}
		// This return also guards the draw, since an empty list would give index 0 and get would
		// throw.
		if (_open.isEmpty())
			return;
		// Math.random() is below 1, so the index stays below the list size.
		Advancement _adv = _open.get((int) (Math.random() * _open.size()));
		AdvancementProgress _ap = player.func_192039_O().func_192747_a(_adv);
		if (!_ap.func_192105_a()) {
			for (String _criterion : _ap.func_192107_d())
				player.func_192039_O().func_192750_a(_adv, _criterion);
		}
	}
}
