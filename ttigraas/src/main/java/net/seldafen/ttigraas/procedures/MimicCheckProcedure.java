/*
 * Copies race flags from an entity's persistent data into its player-variables capability, one key
 * at a time, and pushes each change with syncPlayerVariables. The entity comes from the
 * dependencies map under "entity". Each block reads the same key twice: once as the guard and once
 * as the value to store. The stored value is therefore always true, and a key that reads false
 * leaves its capability field as it was, so this procedure can set flags but never clear them. The
 * checks run in a fixed order, and every key that reads true triggers its own sync call.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class MimicCheckProcedure {
	/**
	 * Expects the map to hold an Entity under "entity"; a value of any other type makes the cast
	 * below throw ClassCastException.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key and a key mapped to null both end the call, but only the absent key logs
		// the warning; a null value returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure MimicCheck!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The guard and the stored value come from the same key. With "Human" reading true, the
		// capability's Human becomes true; with it reading false, the whole block is skipped.
		if (entity.getPersistentData().func_74767_n("Human")) {
			{
				// The lambda below captures _setval, so it must be effectively final; declaring a
				// fresh local in each block binds each lambda to its own key's value.
				boolean _setval = (boolean) entity.getPersistentData().func_74767_n("Human");
				// ifPresent runs the update only when the entity carries the capability. Otherwise
				// the flag is dropped without error and no sync happens.
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Human = _setval;
					// Because the sync sits inside each block, an entity with several true flags,
					// for example Human and Slime, gets two syncs in a row, one after each field
					// is set.
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (entity.getPersistentData().func_74767_n("Human Sage")) {
			{
				boolean _setval = (boolean) entity.getPersistentData().func_74767_n("Human Sage");
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HumanSage = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (entity.getPersistentData().func_74767_n("Human Saint")) {
			{
				boolean _setval = (boolean) entity.getPersistentData().func_74767_n("Human Saint");
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HumanSaint = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (entity.getPersistentData().func_74767_n("Slime")) {
			{
				boolean _setval = (boolean) entity.getPersistentData().func_74767_n("Slime");
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Slime = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (entity.getPersistentData().func_74767_n("Goblin")) {
			{
				boolean _setval = (boolean) entity.getPersistentData().func_74767_n("Goblin");
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Goblin = _setval;
					capability.syncPlayerVariables(entity);
				});
			}

		}
		if (entity.getPersistentData().func_74767_n("Hobgoblin")) {
			{
				boolean _setval = (boolean) entity.getPersistentData().func_74767_n("Hobgoblin");
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Hobgoblin = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (entity.getPersistentData().func_74767_n("Ogre")) {
			{
				boolean _setval = (boolean) entity.getPersistentData().func_74767_n("Ogre");
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// The persistent-data key here is "Ogre", but the capability field it sets is
					// Orge, so the two names differ in this block.
					capability.Orge = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (entity.getPersistentData().func_74767_n("Kijin")) {
			{
				boolean _setval = (boolean) entity.getPersistentData().func_74767_n("Kijin");
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Kijin = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (entity.getPersistentData().func_74767_n("Oni")) {
			{
				boolean _setval = (boolean) entity.getPersistentData().func_74767_n("Oni");
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Oni = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (entity.getPersistentData().func_74767_n("Lizardman")) {
			{
				boolean _setval = (boolean) entity.getPersistentData().func_74767_n("Lizardman");
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Lizardman = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (entity.getPersistentData().func_74767_n("Dragonewt")) {
			{
				boolean _setval = (boolean) entity.getPersistentData().func_74767_n("Dragonewt");
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Dragonewt = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (entity.getPersistentData().func_74767_n("Orc")) {
			{
				boolean _setval = (boolean) entity.getPersistentData().func_74767_n("Orc");
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Orc = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Each block is independent, so Orc, High Orc, Orc Lord and Orc Disaster can all read true
		// and set all four fields; nothing here limits an entity to a single race.
		if (entity.getPersistentData().func_74767_n("High Orc")) {
			{
				boolean _setval = (boolean) entity.getPersistentData().func_74767_n("High Orc");
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HighOrc = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (entity.getPersistentData().func_74767_n("Orc Lord")) {
			{
				boolean _setval = (boolean) entity.getPersistentData().func_74767_n("Orc Lord");
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.OrcLord = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}

		if (entity.getPersistentData().func_74767_n("Orc Disaster")) {
			{
				boolean _setval = (boolean) entity.getPersistentData().func_74767_n("Orc Disaster");
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.OrcDisaster = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (entity.getPersistentData().func_74767_n("Vampire")) {
			{
				boolean _setval = (boolean) entity.getPersistentData().func_74767_n("Vampire");
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Vampire = _setval;
					capability.syncPlayerVariables(entity);
				});
			}

		}
		// The key is the plural "Vampire Nobles" while the field is VampireNoble, so a flag stored
		// under "Vampire Noble" would not be read here.
		if (entity.getPersistentData().func_74767_n("Vampire Nobles")) {
			{
				boolean _setval = (boolean) entity.getPersistentData().func_74767_n("Vampire Nobles");
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.VampireNoble = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The demon keys, from Lesser Demon through Demon Peer, each set only their own field; a
		// true Arch Demon does not imply or clear Lesser or Greater Demon.
		if (entity.getPersistentData().func_74767_n("Lesser Demon")) {
			{
				boolean _setval = (boolean) entity.getPersistentData().func_74767_n("Lesser Demon");
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.LesserDemon = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (entity.getPersistentData().func_74767_n("Greater Demon")) {
			{
				boolean _setval = (boolean) entity.getPersistentData().func_74767_n("Greater Demon");
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.GreaterDemon = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (entity.getPersistentData().func_74767_n("Arch Demon")) {
			{
				boolean _setval = (boolean) entity.getPersistentData().func_74767_n("Arch Demon");
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ArchDemon = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (entity.getPersistentData().func_74767_n("Demon Peer")) {
			{
				boolean _setval = (boolean) entity.getPersistentData().func_74767_n("Demon Peer");
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DemonPeer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (entity.getPersistentData().func_74767_n("Wight")) {
			{
				boolean _setval = (boolean) entity.getPersistentData().func_74767_n("Wight");
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Wight = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// This is the last check. After it the method returns nothing, and any field whose key
		// read false keeps whatever value it already had in the capability.
		if (entity.getPersistentData().func_74767_n("Wight King")) {
			{
				boolean _setval = (boolean) entity.getPersistentData().func_74767_n("Wight King");
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.WightKing = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
