/*
 * Registers a one-per-stack skill item under the name investigator. The item is created when the
 * queued supplier runs at registration.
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
public class InvestigatorItem extends TtigraasModElements.ModElement {
	/**
	 * Null until Forge injects the registered item after registration; the path here and the
	 * registry name in the item constructor must stay equal.
	 */
	@ObjectHolder("ttigraas:investigator")
	public static final Item block = null;
	public InvestigatorItem(TtigraasModElements instance) {
		super(instance, 2013);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(SkillsItemGroup.tab).func_200917_a(1));
			setRegistryName("investigator");
		}
	}
}
