/*
 * Defines and registers an edible item in FoodandPotionItemGroup.tab; its FoodItemCustom is
 * created by a supplier added in initElements. The constructor sets Rarity.RARE and a Food built
 * with 5 and 1f. The overrides return 60 from func_77626_a and UseAction.EAT. After the base
 * func_77654_b runs, RawMegalodonMeatWorkProcedure is called with the eating entity before the
 * base result is returned.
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
public class RawMegalodonMeatItem extends TtigraasModElements.ModElement {
	@ObjectHolder("ttigraas:raw_megalodon_meat")
	public static final Item block = null;
	public RawMegalodonMeatItem(TtigraasModElements instance) {
		super(instance, 247);
	}

	@Override
	public void initElements() {
		// Each supplier call creates a new FoodItemCustom, whose constructor also sets the
		// registry name that the holder above looks up.
		elements.items.add(() -> new RawMegalodonMeatItem.FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(FoodandPotionItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.RARE)
					.func_221540_a((new Food.Builder()).func_221456_a(5).func_221454_a(1f).func_221451_a().func_221453_d()));
			setRegistryName("raw_megalodon_meat");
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
			// The procedure runs after super, so it acts after the base step. retval is not
			// reassigned afterwards and is returned as super produced it.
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
