// Stand-in for Minecraft 1.16.5: StringTextComponent, as far as the mod uses it.
package net.minecraft.util.text;

public class StringTextComponent extends TextComponent {
	public static final ITextComponent field_240750_d_ = new StringTextComponent("");
	private final String field_150267_b;

	public StringTextComponent(String msg) {
		this.field_150267_b = msg;
	}

	@Override
	public String func_150261_e() {
		return this.field_150267_b;
	}

	@Override
	public StringTextComponent func_230531_f_() {
		return new StringTextComponent(this.field_150267_b);
	}

	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof StringTextComponent))
			return false;
		return this.field_150267_b.equals(((StringTextComponent) other).field_150267_b) && super.equals(other);
	}

	@Override
	public int hashCode() {
		return 31 * super.hashCode() + this.field_150267_b.hashCode();
	}
}
