/*
 * Builds the "tabfoodand_potion" creative tab in initElements and stores it in the static tab
 * field, which ToroSushiItem's item constructor reads when placing itself in this group.
 */
package net.seldafen.ttigraas.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.item.BigHealItem;

@TtigraasModElements.ModElement.Tag
public class FoodandPotionItemGroup extends TtigraasModElements.ModElement {
	public FoodandPotionItemGroup(TtigraasModElements instance) {
		super(instance, 405);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabfoodand_potion") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// Client-only icon, taken from BigHealItem's registered item when the tab is
				// drawn.
				return new ItemStack(BigHealItem.block);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
	public static ItemGroup tab;
}
