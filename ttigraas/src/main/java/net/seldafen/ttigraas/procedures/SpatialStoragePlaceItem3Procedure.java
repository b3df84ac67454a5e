/*
 * Restores slots 28 to 35 of the player's open container, one block per index, from the
 * player-variables capability. For index n, it reads the stack stored in spatialn and the count in
 * spatialnumn, and sets that count on the stack. It places the stack in slot n of the Map the
 * container supplies, then has the container process the change. Only a player whose open
 * container implements Supplier and yields a Map is affected. In every other case the method
 * returns with no effect. The eight blocks share one pattern and differ only in the index, so a
 * change to one should be mirrored in all.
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

public class SpatialStoragePlaceItem3Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A present-but-null entity value exits without a warning, while an absent key logs one
		// before exiting.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure SpatialStoragePlaceItem3!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof PlayerEntity) {
			// The current container is looked up again in each block, so the writes follow
			// whichever container the player has open at the moment each block runs.
			Container _current = ((PlayerEntity) entity).field_71070_bA;
			if (_current instanceof Supplier) {
				Object invobj = ((Supplier) _current).get();
				if (invobj instanceof Map) {
					// When the player has no such capability, orElse substitutes a new default
					// PlayerVariables. The slot is then filled from default values rather than the
					// method throwing.
					ItemStack _setstack = (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).spatial28;
					// The stored count is cast to int, which truncates any fraction: a stored 7.5
					// would give a count of 7.
					_setstack.func_190920_e((int) (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).spatialnum28);
					((Slot) ((Map) invobj).get(28)).func_75215_d(_setstack);
					// Processes this slot's change before the next index is written.
					_current.func_75142_b();
				}
			}
		}
		// Slot 29 is filled from spatial29 with count spatialnum29.
		if (entity instanceof PlayerEntity) {
			Container _current = ((PlayerEntity) entity).field_71070_bA;
			if (_current instanceof Supplier) {
				Object invobj = ((Supplier) _current).get();
				if (invobj instanceof Map) {
					ItemStack _setstack = (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).spatial29;
					_setstack.func_190920_e((int) (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).spatialnum29);
					((Slot) ((Map) invobj).get(29)).func_75215_d(_setstack);
					_current.func_75142_b();
				}
			}
		}
		// Slot 30 is filled from spatial30 with count spatialnum30.
		if (entity instanceof PlayerEntity) {
			Container _current = ((PlayerEntity) entity).field_71070_bA;
			if (_current instanceof Supplier) {
				Object invobj = ((Supplier) _current).get();
				if (invobj instanceof Map) {
					ItemStack _setstack = (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).spatial30;
					_setstack.func_190920_e((int) (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).spatialnum30);
					((Slot) ((Map) invobj).get(30)).func_75215_d(_setstack);
					_current.func_75142_b();
				}
			}
		}
		// Slot 31 is filled from spatial31 with count spatialnum31.
		if (entity instanceof PlayerEntity) {
			Container _current = ((PlayerEntity) entity).field_71070_bA;
			if (_current instanceof Supplier) {
				Object invobj = ((Supplier) _current).get();
				if (invobj instanceof Map) {
					ItemStack _setstack = (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).spatial31;
					_setstack.func_190920_e((int) (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).spatialnum31);
					((Slot) ((Map) invobj).get(31)).func_75215_d(_setstack);
					_current.func_75142_b();
				}
			}
		}
		// Slot 32 is filled from spatial32 with count spatialnum32.
		if (entity instanceof PlayerEntity) {
			Container _current = ((PlayerEntity) entity).field_71070_bA;
			if (_current instanceof Supplier) {
				Object invobj = ((Supplier) _current).get();
				if (invobj instanceof Map) {
					ItemStack _setstack = (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).spatial32;
					_setstack.func_190920_e((int) (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).spatialnum32);
					((Slot) ((Map) invobj).get(32)).func_75215_d(_setstack);
					_current.func_75142_b();
				}
			}
		}
		// Slot 33 is filled from spatial33 with count spatialnum33.
		if (entity instanceof PlayerEntity) {
			Container _current = ((PlayerEntity) entity).field_71070_bA;
			if (_current instanceof Supplier) {
				Object invobj = ((Supplier) _current).get();
				if (invobj instanceof Map) {
					ItemStack _setstack = (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).spatial33;
					_setstack.func_190920_e((int) (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).spatialnum33);
					((Slot) ((Map) invobj).get(33)).func_75215_d(_setstack);
					_current.func_75142_b();
				}
			}
		}
		// Slot 34 is filled from spatial34 with count spatialnum34.
		if (entity instanceof PlayerEntity) {
			Container _current = ((PlayerEntity) entity).field_71070_bA;
			if (_current instanceof Supplier) {
				Object invobj = ((Supplier) _current).get();
				if (invobj instanceof Map) {
					ItemStack _setstack = (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).spatial34;
					_setstack.func_190920_e((int) (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).spatialnum34);
					((Slot) ((Map) invobj).get(34)).func_75215_d(_setstack);
					_current.func_75142_b();
				}
			}
		}
		// Slot 35 is filled from spatial35 and spatialnum35, the highest index this procedure
		// writes.
		if (entity instanceof PlayerEntity) {
			Container _current = ((PlayerEntity) entity).field_71070_bA;
			if (_current instanceof Supplier) {
				Object invobj = ((Supplier) _current).get();
				if (invobj instanceof Map) {
					ItemStack _setstack = (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).spatial35;
					_setstack.func_190920_e((int) (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).spatialnum35);
					((Slot) ((Map) invobj).get(35)).func_75215_d(_setstack);
					_current.func_75142_b();
				}
			}
		}
	}
}
