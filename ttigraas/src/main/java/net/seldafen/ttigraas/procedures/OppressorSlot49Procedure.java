/*
 * Flips the entity's persistent Oppressor entry. For a player, it also sends a chat notice naming
 * the new state.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;
import net.seldafen.ttigraas.TtigraasMod;

public class OppressorSlot49Procedure {

	public static void executeProcedure(Map<String,Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure OppressorSlot49!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Setting the entry to true is reported as the blockade being disabled. This matches
		// OppressorOnConditionProcedure, which returns false while the entry is true.
		if (!((entity.getPersistentData().func_74767_n("Oppressor")))) {
			entity.getPersistentData().func_74757_a("Oppressor", (true));
			// The notice goes only to a PlayerEntity and only when field_70170_p.func_201670_d()
			// is false; the entry flips in every case.
			if (((entity instanceof PlayerEntity) && !entity.field_70170_p.func_201670_d())) {
				((PlayerEntity) entity).func_146105_b((new StringTextComponent("§e[Oppressor]\'s Spatial Blockade is disabled.")), (false));
			}
		} else if (((entity.getPersistentData().func_74767_n("Oppressor")))) {
			// This branch runs whenever the entry was already true, so it is cleared and reported
			// as enabled.
			entity.getPersistentData().func_74757_a("Oppressor", (false));
			if (((entity instanceof PlayerEntity) && !entity.field_70170_p.func_201670_d())) {
				((PlayerEntity) entity).func_146105_b((new StringTextComponent("§e[Oppressor]\'s Spatial Blockade is enabled.")), (false));
			}
		}
	}
}
