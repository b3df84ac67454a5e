/*
 * Defines and registers an edible item in FoodandPotionItemGroup.tab, created as FoodItemCustom by
 * a supplier that initElements adds. The constructor sets Rarity.COMMON and a Food built with 3
 * and 4f. The overrides return 60 from func_77626_a and UseAction.EAT, and once the base
 * func_77654_b has run, RawSnakeWork1Procedure gets the eating entity.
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
import net.seldafen.ttigraas.procedures.RawSnakeWork1Procedure;

@TtigraasModElements.ModElement.Tag
public class RawSnakeItem extends TtigraasModElements.ModElement {
	@ObjectHolder("ttigraas:raw_snake")
	public static final Item block = null;
	public RawSnakeItem(TtigraasModElements instance) {
		super(instance, 253);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new RawSnakeItem.FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// The Food builder chain includes func_221451_a, which the rice item's chain leaves
			// out. The built Food is attached through func_221540_a.
			super(new Item.Properties().func_200916_a(FoodandPotionItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(3).func_221454_a(4f).func_221451_a().func_221453_d()));
			setRegistryName("raw_snake");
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
			// Unlike the leg and megalodon items, this hands the entity to RawSnakeWork1Procedure;
			// the returned stack still comes from super.
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				RawSnakeWork1Procedure.executeProcedure($_dependencies);
			}
			return retval;
		}
	}
}
