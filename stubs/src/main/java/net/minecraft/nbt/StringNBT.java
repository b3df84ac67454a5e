// Stand-in for Minecraft 1.16.5: StringNBT, as far as the mod uses it.
package net.minecraft.nbt;

import java.util.Objects;

public class StringNBT implements INBT {
	private final String data;

	private StringNBT(String data) {
		Objects.requireNonNull(data, "Null string not allowed");
		this.data = data;
	}

	/** valueOf */
	public static StringNBT func_229705_a_(String data) {
		return new StringNBT(data);
	}

	@Override
	public byte func_74732_a() {
		return 8;
	}

	@Override
	public StringNBT func_74737_b() {
		return this;
	}

	@Override
	public String func_150285_a_() {
		return this.data;
	}

	@Override
	public boolean equals(Object other) {
		return this == other || other instanceof StringNBT && this.data.equals(((StringNBT) other).data);
	}

	@Override
	public int hashCode() {
		return this.data.hashCode();
	}

	@Override
	public String toString() {
		return func_197654_a(this.data);
	}

	/** quoteAndEscape */
	public static String func_197654_a(String name) {
		// Always uses double quotes, so say "hi" becomes "say \"hi\"". The game switches to single
		// quotes when a double quote comes first and gives 'say "hi"'.
		StringBuilder sb = new StringBuilder("\"");
		for (int i = 0; i < name.length(); ++i) {
			char c = name.charAt(i);
			if (c == '\\' || c == '"')
				sb.append('\\');
			sb.append(c);
		}
		return sb.append('"').toString();
	}
}
