// Stand-in for Minecraft 1.16.5: ResourceLocationArgument, a namespaced id, with lookups of advancements and attributes by it.
package net.minecraft.command.arguments;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.advancements.Advancement;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class ResourceLocationArgument implements ArgumentType<ResourceLocation> {
	/** ADVANCEMENT_NOT_FOUND */
	private static final DynamicCommandExceptionType field_197199_a = new DynamicCommandExceptionType(
			id -> new LiteralMessage("Unknown advancement: " + id));
	/** ATTRIBUTE_UNKNOWN */
	private static final DynamicCommandExceptionType field_239091_c_ = new DynamicCommandExceptionType(
			id -> new LiteralMessage("Unknown attribute '" + id + "'"));
	private static final SimpleCommandExceptionType INVALID = new SimpleCommandExceptionType(new LiteralMessage("Invalid ID"));

	/** resourceLocation */
	public static ResourceLocationArgument func_197197_a() {
		return new ResourceLocationArgument();
	}

	/** getAdvancement */
	public static Advancement func_197198_a(CommandContext<CommandSource> context, String name) throws CommandSyntaxException {
		ResourceLocation id = context.getArgument(name, ResourceLocation.class);
		Advancement advancement = context.getSource().func_197028_i().func_191949_aK().func_192778_a(id);
		if (advancement == null) {
			throw field_197199_a.create(id);
		}
		return advancement;
	}

	/** getAttribute */
	public static Attribute func_239094_d_(CommandContext<CommandSource> context, String name) throws CommandSyntaxException {
		ResourceLocation id = context.getArgument(name, ResourceLocation.class);
		Attribute attribute = ForgeRegistries.ATTRIBUTES.getValue(id);
		if (attribute == null) {
			// An id missing from the registry gets a second lookup through Attributes here.
			// Minecraft throws the unknown-attribute error as soon as the registry has no entry.
			attribute = Attributes.standInByName(id);
		}
		if (attribute == null) {
			throw field_239091_c_.create(id);
		}
		return attribute;
	}

	/** getResourceLocation */
	public static ResourceLocation func_197195_e(CommandContext<CommandSource> context, String name) {
		return context.getArgument(name, ResourceLocation.class);
	}

	@Override
	public ResourceLocation parse(StringReader reader) throws CommandSyntaxException {
		return read(reader);
	}

	/** Reads an id: the characters allowed in one, "minecraft" when it has no namespace. */
	public static ResourceLocation read(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		while (reader.canRead() && isValidChar(reader.peek())) {
			reader.skip();
		}
		String s = reader.getString().substring(start, reader.getCursor());
		try {
			return new ResourceLocation(s);
		} catch (RuntimeException e) {
			reader.setCursor(start);
			throw INVALID.createWithContext(reader);
		}
	}

	private static boolean isValidChar(char c) {
		return c >= '0' && c <= '9' || c >= 'a' && c <= 'z' || c == '_' || c == ':' || c == '/' || c == '.' || c == '-';
	}
}
