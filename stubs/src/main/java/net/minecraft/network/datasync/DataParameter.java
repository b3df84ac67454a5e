// Stand-in for Minecraft 1.16.5: DataParameter, a key of an entity's synced data.
package net.minecraft.network.datasync;

public class DataParameter<T> {
	private final int field_187157_a;
	private final IDataSerializer<T> field_187158_b;

	public DataParameter(int idIn, IDataSerializer<T> serializerIn) {
		this.field_187157_a = idIn;
		this.field_187158_b = serializerIn;
	}

	public int func_187155_a() {
		return this.field_187157_a;
	}

	public IDataSerializer<T> func_187156_b() {
		return this.field_187158_b;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (other == null || this.getClass() != other.getClass())
			return false;
		return this.field_187157_a == ((DataParameter<?>) other).field_187157_a;
	}

	@Override
	public int hashCode() {
		return this.field_187157_a;
	}

	@Override
	public String toString() {
		return "<entity data: " + this.field_187157_a + ">";
	}
}
