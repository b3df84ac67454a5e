/*
 * Computes one leggings rating per player on every tick and stores it in the EqLeggings field of
 * the player's TtigraasModVariables capability. GlobalTrigger handles the end phase of each player
 * tick and builds a dependency map that executeProcedure consumes. Only the entity from that map
 * is used. The rating is a base value for the item at armor index 1 plus a weighted enchantment
 * sum from the same stack, and it is written to the capability before syncPlayerVariables is
 * called.
 */
package net.seldafen.ttigraas.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;
import net.seldafen.ttigraas.item.ArmorsaurusArmorItem;
import net.seldafen.ttigraas.item.HardleatherarmorItem;
import net.seldafen.ttigraas.item.ScalemailItem;

public class EqLeggingsProcedure {
	/**
	 * Registered on the Forge event bus by annotation, so no explicit registration is needed.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		// Recomputes the leggings rating at the end of every player tick
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Filtering on END avoids running twice per tick, since the event fires in both
			// phases.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				dependencies.put("event", event);
				executeProcedure(dependencies);
			}
		}
	}

	/**
	 * Requires a non-null Entity under "entity". A different type fails the cast.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, and a present null value returns quietly. Either way
		// EqLeggings is left unchanged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure EqLeggings!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Marterial remains 0 if the worn item matches none of the listed items.
		double Marterial = 0;
		double enchantments = 0;
		// armor slot 2 is the legs slot
		if ((entity instanceof LivingEntity
				? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1))
				: ItemStack.field_190927_a).func_77973_b() == (ItemStack.field_190927_a).func_77973_b()) {
			// Taken when the slot's item matches the item of ItemStack.field_190927_a, including
			// for any entity that is not a LivingEntity.
			Marterial = 0;
		} else {
			// Independent identity checks against the same slot, where a later match would
			// overwrite an earlier one. Example: an item equal to ScalemailItem.legs sets
			// Marterial to 350.
			if ((entity instanceof LivingEntity
					? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1))
					: ItemStack.field_190927_a).func_77973_b() == Items.field_151026_S) {
				Marterial = 50;
			}
			if ((entity instanceof LivingEntity
					? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1))
					: ItemStack.field_190927_a).func_77973_b() == Items.field_151022_W) {
				Marterial = 100;
			}
			if ((entity instanceof LivingEntity
					? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1))
					: ItemStack.field_190927_a).func_77973_b() == Items.field_151165_aa) {
				Marterial = 300;
			}
			if ((entity instanceof LivingEntity
					? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1))
					: ItemStack.field_190927_a).func_77973_b() == Items.field_151149_ai) {
				Marterial = 250;
			}
			if ((entity instanceof LivingEntity
					? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1))
					: ItemStack.field_190927_a).func_77973_b() == Items.field_151173_ae) {
				Marterial = 400;
			}
			if ((entity instanceof LivingEntity
					? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1))
					: ItemStack.field_190927_a).func_77973_b() == Items.field_234765_lu_) {
				Marterial = 700;
			}
			if ((entity instanceof LivingEntity
					? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1))
					: ItemStack.field_190927_a).func_77973_b() == ArmorsaurusArmorItem.legs) {
				Marterial = 475;
			}
			// ScalemailItem.legs and HardleatherarmorItem.legs are the mod's own items and are
			// checked like the Items fields.
			if ((entity instanceof LivingEntity
					? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1))
					: ItemStack.field_190927_a).func_77973_b() == ScalemailItem.legs) {
				Marterial = 350;
			}
			if ((entity instanceof LivingEntity
					? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1))
					: ItemStack.field_190927_a).func_77973_b() == HardleatherarmorItem.legs) {
				Marterial = 300;
			}
		}
		// A weighted sum over six enchantments, one fewer pair than the helmet's sum. Each weight
		// multiplies what EnchantmentHelper.func_77506_a returns for the leggings stack. Example:
		// returns of 2 for field_77329_d and 1 for field_92091_k give 75*2 + 60*1 = 210.
		enchantments = 100
				* EnchantmentHelper.func_77506_a(Enchantments.field_180310_c, entity instanceof LivingEntity
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1))
						: ItemStack.field_190927_a)
				+ 75 * EnchantmentHelper.func_77506_a(Enchantments.field_77329_d, entity instanceof LivingEntity
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1))
						: ItemStack.field_190927_a)
				+ 75 * EnchantmentHelper.func_77506_a(Enchantments.field_185297_d, entity instanceof LivingEntity
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1))
						: ItemStack.field_190927_a)
				+ 75 * EnchantmentHelper.func_77506_a(Enchantments.field_180308_g, entity instanceof LivingEntity
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1))
						: ItemStack.field_190927_a)
				+ 60 * EnchantmentHelper.func_77506_a(Enchantments.field_92091_k, entity instanceof LivingEntity
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1))
						: ItemStack.field_190927_a)
				+ 50 * EnchantmentHelper.func_77506_a(Enchantments.field_185307_s, entity instanceof LivingEntity
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1))
						: ItemStack.field_190927_a);
		{
			// Copied into a fresh local so that the lambda captures an effectively final value.
			double _setval = Marterial + enchantments;
			// Nothing is stored when the capability is absent. When it is present, EqLeggings is
			// replaced and a sync is triggered on every tick.
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.EqLeggings = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
