package net.seldafen.ttigraas.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.command.CommandSource;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.seldafen.ttigraas.procedures.NameenableWorkProcedure;

/**
 * Registers /nameenable, the command that NamingWorkProcedure tells a player to type so that
 * others may name it: each use toggles the sender's consent (NameenableWorkProcedure).
 */
@Mod.EventBusSubscriber
public class NameenableCommand {
	@SubscribeEvent
	public static void registerCommands(RegisterCommandsEvent event) {
		// No permission check and no arguments, so any sender may run it.
		event.getDispatcher().register(LiteralArgumentBuilder.<CommandSource>literal("nameenable").executes((arguments) -> {
			Map<String, Object> $_dependencies = new HashMap<>();
			// Passed on as is. From the console the entity is null, because no fake player stands
			// in here.
			$_dependencies.put("entity", arguments.getSource().func_197022_f());
			NameenableWorkProcedure.executeProcedure($_dependencies);
			return 0;
		}));
	}
}
