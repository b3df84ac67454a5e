/*
 * Fills slots 18 to 23 of the player's open container from values stored per player. For each
 * index n, it takes the stack in field spatialn and the count in spatialnumn from the
 * player-variables capability. It sets that count on the stack, puts the stack into slot n, and
 * has the container process the change. A container is touched only if it implements Supplier and
 * supplies a Map keyed by slot index. Non-player entities and other containers are left alone. The
 * six blocks are identical apart from the index.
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

public class SpatialStoragePlaceItem2Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value for entity returns without logging. Only a missing key produces the
		// warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure SpatialStoragePlaceItem2!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof PlayerEntity) {
			// Each block re-reads the open container rather than reusing one read. Every slot
			// write therefore goes to whichever container is current at that point.
			Container _current = ((PlayerEntity) entity).field_71070_bA;
			if (_current instanceof Supplier) {
				Object invobj = ((Supplier) _current).get();
				if (invobj instanceof Map) {
					// If the capability is absent, orElse supplies a fresh default
					// PlayerVariables. The stack and count then come from its defaults instead of
					// failing.
					ItemStack _setstack = (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).spatial18;
					// The count comes from a second capability lookup and is cast to int. If the
					// stored value is fractional, the cast drops the fraction, so 3.9 becomes 3.
					_setstack.func_190920_e((int) (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).spatialnum18);
					((Slot) ((Map) invobj).get(18)).func_75215_d(_setstack);
					// Runs after every single slot write, so the container handles each change
					// before the next block starts.
					_current.func_75142_b();
				}
			}
		}
		// Slot 19 is filled from spatial19 with count spatialnum19, by the same steps as slot 18.
		if (entity instanceof PlayerEntity) {
			Container _current = ((PlayerEntity) entity).field_71070_bA;
			if (_current instanceof Supplier) {
				Object invobj = ((Supplier) _current).get();
				if (invobj instanceof Map) {
					ItemStack _setstack = (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).spatial19;
					_setstack.func_190920_e((int) (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).spatialnum19);
					((Slot) ((Map) invobj).get(19)).func_75215_d(_setstack);
					_current.func_75142_b();
				}
			}
		}
		// Slot 20 is filled from spatial20 and spatialnum20.
		if (entity instanceof PlayerEntity) {
			Container _current = ((PlayerEntity) entity).field_71070_bA;
			if (_current instanceof Supplier) {
				Object invobj = ((Supplier) _current).get();
				if (invobj instanceof Map) {
					ItemStack _setstack = (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).spatial20;
					_setstack.func_190920_e((int) (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).spatialnum20);
					((Slot) ((Map) invobj).get(20)).func_75215_d(_setstack);
					_current.func_75142_b();
				}
			}
		}
		// Slot 21 is filled from spatial21 and spatialnum21.
		if (entity instanceof PlayerEntity) {
			Container _current = ((PlayerEntity) entity).field_71070_bA;
			if (_current instanceof Supplier) {
				Object invobj = ((Supplier) _current).get();
				if (invobj instanceof Map) {
					ItemStack _setstack = (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).spatial21;
					_setstack.func_190920_e((int) (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).spatialnum21);
					((Slot) ((Map) invobj).get(21)).func_75215_d(_setstack);
					_current.func_75142_b();
				}
			}
		}
		// Slot 22 is filled from spatial22 and spatialnum22.
		if (entity instanceof PlayerEntity) {
			Container _current = ((PlayerEntity) entity).field_71070_bA;
			if (_current instanceof Supplier) {
				Object invobj = ((Supplier) _current).get();
				if (invobj instanceof Map) {
					ItemStack _setstack = (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).spatial22;
					_setstack.func_190920_e((int) (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).spatialnum22);
					((Slot) ((Map) invobj).get(22)).func_75215_d(_setstack);
					_current.func_75142_b();
				}
			}
		}
		// Slot 23 is filled from spatial23 and spatialnum23, the last of this group. Slots 24
		// onward are filled by separate procedures.
		if (entity instanceof PlayerEntity) {
			Container _current = ((PlayerEntity) entity).field_71070_bA;
			if (_current instanceof Supplier) {
				Object invobj = ((Supplier) _current).get();
				if (invobj instanceof Map) {
					ItemStack _setstack = (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).spatial23;
					_setstack.func_190920_e((int) (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).spatialnum23);
					((Slot) ((Map) invobj).get(23)).func_75215_d(_setstack);
					_current.func_75142_b();
				}
			}
		}
	}
}
