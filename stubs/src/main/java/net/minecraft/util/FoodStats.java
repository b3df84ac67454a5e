// Stand-in for Minecraft 1.16.5: FoodStats, as far as the mod uses it.
package net.minecraft.util;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** A player's hunger: food level (0 to 20), saturation and exhaustion. */
public class FoodStats {
	private int field_75127_a = 20;
	private float field_75125_b = 5.0F;
	private float field_75126_c;

	/** addStats: food and saturation, saturation capped by the food level */
	public void func_75122_a(int foodLevelIn, float foodSaturationModifier) {
		this.field_75127_a = Math.min(foodLevelIn + this.field_75127_a, 20);
		this.field_75125_b = Math.min(this.field_75125_b + (float) foodLevelIn * foodSaturationModifier * 2.0F, (float) this.field_75127_a);
	}

	/** consume: the food value of an item */
	public void func_221410_a(Item maybeFood, ItemStack stack) {
		if (maybeFood.func_219971_r()) {
			Food food = maybeFood.func_219967_s();
			this.func_75122_a(food.func_221466_a(), food.func_221469_b());
		}
	}

	/** getFoodLevel */
	public int func_75116_a() {
		return this.field_75127_a;
	}

	/** needFood: below 20 */
	public boolean func_75121_c() {
		return this.field_75127_a < 20;
	}

	/** addExhaustion, up to 40 */
	public void func_75113_a(float exhaustion) {
		this.field_75126_c = Math.min(this.field_75126_c + exhaustion, 40.0F);
	}

	/** setFoodLevel */
	public void func_75114_a(int foodLevelIn) {
		this.field_75127_a = foodLevelIn;
	}

	/** setFoodLevel, under the name that some of the mod's code uses */
	public void setFoodLevel(int foodLevelIn) {
		this.func_75114_a(foodLevelIn);
	}
}
