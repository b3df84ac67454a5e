/*
 * Rolls random enchantments onto a freshly crafted bow, crossbow, fishing rod, shears or shield.
 * The nested GlobalTrigger listens for PlayerEvent.ItemCraftedEvent. It packs the player, the
 * crafted stack and the event into a map and passes it to executeProcedure, which changes that
 * stack in place. Rolled levels grow with the crafter's MaterialAnalystPotionEffect.potion effect
 * through a shared enchlevel bonus.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.BowItem;
import net.minecraft.item.CrossbowItem;
import net.minecraft.item.FishingRodItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShearsItem;
import net.minecraft.item.ShieldItem;
import net.minecraft.potion.EffectInstance;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.potion.MaterialAnalystPotionEffect;

public class EnchantedCraftingOthersProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onItemCrafted(PlayerEvent.ItemCraftedEvent event) {
			// Keys must match the strings executeProcedure looks up; a misspelt key reads as
			// missing and stops the procedure.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", event.getPlayer());
			dependencies.put("itemstack", event.getCrafting());
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	public EnchantedCraftingOthersProcedure() {
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key logs a warning and returns, while a key present with a null value returns
		// silently; either way the stack is left unchanged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure EnchantedCraftingOthers!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				TtigraasMod.LOGGER.warn("Failed to load dependency itemstack for procedure EnchantedCraftingOthers!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		double enchlevel = 0;
		// check returns func_76458_c of the first effect whose func_188419_a is
		// MaterialAnalystPotionEffect.potion, or 0 for a non-living entity or no match; tripled, a
		// value of 1 gives enchlevel 3.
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
		// The func_77948_v guard is tested only once per block, so after one roll succeeds the
		// later rolls in the same block still run. Each roll passes with chance 0.25 on its own. A
		// level is 1 + floor(random * (3 + enchlevel)), so with enchlevel 0 it is 1 to 3 and with
		// enchlevel 3 it is 1 to 6.
		if ((itemstack.func_77973_b() instanceof BowItem) && !itemstack.func_77948_v()) {
			if (Math.random() >= 0.75)
				itemstack.func_77966_a(Enchantments.field_185309_u, (int) (1 + Math.floor(Math.random() * (3 + enchlevel))));
			if (Math.random() >= 0.75)
				itemstack.func_77966_a(Enchantments.field_185307_s, (int) (1 + Math.floor(Math.random() * (2 + enchlevel))));
			if (Math.random() >= 0.75)
				itemstack.func_77966_a(Enchantments.field_185310_v, (int) (1 + Math.floor(Math.random() * (1 + enchlevel))));
		}
		if ((itemstack.func_77973_b() instanceof CrossbowItem) && !itemstack.func_77948_v()) {
			if (Math.random() >= 0.75)
				itemstack.func_77966_a(Enchantments.field_222194_I, (int) (1 + Math.floor(Math.random() * (3 + enchlevel))));
			if (Math.random() >= 0.75)
				itemstack.func_77966_a(Enchantments.field_185307_s, (int) (1 + Math.floor(Math.random() * (2 + enchlevel))));
			// This roll adds a fixed level 1, unaffected by enchlevel.
			if (Math.random() >= 0.75)
				itemstack.func_77966_a(Enchantments.field_222192_G, 1);
			// With enchlevel 0 the product is always 0, so floor gives 0 and the level is always
			// 1; with enchlevel 3 the level ranges from 1 to 3.
			if (Math.random() >= 0.75)
				itemstack.func_77966_a(Enchantments.field_222193_H, (int) (1 + Math.floor(Math.random() * enchlevel)));
		}
		if ((itemstack.func_77973_b() instanceof FishingRodItem) && !itemstack.func_77948_v()) {
			if (Math.random() >= 0.75)
				itemstack.func_77966_a(Enchantments.field_151370_z, (int) (1 + Math.floor(Math.random() * (2 + enchlevel))));
			if (Math.random() >= 0.75)
				itemstack.func_77966_a(Enchantments.field_185307_s, (int) (1 + Math.floor(Math.random() * (2 + enchlevel))));
			if (Math.random() >= 0.75)
				itemstack.func_77966_a(Enchantments.field_151369_A, (int) (1 + Math.floor(Math.random() * (2 + enchlevel))));
		}
		if ((itemstack.func_77973_b() instanceof ShearsItem) && !itemstack.func_77948_v()) {
			if (Math.random() >= 0.75)
				itemstack.func_77966_a(Enchantments.field_185305_q, (int) (1 + Math.floor(Math.random() * (3 + enchlevel))));
			if (Math.random() >= 0.75)
				itemstack.func_77966_a(Enchantments.field_185307_s, (int) (1 + Math.floor(Math.random() * (2 + enchlevel))));
		}
		if ((itemstack.func_77973_b() instanceof ShieldItem) && !itemstack.func_77948_v()) {
			if (Math.random() >= 0.75)
				itemstack.func_77966_a(Enchantments.field_185307_s, (int) (1 + Math.floor(Math.random() * (2 + enchlevel))));
		}
	}
}
