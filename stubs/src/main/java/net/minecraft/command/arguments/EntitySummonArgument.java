// Stand-in for Minecraft 1.16.5: EntitySummonArgument, the id of an entity type that can be summoned.
package net.minecraft.command.arguments;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import javax.annotation.Nullable;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class EntitySummonArgument implements ArgumentType<ResourceLocation> {
	/** ENTITY_UNKNOWN_TYPE */
	public static final DynamicCommandExceptionType field_211369_a = new DynamicCommandExceptionType(
			id -> new LiteralMessage("Unknown entity: " + id));

	/** entitySummon */
	public static EntitySummonArgument func_211041_a() {
		return new EntitySummonArgument();
	}

	/** getEntityId: an id of a known entity type */
	public static ResourceLocation func_211368_a(CommandContext<CommandSource> context, String name) throws CommandSyntaxException {
		ResourceLocation id = context.getArgument(name, ResourceLocation.class);
		// Any known type passes here. Minecraft also rejects types that cannot be summoned, such
		// as player.
		if (findType(id) == null) {
			throw field_211369_a.create(id);
		}
		return id;
	}

	@Override
	public ResourceLocation parse(StringReader reader) throws CommandSyntaxException {
		return ResourceLocationArgument.read(reader);
	}

	/**
	 * The entity type of an id: the registered one, or a vanilla one (the stand-in keeps the vanilla types in
	 * EntityType's constants rather than in the registry).
	 */
	@Nullable
	public static EntityType<?> findType(ResourceLocation id) {
		EntityType<?> type = ForgeRegistries.ENTITIES.containsKey(id) ? ForgeRegistries.ENTITIES.getValue(id) : null;
		if (type != null) {
			return type;
		}
		for (Field field : EntityType.class.getFields()) {
			if (Modifier.isStatic(field.getModifiers()) && EntityType.class.isAssignableFrom(field.getType())) {
				try {
					EntityType<?> vanilla = (EntityType<?>) field.get(null);
					if (vanilla != null && id.equals(vanilla.getRegistryName())) {
						return vanilla;
					}
				} catch (IllegalAccessException e) {
					// A constant that cannot be read is not one of the vanilla types.
				}
			}
		}
		return null;
	}
}
