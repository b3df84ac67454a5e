/*
 * Registers "ttigraas:silk", a plain material item in the misc tab that stacks to 64 with no
 * behavior of its own.
 */
package net.seldafen.ttigraas.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.itemgroup.MiscItemGroup;

/**
 * Spider silk, a forging table material.
 */
@TtigraasModElements.ModElement.Tag
public class SilkItem extends TtigraasModElements.ModElement {
	/**
	 * Forge fills this holder with the registered item after registration; it is null until then.
	 */
	@ObjectHolder("ttigraas:silk")
	public static final Item block = null;
	public SilkItem(TtigraasModElements instance) {
		super(instance, 2082);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(MiscItemGroup.tab).func_200917_a(64));
			setRegistryName("silk");
		}
	}
}
