/*
 * Registers Shizue's renderer on the client. It is a biped renderer with one fixed texture and an
 * armor layer, so worn armor is drawn over the body.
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
import net.seldafen.ttigraas.entity.ShizueEntity;

@OnlyIn(Dist.CLIENT)
public class ShizueRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The dying Shizue wears the same skin as Shizue Izawa.
			RenderingRegistry.registerEntityRenderingHandler(ShizueEntity.entity, renderManager -> {
				// The shadow radius is 0.5, and the base model is not inflated.
				BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("ttigraas:textures/shizue.png");
					}
				};
				// The armor uses models inflated by 0.5 and 1.0, just outside the body. The layer
				// is given the finished renderer, so it is added after construction and before the
				// factory returns it.
				customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1f)));
				return customRender;
			});
		}
	}
}
