/*
 * Clears every skill a player holds, either the player named by the first command argument or the
 * command's sender when that argument is "@p". executeProcedure checks that each needed value is
 * in the dependency map, then walks the world's players. For each match it plays a sound, runs
 * three advancement revoke commands, and sets a long list of skill fields in the player's
 * capability to false or 0, syncing after each write. It then sets three persistent data strings
 * to "Off" and reports to the sender. If no player matched, the sender gets an error message that
 * repeats the argument it was given.
 */
package net.seldafen.ttigraas.procedures;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

/**
 * Stateless holder for one static entry point; all inputs come in through the dependency map and
 * nothing is kept between calls.
 */
public class ClearSkillWorkProcedure {
	/**
	 * Needs the keys "entity" (the command's sender), "cmdparams" (argument strings keyed by
	 * position, "0" being the first), "x", "y", "z" and "world". The six checks below run in that
	 * order and return at the first failure, so nothing in the world is changed unless all six are
	 * present and non-null.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is missing logs a warning and returns; a key that is present but maps to null
		// returns silently, because containsKey is true. For example, a map holding "entity"→null
		// stops here with no log line.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure ClearSkillWork!");
			return;
		}
		// Same rule for the argument map; a present-but-null entry returns without a warning.
		if (dependencies.get("cmdparams") == null) {
			if (!dependencies.containsKey("cmdparams"))
				TtigraasMod.LOGGER.warn("Failed to load dependency cmdparams for procedure ClearSkillWork!");
			return;
		}
		// The coordinates are checked one by one, so a map that lacks both "x" and "z" logs only
		// the warning for "x".
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure ClearSkillWork!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure ClearSkillWork!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure ClearSkillWork!");
			return;
		}
		// The world is checked last, so an earlier missing key returns before this warning is ever
		// logged.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure ClearSkillWork!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A raw HashMap: its values are cast to String when read below, and the only key this
		// procedure reads is "0".
		HashMap cmdparams = (HashMap) dependencies.get("cmdparams");
		// Each coordinate must be an Integer or a Double. An Integer is unboxed and widened, so 5
		// becomes 5.0; anything else goes through the (double) cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The world is kept as IWorld; every step below that needs more casts it to World or
		// ServerWorld where it is used.
		IWorld world = (IWorld) dependencies.get("world");
		{
			// Set to true by any match and never reset, so after the loop it tells whether at
			// least one player was found.
			boolean FoundPlayer = false;
			// The world's player list is copied into a new ArrayList before the loop, so the loop
			// walks that snapshot and not the world's own list.
			List<? extends PlayerEntity> _players = new ArrayList<>(world.func_217369_A());
			// The loop keeps going after a match, so every player whose name equals the argument
			// is cleared, not only the first. With "@p", only the sender itself can match.
			for (Entity playerIterator : _players) {
				// target is the player named by the first argument, or the sender when "@p" is given
				if (new Object() {
					// Reads argument "0" again each time it is needed; an absent argument gives an
					// empty string instead of null, so the equals calls never get a null receiver.
					public String getText() {
						String param = (String) cmdparams.get("0");
						if (param != null) {
							return param;
						}
						return "";
					}
				}.getText().equals(((playerIterator.func_145748_c_().getString()))) || (new Object() {
					public String getText() {
						String param = (String) cmdparams.get("0");
						if (param != null) {
							return param;
						}
						return "";
					}
				}.getText().equals("@p") && playerIterator == entity)) {
					// On a world that is not the client side, the sound is played from the integer
					// block position built from the coordinates, with volume 2 and pitch 1.
					// Otherwise the else branch plays it at the exact double coordinates.
					if (world instanceof World && !world.func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
								(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")),
								SoundCategory.NEUTRAL, (float) 2, (float) 1);
					} else {
						((World) world).func_184134_a(x, y, z,
								(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")),
								SoundCategory.NEUTRAL, (float) 2, (float) 1, false);
					}
					// Builds a command source at the coordinates with permission level 4 and has
					// the server's command manager run "advancement revoke <name> from
					// ttigraas:intrinsic_skill", where <name> is the matched player's display
					// name. The "from" form of the command revokes the advancement together with
					// all of its descendants.
					if (world instanceof ServerWorld) {
						((World) world).func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4,
										"", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
								("advancement revoke " + playerIterator.func_145748_c_().getString() + ""
										+ " from ttigraas:intrinsic_skill"));
					}
					// Second revoke, for ttigraas:extra_skill. It builds a new source the same way
					// and is guarded by its own ServerWorld check, so on a non-server world all
					// three revokes are skipped.
					if (world instanceof ServerWorld) {
						((World) world).func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4,
										"", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
								("advancement revoke " + playerIterator.func_145748_c_().getString() + "" + " from ttigraas:extra_skill"));
					}
					// Third revoke, for ttigraas:unique_skill. The three run one after another on
					// the same player before any capability field is changed.
					if (world instanceof ServerWorld) {
						((World) world).func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4,
										"", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
								("advancement revoke " + playerIterator.func_145748_c_().getString() + "" + " from ttigraas:unique_skill"));
					}
					// Each skill field is cleared with the same pattern: an effectively final
					// local holding the new value, captured by a lambda that writes it into the
					// capability and then calls syncPlayerVariables. If the player has no such
					// capability, ifPresent skips the lambda and nothing changes. This first field
					// is a double and is set to 0; all the fields after it are booleans set to
					// false.
					double elementmanipulating = 0;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.elementmanipulating = elementmanipulating;
								capability.syncPlayerVariables(playerIterator);
							});
					// Each write is followed by its own syncPlayerVariables call, so sync is
					// called once per field rather than once at the end. Adding a new skill field
					// means copying the whole three-step block; if the block is left out, that
					// field keeps its old value after a clear.
					boolean Berserker = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Berserker = Berserker;
								capability.syncPlayerVariables(playerIterator);
							});
					boolean Merciless = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Merciless = Merciless;
								capability.syncPlayerVariables(playerIterator);
							});
					boolean SevererSkill = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.SevererSkill = SevererSkill;
								capability.syncPlayerVariables(playerIterator);
							});
					boolean Starved = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Starved = Starved;
								capability.syncPlayerVariables(playerIterator);
							});
					boolean Predator = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Predator = Predator;
								capability.syncPlayerVariables(playerIterator);
							});
					boolean Gluttony = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Gluttony = Gluttony;
								capability.syncPlayerVariables(playerIterator);
							});
					boolean Degenerate = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Degenerate = Degenerate;
								capability.syncPlayerVariables(playerIterator);
							});
					boolean Manufacturer = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Manufacturer = Manufacturer;
								capability.syncPlayerVariables(playerIterator);
							});
					boolean Traveler = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Traveler = Traveler;
								capability.syncPlayerVariables(playerIterator);
							});
					boolean Pride = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Pride = Pride;
								capability.syncPlayerVariables(playerIterator);
							});
					boolean Survior = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Survior = Survior;
								capability.syncPlayerVariables(playerIterator);
							});
					boolean Oppressor = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Oppressor = Oppressor;
								capability.syncPlayerVariables(playerIterator);
							});
					boolean Pupperteer = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Pupperteer = Pupperteer;
								capability.syncPlayerVariables(playerIterator);
							});
					boolean Gourmet = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Gourmet = Gourmet;
								capability.syncPlayerVariables(playerIterator);
							});
					boolean Ruler = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Ruler = Ruler;
								capability.syncPlayerVariables(playerIterator);
							});
					boolean Lust = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Lust = Lust;
								capability.syncPlayerVariables(playerIterator);
							});
					// Same write-then-sync block. Each block fetches the capability again instead
					// of reusing an earlier one, so the blocks do not depend on one another and
					// can be reordered.
					boolean Envy = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Envy = Envy;
								capability.syncPlayerVariables(playerIterator);
							});
					boolean Wrath = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Wrath = Wrath;
								capability.syncPlayerVariables(playerIterator);
							});
					boolean Greed = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Greed = Greed;
								capability.syncPlayerVariables(playerIterator);
							});
					boolean Sloth = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Sloth = Sloth;
								capability.syncPlayerVariables(playerIterator);
							});
					boolean ShadowStriker = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.ShadowStriker = ShadowStriker;
								capability.syncPlayerVariables(playerIterator);
							});
					boolean MartialMaster = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.MartialMaster = MartialMaster;
								capability.syncPlayerVariables(playerIterator);
							});
					boolean Retaliator = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Retaliator = Retaliator;
								capability.syncPlayerVariables(playerIterator);
							});
					boolean Usurper = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Usurper = Usurper;
								capability.syncPlayerVariables(playerIterator);
							});
					boolean Musician = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Musician = Musician;
								capability.syncPlayerVariables(playerIterator);
							});
					boolean Generalissimo = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Generalissimo = Generalissimo;
								capability.syncPlayerVariables(playerIterator);
							});
					boolean Spearhead = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Spearhead = Spearhead;
								capability.syncPlayerVariables(playerIterator);
							});
					boolean TheChosenOne = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.TheChosenOne = TheChosenOne;
								capability.syncPlayerVariables(playerIterator);
							});
					boolean LionsHeart = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.LionsHeart = LionsHeart;
								capability.syncPlayerVariables(playerIterator);
							});
					boolean MasterMedic = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.MasterMedic = MasterMedic;
								capability.syncPlayerVariables(playerIterator);
							});
					boolean Analyst = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Analyst = Analyst;
								capability.syncPlayerVariables(playerIterator);
							});
					boolean Dilettante = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Dilettante = Dilettante;
								capability.syncPlayerVariables(playerIterator);
							});
					boolean Researcher = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Researcher = Researcher;
								capability.syncPlayerVariables(playerIterator);
							});
					boolean Mathematician = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Mathematician = Mathematician;
								capability.syncPlayerVariables(playerIterator);
							});
					boolean Planner = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Planner = Planner;
								capability.syncPlayerVariables(playerIterator);
							});
					boolean Investigator = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Investigator = Investigator;
								capability.syncPlayerVariables(playerIterator);
							});
					boolean GreatWiseman = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.GreatWiseman = GreatWiseman;
								capability.syncPlayerVariables(playerIterator);
							});
					boolean GodlyCraftsman = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.GodlyCraftsman = GodlyCraftsman;
								capability.syncPlayerVariables(playerIterator);
							});
					boolean GreatSage = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.GreatSage = GreatSage;
								capability.syncPlayerVariables(playerIterator);
							});
					boolean Perceiver = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Perceiver = Perceiver;
								capability.syncPlayerVariables(playerIterator);
							});
					// Same pattern for the fields that follow; no block reads any field, so the
					// clear ends the same whatever the fields held before.
					boolean SelfRegeneration = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.SelfRegeneration = SelfRegeneration;
								capability.syncPlayerVariables(playerIterator);
							});
					boolean UltraspeedRegeneration = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.UltraspeedRegeneration = UltraspeedRegeneration;
								capability.syncPlayerVariables(playerIterator);
							});
					boolean EndlessRegeneration = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.EndlessRegeneration = EndlessRegeneration;
								capability.syncPlayerVariables(playerIterator);
							});
					boolean AaD = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.AaD = AaD;
								capability.syncPlayerVariables(playerIterator);
							});
					boolean RangedBarrier = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.RangedBarrier = RangedBarrier;
								capability.syncPlayerVariables(playerIterator);
							});
					boolean Combustion = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Combustion = Combustion;
								capability.syncPlayerVariables(playerIterator);
							});
					boolean FireBreath = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.FireBreath = FireBreath;
								capability.syncPlayerVariables(playerIterator);
							});
					boolean ThunderBreath = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.ThunderBreath = ThunderBreath;
								capability.syncPlayerVariables(playerIterator);
							});
					boolean ThreadManipulation = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.ThreadManipulation = ThreadManipulation;
								capability.syncPlayerVariables(playerIterator);
							});
					boolean BodyArmor = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.BodyArmor = BodyArmor;
								capability.syncPlayerVariables(playerIterator);
							});
					boolean ParalyzingBreath = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.ParalyzingBreath = ParalyzingBreath;
								capability.syncPlayerVariables(playerIterator);
							});
					boolean NoxiousBreath = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.NoxiousBreath = NoxiousBreath;
								capability.syncPlayerVariables(playerIterator);
							});
					boolean HeatSense = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.HeatSense = HeatSense;
								capability.syncPlayerVariables(playerIterator);
							});
					boolean Vampirism = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Vampirism = Vampirism;
								capability.syncPlayerVariables(playerIterator);
							});
					boolean UltrasonicWave = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.UltrasonicWave = UltrasonicWave;
								capability.syncPlayerVariables(playerIterator);
							});
					boolean MagicSense = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.MagicSense = MagicSense;
								capability.syncPlayerVariables(playerIterator);
							});
					boolean MolecularManipulation = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.MolecularManipulation = MolecularManipulation;
								capability.syncPlayerVariables(playerIterator);
							});
					boolean MagicJamming = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.MagicJamming = MagicJamming;
								capability.syncPlayerVariables(playerIterator);
							});
					boolean MagicManipulation = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.MagicManipulation = MagicManipulation;
								capability.syncPlayerVariables(playerIterator);
							});
					boolean Sage = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Sage = Sage;
								capability.syncPlayerVariables(playerIterator);
							});
					boolean PerfectMemory = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.PerfectMemory = PerfectMemory;
								capability.syncPlayerVariables(playerIterator);
							});
					boolean ShadowStep = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.ShadowStep = ShadowStep;
								capability.syncPlayerVariables(playerIterator);
							});
					boolean SpatialTravel = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.SpatialTravel = SpatialTravel;
								capability.syncPlayerVariables(playerIterator);
							});
					boolean Teleportation = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Teleportation = Teleportation;
								capability.syncPlayerVariables(playerIterator);
							});
					boolean WaterCurrentControl = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.WaterCurrentControl = WaterCurrentControl;
								capability.syncPlayerVariables(playerIterator);
							});
					boolean WaterBlade = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.WaterBlade = WaterBlade;
								capability.syncPlayerVariables(playerIterator);
							});
					boolean HydraulicPropulsion = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.HydraulicPropulsion = HydraulicPropulsion;
								capability.syncPlayerVariables(playerIterator);
							});
					boolean WaterManipulation = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.WaterManipulation = WaterManipulation;
								capability.syncPlayerVariables(playerIterator);
							});
					boolean FireManipulation = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.FireManipulation = FireManipulation;
								capability.syncPlayerVariables(playerIterator);
							});
					boolean BlackFlame = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.BlackFlame = BlackFlame;
								capability.syncPlayerVariables(playerIterator);
							});
					boolean BlackLightning = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.BlackLightning = BlackLightning;
								capability.syncPlayerVariables(playerIterator);
							});
					boolean BlackThunder = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.BlackThunder = BlackThunder;
								capability.syncPlayerVariables(playerIterator);
							});
					boolean DeathStorm = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.DeathStorm = DeathStorm;
								capability.syncPlayerVariables(playerIterator);
							});
					boolean WindManipulation = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.WindManipulation = WindManipulation;
								capability.syncPlayerVariables(playerIterator);
							});
					boolean GravityManipulation = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.GravityManipulation = GravityManipulation;
								capability.syncPlayerVariables(playerIterator);
							});
					boolean EarthManipulation = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.EarthManipulation = EarthManipulation;
								capability.syncPlayerVariables(playerIterator);
							});
					// The last four blocks clear UltimateSkill, UniqueSkill, ExtraSkill and
					// IntrinsicSkill after all the single-skill fields have been cleared.
					boolean UltimateSkill = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.UltimateSkill = UltimateSkill;
								capability.syncPlayerVariables(playerIterator);
							});
					boolean UniqueSkill = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.UniqueSkill = UniqueSkill;
								capability.syncPlayerVariables(playerIterator);
							});
					boolean ExtraSkill = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.ExtraSkill = ExtraSkill;
								capability.syncPlayerVariables(playerIterator);
							});
					// After this block, every capability field this procedure writes has been set,
					// and the last sync call has been made.
					boolean IntrinsicSkill = false;
					playerIterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.IntrinsicSkill = IntrinsicSkill;
								capability.syncPlayerVariables(playerIterator);
							});
					// The three "SkillN.0" strings are written straight into the player's
					// persistent NBT data, not through the capability, so no sync call follows
					// them.
					playerIterator.getPersistentData().func_74778_a("Skill1.0", ("Off"));
					playerIterator.getPersistentData().func_74778_a("Skill2.0", ("Off"));
					playerIterator.getPersistentData().func_74778_a("Skill3.0", ("Off"));
					// The confirmation goes to the sender, not to the cleared player, and only
					// when the sender is a player on the server side. The "§6" prefix is a
					// Minecraft formatting code that colours the message gold.
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
						((PlayerEntity) entity).func_146105_b(
								new StringTextComponent("§6Clear all Skills of " + playerIterator.func_145748_c_().getString() + "" + "."), false);
					// Set inside the match branch, so it is true only if at least one player
					// passed the name or "@p" test.
					FoundPlayer = true;
				}
			}
			// Runs once, after the loop. It fires only when nothing matched and the sender is a
			// player on the server side; "§c" colours the text red. For example, the argument
			// "Foo" with no such player online gives "Cannot find Foo, please use /clearskill
			// [name]".
			if (!FoundPlayer && entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(
						new StringTextComponent("§cCannot find " + new Object() {
							// Reads argument "0" a third time, so the error message repeats
							// exactly what was typed. An absent argument puts nothing between
							// "Cannot find " and the comma.
							public String getText() {
								String param = (String) cmdparams.get("0");
								if (param != null) {
									return param;
								}
								return "";
							}
						}.getText() + "" + ", please use /clearskill [name]"), false);
		}
	}
}
