/*
 * Defines and registers an edible item in FoodandPotionItemGroup.tab. initElements adds a supplier
 * that creates FoodItemCustom. Its constructor fixes the properties, including Rarity.COMMON and a
 * Food built with 3 and 3f. Its overrides return 60 from func_77626_a and UseAction.EAT, and run
 * RawMegalodonMeatWorkProcedure on the entity after the base func_77654_b.
 */
package net.seldafen.ttigraas.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.itemgroup.FoodandPotionItemGroup;
import net.seldafen.ttigraas.procedures.RawMegalodonMeatWorkProcedure;

@TtigraasModElements.ModElement.Tag
public class RawGiantantLegItem extends TtigraasModElements.ModElement {
	@ObjectHolder("ttigraas:raw_giantant_leg")
	public static final Item block = null;
	public RawGiantantLegItem(TtigraasModElements instance) {
		super(instance, 249);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new RawGiantantLegItem.FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// Same food values as RawSpiderLegItem; RawMegalodonMeatItem uses 5 and 1f with
			// Rarity.RARE instead.
			super(new Item.Properties().func_200916_a(FoodandPotionItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(3).func_221454_a(3f).func_221451_a().func_221453_d()));
			setRegistryName("raw_giantant_leg");
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			return 60;
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// The base call's stack is kept and returned unchanged. The procedure receives only
			// the entity, not the stack or world.
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				RawMegalodonMeatWorkProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}
	}
}
