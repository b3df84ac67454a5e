/*
 * Toggles the entity's persistent "regenoff" flag each time it runs and tells a player the new
 * state in chat.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;
import net.seldafen.ttigraas.TtigraasMod;

public class EndlessRegenerationButtonProcedure {
	public EndlessRegenerationButtonProcedure() {
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure EndlessRegenerationButton!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A false flag becomes true and the disabled message is sent; a true flag becomes false
		// and the enabled message is sent.
		if (!entity.getPersistentData().func_74767_n("regenoff")) {
			entity.getPersistentData().func_74757_a("regenoff", (true));
			// Messages go only to players, and only when func_201670_d of the entity's world is
			// false.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00a7e[Regeneration] is disabled.")), (false));
		} else {
			if (entity.getPersistentData().func_74767_n("regenoff") == true)
				entity.getPersistentData().func_74757_a("regenoff", (false));
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00a7e[Regeneration] is enabled.")), (false));
		}
	}
}
