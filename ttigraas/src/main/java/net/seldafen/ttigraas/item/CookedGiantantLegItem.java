/*
 * Defines cooked_giantant_leg, a COMMON edible item in FoodandPotionItemGroup's tab that stacks to
 * 64 and has food values 8 and 8f. Its func_77654_b runs the inherited logic first, then passes
 * the entity to CookedGiantantLegWorkProcedure under the key "entity".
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
import net.seldafen.ttigraas.procedures.CookedGiantantLegWorkProcedure;

@TtigraasModElements.ModElement.Tag
public class CookedGiantantLegItem extends TtigraasModElements.ModElement {
	/**
	 * Forge's ObjectHolder fills this from the ttigraas:cooked_giantant_leg registry entry; it
	 * reads null before then.
	 */
	@ObjectHolder("ttigraas:cooked_giantant_leg")
	public static final Item block = null;
	public CookedGiantantLegItem(TtigraasModElements instance) {
		super(instance, 263);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// FoodandPotionItemGroup.tab is read when the supplier builds the item, not when the
			// element is constructed.
			super(new Item.Properties().func_200916_a(FoodandPotionItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
			.func_221540_a((new Food.Builder()).func_221456_a(8).func_221454_a(8f).func_221451_a().func_221453_d()));
			setRegistryName("cooked_giantant_leg");
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			// Fixed at 40 for every stack, like the other cooked meats except cooked toro meat,
			// which uses 20.
			return 40;
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// super runs first and its result is captured, so the procedure sees the entity only
			// after the inherited step and cannot replace the returned stack.
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			CookedGiantantLegWorkProcedure.executeProcedure($_dependencies);
			return retval;
		}
	}
}
