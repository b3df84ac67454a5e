/*
 * Runs one stage of a race evolution for the entity in the dependency map. It grants a fixed
 * advancement and runs SkillEvolutionProcedure. It then sets an evolved flag for every base race
 * flag already set, resets the magicule cap from a game rule and multiplies magicule by ten. Next
 * it renames the stored original race through one matching branch, or falls back to
 * RaceEvolveProcedure. Afterwards it always runs RaceRespawnProcedure, gives a timed effect to
 * nearby owned entities, and charges a Soul score cost that depends on the demon_seed advancement,
 * clamping the score at zero; every capability write is followed by syncPlayerVariables.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.scoreboard.Score;
import net.minecraft.scoreboard.ScoreCriteria;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;
import net.seldafen.ttigraas.entity.ArmorsaurusEntity;
import net.seldafen.ttigraas.potion.SpeciesEvolutionPotionEffect;
import net.seldafen.ttigraas.world.MagiculeLimitGameRule;
import net.seldafen.ttigraas.world.SoulAmountGameRule;

/**
 * Keeps no state of its own: every input arrives through the map, and all lasting changes go to
 * the entity's capability, advancements and scoreboard.
 */
public class HarvestFestivalWork2Procedure {
	/**
	 * Expects keys entity, x, y, z and world. Entity, world and coordinates go on unchanged to
	 * RaceEvolveProcedure and RaceRespawnProcedure, while SkillEvolutionProcedure receives only
	 * the entity.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key is logged as a warning before returning, while a key present with a null
		// value returns silently. Either way nothing below runs, so no partial evolution is
		// applied.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure HarvestFestivalWork2!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure HarvestFestivalWork2!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure HarvestFestivalWork2!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure HarvestFestivalWork2!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure HarvestFestivalWork2!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// An Integer is widened to double; any other boxed type, such as Float or Long, fails the
		// Double cast with a ClassCastException before any state changes.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x")
				: (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y")
				: (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z")
				: (double) dependencies.get("z");
		// The world is used for game rule lookups and the entity search box; the evolving entity's
		// own world is checked separately in the Soul step.
		IWorld world = (IWorld) dependencies.get("world");
		// Only server-side players reach the advancement manager; for any other entity this grant
		// is skipped, while the capability changes below still apply.
		if (entity instanceof ServerPlayerEntity) {
			// The advancement is looked up by its namespaced id through the player's server. Every
			// later grant block repeats this same lookup-then-award pattern with a different id.
			Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
					.func_192778_a(new ResourceLocation("ttigraas:demon_lord"));
			AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
			// An advancement already reported as done is left alone; otherwise each criterion the
			// progress object lists is awarded to the player, which completes the advancement.
			if (!_ap.func_192105_a()) {
				for (String criteria : _ap.func_192107_d())
					((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
			}
		}
		{
			// Skill evolution runs before any race flag, magicule or race-name change below, so it
			// sees the entity's pre-evolution variables.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			SkillEvolutionProcedure.executeProcedure($_dependencies);
		}
		// These nine checks are separate ifs, not a chain, so an entity carrying several base race
		// flags gets every matching evolved flag. The orElse default is only read; without the
		// capability the check sees a fresh PlayerVariables and the ifPresent write does nothing.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).OrcLord) {
			{
				boolean _setval = true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.OrcDisaster = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).Oni) {
			{
				boolean _setval = true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DivineOni = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).HumanSage) {
			{
				boolean _setval = true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HumanSaint = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).Slime) {
			{
				boolean _setval = true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DemonSlime = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).Dragonewt) {
			{
				boolean _setval = true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Dragonoid = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).DemonPeer) {
			{
				boolean _setval = true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DevilLord = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// HighOrc leads to DivineBoar, the same flag the High Orc branch of the OriginalRace chain
		// sets further down.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).HighOrc) {
			{
				boolean _setval = true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DivineBoar = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).Vampire) {
			{
				boolean _setval = true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.VampireAncestor = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// WightKing sets DeadSpirit, the flag the Wight King branch below pairs with the name
		// Death Spirit.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).WightKing) {
			{
				boolean _setval = true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DeadSpirit = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		{
			// MagiculeCap is overwritten, not raised, with the integer value of
			// MagiculeLimitGameRule read at call time, so a later rule change affects only later
			// evolutions.
			double _setval = world.func_72912_H().func_82574_x().func_223592_c(MagiculeLimitGameRule.gamerule);
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MagiculeCap = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// magicule is read before the write and multiplied by ten, for example 350 becomes
			// 3500. No clamp against MagiculeCap is applied on this line.
			double _setval = (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).magicule * 10;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.magicule = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// OriginalRace is compared with exact, case-sensitive strings. Only the first matching
		// branch runs, and a value matching none of them hands off to RaceEvolveProcedure in the
		// final else.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals("Vampire Nobles")) {
			{
				// OriginalRace is renamed before the Race check below, but Race is a separate
				// field, so that later comparison still tests the base name.
				String _setval = "Vampire [True Ancestor]";
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.OriginalRace = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The vampire branch grants two ability advancements, teleportation and ultraspeed
			// regeneration, each only for a server player and only if not already done.
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:teleportation_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:ultraspeed_regeneration_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
			{
				// VampireAncestor may already be true from the Vampire flag check above. Setting
				// it here also covers an OriginalRace of Vampire Nobles when the Vampire flag was
				// not set.
				boolean _setval = true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.VampireAncestor = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Race is renamed only while it still equals the base name; a player whose current
			// Race differs keeps it, while OriginalRace still moves on.
			if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Vampire Nobles")) {
				{
					String _setval = "Vampire [True Ancestor]";
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Race = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals("Slime")) {
			{
				// A Slime original race becomes Demon Slime, matching the DemonSlime flag this
				// branch and the Slime flag check both set.
				String _setval = "Demon Slime";
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.OriginalRace = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The slime branch grants magic sense and endless regeneration, a different pair from
			// the vampire branch.
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:magic_sense_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:endless_regeneration_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
			{
				boolean _setval = true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DemonSlime = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Slime")) {
				{
					String _setval = "Demon Slime";
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Race = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals("Orc Lord")) {
			{
				String _setval = "Orc Disaster";
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.OriginalRace = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Orc Lord, Oni and Vampire evolutions all grant the ultraspeed regeneration
			// advancement; a player who already has it from an earlier evolution gets nothing new.
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:ultraspeed_regeneration_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
			{
				boolean _setval = true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.OrcDisaster = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Only the Orc Lord branch clears CanBeLord, so after this evolution that flag
				// reads false whatever its earlier value.
				boolean _setval = false;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CanBeLord = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Orc Lord")) {
				{
					String _setval = "Orc Disaster";
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Race = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals("Oni")) {
			{
				// Oni becomes Divine Oni in both OriginalRace and, when still matching, Race, and
				// DivineOni is set to true.
				String _setval = "Divine Oni";
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.OriginalRace = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:ultraspeed_regeneration_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
			{
				boolean _setval = true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DivineOni = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Oni")) {
				{
					String _setval = "Divine Oni";
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Race = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals("Dragonewt")) {
			{
				// The Dragonewt, Demon Peer, High Orc and Wight King branches grant no
				// advancements; each only renames the race and sets its evolved flag.
				String _setval = "True Dragonewt";
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.OriginalRace = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Dragonoid = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Dragonewt")) {
				{
					String _setval = "True Dragonewt";
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Race = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals("Demon Peer")) {
			{
				// Demon Peer becomes Devil Lord, paired with the DevilLord flag also set by the
				// DemonPeer flag check above.
				String _setval = "Devil Lord";
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.OriginalRace = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DevilLord = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Demon Peer")) {
				{
					String _setval = "Devil Lord";
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Race = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals("High Orc")) {
			{
				String _setval = "Divine Boar";
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.OriginalRace = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DivineBoar = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("High Orc")) {
				{
					String _setval = "Divine Boar";
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Race = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals("Wight King")) {
			{
				// The name written is Death Spirit while the flag is DeadSpirit; the Race check
				// below compares against Wight King and writes the same Death Spirit string.
				String _setval = "Death Spirit";
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.OriginalRace = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DeadSpirit = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Wight King")) {
				{
					String _setval = "Death Spirit";
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Race = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else {
			{
				// No OriginalRace matched, so the general evolution procedure receives the same
				// dependencies this method was given, with the coordinates already widened to
				// double.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				RaceEvolveProcedure.executeProcedure($_dependencies);
			}
		}
		{
			// Respawn runs after every branch, including the fallback, so it sees the renamed
			// races, the evolved flags and the multiplied magicule.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", world);
			RaceRespawnProcedure.executeProcedure($_dependencies);
		}
		{
			// Collects every entity inside a cube reaching 25 blocks each way from x, y, z, a box
			// 50 blocks wide, and sorts the list nearest first. The evolving entity is included if
			// it lies inside the box.
			List<Entity> _entfound = world
					.func_175647_a(Entity.class,
							new AxisAlignedBB(x - (25), y - (25), z - (25), x + (25), y + (25), z + (25)), null)
					.stream().sorted(new Object() {
						// Builds a comparator keyed on each entity's distance measure from the
						// given point. The stream sort is stable, so entities at equal distance
						// keep their collected order.
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparing((Entity _entcnd) -> {
								return _entcnd.func_70092_e(_x, _y, _z);
							});
						}
					}.compareDistOf(x, y, z)).collect(Collectors.toList());
			// Each entity gets at most one effect: tameables are handled only by the first branch,
			// and the second branch covers players or Armorsaurus entities.
			for (Entity entityiterator : _entfound) {
				// A tameable receives the effect only if its owner check passes against the
				// evolving entity; one that fails gets nothing, because the else branch never sees
				// it.
				if (entityiterator instanceof TameableEntity) {
					if (entityiterator instanceof TameableEntity && entity instanceof LivingEntity
							&& ((TameableEntity) entityiterator).func_152114_e((LivingEntity) entity)) {
						// The effect lasts 200 ticks, ten seconds at twenty ticks per second, at
						// amplifier 0, with both boolean flags false. Players and Armorsaurus
						// entities qualify in the branch below when their Owner string equals the
						// evolving entity's display name text.
						if (entityiterator instanceof LivingEntity)
							((LivingEntity) entityiterator)
									.func_195064_c(new EffectInstance(SpeciesEvolutionPotionEffect.potion, 200, 0, false, false));
					}
				} else if ((entityiterator instanceof PlayerEntity
						|| entityiterator instanceof ArmorsaurusEntity.CustomEntity)
						&& (entityiterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TtigraasModVariables.PlayerVariables())).Owner
										.equals(entity.func_145748_c_().getString())
						&& entityiterator instanceof LivingEntity) {
					((LivingEntity) entityiterator)
							.func_195064_c(new EffectInstance(SpeciesEvolutionPotionEffect.potion, 200, 0, false, false));
				}
			}
		}
		// The cheaper Soul cost needs a server player in a server world whose demon_seed
		// advancement is complete. Every other entity takes the else branch and its ten-times
		// cost.
		if (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
				&& ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b
						.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:demon_seed"))).func_192105_a()) {
			// Creates the Soul objective if it is absent, then writes back the current Soul score
			// minus one SoulAmount rule value; for example, Soul 150 with the rule at 20 gives
			// 130.
			if (entity instanceof PlayerEntity) {
				Scoreboard _sc = ((PlayerEntity) entity).func_96123_co();
				ScoreObjective _so = _sc.func_96518_b("Soul");
				if (_so == null) {
					_so = _sc.func_199868_a("Soul", ScoreCriteria.field_96641_b, new StringTextComponent("Soul"),
							ScoreCriteria.RenderType.INTEGER);
				}
				// The score entry is keyed by the player's scoreboard name, the same key the
				// helper below reads, so read and write address one entry.
				Score _scr = _sc.func_96529_a(((PlayerEntity) entity).func_195047_I_(), _so);
				_scr.func_96647_c(new Object() {
					// Returns 0 when the entity is not a player or the objective does not exist.
					// Here the objective was just ensured, so it returns the stored score.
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
				}.getScore("Soul")
						- (int) world.func_72912_H().func_82574_x().func_223592_c(SoulAmountGameRule.gamerule));
			}
		} else {
			// Without demon_seed the cost is ten times the rule: Soul 150 with the rule at 20
			// becomes 150 minus 200, which is minus 50, and the clamp below turns that into 0.
			if (entity instanceof PlayerEntity) {
				Scoreboard _sc = ((PlayerEntity) entity).func_96123_co();
				ScoreObjective _so = _sc.func_96518_b("Soul");
				if (_so == null) {
					_so = _sc.func_199868_a("Soul", ScoreCriteria.field_96641_b, new StringTextComponent("Soul"),
							ScoreCriteria.RenderType.INTEGER);
				}
				Score _scr = _sc.func_96529_a(((PlayerEntity) entity).func_195047_I_(), _so);
				_scr.func_96647_c(new Object() {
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
				}.getScore("Soul")
						- 10 * (int) world.func_72912_H().func_82574_x().func_223592_c(SoulAmountGameRule.gamerule));
			}
		}
		// Any negative Soul left after the charge is reset to 0, so the score never stays below
		// zero. Non-player entities skip both the charge and this reset, because the helper
		// returns 0 for them.
		if (new Object() {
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
		}.getScore("Soul") < 0) {
			if (entity instanceof PlayerEntity) {
				Scoreboard _sc = ((PlayerEntity) entity).func_96123_co();
				ScoreObjective _so = _sc.func_96518_b("Soul");
				if (_so == null) {
					_so = _sc.func_199868_a("Soul", ScoreCriteria.field_96641_b, new StringTextComponent("Soul"),
							ScoreCriteria.RenderType.INTEGER);
				}
				Score _scr = _sc.func_96529_a(((PlayerEntity) entity).func_195047_I_(), _so);
				// Sets the score to exactly zero, discarding the size of the overdraft rather than
				// carrying it into a later evolution.
				_scr.func_96647_c(0);
			}
		}
	}
}
