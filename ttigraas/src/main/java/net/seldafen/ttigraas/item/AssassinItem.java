/*
 * Registers the assassin skill item by adding a supplier to elements.items; Forge injects the
 * built item into the static holder field.
 */
package net.seldafen.ttigraas.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.itemgroup.SkillsWebItemGroup;

/**
 * A skill item shown as the icon of the creative items tab; nothing converts it.
 */
@TtigraasModElements.ModElement.Tag
public class AssassinItem extends TtigraasModElements.ModElement {
	/**
	 * The holder name must equal ttigraas plus the registry name set below, or the field stays
	 * null.
	 */
	@ObjectHolder("ttigraas:assassin")
	public static final Item block = null;
	public AssassinItem(TtigraasModElements instance) {
		super(instance, 2073);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(SkillsWebItemGroup.tab).func_200917_a(1));
			setRegistryName("assassin");
		}
	}
}
