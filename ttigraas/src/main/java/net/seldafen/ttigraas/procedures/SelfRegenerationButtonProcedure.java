/*
 * Toggles the entity's "regenoff" persistent flag and tells a player the resulting state in chat,
 * sending the message only from the server side.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;
import net.seldafen.ttigraas.TtigraasMod;

public class SelfRegenerationButtonProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key logs a warning; a key mapped to null returns without one.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure SelfRegenerationButton!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A missing flag reads as false, so the first press disables.
		if (!entity.getPersistentData().func_74767_n("regenoff")) {
			{
				boolean _setval = true;
				entity.getPersistentData().func_74757_a("regenoff", _setval);
			}
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A7e[Regeneration] is disabled.")), (false));
			}
		} else {
			// This branch is reached only when the flag read true, so the flag is cleared to false
			// and the enabled message follows.
			if ((entity.getPersistentData().func_74767_n("regenoff") == (true))) {
				{
					boolean _setval = false;
					entity.getPersistentData().func_74757_a("regenoff", _setval);
				}
			}
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A7e[Regeneration] is enabled.")), (false));
			}
		}
	}
}
