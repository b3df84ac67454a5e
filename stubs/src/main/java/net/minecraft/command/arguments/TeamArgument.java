// Stand-in for Minecraft 1.16.5: TeamArgument, the name of a scoreboard team.
package net.minecraft.command.arguments;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;

import net.minecraft.command.CommandSource;
import net.minecraft.scoreboard.ScorePlayerTeam;
import net.minecraft.scoreboard.Scoreboard;

public class TeamArgument implements ArgumentType<String> {
	/** TEAM_NOT_FOUND */
	private static final DynamicCommandExceptionType field_197230_a = new DynamicCommandExceptionType(
			name -> new LiteralMessage("Unknown team '" + name + "'"));

	/** team */
	public static TeamArgument func_197227_a() {
		return new TeamArgument();
	}

	/** getTeam */
	public static ScorePlayerTeam func_197228_a(CommandContext<CommandSource> context, String name) throws CommandSyntaxException {
		String teamName = context.getArgument(name, String.class);
		Scoreboard scoreboard = context.getSource().func_197028_i().func_200251_aP();
		ScorePlayerTeam team = scoreboard.func_96508_e(teamName);
		if (team == null) {
			throw field_197230_a.create(teamName);
		}
		return team;
	}

	@Override
	public String parse(StringReader reader) throws CommandSyntaxException {
		return reader.readUnquotedString();
	}
}
