// Stand-in for Minecraft 1.16.5: LocationInput, three world coordinates, each absolute or relative.
package net.minecraft.command.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.command.CommandSource;
import net.minecraft.util.math.vector.Vector3d;

/**
 * Gives only a position and a block position. Minecraft's LocationInput also gives a rotation and
 * whether each axis is relative, and it defines equals and hashCode, which this stub does not.
 */
public class LocationInput implements ILocationArgument {
	private final LocationPart field_197283_a;
	private final LocationPart field_197284_b;
	private final LocationPart field_197285_c;

	public LocationInput(LocationPart x, LocationPart y, LocationPart z) {
		this.field_197283_a = x;
		this.field_197284_b = y;
		this.field_197285_c = z;
	}

	@Override
	public Vector3d func_197300_a(CommandSource source) {
		Vector3d pos = source.func_197036_d();
		return new Vector3d(this.field_197283_a.func_197306_a(pos.field_72450_a), this.field_197284_b.func_197306_a(pos.field_72448_b),
				this.field_197285_c.func_197306_a(pos.field_72449_c));
	}

	/** parseInt: a block position */
	public static LocationInput func_200148_a(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		LocationPart x = LocationPart.func_197308_a(reader);
		if (reader.canRead() && reader.peek() == ' ') {
			reader.skip();
			LocationPart y = LocationPart.func_197308_a(reader);
			if (reader.canRead() && reader.peek() == ' ') {
				reader.skip();
				LocationPart z = LocationPart.func_197308_a(reader);
				return new LocationInput(x, y, z);
			}
		}
		reader.setCursor(start);
		throw Vec3Argument.field_197305_a.createWithContext(reader);
	}

	/** parseDouble: a position, whole x and z at the block's centre when centerIntegers is on */
	public static LocationInput func_200147_a(StringReader reader, boolean centerIntegers) throws CommandSyntaxException {
		int start = reader.getCursor();
		LocationPart x = LocationPart.func_197307_a(reader, centerIntegers);
		if (reader.canRead() && reader.peek() == ' ') {
			reader.skip();
			LocationPart y = LocationPart.func_197307_a(reader, false);
			if (reader.canRead() && reader.peek() == ' ') {
				reader.skip();
				LocationPart z = LocationPart.func_197307_a(reader, centerIntegers);
				return new LocationInput(x, y, z);
			}
		}
		reader.setCursor(start);
		throw Vec3Argument.field_197305_a.createWithContext(reader);
	}

	/** current: ~ ~ ~ */
	public static LocationInput func_200382_a() {
		return new LocationInput(new LocationPart(true, 0.0D), new LocationPart(true, 0.0D), new LocationPart(true, 0.0D));
	}
}
