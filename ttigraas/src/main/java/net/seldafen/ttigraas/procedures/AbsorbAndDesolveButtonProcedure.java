/*
 * Flips the "antihungeroff" boolean in an entity's persistent data on each call, taking the entity
 * from the dependencies map, and tells a player the new state when running on the server side.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;
import net.seldafen.ttigraas.TtigraasMod;

public class AbsorbAndDesolveButtonProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, while a key mapped to null returns without a warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure AbsorbAndDesolveButton!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// An absent flag reads as false, so the first call sets it true and reports anti hunger as
		// disabled; the next call clears it and reports it enabled.
		if (!entity.getPersistentData().func_74767_n("antihungeroff")) {
			entity.getPersistentData().func_74757_a("antihungeroff", true);
			// The side check keeps the client from sending the message; false sends it to chat
			// rather than the action bar.
			if(entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) ((PlayerEntity) entity).func_146105_b(new StringTextComponent("§e[Absorb And Dissolve]'s Anti hunger is disabled."), (false));
		} else {
			if (entity.getPersistentData().func_74767_n("antihungeroff")) {
				entity.getPersistentData().func_74757_a("antihungeroff", false);
				if(entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) ((PlayerEntity) entity).func_146105_b(new StringTextComponent("§e[Absorb And Dissolve]'s Anti hunger is enabled."), (false));
			}
		}
	}
}
