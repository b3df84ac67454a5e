// Stand-in for Forge: FakePlayer, a server player with no client, for code that needs a player where there is none.
package net.minecraftforge.common.util;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.world.server.ServerWorld;

/**
 * Lacks Forge's overrides: invulnerability, no ticking.
 */
public class FakePlayer extends ServerPlayerEntity {
	public FakePlayer(ServerWorld world, GameProfile name) {
		super(world.func_73046_m(), world, name, new PlayerInteractionManager(world));
	}
}
