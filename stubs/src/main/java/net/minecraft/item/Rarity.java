// Stand-in for Minecraft 1.16.5: Rarity, as far as the mod uses it.
package net.minecraft.item;

import net.minecraft.util.text.TextFormatting;

public enum Rarity {
	COMMON(TextFormatting.WHITE),
	UNCOMMON(TextFormatting.YELLOW),
	RARE(TextFormatting.AQUA),
	EPIC(TextFormatting.LIGHT_PURPLE);

	/** color */
	public final TextFormatting field_77937_e;

	private Rarity(TextFormatting color) {
		this.field_77937_e = color;
	}
}
