// Stand-in for Minecraft 1.16.5: ITextComponent, as far as the mod uses it.
package net.minecraft.util.text;

import java.util.List;

import com.mojang.brigadier.Message;

/** A piece of chat text: its own text, a style and the components appended to it. */
public interface ITextComponent extends Message {
	/** getStyle */
	Style func_150256_b();

	/** getUnformattedComponentText: the text of this component alone */
	String func_150261_e();

	/** getSiblings */
	List<ITextComponent> func_150253_a();

	/** copyRaw: this component without its siblings */
	IFormattableTextComponent func_230531_f_();

	/** deepCopy */
	IFormattableTextComponent func_230532_e_();

	/** The whole text: this component's text followed by that of each sibling. */
	@Override
	default String getString() {
		StringBuilder sb = new StringBuilder(this.func_150261_e());
		for (ITextComponent sibling : this.func_150253_a())
			sb.append(sibling.getString());
		return sb.toString();
	}
}
