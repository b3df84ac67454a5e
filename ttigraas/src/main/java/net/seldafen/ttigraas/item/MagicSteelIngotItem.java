/*
 * Registers a material item stacking to 64 in the misc tab. Every magic steel tool reads this
 * element's holder to build its repair ingredient.
 */
package net.seldafen.ttigraas.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.itemgroup.MiscItemGroup;

/**
 * An ingot of magic steel, the base material of the reinforced anvil and forging table recipes.
 */
@TtigraasModElements.ModElement.Tag
public class MagicSteelIngotItem extends TtigraasModElements.ModElement {
	/**
	 * Null until Forge injects the item registered as magic_steel_ingot. The tools' repair
	 * ingredients read it, so it must be filled before repairs are checked.
	 */
	@ObjectHolder("ttigraas:magic_steel_ingot")
	public static final Item block = null;
	public MagicSteelIngotItem(TtigraasModElements instance) {
		super(instance, 2078);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(MiscItemGroup.tab).func_200917_a(64));
			setRegistryName("magic_steel_ingot");
		}
	}
}
