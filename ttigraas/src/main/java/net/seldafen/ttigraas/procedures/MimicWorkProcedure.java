/*
 * Copies a stored race name onto an entity's player-variables capability, re-runs the race setup,
 * then rescales a value so its ratio is the same as before. The caller passes a dependency map
 * with the entity, the x/y/z coordinates and the world. `executeProcedure` zeroes `Severer`, maps
 * the `MimicRace` tag in the entity's persistent data onto `Race`, and syncs the capability after
 * each write. It then takes a ratio of `func_110143_aJ` to `func_110138_aP` and forwards the same
 * dependencies to `RaceRespawnProcedure`. Last, it applies that ratio to the newly read
 * `func_110138_aP` through `func_70606_j`.
 */
package net.seldafen.ttigraas.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.IWorld;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

/**
 * Holds no state; each call works only on the map it is given and on the entity inside it.
 */
public class MimicWorkProcedure {
	/**
	 * The map must hold "entity" (an Entity), "x", "y", "z" (Integer or Double) and "world" (an
	 * IWorld); a value of any other type fails its cast with a ClassCastException.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but maps to null ends the call silently; only a key that is wholly
		// absent also logs a warning. Either way nothing on the entity changes, since every check
		// runs before the first write.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure MimicWork!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure MimicWork!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure MimicWork!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure MimicWork!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure MimicWork!");
			return;
		}
		// The casts below run only after all five null checks have passed, so none of them sees
		// null.
		Entity entity = (Entity) dependencies.get("entity");
		// An Integer is unboxed to int and widened to double, so 5 becomes 5.0; any other value is
		// cast straight to Double.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Both locals start at zero; `HealthPercent` is overwritten before it is used, and
		// `severer` stays 0 for the whole call.
		double HealthPercent = 0;
		double severer = 0;
		// Runs before the race lookup, so `Severer` is reset even when the stored race matches
		// nothing. If the entity lacks the capability, `ifPresent` skips the lambda and no sync
		// happens.
		entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Severer = severer;
			capability.syncPlayerVariables(entity);
		});
		// Each block re-reads the `MimicRace` string and checks it for an exact, case-sensitive
		// match. Since the names are all distinct, at most one block fires, and it copies that
		// same name into `Race`.
		if (entity.getPersistentData().func_74779_i("MimicRace").equals("Human")) {
			// The lambda captures this local, which is why it is declared separately; it always
			// equals the literal just matched.
			String race = "Human";
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Race = race;
				capability.syncPlayerVariables(entity);
			});
		}
		// Same pattern as above; the order of the blocks makes no difference because no two names
		// can match the same string.
		if (entity.getPersistentData().func_74779_i("MimicRace").equals("Human Sage")) {
			String race = "Human Sage";
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Race = race;
				capability.syncPlayerVariables(entity);
			});
		}
		if (entity.getPersistentData().func_74779_i("MimicRace").equals("Human Saint")) {
			String race = "Human Saint";
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Race = race;
				capability.syncPlayerVariables(entity);
			});
		}
		// A name that matches none of these blocks, including a differently cased one such as
		// "slime", leaves `Race` as it was, while `Severer` has still been reset.
		if (entity.getPersistentData().func_74779_i("MimicRace").equals("Slime")) {
			String race = "Slime";
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Race = race;
				capability.syncPlayerVariables(entity);
			});
		}
		if (entity.getPersistentData().func_74779_i("MimicRace").equals("Demon Slime")) {
			String race = "Demon Slime";
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Race = race;
				capability.syncPlayerVariables(entity);
			});
		}
		if (entity.getPersistentData().func_74779_i("MimicRace").equals("Goblin")) {
			String race = "Goblin";
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Race = race;
				capability.syncPlayerVariables(entity);
			});
		}
		if (entity.getPersistentData().func_74779_i("MimicRace").equals("Hobgoblin")) {
			String race = "Hobgoblin";
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Race = race;
				capability.syncPlayerVariables(entity);
			});
		}
		if (entity.getPersistentData().func_74779_i("MimicRace").equals("Ogre")) {
			String race = "Ogre";
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Race = race;
				capability.syncPlayerVariables(entity);
			});
		}
		if (entity.getPersistentData().func_74779_i("MimicRace").equals("Kijin")) {
			String race = "Kijin";
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Race = race;
				capability.syncPlayerVariables(entity);
			});
		}
		if (entity.getPersistentData().func_74779_i("MimicRace").equals("Oni")) {
			String race = "Oni";
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Race = race;
				capability.syncPlayerVariables(entity);
			});
		}
		if (entity.getPersistentData().func_74779_i("MimicRace").equals("Divine Oni")) {
			String race = "Divine Oni";
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Race = race;
				capability.syncPlayerVariables(entity);
			});
		}
		if (entity.getPersistentData().func_74779_i("MimicRace").equals("Lizardman")) {
			String race = "Lizardman";
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Race = race;
				capability.syncPlayerVariables(entity);
			});
		}
		if (entity.getPersistentData().func_74779_i("MimicRace").equals("Dragonewt")) {
			String race = "Dragonewt";
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Race = race;
				capability.syncPlayerVariables(entity);
			});
		}
		if (entity.getPersistentData().func_74779_i("MimicRace").equals("True Dragonewt")) {
			String race = "True Dragonewt";
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Race = race;
				capability.syncPlayerVariables(entity);
			});
		}
		if (entity.getPersistentData().func_74779_i("MimicRace").equals("Orc")) {
			String race = "Orc";
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Race = race;
				capability.syncPlayerVariables(entity);
			});
		}
		if (entity.getPersistentData().func_74779_i("MimicRace").equals("High Orc")) {
			String race = "High Orc";
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Race = race;
				capability.syncPlayerVariables(entity);
			});
		}
		if (entity.getPersistentData().func_74779_i("MimicRace").equals("Divine Boar")) {
			String race = "Divine Boar";
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Race = race;
				capability.syncPlayerVariables(entity);
			});
		}
		if (entity.getPersistentData().func_74779_i("MimicRace").equals("Orc Lord")) {
			String race = "Orc Lord";
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Race = race;
				capability.syncPlayerVariables(entity);
			});
		}
		if (entity.getPersistentData().func_74779_i("MimicRace").equals("Orc Disaster")) {
			String race = "Orc Disaster";
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Race = race;
				capability.syncPlayerVariables(entity);
			});
		}
		if (entity.getPersistentData().func_74779_i("MimicRace").equals("Vampire")) {
			String race = "Vampire";
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Race = race;
				capability.syncPlayerVariables(entity);
			});
		}
		if (entity.getPersistentData().func_74779_i("MimicRace").equals("Vampire Nobles")) {
			String race = "Vampire Nobles";
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Race = race;
				capability.syncPlayerVariables(entity);
			});
		}
		// The brackets are part of the stored name and must be present in the tag for this block
		// to match.
		if (entity.getPersistentData().func_74779_i("MimicRace").equals("Vampire [True Ancestor]")) {
			String race = "Vampire [True Ancestor]";
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Race = race;
				capability.syncPlayerVariables(entity);
			});
		}
		if (entity.getPersistentData().func_74779_i("MimicRace").equals("Lesser Demon")) {
			String race = "Lesser Demon";
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Race = race;
				capability.syncPlayerVariables(entity);
			});
		}
		if (entity.getPersistentData().func_74779_i("MimicRace").equals("Greater Demon")) {
			String race = "Greater Demon";
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Race = race;
				capability.syncPlayerVariables(entity);
			});
		}
		if (entity.getPersistentData().func_74779_i("MimicRace").equals("Arch Demon")) {
			String race = "Arch Demon";
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Race = race;
				capability.syncPlayerVariables(entity);
			});
		}
		if (entity.getPersistentData().func_74779_i("MimicRace").equals("Demon Peer")) {
			String race = "Demon Peer";
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Race = race;
				capability.syncPlayerVariables(entity);
			});
		}
		if (entity.getPersistentData().func_74779_i("MimicRace").equals("Devil Lord")) {
			String race = "Devil Lord";
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Race = race;
				capability.syncPlayerVariables(entity);
			});
		}
		if (entity.getPersistentData().func_74779_i("MimicRace").equals("Wight")) {
			String race = "Wight";
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Race = race;
				capability.syncPlayerVariables(entity);
			});
		}
		if (entity.getPersistentData().func_74779_i("MimicRace").equals("Wight King")) {
			String race = "Wight King";
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Race = race;
				capability.syncPlayerVariables(entity);
			});
		}
		// This is the last race block; every capability write happens before the ratio below is
		// taken, so `RaceRespawnProcedure` sees the updated `Race`.
		if (entity.getPersistentData().func_74779_i("MimicRace").equals("Death Spirit")) {
			String race = "Death Spirit";
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Race = race;
				capability.syncPlayerVariables(entity);
			});
		}
		// keep the same health fraction after the race is reapplied
		HealthPercent = ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) / ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110138_aP() : -1);
		{
			// The ratio above is read before this call, and its denominator is read again only
			// afterwards; moving it below the call would measure the values left by
			// `RaceRespawnProcedure` instead. For an entity that is not a LivingEntity both sides
			// are -1, giving 1, but that result is never used. If the denominator is 0, the ratio
			// is NaN or infinite and is passed on unchanged.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			// The coordinates go on as boxed Doubles, so a caller that passed Integers hands
			// Doubles to `RaceRespawnProcedure`.
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", world);
			// Gets the same entity and world objects, so any change it makes to the entity is seen
			// by the step below.
			RaceRespawnProcedure.executeProcedure($_dependencies);
		}
		{
			// Multiplies the saved ratio by the current `func_110138_aP`. For example, with 15 and
			// 20 beforehand, the ratio is 0.75; if the denominator is now 40, the value set is 30.
			// An unchanged denominator gives back 15. The ternary's -1 branch cannot be reached
			// here because the outer check already requires a LivingEntity.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity)
						.func_70606_j((float) (HealthPercent * ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110138_aP() : -1)));
		}
	}
}
