// Stand-in for Forge: NetworkEvent, with the Context that a message handler gets.
package net.minecraftforge.fml.network;

import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.eventbus.api.Event;

public class NetworkEvent extends Event {
	public static class Context {
		private final NetworkDirection networkDirection;
		@Nullable
		private final ServerPlayerEntity sender;
		private boolean packetHandled;

		/**
		 * Forge builds this from the connection; here the sender is passed.
		 */
		public Context(NetworkDirection networkDirection, @Nullable ServerPlayerEntity sender) {
			this.networkDirection = networkDirection;
			this.sender = sender;
		}

		public NetworkDirection getDirection() {
			return networkDirection;
		}

		/** The player who sent a message to the server; null on the client. */
		@Nullable
		public ServerPlayerEntity getSender() {
			return sender;
		}

		public void setPacketHandled(boolean packetHandled) {
			this.packetHandled = packetHandled;
		}

		public boolean getPacketHandled() {
			return packetHandled;
		}

		/** The stand-in has one thread for server and client: the work runs at once. */
		public CompletableFuture<Void> enqueueWork(Runnable runnable) {
			runnable.run();
			return CompletableFuture.completedFuture(null);
		}
	}
}
