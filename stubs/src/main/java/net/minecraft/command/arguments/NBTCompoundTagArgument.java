// Stand-in for Minecraft 1.16.5: NBTCompoundTagArgument, an NBT compound in SNBT text.
package net.minecraft.command.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.nbt.CompoundNBT;

/**
 * Minecraft's version also lists example compounds for suggestions. This stub offers none.
 */
public class NBTCompoundTagArgument implements ArgumentType<CompoundNBT> {
	/** nbt */
	public static NBTCompoundTagArgument func_218043_a() {
		return new NBTCompoundTagArgument();
	}

	/** getNbt */
	public static <S> CompoundNBT func_218042_a(CommandContext<S> context, String name) {
		return context.getArgument(name, CompoundNBT.class);
	}

	@Override
	public CompoundNBT parse(StringReader reader) throws CommandSyntaxException {
		return NBTTagArgument.readCompound(reader);
	}
}
