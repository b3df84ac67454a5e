// Stand-in for Minecraft 1.16.5: Vec3Argument, a position argument ("x y z", "~ ~ ~").
package net.minecraft.command.arguments;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.command.CommandSource;
import net.minecraft.util.math.vector.Vector3d;

public class Vec3Argument implements ArgumentType<ILocationArgument> {
	/** POS_INCOMPLETE */
	public static final SimpleCommandExceptionType field_197305_a = new SimpleCommandExceptionType(
			new LiteralMessage("Incomplete (expected 3 coordinates)"));
	/** POS_MIXED_TYPES (local coordinates are not kept by the stand-in) */
	public static final SimpleCommandExceptionType field_200149_b = new SimpleCommandExceptionType(
			new LiteralMessage("Cannot mix world & local coordinates (everything must either use ^ or not)"));

	private final boolean field_197304_c;

	public Vec3Argument(boolean centerIntegers) {
		this.field_197304_c = centerIntegers;
	}

	/** vec3 */
	public static Vec3Argument func_197301_a() {
		return new Vec3Argument(true);
	}

	/** vec3 */
	public static Vec3Argument func_197303_a(boolean centerIntegers) {
		return new Vec3Argument(centerIntegers);
	}

	/** getVec3 */
	public static Vector3d func_197300_a(CommandContext<CommandSource> context, String name) {
		return context.getArgument(name, ILocationArgument.class).func_197300_a(context.getSource());
	}

	/** getLocation */
	public static ILocationArgument func_200385_b(CommandContext<CommandSource> context, String name) {
		return context.getArgument(name, ILocationArgument.class);
	}

	@Override
	public ILocationArgument parse(StringReader reader) throws CommandSyntaxException {
		return LocationInput.func_200147_a(reader, this.field_197304_c);
	}
}
