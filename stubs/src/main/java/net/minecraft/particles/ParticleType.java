// Stand-in for Minecraft 1.16.5: ParticleType, a registered kind of particle.
package net.minecraft.particles;

import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class ParticleType<T extends IParticleData> extends ForgeRegistryEntry<ParticleType<?>> {
	private final boolean field_197581_e;

	/**
	 * Takes no options deserializer, unlike the game's constructor.
	 */
	protected ParticleType(boolean alwaysShow) {
		this.field_197581_e = alwaysShow;
	}

	/** getAlwaysShow */
	public boolean func_197575_f() {
		return this.field_197581_e;
	}
}
