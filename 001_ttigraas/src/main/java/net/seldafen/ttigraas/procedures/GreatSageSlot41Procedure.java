/*
 * Turns GreatSageSupportOff on or off on each call: the value read from the player-variables
 * capability is inverted, written back with syncPlayerVariables, and echoed to the player in chat.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class GreatSageSlot41Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// With no entity there is nothing to toggle; a warning is logged only if the entity key
		// was never put in the map.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure GreatSageSlot41!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A fresh PlayerVariables is the fallback when the capability is missing, so this branch
		// still runs and a message is sent even though ifPresent writes nothing.
		if (!(entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).GreatSageSupportOff) {
			{
				boolean _setval = true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.GreatSageSupportOff = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d()))
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("§e[Great Sage]'s Auto Support is disabled."), (false));
		} else if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).GreatSageSupportOff) {
			{
				// The flag was set, so it is cleared and the player is told auto support is
				// enabled.
				boolean _setval = false;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.GreatSageSupportOff = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d()))
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("§e[Great Sage]'s Auto Support is enabled."),
						(false));
		}
	}
}
