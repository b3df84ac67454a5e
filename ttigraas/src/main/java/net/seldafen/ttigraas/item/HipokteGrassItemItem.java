/*
 * Registers a plain ingredient item stacking to 64 in the misc tab. The item object is built when
 * the queued supplier runs at registration, and the holder below is filled afterwards.
 */
package net.seldafen.ttigraas.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.itemgroup.MiscItemGroup;

/**
 * Picked hipokte grass: the ingredient that brews a tiny heal into a small heal.
 */
@TtigraasModElements.ModElement.Tag
public class HipokteGrassItemItem extends TtigraasModElements.ModElement {
	/**
	 * Null until Forge injects the item registered as hipokte_grass_item; the path must match the
	 * registry name.
	 */
	@ObjectHolder("ttigraas:hipokte_grass_item")
	public static final Item block = null;
	public HipokteGrassItemItem(TtigraasModElements instance) {
		super(instance, 2085);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(MiscItemGroup.tab).func_200917_a(64));
			setRegistryName("hipokte_grass_item");
		}
	}
}
