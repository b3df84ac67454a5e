/*
 * Flips the entity's persistent TCO flag on each call and tells a player the new state. True is
 * announced as the Ally Blessing disabled, and false as enabled.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;
import net.seldafen.ttigraas.TtigraasMod;

public class TheChosenOneSlot48Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure TheChosenOneSlot48!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The else-if tests the same flag again, so exactly one branch runs and each call inverts
		// TCO.
		if (!(entity.getPersistentData().func_74767_n("TCO"))) {
			entity.getPersistentData().func_74757_a("TCO", (true));
			// The message goes only to players, and only when func_201670_d on the entity's world
			// is false.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7e[The Chosen One]'s Ally Blessing is disabled."), (false));
		} else if ((entity.getPersistentData().func_74767_n("TCO"))) {
			entity.getPersistentData().func_74757_a("TCO", (false));
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7e[The Chosen One]'s Ally Blessing is enabled."), (false));
		}
	}
}
