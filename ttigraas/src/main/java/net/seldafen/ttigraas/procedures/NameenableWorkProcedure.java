/*
 * Flips the boolean stored under "nameenable" in the entity's persistent data on each call, and
 * tells a player in chat which way it went. The first branch turns true into false and the else-if
 * turns false into true, so one call makes exactly one change.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;
import net.seldafen.ttigraas.TtigraasMod;

public class NameenableWorkProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but null returns silently; the warning is logged only when the key
		// is missing altogether.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure NameenableWork!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if ((new Object() {
			public boolean getValue(Entity entity, String tag) {
				return entity.getPersistentData().func_74767_n(tag);
			}
		}.getValue(entity, "nameenable") == true)) {
			// The flag is written before the message, so the saved state changes even for entities
			// that are not players.
			entity.getPersistentData().func_74757_a("nameenable", (false));
			// The message goes only to a PlayerEntity, and only when func_201670_d() on its world
			// returns false.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A76Other players will no longer be able to name you.")), (false));
			}
		} else if ((new Object() {
			public boolean getValue(Entity entity, String tag) {
				return entity.getPersistentData().func_74767_n(tag);
			}
		}.getValue(entity, "nameenable") == false)) {
			entity.getPersistentData().func_74757_a("nameenable", (true));
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A76Other players now can name you.")), (false));
			}
		}
	}
}
