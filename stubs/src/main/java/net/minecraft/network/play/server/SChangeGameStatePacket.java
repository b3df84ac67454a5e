// Stand-in for Minecraft 1.16.5: SChangeGameStatePacket, as far as the mod uses it: a change of
// game state for the client (rain, game mode, the end credits ...).
package net.minecraft.network.play.server;

import net.minecraft.network.INetHandler;
import net.minecraft.network.IPacket;
import net.minecraft.network.PacketBuffer;

public class SChangeGameStatePacket implements IPacket<INetHandler> {
	public static final SChangeGameStatePacket.State field_241764_a_ = new SChangeGameStatePacket.State(0);
	public static final SChangeGameStatePacket.State field_241765_b_ = new SChangeGameStatePacket.State(1);
	public static final SChangeGameStatePacket.State field_241766_c_ = new SChangeGameStatePacket.State(2);
	public static final SChangeGameStatePacket.State field_241767_d_ = new SChangeGameStatePacket.State(3);
	/** WIN_GAME */
	public static final SChangeGameStatePacket.State field_241768_e_ = new SChangeGameStatePacket.State(4);
	public static final SChangeGameStatePacket.State field_241769_f_ = new SChangeGameStatePacket.State(5);
	public static final SChangeGameStatePacket.State field_241770_g_ = new SChangeGameStatePacket.State(6);
	public static final SChangeGameStatePacket.State field_241771_h_ = new SChangeGameStatePacket.State(7);
	public static final SChangeGameStatePacket.State field_241772_i_ = new SChangeGameStatePacket.State(8);
	public static final SChangeGameStatePacket.State field_241773_j_ = new SChangeGameStatePacket.State(9);
	public static final SChangeGameStatePacket.State field_241774_k_ = new SChangeGameStatePacket.State(10);
	public static final SChangeGameStatePacket.State field_241775_l_ = new SChangeGameStatePacket.State(11);
	private SChangeGameStatePacket.State field_149140_b;
	private float field_149141_c;

	public SChangeGameStatePacket() {
	}

	public SChangeGameStatePacket(SChangeGameStatePacket.State state, float value) {
		this.field_149140_b = state;
		this.field_149141_c = value;
	}

	@Override
	public void func_148837_a(PacketBuffer buf) {
		this.field_149140_b = SChangeGameStatePacket.State.byId(buf.readUnsignedByte());
		this.field_149141_c = buf.readFloat();
	}

	@Override
	public void func_148840_b(PacketBuffer buf) {
		buf.writeByte(this.field_149140_b.field_241778_b_);
		buf.writeFloat(this.field_149141_c);
	}

	/**
	 * Empty in this stub, unlike Minecraft, where the packet is passed to the client play
	 * handler's method for game-state changes.
	 */
	@Override
	public void func_148833_a(INetHandler handler) {
	}

	/** getState */
	public SChangeGameStatePacket.State func_241776_b_() {
		return this.field_149140_b;
	}

	/** getValue */
	public float func_149137_d() {
		return this.field_149141_c;
	}

	@Override
	public String toString() {
		return "SChangeGameStatePacket{state=" + this.field_149140_b.field_241778_b_ + ", value=" + this.field_149141_c + "}";
	}

	public static class State {
		private static final java.util.Map<Integer, SChangeGameStatePacket.State> field_241777_a_ = new java.util.HashMap<>();
		private final int field_241778_b_;

		public State(int id) {
			this.field_241778_b_ = id;
			field_241777_a_.put(id, this);
		}

		static SChangeGameStatePacket.State byId(int id) {
			return field_241777_a_.get(id);
		}
	}
}
