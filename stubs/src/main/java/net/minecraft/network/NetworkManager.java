// Stand-in for Minecraft 1.16.5: NetworkManager, one player's connection. Nothing goes over a
// wire: the packets sent to the client are kept in order.
package net.minecraft.network;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NetworkManager {
	private final List<IPacket<?>> sent = new ArrayList<>();

	/** sendPacket */
	public void func_179290_a(IPacket<?> packet) {
		this.sent.add(packet);
	}

	/** Every packet sent on this connection so far, oldest first. */
	public List<IPacket<?>> getSentPackets() {
		return Collections.unmodifiableList(this.sent);
	}
}
