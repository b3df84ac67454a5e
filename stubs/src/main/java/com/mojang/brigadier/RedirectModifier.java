// Stand-in for Brigadier: RedirectModifier, maps one source to the sources a redirect runs for.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Collection;

@FunctionalInterface
public interface RedirectModifier<S> {
	Collection<S> apply(CommandContext<S> context) throws CommandSyntaxException;
}
