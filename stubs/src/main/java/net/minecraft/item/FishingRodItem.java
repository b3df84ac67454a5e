// Stand-in for Minecraft 1.16.5: FishingRodItem, as far as the mod uses it.
package net.minecraft.item;

/**
 * Right-click passes here; the game's rod casts a bobber.
 */
public class FishingRodItem extends Item {
	public FishingRodItem(Item.Properties properties) {
		super(properties);
	}
}
