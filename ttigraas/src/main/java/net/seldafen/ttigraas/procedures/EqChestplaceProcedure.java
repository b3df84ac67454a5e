/*
 * Computes a rating for whatever the player wears in armor slot index 2 and writes it to the
 * EqChestplate capability field at the end of each player tick. A nested listener builds a
 * dependency map from the ticking player and passes it to executeProcedure. That method scores the
 * stack as a fixed value per recognised item plus weighted enchantment levels, then syncs the
 * capability. It mirrors EqBootsProcedure on the same event, differing in slot, item table and
 * enchantment set.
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

public class EqChestplaceProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Only the END phase triggers the procedure, so the rating is recomputed once per
			// player per tick.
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
				// executeProcedure depends only on this entry, and it is the only key whose
				// absence gets logged.
				dependencies.put("entity", entity);
				dependencies.put("event", event);
				executeProcedure(dependencies);
			}
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// An "entity" key mapped to null returns without a warning; only a missing key logs one.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure EqChestplace!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double Marterial = 0;
		double enchantments = 0;
		// The slot is read again for every comparison below. A non-living entity is treated as
		// holding the empty stack, which lands here with a material score of 0.
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a)
				.func_77973_b() == ItemStack.field_190927_a.func_77973_b()) {
			Marterial = 0;
		} else {
			// Each check is an independent if. An item not in this table leaves Marterial at 0,
			// and unlike the boots table, this table has no WingedItem entry.
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a)
					.func_77973_b() == Items.field_151027_R) {
				Marterial = 50;
			}
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a)
					.func_77973_b() == Items.field_151023_V) {
				Marterial = 100;
			}
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a)
					.func_77973_b() == Items.field_151030_Z) {
				Marterial = 300;
			}
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a)
					.func_77973_b() == Items.field_151171_ah) {
				Marterial = 250;
			}
			// This entry and the one two checks above both score 300, as does
			// HardleatherarmorItem.body, which outscores its boots counterpart at 200.
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a)
					.func_77973_b() == Items.field_185160_cR) {
				Marterial = 300;
			}
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a)
					.func_77973_b() == Items.field_151163_ad) {
				Marterial = 400;
			}
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a)
					.func_77973_b() == Items.field_234764_lt_) {
				Marterial = 700;
			}
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a)
					.func_77973_b() == ArmorsaurusArmorItem.body) {
				Marterial = 475;
			}
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a)
					.func_77973_b() == ScalemailItem.body) {
				Marterial = 350;
			}
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a)
					.func_77973_b() == HardleatherarmorItem.body) {
				Marterial = 300;
			}
		}
		// Weighted sum of enchantment levels on the chestplate
		enchantments = (100) * EnchantmentHelper.func_77506_a(Enchantments.field_180310_c, ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a))
				+ (75) * EnchantmentHelper.func_77506_a(Enchantments.field_77329_d, ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a))
				+ (75) * EnchantmentHelper.func_77506_a(Enchantments.field_185297_d, ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a))
				+ (75) * EnchantmentHelper.func_77506_a(Enchantments.field_180308_g, ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a))
				+ (60) * EnchantmentHelper.func_77506_a(Enchantments.field_92091_k, ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a))
				+ (50) * EnchantmentHelper.func_77506_a(Enchantments.field_185307_s, ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a));
		// The enchantment part has six weighted terms, against nine for boots. For example,
		// ScalemailItem.body whose only enchantment is the 60-weighted one at level 2 totals 350 +
		// 60 * 2 = 470.
		double total = Marterial + enchantments;
		// If the capability is missing, ifPresent does nothing, so EqChestplate keeps its previous
		// value.
		entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.EqChestplate = total;
			// Syncing after the assignment sends the new EqChestplate value, and it happens on
			// every tick whether or not the value changed.
			capability.syncPlayerVariables(entity);
		});
	}
}
