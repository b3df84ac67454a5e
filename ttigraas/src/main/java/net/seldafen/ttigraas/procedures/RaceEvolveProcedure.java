/*
 * Advances an entity's race by one evolution stage, stored in the mod's per-player capability. It
 * first runs MimicEvolveProcedure with the entity, then tests OriginalRace against a fixed
 * sequence of race names. A match renames OriginalRace, and Race too when Race still held the same
 * name. It also multiplies magicule, sets a race flag and sometimes clears another, and resets
 * MagiculeCap to a per-race base plus ManaCapBonus; some stages also grant advancements, a few
 * only after a scoreboard test or a random roll. The tests are separate ifs in one pass, ordered
 * so that a race name written by one block is never tested again in the same call.
 * RaceRespawnProcedure then runs last with all five dependencies.
 */
package net.seldafen.ttigraas.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.scoreboard.Score;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IWorld;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

/**
 * The class only holds a static entry point and keeps no state of its own. Every effect lands on
 * the entity's capability, the player's advancements, or the two procedures it calls.
 */
public class RaceEvolveProcedure {
	/**
	 * Expects the keys "entity", "x", "y", "z" and "world". A null or absent value for any of them
	 * returns before anything changes. The entity must be an Entity and the world an IWorld, or
	 * the casts below throw.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but holds null returns silently; only a key missing from the map
		// logs a warning. Checks run in key order, so only the first missing dependency is ever
		// reported.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure RaceEvolve!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure RaceEvolve!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure RaceEvolve!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure RaceEvolve!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure RaceEvolve!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A coordinate may arrive boxed as an Integer or a Double. An Integer is unboxed and
		// widened; anything else is cast to Double, so a Float or Long here throws
		// ClassCastException. The three coordinates are only passed on to RaceRespawnProcedure at
		// the end.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x")
				: (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y")
				: (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z")
				: (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		{
			// This runs before any race test, with only the entity, so whatever
			// MimicEvolveProcedure writes to the capability is what the tests below read.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			MimicEvolveProcedure.executeProcedure($_dependencies);
		}
		// Each test reads the capability afresh. When the entity has none, orElse builds a new
		// PlayerVariables and the test sees that object's defaults, while every ifPresent write
		// below does nothing. These blocks are independent ifs, not else-ifs. Human Sage is tested
		// before Human, so a Human promoted to Human Sage later in this call is not promoted again
		// until the next call.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals("Human Sage")) {
			{
				// The value goes into a local first because the lambda can only capture an
				// effectively final variable. Each field write is followed by its own
				// syncPlayerVariables call, so one promotion sends one sync per field it changes.
				String _setval = "Human Saint";
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.OriginalRace = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				// The read and the write are separate capability lookups. The doubled value is
				// computed from the stored magicule before the lambda stores it; for example, 4000
				// becomes 8000.
				double _setval = ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).magicule * 2);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.magicule = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				// The Human Saint stage sets its own flag and clears no other flag.
				boolean _setval = true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.HumanSaint = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			// Race is tested separately from OriginalRace, which was already overwritten above.
			// Race is renamed only while it still equals the old stage name; a Race holding any
			// other value is left unchanged.
			if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Human Sage")) {
				{
					String _setval = "Human Saint";
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Race = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
			// The condition needs a "Soul" score below 1000 and then a roll of Math.random() at
			// most 0.1, about one chance in ten. Because && short-circuits, the roll only happens
			// when the score test passes. The anonymous class gives the score lookup a method
			// body, and getScore can be called directly on the new expression because that
			// expression's static type is the anonymous class.
			if ((new Object() {
				// Returns the entity's value in the named objective. It returns 0 when the entity
				// is not a player or no objective of that name exists, so a missing "Soul"
				// objective counts as a score below 1000.
				public int getScore(String score) {
					if (entity instanceof PlayerEntity) {
						Scoreboard _sc = ((PlayerEntity) entity).func_96123_co();
						ScoreObjective _so = _sc.func_96518_b(score);
						if (_so != null) {
							Score _scr = _sc.func_96529_a(((PlayerEntity) entity).func_195047_I_(), _so);
							return _scr.func_96652_c();
						}
					}
					// This fallback covers both non-player entities and missing objectives.
					return 0;
				}
			}.getScore("Soul") < 1000) && (Math.random() <= 0.1)) {
				// Only an entity that is a ServerPlayerEntity can receive the advancement; any
				// other entity gets nothing. The advancement is looked up by id on the server.
				// Unless its progress already reports it done, each criterion listed by that
				// progress is passed to the player's advancement tracker, which awards the
				// advancement in full.
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttigraas:the_heros_egg"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
					}
				}
			}
			{
				// MagiculeCap is replaced, not raised: it becomes a fixed base plus ManaCapBonus,
				// and any earlier cap is discarded. With a bonus of 2500, the Human Saint cap
				// becomes 5,002,500.
				double _setval = (5e+6) + (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).ManaCapBonus;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.MagiculeCap = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		// This is tested after the Human Sage block, so a Human becomes Human Sage here and
		// reaches Human Saint only on a later call.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals("Human")) {
			{
				String _setval = "Human Sage";
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.OriginalRace = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			// Two advancements are attempted in turn. Each goes only to a server-side player and
			// is skipped if its progress is already complete.
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:sage_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:magic_sense_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
			{
				// Human Sage doubles magicule in the same way as every other stage except Orc
				// Lord.
				double _setval = ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).magicule * 2);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.magicule = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				// HumanSage is set here and HumanSaint is cleared further down, so after this
				// stage HumanSaint is false whatever it held before.
				boolean _setval = true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.HumanSage = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			// Race follows OriginalRace only while Race still reads "Human".
			if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Human")) {
				{
					String _setval = "Human Sage";
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Race = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
			// This is the same Soul test as in the Human Sage branch, but the roll threshold is
			// 0.05, about one chance in twenty.
			if ((new Object() {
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
			}.getScore("Soul") < 1000) && (Math.random() <= 0.05)) {
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttigraas:the_heros_egg"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
					}
				}
			}
			{
				// This is the HumanSaint clear mentioned above. It runs after the random
				// advancement, so it applies whether or not the roll succeeded.
				boolean _setval = false;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.HumanSaint = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				// The Human Sage cap is a base of 1,000,000 plus ManaCapBonus; with a zero bonus
				// the cap is exactly 1,000,000.
				double _setval = (1e+6) + (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).ManaCapBonus;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.MagiculeCap = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		// Kijin is tested before Ogre, so an Ogre promoted to Kijin further down stays Kijin for
		// the rest of this call.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals("Kijin")) {
			{
				String _setval = "Oni";
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.OriginalRace = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				// Kijin to Oni doubles magicule and sets the Oni flag without clearing any other
				// flag.
				double _setval = ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).magicule * 2);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.magicule = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				boolean _setval = true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.Oni = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			// Race follows OriginalRace only while Race still reads "Kijin".
			if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Kijin")) {
				{
					String _setval = "Oni";
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Race = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
			{
				// The Oni cap is 2,000,000 plus ManaCapBonus.
				double _setval = (2e+6) + (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).ManaCapBonus;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.MagiculeCap = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		// Ogre becomes Kijin. This block sets Kijin and clears Oni, and it is tested before
		// Hobgoblin so that a Hobgoblin promoted below does not skip a stage.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals("Ogre")) {
			{
				String _setval = "Kijin";
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.OriginalRace = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				double _setval = ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).magicule * 2);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.magicule = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				boolean _setval = true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.Kijin = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Ogre")) {
				{
					String _setval = "Kijin";
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Race = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
			{
				// Clearing Oni here means an entity reaching Kijin by this path ends with Kijin
				// true and Oni false, whatever the flags held before.
				boolean _setval = false;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.Oni = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				// The Kijin cap is 100,000 plus ManaCapBonus, for example 100,500 with a bonus of
				// 500.
				double _setval = (100000) + (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).ManaCapBonus;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.MagiculeCap = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		// Hobgoblin becomes Ogre. The flag set is the field named Orge, and Kijin is cleared
		// afterwards.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals("Hobgoblin")) {
			{
				String _setval = "Ogre";
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.OriginalRace = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				double _setval = ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).magicule * 2);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.magicule = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				boolean _setval = true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.Orge = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Hobgoblin")) {
				{
					String _setval = "Ogre";
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Race = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
			{
				// After this stage Kijin is false, in the same pattern as the Oni clear in the
				// Ogre block.
				boolean _setval = false;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.Kijin = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				// The Ogre cap base is 30,000.
				double _setval = (30000) + (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).ManaCapBonus;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.MagiculeCap = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		// Goblin becomes Hobgoblin, the lowest stage of this chain, and it is tested after the
		// other chain stages, so a Goblin advances one stage per call. It sets Hobgoblin, clears
		// Orge, and uses a cap base of 15,000.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals("Goblin")) {
			{
				String _setval = "Hobgoblin";
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.OriginalRace = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				double _setval = ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).magicule * 2);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.magicule = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				boolean _setval = true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.Hobgoblin = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Goblin")) {
				{
					String _setval = "Hobgoblin";
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Race = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
			{
				// Orge, as the flag field is named, is false after this stage.
				boolean _setval = false;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.Orge = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				double _setval = (15000) + (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).ManaCapBonus;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.MagiculeCap = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		// Lizardman becomes Dragonewt; no later block tests Dragonewt.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals("Lizardman")) {
			{
				String _setval = "Dragonewt";
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.OriginalRace = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			// Math.random() returns a value in [0, 1). Values from 0.5 upward pick the
			// flame-breath advancement and values below 0.5 pick the thunder-breath one, an even
			// split, and exactly one of the two is attempted.
			if (Math.random() >= 0.5) {
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttigraas:flame_breath_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
					}
				}
			} else {
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttigraas:thunder_breath_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
					}
				}
			}
			{
				// Magicule doubles after the breath advancement is granted; the two steps touch
				// separate data.
				double _setval = ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).magicule * 2);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.magicule = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				boolean _setval = true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.Dragonewt = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Lizardman")) {
				{
					String _setval = "Dragonewt";
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Race = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
			{
				// The Dragonewt cap base is 300,000.
				double _setval = (300000) + (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).ManaCapBonus;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.MagiculeCap = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		// Orc has two possible outcomes, chosen by the test below, and no block in this method
		// tests either resulting name.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals("Orc")) {
			// Orc Lord needs both a "starvtime" score of at least 1200 and CanBeLord true. If
			// either fails the else branch makes a High Orc; for example, starvtime 1500 with
			// CanBeLord false gives High Orc. A missing objective reads as 0 and always leads to
			// High Orc.
			if ((new Object() {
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
			}.getScore("starvtime") >= 1200) && ((entity
					.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).CanBeLord)) {
				{
					String _setval = "Orc Lord";
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.OriginalRace = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					// Orc Lord is the only stage that triples magicule instead of doubling it, so
					// 4000 becomes 12,000.
					double _setval = ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).magicule * 3);
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.magicule = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					boolean _setval = true;
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.OrcLord = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttigraas:starved_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
					}
				}
				// Race is renamed to "Orc Lord" only while it still reads "Orc".
				if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Orc")) {
					{
						String _setval = "Orc Lord";
						entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.Race = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				}
				{
					// The Orc Lord cap base is 300,000, compared with 200,000 for High Orc in the
					// else branch.
					double _setval = (300000) + (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY,
							null).orElse(new TtigraasModVariables.PlayerVariables())).ManaCapBonus;
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.MagiculeCap = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			} else {
				{
					// The High Orc path runs whenever the Orc Lord test fails. It doubles
					// magicule, sets HighOrc, grants no advancement and uses a 200,000 cap base.
					String _setval = "High Orc";
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.OriginalRace = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					double _setval = ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).magicule * 2);
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.magicule = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					boolean _setval = true;
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.HighOrc = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Orc")) {
					{
						String _setval = "High Orc";
						entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.Race = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				}
				{
					double _setval = (200000) + (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY,
							null).orElse(new TtigraasModVariables.PlayerVariables())).ManaCapBonus;
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.MagiculeCap = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
		}
		// Arch Demon becomes Demon Peer. It is tested before Greater Demon, so a Greater Demon
		// promoted to Arch Demon below is not promoted again in this call.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals("Arch Demon")) {
			{
				String _setval = "Demon Peer";
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.OriginalRace = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				double _setval = ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).magicule * 2);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.magicule = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				boolean _setval = true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.DemonPeer = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Arch Demon")) {
				{
					String _setval = "Demon Peer";
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Race = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
			{
				// The Demon Peer cap base is 750,000, with no flag cleared.
				double _setval = (750000) + (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).ManaCapBonus;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.MagiculeCap = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		// Greater Demon becomes Arch Demon. It grants two advancements, sets ArchDemon, and clears
		// DemonPeer afterwards.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals("Greater Demon")) {
			{
				String _setval = "Arch Demon";
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.OriginalRace = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			// Each advancement goes only to a server-side player and is skipped when its progress
			// is already complete.
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:magic_manipulation_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:self_regeneration_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
			{
				double _setval = ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).magicule * 2);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.magicule = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				boolean _setval = true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.ArchDemon = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Greater Demon")) {
				{
					String _setval = "Arch Demon";
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Race = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
			{
				// After this stage DemonPeer is false.
				boolean _setval = false;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.DemonPeer = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				// The Arch Demon cap base is 250,000.
				double _setval = (250000) + (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).ManaCapBonus;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.MagiculeCap = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		// Lesser Demon becomes Greater Demon, the lowest stage of the demon chain and tested after
		// it. It grants the same sage_ad advancement used in the Human branch, sets GreaterDemon
		// and clears ArchDemon.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals("Lesser Demon")) {
			{
				String _setval = "Greater Demon";
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.OriginalRace = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:sage_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
			{
				double _setval = ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).magicule * 2);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.magicule = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				boolean _setval = true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.GreaterDemon = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Lesser Demon")) {
				{
					String _setval = "Greater Demon";
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Race = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
			{
				// After this stage ArchDemon is false.
				boolean _setval = false;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.ArchDemon = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				// The Greater Demon cap base is 75,000.
				double _setval = (75000) + (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).ManaCapBonus;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.MagiculeCap = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		// Vampire becomes Vampire Nobles. Three advancements are attempted in sequence, the
		// VampireNoble flag is set, and the cap base is 300,000; no block tests Vampire Nobles
		// afterwards.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals("Vampire")) {
			{
				String _setval = "Vampire Nobles";
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.OriginalRace = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			// Each of the three grants depends only on the entity being a ServerPlayerEntity, with
			// no roll or score test.
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:shadow_step_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:self_regeneration_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:paralyzing_breathe_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
			{
				double _setval = ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).magicule * 2);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.magicule = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				boolean _setval = true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.VampireNoble = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Vampire")) {
				{
					String _setval = "Vampire Nobles";
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Race = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
			{
				double _setval = (300000) + (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).ManaCapBonus;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.MagiculeCap = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		// Wight becomes Wight King. It doubles magicule, sets WightKing and uses a 300,000 cap
		// base; it clears no flag and grants no advancement.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals("Wight")) {
			{
				String _setval = "Wight King";
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.OriginalRace = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				double _setval = ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).magicule * 2);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.magicule = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				boolean _setval = true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.WightKing = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Wight")) {
				{
					String _setval = "Wight King";
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Race = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
			{
				// With a ManaCapBonus of 1000, the Wight King cap becomes 301,000.
				double _setval = (300000) + (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).ManaCapBonus;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.MagiculeCap = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		{
			// This runs after every race block, whether or not any of them matched. It passes the
			// entity, coordinates and world as received, except that x, y and z are boxed as
			// Double because they were widened above.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", world);
			RaceRespawnProcedure.executeProcedure($_dependencies);
		}
	}
}
