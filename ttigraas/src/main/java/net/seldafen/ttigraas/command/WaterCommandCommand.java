/*
 * Registers a "water" command that passes only the calling entity to WaterworkProcedure. When the
 * command source has no entity, a Forge fake player is used instead. Registration happens on
 * RegisterCommandsEvent through the class-level subscriber. The command runs with any trailing
 * text, through a greedy string argument, or with none, through the literal's own executes. Both
 * branches have the same body.
 */
package net.seldafen.ttigraas.command;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.entity.Entity;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.seldafen.ttigraas.procedures.WaterworkProcedure;

@Mod.EventBusSubscriber
public class WaterCommandCommand {
	@SubscribeEvent
	public static void registerCommands(RegisterCommandsEvent event) {
		event.getDispatcher().register(LiteralArgumentBuilder.<CommandSource>literal("water").then(Commands.func_197056_a("arguments", StringArgumentType.greedyString()).executes((arguments) -> {
			ServerWorld world = arguments.getSource().func_197023_e();
			double x = arguments.getSource().func_197036_d().func_82615_a();
			double y = arguments.getSource().func_197036_d().func_82617_b();
			double z = arguments.getSource().func_197036_d().func_82616_c();
			Entity entity = arguments.getSource().func_197022_f();
			// Falling back to a fake player means the procedure never sees a null entity, even
			// when the command comes from a source without one.
			if (entity == null)
				entity = FakePlayerFactory.getMinecraft(world);
			HashMap<String, String> cmdparams = new HashMap<String, String>();
			int i = -1;
			for (String param : arguments.getInput().split("\\s+")) {
				if (i >= 0) {
					cmdparams.put(Integer.toString(i), param);
				}
				i++;
			}
			// Only the "entity" key is set, so WaterworkProcedure gets no world or position from
			// this command.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			WaterworkProcedure.executeProcedure($_dependencies);
			// Zero is returned as the command result in every case.
			return 0;
		})).executes((arguments) -> {
			ServerWorld world = arguments.getSource().func_197023_e();
			double x = arguments.getSource().func_197036_d().func_82615_a();
			double y = arguments.getSource().func_197036_d().func_82617_b();
			double z = arguments.getSource().func_197036_d().func_82616_c();
			Entity entity = arguments.getSource().func_197022_f();
			if (entity == null)
				entity = FakePlayerFactory.getMinecraft(world);
			HashMap<String, String> cmdparams = new HashMap<String, String>();
			int i = -1;
			for (String param : arguments.getInput().split("\\s+")) {
				if (i >= 0) {
					cmdparams.put(Integer.toString(i), param);
				}
				i++;
			}
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			WaterworkProcedure.executeProcedure($_dependencies);
			return 0;
		}));
	}
}
