// Stand-in for Minecraft 1.16.5: ScoreHolderArgument, scoreboard names: a selector's entities, a name,.
package net.minecraft.command.arguments;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;

public class ScoreHolderArgument implements ArgumentType<ScoreHolderArgument.INameProvider> {
	/** NO_TARGETS */
	private static final SimpleCommandExceptionType field_197212_b = new SimpleCommandExceptionType(new LiteralMessage("No targets found"));

	private final boolean field_197213_c;

	public ScoreHolderArgument(boolean allowMultiple) {
		this.field_197213_c = allowMultiple;
	}

	/** scoreHolder */
	public static ScoreHolderArgument func_197209_a() {
		return new ScoreHolderArgument(false);
	}

	/** scoreHolders */
	public static ScoreHolderArgument func_197214_b() {
		return new ScoreHolderArgument(true);
	}

	/** getSingleScoreHolderNoObjectives */
	public static String func_197211_a(CommandContext<CommandSource> context, String name) throws CommandSyntaxException {
		return func_197213_b(context, name).iterator().next();
	}

	/** getScoreHolderNoObjectives: at least one */
	public static Collection<String> func_197213_b(CommandContext<CommandSource> context, String name) throws CommandSyntaxException {
		Collection<String> names = context.getArgument(name, INameProvider.class).getNames(context.getSource());
		if (names.isEmpty()) {
			throw field_197212_b.create();
		}
		return names;
	}

	@Override
	public INameProvider parse(StringReader reader) throws CommandSyntaxException {
		if (reader.canRead() && reader.peek() == '@') {
			EntitySelectorParser parser = new EntitySelectorParser(reader);
			EntitySelector selector = parser.func_201345_m();
			if (!this.field_197213_c && selector.func_197346_a() > 1) {
				throw EntityArgument.field_197098_a.create();
			}
			return source -> {
				List<? extends Entity> entities = selector.func_197341_b(source);
				if (entities.isEmpty()) {
					throw EntityArgument.field_197101_d.create();
				}
				List<String> names = new ArrayList<String>();
				for (Entity entity : entities) {
					names.add(entity.func_195047_I_());
				}
				return names;
			};
		}
		int start = reader.getCursor();
		while (reader.canRead() && reader.peek() != ' ') {
			reader.skip();
		}
		String s = reader.getString().substring(start, reader.getCursor());
		// A lone * is kept here as a literal name. Minecraft reads it as every name tracked on the
		// scoreboard, and fails when there are none.
		return source -> Collections.singletonList(s);
	}

	@FunctionalInterface
	public interface INameProvider {
		Collection<String> getNames(CommandSource source) throws CommandSyntaxException;
	}
}
