// Stand-in for Minecraft 1.16.5: OcelotEntity, as far as the mod uses it.
package net.minecraft.entity.passive;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class OcelotEntity extends AnimalEntity {
	public OcelotEntity(EntityType<? extends OcelotEntity> type, World worldIn) {
		super(type, worldIn);
	}

	@Override
	public OcelotEntity func_241840_a(ServerWorld world, AgeableEntity mate) {
		return (OcelotEntity) this.func_200600_R().func_200721_a(world);
	}
}
