package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.item.ChaosEaterItem;

/**
 * The chaos eater returns to whoever threw it: when the thrown blade hits something, its thrower
 * gets a chaos eater back, unless the thrower already carries one, so a blade that touches its
 * thrower again and again still comes back only once.
 */
public class ChaosEaterWorkProcedure {
	/**
	 * Only sourceentity is read. The entity that was hit plays no part in whether the blade comes
	 * back.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency sourceentity for procedure ChaosEaterWork!");
			return;
		}
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		if (sourceentity instanceof PlayerEntity
				&& !((PlayerEntity) sourceentity).field_71071_by.func_70431_c(new ItemStack(ChaosEaterItem.block))) {
			ItemStack _setstack = new ItemStack(ChaosEaterItem.block);
			_setstack.func_190920_e(1);
			// giveItemToPlayer drops the stack at the player when the inventory has no room, so
			// the returned blade is never lost to a full inventory.
			ItemHandlerHelper.giveItemToPlayer((PlayerEntity) sourceentity, _setstack);
		}
	}
}
