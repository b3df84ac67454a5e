/*
 * Client-only registration of the renderer for HinataSakaguchiEntity.entity: on ModelRegistryEvent
 * the handler registers a factory that builds a BipedRenderer with a 0.5 shadow, a fixed texture
 * and an armor layer.
 */
package net.seldafen.ttigraas.entity.renderer;

import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.seldafen.ttigraas.entity.HinataSakaguchiEntity;

@OnlyIn(Dist.CLIENT)
public class HinataSakaguchiRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Entities
			RenderingRegistry.registerEntityRenderingHandler(HinataSakaguchiEntity.entity, renderManager -> {
				BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0.0F), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("ttigraas:textures/hinata.png");
					}
				};
				// The armor layer's biped models are inflated by 0.5 and 1.0 so armor draws
				// outside the body model built with 0.0; the layer must be added before the
				// renderer is returned.
				customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5F), new BipedModel(1.0F)));
				return customRender;
			});
		}
	}
}
