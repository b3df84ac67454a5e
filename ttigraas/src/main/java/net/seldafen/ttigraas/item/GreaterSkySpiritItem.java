/*
 * Registers one item in the misc tab that stacks to 64. initElements gives the shared item list a
 * supplier, and Forge fills the holder field with the item registered as greater_sky_spirit.
 */
package net.seldafen.ttigraas.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.itemgroup.MiscItemGroup;

/**
 * A greater sky spirit, placed in the magic steel golem's slots to give it its power.
 */
@TtigraasModElements.ModElement.Tag
public class GreaterSkySpiritItem extends TtigraasModElements.ModElement {
	/**
	 * Stays null until Forge injects the registered item.
	 */
	@ObjectHolder("ttigraas:greater_sky_spirit")
	public static final Item block = null;
	public GreaterSkySpiritItem(TtigraasModElements instance) {
		super(instance, 2092);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(MiscItemGroup.tab).func_200917_a(64));
			setRegistryName("greater_sky_spirit");
		}
	}
}
