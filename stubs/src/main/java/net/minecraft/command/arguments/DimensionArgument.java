// Stand-in for Minecraft 1.16.5: DimensionArgument, a dimension id that names one of the server's worlds.
package net.minecraft.command.arguments;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;

import net.minecraft.command.CommandSource;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class DimensionArgument implements ArgumentType<ResourceLocation> {
	/** INVALID_DIMENSION_EXCEPTION */
	private static final DynamicCommandExceptionType field_212596_a = new DynamicCommandExceptionType(
			id -> new LiteralMessage("Unknown dimension '" + id + "'"));

	/** getDimension */
	public static DimensionArgument func_212595_a() {
		return new DimensionArgument();
	}

	/** getDimensionArgument: the world of that dimension */
	public static ServerWorld func_212592_a(CommandContext<CommandSource> context, String name) throws CommandSyntaxException {
		ResourceLocation id = context.getArgument(name, ResourceLocation.class);
		RegistryKey<World> key = RegistryKey.func_240903_a_(Registry.field_239699_ae_, id);
		ServerWorld world = context.getSource().func_197028_i().func_71218_a(key);
		if (world == null) {
			throw field_212596_a.create(id);
		}
		return world;
	}

	@Override
	public ResourceLocation parse(StringReader reader) throws CommandSyntaxException {
		return ResourceLocationArgument.read(reader);
	}
}
