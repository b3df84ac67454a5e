// Stand-in for Minecraft 1.16.5: CatEntity, as far as the mod uses it.
package net.minecraft.entity.passive;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class CatEntity extends TameableEntity {
	public CatEntity(EntityType<? extends CatEntity> type, World worldIn) {
		super(type, worldIn);
	}

	@Override
	public CatEntity func_241840_a(ServerWorld world, AgeableEntity mate) {
		// Unlike Minecraft, the kitten gets no coat type or owner from its parents.
		return (CatEntity) this.func_200600_R().func_200721_a(world);
	}
}
