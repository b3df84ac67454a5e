/*
 * Registers /clearskill on each command registration event, open to sources of permission level 4.
 * Its one greedy string argument takes the rest of the line; the handler splits the whole input,
 * builds a map of entity, parameters, source position and world, and calls the clear-skill
 * procedure once.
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
import net.seldafen.ttigraas.procedures.ClearSkillWorkProcedure;

/**
 * Registers /clearskill &lt;player|@p&gt;, named after its procedure as /water and /waterset are:
 * ClearSkillWorkProcedure takes every skill of the named player (the typed words go to it as
 * cmdparams "0", "1", ...). Permission level 4, as for /waterset, since it acts on other players.
 */
@Mod.EventBusSubscriber
public class ClearSkillCommand {
	@SubscribeEvent
	public static void registerCommands(RegisterCommandsEvent event) {
		event.getDispatcher().register(LiteralArgumentBuilder.<CommandSource>literal("clearskill").requires(s -> s.func_197034_c(4))
				.then(Commands.func_197056_a("arguments", StringArgumentType.greedyString()).executes((arguments) -> {
					ServerWorld world = arguments.getSource().func_197023_e();
					// A source with no entity, such as the console, gets Forge's fake player for
					// this world instead, so the procedure never receives a null entity.
					Entity entity = arguments.getSource().func_197022_f();
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);
					HashMap<String, String> cmdparams = new HashMap<String, String>();
					// Starting at -1 skips the first word, the command name: "clearskill Steve"
					// gives {"0": "Steve"}, and any further words go on as "1", "2" and so on.
					int i = -1;
					for (String param : arguments.getInput().split("\\s+")) {
						if (i >= 0)
							cmdparams.put(Integer.toString(i), param);
						i++;
					}
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("cmdparams", cmdparams);
					// The position is the command source's position in doubles, so it can be a
					// point inside a block, not only a block corner.
					$_dependencies.put("x", arguments.getSource().func_197036_d().func_82615_a());
					$_dependencies.put("y", arguments.getSource().func_197036_d().func_82617_b());
					$_dependencies.put("z", arguments.getSource().func_197036_d().func_82616_c());
					$_dependencies.put("world", world);
					ClearSkillWorkProcedure.executeProcedure($_dependencies);
					// The result is 0 whether or not anything was cleared, so a caller reading the
					// command's result cannot tell the cases apart.
					return 0;
				})));
	}
}
