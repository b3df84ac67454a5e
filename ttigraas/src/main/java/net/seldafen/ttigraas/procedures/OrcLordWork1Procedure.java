package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.item.OrcCleaverItem;

/**
 * Sets up a newly spawned orc lord: species "Orc Lord", kind "Lord", and an orc cleaver in hand if
 * it holds nothing.
 */
public class OrcLordWork1Procedure {
	/**
	 * Both tags are overwritten on every call. The cleaver is given only when the main hand is
	 * empty, so a weapon already held is kept.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure OrcLordWork1!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		entity.getPersistentData().func_74778_a("Species", "Orc Lord");
		entity.getPersistentData().func_74778_a("Kind", "Lord");
		// The lord carries a cleaver.
		if (entity instanceof LivingEntity && ((LivingEntity) entity).func_184614_ca().func_190926_b()) {
			ItemStack _setstack = new ItemStack(OrcCleaverItem.block);
			// The count is set to exactly one cleaver.
			_setstack.func_190920_e(1);
			((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
		}
	}
}
