package net.seldafen.ttigraas.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.itemgroup.MiscItemGroup;

/**
 * The herb of the hipokte flytrap: the ingredient that brews a tiny heal into the energy drink.
 */
@TtigraasModElements.ModElement.Tag
public class HipokteFlytrapHerbItem extends TtigraasModElements.ModElement {
	/**
	 * Null until Forge injects the registered item. The full name "ttigraas:hipokte_flytrap_herb"
	 * must match the mod id plus the name set below.
	 */
	@ObjectHolder("ttigraas:hipokte_flytrap_herb")
	public static final Item block = null;
	public HipokteFlytrapHerbItem(TtigraasModElements instance) {
		super(instance, 2086);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(MiscItemGroup.tab).func_200917_a(64));
			setRegistryName("hipokte_flytrap_herb");
		}
	}
}
