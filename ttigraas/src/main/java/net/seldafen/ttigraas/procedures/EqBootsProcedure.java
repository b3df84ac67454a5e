/*
 * Computes a rating for whatever the player wears in armor slot index 0 and stores it in the
 * player's capability at the end of every player tick. GlobalTrigger listens on the Forge event
 * bus, packs the ticking player and its position into a string-keyed map and hands it to
 * executeProcedure, which reads only the "entity" entry. The rating is a fixed score per
 * recognised item plus a weighted sum of enchantment levels on the same stack. The result is
 * written to EqBoots and synced on every call. EqChestplaceProcedure runs the same way on the same
 * event but writes its own field.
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
import net.seldafen.ttigraas.item.WingedItem;

/**
 * Derives a boots rating from the item in armor slot index 0 (the feet) plus weighted enchantment levels, and
 * stores it in the player's EqBoots capability field every tick.
 */
public class EqBootsProcedure {
	/**
	 * The annotation registers this class on the Forge event bus, so onPlayerTick is called
	 * without any explicit registration call.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// The event fires in both a START and an END phase each tick, so filtering on END runs
			// the procedure once per player per tick.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// executeProcedure reads only the "entity" entry; the coordinates, world and event
				// are carried along but not consulted in this file.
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

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null lookup covers two cases: an absent key, which logs the warning below, and a key
		// mapped to null, which returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure EqBoots!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Marterial stays 0 when the slot is empty or holds an item not listed below, so such
		// boots contribute only their enchantments.
		double Marterial = 0;
		double enchantments = 0;
		// A non-living entity is treated as wearing the empty stack. Because items are compared
		// rather than stacks, any empty stack lands in this branch and scores 0.
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a)
				.func_77973_b() == ItemStack.field_190927_a.func_77973_b()) {
			Marterial = 0;
		} else {
			// The checks are independent ifs rather than else-ifs, and each one reads the slot
			// again. If two constants ever referred to the same item, the later check would win.
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a)
					.func_77973_b() == Items.field_151021_T) {
				Marterial = 50;
			}
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a)
					.func_77973_b() == Items.field_151029_X) {
				Marterial = 100;
			}
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a)
					.func_77973_b() == Items.field_151167_ab) {
				Marterial = 300;
			}
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a)
					.func_77973_b() == Items.field_151151_aj) {
				Marterial = 250;
			}
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a)
					.func_77973_b() == Items.field_151175_af) {
				Marterial = 400;
			}
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a)
					.func_77973_b() == Items.field_234766_lv_) {
				Marterial = 700;
			}
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a)
					.func_77973_b() == ArmorsaurusArmorItem.boots) {
				Marterial = 475;
			}
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a)
					.func_77973_b() == ScalemailItem.boots) {
				Marterial = 350;
			}
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a)
					.func_77973_b() == HardleatherarmorItem.boots) {
				Marterial = 200;
			}
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a)
					.func_77973_b() == WingedItem.boots) {
				// WingedItem.boots scores more than seven times the highest other entry (5000
				// against 700), so it dominates the total even with no enchantments.
				Marterial = 5000;
			}
		}
		// Weighted sum of enchantment levels on the boots
		enchantments = (100) * EnchantmentHelper.func_77506_a(Enchantments.field_180310_c, ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a))
				+ (75) * EnchantmentHelper.func_77506_a(Enchantments.field_77329_d, ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a))
				+ (80) * EnchantmentHelper.func_77506_a(Enchantments.field_180309_e, ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a))
				+ (75) * EnchantmentHelper.func_77506_a(Enchantments.field_185297_d, ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a))
				+ (75) * EnchantmentHelper.func_77506_a(Enchantments.field_180308_g, ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a))
				+ (80) * EnchantmentHelper.func_77506_a(Enchantments.field_185300_i, ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a))
				+ (60) * EnchantmentHelper.func_77506_a(Enchantments.field_185301_j, ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a))
				+ (60) * EnchantmentHelper.func_77506_a(Enchantments.field_92091_k, ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a))
				+ (50) * EnchantmentHelper.func_77506_a(Enchantments.field_185307_s, ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a));
		// Each enchantment level is multiplied by its weight. For example, a stack scoring 300
		// whose only enchantment is the 100-weighted one at level 3 totals 300 + 100 * 3 = 600.
		// Enchantments absent from the stack count as level 0.
		double total = Marterial + enchantments;
		// If the entity does not carry the capability, ifPresent skips the body and nothing is
		// stored. The null side argument requests the capability without naming a side.
		entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.EqBoots = total;
			// Syncing after the assignment sends the new value, and it runs on every call even
			// when the total has not changed.
			capability.syncPlayerVariables(entity);
		});
	}
}
