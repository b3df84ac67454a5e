// Stand-in for Minecraft 1.16.5: SpawnPointCommand, /spawnpoint [targets] [pos] [angle].
package net.minecraft.command.impl;

import java.util.Collection;
import java.util.Collections;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.BlockPosArgument;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public class SpawnPointCommand {
	public static void register(CommandDispatcher<CommandSource> dispatcher) {
		dispatcher.register(Commands.func_197057_a("spawnpoint").requires(source -> source.func_197034_c(2))
				.executes(context -> setSpawnPoint(context.getSource(), Collections.singleton(context.getSource().func_197035_h()),
						new BlockPos(context.getSource().func_197036_d()), 0.0F))
				.then(Commands.func_197056_a("targets", EntityArgument.func_197094_d())
						.executes(context -> setSpawnPoint(context.getSource(), EntityArgument.func_197090_e(context, "targets"),
								new BlockPos(context.getSource().func_197036_d()), 0.0F))
						.then(Commands.func_197056_a("pos", BlockPosArgument.func_197276_a())
								.executes(context -> setSpawnPoint(context.getSource(), EntityArgument.func_197090_e(context, "targets"),
										BlockPosArgument.func_197274_b(context, "pos"), 0.0F))
								.then(Commands.func_197056_a("angle", DoubleArgumentType.doubleArg(-180.0D, 180.0D))
										.executes(context -> setSpawnPoint(context.getSource(), EntityArgument.func_197090_e(context, "targets"),
												BlockPosArgument.func_197274_b(context, "pos"), (float) DoubleArgumentType.getDouble(context, "angle")))))));
	}

	private static int setSpawnPoint(CommandSource source, Collection<ServerPlayerEntity> targets, BlockPos pos, float angle) {
		RegistryKey<World> dimension = source.func_197023_e().func_234923_W_();
		for (ServerPlayerEntity player : targets) {
			player.func_242111_a(dimension, pos, angle, true, false);
		}
		String where = pos.func_177958_n() + ", " + pos.func_177956_o() + ", " + pos.func_177952_p();
		if (targets.size() == 1) {
			source.func_197030_a(new StringTextComponent("Set spawn point to " + where + " in " + dimension.func_240901_a_() + " for "
					+ targets.iterator().next().func_145748_c_().getString()), true);
		} else {
			source.func_197030_a(new StringTextComponent("Set spawn point to " + where + " in " + dimension.func_240901_a_() + " for " + targets.size()
					+ " players"), true);
		}
		return targets.size();
	}
}
