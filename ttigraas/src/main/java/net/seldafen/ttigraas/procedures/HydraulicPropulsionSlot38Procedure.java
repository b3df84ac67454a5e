/*
 * Writes the HP key of the entity's persistent data. When func_74767_n reads it as false,
 * func_74757_a stores true; otherwise it stores false.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModElements;

@TtigraasModElements.ModElement.Tag
public class HydraulicPropulsionSlot38Procedure extends TtigraasModElements.ModElement {

	public HydraulicPropulsionSlot38Procedure(TtigraasModElements instance) {
		super(instance, 972);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure HydraulicPropulsionSlot38!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// HydraulicPropulsionOnCondition reads this same HP key, so each write here changes
		// whether that condition can return true.
		if (!entity.getPersistentData().func_74767_n("HP")) {
			{
				entity.getPersistentData().func_74757_a("HP", true);
			}
		} else if (entity.getPersistentData().func_74767_n("HP")) {
			{
				entity.getPersistentData().func_74757_a("HP", false);
			}
		}
	}
}
