// Stand-in for Minecraft 1.16.5: AbstractClientPlayerEntity, as far as the mod uses it.
package net.minecraft.client.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.network.play.ClientPlayNetHandler;
import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraft.world.World;

/**
 * A player as the client sees it; its game mode comes from the client's player list.
 */
public abstract class AbstractClientPlayerEntity extends PlayerEntity {
	public AbstractClientPlayerEntity(World world, GameProfile profile) {
		super(world, BlockPos.field_177992_a, 0.0F, profile);
	}

	protected NetworkPlayerInfo func_175155_b() {
		ClientPlayNetHandler connection = Minecraft.func_71410_x().func_147114_u();
		// Looked up each call here; the real class caches the entry once found.
		return connection == null ? null : connection.func_175102_a(this.func_146103_bH().getId());
	}

	@Override
	public boolean func_175149_v() {
		NetworkPlayerInfo info = this.func_175155_b();
		return info != null && info.func_178848_b() == GameType.SPECTATOR;
	}

	@Override
	public boolean func_184812_l_() {
		NetworkPlayerInfo info = this.func_175155_b();
		return info != null && info.func_178848_b() == GameType.CREATIVE;
	}
}
