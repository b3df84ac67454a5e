/*
 * Registers the bat_wing material item through a supplier on elements.items, and Forge then fills
 * the static holder with it.
 */
package net.seldafen.ttigraas.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.itemgroup.MiscItemGroup;

/**
 * A crafting material used by the forging table for the winged boots.
 */
@TtigraasModElements.ModElement.Tag
public class BatWingItem extends TtigraasModElements.ModElement {
	/**
	 * Must stay equal to ttigraas plus the registry name given below, or the field is left null.
	 */
	@ObjectHolder("ttigraas:bat_wing")
	public static final Item block = null;
	public BatWingItem(TtigraasModElements instance) {
		super(instance, 2075);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(MiscItemGroup.tab).func_200917_a(64));
			setRegistryName("bat_wing");
		}
	}
}
