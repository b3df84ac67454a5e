// Stand-in for Minecraft 1.16.5: SPlaySoundEventPacket, as far as the mod uses it: a world event
// (a sound or effect by number) at a position.
package net.minecraft.network.play.server;

import net.minecraft.network.INetHandler;
import net.minecraft.network.IPacket;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;

public class SPlaySoundEventPacket implements IPacket<INetHandler> {
	private int field_149251_a;
	private BlockPos field_179747_b;
	private int field_149249_b;
	private boolean field_149246_f;

	public SPlaySoundEventPacket() {
	}

	public SPlaySoundEventPacket(int soundType, BlockPos pos, int data, boolean isGlobal) {
		this.field_149251_a = soundType;
		this.field_179747_b = pos.func_185334_h();
		this.field_149249_b = data;
		this.field_149246_f = isGlobal;
	}

	@Override
	public void func_148837_a(PacketBuffer buf) {
		this.field_149251_a = buf.readInt();
		this.field_179747_b = buf.func_179259_c();
		this.field_149249_b = buf.readInt();
		this.field_149246_f = buf.readBoolean();
	}

	@Override
	public void func_148840_b(PacketBuffer buf) {
		buf.writeInt(this.field_149251_a);
		buf.func_179255_a(this.field_179747_b);
		buf.writeInt(this.field_149249_b);
		buf.writeBoolean(this.field_149246_f);
	}

	/**
	 * Empty in this stub, unlike Minecraft, where the packet is passed to the client play
	 * handler's method for world events.
	 */
	@Override
	public void func_148833_a(INetHandler handler) {
	}

	/** isSoundServerwide */
	public boolean func_149244_c() {
		return this.field_149246_f;
	}

	/** getSoundType */
	public int func_149242_d() {
		return this.field_149251_a;
	}

	/** getSoundData */
	public int func_149241_e() {
		return this.field_149249_b;
	}

	/** getSoundPos */
	public BlockPos func_179746_d() {
		return this.field_179747_b;
	}

	@Override
	public String toString() {
		return "SPlaySoundEventPacket{type=" + this.field_149251_a + ", pos=" + this.field_179747_b + ", data=" + this.field_149249_b + ", global=" + this.field_149246_f + "}";
	}
}
