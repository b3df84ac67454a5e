/*
 * Toggles the persistent GS flag and reports the new state to a player. GS true means auto support
 * is off, which is why setting it prints "is disabled" and clearing it prints "is enabled".
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.text.StringTextComponent;
import net.seldafen.ttigraas.TtigraasMod;

public class GreatSageSlot41Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure GreatSageSlot41!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A missing GS key reads as false, so the first call turns auto support off.
		if (!entity.getPersistentData().func_74767_n("GS")) {
			{
				CompoundNBT _nbtTag = entity.getPersistentData();
				_nbtTag.func_74757_a("GS", (true));
			}
			// The message goes only to players, on the side where func_201670_d is false. The flag
			// flips regardless of side.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7e[Great Sage]'s Auto Support is disabled."), (false));
		} else if (entity.getPersistentData().func_74767_n("GS")) {
			{
				// Re-tests the same flag, so exactly one of the two branches runs.
				CompoundNBT _nbtTag = entity.getPersistentData();
				_nbtTag.func_74757_a("GS", (false));
			}
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7e[Great Sage]'s Auto Support is enabled."), (false));
		}
	}
}
