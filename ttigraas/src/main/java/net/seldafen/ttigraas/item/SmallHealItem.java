package net.seldafen.ttigraas.item;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.itemgroup.FoodandPotionItemGroup;

/**
 * The small heal, brewed from a tiny heal with hipokte grass: a drink that raises health to half of
 * its maximum.
 */
@TtigraasModElements.ModElement.Tag
public class SmallHealItem extends TtigraasModElements.ModElement {
	/**
	 * Filled by Forge with the item registered as ttigraas:small_heal; it reads null until item
	 * registration has run.
	 */
	@ObjectHolder("ttigraas:small_heal")
	public static final Item block = null;
	public SmallHealItem(TtigraasModElements instance) {
		super(instance, 2122);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(FoodandPotionItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(0).func_221454_a(0f).func_221455_b().func_221453_d()));
			setRegistryName("small_heal");
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			// 32 ticks of drinking, 1.6 seconds at 20 ticks a second.
			return 32;
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.DRINK;
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// The parent call drinks the stack first. Health is then raised to half of its
			// maximum, or a 1-tick instant health is given when it is already there, as the
			// medium heal does with three quarters.
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			// Half of the maximum as a float: with 20 maximum health, 4 is raised to 10, while 15
			// gets the instant effect instead.
			if (entity.func_110143_aJ() < entity.func_110138_aP() * 1 / 2f) {
				entity.func_70606_j(entity.func_110138_aP() * 1 / 2f);
			} else {
				entity.func_195064_c(new EffectInstance(Effects.field_76432_h, (int) 1, (int) 0));
			}
			return retval;
		}
	}
}
