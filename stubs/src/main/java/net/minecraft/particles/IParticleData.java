// Stand-in for Minecraft 1.16.5: IParticleData, a particle to spawn with its options.
package net.minecraft.particles;

import net.minecraft.network.PacketBuffer;

public interface IParticleData {
	/** getType */
	ParticleType<?> func_197554_b();

	/** write */
	void func_197553_a(PacketBuffer buffer);

	/** getParameters */
	String func_197555_a();
}
