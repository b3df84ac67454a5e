// Stand-in for Minecraft 1.16.5: DataCommand for entities: /data get entity <target> [path], /data merge entity <target> <nbt>, /data modify entity <target> <path> set value <value>.
package net.minecraft.command.impl;

import java.util.UUID;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.command.arguments.NBTCompoundTagArgument;
import net.minecraft.command.arguments.NBTPathArgument;
import net.minecraft.command.arguments.NBTTagArgument;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.text.StringTextComponent;

public class DataCommand {
	private static final SimpleCommandExceptionType field_198949_a = new SimpleCommandExceptionType(
			new LiteralMessage("Nothing changed. The specified properties already have these values"));
	private static final SimpleCommandExceptionType field_198948_f = new SimpleCommandExceptionType(new LiteralMessage("Unable to modify player data"));

	/**
	 * Only entity targets and only "set value" are wired here, unlike the game's /data, which also
	 * targets blocks and command storage and can modify with append, insert, merge, prepend and
	 * remove.
	 */
	public static void register(CommandDispatcher<CommandSource> dispatcher) {
		dispatcher.register(Commands.func_197057_a("data").requires(source -> source.func_197034_c(2))
				.then(Commands.func_197057_a("get").then(Commands.func_197057_a("entity").then(Commands.func_197056_a("target", EntityArgument.func_197086_a())
						.executes(context -> get(context.getSource(), EntityArgument.func_197088_a(context, "target"), null))
						.then(Commands.func_197056_a("path", NBTPathArgument.func_197149_a())
								.executes(context -> get(context.getSource(), EntityArgument.func_197088_a(context, "target"),
										NBTPathArgument.func_197148_a(context, "path")))))))
				.then(Commands.func_197057_a("merge").then(Commands.func_197057_a("entity").then(Commands.func_197056_a("target", EntityArgument.func_197086_a())
						.then(Commands.func_197056_a("nbt", NBTCompoundTagArgument.func_218043_a())
								.executes(context -> merge(context.getSource(), EntityArgument.func_197088_a(context, "target"),
										NBTCompoundTagArgument.func_218042_a(context, "nbt")))))))
				.then(Commands.func_197057_a("modify").then(Commands.func_197057_a("entity").then(Commands.func_197056_a("target", EntityArgument.func_197086_a())
						.then(Commands.func_197056_a("targetPath", NBTPathArgument.func_197149_a())
								.then(Commands.func_197057_a("set").then(Commands.func_197057_a("value")
										.then(Commands.func_197056_a("value", NBTTagArgument.func_197131_a())
												.executes(context -> modifySet(context.getSource(), EntityArgument.func_197088_a(context, "target"),
														NBTPathArgument.func_197148_a(context, "targetPath"), NBTTagArgument.func_197132_a(context, "value")))))))))));
	}

	/** The entity's data as the game saves it (without its type id). */
	private static CompoundNBT getData(Entity entity) {
		return entity.func_189511_e(new CompoundNBT());
	}

	/** The entity reads the changed data back, keeping its UUID; a player's data cannot be changed. */
	private static void setData(Entity entity, CompoundNBT nbt) throws CommandSyntaxException {
		if (entity instanceof PlayerEntity) {
			throw field_198948_f.create();
		}
		UUID uuid = entity.func_110124_au();
		entity.func_70020_e(nbt);
		entity.func_184221_a(uuid);
	}

	private static int get(CommandSource source, Entity entity, NBTPathArgument.NBTPath path) throws CommandSyntaxException {
		INBT value = path == null ? getData(entity) : path.get(getData(entity));
		source.func_197030_a(new StringTextComponent(entity.func_145748_c_().getString() + " has the following entity data: " + value), false);
		// This stub always returns 1, unlike the game, where a get with a path returns a number
		// taken from the value: a number's value, a list's or compound's size, or a string's
		// length.
		return 1;
	}

	private static int merge(CommandSource source, Entity entity, CompoundNBT nbt) throws CommandSyntaxException {
		CompoundNBT data = getData(entity);
		CompoundNBT merged = data.func_74737_b().func_197643_a(nbt);
		if (data.equals(merged)) {
			throw field_198949_a.create();
		}
		setData(entity, merged);
		source.func_197030_a(new StringTextComponent("Modified entity data of " + entity.func_145748_c_().getString()), true);
		return 1;
	}

	private static int modifySet(CommandSource source, Entity entity, NBTPathArgument.NBTPath path, INBT value) throws CommandSyntaxException {
		CompoundNBT data = getData(entity);
		if (!path.set(data, value)) {
			throw field_198949_a.create();
		}
		setData(entity, data);
		source.func_197030_a(new StringTextComponent("Modified entity data of " + entity.func_145748_c_().getString()), true);
		return 1;
	}
}
