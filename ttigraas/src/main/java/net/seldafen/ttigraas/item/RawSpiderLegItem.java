/*
 * Defines and registers an edible item in FoodandPotionItemGroup.tab through a supplier in
 * initElements that creates FoodItemCustom. It has the same rarity, food values, 60 from
 * func_77626_a and EAT action as RawGiantantLegItem. Like that item, it calls
 * RawMegalodonMeatWorkProcedure with the eating entity after the base func_77654_b.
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
public class RawSpiderLegItem extends TtigraasModElements.ModElement {
	/**
	 * Forge fills this from the name "raw_spider_leg" set in the constructor below, so both must
	 * stay in step.
	 */
	@ObjectHolder("ttigraas:raw_spider_leg")
	public static final Item block = null;
	public RawSpiderLegItem(TtigraasModElements instance) {
		super(instance, 251);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new RawSpiderLegItem.FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(FoodandPotionItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(3).func_221454_a(3f).func_221451_a().func_221453_d()));
			setRegistryName("raw_spider_leg");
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
			// super runs first, and its stack is what is returned. The map carries only the
			// "entity" key, so the procedure gets no stack or world from here.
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
