// Stand-in for Minecraft 1.16.5: BlockPosArgument, a block position argument ("x y z", "~ ~ ~").
package net.minecraft.command.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.command.CommandSource;
import net.minecraft.util.math.BlockPos;

public class BlockPosArgument implements ArgumentType<ILocationArgument> {
	/** blockPos */
	public static BlockPosArgument func_197276_a() {
		return new BlockPosArgument();
	}

	/** getBlockPos */
	public static BlockPos func_197274_b(CommandContext<CommandSource> context, String name) {
		return context.getArgument(name, ILocationArgument.class).func_197280_c(context.getSource());
	}

	@Override
	public ILocationArgument parse(StringReader reader) throws CommandSyntaxException {
		// Minecraft parses input that starts with '^' as local coordinates; here every input goes
		// to LocationInput.
		return LocationInput.func_200148_a(reader);
	}
}
