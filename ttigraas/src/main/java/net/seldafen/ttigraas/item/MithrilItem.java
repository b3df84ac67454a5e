package net.seldafen.ttigraas.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.itemgroup.MiscItemGroup;

/**
 * A metal made at the reinforced anvil from demon steel and a silver block.
 */
@TtigraasModElements.ModElement.Tag
public class MithrilItem extends TtigraasModElements.ModElement {
	/**
	 * Filled only when the holder path matches the registry name set below; until registration it
	 * reads null, so readers must wait, as the tool tiers do by reading it inside their repair
	 * methods.
	 */
	@ObjectHolder("ttigraas:mithril")
	public static final Item block = null;
	public MithrilItem(TtigraasModElements instance) {
		super(instance, 2079);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// A normal stack of 64, unlike the single-item skills.
			super(new Item.Properties().func_200916_a(MiscItemGroup.tab).func_200917_a(64));
			setRegistryName("mithril");
		}
	}
}
