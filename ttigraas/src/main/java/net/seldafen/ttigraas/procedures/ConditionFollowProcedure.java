package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.TameableEntity;
import net.seldafen.ttigraas.TtigraasMod;

/**
 * True for a tamed mob that follows its owner: "Follow" or "Follow and Fight" mode, or no mode
 * stored yet.
 */
public class ConditionFollowProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure ConditionFollow!");
			return false;
		}
		// A value under "entity" that is not an Entity throws ClassCastException here instead of
		// returning false.
		Entity entity = (Entity) dependencies.get("entity");
		// Both following modes count, so a mob that follows and fights also follows.
		if (!(entity instanceof TameableEntity && ((TameableEntity) entity).func_70909_n()))
			return false;
		String mode = entity.getPersistentData().func_74779_i("AIMode");
		// Any other stored mode returns false, and the match is case-sensitive.
		return mode.equals("Follow") || mode.equals("Follow and Fight") || mode.equals("");
	}
}
