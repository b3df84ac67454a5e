// Stand-in for Minecraft 1.16.5: ListNBT, as far as the mod uses it.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

/** A list of tags, all of one type. */
public class ListNBT extends CollectionNBT<INBT> {
	private final List<INBT> field_74747_a;
	private byte field_74746_b;

	ListNBT(List<INBT> list, byte type) {
		this.field_74747_a = list;
		this.field_74746_b = type;
	}

	public ListNBT() {
		this(new ArrayList<>(), (byte) 0);
	}

	@Override
	public byte func_74732_a() {
		return 9;
	}

	@Override
	public byte func_230528_d__() {
		return this.field_74746_b;
	}

	private boolean accepts(INBT nbt) {
		if (nbt.func_74732_a() == 0)
			return false;
		if (this.field_74746_b == 0) {
			this.field_74746_b = nbt.func_74732_a();
			return true;
		}
		return this.field_74746_b == nbt.func_74732_a();
	}

	@Override
	public int size() {
		return this.field_74747_a.size();
	}

	@Override
	public INBT get(int index) {
		return this.field_74747_a.get(index);
	}

	@Override
	public INBT set(int index, INBT nbt) {
		INBT old = this.get(index);
		if (!this.accepts(nbt))
			throw new UnsupportedOperationException("Trying to add tag of type " + nbt.func_74732_a() + " to list of " + this.field_74746_b);
		this.field_74747_a.set(index, nbt);
		return old;
	}

	@Override
	public void add(int index, INBT nbt) {
		if (!this.accepts(nbt))
			throw new UnsupportedOperationException("Trying to add tag of type " + nbt.func_74732_a() + " to list of " + this.field_74746_b);
		this.field_74747_a.add(index, nbt);
	}

	@Override
	public INBT remove(int index) {
		INBT old = this.field_74747_a.remove(index);
		if (this.field_74747_a.isEmpty())
			this.field_74746_b = 0;
		return old;
	}

	/** getCompound(index): the compound at an index, or a new empty one */
	public CompoundNBT func_150305_b(int index) {
		if (index >= 0 && index < this.field_74747_a.size()) {
			INBT inbt = this.field_74747_a.get(index);
			if (inbt instanceof CompoundNBT)
				return (CompoundNBT) inbt;
		}
		return new CompoundNBT();
	}

	/** getInt(index): the number at an index, or 0 */
	public int func_186858_c(int index) {
		if (index >= 0 && index < this.field_74747_a.size()) {
			INBT inbt = this.field_74747_a.get(index);
			// Any number tag is read here, so a short 5 gives 5, while the game's getInt reads
			// only int tags (type 3) and gives 0 for anything else.
			if (inbt instanceof NumberNBT)
				return ((NumberNBT) inbt).func_150287_d();
		}
		return 0;
	}

	/** getDouble(index): the number at an index, or 0 */
	public double func_150309_d(int index) {
		if (index >= 0 && index < this.field_74747_a.size()) {
			INBT inbt = this.field_74747_a.get(index);
			// Any number passes here too, while the game's getDouble reads only double tags (type
			// 6).
			if (inbt instanceof NumberNBT)
				return ((NumberNBT) inbt).func_150286_g();
		}
		return 0.0D;
	}

	/** getFloat(index): the number at an index, or 0 */
	public float func_150308_e(int index) {
		if (index >= 0 && index < this.field_74747_a.size()) {
			INBT inbt = this.field_74747_a.get(index);
			// Any number passes here too, while the game's getFloat reads only float tags (type
			// 5).
			if (inbt instanceof NumberNBT)
				return ((NumberNBT) inbt).func_150288_h();
		}
		return 0.0F;
	}

	/** getString(index) */
	public String func_150307_f(int index) {
		if (index >= 0 && index < this.field_74747_a.size()) {
			INBT inbt = this.field_74747_a.get(index);
			return inbt instanceof StringNBT ? inbt.func_150285_a_() : inbt.toString();
		}
		return "";
	}

	/** copy: a deep copy */
	@Override
	public ListNBT func_74737_b() {
		List<INBT> list = new ArrayList<>();
		for (INBT inbt : this.field_74747_a)
			list.add(inbt.func_74737_b());
		return new ListNBT(list, this.field_74746_b);
	}

	@Override
	public boolean equals(Object other) {
		return this == other || other instanceof ListNBT && this.field_74747_a.equals(((ListNBT) other).field_74747_a);
	}

	@Override
	public int hashCode() {
		return this.field_74747_a.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("[");
		for (int i = 0; i < this.field_74747_a.size(); ++i) {
			if (i != 0)
				sb.append(',');
			sb.append(this.field_74747_a.get(i));
		}
		return sb.append(']').toString();
	}
}
