// Stand-in for Forge: PlayerInteractEvent and the interactions that the host posts.
package net.minecraftforge.event.entity.player;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.eventbus.api.Cancelable;

public class PlayerInteractEvent extends PlayerEvent {
	private final Hand hand;
	private final BlockPos pos;
	@Nullable
	private final Direction face;

	private PlayerInteractEvent(PlayerEntity player, Hand hand, BlockPos pos, @Nullable Direction face) {
		super(player);
		this.hand = hand;
		this.pos = pos;
		this.face = face;
	}

	public Hand getHand() {
		return hand;
	}

	public BlockPos getPos() {
		return pos;
	}

	@Nullable
	public Direction getFace() {
		return face;
	}

	public World getWorld() {
		return getPlayer().field_70170_p;
	}

	/** Posted when a player right-clicks an entity, once for each hand; cancelling stops the interaction. */
	@Cancelable
	public static class EntityInteract extends PlayerInteractEvent {
		private final Entity target;

		public EntityInteract(PlayerEntity player, Hand hand, Entity target) {
			super(player, hand, target.func_233580_cy_(), null);
			this.target = target;
		}

		public Entity getTarget() {
			return target;
		}
	}
}
