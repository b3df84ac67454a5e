/*
 * Registers "ttigraas:raw_magic_steel", a plain material item in the misc tab that stacks to 64
 * and has no behavior of its own.
 */
package net.seldafen.ttigraas.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.itemgroup.MiscItemGroup;

/**
 * Unrefined magic steel, given by transmutation and used by the forging table.
 */
@TtigraasModElements.ModElement.Tag
public class RawMagicSteelItem extends TtigraasModElements.ModElement {
	/**
	 * Forge injects the registered item here once registration runs; it stays null until then.
	 */
	@ObjectHolder("ttigraas:raw_magic_steel")
	public static final Item block = null;
	public RawMagicSteelItem(TtigraasModElements instance) {
		super(instance, 2081);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// Unlike the skill items, this one stacks to 64.
			super(new Item.Properties().func_200916_a(MiscItemGroup.tab).func_200917_a(64));
			setRegistryName("raw_magic_steel");
		}
	}
}
