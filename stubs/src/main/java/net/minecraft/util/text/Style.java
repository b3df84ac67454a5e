// Stand-in for Minecraft 1.16.5: Style, as far as the mod uses it.
package net.minecraft.util.text;

import java.util.EnumSet;
import java.util.Set;

import javax.annotation.Nullable;

/** The look of a text: a colour and the fancy formattings set on it. Immutable. */
public class Style {
	public static final Style field_240709_b_ = new Style(null, EnumSet.noneOf(TextFormatting.class));
	@Nullable
	private final TextFormatting color;
	private final Set<TextFormatting> formats;

	private Style(@Nullable TextFormatting color, Set<TextFormatting> formats) {
		this.color = color;
		this.formats = formats;
	}

	/** applyFormatting: a colour replaces the colour, a fancy formatting is added, RESET clears all */
	public Style func_240712_a_(TextFormatting format) {
		if (format == TextFormatting.RESET)
			return field_240709_b_;
		if (format.func_96302_c())
			return new Style(format, this.formats);
		EnumSet<TextFormatting> set = this.formats.isEmpty() ? EnumSet.noneOf(TextFormatting.class) : EnumSet.copyOf(this.formats);
		set.add(format);
		return new Style(this.color, set);
	}

	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof Style))
			return false;
		Style s = (Style) other;
		return this.color == s.color && this.formats.equals(s.formats);
	}

	@Override
	public int hashCode() {
		return 31 * (this.color == null ? 0 : this.color.hashCode()) + this.formats.hashCode();
	}
}
