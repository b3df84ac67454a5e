/*
 * Toggles the persistent "MS" flag on an entity and tells a player the new state. Setting the flag
 * reports Magic Sense as disabled, and clearing it reports it as enabled, matching the condition
 * check that requires "MS" to be unset.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;
import net.seldafen.ttigraas.TtigraasMod;

public class MagicSenseSlot47Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure MagicSenseSlot47!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A missing "MS" key reads as false, so the first toggle disables Magic Sense.
		if (!entity.getPersistentData().func_74767_n("MS")) {
			(entity.getPersistentData()).func_74757_a(("MS"), (true));
			// Messages go only to players, and only when the entity's world is not client-side.
			// The false argument sends the text as a normal message, not to the action bar.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7e[Magic Sense] is disabled."), (false));
		} else if (true == entity.getPersistentData().func_74767_n("MS")) {
			(entity.getPersistentData()).func_74757_a(("MS"), (false));
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7e[Magic Sense] is enabled."), (false));
		}
	}
}
