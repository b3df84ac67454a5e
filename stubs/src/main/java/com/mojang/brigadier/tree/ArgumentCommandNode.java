// Stand-in for Brigadier: ArgumentCommandNode, a node that parses a typed value.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.RedirectModifier;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContextBuilder;
import com.mojang.brigadier.context.ParsedArgument;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Collection;
import java.util.function.Predicate;

public class ArgumentCommandNode<S, T> extends CommandNode<S> {
	private static final String USAGE_ARGUMENT_OPEN = "<";
	private static final String USAGE_ARGUMENT_CLOSE = ">";

	private final String name;
	private final ArgumentType<T> type;

	public ArgumentCommandNode(String name, ArgumentType<T> type, Command<S> command, Predicate<S> requirement, CommandNode<S> redirect, RedirectModifier<S> modifier,
			boolean forks) {
		super(command, requirement, redirect, modifier, forks);
		this.name = name;
		this.type = type;
	}

	public ArgumentType<T> getType() {
		return type;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getUsageText() {
		return USAGE_ARGUMENT_OPEN + name + USAGE_ARGUMENT_CLOSE;
	}

	@Override
	public void parse(StringReader reader, CommandContextBuilder<S> contextBuilder) throws CommandSyntaxException {
		int start = reader.getCursor();
		T result = type.parse(reader);
		ParsedArgument<S, T> parsed = new ParsedArgument<S, T>(start, reader.getCursor(), result);
		contextBuilder.withArgument(name, parsed);
		contextBuilder.withNode(this, parsed.getRange());
	}

	@Override
	public RequiredArgumentBuilder<S, T> createBuilder() {
		// Unlike Brigadier, this node holds no suggestion provider, so the copy built here carries
		// no custom suggestions from the original node.
		RequiredArgumentBuilder<S, T> builder = RequiredArgumentBuilder.<S, T>argument(name, type);
		builder.requires(getRequirement());
		builder.forward(getRedirect(), getRedirectModifier(), isFork());
		if (getCommand() != null) {
			builder.executes(getCommand());
		}
		return builder;
	}

	@Override
	protected String getSortedKey() {
		return name;
	}

	@Override
	public Collection<String> getExamples() {
		return type.getExamples();
	}

	@Override
	public String toString() {
		return "<argument " + name + ":" + type + ">";
	}
}
