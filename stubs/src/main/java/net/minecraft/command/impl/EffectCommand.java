// Stand-in for Minecraft 1.16.5: EffectCommand, /effect clear [targets] [effect] and /effect give <targets> <effect> [seconds] [amplifier] [hideParticles].
package net.minecraft.command.impl;

import java.util.Collection;

import javax.annotation.Nullable;

import com.google.common.collect.ImmutableList;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.command.arguments.PotionArgument;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.text.StringTextComponent;

public class EffectCommand {
	private static final SimpleCommandExceptionType field_198364_a = new SimpleCommandExceptionType(
			new LiteralMessage("Unable to apply this effect (target is either immune to effects, or has something stronger)"));
	private static final SimpleCommandExceptionType field_198365_b = new SimpleCommandExceptionType(new LiteralMessage("Target has no effects to remove"));
	private static final SimpleCommandExceptionType field_198366_c = new SimpleCommandExceptionType(
			new LiteralMessage("Target doesn't have the requested effect"));

	public static void register(CommandDispatcher<CommandSource> dispatcher) {
		dispatcher.register(Commands.func_197057_a("effect").requires(source -> source.func_197034_c(2))
				.then(Commands.func_197057_a("clear")
						.executes(context -> clearAll(context.getSource(), ImmutableList.of(context.getSource().func_197027_g())))
						.then(Commands.func_197056_a("targets", EntityArgument.func_197093_b())
								.executes(context -> clearAll(context.getSource(), EntityArgument.func_197097_b(context, "targets")))
								.then(Commands.func_197056_a("effect", PotionArgument.func_197126_a())
										.executes(context -> clearOne(context.getSource(), EntityArgument.func_197097_b(context, "targets"),
												PotionArgument.func_197125_a(context, "effect"))))))
				.then(Commands.func_197057_a("give").then(Commands.func_197056_a("targets", EntityArgument.func_197093_b())
						.then(Commands.func_197056_a("effect", PotionArgument.func_197126_a())
								.executes(context -> give(context.getSource(), EntityArgument.func_197097_b(context, "targets"),
										PotionArgument.func_197125_a(context, "effect"), null, 0, true))
								.then(Commands.func_197056_a("seconds", IntegerArgumentType.integer(1, 1000000))
										.executes(context -> give(context.getSource(), EntityArgument.func_197097_b(context, "targets"),
												PotionArgument.func_197125_a(context, "effect"), IntegerArgumentType.getInteger(context, "seconds"), 0, true))
										.then(Commands.func_197056_a("amplifier", IntegerArgumentType.integer(0, 255))
												.executes(context -> give(context.getSource(), EntityArgument.func_197097_b(context, "targets"),
														PotionArgument.func_197125_a(context, "effect"), IntegerArgumentType.getInteger(context, "seconds"),
														IntegerArgumentType.getInteger(context, "amplifier"), true))
												.then(Commands.func_197056_a("hideParticles", BoolArgumentType.bool())
														.executes(context -> give(context.getSource(), EntityArgument.func_197097_b(context, "targets"),
																PotionArgument.func_197125_a(context, "effect"), IntegerArgumentType.getInteger(context, "seconds"),
																IntegerArgumentType.getInteger(context, "amplifier"),
																!BoolArgumentType.getBool(context, "hideParticles"))))))))));
	}

	/**
	 * Messages here show the effect's registry id, or the object's string form when it has none,
	 * unlike the game, which shows the effect's display name.
	 */
	private static String name(Effect effect) {
		return effect.getRegistryName() == null ? String.valueOf(effect) : effect.getRegistryName().toString();
	}

	private static int give(CommandSource source, Collection<? extends Entity> targets, Effect effect, @Nullable Integer seconds, int amplifier,
			boolean showParticles) throws CommandSyntaxException {
		// The stub always multiplies seconds by 20 and defaults to 600 ticks, unlike the game,
		// which treats an instant effect's seconds as ticks and gives it 1 tick when no seconds
		// are given.
		int duration = seconds != null ? seconds * 20 : 600;
		int count = 0;
		for (Entity entity : targets) {
			if (entity instanceof LivingEntity && ((LivingEntity) entity).func_195064_c(new EffectInstance(effect, duration, amplifier, false, showParticles))) {
				++count;
			}
		}
		if (count == 0) {
			throw field_198364_a.create();
		}
		if (targets.size() == 1) {
			source.func_197030_a(new StringTextComponent("Applied effect " + name(effect) + " to " + targets.iterator().next().func_145748_c_().getString()),
					true);
		} else {
			source.func_197030_a(new StringTextComponent("Applied effect " + name(effect) + " to " + targets.size() + " targets"), true);
		}
		return count;
	}

	private static int clearAll(CommandSource source, Collection<? extends Entity> targets) throws CommandSyntaxException {
		int count = 0;
		for (Entity entity : targets) {
			if (entity instanceof LivingEntity && ((LivingEntity) entity).func_195061_cb()) {
				++count;
			}
		}
		if (count == 0) {
			throw field_198365_b.create();
		}
		if (targets.size() == 1) {
			source.func_197030_a(new StringTextComponent("Removed every effect from " + targets.iterator().next().func_145748_c_().getString()), true);
		} else {
			source.func_197030_a(new StringTextComponent("Removed every effect from " + targets.size() + " targets"), true);
		}
		return count;
	}

	private static int clearOne(CommandSource source, Collection<? extends Entity> targets, Effect effect) throws CommandSyntaxException {
		int count = 0;
		for (Entity entity : targets) {
			if (entity instanceof LivingEntity && ((LivingEntity) entity).func_195063_d(effect)) {
				++count;
			}
		}
		if (count == 0) {
			throw field_198366_c.create();
		}
		if (targets.size() == 1) {
			source.func_197030_a(
					new StringTextComponent("Removed effect " + name(effect) + " from " + targets.iterator().next().func_145748_c_().getString()), true);
		} else {
			source.func_197030_a(new StringTextComponent("Removed effect " + name(effect) + " from " + targets.size() + " targets"), true);
		}
		return count;
	}
}
