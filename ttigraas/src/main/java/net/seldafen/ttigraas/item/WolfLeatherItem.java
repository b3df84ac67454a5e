/*
 * Registers the wolf_leather item. initElements queues a supplier of ItemCustom, and the static
 * field receives it by registry name.
 */
package net.seldafen.ttigraas.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.itemgroup.MiscItemGroup;

/**
 * Leather dropped by wolf-like mobs; it repairs the hard leather armor.
 */
@TtigraasModElements.ModElement.Tag
public class WolfLeatherItem extends TtigraasModElements.ModElement {
	/**
	 * Forge fills this with the item registered as ttigraas:wolf_leather. It is null before
	 * registration.
	 */
	@ObjectHolder("ttigraas:wolf_leather")
	public static final Item block = null;
	public WolfLeatherItem(TtigraasModElements instance) {
		super(instance, 2084);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// Unlike the skill items, this one is placed in MiscItemGroup.tab and passes 64.
			super(new Item.Properties().func_200916_a(MiscItemGroup.tab).func_200917_a(64));
			setRegistryName("wolf_leather");
		}
	}
}
