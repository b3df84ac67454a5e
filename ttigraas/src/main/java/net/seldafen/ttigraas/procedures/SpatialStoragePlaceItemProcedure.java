/*
 * Puts eighteen stacks, read from the player's capability variables, into slots of the Container
 * held in the player's field_71070_bA, then runs more placement procedures depending on which
 * advancements the player has completed. Slot k (0 to 17) receives the stack in field spatialk,
 * with its count set from spatialnumk, and func_75142_b is called on the container after each
 * write. The slots are filled only when the container is a Supplier whose supplied object is a Map
 * of slots keyed by index. After the slots, three independent advancement checks call
 * SpatialStoragePlaceItem2, 3 and 4 Procedure, each with a new dependency map holding only the
 * entity.
 */
package net.seldafen.ttigraas.procedures;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

/**
 * Holds only the static entry point and keeps no state between calls, so every call reads the
 * capability again.
 */
public class SpatialStoragePlaceItemProcedure {

	/**
	 * Expects the acting entity under the key "entity" and ignores any other keys. A non-player
	 * entity skips the slot section and also fails every advancement check, because each check
	 * requires a ServerPlayerEntity, so nothing happens for it.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value and a missing key both stop the procedure, but the warning is logged only
		// when the key is absent; a key that maps to null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure SpatialStoragePlaceItem!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			// Block for slot 0. The seventeen blocks after it repeat this shape with index k in
			// place of 0, reading spatialk and spatialnumk and writing slot k. Each block checks
			// the entity type and reads the container again, so a container that fails the checks
			// skips all eighteen writes without error.
			if (entity instanceof PlayerEntity) {
				Container _cont = ((PlayerEntity) entity).field_71070_bA;
				// Only containers that also implement Supplier are handled; if the supplied object
				// is not a Map, this slot is skipped.
				if (_cont instanceof Supplier) {
					Object _slt = ((Supplier) _cont).get();
					// Map.get(0) autoboxes to an Integer key, so the map must hold a Slot under
					// Integer 0, and under 1 to 17 in the later blocks. A missing key yields null,
					// and the func_75215_d call on it throws a NullPointerException.
					if (_slt instanceof Map) {
						// If the capability is absent, orElse returns a newly built
						// PlayerVariables, so the stack and count come from that object's initial
						// fields instead of stored data. The capability is looked up separately
						// for the stack and for the count.
						ItemStack _setstack = (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TtigraasModVariables.PlayerVariables())).spatial0;
						// The count passed to func_190920_e is spatialnum0 narrowed by the (int)
						// cast; for a floating value this truncates toward zero, so 12.9 becomes
						// 12 and -0.5 becomes 0.
						_setstack.func_190920_e((int) (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TtigraasModVariables.PlayerVariables())).spatialnum0);
						((Slot) ((Map) _slt).get(0)).func_75215_d(_setstack);
						// Called after every single slot write, so a run where all checks pass
						// makes eighteen such calls.
						_cont.func_75142_b();
					}
				}
			}
			// Slot 1 uses the same steps with spatial1, spatialnum1 and key 1. The stack field,
			// the count field and the map key must all share one index, or an item lands in the
			// wrong slot.
			if (entity instanceof PlayerEntity) {
				Container _cont = ((PlayerEntity) entity).field_71070_bA;
				if (_cont instanceof Supplier) {
					Object _slt = ((Supplier) _cont).get();
					if (_slt instanceof Map) {
						ItemStack _setstack = (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TtigraasModVariables.PlayerVariables())).spatial1;
						_setstack.func_190920_e((int) (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TtigraasModVariables.PlayerVariables())).spatialnum1);
						((Slot) ((Map) _slt).get(1)).func_75215_d(_setstack);
						_cont.func_75142_b();
					}
				}
			}
			if (entity instanceof PlayerEntity) {
				Container _cont = ((PlayerEntity) entity).field_71070_bA;
				if (_cont instanceof Supplier) {
					Object _slt = ((Supplier) _cont).get();
					if (_slt instanceof Map) {
						ItemStack _setstack = (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TtigraasModVariables.PlayerVariables())).spatial2;
						_setstack.func_190920_e((int) (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TtigraasModVariables.PlayerVariables())).spatialnum2);
						((Slot) ((Map) _slt).get(2)).func_75215_d(_setstack);
						_cont.func_75142_b();
					}
				}
			}
			if (entity instanceof PlayerEntity) {
				Container _cont = ((PlayerEntity) entity).field_71070_bA;
				if (_cont instanceof Supplier) {
					Object _slt = ((Supplier) _cont).get();
					if (_slt instanceof Map) {
						ItemStack _setstack = (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TtigraasModVariables.PlayerVariables())).spatial3;
						_setstack.func_190920_e((int) (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TtigraasModVariables.PlayerVariables())).spatialnum3);
						((Slot) ((Map) _slt).get(3)).func_75215_d(_setstack);
						_cont.func_75142_b();
					}
				}
			}
			if (entity instanceof PlayerEntity) {
				Container _cont = ((PlayerEntity) entity).field_71070_bA;
				if (_cont instanceof Supplier) {
					Object _slt = ((Supplier) _cont).get();
					if (_slt instanceof Map) {
						ItemStack _setstack = (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TtigraasModVariables.PlayerVariables())).spatial4;
						_setstack.func_190920_e((int) (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TtigraasModVariables.PlayerVariables())).spatialnum4);
						((Slot) ((Map) _slt).get(4)).func_75215_d(_setstack);
						_cont.func_75142_b();
					}
				}
			}
			// The slot blocks do not depend on each other's results, but nothing here catches
			// exceptions. A throw in one block, such as one from a missing key, stops all later
			// slots and the advancement checks.
			if (entity instanceof PlayerEntity) {
				Container _cont = ((PlayerEntity) entity).field_71070_bA;
				if (_cont instanceof Supplier) {
					Object _slt = ((Supplier) _cont).get();
					if (_slt instanceof Map) {
						ItemStack _setstack = (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TtigraasModVariables.PlayerVariables())).spatial5;
						_setstack.func_190920_e((int) (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TtigraasModVariables.PlayerVariables())).spatialnum5);
						((Slot) ((Map) _slt).get(5)).func_75215_d(_setstack);
						_cont.func_75142_b();
					}
				}
			}
			if (entity instanceof PlayerEntity) {
				Container _cont = ((PlayerEntity) entity).field_71070_bA;
				if (_cont instanceof Supplier) {
					Object _slt = ((Supplier) _cont).get();
					if (_slt instanceof Map) {
						ItemStack _setstack = (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TtigraasModVariables.PlayerVariables())).spatial6;
						_setstack.func_190920_e((int) (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TtigraasModVariables.PlayerVariables())).spatialnum6);
						((Slot) ((Map) _slt).get(6)).func_75215_d(_setstack);
						_cont.func_75142_b();
					}
				}
			}
			if (entity instanceof PlayerEntity) {
				Container _cont = ((PlayerEntity) entity).field_71070_bA;
				if (_cont instanceof Supplier) {
					Object _slt = ((Supplier) _cont).get();
					if (_slt instanceof Map) {
						ItemStack _setstack = (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TtigraasModVariables.PlayerVariables())).spatial7;
						_setstack.func_190920_e((int) (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TtigraasModVariables.PlayerVariables())).spatialnum7);
						((Slot) ((Map) _slt).get(7)).func_75215_d(_setstack);
						_cont.func_75142_b();
					}
				}
			}
			// The blocks continue to index 17, so the map must supply Slot values for all eighteen
			// keys 0 to 17.
			if (entity instanceof PlayerEntity) {
				Container _cont = ((PlayerEntity) entity).field_71070_bA;
				if (_cont instanceof Supplier) {
					Object _slt = ((Supplier) _cont).get();
					if (_slt instanceof Map) {
						ItemStack _setstack = (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TtigraasModVariables.PlayerVariables())).spatial8;
						_setstack.func_190920_e((int) (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TtigraasModVariables.PlayerVariables())).spatialnum8);
						((Slot) ((Map) _slt).get(8)).func_75215_d(_setstack);
						_cont.func_75142_b();
					}
				}
			}
			if (entity instanceof PlayerEntity) {
				Container _cont = ((PlayerEntity) entity).field_71070_bA;
				if (_cont instanceof Supplier) {
					Object _slt = ((Supplier) _cont).get();
					if (_slt instanceof Map) {
						ItemStack _setstack = (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TtigraasModVariables.PlayerVariables())).spatial9;
						_setstack.func_190920_e((int) (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TtigraasModVariables.PlayerVariables())).spatialnum9);
						((Slot) ((Map) _slt).get(9)).func_75215_d(_setstack);
						_cont.func_75142_b();
					}
				}
			}
			if (entity instanceof PlayerEntity) {
				Container _cont = ((PlayerEntity) entity).field_71070_bA;
				if (_cont instanceof Supplier) {
					Object _slt = ((Supplier) _cont).get();
					if (_slt instanceof Map) {
						ItemStack _setstack = (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TtigraasModVariables.PlayerVariables())).spatial10;
						_setstack.func_190920_e((int) (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TtigraasModVariables.PlayerVariables())).spatialnum10);
						((Slot) ((Map) _slt).get(10)).func_75215_d(_setstack);
						_cont.func_75142_b();
					}
				}
			}
			if (entity instanceof PlayerEntity) {
				Container _cont = ((PlayerEntity) entity).field_71070_bA;
				if (_cont instanceof Supplier) {
					Object _slt = ((Supplier) _cont).get();
					if (_slt instanceof Map) {
						ItemStack _setstack = (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TtigraasModVariables.PlayerVariables())).spatial11;
						_setstack.func_190920_e((int) (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TtigraasModVariables.PlayerVariables())).spatialnum11);
						((Slot) ((Map) _slt).get(11)).func_75215_d(_setstack);
						_cont.func_75142_b();
					}
				}
			}
			if (entity instanceof PlayerEntity) {
				Container _cont = ((PlayerEntity) entity).field_71070_bA;
				if (_cont instanceof Supplier) {
					Object _slt = ((Supplier) _cont).get();
					if (_slt instanceof Map) {
						ItemStack _setstack = (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TtigraasModVariables.PlayerVariables())).spatial12;
						_setstack.func_190920_e((int) (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TtigraasModVariables.PlayerVariables())).spatialnum12);
						((Slot) ((Map) _slt).get(12)).func_75215_d(_setstack);
						_cont.func_75142_b();
					}
				}
			}
			if (entity instanceof PlayerEntity) {
				Container _cont = ((PlayerEntity) entity).field_71070_bA;
				if (_cont instanceof Supplier) {
					Object _slt = ((Supplier) _cont).get();
					if (_slt instanceof Map) {
						ItemStack _setstack = (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TtigraasModVariables.PlayerVariables())).spatial13;
						_setstack.func_190920_e((int) (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TtigraasModVariables.PlayerVariables())).spatialnum13);
						((Slot) ((Map) _slt).get(13)).func_75215_d(_setstack);
						_cont.func_75142_b();
					}
				}
			}
			if (entity instanceof PlayerEntity) {
				Container _cont = ((PlayerEntity) entity).field_71070_bA;
				if (_cont instanceof Supplier) {
					Object _slt = ((Supplier) _cont).get();
					if (_slt instanceof Map) {
						ItemStack _setstack = (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TtigraasModVariables.PlayerVariables())).spatial14;
						_setstack.func_190920_e((int) (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TtigraasModVariables.PlayerVariables())).spatialnum14);
						((Slot) ((Map) _slt).get(14)).func_75215_d(_setstack);
						_cont.func_75142_b();
					}
				}
			}
			if (entity instanceof PlayerEntity) {
				Container _cont = ((PlayerEntity) entity).field_71070_bA;
				if (_cont instanceof Supplier) {
					Object _slt = ((Supplier) _cont).get();
					if (_slt instanceof Map) {
						ItemStack _setstack = (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TtigraasModVariables.PlayerVariables())).spatial15;
						_setstack.func_190920_e((int) (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TtigraasModVariables.PlayerVariables())).spatialnum15);
						((Slot) ((Map) _slt).get(15)).func_75215_d(_setstack);
						_cont.func_75142_b();
					}
				}
			}
			if (entity instanceof PlayerEntity) {
				Container _cont = ((PlayerEntity) entity).field_71070_bA;
				if (_cont instanceof Supplier) {
					Object _slt = ((Supplier) _cont).get();
					if (_slt instanceof Map) {
						ItemStack _setstack = (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TtigraasModVariables.PlayerVariables())).spatial16;
						_setstack.func_190920_e((int) (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TtigraasModVariables.PlayerVariables())).spatialnum16);
						((Slot) ((Map) _slt).get(16)).func_75215_d(_setstack);
						_cont.func_75142_b();
					}
				}
			}
			// Last slot block, index 17. After it only the advancement-driven procedures remain.
			if (entity instanceof PlayerEntity) {
				Container _cont = ((PlayerEntity) entity).field_71070_bA;
				if (_cont instanceof Supplier) {
					Object _slt = ((Supplier) _cont).get();
					if (_slt instanceof Map) {
						ItemStack _setstack = (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TtigraasModVariables.PlayerVariables())).spatial17;
						_setstack.func_190920_e((int) (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TtigraasModVariables.PlayerVariables())).spatialnum17);
						((Slot) ((Map) _slt).get(17)).func_75215_d(_setstack);
						_cont.func_75142_b();
					}
				}
			}
		}
		// Each of the three checks needs a ServerPlayerEntity in a ServerWorld, so for any other
		// entity or world none of the follow-up procedures run. The advancement is looked up by
		// its ResourceLocation through field_71133_b, and the result of func_192747_a for it must
		// return true from func_192105_a.
		if ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
				&& ((ServerPlayerEntity) entity).func_192039_O()
						.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:gourmet_ad")))
						.func_192105_a()) {
			{
				// A new map is built for each call and holds only the entity, so the called
				// procedure receives no other dependency from this one.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				SpatialStoragePlaceItem2Procedure.executeProcedure($_dependencies);
			}
		}
		// This is not an else branch: a player who has both ttigraas:gourmet_ad and
		// ttigraas:godly_craftsman_ad runs SpatialStoragePlaceItem2Procedure once above and once
		// here.
		if ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
				&& ((ServerPlayerEntity) entity).func_192039_O()
						.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:godly_craftsman_ad")))
						.func_192105_a()) {
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				SpatialStoragePlaceItem2Procedure.executeProcedure($_dependencies);
			}
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				// Runs after SpatialStoragePlaceItem2Procedure has returned, so any changes that
				// procedure made are already in place when this one starts.
				SpatialStoragePlaceItem4Procedure.executeProcedure($_dependencies);
			}
		}
		// Java binds && tighter than ||, so this reads as (server check and ttigraas:predator_ad
		// done) or (server check and ttigraas:gluttony_ad done). Either one is enough, and having
		// both still runs the block once, since || skips the second lookup. Worked case: a player
		// with all four advancements runs procedure 2 three times, procedure 4 twice and procedure
		// 3 once.
		if ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
				&& ((ServerPlayerEntity) entity).func_192039_O()
						.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:predator_ad")))
						.func_192105_a()
				|| (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
						&& ((ServerPlayerEntity) entity).func_192039_O()
								.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
										.func_192778_a(new ResourceLocation("ttigraas:gluttony_ad")))
								.func_192105_a()) {
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				SpatialStoragePlaceItem2Procedure.executeProcedure($_dependencies);
			}
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				// Procedure 3 is reached only through this branch, and it runs between procedures
				// 2 and 4.
				SpatialStoragePlaceItem3Procedure.executeProcedure($_dependencies);
			}
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				SpatialStoragePlaceItem4Procedure.executeProcedure($_dependencies);
			}
		}
	}
}
