/*
 * Flips the persistent "Retaliator" flag each call and tells the player the new state. True here
 * means the skill is disabled, which RetaliatorOnConditionProcedure treats as off.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;
import net.seldafen.ttigraas.TtigraasMod;

public class RetaliatorSlot51Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure RetaliatorSlot51!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// An unset flag reads as false, so the first call disables Retaliator.
		if (!entity.getPersistentData().func_74767_n("Retaliator")) {
			entity.getPersistentData().func_74757_a("Retaliator", (true));
			// The message is sent only on the logical server, so a call on the client side changes
			// the flag silently. The false argument sends it as a normal chat message.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7e[Retaliator] is disabled."), (false));
			}
		} else if (entity.getPersistentData().func_74767_n("Retaliator")) {
			// Clearing the flag re-enables Retaliator. Two calls in a row return the flag to its
			// starting value.
			entity.getPersistentData().func_74757_a("Retaliator", (false));
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7e[Retaliator] is enabled."), (false));
			}
		}
	}
}
