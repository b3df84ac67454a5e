// Stand-in for Minecraft 1.16.5: SummonCommand, /summon <entity> [pos] [nbt].
package net.minecraft.command.impl;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.NBTCompoundTagArgument;
import net.minecraft.command.arguments.EntitySummonArgument;
import net.minecraft.command.arguments.Vec3Argument;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.server.ServerWorld;

public class SummonCommand {
	private static final SimpleCommandExceptionType field_198741_a = new SimpleCommandExceptionType(new LiteralMessage("Unable to summon entity"));

	public static void register(CommandDispatcher<CommandSource> dispatcher) {
		dispatcher.register(Commands.func_197057_a("summon").requires(source -> source.func_197034_c(2))
				.then(Commands.func_197056_a("entity", EntitySummonArgument.func_211041_a())
						.executes(context -> summonEntity(context.getSource(), EntitySummonArgument.func_211368_a(context, "entity"),
								context.getSource().func_197036_d(), new CompoundNBT(), true))
						.then(Commands.func_197056_a("pos", Vec3Argument.func_197301_a())
								.executes(context -> summonEntity(context.getSource(), EntitySummonArgument.func_211368_a(context, "entity"),
										Vec3Argument.func_197300_a(context, "pos"), new CompoundNBT(), true))
								.then(Commands.func_197056_a("nbt", NBTCompoundTagArgument.func_218043_a())
										.executes(context -> summonEntity(context.getSource(), EntitySummonArgument.func_211368_a(context, "entity"),
												Vec3Argument.func_197300_a(context, "pos"), NBTCompoundTagArgument.func_218042_a(context, "nbt"), false))))));
	}

	/**
	 * The entity of that type is made in the source's world, reads the given tag as an entity loaded with it
	 * would, is placed at the position, runs its initial spawn when it is a mob and the line gave no tag, and is
	 * added to the world.
	 */
	private static int summonEntity(CommandSource source, ResourceLocation type, Vector3d pos, CompoundNBT nbt, boolean randomizeProperties)
			throws CommandSyntaxException {
		EntityType<?> entityType = EntitySummonArgument.findType(type);
		if (entityType == null) {
			throw EntitySummonArgument.field_211369_a.create(type);
		}
		ServerWorld world = source.func_197023_e();
		Entity entity = entityType.func_200721_a(world);
		if (entity == null) {
			throw field_198741_a.create();
		}
		if (!nbt.func_82582_d()) {
			CompoundNBT full = entity.func_189511_e(new CompoundNBT());
			full.func_197643_a(nbt);
			entity.func_70020_e(full);
		}
		entity.func_70012_b(pos.field_72450_a, pos.field_72448_b, pos.field_72449_c, entity.field_70177_z, entity.field_70125_A);
		if (randomizeProperties && entity instanceof MobEntity) {
			((MobEntity) entity).func_213386_a(world, world.func_175649_E(entity.func_233580_cy_()), SpawnReason.COMMAND, (ILivingEntityData) null, (CompoundNBT) null);
		}
		// A failed add gives the general "Unable to summon entity" error in this stub, unlike the
		// game, which reports a duplicate UUID separately and also rejects a position outside the
		// world before spawning.
		if (!world.func_217376_c(entity)) {
			throw field_198741_a.create();
		}
		source.func_197030_a(new StringTextComponent("Summoned new " + entity.func_145748_c_().getString()), true);
		return 1;
	}
}
