// Stand-in for Minecraft 1.16.5: EnchantmentHelper, as far as the mod uses it.
package net.minecraft.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class EnchantmentHelper {
	/** getEnchantmentLevel: the level of that enchantment on the stack, 0 without it. */
	public static int func_77506_a(Enchantment enchantment, ItemStack stack) {
		if (stack.func_190926_b())
			return 0;
		ResourceLocation id = enchantment.getRegistryName();
		ListNBT list = stack.func_77986_q();
		for (int i = 0; i < list.size(); ++i) {
			CompoundNBT entry = list.func_150305_b(i);
			ResourceLocation entryId = ResourceLocation.func_208304_a(entry.func_74779_i("id"));
			if (entryId != null && entryId.equals(id))
				return Math.max(0, Math.min(255, entry.func_74762_e("lvl")));
		}
		return 0;
	}

	/** getEnchantments */
	public static Map<Enchantment, Integer> func_82781_a(ItemStack stack) {
		Map<Enchantment, Integer> map = new LinkedHashMap<>();
		// The game reads an enchanted book's stored enchantments here; this stub reads only the
		// stack's own enchantment list.
		ListNBT list = stack.func_77986_q();
		for (int i = 0; i < list.size(); ++i) {
			CompoundNBT entry = list.func_150305_b(i);
			ResourceLocation id = ResourceLocation.func_208304_a(entry.func_74779_i("id"));
			Enchantment enchantment = id == null ? null : ForgeRegistries.ENCHANTMENTS.getValue(id);
			if (enchantment != null)
				map.put(enchantment, entry.func_74762_e("lvl"));
		}
		return map;
	}

	/** hasBindingCurse */
	public static boolean func_190938_b(ItemStack stack) {
		return func_77506_a(Enchantments.field_190941_k, stack) > 0;
	}

	/** hasVanishingCurse */
	public static boolean func_190939_c(ItemStack stack) {
		return func_77506_a(Enchantments.field_190940_C, stack) > 0;
	}
}
