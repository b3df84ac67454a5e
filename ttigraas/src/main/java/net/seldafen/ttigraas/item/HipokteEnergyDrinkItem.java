/*
 * Defines a drink that restores no hunger and runs a procedure on the drinker once drinking
 * finishes. initElements only queues a supplier, so the item is built during registration, and
 * Forge then fills the static holder with it.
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
import net.seldafen.ttigraas.procedures.HipokteEnergyDrinkWorkProcedure;

/**
 * The hipokte energy drink, brewed from a tiny heal with the flytrap herb: a drink that runs
 * HipokteEnergyDrinkWorkProcedure (three effects and some mana back).
 */
@TtigraasModElements.ModElement.Tag
public class HipokteEnergyDrinkItem extends TtigraasModElements.ModElement {
	/**
	 * Forge injects the registered item here; it stays null until registration runs. The path must
	 * match the registry name set in the constructor or nothing is injected.
	 */
	@ObjectHolder("ttigraas:hipokte_energy_drink")
	public static final Item block = null;
	public HipokteEnergyDrinkItem(TtigraasModElements instance) {
		super(instance, 2125);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// One per stack, zero hunger and saturation, and always edible, so a player with a
			// full food bar can still drink it.
			super(new Item.Properties().func_200916_a(FoodandPotionItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.UNCOMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(0).func_221454_a(0f).func_221455_b().func_221453_d()));
			setRegistryName("hipokte_energy_drink");
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			// A drink lasts 32 ticks.
			return 32;
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.DRINK;
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// The parent call drinks the stack first, then the procedure gets the drinker.
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			// The procedure reads the drinker from the key "entity", so this key must stay in step
			// with it.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			HipokteEnergyDrinkWorkProcedure.executeProcedure($_dependencies);
			return retval;
		}
	}
}
