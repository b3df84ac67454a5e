/*
 * Toggles the player's SpatialBlockade capability flag and, on the logical server, sends the
 * player a chat message naming the new state. The current value is read with a fallback
 * PlayerVariables instance, but writes happen only through ifPresent, so an entity without the
 * capability gets no state change.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class OppressorSlot49Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure OppressorSlot49!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).SpatialBlockade == false) {
			{
				boolean _setval = (true);
				// syncPlayerVariables runs inside the lambda right after the write, so the value
				// sent out already includes the change.
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SpatialBlockade = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The message is sent only when func_201670_d on the entity's world returns false, and
			// only to PlayerEntity instances.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(
						new StringTextComponent(("\u00A7e[Oppressor]'s Spatial Blockade is enabled.")), (false));
			}
		} else if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).SpatialBlockade == true) {
			{
				// The else-if tests a boolean that the first branch found to be true, so exactly
				// one branch runs on each call.
				boolean _setval = (false);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SpatialBlockade = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(
						new StringTextComponent(("\u00A7e[Oppressor]'s Spatial Blockade is disabled.")), (false));
			}
		}
	}
}
