// Stand-in for Minecraft 1.16.5: LocationPart, one coordinate of a position argument, absolute or relative (~).
package net.minecraft.command.arguments;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

/**
 * Minecraft's LocationPart defines equals and hashCode. This stub does not, so two equal parts
 * compare only by identity.
 */
public class LocationPart {
	/** EXPECTED_DOUBLE */
	public static final SimpleCommandExceptionType field_197311_a = new SimpleCommandExceptionType(new LiteralMessage("Expected a coordinate"));
	/** EXPECTED_INT */
	public static final SimpleCommandExceptionType field_197312_b = new SimpleCommandExceptionType(new LiteralMessage("Expected a block position"));

	private final boolean field_197313_c;
	private final double field_197314_d;

	public LocationPart(boolean relativeIn, double valueIn) {
		this.field_197313_c = relativeIn;
		this.field_197314_d = valueIn;
	}

	/** get: the coordinate, against the source's own when relative */
	public double func_197306_a(double coord) {
		return this.field_197313_c ? this.field_197314_d + coord : this.field_197314_d;
	}

	/** isRelative */
	public boolean func_197310_a() {
		return this.field_197313_c;
	}

	/** parseDouble: a whole number gets the block's centre when centerIntegers is on */
	public static LocationPart func_197307_a(StringReader reader, boolean centerIntegers) throws CommandSyntaxException {
		if (reader.canRead() && reader.peek() == '^') {
			throw Vec3Argument.field_200149_b.createWithContext(reader);
		} else if (!reader.canRead()) {
			throw field_197311_a.createWithContext(reader);
		}
		boolean relative = isRelative(reader);
		int start = reader.getCursor();
		double value = reader.canRead() && reader.peek() != ' ' ? reader.readDouble() : 0.0D;
		String text = reader.getString().substring(start, reader.getCursor());
		if (relative && text.isEmpty()) {
			return new LocationPart(true, 0.0D);
		}
		if (!text.contains(".") && !relative && centerIntegers) {
			value += 0.5D;
		}
		return new LocationPart(relative, value);
	}

	/** parseInt */
	public static LocationPart func_197308_a(StringReader reader) throws CommandSyntaxException {
		if (reader.canRead() && reader.peek() == '^') {
			throw Vec3Argument.field_200149_b.createWithContext(reader);
		} else if (!reader.canRead()) {
			throw field_197312_b.createWithContext(reader);
		}
		boolean relative = isRelative(reader);
		double value;
		if (reader.canRead() && reader.peek() != ' ') {
			value = relative ? reader.readDouble() : (double) reader.readInt();
		} else {
			value = 0.0D;
		}
		return new LocationPart(relative, value);
	}

	private static boolean isRelative(StringReader reader) {
		if (reader.peek() == '~') {
			reader.skip();
			return true;
		}
		return false;
	}
}
