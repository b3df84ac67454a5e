/*
 * Registers the armorsaurus_scale material item through a supplier on elements.items; the
 * Armorsaurus armor material builds its ingredient from the filled field.
 */
package net.seldafen.ttigraas.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.itemgroup.MiscItemGroup;

/**
 * A crafting material dropped by the Armorsaurus; the forging table turns it into scale mail.
 */
@TtigraasModElements.ModElement.Tag
public class ArmorsaurusScaleItem extends TtigraasModElements.ModElement {
	/**
	 * ArmorsaurusArmorItem reads this field, so a registry name that no longer matches this holder
	 * leaves it null there too.
	 */
	@ObjectHolder("ttigraas:armorsaurus_scale")
	public static final Item block = null;
	public ArmorsaurusScaleItem(TtigraasModElements instance) {
		super(instance, 2074);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(MiscItemGroup.tab).func_200917_a(64));
			setRegistryName("armorsaurus_scale");
		}
	}
}
