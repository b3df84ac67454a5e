/*
 * Rolls random enchantments onto a freshly crafted sword or pickaxe, axe, shovel or hoe. It reacts
 * to the same crafting event as EnchantedCraftingOthersProcedure but registers its own listener
 * and builds its own dependency map. executeProcedure turns the crafter's
 * MaterialAnalystPotionEffect.potion effect into a level bonus. It then runs independent 25% rolls
 * that call func_77966_a on the crafted stack in place.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.AxeItem;
import net.minecraft.item.HoeItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.ShovelItem;
import net.minecraft.item.SwordItem;
import net.minecraft.potion.EffectInstance;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.potion.MaterialAnalystPotionEffect;

public class EnchantedCraftingToolsProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onItemCrafted(PlayerEvent.ItemCraftedEvent event) {
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", event.getPlayer());
			dependencies.put("itemstack", event.getCrafting());
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	public EnchantedCraftingToolsProcedure() {
	}

	/**
	 * Returns without touching the stack when entity or itemstack is null; only a wholly absent
	 * key is logged.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure EnchantedCraftingTools!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				TtigraasMod.LOGGER.warn("Failed to load dependency itemstack for procedure EnchantedCraftingTools!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		double enchlevel = 0;
		// enchlevel is three times the func_76458_c of the first matching effect, or 0 if the
		// entity is not a LivingEntity or has no such effect.
		enchlevel = (3 * (new Object() {
			int check(Entity _ent) {
				if (_ent instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _ent).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == MaterialAnalystPotionEffect.potion)
							return effect.func_76458_c();
					}
				}
				return 0;
			}
		}.check(entity)));
		// Seven independent rolls, each passing when Math.random() >= 0.75. The func_77948_v check
		// is made only on entry, so any number of them can land on one stack. For a range of 3 +
		// enchlevel with enchlevel 0, floor(random * 3) is 0 to 2, so levels are 1 to 3.
		if ((itemstack.func_77973_b() instanceof SwordItem) && !itemstack.func_77948_v()) {
			if (Math.random() >= 0.75)
				itemstack.func_77966_a(Enchantments.field_185303_l, (int) (1 + Math.floor(Math.random() * (3 + enchlevel))));
			if (Math.random() >= 0.75)
				itemstack.func_77966_a(Enchantments.field_185302_k, (int) (1 + Math.floor(Math.random() * (3 + enchlevel))));
			if (Math.random() >= 0.75)
				itemstack.func_77966_a(Enchantments.field_180312_n, (int) (1 + Math.floor(Math.random() * (3 + enchlevel))));
			if (Math.random() >= 0.75)
				itemstack.func_77966_a(Enchantments.field_180313_o, (int) (1 + Math.floor(Math.random() * (2 + enchlevel))));
			if (Math.random() >= 0.75)
				itemstack.func_77966_a(Enchantments.field_191530_r, (int) (1 + Math.floor(Math.random() * (2 + enchlevel))));
			if (Math.random() >= 0.75)
				itemstack.func_77966_a(Enchantments.field_185307_s, (int) (1 + Math.floor(Math.random() * (3 + enchlevel))));
			if (Math.random() >= 0.75)
				itemstack.func_77966_a(Enchantments.field_185304_p, (int) (1 + Math.floor(Math.random() * (2 + enchlevel))));
		}
		if (((itemstack.func_77973_b() instanceof PickaxeItem) || (itemstack.func_77973_b() instanceof AxeItem) || (itemstack.func_77973_b() instanceof ShovelItem)
				|| (itemstack.func_77973_b() instanceof HoeItem)) && !itemstack.func_77948_v()) {
			if (Math.random() >= 0.75)
				itemstack.func_77966_a(Enchantments.field_185305_q, (int) (1 + Math.floor(Math.random() * (3 + enchlevel))));
			if (Math.random() >= 0.75)
				itemstack.func_77966_a(Enchantments.field_185307_s, (int) (1 + Math.floor(Math.random() * (2 + enchlevel))));
			// The else makes these two enchantments mutually exclusive. The first lands with
			// chance 0.25; the second is tried only after the first fails, so it lands with chance
			// 0.75 * 0.25 = 0.1875.
			if (Math.random() >= 0.75)
				itemstack.func_77966_a(Enchantments.field_185308_t, (int) (1 + Math.floor(Math.random() * (2 + enchlevel))));
			else if (Math.random() >= 0.75)
				itemstack.func_77966_a(Enchantments.field_185306_r, 1);
			// An axe has already passed the shared block above, so it gets these three extra rolls
			// on top of those.
			if (itemstack.func_77973_b() instanceof AxeItem) {
				if (Math.random() >= 0.75)
					itemstack.func_77966_a(Enchantments.field_185302_k, (int) (1 + Math.floor(Math.random() * (3 + enchlevel))));
				if (Math.random() >= 0.75)
					itemstack.func_77966_a(Enchantments.field_185303_l, (int) (1 + Math.floor(Math.random() * (3 + enchlevel))));
				if (Math.random() >= 0.75)
					itemstack.func_77966_a(Enchantments.field_180312_n, (int) (1 + Math.floor(Math.random() * (3 + enchlevel))));
			}
		}
	}
}
