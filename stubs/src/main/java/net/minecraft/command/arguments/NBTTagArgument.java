// Stand-in for Minecraft 1.16.5: NBTTagArgument, one NBT value in SNBT text ({a:1,b:"x"}, [1,2], 5b, 1.5d, text).
package net.minecraft.command.arguments;

import java.util.regex.Pattern;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.nbt.ByteNBT;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.DoubleNBT;
import net.minecraft.nbt.FloatNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.nbt.IntArrayNBT;
import net.minecraft.nbt.IntNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.nbt.LongNBT;
import net.minecraft.nbt.ShortNBT;
import net.minecraft.nbt.StringNBT;

public class NBTTagArgument implements ArgumentType<INBT> {
	private static final SimpleCommandExceptionType EXPECTED_KEY = new SimpleCommandExceptionType(new LiteralMessage("Expected key"));
	private static final SimpleCommandExceptionType EXPECTED_VALUE = new SimpleCommandExceptionType(new LiteralMessage("Expected value"));
	private static final DynamicCommandExceptionType INVALID_ARRAY = new DynamicCommandExceptionType(
			type -> new LiteralMessage("Invalid array type '" + type + "'"));
	private static final Pattern DOUBLE_NOSUFFIX = Pattern.compile("[-+]?(?:[0-9]+[.]|[0-9]*[.][0-9]+)(?:e[-+]?[0-9]+)?", Pattern.CASE_INSENSITIVE);
	private static final Pattern DOUBLE = Pattern.compile("[-+]?(?:[0-9]+[.]?|[0-9]*[.][0-9]+)(?:e[-+]?[0-9]+)?d", Pattern.CASE_INSENSITIVE);
	private static final Pattern FLOAT = Pattern.compile("[-+]?(?:[0-9]+[.]?|[0-9]*[.][0-9]+)(?:e[-+]?[0-9]+)?f", Pattern.CASE_INSENSITIVE);
	private static final Pattern BYTE = Pattern.compile("[-+]?(?:0|[1-9][0-9]*)b", Pattern.CASE_INSENSITIVE);
	private static final Pattern LONG = Pattern.compile("[-+]?(?:0|[1-9][0-9]*)l", Pattern.CASE_INSENSITIVE);
	private static final Pattern SHORT = Pattern.compile("[-+]?(?:0|[1-9][0-9]*)s", Pattern.CASE_INSENSITIVE);
	private static final Pattern INT = Pattern.compile("[-+]?(?:0|[1-9][0-9]*)");

	/** nbt */
	public static NBTTagArgument func_197131_a() {
		return new NBTTagArgument();
	}

	/** getNBT */
	public static INBT func_197132_a(CommandContext<?> context, String name) {
		return context.getArgument(name, INBT.class);
	}

	@Override
	public INBT parse(StringReader reader) throws CommandSyntaxException {
		return readValue(reader);
	}

	/** Reads one SNBT value. */
	public static INBT readValue(StringReader reader) throws CommandSyntaxException {
		reader.skipWhitespace();
		if (!reader.canRead()) {
			throw EXPECTED_VALUE.createWithContext(reader);
		}
		char c = reader.peek();
		if (c == '{') {
			return readCompound(reader);
		} else if (c == '[') {
			return readList(reader);
		}
		if (StringReader.isQuotedStringStart(c)) {
			return StringNBT.func_229705_a_(reader.readQuotedString());
		}
		int start = reader.getCursor();
		String s = reader.readUnquotedString();
		if (s.isEmpty()) {
			reader.setCursor(start);
			throw EXPECTED_VALUE.createWithContext(reader);
		}
		return typeValue(s);
	}

	/** Reads one SNBT compound. */
	public static CompoundNBT readCompound(StringReader reader) throws CommandSyntaxException {
		reader.skipWhitespace();
		reader.expect('{');
		CompoundNBT compound = new CompoundNBT();
		reader.skipWhitespace();
		while (reader.canRead() && reader.peek() != '}') {
			int start = reader.getCursor();
			reader.skipWhitespace();
			String key = reader.canRead() && StringReader.isQuotedStringStart(reader.peek()) ? reader.readQuotedString() : reader.readUnquotedString();
			if (key.isEmpty()) {
				reader.setCursor(start);
				throw EXPECTED_KEY.createWithContext(reader);
			}
			reader.skipWhitespace();
			reader.expect(':');
			compound.func_218657_a(key, readValue(reader));
			reader.skipWhitespace();
			if (!reader.canRead() || reader.peek() != ',') {
				break;
			}
			reader.skip();
			reader.skipWhitespace();
		}
		reader.skipWhitespace();
		reader.expect('}');
		return compound;
	}

	private static INBT readList(StringReader reader) throws CommandSyntaxException {
		reader.expect('[');
		reader.skipWhitespace();
		// Typed arrays [B;..], [I;..], [L;..]: [I;..] is an IntArrayNBT (as UUIDs are kept); the others stay lists of that number type.
		char arrayType = 0;
		if (reader.canRead(3) && !StringReader.isQuotedStringStart(reader.peek(1)) && reader.peek(1) == ';') {
			arrayType = reader.read();
			reader.skip();
			reader.skipWhitespace();
			if (arrayType != 'B' && arrayType != 'I' && arrayType != 'L') {
				reader.setCursor(reader.getCursor() - 2);
				throw INVALID_ARRAY.createWithContext(reader, String.valueOf(arrayType));
			}
		}
		ListNBT list = new ListNBT();
		while (reader.canRead() && reader.peek() != ']') {
			int start = reader.getCursor();
			INBT value = readValue(reader);
			if (arrayType == 'B') {
				// Any numeric element is narrowed to the array's element type here, so [B;1,2] is
				// accepted. Minecraft instead rejects an element whose tag type differs from the
				// array's, such as a plain int in a byte array. A non-number element fails with
				// "Expected value" here, not with Minecraft's mixed-array error.
				value = ByteNBT.func_229671_a_((byte) asLong(value, reader, start));
			} else if (arrayType == 'I') {
				value = IntNBT.func_229692_a_((int) asLong(value, reader, start));
			} else if (arrayType == 'L') {
				value = LongNBT.func_229698_a_(asLong(value, reader, start));
			}
			if (!list.add(value)) {
				reader.setCursor(start);
				// This message is fixed text. Minecraft's message names both the rejected tag's
				// type and the list's type.
				throw new SimpleCommandExceptionType(new LiteralMessage("Can't insert that into a list of another type")).createWithContext(reader);
			}
			reader.skipWhitespace();
			if (!reader.canRead() || reader.peek() != ',') {
				break;
			}
			reader.skip();
			reader.skipWhitespace();
		}
		reader.expect(']');
		if (arrayType == 'I') {
			int[] ints = new int[list.size()];
			for (int i = 0; i < ints.length; ++i)
				ints[i] = ((IntNBT) list.get(i)).func_150287_d();
			return new IntArrayNBT(ints);
		}
		return list;
	}

	private static long asLong(INBT value, StringReader reader, int start) throws CommandSyntaxException {
		if (value instanceof net.minecraft.nbt.NumberNBT) {
			return ((net.minecraft.nbt.NumberNBT) value).func_150291_c();
		}
		reader.setCursor(start);
		throw EXPECTED_VALUE.createWithContext(reader);
	}

	private static INBT typeValue(String s) {
		try {
			if (FLOAT.matcher(s).matches()) {
				return FloatNBT.func_229689_a_(Float.parseFloat(s.substring(0, s.length() - 1)));
			}
			if (BYTE.matcher(s).matches()) {
				return ByteNBT.func_229671_a_(Byte.parseByte(s.substring(0, s.length() - 1)));
			}
			if (LONG.matcher(s).matches()) {
				return LongNBT.func_229698_a_(Long.parseLong(s.substring(0, s.length() - 1)));
			}
			if (SHORT.matcher(s).matches()) {
				return ShortNBT.func_229701_a_(Short.parseShort(s.substring(0, s.length() - 1)));
			}
			if (INT.matcher(s).matches()) {
				return IntNBT.func_229692_a_(Integer.parseInt(s));
			}
			if (DOUBLE.matcher(s).matches()) {
				return DoubleNBT.func_229684_a_(Double.parseDouble(s.substring(0, s.length() - 1)));
			}
			if (DOUBLE_NOSUFFIX.matcher(s).matches()) {
				return DoubleNBT.func_229684_a_(Double.parseDouble(s));
			}
			if ("true".equalsIgnoreCase(s)) {
				return ByteNBT.func_229672_a_(true);
			}
			if ("false".equalsIgnoreCase(s)) {
				return ByteNBT.func_229672_a_(false);
			}
		} catch (NumberFormatException e) {
			// Out of range for its type: kept as text, as the game does.
		}
		return StringNBT.func_229705_a_(s);
	}
}
