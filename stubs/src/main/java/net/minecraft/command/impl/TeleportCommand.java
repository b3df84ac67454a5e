// Stand-in for Minecraft 1.16.5: TeleportCommand, /tp and /teleport to a position or an entity, across worlds.
package net.minecraft.command.impl;

import java.util.Collection;
import java.util.Collections;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.tree.LiteralCommandNode;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.command.arguments.Vec3Argument;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.server.ServerWorld;

public class TeleportCommand {
	public static void register(CommandDispatcher<CommandSource> dispatcher) {
		LiteralCommandNode<CommandSource> node = dispatcher.register(Commands.func_197057_a("teleport").requires(source -> source.func_197034_c(2))
				.then(Commands.func_197056_a("location", Vec3Argument.func_197301_a())
						.executes(context -> teleportToPos(context.getSource(), Collections.singleton(context.getSource().func_197027_g()),
								context.getSource().func_197023_e(), Vec3Argument.func_197300_a(context, "location"))))
				.then(Commands.func_197056_a("destination", EntityArgument.func_197086_a())
						.executes(context -> teleportToEntity(context.getSource(), Collections.singleton(context.getSource().func_197027_g()),
								EntityArgument.func_197088_a(context, "destination"))))
				.then(Commands.func_197056_a("targets", EntityArgument.func_197093_b())
						.then(Commands.func_197056_a("location", Vec3Argument.func_197301_a())
								.executes(context -> teleportToPos(context.getSource(), EntityArgument.func_197097_b(context, "targets"),
										context.getSource().func_197023_e(), Vec3Argument.func_197300_a(context, "location"))))
						.then(Commands.func_197056_a("destination", EntityArgument.func_197086_a())
								.executes(context -> teleportToEntity(context.getSource(), EntityArgument.func_197097_b(context, "targets"),
										EntityArgument.func_197088_a(context, "destination"))))));
		dispatcher.register(Commands.func_197057_a("tp").requires(source -> source.func_197034_c(2)).redirect(node));
	}

	private static int teleportToEntity(CommandSource source, Collection<? extends Entity> targets, Entity destination) {
		for (Entity entity : targets) {
			teleport(entity, (ServerWorld) destination.func_130014_f_(), destination.func_226277_ct_(), destination.func_226278_cu_(),
					destination.func_226281_cx_(), destination.field_70177_z, destination.field_70125_A);
		}
		// Feedback here is plain English text, while the game sends translatable messages.
		if (targets.size() == 1) {
			source.func_197030_a(new StringTextComponent("Teleported " + targets.iterator().next().func_145748_c_().getString() + " to "
					+ destination.func_145748_c_().getString()), true);
		} else {
			source.func_197030_a(new StringTextComponent("Teleported " + targets.size() + " entities to " + destination.func_145748_c_().getString()),
					true);
		}
		return targets.size();
	}

	private static int teleportToPos(CommandSource source, Collection<? extends Entity> targets, ServerWorld world, Vector3d pos) {
		for (Entity entity : targets) {
			teleport(entity, world, pos.field_72450_a, pos.field_72448_b, pos.field_72449_c, entity.field_70177_z, entity.field_70125_A);
		}
		String where = pos.field_72450_a + ", " + pos.field_72448_b + ", " + pos.field_72449_c;
		if (targets.size() == 1) {
			source.func_197030_a(new StringTextComponent("Teleported " + targets.iterator().next().func_145748_c_().getString() + " to " + where), true);
		} else {
			source.func_197030_a(new StringTextComponent("Teleported " + targets.size() + " entities to " + where), true);
		}
		return targets.size();
	}

	/** A player changes world through its own teleport; another entity is moved in place or into the other world. */
	private static void teleport(Entity entity, ServerWorld world, double x, double y, double z, float yaw, float pitch) {
		// After moving, the game also wraps yaw and pitch into -180 to 180 degrees. It zeroes
		// vertical motion and sets the entity on the ground unless it glides with elytra, and
		// clears a creature's path; this stub does none of these.
		if (entity instanceof ServerPlayerEntity) {
			((ServerPlayerEntity) entity).func_200619_a(world, x, y, z, yaw, pitch);
		} else if (world == entity.func_130014_f_()) {
			entity.func_70012_b(x, y, z, yaw, pitch);
		} else {
			// As the game does: a copy of the entity, read from its data, takes its place in the other world.
			Entity moved = entity.func_200600_R().func_200721_a(world);
			if (moved != null) {
				// Before copying, the game detaches the entity from its riders and its vehicle;
				// this stub leaves those links untouched.
				CompoundNBT data = entity.func_189511_e(new CompoundNBT());
				data.func_82580_o("Dimension");
				moved.func_70020_e(data);
				moved.func_70012_b(x, y, z, yaw, pitch);
				((ServerWorld) entity.func_130014_f_()).func_217467_h(entity);
				world.func_217376_c(moved);
			}
		}
	}
}
