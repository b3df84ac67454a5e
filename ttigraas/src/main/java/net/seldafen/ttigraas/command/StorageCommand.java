/*
 * Registers a "storage" server command that collects the caller's world, position and entity and
 * passes them to StorageWorkProcedure. Forge finds the static handler through the class-level
 * subscriber and calls it when RegisterCommandsEvent fires. There are two executes blocks with
 * identical bodies. The first runs when any text follows the literal, and the second runs when
 * "storage" is typed alone.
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
import net.seldafen.ttigraas.procedures.StorageWorkProcedure;

@Mod.EventBusSubscriber
public class StorageCommand {
	@SubscribeEvent
	public static void registerCommands(RegisterCommandsEvent event) {
		// The greedy string argument takes everything after the literal as one value, so any
		// trailing text is accepted. The executes call on the literal further down lets the
		// command also run with no text at all.
		event.getDispatcher().register(LiteralArgumentBuilder.<CommandSource>literal("storage").then(Commands.func_197056_a("arguments", StringArgumentType.greedyString()).executes((arguments) -> {
			ServerWorld world = arguments.getSource().func_197023_e();
			double x = arguments.getSource().func_197036_d().func_82615_a();
			double y = arguments.getSource().func_197036_d().func_82617_b();
			double z = arguments.getSource().func_197036_d().func_82616_c();
			Entity entity = arguments.getSource().func_197022_f();
			// A source with no entity, such as the server console, is given a Forge fake player
			// for this world. The procedure therefore always receives a non-null "entity".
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
			// The map is the procedure's only input. Its keys are plain strings, so this command
			// and the procedure must agree on "entity", "x", "y", "z" and "world".
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", world);
			StorageWorkProcedure.executeProcedure($_dependencies);
			// Zero is returned as the command result, whatever the procedure did.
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
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", world);
			StorageWorkProcedure.executeProcedure($_dependencies);
			return 0;
		}));
	}
}
