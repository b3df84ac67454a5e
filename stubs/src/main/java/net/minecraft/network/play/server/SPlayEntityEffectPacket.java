// Stand-in for Minecraft 1.16.5: SPlayEntityEffectPacket, as far as the mod uses it: tells the
// client that an entity has an effect.
package net.minecraft.network.play.server;

import net.minecraft.network.INetHandler;
import net.minecraft.network.IPacket;
import net.minecraft.network.PacketBuffer;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;

public class SPlayEntityEffectPacket implements IPacket<INetHandler> {
	private int field_149434_a;
	private byte field_149432_b;
	private byte field_149433_c;
	private int field_149431_d;
	private byte field_186985_e;

	public SPlayEntityEffectPacket() {
	}

	public SPlayEntityEffectPacket(int entityId, EffectInstance effect) {
		this.field_149434_a = entityId;
		this.field_149432_b = (byte) (Effect.func_188409_a(effect.func_188419_a()) & 255);
		this.field_149433_c = (byte) (effect.func_76458_c() & 255);
		this.field_149431_d = Math.min(effect.func_76459_b(), 32767);
		byte flags = 0;
		if (effect.func_82720_e())
			flags = (byte) (flags | 1);
		if (effect.func_188418_e())
			flags = (byte) (flags | 2);
		if (effect.func_205348_f())
			flags = (byte) (flags | 4);
		this.field_186985_e = flags;
	}

	@Override
	public void func_148837_a(PacketBuffer buf) {
		this.field_149434_a = buf.func_150792_a();
		this.field_149432_b = buf.readByte();
		this.field_149433_c = buf.readByte();
		this.field_149431_d = buf.func_150792_a();
		this.field_186985_e = buf.readByte();
	}

	@Override
	public void func_148840_b(PacketBuffer buf) {
		buf.func_150787_b(this.field_149434_a);
		buf.writeByte(this.field_149432_b);
		buf.writeByte(this.field_149433_c);
		buf.func_150787_b(this.field_149431_d);
		buf.writeByte(this.field_186985_e);
	}

	/**
	 * Empty in this stub, unlike Minecraft, where the packet is passed to the client play
	 * handler's method for entity effects.
	 */
	@Override
	public void func_148833_a(INetHandler handler) {
	}

	/** getEntityId */
	public int func_149426_d() {
		return this.field_149434_a;
	}

	/** getEffectId */
	public byte func_149427_e() {
		return this.field_149432_b;
	}

	/** getAmplifier */
	public byte func_149428_f() {
		return this.field_149433_c;
	}

	/** getDuration */
	public int func_180755_e() {
		return this.field_149431_d;
	}

	@Override
	public String toString() {
		Effect effect = Effect.func_188412_a(this.field_149432_b & 255);
		return "SPlayEntityEffectPacket{entity=" + this.field_149434_a + ", effect=" + (effect == null ? String.valueOf(this.field_149432_b) : String.valueOf(effect.getRegistryName()))
				+ ", amplifier=" + this.field_149433_c + ", duration=" + this.field_149431_d + "}";
	}
}
