// Stand-in for Minecraft 1.16.5: ServerBossInfo, as far as the mod uses it.
package net.minecraft.world.server;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.BossInfo;

/** A boss bar on the server: the players who see it. */
public class ServerBossInfo extends BossInfo {
	private final Set<ServerPlayerEntity> field_186762_h = new LinkedHashSet<>();

	public ServerBossInfo(ITextComponent nameIn, BossInfo.Color colorIn, BossInfo.Overlay overlayIn) {
		super(UUID.randomUUID(), nameIn, colorIn, overlayIn);
	}

	/** addPlayer */
	public void func_186760_a(ServerPlayerEntity player) {
		// No packet is sent, unlike Minecraft.
		this.field_186762_h.add(player);
	}

	/** removePlayer */
	public void func_186761_b(ServerPlayerEntity player) {
		this.field_186762_h.remove(player);
	}
}
