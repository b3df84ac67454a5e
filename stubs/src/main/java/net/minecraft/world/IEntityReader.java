// Stand-in for Minecraft 1.16.5: IEntityReader, as far as the mod uses it.
package net.minecraft.world;

import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.shapes.VoxelShape;

/** Finds the entities of a world. */
public interface IEntityReader {
	/** getEntitiesInAABBexcluding: entities whose box meets the box, but one */
	List<Entity> func_175674_a(@Nullable Entity entityIn, AxisAlignedBB boundingBox, @Nullable Predicate<? super Entity> predicate);

	/** getEntitiesWithinAABB: entities of a class whose box meets the box and that pass a test */
	<T extends Entity> List<T> func_175647_a(Class<? extends T> clazz, AxisAlignedBB aabb, @Nullable Predicate<? super T> filter);

	/** getPlayers */
	List<? extends PlayerEntity> func_217369_A();

	/** checkNoEntityCollision: no living entity but the given one is inside the shape */
	boolean func_195585_a(@Nullable Entity entityIn, VoxelShape shape);
}
