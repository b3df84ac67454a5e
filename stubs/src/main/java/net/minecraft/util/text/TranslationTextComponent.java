// Stand-in for Minecraft 1.16.5: TranslationTextComponent, as far as the mod uses it.
package net.minecraft.util.text;

import java.util.Arrays;

/**
 * Text given by a translation key and its arguments. There is no language table in the stand-in,
 * so the text is the key followed by its arguments.
 */
public class TranslationTextComponent extends TextComponent {
	private final String field_150276_d;
	private final Object[] field_150277_e;

	public TranslationTextComponent(String translationKey) {
		this(translationKey, new Object[0]);
	}

	public TranslationTextComponent(String translationKey, Object... args) {
		this.field_150276_d = translationKey;
		this.field_150277_e = args;
	}

	@Override
	public String func_150261_e() {
		if (this.field_150277_e.length == 0)
			return this.field_150276_d;
		StringBuilder sb = new StringBuilder(this.field_150276_d);
		for (Object arg : this.field_150277_e)
			sb.append(' ').append(arg instanceof ITextComponent ? ((ITextComponent) arg).getString() : String.valueOf(arg));
		return sb.toString();
	}

	@Override
	public TranslationTextComponent func_230531_f_() {
		return new TranslationTextComponent(this.field_150276_d, this.field_150277_e.clone());
	}

	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof TranslationTextComponent))
			return false;
		TranslationTextComponent t = (TranslationTextComponent) other;
		return this.field_150276_d.equals(t.field_150276_d) && Arrays.equals(this.field_150277_e, t.field_150277_e) && super.equals(other);
	}

	@Override
	public int hashCode() {
		return 31 * (31 * super.hashCode() + this.field_150276_d.hashCode()) + Arrays.hashCode(this.field_150277_e);
	}
}
