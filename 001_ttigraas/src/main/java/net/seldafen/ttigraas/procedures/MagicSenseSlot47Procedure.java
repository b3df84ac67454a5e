/*
 * Toggles the MagicSenseOff flag in the entity's player-variables capability and reports the new
 * state in a chat status message. The flag is read once to pick a branch. It is then written
 * inside ifPresent, followed by a call to syncPlayerVariables on the entity.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class MagicSenseSlot47Procedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns silently; only a key missing outright
		// logs the warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure MagicSenseSlot47!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// When the capability is absent, orElse supplies a fresh PlayerVariables, so the branch
		// follows that object's default flag. The ifPresent write below then does nothing, but the
		// message is still sent.
		if (!(entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).MagicSenseOff) {
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MagicSenseOff = (boolean) true;
				capability.syncPlayerVariables(entity);
			});
			if ((entity instanceof PlayerEntity)) {
				// The status message is sent only when the entity's world is not client-side.
				if (!entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(
							new StringTextComponent(("\u00A7" + "e" + "[Magic Sense] is disabled.")), (false));
			}
		} else if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).MagicSenseOff) {
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MagicSenseOff = (boolean) false;
				capability.syncPlayerVariables(entity);
			});
			if ((entity instanceof PlayerEntity)) {
				if (!entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(
							new StringTextComponent(("\u00A7" + "e" + "[Magic Sense] is enabled.")), (false));
			}
		}
	}
}
