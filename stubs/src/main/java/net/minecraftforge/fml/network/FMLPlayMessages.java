// Stand-in for Forge: FMLPlayMessages, Forge's own play messages.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.network.INetHandler;
import net.minecraft.network.IPacket;
import net.minecraft.network.PacketBuffer;

public class FMLPlayMessages {
	/**
	 * Spawns a modded entity on a client: what its type's custom client factory is given. It carries the
	 * entity's network id; the stand-in's client keeps no world of entities, so handling it does nothing.
	 */
	public static class SpawnEntity implements IPacket<INetHandler> {
		private int entityId;

		/**
		 * Only the id; Forge's also carries type, UUID, position.
		 */
		public SpawnEntity(Entity e) {
			this.entityId = e.func_145782_y();
		}

		public int getEntityId() {
			return entityId;
		}

		@Override
		public void func_148837_a(PacketBuffer buf) {
			this.entityId = buf.func_150792_a();
		}

		@Override
		public void func_148840_b(PacketBuffer buf) {
			buf.func_150787_b(this.entityId);
		}

		@Override
		public void func_148833_a(INetHandler handler) {
		}
	}
}
