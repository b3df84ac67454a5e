// Stand-in for Minecraft 1.16.5: ServerPlayNetHandler, the server's end of a player's connection.
package net.minecraft.network.play;

import java.util.Collections;
import java.util.Set;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.IPacket;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPlayerPositionLookPacket;
import net.minecraft.server.MinecraftServer;

public class ServerPlayNetHandler {
	/** netManager */
	public final NetworkManager field_147371_a;
	private final MinecraftServer field_147367_d;
	/** player */
	public ServerPlayerEntity field_147369_b;

	public ServerPlayNetHandler(MinecraftServer server, NetworkManager networkManager, ServerPlayerEntity player) {
		this.field_147367_d = server;
		this.field_147371_a = networkManager;
		this.field_147369_b = player;
		player.field_71135_a = this;
	}

	/** getNetworkManager */
	public NetworkManager func_147298_b() {
		return this.field_147371_a;
	}

	/** sendPacket */
	public void func_147359_a(IPacket<?> packet) {
		this.field_147371_a.func_179290_a(packet);
	}

	/** setPlayerLocation */
	public void func_147364_a(double x, double y, double z, float yaw, float pitch) {
		this.func_175089_a(x, y, z, yaw, pitch, Collections.<SPlayerPositionLookPacket.Flags>emptySet());
	}

	/** setPlayerLocation: moves the player there and tells the client (relative flags add to the current place). */
	public void func_175089_a(double x, double y, double z, float yaw, float pitch, Set<SPlayerPositionLookPacket.Flags> relative) {
		ServerPlayerEntity player = this.field_147369_b;
		// Minecraft takes absolute values, sends each flagged field minus the current one and
		// counts teleport ids up; this stub adds flagged values to the current place and always
		// sends id 0.
		double nx = relative.contains(SPlayerPositionLookPacket.Flags.X) ? player.func_226277_ct_() + x : x;
		double ny = relative.contains(SPlayerPositionLookPacket.Flags.Y) ? player.func_226278_cu_() + y : y;
		double nz = relative.contains(SPlayerPositionLookPacket.Flags.Z) ? player.func_226281_cx_() + z : z;
		float nyaw = relative.contains(SPlayerPositionLookPacket.Flags.Y_ROT) ? player.field_70177_z + yaw : yaw;
		float npitch = relative.contains(SPlayerPositionLookPacket.Flags.X_ROT) ? player.field_70125_A + pitch : pitch;
		player.func_70080_a(nx, ny, nz, nyaw, npitch);
		this.func_147359_a(new SPlayerPositionLookPacket(x, y, z, yaw, pitch, relative, 0));
	}
}
