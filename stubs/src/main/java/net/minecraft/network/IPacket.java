// Stand-in for Minecraft 1.16.5: IPacket, as far as the mod uses it.
package net.minecraft.network;

import java.io.IOException;

public interface IPacket<T extends INetHandler> {
	/** readPacketData */
	void func_148837_a(PacketBuffer buf) throws IOException;

	/** writePacketData */
	void func_148840_b(PacketBuffer buf) throws IOException;

	/** processPacket */
	void func_148833_a(T handler);
}
