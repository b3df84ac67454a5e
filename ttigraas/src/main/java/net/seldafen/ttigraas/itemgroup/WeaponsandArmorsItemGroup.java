/*
 * Builds the "tabweaponsand_armors" creative tab in initElements and stores it in the static tab
 * field, which items read on construction, so this must run before them.
 */
package net.seldafen.ttigraas.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.item.AntiDemonMaskItem;

@TtigraasModElements.ModElement.Tag
public class WeaponsandArmorsItemGroup extends TtigraasModElements.ModElement {
	public WeaponsandArmorsItemGroup(TtigraasModElements instance) {
		super(instance, 320);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabweaponsand_armors") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// Uses the helmet field of AntiDemonMaskItem as the client-only icon.
				return new ItemStack(AntiDemonMaskItem.helmet);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
	public static ItemGroup tab;
}
