package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.TameableEntity;
import net.seldafen.ttigraas.TtigraasMod;

/**
 * True for a mob of the wild horde (orcs, the orc lord, direwolves and their boss): it hunts
 * players and the other races only while it is untamed, unnamed and serves no owner.
 */
public class ConditionOrcLordProcedure {
	/**
	 * The three checks are independent and any one fails the mob, so their order does not change
	 * the result. Entities that are not tameable skip the first check.
	 */
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure ConditionOrcLord!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A tamed mob (an orc or a direwolf that follows a player) leaves the hunting to its owner's
		// orders.
		if (entity instanceof TameableEntity && ((TameableEntity) entity).func_70909_n())
			return false;
		// A mob that is named, or that serves an owner by name, is no longer one of the horde.
		if (!entity.getPersistentData().func_74779_i("named").equals(""))
			return false;
		// Reached only by untamed, unnamed mobs; true only when the "owner" entry is empty as
		// well.
		return entity.getPersistentData().func_74779_i("owner").equals("");
	}
}
