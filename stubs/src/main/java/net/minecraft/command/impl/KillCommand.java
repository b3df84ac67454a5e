// Stand-in for Minecraft 1.16.5: KillCommand, /kill [targets].
package net.minecraft.command.impl;

import java.util.Collection;

import com.google.common.collect.ImmutableList;
import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.Entity;
import net.minecraft.util.text.StringTextComponent;

public class KillCommand {
	public static void register(CommandDispatcher<CommandSource> dispatcher) {
		dispatcher.register(Commands.func_197057_a("kill").requires(source -> source.func_197034_c(2))
				.executes(context -> kill(context.getSource(), ImmutableList.of(context.getSource().func_197027_g())))
				.then(Commands.func_197056_a("targets", EntityArgument.func_197093_b())
						.executes(context -> kill(context.getSource(), EntityArgument.func_197097_b(context, "targets")))));
	}

	private static int kill(CommandSource source, Collection<? extends Entity> targets) {
		for (Entity entity : targets) {
			entity.func_174812_G();
		}
		if (targets.size() == 1) {
			source.func_197030_a(new StringTextComponent("Killed " + targets.iterator().next().func_145748_c_().getString()), true);
		} else {
			source.func_197030_a(new StringTextComponent("Killed " + targets.size() + " entities"), true);
		}
		return targets.size();
	}
}
