/*
 * Builds a creative tab labelled "tabcreative_items" in initElements and stores it in the static
 * tab field, which is null until then and is read by items that join this group.
 */
package net.seldafen.ttigraas.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.item.AssassinItem;

@TtigraasModElements.ModElement.Tag
public class SkillsWebItemGroup extends TtigraasModElements.ModElement {
	public SkillsWebItemGroup(TtigraasModElements instance) {
		super(instance, 283);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabcreative_items") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// Client-only icon taken from AssassinItem's registered item.
				return new ItemStack(AssassinItem.block);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
	public static ItemGroup tab;
}
