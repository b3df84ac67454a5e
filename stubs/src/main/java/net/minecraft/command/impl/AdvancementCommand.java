// Stand-in for Minecraft 1.16.5: AdvancementCommand, /advancement grant|revoke <targets> only <advancement> [criterion]|from|until|through <advancement>|everything.
package net.minecraft.command.impl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.command.CommandException;
import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.command.arguments.ResourceLocationArgument;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.StringTextComponent;

public class AdvancementCommand {
	public static void register(CommandDispatcher<CommandSource> dispatcher) {
		dispatcher.register(Commands.func_197057_a("advancement").requires(source -> source.func_197034_c(2)).then(action(Action.GRANT))
				.then(action(Action.REVOKE)));
	}

	private static LiteralArgumentBuilder<CommandSource> action(Action action) {
		// No branch here suggests advancement ids or criteria while typing. Minecraft suggests
		// both.
		return Commands.func_197057_a(action.name).then(Commands.func_197056_a("targets", EntityArgument.func_197094_d())
				.then(Commands.func_197057_a("only").then(Commands.func_197056_a("advancement", ResourceLocationArgument.func_197197_a())
						.executes(context -> forEachAdvancement(context.getSource(), EntityArgument.func_197090_e(context, "targets"), action,
								gather(ResourceLocationArgument.func_197198_a(context, "advancement"), Mode.ONLY)))
						.then(Commands.func_197056_a("criterion", StringArgumentType.greedyString())
								.executes(context -> forCriterion(context.getSource(), EntityArgument.func_197090_e(context, "targets"), action,
										ResourceLocationArgument.func_197198_a(context, "advancement"), StringArgumentType.getString(context, "criterion"))))))
				.then(Commands.func_197057_a("from").then(Commands.func_197056_a("advancement", ResourceLocationArgument.func_197197_a())
						.executes(context -> forEachAdvancement(context.getSource(), EntityArgument.func_197090_e(context, "targets"), action,
								gather(ResourceLocationArgument.func_197198_a(context, "advancement"), Mode.FROM)))))
				.then(Commands.func_197057_a("until").then(Commands.func_197056_a("advancement", ResourceLocationArgument.func_197197_a())
						.executes(context -> forEachAdvancement(context.getSource(), EntityArgument.func_197090_e(context, "targets"), action,
								gather(ResourceLocationArgument.func_197198_a(context, "advancement"), Mode.UNTIL)))))
				.then(Commands.func_197057_a("through").then(Commands.func_197056_a("advancement", ResourceLocationArgument.func_197197_a())
						.executes(context -> forEachAdvancement(context.getSource(), EntityArgument.func_197090_e(context, "targets"), action,
								gather(ResourceLocationArgument.func_197198_a(context, "advancement"), Mode.THROUGH)))))
				.then(Commands.func_197057_a("everything")
						.executes(context -> forEachAdvancement(context.getSource(), EntityArgument.func_197090_e(context, "targets"), action,
								new ArrayList<Advancement>(context.getSource().func_197028_i().func_191949_aK().func_195438_b())))));
	}

	private static String display(Advancement advancement) {
		// The id is shown in square brackets. Minecraft shows the advancement's chat component,
		// which carries its title and hover text.
		return "[" + advancement.func_192067_g() + "]";
	}

	private static int forEachAdvancement(CommandSource source, Collection<ServerPlayerEntity> targets, Action action, List<Advancement> advancements) {
		int count = 0;
		for (ServerPlayerEntity player : targets) {
			count += action.applyToAdvancements(player, advancements);
		}
		String verb = action == Action.GRANT ? "Granted" : "Revoked";
		String preposition = action == Action.GRANT ? " to " : " from ";
		if (count == 0) {
			String failure;
			if (advancements.size() == 1) {
				if (targets.size() == 1) {
					failure = action == Action.GRANT
							? "Couldn't grant advancement " + display(advancements.get(0)) + " to " + targets.iterator().next().func_145748_c_().getString()
									+ " as they already have it"
							: "Couldn't revoke advancement " + display(advancements.get(0)) + " from " + targets.iterator().next().func_145748_c_().getString()
									+ " as they don't have it";
				} else {
					failure = action == Action.GRANT
							? "Couldn't grant advancement " + display(advancements.get(0)) + " to " + targets.size() + " players as they already have it"
							: "Couldn't revoke advancement " + display(advancements.get(0)) + " from " + targets.size() + " players as they don't have it";
				}
			} else if (targets.size() == 1) {
				failure = action == Action.GRANT
						? "Couldn't grant " + advancements.size() + " advancements to " + targets.iterator().next().func_145748_c_().getString()
								+ " as they already have them"
						: "Couldn't revoke " + advancements.size() + " advancements from " + targets.iterator().next().func_145748_c_().getString()
								+ " as they don't have them";
			} else {
				failure = action == Action.GRANT
						? "Couldn't grant " + advancements.size() + " advancements to " + targets.size() + " players as they already have them"
						: "Couldn't revoke " + advancements.size() + " advancements from " + targets.size() + " players as they don't have them";
			}
			// Failure and success messages in this class are fixed English text. Minecraft builds
			// them from translation keys.
			throw new CommandException(new StringTextComponent(failure));
		}
		String what = advancements.size() == 1 ? "the advancement " + display(advancements.get(0)) : advancements.size() + " advancements";
		String whom = targets.size() == 1 ? targets.iterator().next().func_145748_c_().getString() : targets.size() + " players";
		source.func_197030_a(new StringTextComponent(verb + " " + what + preposition + whom), true);
		return count;
	}

	private static int forCriterion(CommandSource source, Collection<ServerPlayerEntity> targets, Action action, Advancement advancement,
			String criterion) {
		int count = 0;
		if (!advancement.func_192073_f().containsKey(criterion)) {
			throw new CommandException(new StringTextComponent("Advancement " + display(advancement) + " does not contain the criterion '" + criterion + "'"));
		}
		for (ServerPlayerEntity player : targets) {
			if (action.applyToCriterion(player, advancement, criterion)) {
				++count;
			}
		}
		if (count == 0) {
			throw new CommandException(new StringTextComponent((action == Action.GRANT ? "Couldn't grant criterion '" : "Couldn't revoke criterion '")
					+ criterion + "' of advancement " + display(advancement) + (action == Action.GRANT ? " to " : " from ")
					+ (targets.size() == 1 ? targets.iterator().next().func_145748_c_().getString() : targets.size() + " players")
					+ (action == Action.GRANT ? " as they already have it" : " as they don't have it")));
		}
		source.func_197030_a(new StringTextComponent((action == Action.GRANT ? "Granted criterion '" : "Revoked criterion '") + criterion
				+ "' of advancement " + display(advancement) + (action == Action.GRANT ? " to " : " from ")
				+ (targets.size() == 1 ? targets.iterator().next().func_145748_c_().getString() : targets.size() + " players")), true);
		return count;
	}

	private static List<Advancement> gather(Advancement advancement, Mode mode) {
		List<Advancement> list = new ArrayList<Advancement>();
		if (mode.parents) {
			for (Advancement parent = advancement.func_192070_b(); parent != null; parent = parent.func_192070_b()) {
				list.add(parent);
			}
		}
		list.add(advancement);
		if (mode.children) {
			addChildren(advancement, list);
		}
		return list;
	}

	private static void addChildren(Advancement advancement, List<Advancement> list) {
		for (Advancement child : advancement.func_192069_e()) {
			list.add(child);
			addChildren(child, list);
		}
	}

	private static List<String> copy(Iterable<String> criteria) {
		List<String> list = new ArrayList<String>();
		for (String criterion : criteria) {
			list.add(criterion);
		}
		return list;
	}

	enum Action {
		GRANT("grant") {
			@Override
			protected boolean applyToAdvancement(ServerPlayerEntity player, Advancement advancement) {
				AdvancementProgress progress = player.func_192039_O().func_192747_a(advancement);
				if (progress.func_192105_a()) {
					return false;
				}
				for (String criterion : copy(progress.func_192107_d())) {
					player.func_192039_O().func_192750_a(advancement, criterion);
				}
				return true;
			}

			@Override
			protected boolean applyToCriterion(ServerPlayerEntity player, Advancement advancement, String criterion) {
				return player.func_192039_O().func_192750_a(advancement, criterion);
			}
		},
		REVOKE("revoke") {
			@Override
			protected boolean applyToAdvancement(ServerPlayerEntity player, Advancement advancement) {
				AdvancementProgress progress = player.func_192039_O().func_192747_a(advancement);
				if (!progress.func_192108_b()) {
					return false;
				}
				for (String criterion : copy(progress.func_192102_e())) {
					player.func_192039_O().func_192744_b(advancement, criterion);
				}
				return true;
			}

			@Override
			protected boolean applyToCriterion(ServerPlayerEntity player, Advancement advancement, String criterion) {
				return player.func_192039_O().func_192744_b(advancement, criterion);
			}
		};

		private final String name;

		Action(String name) {
			this.name = name;
		}

		public int applyToAdvancements(ServerPlayerEntity player, Iterable<Advancement> advancements) {
			int count = 0;
			for (Advancement advancement : advancements) {
				if (this.applyToAdvancement(player, advancement)) {
					++count;
				}
			}
			return count;
		}

		protected abstract boolean applyToAdvancement(ServerPlayerEntity player, Advancement advancement);

		protected abstract boolean applyToCriterion(ServerPlayerEntity player, Advancement advancement, String criterion);
	}

	enum Mode {
		ONLY(false, false), THROUGH(true, true), FROM(false, true), UNTIL(true, false), EVERYTHING(true, true);

		private final boolean parents;
		private final boolean children;

		Mode(boolean parents, boolean children) {
			this.parents = parents;
			this.children = children;
		}
	}
}
