/*
 * Registers one item that has no behavior of its own. initElements adds a supplier, so the item is
 * built only when that supplier is called.
 */
package net.seldafen.ttigraas.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.itemgroup.SkillsItemGroup;

/**
 * A unique skill as an item: UniqueSkillItemProcedure turns it into its advancement and takes it
 * away.
 */
@TtigraasModElements.ModElement.Tag
public class TheChosenOneItem extends TtigraasModElements.ModElement {
	/**
	 * Forge fills this field with the registered item. It reads null until then.
	 */
	@ObjectHolder("ttigraas:the_chosen_one")
	public static final Item block = null;
	public TheChosenOneItem(TtigraasModElements instance) {
		super(instance, 2035);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(SkillsItemGroup.tab).func_200917_a(1));
			// Must match the holder path above, or the holder stays null.
			setRegistryName("the_chosen_one");
		}
	}
}
