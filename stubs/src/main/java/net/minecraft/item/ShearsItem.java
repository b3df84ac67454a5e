// Stand-in for Minecraft 1.16.5: ShearsItem, as far as the mod uses it.
package net.minecraft.item;

/**
 * No shearing speed or drops, unlike vanilla.
 */
public class ShearsItem extends Item {
	public ShearsItem(Item.Properties properties) {
		super(properties);
	}
}
