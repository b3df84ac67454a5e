/*
 * Flips the persistent GM flag on each call and tells a player the new state. GM true means the
 * skill is off: setting it prints "is disabled" and clearing it prints "is enabled". This matches
 * GravityManipulationOnConditionProcedure, which requires GM to be false.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.text.StringTextComponent;
import net.seldafen.ttigraas.TtigraasMod;

public class GravityManipulationSlot52Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure GravityManipulationSlot52!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// An absent GM key reads as false, so the first call disables the skill.
		if (!entity.getPersistentData().func_74767_n("GM")) {
			{
				CompoundNBT _nbtTag = entity.getPersistentData();
				_nbtTag.func_74757_a("GM", (true));
			}
			// Only players get the message, and only where func_201670_d on the entity's world is
			// false. The flag itself changes on either side.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7e[Gravity Manipulation] is disabled."), (false));
		} else if (entity.getPersistentData().func_74767_n("GM")) {
			{
				// The else-if re-tests the same flag, so exactly one branch runs per call.
				CompoundNBT _nbtTag = entity.getPersistentData();
				_nbtTag.func_74757_a("GM", (false));
			}
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7e[Gravity Manipulation] is enabled."), (false));
		}
	}
}
