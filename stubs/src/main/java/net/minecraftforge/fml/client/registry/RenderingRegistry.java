// Stand-in for Forge: RenderingRegistry, as far as the mod uses it.
package net.minecraftforge.fml.client.registry;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;

/**
 * Keeps one renderer factory per entity type, in registration order. A later registration for
 * the same type replaces the earlier one, as in Forge.
 */
public class RenderingRegistry {
	private static final RenderingRegistry INSTANCE = new RenderingRegistry();

	private final Map<EntityType<? extends Entity>, IRenderFactory<? extends Entity>> entityRenderers = new LinkedHashMap<>();

	/**
	 * Builds every registered renderer for the manager and puts it into the manager's map.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void loadEntityRenderers(EntityRendererManager manager) {
		for (Map.Entry<EntityType<? extends Entity>, IRenderFactory<? extends Entity>> e : INSTANCE.entityRenderers.entrySet())
			manager.func_229087_a_((EntityType) e.getKey(), e.getValue().createRenderFor(manager));
	}

	public static <T extends Entity> void registerEntityRenderingHandler(EntityType<T> entityClass, IRenderFactory<? super T> renderFactory) {
		INSTANCE.entityRenderers.put(entityClass, renderFactory);
	}

	/**
	 * Stand-in accessor: the factories registered so far, by entity type (read-only view).
	 */
	public static Map<EntityType<? extends Entity>, IRenderFactory<? extends Entity>> getEntityRenderers() {
		return Collections.unmodifiableMap(INSTANCE.entityRenderers);
	}
}
