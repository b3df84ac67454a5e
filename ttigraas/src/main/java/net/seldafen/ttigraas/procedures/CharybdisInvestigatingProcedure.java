/*
 * Reports to a player the Charybdis aura coordinates saved in the entity's persistent data under
 * "xchary", "ychary" and "zchary". A location counts as found only when all three are non-zero.
 */
package net.seldafen.ttigraas.procedures;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;
import net.seldafen.ttigraas.TtigraasMod;

public class CharybdisInvestigatingProcedure {
	public static void executeProcedure(java.util.Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure CharybdisInvestigating!");
			return;
		}
		// Missing keys read back as 0, so an entity with no stored location gets the not-found
		// message. A stored location with any axis exactly 0, such as x 120, y 0, z 45, is
		// reported the same way.
		Entity entity = (Entity) dependencies.get("entity");
		if (((entity.getPersistentData().func_74769_h("xchary")) != 0 && (entity.getPersistentData().func_74769_h("ychary")) != 0 && (entity.getPersistentData().func_74769_h("zchary")) != 0)) {
			// Messages go only from the logical server and only to players; any other entity gets
			// no output.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A7aCharybdis's Aura has been found at [" + (entity.getPersistentData().func_74769_h("xchary")) + "" + " "
						+ (entity.getPersistentData().func_74769_h("ychary")) + "" + " " + (entity.getPersistentData().func_74769_h("zchary")) + "" + "].")), (false));
			}
		} else {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A7cNo Charybis'aura found.")), (false));
			}
		}
	}
}
