// Stand-in for Minecraft 1.16.5: ExecuteCommand, /execute as|at <targets>, in <dimension>, positioned <pos>, ... run <command>.
package net.minecraft.command.impl;

import java.util.ArrayList;
import java.util.List;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.tree.LiteralCommandNode;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.DimensionArgument;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.command.arguments.Vec3Argument;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;

public class ExecuteCommand {
	public static void register(CommandDispatcher<CommandSource> dispatcher) {
		LiteralCommandNode<CommandSource> root = dispatcher.register(Commands.func_197057_a("execute").requires(source -> source.func_197034_c(2)));
		// Only run, as, at, in, positioned and "positioned as" are wired here, unlike the game's
		// /execute, which also has align, anchored, facing, rotated, if, unless and store.
		dispatcher.register(Commands.func_197057_a("execute").requires(source -> source.func_197034_c(2))
				.then(Commands.func_197057_a("run").redirect(dispatcher.getRoot()))
				.then(Commands.func_197057_a("as").then(Commands.func_197056_a("targets", EntityArgument.func_197093_b()).fork(root, context -> {
					List<CommandSource> sources = new ArrayList<CommandSource>();
					for (Entity entity : EntityArgument.func_197087_c(context, "targets")) {
						sources.add(context.getSource().func_197024_a(entity));
					}
					return sources;
				})))
				.then(Commands.func_197057_a("at").then(Commands.func_197056_a("targets", EntityArgument.func_197093_b()).fork(root, context -> {
					List<CommandSource> sources = new ArrayList<CommandSource>();
					for (Entity entity : EntityArgument.func_197087_c(context, "targets")) {
						sources.add(context.getSource().func_201005_a((ServerWorld) entity.func_130014_f_())
								.func_201009_a(new Vector3d(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()))
								.func_201007_a(entity.func_189653_aC()));
					}
					return sources;
				})))
				.then(Commands.func_197057_a("in").then(Commands.func_197056_a("dimension", DimensionArgument.func_212595_a())
						.redirect(root, context -> context.getSource().func_201005_a(DimensionArgument.func_212592_a(context, "dimension")))))
				.then(Commands.func_197057_a("positioned").then(Commands.func_197056_a("pos", Vec3Argument.func_197301_a())
						.redirect(root, context -> context.getSource().func_201009_a(Vec3Argument.func_197300_a(context, "pos"))))
						.then(Commands.func_197057_a("as").then(Commands.func_197056_a("targets", EntityArgument.func_197093_b()).fork(root, context -> {
							List<CommandSource> sources = new ArrayList<CommandSource>();
							for (Entity entity : EntityArgument.func_197087_c(context, "targets")) {
								sources.add(context.getSource()
										.func_201009_a(new Vector3d(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_())));
							}
							return sources;
						})))));
	}
}
