// Stand-in for Minecraft 1.16.5: IEntityRenderer, as far as the mod uses it.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * A renderer with a model, as layers see it.
 */
public interface IEntityRenderer<T extends Entity, M extends EntityModel<T>> {
	M func_217764_d();

	ResourceLocation func_110775_a(T entity);
}
