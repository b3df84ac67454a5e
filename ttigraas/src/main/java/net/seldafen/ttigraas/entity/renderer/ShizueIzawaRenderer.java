/*
 * Registers the client renderer for the ShizueIzawa entity type as a player-shaped biped with a
 * 0.5 shadow and one fixed texture. The factory handed to RenderingRegistry overrides the
 * renderer's texture lookup and adds an armor layer before returning the renderer, so equipped
 * armor is drawn over the body.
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
import net.seldafen.ttigraas.entity.ShizueIzawaEntity;

@OnlyIn(Dist.CLIENT)
public class ShizueIzawaRenderer {

	public static class ModelRegisterHandler {

		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(ShizueIzawaEntity.entity, renderManager -> {
				BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Every instance uses this one texture, whatever its state.
						return new ResourceLocation("ttigraas:textures/shizue.png");
					}
				};
				// The armor models are inflated by 0.5 and 1.0 so they sit just outside the body
				// model.
				customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1f)));
				return customRender;
			});
		}

	}

}
