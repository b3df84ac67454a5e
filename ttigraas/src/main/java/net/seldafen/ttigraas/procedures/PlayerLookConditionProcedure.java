package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.seldafen.ttigraas.TtigraasMod;

/**
 * True while the mob's attack target is a player, so it watches the player it fights.
 */
public class PlayerLookConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure PlayerLookCondition!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A non-mob entity or a mob with no target gives null, and null is never an instance, so
		// the result is false.
		return (entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof PlayerEntity;
	}
}
