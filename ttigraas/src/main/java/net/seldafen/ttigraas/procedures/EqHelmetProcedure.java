/*
 * Computes one helmet rating per player on every tick and stores it in the EqHelmet field of the
 * player's TtigraasModVariables capability. The nested GlobalTrigger is registered on the Forge
 * event bus through @Mod.EventBusSubscriber. In the end phase of each player tick, it packs the
 * player with its world, position and event into a map and passes that map to executeProcedure.
 * That method reads only the entity, picks a base value for the item in armor index 3 and adds
 * weighted enchantment values from the same stack. It writes the sum to the capability and then
 * calls syncPlayerVariables.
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
import net.seldafen.ttigraas.item.AntiDemonMaskItem;
import net.seldafen.ttigraas.item.ArmorsaurusArmorItem;

public class EqHelmetProcedure {
	/**
	 * The annotation lets Forge find the static onPlayerTick handler without a manual registration
	 * call.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		// Recomputes the helmet rating at the end of every player tick
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// PlayerTickEvent is posted in both a START and an END phase each tick, so this check
			// limits the work to one recomputation per player per tick.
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
	 * Needs a non-null Entity under the "entity" key, and a value of another type fails the cast
	 * with ClassCastException. The other keys in the map are not read here.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, but a key that is present with a null value returns
		// silently. In both cases the stored EqHelmet keeps its previous value.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure EqHelmet!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Marterial stays 0 when none of the checks below matches, so an unlisted item contributes
		// only its enchantments.
		double Marterial = 0;
		double enchantments = 0;
		// armor slot 3 is the head slot
		if ((entity instanceof LivingEntity
				? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
				: ItemStack.field_190927_a).func_77973_b() == (ItemStack.field_190927_a).func_77973_b()) {
			// Reached when the slot's item equals that of ItemStack.field_190927_a. This also
			// covers any entity that is not a LivingEntity, because such entities get
			// ItemStack.field_190927_a instead of a slot lookup.
			Marterial = 0;
		} else {
			// Each check reads the slot again and compares items by identity with ==. They are
			// separate ifs, not else-ifs, so if two matched, the later assignment would win.
			// Example: an item equal to Items.field_151028_Y leaves Marterial at 300.
			if ((entity instanceof LivingEntity
					? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
					: ItemStack.field_190927_a).func_77973_b() == Items.field_151024_Q) {
				Marterial = 50;
			}
			if ((entity instanceof LivingEntity
					? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
					: ItemStack.field_190927_a).func_77973_b() == Items.field_151020_U) {
				Marterial = 100;
			}
			if ((entity instanceof LivingEntity
					? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
					: ItemStack.field_190927_a).func_77973_b() == Items.field_151028_Y) {
				Marterial = 300;
			}
			if ((entity instanceof LivingEntity
					? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
					: ItemStack.field_190927_a).func_77973_b() == Items.field_203179_ao) {
				Marterial = 200;
			}
			if ((entity instanceof LivingEntity
					? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
					: ItemStack.field_190927_a).func_77973_b() == Items.field_151169_ag) {
				Marterial = 250;
			}
			if ((entity instanceof LivingEntity
					? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
					: ItemStack.field_190927_a).func_77973_b() == Items.field_151161_ac) {
				Marterial = 400;
			}
			if ((entity instanceof LivingEntity
					? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
					: ItemStack.field_190927_a).func_77973_b() == Items.field_234763_ls_) {
				Marterial = 700;
			}
			if ((entity instanceof LivingEntity
					? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
					: ItemStack.field_190927_a).func_77973_b() == ArmorsaurusArmorItem.helmet) {
				// The mod's own items, ArmorsaurusArmorItem.helmet and AntiDemonMaskItem.helmet,
				// are compared the same way as the Items fields.
				Marterial = 475;
			}
			if ((entity instanceof LivingEntity
					? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
					: ItemStack.field_190927_a).func_77973_b() == AntiDemonMaskItem.helmet) {
				Marterial = 5000;
			}
		}
		// A weighted sum over eight enchantments, where each weight multiplies what
		// EnchantmentHelper.func_77506_a returns for that enchantment on the head stack. It is
		// computed even when Marterial is 0. Example: returns of 4 for field_180310_c and 3 for
		// field_185307_s, with zero for the rest, give 100*4 + 50*3 = 550, so an item worth 300
		// stores 850.
		enchantments = 100
				* EnchantmentHelper.func_77506_a(Enchantments.field_180310_c,
						entity instanceof LivingEntity
								? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
								: ItemStack.field_190927_a)
				+ 75 * EnchantmentHelper.func_77506_a(Enchantments.field_77329_d, entity instanceof LivingEntity
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
						: ItemStack.field_190927_a)
				+ 50 * EnchantmentHelper.func_77506_a(Enchantments.field_185298_f, entity instanceof LivingEntity
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
						: ItemStack.field_190927_a)
				+ 75 * EnchantmentHelper.func_77506_a(Enchantments.field_185297_d, entity instanceof LivingEntity
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
						: ItemStack.field_190927_a)
				+ 75 * EnchantmentHelper.func_77506_a(Enchantments.field_180308_g, entity instanceof LivingEntity
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
						: ItemStack.field_190927_a)
				+ 100 * EnchantmentHelper.func_77506_a(Enchantments.field_185299_g, entity instanceof LivingEntity
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
						: ItemStack.field_190927_a)
				+ 60 * EnchantmentHelper.func_77506_a(Enchantments.field_92091_k,
						entity instanceof LivingEntity
								? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
								: ItemStack.field_190927_a)
				+ 50 * EnchantmentHelper.func_77506_a(Enchantments.field_185307_s,
						entity instanceof LivingEntity
								? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
								: ItemStack.field_190927_a);
		{
			// The sum goes into a new local because Marterial and enchantments are reassigned, and
			// a lambda can only capture effectively final variables.
			double _setval = Marterial + enchantments;
			// If the entity lacks PLAYER_VARIABLES_CAPABILITY, ifPresent does nothing and no
			// rating is stored. Otherwise EqHelmet is overwritten and syncPlayerVariables runs
			// every tick, whether or not the value changed.
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.EqHelmet = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
