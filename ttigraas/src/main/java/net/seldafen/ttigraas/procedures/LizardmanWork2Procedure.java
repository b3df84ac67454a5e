/*
 * On the server, every call copies the lizardman's inventory onto its worn and held equipment. A
 * persistent "ticks" counter then runs the feeding and attack step once every 60 calls. The
 * inventory comes from the entity's item-handler capability, and without one the call ends before
 * the counter moves. Eaten food is written back only when the handler allows slots to be set
 * directly. The element is read from the persistent "Element" string, and a target is struck only
 * when the entity is a mob with a live attack target.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.registries.ForgeRegistries;
import net.seldafen.ttigraas.TtigraasMod;

/**
 * Per-tick upkeep of a lizardman: its armor and hands follow its inventory (slots 0-3, 16 and 17);
 * every 60 calls it eats from slot 18 when hurt and strikes its target within 10 blocks with its
 * element, setting it on fire (Flame) or calling a lightning bolt on it
 * (Thunder).
 */
public class LizardmanWork2Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure LizardmanWork2!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure LizardmanWork2!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure LizardmanWork2!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure LizardmanWork2!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure LizardmanWork2!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Non-living entities and the client side stop here, so the equipment, the counter and the
		// attacks are all server work.
		if (!(entity instanceof LivingEntity) || entity.field_70170_p.func_201670_d())
			return;
		LivingEntity lizardman = (LivingEntity) entity;
		// Equipment follows the inventory: slots 0 to 3 are head to feet, 16 the main hand, 17 the off
		// hand.
		IItemHandler inv = entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).orElse(null);
		// Returning here also skips the counter, so an entity without an inventory never eats or
		// attacks.
		if (inv == null)
			return;
		// The index i pairs inventory slot i with these entries in order, so slot 0 goes to the
		// head and slot 3 to the feet.
		EquipmentSlotType[] armor = {EquipmentSlotType.HEAD, EquipmentSlotType.CHEST, EquipmentSlotType.LEGS, EquipmentSlotType.FEET};
		for (int i = 0; i < 4; i++) {
			// Each stack is a copy capped at one item, so the inventory keeps its full count. For
			// example, 5 helmets in slot 0 stay 5 there while the head wears 1. An empty slot
			// clears that piece.
			ItemStack stack = inv.getStackInSlot(i).func_77946_l();
			stack.func_190920_e(Math.min(stack.func_190916_E(), 1));
			lizardman.func_184201_a(armor[i], stack);
		}
		ItemStack main = inv.getStackInSlot(16).func_77946_l();
		main.func_190920_e(Math.min(main.func_190916_E(), 1));
		lizardman.func_184611_a(Hand.MAIN_HAND, main);
		ItemStack off = inv.getStackInSlot(17).func_77946_l();
		off.func_190920_e(Math.min(off.func_190916_E(), 1));
		lizardman.func_184611_a(Hand.OFF_HAND, off);
		// Equipment is refreshed on every call; only the steps below wait for the count to reach
		// 60.
		entity.getPersistentData().func_74780_a("ticks", entity.getPersistentData().func_74769_h("ticks") + 1);
		if (entity.getPersistentData().func_74769_h("ticks") < 60)
			return;
		entity.getPersistentData().func_74780_a("ticks", 0);
		// Every 60 calls: a hurt lizardman eats one food item from slot 18 and heals by its hunger
		// value.
		ItemStack food = inv.getStackInSlot(18);
		// Eating needs three things: health below the maximum, a food item in slot 18, and a
		// handler whose slots can be set. If the handler cannot be set, nothing is eaten even when
		// the lizardman is hurt.
		if (lizardman.func_110143_aJ() < lizardman.func_110138_aP() && food.func_77973_b().func_219971_r() && inv instanceof IItemHandlerModifiable) {
			// The heal equals the food's hunger points. For example, a food worth 4 hunger
			// restores 4 health, which is two hearts.
			lizardman.func_70691_i(food.func_77973_b().func_219967_s().func_221466_a());
			// The slot is replaced by a copy shrunk by one, so a stack of 1 leaves the slot empty.
			ItemStack rest = food.func_77946_l();
			rest.func_190918_g(1);
			((IItemHandlerModifiable) inv).setStackInSlot(18, rest);
			((World) entity.field_70170_p).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
					(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.eat")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
		}
		// ...and strikes its target within 10 blocks with its element.
		LivingEntity target = entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null;
		// The target must be alive and at most 10 blocks away in a straight line, so a target
		// exactly 10.0 blocks away is still struck.
		if (target != null && target.func_70089_S() && target.func_70032_d(entity) <= 10) {
			// An element that is neither "Flame" nor "Thunder" does nothing.
			if (entity.getPersistentData().func_74779_i("Element").equals("Flame")) {
				// This sets the target on fire for 3 seconds.
				target.func_70015_d(3);
			} else if (entity.getPersistentData().func_74779_i("Element").equals("Thunder") && world instanceof ServerWorld) {
				LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
				_ent.func_233576_c_(Vector3d.func_237492_c_(target.func_233580_cy_()));
				world.func_217376_c(_ent);
			}
		}
	}
}
