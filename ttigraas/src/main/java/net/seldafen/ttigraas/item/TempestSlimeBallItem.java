/*
 * Registers tempest_slime_ball as a plain misc-tab item stacking to 64; the instance is built
 * lazily by a supplier and reached later through a static field.
 */
package net.seldafen.ttigraas.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.itemgroup.MiscItemGroup;

/**
 * A slime ball soaked in a big heal, brewed or made by transmutation from hipokte grass.
 */
@TtigraasModElements.ModElement.Tag
public class TempestSlimeBallItem extends TtigraasModElements.ModElement {
	/**
	 * Forge fills this field with the registered item during registration; until then it is null.
	 */
	@ObjectHolder("ttigraas:tempest_slime_ball")
	public static final Item block = null;
	public TempestSlimeBallItem(TtigraasModElements instance) {
		super(instance, 2088);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(MiscItemGroup.tab).func_200917_a(64));
			setRegistryName("tempest_slime_ball");
		}
	}
}
