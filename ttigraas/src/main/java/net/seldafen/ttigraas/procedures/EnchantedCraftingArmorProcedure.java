/*
 * Randomly enchants armor right after a player crafts it. GlobalTrigger collects the crafting
 * player and the crafted stack from Forge's ItemCraftedEvent and hands them to executeProcedure.
 * That method turns the player's MaterialAnalyst effect into a level bonus. It then rolls each
 * enchantment on its own. The chance of each roll stays fixed, and the bonus widens only the level
 * range.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.potion.MaterialAnalystPotionEffect;

public class EnchantedCraftingArmorProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		/**
		 * Forge calls this after each crafting result is taken; the stack passed on is the crafted
		 * one, so enchantments are added straight to it.
		 */
		@SubscribeEvent
		public static void onItemCrafted(PlayerEvent.ItemCraftedEvent event) {
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", event.getPlayer());
			dependencies.put("itemstack", event.getCrafting());
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	/**
	 * Randomly adds enchantments to an unenchanted piece of armor. Both the chance of each enchantment and
	 * its maximum level grow with the MaterialAnalyst effect on the entity.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, while a key present with a null value returns quietly;
		// both skip any enchanting.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure EnchantedCraftingArmor!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				TtigraasMod.LOGGER.warn("Failed to load dependency itemstack for procedure EnchantedCraftingArmor!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		double enchlevel = 0;
		// enchlevel is 3 times the func_76458_c value of the first MaterialAnalyst effect found,
		// or 0 with no such effect or a non-living entity. If that value is 1, enchlevel is 3.
		enchlevel = 3 * new Object() {
			int check(final Entity _ent) {
				if (_ent instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _ent).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == MaterialAnalystPotionEffect.potion)
							return effect.func_76458_c();
					}
				}
				return 0;
			}
		}.check(entity);
		// Only armor pieces that fail the func_77948_v test are touched. This also keeps a second run
		// from stacking onto armor this procedure already enchanted.
		if (itemstack.func_77973_b() instanceof ArmorItem && !itemstack.func_77948_v()) {
			// Each roll is an independent 10% chance, since Math.random() is in [0, 1). Several
			// enchantments can land on the same piece.
			if (Math.random() >= 0.9) {
				// floor of a value in [0, 3 + enchlevel) plus one gives a level from 1 to 3 with
				// no bonus, or 1 to 6 when enchlevel is 3.
				itemstack.func_77966_a(Enchantments.field_180310_c, (int) (1 + Math.floor(Math.random() * (3 + enchlevel))));
			}
			if (Math.random() >= 0.9) {
				itemstack.func_77966_a(Enchantments.field_77329_d, (int) (1 + Math.floor(Math.random() * (3 + enchlevel))));
			}
			if (Math.random() >= 0.9) {
				itemstack.func_77966_a(Enchantments.field_185297_d, (int) (1 + Math.floor(Math.random() * (3 + enchlevel))));
			}
			if (Math.random() >= 0.9) {
				itemstack.func_77966_a(Enchantments.field_180308_g, (int) (1 + Math.floor(Math.random() * (3 + enchlevel))));
			}
			if (Math.random() >= 0.9) {
				itemstack.func_77966_a(Enchantments.field_185307_s, (int) (1 + Math.floor(Math.random() * (3 + enchlevel))));
			}
			// The else-if makes the next roll happen only when this one fails, so the two
			// enchantments never land together. The second has a 0.9 × 0.1 = 9% chance overall.
			if (Math.random() >= 0.9) {
				// The level is 1 or 2 and ignores enchlevel.
				itemstack.func_77966_a(Enchantments.field_185300_i, (int) (1 + Math.floor(Math.random() * (2))));
			} else if (Math.random() >= 0.9) {
				// With no bonus this is always level 1; with enchlevel 3 it ranges from 1 to 4.
				itemstack.func_77966_a(Enchantments.field_185301_j, (int) (1 + Math.floor(Math.random() * (1 + enchlevel))));
			}
			if (Math.random() >= 0.9) {
				itemstack.func_77966_a(Enchantments.field_180309_e, (int) (1 + Math.floor(Math.random() * (3 + enchlevel))));
			}
			if (Math.random() >= 0.9) {
				// A fixed level of 1, unaffected by enchlevel.
				itemstack.func_77966_a(Enchantments.field_185299_g, 1);
			}
			if (Math.random() >= 0.9) {
				// Levels run from 1 to 2 + enchlevel, so 1 to 2 without the effect.
				itemstack.func_77966_a(Enchantments.field_185298_f, (int) (1 + Math.floor(Math.random() * (2 + enchlevel))));
			}
		}
	}
}
