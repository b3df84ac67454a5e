/*
 * Toggles the regenoff flag in an entity's persistent data each time it runs, and tells a player
 * which state is now in effect. A stored false, or an absent key, becomes true with a "disabled"
 * message; a stored true becomes false with an "enabled" message.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;
import net.seldafen.ttigraas.TtigraasMod;

public class UltraspeedRegenerationButtonProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing entity key logs a warning, while a key that is present with a null value
		// returns without one.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure UltraspeedRegenerationButton!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (!entity.getPersistentData().func_74767_n("regenoff")) {
			entity.getPersistentData().func_74757_a("regenoff", (true));
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A7e[Regeneration] is disabled.")), (false));
		} else {
			if (entity.getPersistentData().func_74767_n("regenoff")) {
				entity.getPersistentData().func_74757_a("regenoff", (false));
			}
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A7e[Regeneration] is enabled.")), (false));
		}
	}
}
