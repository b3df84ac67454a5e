// Stand-in for Minecraft 1.16.5: IDataSerializer (no network in the stand-in: only the value copy is kept).
package net.minecraft.network.datasync;

public interface IDataSerializer<T> {
	T func_192717_a(T value);

	default DataParameter<T> func_187161_a(int id) {
		return new DataParameter<T>(id, this);
	}
}
