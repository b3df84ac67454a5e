// Stand-in for Minecraft 1.16.5: PotionArgument, a status effect id.
package net.minecraft.command.arguments;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;

import net.minecraft.command.CommandSource;
import net.minecraft.potion.Effect;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class PotionArgument implements ArgumentType<Effect> {
	/** EFFECT_NOT_FOUND */
	public static final DynamicCommandExceptionType field_197128_a = new DynamicCommandExceptionType(
			id -> new LiteralMessage("Unknown effect: " + id));

	/** mobEffect */
	public static PotionArgument func_197126_a() {
		return new PotionArgument();
	}

	/** getMobEffect */
	public static Effect func_197125_a(CommandContext<CommandSource> context, String name) {
		return context.getArgument(name, Effect.class);
	}

	@Override
	public Effect parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		ResourceLocation id = ResourceLocationArgument.read(reader);
		Effect effect = ForgeRegistries.POTIONS.getValue(id);
		if (effect == null) {
			reader.setCursor(start);
			// The cursor is reset and the input is attached as context here. Minecraft throws for
			// an unknown effect without moving the cursor back or adding context.
			throw field_197128_a.createWithContext(reader, id);
		}
		return effect;
	}
}
