// Stand-in for Minecraft 1.16.5: CompoundNBT, as far as the mod uses it.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.annotation.Nullable;

/** A map of named tags. Getters give 0, false, "" or an empty tag when a key is missing or of another type. */
public class CompoundNBT implements INBT {
	private final Map<String, INBT> field_74784_a;

	protected CompoundNBT(Map<String, INBT> map) {
		this.field_74784_a = map;
	}

	public CompoundNBT() {
		this(new HashMap<>());
	}

	@Override
	public byte func_74732_a() {
		return 10;
	}

	/** keySet */
	public Set<String> func_150296_c() {
		return this.field_74784_a.keySet();
	}

	/** put: stores a tag under a key and gives back the tag it replaced */
	@Nullable
	public INBT func_218657_a(String key, INBT value) {
		if (value == null)
			throw new IllegalArgumentException("Invalid null NBT value with key " + key);
		return this.field_74784_a.put(key, value);
	}

	/** putByte */
	public void func_74774_a(String key, byte value) {
		this.field_74784_a.put(key, ByteNBT.func_229671_a_(value));
	}

	/** putShort */
	public void func_74777_a(String key, short value) {
		this.field_74784_a.put(key, ShortNBT.func_229701_a_(value));
	}

	/** putInt */
	public void func_74768_a(String key, int value) {
		this.field_74784_a.put(key, IntNBT.func_229692_a_(value));
	}

	/** putLong */
	public void func_74772_a(String key, long value) {
		this.field_74784_a.put(key, LongNBT.func_229698_a_(value));
	}

	/** putUniqueId: an int array of four, as 1.16 keeps it */
	public void func_186854_a(String key, UUID value) {
		long most = value.getMostSignificantBits(), least = value.getLeastSignificantBits();
		this.field_74784_a.put(key, new IntArrayNBT(new int[] {(int) (most >> 32), (int) most, (int) (least >> 32), (int) least}));
	}

	/** getUniqueId */
	public UUID func_186857_a(String key) {
		// A missing or malformed tag throws NullPointer, ClassCast or index errors here; Minecraft
		// throws IllegalArgumentException.
		int[] a = ((IntArrayNBT) this.field_74784_a.get(key)).func_150302_c();
		return new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL);
	}

	/** hasUniqueId */
	public boolean func_186855_b(String key) {
		INBT tag = this.field_74784_a.get(key);
		return tag instanceof IntArrayNBT && ((IntArrayNBT) tag).func_150302_c().length == 4;
	}

	/** putFloat */
	public void func_74776_a(String key, float value) {
		this.field_74784_a.put(key, FloatNBT.func_229689_a_(value));
	}

	/** putDouble */
	public void func_74780_a(String key, double value) {
		this.field_74784_a.put(key, DoubleNBT.func_229684_a_(value));
	}

	/** putString */
	public void func_74778_a(String key, String value) {
		this.field_74784_a.put(key, StringNBT.func_229705_a_(value));
	}

	/** putBoolean: kept as a byte, 1 or 0 */
	public void func_74757_a(String key, boolean value) {
		this.field_74784_a.put(key, ByteNBT.func_229672_a_(value));
	}

	/** getBoolean, under the name that some of the mod's code uses */
	public boolean getBoolean(String key) {
		return this.func_74767_n(key);
	}

	/** putBoolean, under the name that some of the mod's code uses */
	public void putBoolean(String key, boolean value) {
		this.func_74757_a(key, value);
	}

	/** putString, under the name that some of the mod's code uses */
	public void putString(String key, String value) {
		this.func_74778_a(key, value);
	}

	/** get */
	@Nullable
	public INBT func_74781_a(String key) {
		return this.field_74784_a.get(key);
	}

	/** getTagId: the type id of the tag under a key, 0 if none */
	public byte func_150299_b(String key) {
		INBT inbt = this.field_74784_a.get(key);
		return inbt == null ? 0 : inbt.func_74732_a();
	}

	/** contains */
	public boolean func_74764_b(String key) {
		return this.field_74784_a.containsKey(key);
	}

	/** contains a tag of a type; type 99 stands for any number */
	public boolean func_150297_b(String key, int type) {
		int i = this.func_150299_b(key);
		if (i == type)
			return true;
		if (type != 99)
			return false;
		return i == 1 || i == 2 || i == 3 || i == 4 || i == 5 || i == 6;
	}

	/** getByte */
	public byte func_74771_c(String key) {
		INBT t = this.field_74784_a.get(key);
		return t instanceof NumberNBT ? ((NumberNBT) t).func_150290_f() : 0;
	}

	/** getShort */
	public short func_74765_d(String key) {
		INBT t = this.field_74784_a.get(key);
		return t instanceof NumberNBT ? ((NumberNBT) t).func_150289_e() : 0;
	}

	/** getInt */
	public int func_74762_e(String key) {
		INBT t = this.field_74784_a.get(key);
		return t instanceof NumberNBT ? ((NumberNBT) t).func_150287_d() : 0;
	}

	/** getLong */
	public long func_74763_f(String key) {
		INBT t = this.field_74784_a.get(key);
		return t instanceof NumberNBT ? ((NumberNBT) t).func_150291_c() : 0L;
	}

	/** getFloat */
	public float func_74760_g(String key) {
		INBT t = this.field_74784_a.get(key);
		return t instanceof NumberNBT ? ((NumberNBT) t).func_150288_h() : 0.0F;
	}

	/** getDouble */
	public double func_74769_h(String key) {
		INBT t = this.field_74784_a.get(key);
		return t instanceof NumberNBT ? ((NumberNBT) t).func_150286_g() : 0.0D;
	}

	/** getString */
	public String func_74779_i(String key) {
		INBT t = this.field_74784_a.get(key);
		return t instanceof StringNBT ? t.func_150285_a_() : "";
	}

	/** getCompound: the compound under a key, or a new empty one (not stored) */
	public CompoundNBT func_74775_l(String key) {
		INBT t = this.field_74784_a.get(key);
		return t instanceof CompoundNBT ? (CompoundNBT) t : new CompoundNBT();
	}

	/** getList: the list under a key if its elements are of the given type, or a new empty one */
	public ListNBT func_150295_c(String key, int type) {
		INBT t = this.field_74784_a.get(key);
		if (t instanceof ListNBT) {
			ListNBT list = (ListNBT) t;
			if (list.isEmpty() || list.func_230528_d__() == type)
				return list;
		}
		return new ListNBT();
	}

	/** getBoolean: a byte other than 0 */
	public boolean func_74767_n(String key) {
		return this.func_74771_c(key) != 0;
	}

	/** remove */
	public void func_82580_o(String key) {
		this.field_74784_a.remove(key);
	}

	/** isEmpty */
	public boolean func_82582_d() {
		return this.field_74784_a.isEmpty();
	}

	/** copy: a deep copy */
	@Override
	public CompoundNBT func_74737_b() {
		Map<String, INBT> map = new HashMap<>();
		for (Map.Entry<String, INBT> e : this.field_74784_a.entrySet())
			map.put(e.getKey(), e.getValue().func_74737_b());
		return new CompoundNBT(map);
	}

	/** merge: copies every tag of another compound into this one, merging nested compounds */
	public CompoundNBT func_197643_a(CompoundNBT other) {
		for (String key : other.field_74784_a.keySet()) {
			INBT inbt = other.field_74784_a.get(key);
			if (inbt.func_74732_a() == 10) {
				if (this.func_150297_b(key, 10))
					this.func_74775_l(key).func_197643_a((CompoundNBT) inbt);
				else
					this.func_218657_a(key, inbt.func_74737_b());
			} else {
				this.func_218657_a(key, inbt.func_74737_b());
			}
		}
		return this;
	}

	@Override
	public boolean equals(Object other) {
		return this == other || other instanceof CompoundNBT && this.field_74784_a.equals(((CompoundNBT) other).field_74784_a);
	}

	@Override
	public int hashCode() {
		return this.field_74784_a.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("{");
		// Sorted every time; Minecraft sorts keys only when debug logging is on.
		for (String key : new java.util.TreeSet<>(this.field_74784_a.keySet())) {
			if (sb.length() != 1)
				sb.append(',');
			// Keys are neither quoted nor escaped here; Minecraft quotes keys outside
			// [A-Za-z0-9._+-].
			sb.append(key).append(':').append(this.field_74784_a.get(key));
		}
		return sb.append('}').toString();
	}
}
