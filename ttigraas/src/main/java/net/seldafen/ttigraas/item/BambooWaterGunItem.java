/*
 * Registers the bamboo_water_gun item by adding a supplier to elements.items, which defers
 * building it until the supplier is called.
 */
package net.seldafen.ttigraas.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.itemgroup.WeaponsandArmorsItemGroup;

/**
 * A bamboo water gun made at the forging table.
 */
@TtigraasModElements.ModElement.Tag
public class BambooWaterGunItem extends TtigraasModElements.ModElement {
	@ObjectHolder("ttigraas:bamboo_water_gun")
	public static final Item block = null;
	public BambooWaterGunItem(TtigraasModElements instance) {
		super(instance, 2097);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	/**
	 * A plain Item with no behaviour overridden; its registry name must match the holder on the
	 * block field.
	 */
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(WeaponsandArmorsItemGroup.tab).func_200917_a(1));
			setRegistryName("bamboo_water_gun");
		}
	}
}
