// Stand-in for Minecraft 1.16.5: GameRuleCommand, /gamerule <rule> [value] for every rule registered when the server starts.
package net.minecraft.command.impl;

import java.util.Map;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameRules;

public class GameRuleCommand {
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static void register(CommandDispatcher<CommandSource> dispatcher) {
		LiteralArgumentBuilder<CommandSource> root = Commands.func_197057_a("gamerule").requires(source -> source.func_197034_c(2));
		for (Map.Entry<GameRules.RuleKey<?>, GameRules.RuleType<?>> entry : GameRules.getRegisteredRules().entrySet()) {
			GameRules.RuleKey<?> key = entry.getKey();
			root.then(Commands.func_197057_a(key.func_223576_a()).executes(context -> query(context.getSource(), key))
					.then(entry.getValue().func_223581_a("value").executes(context -> {
						GameRules.RuleValue<?> value = context.getSource().func_197028_i().func_200252_aR().func_223585_a_((GameRules.RuleKey) key);
						value.func_223554_a(context, "value");
						context.getSource().func_197030_a(new StringTextComponent("Gamerule " + key.func_223576_a() + " is now set to: " + value), true);
						return value.func_223557_c();
					})));
		}
		dispatcher.register(root);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static int query(CommandSource source, GameRules.RuleKey<?> key) {
		GameRules.RuleValue<?> value = source.func_197028_i().func_200252_aR().func_223585_a_((GameRules.RuleKey) key);
		source.func_197030_a(new StringTextComponent("Gamerule " + key.func_223576_a() + " is currently set to: " + value), false);
		return value.func_223557_c();
	}
}
