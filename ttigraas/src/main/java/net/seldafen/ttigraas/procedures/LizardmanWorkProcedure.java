/*
 * Rolls a random scale colour and element for a Lizardman entity. It stores them with its species
 * in persistent data and also hands the variant number to the entity.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.entity.LizardmanEntity;

public class LizardmanWorkProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure LizardmanWork!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double Variant = 0;
		// Each branch draws a fresh random number, giving about 10% "pur" (4), 29.7% blue (3) from
		// 0.9 × 0.33, and about 30.15% each for green (1) and yellow (2).
		if (Math.random() <= (0.9)) {
			if (Math.random() >= (0.33)) {
				if (Math.random() >= (0.5)) {
					entity.getPersistentData().func_74778_a("scale", "green");
					Variant = 1;
				} else {
					entity.getPersistentData().func_74778_a("scale", "yellow");
					Variant = 2;
				}
			} else {
				entity.getPersistentData().func_74778_a("scale", "blue");
				Variant = 3;
			}
		} else {
			entity.getPersistentData().func_74778_a("scale", "pur");
			Variant = 4;
		}
		((LizardmanEntity.CustomEntity) entity).setVariant((int) Variant);
		// The variant is also kept as a double tag; the cast on the line above requires the entity
		// to be a LizardmanEntity.CustomEntity.
		entity.getPersistentData().func_74780_a("variant", Variant);
		entity.getPersistentData().func_74778_a("Species", "Lizardman");
		// About 20% of rolls give Flame, and the rest give Thunder.
		if (Math.random() >= (0.8)) {
			entity.getPersistentData().func_74778_a("Element", "Flame");
		} else {
			entity.getPersistentData().func_74778_a("Element", "Thunder");
		}
	}
}
