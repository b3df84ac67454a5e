// Stand-in for Minecraft 1.16.5: TeamCommand, /team add|remove <team>, /team join <team> [members], /team leave <members>, /team list.
package net.minecraft.command.impl;

import java.util.Collection;
import java.util.Collections;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.ScoreHolderArgument;
import net.minecraft.command.arguments.TeamArgument;
import net.minecraft.scoreboard.ScorePlayerTeam;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.text.StringTextComponent;

public class TeamCommand {
	private static final SimpleCommandExceptionType field_198793_a = new SimpleCommandExceptionType(
			new LiteralMessage("A team already exists by that name"));
	private static final SimpleCommandExceptionType TEAM_NAME_TOO_LONG = new SimpleCommandExceptionType(
			new LiteralMessage("That team name is too long"));

	public static void register(CommandDispatcher<CommandSource> dispatcher) {
		// Only list, add, remove, join and leave are wired here, unlike the game's /team, which
		// also has empty, modify and list of one team's members, and whose add takes an optional
		// display name.
		dispatcher.register(Commands.func_197057_a("team").requires(source -> source.func_197034_c(2))
				.then(Commands.func_197057_a("list").executes(context -> listTeams(context.getSource())))
				.then(Commands.func_197057_a("add").then(Commands.func_197056_a("team", StringArgumentType.word())
						.executes(context -> addTeam(context.getSource(), StringArgumentType.getString(context, "team")))))
				.then(Commands.func_197057_a("remove").then(Commands.func_197056_a("team", TeamArgument.func_197227_a())
						.executes(context -> removeTeam(context.getSource(), TeamArgument.func_197228_a(context, "team")))))
				.then(Commands.func_197057_a("join").then(Commands.func_197056_a("team", TeamArgument.func_197227_a())
						.executes(context -> joinTeam(context.getSource(), TeamArgument.func_197228_a(context, "team"),
								Collections.singleton(context.getSource().func_197027_g().func_195047_I_())))
						.then(Commands.func_197056_a("members", ScoreHolderArgument.func_197214_b())
								.executes(context -> joinTeam(context.getSource(), TeamArgument.func_197228_a(context, "team"),
										ScoreHolderArgument.func_197213_b(context, "members"))))))
				.then(Commands.func_197057_a("leave").then(Commands.func_197056_a("members", ScoreHolderArgument.func_197214_b())
						.executes(context -> leaveFromTeams(context.getSource(), ScoreHolderArgument.func_197213_b(context, "members"))))));
	}

	private static String display(ScorePlayerTeam team) {
		return "[" + team.func_96661_b() + "]";
	}

	private static int listTeams(CommandSource source) {
		Collection<ScorePlayerTeam> teams = source.func_197028_i().func_200251_aP().func_96525_g();
		if (teams.isEmpty()) {
			source.func_197030_a(new StringTextComponent("There are no teams"), false);
		} else {
			StringBuilder names = new StringBuilder();
			for (ScorePlayerTeam team : teams) {
				if (names.length() > 0) {
					names.append(", ");
				}
				names.append(display(team));
			}
			source.func_197030_a(new StringTextComponent("There are " + teams.size() + " teams: " + names), false);
		}
		return teams.size();
	}

	private static int addTeam(CommandSource source, String name) throws CommandSyntaxException {
		Scoreboard scoreboard = source.func_197028_i().func_200251_aP();
		if (scoreboard.func_96508_e(name) != null) {
			throw field_198793_a.create();
		} else if (name.length() > 16) {
			throw TEAM_NAME_TOO_LONG.create();
		}
		ScorePlayerTeam team = scoreboard.func_96527_f(name);
		source.func_197030_a(new StringTextComponent("Created team " + display(team)), true);
		return scoreboard.func_96525_g().size();
	}

	private static int removeTeam(CommandSource source, ScorePlayerTeam team) {
		Scoreboard scoreboard = source.func_197028_i().func_200251_aP();
		scoreboard.func_96511_d(team);
		source.func_197030_a(new StringTextComponent("Removed team " + display(team)), true);
		return scoreboard.func_96525_g().size();
	}

	private static int joinTeam(CommandSource source, ScorePlayerTeam team, Collection<String> players) {
		Scoreboard scoreboard = source.func_197028_i().func_200251_aP();
		for (String player : players) {
			scoreboard.func_197901_a(player, team);
		}
		if (players.size() == 1) {
			source.func_197030_a(new StringTextComponent("Added " + players.iterator().next() + " to team " + display(team)), true);
		} else {
			source.func_197030_a(new StringTextComponent("Added " + players.size() + " members to team " + display(team)), true);
		}
		return players.size();
	}

	private static int leaveFromTeams(CommandSource source, Collection<String> players) {
		Scoreboard scoreboard = source.func_197028_i().func_200251_aP();
		for (String player : players) {
			scoreboard.func_96524_g(player);
		}
		if (players.size() == 1) {
			source.func_197030_a(new StringTextComponent("Removed " + players.iterator().next() + " from any team"), true);
		} else {
			source.func_197030_a(new StringTextComponent("Removed " + players.size() + " members from any team"), true);
		}
		return players.size();
	}
}
