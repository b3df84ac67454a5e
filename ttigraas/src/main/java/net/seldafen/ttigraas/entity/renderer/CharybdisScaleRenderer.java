/*
 * Binds the CharybdisScaleEntity entity type to a client-side MobRenderer when the model registry
 * event fires. The renderer draws a SlimeModel built with argument 0, uses a fixed texture, and
 * passes a shadow size of 0.
 */
package net.seldafen.ttigraas.entity.renderer;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.SlimeModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.seldafen.ttigraas.entity.CharybdisScaleEntity;

@OnlyIn(Dist.CLIENT)
public class CharybdisScaleRenderer {
	/**
	 * As with the other handler, an instance has to be registered on the event bus for this method
	 * to run.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(CharybdisScaleEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new SlimeModel(0), 0f) {
					public ResourceLocation func_110775_a(Entity entity) {
						// Builds a new location on every call; the path resolves to
						// assets/ttigraas/textures/blank.png.
						return new ResourceLocation("ttigraas:textures/blank.png");
					}
				};
			});
		}
	}
}
