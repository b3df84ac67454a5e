// Stand-in for Minecraft 1.16.5: ShieldItem, as far as the mod uses it.
package net.minecraft.item;

/**
 * No use override here; vanilla's shield starts blocking when used.
 */
public class ShieldItem extends Item {
	public ShieldItem(Item.Properties properties) {
		super(properties);
	}

	@Override
	public UseAction func_77661_b(ItemStack stack) {
		return UseAction.BLOCK;
	}

	@Override
	public int func_77626_a(ItemStack stack) {
		return 72000;
	}
}
