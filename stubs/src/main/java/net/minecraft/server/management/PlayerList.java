// Stand-in for Minecraft 1.16.5: PlayerList, the players on the server: joining, respawn, dimension changes, lookup by UUID and name, operators.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import com.mojang.authlib.GameProfile;

import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class PlayerList {
	private final MinecraftServer field_72400_f;
	private final List<ServerPlayerEntity> field_72404_b = new ArrayList<ServerPlayerEntity>();
	private final Map<UUID, ServerPlayerEntity> field_177454_f = new HashMap<UUID, ServerPlayerEntity>();
	private final Map<UUID, PlayerAdvancements> field_192055_p = new HashMap<UUID, PlayerAdvancements>();

	public PlayerList(MinecraftServer server) {
		this.field_72400_f = server;
	}

	/** getServer */
	public MinecraftServer func_72365_p() {
		return this.field_72400_f;
	}

	/** getPlayers */
	public List<ServerPlayerEntity> func_181057_v() {
		return Collections.unmodifiableList(this.field_72404_b);
	}

	/** getCurrentPlayerCount */
	public int func_72394_k() {
		return this.field_72404_b.size();
	}

	/** getOnlinePlayerNames */
	public String[] func_72369_d() {
		String[] names = new String[this.field_72404_b.size()];
		for (int i = 0; i < names.length; i++) {
			names[i] = this.field_72404_b.get(i).func_200200_C_().getString();
		}
		return names;
	}

	/** getPlayerByUUID */
	@Nullable
	public ServerPlayerEntity func_177451_a(UUID playerUUID) {
		return this.field_177454_f.get(playerUUID);
	}

	/** getPlayerByUsername, ignoring case as the server does */
	@Nullable
	public ServerPlayerEntity func_152612_a(String username) {
		for (ServerPlayerEntity player : this.field_72404_b) {
			if (player.func_200200_C_().getString().equalsIgnoreCase(username)) {
				return player;
			}
		}
		return null;
	}

	/** getPlayerAdvancements: one per player UUID, kept across respawns */
	public PlayerAdvancements func_192054_h(ServerPlayerEntity player) {
		UUID uuid = player.func_110124_au();
		PlayerAdvancements advancements = this.field_192055_p.get(uuid);
		if (advancements == null) {
			advancements = new PlayerAdvancements(this.field_72400_f.func_191949_aK(), player);
			this.field_192055_p.put(uuid, advancements);
		}
		advancements.func_192739_a(player);
		return advancements;
	}

	// ----- joining, leaving, respawn, dimension changes -----

	/**
	 * Stand-in for initializeConnectionToPlayer: a new player of that profile enters the overworld at its
	 * spawn point; the world posts EntityJoinWorldEvent, then PlayerLoggedInEvent is posted.
	 */
	public ServerPlayerEntity joinPlayer(GameProfile profile) {
		ServerWorld world = this.field_72400_f.func_241755_D_();
		ServerPlayerEntity player = new ServerPlayerEntity(this.field_72400_f, world, profile, new PlayerInteractionManager(world));
		UUID uuid = player.func_110124_au();
		this.field_72404_b.add(player);
		this.field_177454_f.put(uuid, player);
		new net.minecraft.network.play.ServerPlayNetHandler(this.field_72400_f, new net.minecraft.network.NetworkManager(), player);
		world.func_217435_c(player);
		// The stand-in's one client is this player's: its own player entity gets what the server sends it.
		net.minecraft.client.Minecraft mc = net.minecraft.client.Minecraft.func_71410_x();
		mc.field_71439_g = new net.minecraft.client.entity.player.ClientPlayerEntity(mc, world,
				new net.minecraft.client.network.play.ClientPlayNetHandler(mc, profile));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	/** playerLoggedOut */
	public void func_72367_e(ServerPlayerEntity player) {
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
		player.func_71121_q().func_217434_e(player);
		this.field_72404_b.remove(player);
		this.field_177454_f.remove(player.func_110124_au());
	}

	/**
	 * recreatePlayerEntity: the player's entity is replaced by a new one in its respawn dimension (or the
	 * overworld), at its respawn point (or the world's spawn); the new one copies the old one (which posts
	 * PlayerEvent.Clone, wasDeath unless the End was conquered) and joins the world, then PlayerRespawnEvent
	 * is posted.
	 */
	public ServerPlayerEntity func_232644_a_(ServerPlayerEntity playerIn, boolean conqueredEnd) {
		this.field_72404_b.remove(playerIn);
		playerIn.func_71121_q().func_217434_e(playerIn);
		BlockPos respawnPos = playerIn.func_241140_K_();
		ServerWorld respawnWorld = this.field_72400_f.func_71218_a(playerIn.func_241141_L_());
		// Minecraft first checks that a bed or respawn anchor still stands there and falls back
		// otherwise; this stub keeps any stored point in an existing world.
		if (respawnWorld == null || respawnPos == null) {
			respawnWorld = this.field_72400_f.func_241755_D_();
			respawnPos = null;
		}
		ServerPlayerEntity player = new ServerPlayerEntity(this.field_72400_f, respawnWorld, playerIn.func_146103_bH(),
				new PlayerInteractionManager(respawnWorld));
		player.field_71135_a = playerIn.field_71135_a;
		player.func_193104_a(playerIn, conqueredEnd);
		player.field_71134_c.func_73076_a(playerIn.field_71134_c.func_73081_b());
		player.func_145769_d(playerIn.func_145782_y());
		for (String tag : playerIn.func_184216_O()) {
			player.func_184211_a(tag);
		}
		if (respawnPos != null) {
			// Minecraft puts the player at a free spot the bed or anchor gives; this stub uses the
			// block's centre, 0.1 above.
			player.func_70012_b(respawnPos.func_177958_n() + 0.5D, respawnPos.func_177956_o() + 0.1D, respawnPos.func_177952_p() + 0.5D,
					playerIn.func_242109_L(), 0.0F);
			player.func_242111_a(playerIn.func_241141_L_(), respawnPos, playerIn.func_242109_L(), playerIn.func_241142_M_(), false);
		}
		respawnWorld.func_217433_d(player);
		this.field_72404_b.add(player);
		this.field_177454_f.put(player.func_110124_au(), player);
		player.func_70606_j(player.func_110143_aJ());
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, conqueredEnd));
		return player;
	}
}
