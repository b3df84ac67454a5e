// Stand-in for Minecraft 1.16.5: NetworkManager, one player's connection. Nothing goes over a
// wire: the packets sent to the client are kept in order, for the host to read.
package net.minecraft.network;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import javax.annotation.Nullable;

public class NetworkManager {
	private final List<IPacket<?>> sent = new ArrayList<>();
	@Nullable
	private Consumer<IPacket<?>> listener;
	private boolean field_179297_n = true;

	/** sendPacket */
	public void func_179290_a(IPacket<?> packet) {
		if (!this.field_179297_n)
			return;
		this.sent.add(packet);
		if (this.listener != null)
			this.listener.accept(packet);
	}

	/** isChannelOpen */
	public boolean func_150724_d() {
		return this.field_179297_n;
	}

	/** closeChannel */
	public void func_150718_a() {
		this.field_179297_n = false;
	}

	/** Every packet sent on this connection so far, oldest first. */
	public List<IPacket<?>> getSentPackets() {
		return Collections.unmodifiableList(this.sent);
	}

	/** Told of each packet as it is sent. */
	public void setPacketListener(@Nullable Consumer<IPacket<?>> listener) {
		this.listener = listener;
	}
}
