// Stand-in for Minecraft 1.16.5: EffectType, as far as the mod uses it.
package net.minecraft.potion;

import net.minecraft.util.text.TextFormatting;

public enum EffectType {
	BENEFICIAL(TextFormatting.BLUE),
	HARMFUL(TextFormatting.RED),
	NEUTRAL(TextFormatting.BLUE);

	private final TextFormatting field_220307_d;

	private EffectType(TextFormatting color) {
		this.field_220307_d = color;
	}

	/** getColor */
	public TextFormatting func_220306_a() {
		return this.field_220307_d;
	}
}
