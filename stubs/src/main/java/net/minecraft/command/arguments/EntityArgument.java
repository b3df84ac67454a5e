// Stand-in for Minecraft 1.16.5: EntityArgument, a command argument naming one or more entities or players.
package net.minecraft.command.arguments;

import java.util.Collection;
import java.util.List;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;

/**
 * Neither listSuggestions nor getExamples is overridden, so Brigadier's defaults give no
 * suggestions or examples, unlike Minecraft's completion of selectors and player names.
 */
public class EntityArgument implements ArgumentType<EntitySelector> {
	/** TOO_MANY_ENTITIES */
	public static final SimpleCommandExceptionType field_197098_a = new SimpleCommandExceptionType(
			new LiteralMessage("Only one entity is allowed, but the provided selector allows more than one"));
	/** TOO_MANY_PLAYERS */
	public static final SimpleCommandExceptionType field_197099_b = new SimpleCommandExceptionType(
			new LiteralMessage("Only one player is allowed, but the provided selector allows more than one"));
	/** ONLY_PLAYERS_ALLOWED */
	public static final SimpleCommandExceptionType field_197100_c = new SimpleCommandExceptionType(
			new LiteralMessage("Only players may be affected by this command, but the provided selector includes entities"));
	/** ENTITY_NOT_FOUND */
	public static final SimpleCommandExceptionType field_197101_d = new SimpleCommandExceptionType(new LiteralMessage("No entity was found"));
	/** PLAYER_NOT_FOUND */
	public static final SimpleCommandExceptionType field_197102_e = new SimpleCommandExceptionType(new LiteralMessage("No player was found"));
	/** SELECTOR_NOT_ALLOWED */
	public static final SimpleCommandExceptionType field_210323_f = new SimpleCommandExceptionType(new LiteralMessage("Selector not allowed"));

	private final boolean field_197103_f;
	private final boolean field_197104_g;

	protected EntityArgument(boolean singleIn, boolean playersOnlyIn) {
		this.field_197103_f = singleIn;
		this.field_197104_g = playersOnlyIn;
	}

	/** entity */
	public static EntityArgument func_197086_a() {
		return new EntityArgument(true, false);
	}

	/** getEntity */
	public static Entity func_197088_a(CommandContext<CommandSource> context, String name) throws CommandSyntaxException {
		return context.getArgument(name, EntitySelector.class).func_197340_a(context.getSource());
	}

	/** entities */
	public static EntityArgument func_197093_b() {
		return new EntityArgument(false, false);
	}

	/** getEntities: at least one */
	public static Collection<? extends Entity> func_197097_b(CommandContext<CommandSource> context, String name) throws CommandSyntaxException {
		Collection<? extends Entity> collection = func_197087_c(context, name);
		if (collection.isEmpty()) {
			throw field_197101_d.create();
		}
		return collection;
	}

	/** getEntitiesAllowingNone */
	public static Collection<? extends Entity> func_197087_c(CommandContext<CommandSource> context, String name) throws CommandSyntaxException {
		return context.getArgument(name, EntitySelector.class).func_197341_b(context.getSource());
	}

	/** getPlayersAllowingNone */
	public static Collection<ServerPlayerEntity> func_201309_d(CommandContext<CommandSource> context, String name) throws CommandSyntaxException {
		return context.getArgument(name, EntitySelector.class).func_197342_d(context.getSource());
	}

	/** player */
	public static EntityArgument func_197096_c() {
		return new EntityArgument(true, true);
	}

	/** getPlayer */
	public static ServerPlayerEntity func_197089_d(CommandContext<CommandSource> context, String name) throws CommandSyntaxException {
		return context.getArgument(name, EntitySelector.class).func_197347_c(context.getSource());
	}

	/** players */
	public static EntityArgument func_197094_d() {
		return new EntityArgument(false, true);
	}

	/** getPlayers: at least one */
	public static Collection<ServerPlayerEntity> func_197090_e(CommandContext<CommandSource> context, String name) throws CommandSyntaxException {
		List<ServerPlayerEntity> list = context.getArgument(name, EntitySelector.class).func_197342_d(context.getSource());
		if (list.isEmpty()) {
			throw field_197102_e.create();
		}
		return list;
	}

	@Override
	public EntitySelector parse(StringReader reader) throws CommandSyntaxException {
		EntitySelectorParser parser = new EntitySelectorParser(reader);
		EntitySelector selector = parser.func_201345_m();
		if (selector.func_197346_a() > 1 && this.field_197103_f) {
			reader.setCursor(0);
			throw (this.field_197104_g ? field_197099_b : field_197098_a).createWithContext(reader);
		}
		if (selector.func_197351_b() && this.field_197104_g && !selector.func_197352_c()) {
			reader.setCursor(0);
			throw field_197100_c.createWithContext(reader);
		}
		return selector;
	}
}
