// Stand-in for Minecraft 1.16.5: IFormattableTextComponent, as far as the mod uses it.
package net.minecraft.util.text;

public interface IFormattableTextComponent extends ITextComponent {
	/** setStyle */
	IFormattableTextComponent func_230530_a_(Style style);

	/** appendString */
	default IFormattableTextComponent func_240702_b_(String string) {
		return this.func_230529_a_(new StringTextComponent(string));
	}

	/** append */
	IFormattableTextComponent func_230529_a_(ITextComponent sibling);

	/** mergeStyle with one formatting */
	default IFormattableTextComponent func_240699_a_(TextFormatting format) {
		return this.func_230530_a_(this.func_150256_b().func_240712_a_(format));
	}
}
