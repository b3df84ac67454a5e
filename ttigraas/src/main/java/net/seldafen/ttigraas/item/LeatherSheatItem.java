/*
 * Registers a crafting material stacking to 64 in the misc tab. The item is created by the queued
 * supplier during registration.
 */
package net.seldafen.ttigraas.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.itemgroup.MiscItemGroup;

/**
 * A leather sheath, a forging table material for the sheathed kodachi.
 */
@TtigraasModElements.ModElement.Tag
public class LeatherSheatItem extends TtigraasModElements.ModElement {
	/**
	 * Null until Forge injects the item registered as leather_sheat; the path must match the
	 * registry name.
	 */
	@ObjectHolder("ttigraas:leather_sheat")
	public static final Item block = null;
	public LeatherSheatItem(TtigraasModElements instance) {
		super(instance, 2077);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(MiscItemGroup.tab).func_200917_a(64));
			setRegistryName("leather_sheat");
		}
	}
}
