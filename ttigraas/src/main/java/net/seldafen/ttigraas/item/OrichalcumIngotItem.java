/*
 * Registers the orichalcum ingot, a plain material item stackable to 64, in the misc creative tab.
 */
package net.seldafen.ttigraas.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.itemgroup.MiscItemGroup;

/**
 * An ingot made at the reinforced anvil from demon steel.
 */
@TtigraasModElements.ModElement.Tag
public class OrichalcumIngotItem extends TtigraasModElements.ModElement {
	/**
	 * Holds the registered item once Forge fills it; null before registration.
	 */
	@ObjectHolder("ttigraas:orichalcum_ingot")
	public static final Item block = null;
	public OrichalcumIngotItem(TtigraasModElements instance) {
		super(instance, 2080);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(MiscItemGroup.tab).func_200917_a(64));
			// Must match the holder path orichalcum_ingot, or the holder stays null.
			setRegistryName("orichalcum_ingot");
		}
	}
}
