package net.seldafen.ttigraas.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.itemgroup.MiscItemGroup;

/**
 * A metal made at the reinforced anvil from magic steel; it repairs the anti-demon mask and the
 * dead end rainbow.
 */
@TtigraasModElements.ModElement.Tag
public class DemonSteelItem extends TtigraasModElements.ModElement {
	/**
	 * Forge fills this field with the registered item after registration, so it stays null before
	 * then and must not be read while items are being built.
	 */
	@ObjectHolder("ttigraas:demon_steel")
	public static final Item block = null;
	public DemonSteelItem(TtigraasModElements instance) {
		super(instance, 2076);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// As a crafting and repair material it stacks to 64, unlike the single skill items.
			super(new Item.Properties().func_200916_a(MiscItemGroup.tab).func_200917_a(64));
			setRegistryName("demon_steel");
		}
	}
}
