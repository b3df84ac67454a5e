/*
 * Registers the client renderer for the TensuraMobSpawner entity type as a player-shaped biped
 * with no shadow and one fixed texture. The factory given to RenderingRegistry overrides the
 * texture lookup, attaches an armor layer with inflated models, and returns the renderer.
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
import net.seldafen.ttigraas.entity.TensuraMobSpawnerEntity;

@OnlyIn(Dist.CLIENT)
public class TensuraMobSpawnerRenderer {

	public static class ModelRegisterHandler {

		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(TensuraMobSpawnerEntity.entity, renderManager -> {
				// A shadow size of 0.0 means no ground shadow is drawn under this entity.
				BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0), 0.0f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// This same texture is returned for every instance.
						return new ResourceLocation("ttigraas:textures/barghest.png");
					}
				};
				// Armor models inflated by 0.5 and 1.0 keep worn armor just outside the body.
				customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1f)));
				return customRender;
			});
		}

	}

}
