// Stand-in for Minecraft 1.16.5: IWorld, as far as the mod uses it.
package net.minecraft.world;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.particles.IParticleData;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.storage.IWorldInfo;

/** A world as procedures see it: reading, writing, entities, time, sounds and particles. */
public interface IWorld extends IEntityReader, IWorldReader, IWorldWriter {
	/** getWorldInfo */
	IWorldInfo func_72912_H();

	/** getDifficultyForLocation */
	DifficultyInstance func_175649_E(BlockPos pos);

	/** getDifficulty */
	default Difficulty func_175659_aa() {
		return this.func_72912_H().func_176130_y();
	}

	/** getPendingFluidTicks */
	ITickList<Fluid> func_205219_F_();

	/** getRandom */
	Random func_201674_k();

	/** playSound at a block position (heard by every player but the given one) */
	void func_184133_a(@Nullable PlayerEntity player, BlockPos pos, SoundEvent soundIn, SoundCategory category, float volume, float pitch);

	/** addParticle: client-side particles */
	void func_195594_a(IParticleData particleData, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed);
}
