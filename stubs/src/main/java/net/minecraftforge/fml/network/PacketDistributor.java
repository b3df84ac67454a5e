// Stand-in for Forge: PacketDistributor, the players that a message sent to clients reaches.
package net.minecraftforge.fml.network;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayerEntity> PLAYER = new PacketDistributor<>(player -> Collections.singletonList(player.get()));
	public static final PacketDistributor<RegistryKey<World>> DIMENSION = new PacketDistributor<>(dimension -> {
		List<ServerPlayerEntity> players = new ArrayList<>();
		RegistryKey<World> key = dimension.get();
		for (ServerPlayerEntity player : allPlayers())
			if (key.equals(player.field_70170_p.func_234923_W_()))
				players.add(player);
		return players;
	});
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>(none -> allPlayers());

	private final Function<Supplier<T>, List<ServerPlayerEntity>> receivers;

	private PacketDistributor(Function<Supplier<T>, List<ServerPlayerEntity>> receivers) {
		this.receivers = receivers;
	}

	public PacketTarget with(Supplier<T> input) {
		return new PacketTarget(() -> receivers.apply(input));
	}

	public PacketTarget noArg() {
		return with(() -> null);
	}

	private static List<ServerPlayerEntity> allPlayers() {
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		// With no server, this stub gives no players, where Forge's targets would fail on the
		// missing server.
		return server == null ? Collections.<ServerPlayerEntity>emptyList() : new ArrayList<>(server.func_184103_al().func_181057_v());
	}

	/**
	 * Forge's target sends the packet itself; this stub's target only lists the receivers.
	 */
	public static class PacketTarget {
		private final Supplier<List<ServerPlayerEntity>> receivers;

		PacketTarget(Supplier<List<ServerPlayerEntity>> receivers) {
			this.receivers = receivers;
		}

		/** The players whose client gets the message, found when it is sent. */
		public List<ServerPlayerEntity> getReceivers() {
			return receivers.get();
		}
	}
}
