// Stand-in for Minecraft 1.16.5: Commands, the server's Brigadier dispatcher with the vanilla commands the mod sends, and handleCommand.
package net.minecraft.command;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.Message;
import com.mojang.brigadier.ParseResults;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.command.impl.AdvancementCommand;
import net.minecraft.command.impl.AttributeCommand;
import net.minecraft.command.impl.DataCommand;
import net.minecraft.command.impl.EffectCommand;
import net.minecraft.command.impl.ExecuteCommand;
import net.minecraft.command.impl.GameRuleCommand;
import net.minecraft.command.impl.KillCommand;
import net.minecraft.command.impl.SpawnPointCommand;
import net.minecraft.command.impl.SummonCommand;
import net.minecraft.command.impl.TeamCommand;
import net.minecraft.command.impl.TeleportCommand;
import net.minecraft.command.impl.TellRawCommand;
import net.minecraft.util.text.IFormattableTextComponent;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;

/**
 * Unlike Minecraft, which registers every vanilla command and adds some only on a dedicated or an
 * integrated server, this stub registers only these twelve and ignores the environment type.
 */
public class Commands {
	private static final Logger field_197061_a = LogManager.getLogger();
	private final CommandDispatcher<CommandSource> field_197062_b = new CommandDispatcher<CommandSource>();

	/** Registers the vanilla commands, then posts RegisterCommandsEvent so that mods add theirs. */
	public Commands(Commands.EnvironmentType envType) {
		AdvancementCommand.register(this.field_197062_b);
		AttributeCommand.register(this.field_197062_b);
		DataCommand.register(this.field_197062_b);
		EffectCommand.register(this.field_197062_b);
		ExecuteCommand.register(this.field_197062_b);
		GameRuleCommand.register(this.field_197062_b);
		KillCommand.register(this.field_197062_b);
		SpawnPointCommand.register(this.field_197062_b);
		SummonCommand.register(this.field_197062_b);
		TeamCommand.register(this.field_197062_b);
		TeleportCommand.register(this.field_197062_b);
		TellRawCommand.register(this.field_197062_b);
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(this.field_197062_b));
		this.field_197062_b.setConsumer((context, success, result) -> context.getSource().func_197038_a(context, success, result));
	}

	/**
	 * handleCommand: runs one command line (a leading '/' is skipped) for the source. A failure is sent to
	 * the source as a red error message, with the place in the line where parsing stopped; returns the
	 * command's result, 0 on failure.
	 */
	public int func_197059_a(CommandSource source, String command) {
		StringReader reader = new StringReader(command);
		if (reader.canRead() && reader.peek() == '/') {
			reader.skip();
		}
		try {
			// Under Forge, Minecraft posts a CommandEvent with the parse results before executing,
			// and a listener can cancel or replace the command; this stub executes the parse
			// directly.
			ParseResults<CommandSource> parse = this.field_197062_b.parse(reader, source);
			return this.field_197062_b.execute(parse);
		} catch (CommandException e) {
			source.func_197021_a(e.func_197003_a());
			return 0;
		} catch (CommandSyntaxException e) {
			source.func_197021_a(func_197065_a(e.getRawMessage()));
			if (e.getInput() != null && e.getCursor() >= 0) {
				int cursor = Math.min(e.getInput().length(), e.getCursor());
				IFormattableTextComponent context = new StringTextComponent("").func_240699_a_(TextFormatting.GRAY);
				if (cursor > 10) {
					context.func_240702_b_("...");
				}
				context.func_240702_b_(e.getInput().substring(Math.max(0, cursor - 10), cursor));
				if (cursor < e.getInput().length()) {
					context.func_230529_a_(new StringTextComponent(e.getInput().substring(cursor)).func_240699_a_(TextFormatting.RED)
							.func_240699_a_(TextFormatting.UNDERLINE));
				}
				context.func_230529_a_(new StringTextComponent("<--[HERE]").func_240699_a_(TextFormatting.RED).func_240699_a_(TextFormatting.ITALIC));
				source.func_197021_a(context);
			}
			return 0;
		} catch (Exception e) {
			// Minecraft logs this only at debug level and sends a translated failure message with
			// the detail as hover text; here the error is always logged and the detail goes into
			// the message text.
			field_197061_a.error("Command exception: {}", command, e);
			String detail = e.getMessage() == null ? e.getClass().getName() : e.getMessage();
			source.func_197021_a(new StringTextComponent("An unexpected error occurred trying to execute that command: " + detail));
			return 0;
		}
	}

	/** The text of a Brigadier message: itself when it is already text. */
	public static ITextComponent func_197065_a(Message message) {
		return message instanceof ITextComponent ? (ITextComponent) message : new StringTextComponent(message.getString());
	}

	/** literal */
	public static LiteralArgumentBuilder<CommandSource> func_197057_a(String name) {
		return LiteralArgumentBuilder.literal(name);
	}

	/** argument */
	public static <T> RequiredArgumentBuilder<CommandSource, T> func_197056_a(String name, ArgumentType<T> type) {
		return RequiredArgumentBuilder.argument(name, type);
	}

	/** getDispatcher */
	public CommandDispatcher<CommandSource> func_197054_a() {
		return this.field_197062_b;
	}

	public enum EnvironmentType {
		ALL, DEDICATED, INTEGRATED
	}
}
