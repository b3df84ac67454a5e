// Stand-in for Minecraft 1.16.5: TellRawCommand, /tellraw <targets> <json text>.
package net.minecraft.command.impl;

import java.util.UUID;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.ComponentArgument;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.ITextComponent;

public class TellRawCommand {
	public static void register(CommandDispatcher<CommandSource> dispatcher) {
		dispatcher.register(Commands.func_197057_a("tellraw").requires(source -> source.func_197034_c(2))
				.then(Commands.func_197056_a("targets", EntityArgument.func_197094_d())
						.then(Commands.func_197056_a("message", ComponentArgument.func_197067_a()).executes(context -> {
							int count = 0;
							ITextComponent message = ComponentArgument.func_197068_a(context, "message");
							for (ServerPlayerEntity player : EntityArgument.func_197090_e(context, "targets")) {
								// The game first resolves selectors and scores in the text for
								// each player; this stub sends an unresolved copy.
								player.func_145747_a(message.func_230532_e_(), new UUID(0L, 0L));
								++count;
							}
							return count;
						}))));
	}
}
