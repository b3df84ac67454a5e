/*
 * Builds the "tabmisc" creative tab in initElements and exposes it through the static tab field,
 * so items can join it once this has run.
 */
package net.seldafen.ttigraas.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.item.DemonSteelItem;

@TtigraasModElements.ModElement.Tag
public class MiscItemGroup extends TtigraasModElements.ModElement {
	public MiscItemGroup(TtigraasModElements instance) {
		super(instance, 328);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabmisc") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// Client-only icon, built from DemonSteelItem's registered item; the search bar
				// below is turned off.
				return new ItemStack(DemonSteelItem.block);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
	public static ItemGroup tab;
}
