/*
 * Restores slots 24 to 27 of the player's open container from the player-variables capability. For
 * each index n, it sets the count from spatialnumn on the stack from spatialn. It then places the
 * stack in slot n and has the container process the change. Only players whose open container
 * implements Supplier and yields a Map of slots are affected.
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

public class SpatialStoragePlaceItem4Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null entity ends the call quietly. A missing entity key also logs a warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure SpatialStoragePlaceItem4!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof PlayerEntity) {
			Container _current = ((PlayerEntity) entity).field_71070_bA;
			if (_current instanceof Supplier) {
				Object invobj = ((Supplier) _current).get();
				if (invobj instanceof Map) {
					// A missing capability falls back to a new default PlayerVariables, so the
					// slot gets default data.
					ItemStack _setstack = (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).spatial24;
					// The cast to int truncates a fractional stored count, for example 2.6 to 2.
					_setstack.func_190920_e((int) (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).spatialnum24);
					((Slot) ((Map) invobj).get(24)).func_75215_d(_setstack);
					// Lets the container process slot 24's change before slot 25 is written.
					_current.func_75142_b();
				}
			}
		}
		// Slot 25 is filled from spatial25 and spatialnum25.
		if (entity instanceof PlayerEntity) {
			Container _current = ((PlayerEntity) entity).field_71070_bA;
			if (_current instanceof Supplier) {
				Object invobj = ((Supplier) _current).get();
				if (invobj instanceof Map) {
					ItemStack _setstack = (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).spatial25;
					_setstack.func_190920_e((int) (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).spatialnum25);
					((Slot) ((Map) invobj).get(25)).func_75215_d(_setstack);
					_current.func_75142_b();
				}
			}
		}
		// Slot 26 is filled from spatial26 and spatialnum26.
		if (entity instanceof PlayerEntity) {
			Container _current = ((PlayerEntity) entity).field_71070_bA;
			if (_current instanceof Supplier) {
				Object invobj = ((Supplier) _current).get();
				if (invobj instanceof Map) {
					ItemStack _setstack = (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).spatial26;
					_setstack.func_190920_e((int) (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).spatialnum26);
					((Slot) ((Map) invobj).get(26)).func_75215_d(_setstack);
					_current.func_75142_b();
				}
			}
		}
		// Slot 27 is filled from spatial27 and spatialnum27, the last slot this procedure writes.
		if (entity instanceof PlayerEntity) {
			Container _current = ((PlayerEntity) entity).field_71070_bA;
			if (_current instanceof Supplier) {
				Object invobj = ((Supplier) _current).get();
				if (invobj instanceof Map) {
					ItemStack _setstack = (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).spatial27;
					_setstack.func_190920_e((int) (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).spatialnum27);
					((Slot) ((Map) invobj).get(27)).func_75215_d(_setstack);
					_current.func_75142_b();
				}
			}
		}
	}
}
