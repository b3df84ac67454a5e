package net.seldafen.ttigraas.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.itemgroup.WeaponsandArmorsItemGroup;

/**
 * Armor for a tamed orc's armor slot; the orc reads it from its inventory, it is not worn by players.
 */
@TtigraasModElements.ModElement.Tag
public class IronOrcArmorItem extends TtigraasModElements.ModElement {
	/**
	 * Filled by Forge only after registration. A registry name below that differs from
	 * "iron_orc_armor" would leave it null for good.
	 */
	@ObjectHolder("ttigraas:iron_orc_armor")
	public static final Item block = null;
	public IronOrcArmorItem(TtigraasModElements instance) {
		super(instance, 2096);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(WeaponsandArmorsItemGroup.tab).func_200917_a(1));
			setRegistryName("iron_orc_armor");
		}
	}
}
