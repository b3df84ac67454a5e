/*
 * Builds the predatorcomsume command with two executions that share one body: one on the greedy
 * "arguments" node and one on the bare literal. Each takes the server world and the sender entity
 * from the source, splits the raw input into numbered cmdparams, and passes entity, cmdparams and
 * world to PredatorComsumeWorkProcedure, returning 0 in both cases.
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
import net.seldafen.ttigraas.procedures.PredatorComsumeWorkProcedure;

/**
 * Registers /predatorcomsume &lt;blocks|water|lava&gt;, named after its procedure as /storage and
 * /waterset are: PredatorComsumeWorkProcedure reads cmdparams "0" to pick the mode.
 */
@Mod.EventBusSubscriber
public class PredatorComsumeCommand {
	@SubscribeEvent
	public static void registerCommands(RegisterCommandsEvent event) {
		// greedyString takes everything after the literal, spaces included, but the handler never
		// reads that argument value; it re-splits the whole input string instead.
		event.getDispatcher().register(LiteralArgumentBuilder.<CommandSource>literal("predatorcomsume").then(Commands.func_197056_a("arguments", StringArgumentType.greedyString()).executes((arguments) -> {
			ServerWorld world = arguments.getSource().func_197023_e();
			Entity entity = arguments.getSource().func_197022_f();
			// When the source gives no entity, the FakePlayerFactory player of this world is
			// passed on, so the procedure still receives an entity.
			if (entity == null)
				entity = FakePlayerFactory.getMinecraft(world);
			HashMap<String, String> cmdparams = new HashMap<String, String>();
			// Starting at -1 skips the first token, the command name: "predatorcomsume lava" gives
			// {"0": "lava"}, and "predatorcomsume a  b" gives "0" and "1", since a run of spaces
			// splits as one.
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
			PredatorComsumeWorkProcedure.executeProcedure($_dependencies);
			return 0;
		})).executes((arguments) -> {
			ServerWorld world = arguments.getSource().func_197023_e();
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
			PredatorComsumeWorkProcedure.executeProcedure($_dependencies);
			return 0;
		}));
	}
}
