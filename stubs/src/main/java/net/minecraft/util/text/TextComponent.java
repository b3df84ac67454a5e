// Stand-in for Minecraft 1.16.5: TextComponent, as far as the mod uses it.
package net.minecraft.util.text;

import java.util.ArrayList;
import java.util.List;

public abstract class TextComponent implements IFormattableTextComponent {
	protected final List<ITextComponent> field_150264_a = new ArrayList<>();
	private Style field_150260_b = Style.field_240709_b_;

	@Override
	public IFormattableTextComponent func_230529_a_(ITextComponent sibling) {
		this.field_150264_a.add(sibling);
		return this;
	}

	@Override
	public String func_150261_e() {
		return "";
	}

	@Override
	public List<ITextComponent> func_150253_a() {
		return this.field_150264_a;
	}

	@Override
	public IFormattableTextComponent func_230530_a_(Style style) {
		this.field_150260_b = style;
		return this;
	}

	@Override
	public Style func_150256_b() {
		return this.field_150260_b;
	}

	@Override
	public abstract TextComponent func_230531_f_();

	@Override
	public final IFormattableTextComponent func_230532_e_() {
		TextComponent copy = this.func_230531_f_();
		for (ITextComponent sibling : this.field_150264_a)
			copy.field_150264_a.add(sibling.func_230532_e_());
		copy.func_230530_a_(this.field_150260_b);
		return copy;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof TextComponent))
			return false;
		TextComponent t = (TextComponent) other;
		return this.field_150264_a.equals(t.field_150264_a) && this.field_150260_b.equals(t.field_150260_b);
	}

	@Override
	public int hashCode() {
		return 31 * this.field_150260_b.hashCode() + this.field_150264_a.hashCode();
	}

	/**
	 * Minecraft's TextComponent prints its style and siblings here; this stub gives the plain text
	 * instead.
	 */
	@Override
	public String toString() {
		return this.getString();
	}
}
