/*
 * Switches the GravityManipulationOff flag in the player-variables capability to its opposite on
 * each call, calls syncPlayerVariables, and sends a chat line naming the new state. Reads fall
 * back to a fresh PlayerVariables when the capability is absent, and the writes then do nothing.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class GravityManipulationSlot52Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Returns early without a usable entity; the warning is logged only when the key is absent
		// altogether.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure GravityManipulationSlot52!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The flag was clear, so store true and announce disabled.
		if (!(entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).GravityManipulationOff) {
			{
				// _setval is a local so the lambda below captures an effectively final value.
				boolean _setval = true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.GravityManipulationOff = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The chat line goes only to PlayerEntity instances, and only when func_201670_d on
			// the entity's world returns false.
			if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d()))
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("§e[Gravity Manipulation] is disabled."),
						(false));
		} else if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).GravityManipulationOff) {
			{
				boolean _setval = false;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.GravityManipulationOff = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d()))
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("§e[Gravity Manipulation] is enabled."),
						(false));
		}
	}
}
