// Stand-in for Minecraft 1.16.5: TextFormatting, as far as the mod uses it.
package net.minecraft.util.text;

public enum TextFormatting {
	BLACK('0', false), DARK_BLUE('1', false), DARK_GREEN('2', false), DARK_AQUA('3', false), DARK_RED('4', false), DARK_PURPLE('5', false),
	GOLD('6', false), GRAY('7', false), DARK_GRAY('8', false), BLUE('9', false), GREEN('a', false), AQUA('b', false), RED('c', false),
	LIGHT_PURPLE('d', false), YELLOW('e', false), WHITE('f', false), OBFUSCATED('k', true), BOLD('l', true), STRIKETHROUGH('m', true),
	UNDERLINE('n', true), ITALIC('o', true), RESET('r', false);

	private final char field_96329_z;
	private final boolean field_96303_A;

	TextFormatting(char formattingCode, boolean fancyStyling) {
		this.field_96329_z = formattingCode;
		this.field_96303_A = fancyStyling;
	}

	/** isColor */
	public boolean func_96302_c() {
		return !this.field_96303_A && this != RESET;
	}

	@Override
	public String toString() {
		return "\u00a7" + this.field_96329_z;
	}
}
