// Stand-in for Forge: SimpleChannel, a loopback channel: a message sent is encoded, decoded and handled on the other side.
package net.minecraftforge.fml.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import io.netty.buffer.Unpooled;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

public class SimpleChannel {
	private static ServerPlayerEntity localPlayer;
	private final ResourceLocation name;
	private final Map<Integer, MessageCodec<?>> byIndex = new HashMap<>();
	private final Map<Class<?>, MessageCodec<?>> byClass = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	/** The server-side player of the stand-in's one client, the sender of what it sends to the server; null: the server's first player. */
	public static void setLocalPlayer(@Nullable ServerPlayerEntity player) {
		localPlayer = player;
	}

	public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder,
			BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
		if (byIndex.containsKey(index & 0xff))
			throw new IllegalArgumentException("Message index " + index + " used twice on channel " + name);
		MessageCodec<MSG> codec = new MessageCodec<>(index & 0xff, encoder, decoder, messageConsumer);
		byIndex.put(codec.index, codec);
		byClass.put(messageType, codec);
	}

	/**
	 * Forge writes the message to the connection and handles it later on the server, but this stub
	 * encodes, decodes and handles it at once on the calling thread. With no local player set, the
	 * first player on the server's list becomes the sender.
	 */
	public <MSG> void sendToServer(MSG message) {
		ServerPlayerEntity sender = localPlayer;
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		if (sender == null && server != null && !server.func_184103_al().func_181057_v().isEmpty())
			sender = server.func_184103_al().func_181057_v().get(0);
		deliver(message, NetworkDirection.PLAY_TO_SERVER, sender);
	}

	/** Handled once for each player that the target reaches, as each of their clients would. */
	public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
		// Each delivery runs the client handler right here, once per receiver, with no separate
		// client involved.
		for (int i = target.getReceivers().size(); i > 0; i--)
			deliver(message, NetworkDirection.PLAY_TO_CLIENT, null);
	}

	@SuppressWarnings("unchecked")
	private <MSG> void deliver(MSG message, NetworkDirection direction, @Nullable ServerPlayerEntity sender) {
		MessageCodec<MSG> codec = (MessageCodec<MSG>) byClass.get(message.getClass());
		if (codec == null)
			throw new IllegalArgumentException("Message " + message.getClass().getName() + " is not registered on channel " + name);
		PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
		buffer.writeByte(codec.index);
		codec.encoder.accept(message, buffer);
		MessageCodec<Object> received = (MessageCodec<Object>) byIndex.get((int) buffer.readUnsignedByte());
		Object decoded = received.decoder.apply(buffer);
		NetworkEvent.Context context = new NetworkEvent.Context(direction, sender);
		received.messageConsumer.accept(decoded, () -> context);
	}

	private static class MessageCodec<MSG> {
		final int index;
		final BiConsumer<MSG, PacketBuffer> encoder;
		final Function<PacketBuffer, MSG> decoder;
		final BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer;

		MessageCodec(int index, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
			this.index = index;
			this.encoder = encoder;
			this.decoder = decoder;
			this.messageConsumer = messageConsumer;
		}
	}
}
