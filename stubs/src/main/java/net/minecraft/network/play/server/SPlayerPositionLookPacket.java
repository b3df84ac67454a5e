// Stand-in for Minecraft 1.16.5: SPlayerPositionLookPacket, moves the player on the client.
package net.minecraft.network.play.server;

import java.util.EnumSet;
import java.util.Set;

import net.minecraft.network.INetHandler;
import net.minecraft.network.IPacket;
import net.minecraft.network.PacketBuffer;

public class SPlayerPositionLookPacket implements IPacket<INetHandler> {
	private double field_148940_a;
	private double field_148938_b;
	private double field_148939_c;
	private float field_148936_d;
	private float field_148937_e;
	private Set<SPlayerPositionLookPacket.Flags> field_179835_f;
	private int field_186966_g;

	public SPlayerPositionLookPacket() {
	}

	public SPlayerPositionLookPacket(double x, double y, double z, float yaw, float pitch, Set<SPlayerPositionLookPacket.Flags> flags, int teleportId) {
		this.field_148940_a = x;
		this.field_148938_b = y;
		this.field_148939_c = z;
		this.field_148936_d = yaw;
		this.field_148937_e = pitch;
		this.field_179835_f = flags;
		this.field_186966_g = teleportId;
	}

	@Override
	public void func_148837_a(PacketBuffer buf) {
		this.field_148940_a = buf.readDouble();
		this.field_148938_b = buf.readDouble();
		this.field_148939_c = buf.readDouble();
		this.field_148936_d = buf.readFloat();
		this.field_148937_e = buf.readFloat();
		this.field_179835_f = SPlayerPositionLookPacket.Flags.func_187044_a(buf.readUnsignedByte());
		this.field_186966_g = buf.func_150792_a();
	}

	@Override
	public void func_148840_b(PacketBuffer buf) {
		buf.writeDouble(this.field_148940_a);
		buf.writeDouble(this.field_148938_b);
		buf.writeDouble(this.field_148939_c);
		buf.writeFloat(this.field_148936_d);
		buf.writeFloat(this.field_148937_e);
		buf.writeByte(SPlayerPositionLookPacket.Flags.func_187040_a(this.field_179835_f));
		buf.func_150787_b(this.field_186966_g);
	}

	/**
	 * Empty in this stub, unlike Minecraft, where the packet is passed to the client play
	 * handler's method for player position and look.
	 */
	@Override
	public void func_148833_a(INetHandler handler) {
	}

	@Override
	public String toString() {
		return "SPlayerPositionLookPacket{x=" + this.field_148940_a + ", y=" + this.field_148938_b + ", z=" + this.field_148939_c + ", yaw=" + this.field_148936_d + ", pitch=" + this.field_148937_e
				+ ", relative=" + this.field_179835_f + "}";
	}

	public static enum Flags {
		X(0),
		Y(1),
		Z(2),
		Y_ROT(3),
		X_ROT(4);

		private final int field_187050_f;

		private Flags(int bit) {
			this.field_187050_f = bit;
		}

		/** isSet */
		private boolean func_187043_b(int flags) {
			return (flags & 1 << this.field_187050_f) == 1 << this.field_187050_f;
		}

		/** getFlags */
		public static Set<SPlayerPositionLookPacket.Flags> func_187044_a(int flags) {
			Set<SPlayerPositionLookPacket.Flags> set = EnumSet.noneOf(SPlayerPositionLookPacket.Flags.class);
			for (SPlayerPositionLookPacket.Flags flag : values()) {
				if (flag.func_187043_b(flags))
					set.add(flag);
			}
			return set;
		}

		/** getMask */
		public static int func_187040_a(Set<SPlayerPositionLookPacket.Flags> flags) {
			int mask = 0;
			for (SPlayerPositionLookPacket.Flags flag : flags)
				mask |= 1 << flag.field_187050_f;
			return mask;
		}
	}
}
