// Stand-in for Forge: ServerLifecycleHooks, which knows the running server.
package net.minecraftforge.fml.server;

import javax.annotation.Nullable;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;

public class ServerLifecycleHooks {
	private static MinecraftServer currentServer;

	/** The loader registers this class on the Forge bus: the server that starts is the current one. */
	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public static void onServerStarting(FMLServerStartingEvent event) {
		// Forge clears this on stop; here it stays.
		currentServer = event.getServer();
	}

	@Nullable
	public static MinecraftServer getCurrentServer() {
		return currentServer;
	}
}
