/*
 * Toggles the entity's persistent CB flag and tells a player the new state: true reports
 * Combustion's Fire Sprint as disabled, false as enabled.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;
import net.seldafen.ttigraas.TtigraasMod;

public class CombustionSlot50Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure CombustionSlot50!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The first branch sets CB and reports disabled, and the else branch clears it and reports
		// enabled, so repeated calls alternate.
		if (!entity.getPersistentData().func_74767_n("CB")) {
			entity.getPersistentData().func_74757_a("CB", (true));
			// Messages go only to players, and only when func_201670_d on the entity's world
			// returns false.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b((new StringTextComponent("\u00A7e[Combustion]'s Fire Sprint is disabled.")), (false));
		} else {
			if (entity.getPersistentData().func_74767_n("CB"))
				entity.getPersistentData().func_74757_a("CB", (false));
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b((new StringTextComponent("\u00A7e[Combustion]'s Fire Sprint is enabled.")), (false));
		}
	}
}
