/*
 * Builds the "tabskills" creative tab in initElements and stores it in the static tab field, which
 * stays null until this runs, so items must read it afterwards.
 */
package net.seldafen.ttigraas.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.item.TeleportationItem;

@TtigraasModElements.ModElement.Tag
public class SkillsItemGroup extends TtigraasModElements.ModElement {
	public SkillsItemGroup(TtigraasModElements instance) {
		super(instance, 279);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabskills") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// Client-only icon taken from TeleportationItem's registered item.
				return new ItemStack(TeleportationItem.block);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
	public static ItemGroup tab;
}
