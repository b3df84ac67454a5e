// Stand-in for Minecraft 1.16.5: TickPriority, as far as the mod uses it.
package net.minecraft.world;

public enum TickPriority {
	EXTREMELY_HIGH(-3), VERY_HIGH(-2), HIGH(-1), NORMAL(0), LOW(1), VERY_LOW(2), EXTREMELY_LOW(3);

	private final int field_205399_h;

	TickPriority(int priority) {
		this.field_205399_h = priority;
	}

	/** getPriority */
	public int func_205397_a() {
		return this.field_205399_h;
	}
}
