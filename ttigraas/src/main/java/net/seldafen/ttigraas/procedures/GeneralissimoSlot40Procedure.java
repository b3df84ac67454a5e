/*
 * Toggles the entity's persistent boolean "Generalissimo" and tells a player the new state.
 * Setting it true reports "disabled" and clearing it reports "enabled", matching the condition
 * procedure that treats a set flag as off.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;
import net.seldafen.ttigraas.TtigraasMod;

public class GeneralissimoSlot40Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure GeneralissimoSlot40!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The else-if only re-reads the same flag as the negation of this test, so exactly one
		// branch runs per call.
		if (!(entity.getPersistentData().func_74767_n("Generalissimo"))) {
			entity.getPersistentData().func_74757_a("Generalissimo", (true));
			// The message is sent only to a PlayerEntity, and only when func_201670_d on its world
			// is false. The flag itself flips regardless.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7e[Generalissimo] is disabled."), (false));
			}
		} else if (entity.getPersistentData().func_74767_n("Generalissimo")) {
			entity.getPersistentData().func_74757_a("Generalissimo", (false));
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7e[Generalissimo] is enabled."), (false));
			}
		}
	}
}
