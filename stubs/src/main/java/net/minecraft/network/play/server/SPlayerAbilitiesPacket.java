// Stand-in for Minecraft 1.16.5: SPlayerAbilitiesPacket, as far as the mod uses it: tells the
// client the player's abilities.
package net.minecraft.network.play.server;

import net.minecraft.entity.player.PlayerAbilities;
import net.minecraft.network.INetHandler;
import net.minecraft.network.IPacket;
import net.minecraft.network.PacketBuffer;

public class SPlayerAbilitiesPacket implements IPacket<INetHandler> {
	private boolean field_149119_a;
	private boolean field_149117_b;
	private boolean field_149118_c;
	private boolean field_149115_d;
	private float field_149116_e;
	private float field_149114_f;

	public SPlayerAbilitiesPacket() {
	}

	public SPlayerAbilitiesPacket(PlayerAbilities abilities) {
		this.field_149119_a = abilities.field_75102_a;
		this.field_149117_b = abilities.field_75100_b;
		this.field_149118_c = abilities.field_75101_c;
		this.field_149115_d = abilities.field_75098_d;
		this.field_149116_e = abilities.func_75093_a();
		this.field_149114_f = abilities.func_75094_b();
	}

	@Override
	public void func_148837_a(PacketBuffer buf) {
		byte flags = buf.readByte();
		this.field_149119_a = (flags & 1) != 0;
		this.field_149117_b = (flags & 2) != 0;
		this.field_149118_c = (flags & 4) != 0;
		this.field_149115_d = (flags & 8) != 0;
		this.field_149116_e = buf.readFloat();
		this.field_149114_f = buf.readFloat();
	}

	@Override
	public void func_148840_b(PacketBuffer buf) {
		byte flags = 0;
		if (this.field_149119_a)
			flags = (byte) (flags | 1);
		if (this.field_149117_b)
			flags = (byte) (flags | 2);
		if (this.field_149118_c)
			flags = (byte) (flags | 4);
		if (this.field_149115_d)
			flags = (byte) (flags | 8);
		buf.writeByte(flags);
		buf.writeFloat(this.field_149116_e);
		buf.writeFloat(this.field_149114_f);
	}

	/**
	 * Empty in this stub, unlike Minecraft, where the packet is passed to the client play
	 * handler's method for player abilities.
	 */
	@Override
	public void func_148833_a(INetHandler handler) {
	}

	/** isInvulnerable */
	public boolean func_149112_c() {
		return this.field_149119_a;
	}

	/** isFlying */
	public boolean func_149106_d() {
		return this.field_149117_b;
	}

	/** isAllowFlying */
	public boolean func_149105_e() {
		return this.field_149118_c;
	}

	/** isCreativeMode */
	public boolean func_149103_f() {
		return this.field_149115_d;
	}

	@Override
	public String toString() {
		return "SPlayerAbilitiesPacket{invulnerable=" + this.field_149119_a + ", flying=" + this.field_149117_b + ", allowFlying=" + this.field_149118_c + ", creative=" + this.field_149115_d
				+ ", flySpeed=" + this.field_149116_e + ", walkSpeed=" + this.field_149114_f + "}";
	}
}
