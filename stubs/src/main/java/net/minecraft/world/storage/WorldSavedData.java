// Stand-in for Minecraft 1.16.5: WorldSavedData, as far as the mod uses it.
package net.minecraft.world.storage;

import net.minecraft.nbt.CompoundNBT;

/** Data that a world keeps under a name, read from and written to NBT. */
public abstract class WorldSavedData {
	private final String field_76190_i;
	private boolean field_76189_a;

	public WorldSavedData(String name) {
		this.field_76190_i = name;
	}

	/** read */
	public abstract void func_76184_a(CompoundNBT nbt);

	/** write */
	public abstract CompoundNBT func_189551_b(CompoundNBT compound);

	/** markDirty */
	public void func_76185_a() {
		this.func_76186_a(true);
	}

	/** setDirty */
	public void func_76186_a(boolean isDirty) {
		this.field_76189_a = isDirty;
	}

	/** getName */
	public String func_195925_e() {
		return this.field_76190_i;
	}
}
