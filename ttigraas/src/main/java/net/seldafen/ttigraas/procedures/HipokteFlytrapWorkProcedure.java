/*
 * Turns a flytrap entity into a potted one. It acts only when the source entity's checked stack
 * holds the item form of a particular block. The target entity is then removed, and a player
 * source gives up one matching item and receives one PotOfHipokteFlytrapBlock item.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.block.PotOfHipokteFlytrapBlock;

public class HipokteFlytrapWorkProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure HipokteFlytrapWork!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency sourceentity for procedure HipokteFlytrapWork!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// A non-living source is tested against the fallback stack ItemStack.field_190927_a, and
		// nothing happens unless the items match.
		if (((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == Blocks.field_150457_bL.func_199767_j())) {
			// func_70106_y runs only where the target's world reports func_201670_d as false,
			// while the item exchange below runs on either side.
			if (!entity.field_70170_p.func_201670_d())
				entity.func_70106_y();
			if (sourceentity instanceof PlayerEntity) {
				// The predicate compares items only, so any stack of the same item counts as a
				// match. The count argument passed is 1.
				ItemStack _setstack = sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a;
				((PlayerEntity) sourceentity).field_71071_by.func_234564_a_(p -> _setstack.func_77973_b() == p.func_77973_b(), (int) (1),
						((PlayerEntity) sourceentity).field_71069_bz.func_234641_j_());
			}
			if (sourceentity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(PotOfHipokteFlytrapBlock.block);
				_setstack.func_190920_e(1);
				// giveItemToPlayer drops the stack near the player when the inventory has no room
				// for it.
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) sourceentity), _setstack);
			}
		}
	}
}
