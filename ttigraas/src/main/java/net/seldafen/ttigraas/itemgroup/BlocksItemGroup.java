/*
 * Builds the "tabblocks" creative tab in initElements and publishes it through the static tab
 * field, which item constructors read, so this must run before they are built.
 */
package net.seldafen.ttigraas.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.block.DemonBlockBlock;

@TtigraasModElements.ModElement.Tag
public class BlocksItemGroup extends TtigraasModElements.ModElement {
	public BlocksItemGroup(TtigraasModElements instance) {
		super(instance, 321);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabblocks") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// Built only on the client, using DemonBlockBlock's registered block as the tab's
				// icon.
				return new ItemStack(DemonBlockBlock.block);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
	public static ItemGroup tab;
}
