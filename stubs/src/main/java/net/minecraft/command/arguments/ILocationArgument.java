// Stand-in for Minecraft 1.16.5: ILocationArgument, a parsed position that resolves against a command source.
package net.minecraft.command.arguments;

import net.minecraft.command.CommandSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;

public interface ILocationArgument {
	/** getPosition */
	Vector3d func_197300_a(CommandSource source);

	/** getBlockPos */
	default BlockPos func_197280_c(CommandSource source) {
		return new BlockPos(this.func_197300_a(source));
	}
}
