/*
 * Registers a "waterset" command, limited by a permission predicate. It splits the typed line into
 * numbered words and passes them, together with the calling entity and world, to
 * WaterSetWorkProcedure. Registration happens on RegisterCommandsEvent through the class-level
 * subscriber. When the source has no entity, a Forge fake player stands in for it. The command
 * works both with trailing text and bare, and the two branches have identical bodies.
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
import net.seldafen.ttigraas.procedures.WaterSetWorkProcedure;

@Mod.EventBusSubscriber
public class WaterSetCommand {
	@SubscribeEvent
	public static void registerCommands(RegisterCommandsEvent event) {
		event.getDispatcher()
				.register(LiteralArgumentBuilder.<CommandSource>literal("waterset").requires(s -> s.func_197034_c(4))
						.then(Commands.func_197056_a("arguments", StringArgumentType.greedyString())
								.executes((arguments) -> {
									ServerWorld world = arguments.getSource().func_197023_e();
									double x = arguments.getSource().func_197036_d().func_82615_a();
									double y = arguments.getSource().func_197036_d().func_82617_b();
									double z = arguments.getSource().func_197036_d().func_82616_c();
									Entity entity = arguments.getSource().func_197022_f();
									if (entity == null)
										entity = FakePlayerFactory.getMinecraft(world);
									// getInput() is the whole typed line, including the command
									// word. Starting i at -1 skips that first token and numbers
									// the rest from "0". For example, "waterset 3 on" becomes
									// {"0"="3", "1"="on"}.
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
									// The word map is passed under "cmdparams", so the procedure
									// receives the words as strings keyed by their position.
									$_dependencies.put("cmdparams", cmdparams);
									$_dependencies.put("world", world);
									WaterSetWorkProcedure.executeProcedure($_dependencies);
									return 0;
								}))
						.executes((arguments) -> {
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
							$_dependencies.put("cmdparams", cmdparams);
							$_dependencies.put("world", world);
							WaterSetWorkProcedure.executeProcedure($_dependencies);
							// Zero is returned as the command result, regardless of the outcome.
							return 0;
						}));
	}
}
