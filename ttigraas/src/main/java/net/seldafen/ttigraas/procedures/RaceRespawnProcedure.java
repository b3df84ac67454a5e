/*
 * Re-applies race-dependent attribute values each time a player respawns. The nested subscriber
 * packs the respawned player, its position, its world and event data into a string-keyed map and
 * hands it to executeProcedure. That method checks the keys it needs, resets two attribute bases
 * and the movement_speed command to defaults, then walks one independent block per Race string
 * read from the player-variables capability. A matching block overwrites attribute bases, may
 * issue its own movement_speed command, and sets and syncs a per-race flag. Finally it calls
 * func_70606_j with func_110138_aP(), then has three undead races join the UndeadRace team and has
 * every other race leave its team.
 */
package net.seldafen.ttigraas.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

/**
 * Holds no fields; all work happens in static methods, so nothing carries over between respawns
 * except what is written to the entity and its capability.
 */
public class RaceRespawnProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		/**
		 * Fires once per player respawn and always supplies every key executeProcedure checks, so
		 * the early returns there only matter for other callers.
		 */
		@SubscribeEvent
		public static void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
			// The player is held as a plain Entity because the map stores values as Object;
			// executeProcedure casts it back.
			Entity entity = event.getPlayer();

			// The keys are a contract with executeProcedure: it reads entity, x, y, z and world by
			// these exact strings, and a renamed key makes it log a warning and return.
			Map<String, Object> dependencies = new HashMap<>();
			// x, y and z end up only as the position of the CommandSource built for each command.
			dependencies.put("x", entity.func_226277_ct_());
			dependencies.put("y", entity.func_226278_cu_());
			dependencies.put("z", entity.func_226281_cx_());
			// executeProcedure checks this value with instanceof ServerWorld before sending any
			// command, so the commands run only when it is a ServerWorld.
			dependencies.put("world", entity.field_70170_p);
			dependencies.put("entity", entity);

			dependencies.put("endconquered", event.isEndConquered());
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	/**
	 * The map must hold non-null values for entity, x, y, z and world; x, y and z must be Integer
	 * or Double, entity must be a LivingEntity for the casts below, and world must be an IWorld.
	 * Any other keys are ignored. Returns nothing; its effects are attribute writes, capability
	 * flags and commands.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each check returns on a null value but warns only when the key is absent. For example, a
		// map without "entity" logs a warning and stops, while a map with "entity" mapped to null
		// stops silently. The checks run in order entity, x, y, z, world, so only the first
		// missing one is reported.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure RaceRespawn!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure RaceRespawn!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure RaceRespawn!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure RaceRespawn!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure RaceRespawn!");
			return;
		}
		// A value that is not an Entity throws ClassCastException here, after all null checks have
		// passed.
		Entity entity = (Entity) dependencies.get("entity");
		// Integers are unboxed and widened, so Integer 5 becomes 5.0 and Double 64.5 stays 64.5;
		// any other Number, such as a Float, fails the cast to double and throws
		// ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The attribute writes below run for any IWorld, but every command is guarded by an
		// instanceof ServerWorld check.
		IWorld world = (IWorld) dependencies.get("world");
		((LivingEntity) entity).func_110148_a(Attributes.field_233825_h_).func_111128_a((double) 4);
		((LivingEntity) entity).func_110148_a(Attributes.field_233820_c_).func_111128_a((double) 0);

		// Together with the two base writes just above, this command sets defaults before any race
		// block runs: field_233825_h_ 4, field_233820_c_ 0 and movement_speed 0.1. A race block
		// that issues no speed command leaves 0.1 in place, so Slime respawns at 0.1 while Goblin
		// ends at 0.15. field_233818_a_ and field_233823_f_ are not reset here, so a Race matching
		// no block keeps their previous values.
		if (world instanceof ServerWorld)
			((World) world).func_73046_m().func_195571_aL().func_197059_a(
					new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
							((World) world).func_73046_m(), null).func_197031_a(),
					"attribute " + entity.func_145748_c_().getString() + "" + " minecraft:generic.movement_speed base set 0.1");
		// Every race block re-reads the capability and compares Race by exact, case-sensitive
		// equals, so "human" matches nothing. When no capability is attached, orElse supplies a
		// fresh PlayerVariables and its Race is compared instead. The blocks are plain ifs, not
		// else-ifs, so each comparison runs on every respawn; a Race matching one block leaves the
		// others skipped.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Race
				.equals("Human")) {
			((LivingEntity) entity).func_110148_a(Attributes.field_233818_a_).func_111128_a((double) 20);
			((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111128_a((double) 1);
			((LivingEntity) entity).func_110148_a(Attributes.field_233825_h_).func_111128_a((double) 4);
			((LivingEntity) entity).func_110148_a(Attributes.field_233820_c_).func_111128_a((double) 0);
			{
				// The flag write happens inside ifPresent, so without an attached capability the
				// attribute writes above still take effect but no flag is set or synced.
				// syncPlayerVariables runs right after the write so the new value is sent out at
				// once. This method only ever sets race flags to true and never clears one.
				boolean _setval = (boolean) true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Human = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Sets bases 40, 6, 6 and 0.2; its own command raises movement_speed from the default 0.1
		// to 0.15.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Race
				.equals("Human Sage")) {
			((LivingEntity) entity).func_110148_a(Attributes.field_233818_a_).func_111128_a((double) 40);
			((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111128_a((double) 6);
			((LivingEntity) entity).func_110148_a(Attributes.field_233825_h_).func_111128_a((double) 6);
			((LivingEntity) entity).func_110148_a(Attributes.field_233820_c_).func_111128_a((double) 0.2);

			// Because this runs after the default command, the later value wins; the same order
			// rule applies to every race-specific speed command below.
			if (world instanceof ServerWorld)
				((World) world).func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
								((World) world).func_73046_m(), null).func_197031_a(),
						"attribute " + entity.func_145748_c_().getString() + "" + " minecraft:generic.movement_speed base set 0.15");
			{
				boolean _setval = (boolean) true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HumanSage = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Same pattern as Human Sage with a larger field_233818_a_ (80) and field_233823_f_ (8),
		// and speed 0.2.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Race
				.equals("Human Saint")) {
			((LivingEntity) entity).func_110148_a(Attributes.field_233818_a_).func_111128_a((double) 80);
			((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111128_a((double) 8);
			((LivingEntity) entity).func_110148_a(Attributes.field_233825_h_).func_111128_a((double) 6);
			((LivingEntity) entity).func_110148_a(Attributes.field_233820_c_).func_111128_a((double) 0.2);

			if (world instanceof ServerWorld)
				((World) world).func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
								((World) world).func_73046_m(), null).func_197031_a(),
						"attribute " + entity.func_145748_c_().getString() + "" + " minecraft:generic.movement_speed base set 0.2");
			{
				boolean _setval = (boolean) true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HumanSaint = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Writes only two bases, so field_233825_h_ and field_233820_c_ keep the defaults 4 and 0
		// set at the top.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Race
				.equals("Goblin")) {
			((LivingEntity) entity).func_110148_a(Attributes.field_233818_a_).func_111128_a((double) 16);
			((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111128_a((double) 0.5);

			if (world instanceof ServerWorld)
				((World) world).func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
								((World) world).func_73046_m(), null).func_197031_a(),
						"attribute " + entity.func_145748_c_().getString() + "" + " minecraft:generic.movement_speed base set 0.15");
			{
				boolean _setval = (boolean) true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Goblin = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Issues no speed command, so movement_speed stays at the default 0.1.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Race
				.equals("Slime")) {
			((LivingEntity) entity).func_110148_a(Attributes.field_233818_a_).func_111128_a((double) 12);
			((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111128_a((double) 0.3);
			{
				boolean _setval = (boolean) true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Slime = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Writes field_233825_h_ but not field_233823_f_, so that base keeps whatever value the
		// player had before respawning.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Race
				.equals("Lizardman")) {
			((LivingEntity) entity).func_110148_a(Attributes.field_233818_a_).func_111128_a((double) 24);
			((LivingEntity) entity).func_110148_a(Attributes.field_233825_h_).func_111128_a((double) 6);
			{
				boolean _setval = (boolean) true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Lizardman = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// One of the few races with a speed below the default: 0.08 replaces 0.1, and
		// field_233820_c_ is raised to 0.7.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Race
				.equals("Orc")) {
			((LivingEntity) entity).func_110148_a(Attributes.field_233818_a_).func_111128_a((double) 30);
			((LivingEntity) entity).func_110148_a(Attributes.field_233825_h_).func_111128_a((double) 3.5);
			((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111128_a((double) 2.5);
			((LivingEntity) entity).func_110148_a(Attributes.field_233820_c_).func_111128_a((double) 0.7);

			if (world instanceof ServerWorld)
				((World) world).func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
								((World) world).func_73046_m(), null).func_197031_a(),
						"attribute " + entity.func_145748_c_().getString() + "" + " minecraft:generic.movement_speed base set 0.08");
			{
				boolean _setval = (boolean) true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Orc = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// From here the remaining races mostly write only field_233818_a_ and field_233823_f_,
		// leaving the other two bases at 4 and 0.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Race
				.equals("Lesser Demon")) {
			((LivingEntity) entity).func_110148_a(Attributes.field_233818_a_).func_111128_a((double) 40);
			((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111128_a((double) 3);
			{
				boolean _setval = (boolean) true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.LesserDemon = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Race
				.equals("Vampire")) {
			((LivingEntity) entity).func_110148_a(Attributes.field_233818_a_).func_111128_a((double) 40);
			((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111128_a((double) 2);
			{
				boolean _setval = (boolean) true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Vampire = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Race
				.equals("Kijin")) {
			((LivingEntity) entity).func_110148_a(Attributes.field_233818_a_).func_111128_a((double) 50);
			((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111128_a((double) 6);
			{
				boolean _setval = (boolean) true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Kijin = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The Ogre race sets the flag named Orge, not a field named Ogre.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Race
				.equals("Ogre")) {
			((LivingEntity) entity).func_110148_a(Attributes.field_233818_a_).func_111128_a((double) 30);
			((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111128_a((double) 3);
			{
				boolean _setval = (boolean) true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Orge = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Race
				.equals("Hobgoblin")) {
			((LivingEntity) entity).func_110148_a(Attributes.field_233818_a_).func_111128_a((double) 20);
			((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111128_a((double) 1.5);
			{
				boolean _setval = (boolean) true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Hobgoblin = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Race
				.equals("Dragonewt")) {
			((LivingEntity) entity).func_110148_a(Attributes.field_233818_a_).func_111128_a((double) 40);
			((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111128_a((double) 4);
			{
				boolean _setval = (boolean) true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Dragonewt = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Speed 0.09, field_233825_h_ 3.7 and field_233820_c_ 1 overwrite the defaults.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Race
				.equals("High Orc")) {
			((LivingEntity) entity).func_110148_a(Attributes.field_233818_a_).func_111128_a((double) 40);
			((LivingEntity) entity).func_110148_a(Attributes.field_233825_h_).func_111128_a((double) 3.7);
			((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111128_a((double) 4);
			((LivingEntity) entity).func_110148_a(Attributes.field_233820_c_).func_111128_a((double) 1);

			if (world instanceof ServerWorld)
				((World) world).func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
								((World) world).func_73046_m(), null).func_197031_a(),
						"attribute " + entity.func_145748_c_().getString() + "" + " minecraft:generic.movement_speed base set 0.09");
			{
				boolean _setval = (boolean) true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HighOrc = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Race
				.equals("Arch Demon")) {
			((LivingEntity) entity).func_110148_a(Attributes.field_233818_a_).func_111128_a((double) 60);
			((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111128_a((double) 7);
			{
				boolean _setval = (boolean) true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ArchDemon = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Race
				.equals("Greater Demon")) {
			((LivingEntity) entity).func_110148_a(Attributes.field_233818_a_).func_111128_a((double) 50);
			((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111128_a((double) 5);
			{
				boolean _setval = (boolean) true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.GreaterDemon = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Race
				.equals("Demon Peer")) {
			((LivingEntity) entity).func_110148_a(Attributes.field_233818_a_).func_111128_a((double) 70);
			((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111128_a((double) 8);
			{
				boolean _setval = (boolean) true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DemonPeer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// A Race of "Devil Lord" also matches a later block that writes the same values and flag
		// again.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Race
				.equals("Devil Lord")) {
			((LivingEntity) entity).func_110148_a(Attributes.field_233818_a_).func_111128_a((double) 80);
			((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111128_a((double) 10);
			{
				boolean _setval = (boolean) true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DevilLord = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Race
				.equals("Vampire Nobles")) {
			((LivingEntity) entity).func_110148_a(Attributes.field_233818_a_).func_111128_a((double) 60);
			((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111128_a((double) 4);
			{
				boolean _setval = (boolean) true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.VampireNoble = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The comparison string includes the brackets, so the stored Race must be exactly "Vampire
		// [True Ancestor]".
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Race
				.equals("Vampire [True Ancestor]")) {
			((LivingEntity) entity).func_110148_a(Attributes.field_233818_a_).func_111128_a((double) 80);
			((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111128_a((double) 8);
			{
				boolean _setval = (boolean) true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.VampireAncestor = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Race
				.equals("Demon Slime")) {
			((LivingEntity) entity).func_110148_a(Attributes.field_233818_a_).func_111128_a((double) 80);
			((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111128_a((double) 6);
			{
				boolean _setval = (boolean) true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DemonSlime = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Speed 0.095 replaces the default; field_233825_h_ 3.7 matches High Orc.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Race
				.equals("Orc Lord")) {
			((LivingEntity) entity).func_110148_a(Attributes.field_233818_a_).func_111128_a((double) 60);
			((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111128_a((double) 5);
			((LivingEntity) entity).func_110148_a(Attributes.field_233825_h_).func_111128_a((double) 3.7);
			((LivingEntity) entity).func_110148_a(Attributes.field_233820_c_).func_111128_a((double) 1);

			if (world instanceof ServerWorld)
				((World) world).func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
								((World) world).func_73046_m(), null).func_197031_a(),
						"attribute " + entity.func_145748_c_().getString() + "" + " minecraft:generic.movement_speed base set 0.095");
			{
				boolean _setval = (boolean) true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.OrcLord = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Writes four bases but no speed command, so movement_speed stays 0.1.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Race
				.equals("Orc Disaster")) {
			((LivingEntity) entity).func_110148_a(Attributes.field_233818_a_).func_111128_a((double) 80);
			((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111128_a((double) 8);
			((LivingEntity) entity).func_110148_a(Attributes.field_233825_h_).func_111128_a((double) 4);
			((LivingEntity) entity).func_110148_a(Attributes.field_233820_c_).func_111128_a((double) 1);
			{
				boolean _setval = (boolean) true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.OrcDisaster = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Race
				.equals("Divine Boar")) {
			((LivingEntity) entity).func_110148_a(Attributes.field_233818_a_).func_111128_a((double) 80);
			((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111128_a((double) 8);
			((LivingEntity) entity).func_110148_a(Attributes.field_233825_h_).func_111128_a((double) 4);
			((LivingEntity) entity).func_110148_a(Attributes.field_233820_c_).func_111128_a((double) 1);
			{
				boolean _setval = (boolean) true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DivineBoar = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The "True Dragonewt" race sets the Dragonoid flag, not the Dragonewt flag.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Race
				.equals("True Dragonewt")) {
			((LivingEntity) entity).func_110148_a(Attributes.field_233818_a_).func_111128_a((double) 80);
			((LivingEntity) entity).func_110148_a(Attributes.field_233825_h_).func_111128_a((double) 8);
			((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111128_a((double) 8);
			{
				boolean _setval = (boolean) true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Dragonoid = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Race
				.equals("Oni")) {
			((LivingEntity) entity).func_110148_a(Attributes.field_233818_a_).func_111128_a((double) 60);
			((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111128_a((double) 8);
			{
				boolean _setval = (boolean) true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Oni = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Race
				.equals("Divine Oni")) {
			((LivingEntity) entity).func_110148_a(Attributes.field_233818_a_).func_111128_a((double) 80);
			((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111128_a((double) 8);
			{
				boolean _setval = (boolean) true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DivineOni = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Repeats the earlier "Devil Lord" block with identical values, so a Devil Lord ends in
		// the same state whether one or both run.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Race
				.equals("Devil Lord")) {
			((LivingEntity) entity).func_110148_a(Attributes.field_233818_a_).func_111128_a((double) 80);
			((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111128_a((double) 10);
			{
				boolean _setval = (boolean) true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DevilLord = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Race
				.equals("Wight")) {
			((LivingEntity) entity).func_110148_a(Attributes.field_233818_a_).func_111128_a((double) 20);
			((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111128_a((double) 0.5);
			{
				boolean _setval = (boolean) true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Wight = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Race
				.equals("Wight King")) {
			((LivingEntity) entity).func_110148_a(Attributes.field_233818_a_).func_111128_a((double) 40);
			((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111128_a((double) 1.5);
			{
				boolean _setval = (boolean) true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.WightKing = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The "Death Spirit" race sets the flag named DeadSpirit.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Race
				.equals("Death Spirit")) {
			((LivingEntity) entity).func_110148_a(Attributes.field_233818_a_).func_111128_a((double) 80);
			((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111128_a((double) 4);
			{
				boolean _setval = (boolean) true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DeadSpirit = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Runs after every race block, so func_110138_aP() reads the bases just written before the
		// result is passed to func_70606_j as a float. The guard skips the call for a non-living
		// entity, though the earlier casts would already have thrown for one.
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).func_70606_j((float) (entity instanceof LivingEntity ? ((LivingEntity) entity).func_110138_aP() : -1));
		}
		// These three Race strings are the only ones sent to the UndeadRace team; every other
		// Race, including one matching no block, takes the else branch.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Wight")
				|| (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Race
						.equals("Wight King")
				|| (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Race
						.equals("Death Spirit")) {
			// The target is the string of func_145748_c_(), placed into the command text as is;
			// the command runs only on a ServerWorld.
			if (world instanceof ServerWorld)
				((World) world)
						.func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
										((World) world).func_73046_m(), null)
										.func_197031_a(),
								"team join UndeadRace " + entity.func_145748_c_().getString());
		} else {
			// Sent on every respawn of a non-undead race, so the player leaves whichever team they
			// were on, not only UndeadRace.
			if (world instanceof ServerWorld)
				((World) world)
						.func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
										((World) world).func_73046_m(), null)
										.func_197031_a(),
								"team leave " + entity.func_145748_c_().getString());
		}
	}
}
