/*
 * Defines cooked_megalodon_meat, a RARE edible item in FoodandPotionItemGroup's tab that stacks to
 * 64 and has food values 6 and 10f. Its func_77654_b runs the inherited logic first, then passes
 * the entity to CookedMegalodonMeatWorkProcedure under the key "entity".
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
import net.seldafen.ttigraas.procedures.CookedMegalodonMeatWorkProcedure;

@TtigraasModElements.ModElement.Tag
public class CookedMegalodonMeatItem extends TtigraasModElements.ModElement {
	/**
	 * Injected by Forge's ObjectHolder from ttigraas:cooked_megalodon_meat; it stays null until
	 * registration has filled it.
	 */
	@ObjectHolder("ttigraas:cooked_megalodon_meat")
	public static final Item block = null;
	public CookedMegalodonMeatItem(TtigraasModElements instance) {
		super(instance, 261);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// The tab field is read each time the supplier builds this item; of the cooked foods
			// here, only this one is RARE.
			super(new Item.Properties().func_200916_a(FoodandPotionItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.RARE)
			.func_221540_a((new Food.Builder()).func_221456_a(6).func_221454_a(10f).func_221451_a().func_221453_d()));
			setRegistryName("cooked_megalodon_meat");
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			// Always 40, whatever the stack holds.
			return 40;
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// The inherited result is captured before the procedure runs, so the returned stack
			// comes from super, and the procedure receives only the single "entity" entry.
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			CookedMegalodonMeatWorkProcedure.executeProcedure($_dependencies);
			return retval;
		}
	}
}
