/*
 * Copies nine item stacks kept in the player's capability data into the first nine slots of the
 * menu the player has open. Each stack's count is set from a matching numeric field first. The
 * nine blocks repeat the same steps for one index each: read stack N and count N, resize the
 * stack, put it in slot N-1, then sync the container. A menu is reached only if the open container
 * implements Supplier and supplies a Map of slots. Otherwise every block does nothing.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class StomachRacePlaceItemProcedure {
	/**
	 * Reads only the "entity" key from the dependency map. Blocks run in order for slots 0 through
	 * 8, and each one re-fetches the container and capability.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// If the key is absent, a warning is logged before returning. If the key is present but
		// maps to null, it returns silently. Either way, no slot is touched.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure StomachRacePlaceItem!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Only players have an open container, so for any other entity all nine blocks are
		// skipped.
		if ((entity instanceof PlayerEntity)) {
			// This is the container the player currently has open. If it does not implement
			// Supplier, invobj stays null and this block changes nothing.
			Container _current = ((PlayerEntity) entity).field_71070_bA;
			// The container must supply a Map from Integer slot index to Slot. A non-Map result
			// skips the block.
			Object invobj = _current instanceof Supplier ? ((Supplier) _current).get() : null;
			if (invobj instanceof Map) {
				{
					// If the player lacks the capability, orElse builds a fresh default
					// PlayerVariables, and that default's stack is used. The two getCapability
					// calls each build their own fallback when the capability is absent.
					ItemStack _setstack = (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).stomachslot1;
					// The stored number is narrowed to int, so a fractional value such as 3.9
					// gives a count of 3. The stack is resized in place before it is handed to the
					// slot.
					_setstack.func_190920_e((int) ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).stomach1));
					((Slot) ((Map) invobj).get(0)).func_75215_d(_setstack);
				}
				// Sends the updated slot contents to the client viewing the container. This runs
				// once per block, so nine times per call.
				_current.func_75142_b();
			}
		}
		// Same steps for the second stored stack into slot 1. Later blocks move stomachslot3
		// through stomachslot9 into slots 2 through 8.
		if ((entity instanceof PlayerEntity)) {
			Container _current = ((PlayerEntity) entity).field_71070_bA;
			Object invobj = _current instanceof Supplier ? ((Supplier) _current).get() : null;
			if (invobj instanceof Map) {
				{
					ItemStack _setstack = (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).stomachslot2;
					_setstack.func_190920_e((int) ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).stomach2));
					((Slot) ((Map) invobj).get(1)).func_75215_d(_setstack);
				}
				_current.func_75142_b();
			}
		}
		if ((entity instanceof PlayerEntity)) {
			Container _current = ((PlayerEntity) entity).field_71070_bA;
			Object invobj = _current instanceof Supplier ? ((Supplier) _current).get() : null;
			if (invobj instanceof Map) {
				{
					ItemStack _setstack = (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).stomachslot3;
					_setstack.func_190920_e((int) ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).stomach3));
					((Slot) ((Map) invobj).get(2)).func_75215_d(_setstack);
				}
				_current.func_75142_b();
			}
		}
		if ((entity instanceof PlayerEntity)) {
			Container _current = ((PlayerEntity) entity).field_71070_bA;
			Object invobj = _current instanceof Supplier ? ((Supplier) _current).get() : null;
			if (invobj instanceof Map) {
				{
					ItemStack _setstack = (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).stomachslot4;
					_setstack.func_190920_e((int) ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).stomach4));
					((Slot) ((Map) invobj).get(3)).func_75215_d(_setstack);
				}
				_current.func_75142_b();
			}
		}
		if ((entity instanceof PlayerEntity)) {
			Container _current = ((PlayerEntity) entity).field_71070_bA;
			Object invobj = _current instanceof Supplier ? ((Supplier) _current).get() : null;
			if (invobj instanceof Map) {
				{
					ItemStack _setstack = (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).stomachslot5;
					_setstack.func_190920_e((int) ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).stomach5));
					((Slot) ((Map) invobj).get(4)).func_75215_d(_setstack);
				}
				_current.func_75142_b();
			}
		}
		// Sixth stack, count from stomach6, into slot 5.
		if ((entity instanceof PlayerEntity)) {
			Container _current = ((PlayerEntity) entity).field_71070_bA;
			Object invobj = _current instanceof Supplier ? ((Supplier) _current).get() : null;
			if (invobj instanceof Map) {
				{
					ItemStack _setstack = (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).stomachslot6;
					_setstack.func_190920_e((int) ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).stomach6));
					((Slot) ((Map) invobj).get(5)).func_75215_d(_setstack);
				}
				_current.func_75142_b();
			}
		}
		if ((entity instanceof PlayerEntity)) {
			Container _current = ((PlayerEntity) entity).field_71070_bA;
			Object invobj = _current instanceof Supplier ? ((Supplier) _current).get() : null;
			if (invobj instanceof Map) {
				{
					ItemStack _setstack = (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).stomachslot7;
					_setstack.func_190920_e((int) ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).stomach7));
					((Slot) ((Map) invobj).get(6)).func_75215_d(_setstack);
				}
				_current.func_75142_b();
			}
		}
		if ((entity instanceof PlayerEntity)) {
			Container _current = ((PlayerEntity) entity).field_71070_bA;
			Object invobj = _current instanceof Supplier ? ((Supplier) _current).get() : null;
			if (invobj instanceof Map) {
				{
					ItemStack _setstack = (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).stomachslot8;
					_setstack.func_190920_e((int) ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).stomach8));
					((Slot) ((Map) invobj).get(7)).func_75215_d(_setstack);
				}
				_current.func_75142_b();
			}
		}
		// Last block: after it, slot 8 holds stomachslot9 with the stomach9 count. For example, a
		// stomach9 of 5 leaves five items there.
		if ((entity instanceof PlayerEntity)) {
			Container _current = ((PlayerEntity) entity).field_71070_bA;
			Object invobj = _current instanceof Supplier ? ((Supplier) _current).get() : null;
			if (invobj instanceof Map) {
				{
					ItemStack _setstack = (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).stomachslot9;
					_setstack.func_190920_e((int) ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).stomach9));
					((Slot) ((Map) invobj).get(8)).func_75215_d(_setstack);
				}
				_current.func_75142_b();
			}
		}
	}
}
