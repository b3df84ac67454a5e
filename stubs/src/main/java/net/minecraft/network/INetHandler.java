// Stand-in for Minecraft 1.16.5: INetHandler, the side that handles received packets.
package net.minecraft.network;

public interface INetHandler {
}
