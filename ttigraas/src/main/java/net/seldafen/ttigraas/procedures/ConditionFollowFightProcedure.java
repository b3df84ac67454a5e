package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.TameableEntity;
import net.seldafen.ttigraas.TtigraasMod;

/**
 * True for a tamed mob in "Follow and Fight" mode (or with no mode stored yet): it then takes on
 * what hurts its owner and what its owner hurts.
 */
public class ConditionFollowFightProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure ConditionFollowFight!");
			return false;
		}
		// A non-Entity value under "entity" throws ClassCastException here.
		Entity entity = (Entity) dependencies.get("entity");
		// A tamed mob with no AIMode yet follows and fights, the mode that naming and the race choice
		// give; an untamed one never fights for an owner.
		if (!(entity instanceof TameableEntity && ((TameableEntity) entity).func_70909_n()))
			return false;
		String mode = entity.getPersistentData().func_74779_i("AIMode");
		// Only an exact "Follow and Fight" or the empty string passes; "Follow" alone returns
		// false, so a follow-only mob does not fight.
		return mode.equals("Follow and Fight") || mode.equals("");
	}
}
