/*
 * Client-only registration of how DisintegrationEntity.entity is drawn: the handler's
 * ModelRegistryEvent method registers a factory that builds a MobRenderer over a SlimeModel, with
 * a shadow size of 0 and one texture for every entity.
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
import net.seldafen.ttigraas.entity.DisintegrationEntity;

@OnlyIn(Dist.CLIENT)
public class DisintegrationRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Entities
			RenderingRegistry.registerEntityRenderingHandler(DisintegrationEntity.entity, renderManager -> {
				// Each time the factory is invoked it builds a new anonymous renderer.
				return new MobRenderer(renderManager, new SlimeModel(0), 0f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("ttigraas:textures/blank.png");
					}
				};
			});
		}
	}
}
