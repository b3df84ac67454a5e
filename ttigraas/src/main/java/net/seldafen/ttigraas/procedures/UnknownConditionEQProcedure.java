package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.seldafen.ttigraas.TtigraasMod;

/**
 * Whether the screens show "Equipment Point: Unknown": true exactly when ConditionEq fails, so that one
 * of the two lines is drawn at that place.
 */
public class UnknownConditionEQProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A missing or null entity returns false; a warning is logged only if the key is absent.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure UnknownConditionEQ!");
			return false;
		}
		// With an entity present, the result is always the negation of ConditionEq on the same
		// map, so the two are never both true.
		return !ConditionEqProcedure.executeProcedure(dependencies);
	}
}
