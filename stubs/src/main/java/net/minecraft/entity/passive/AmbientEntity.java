// Stand-in for Minecraft 1.16.5: AmbientEntity.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

public abstract class AmbientEntity extends MobEntity {
	protected AmbientEntity(EntityType<? extends AmbientEntity> type, World worldIn) {
		super(type, worldIn);
	}

	public boolean func_184652_a(PlayerEntity player) {
		return false;
	}
}
