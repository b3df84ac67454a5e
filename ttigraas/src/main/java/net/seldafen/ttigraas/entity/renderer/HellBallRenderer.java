/*
 * Registers a client-only renderer for HellBallEntity.entity. It draws a SlimeModel built with
 * argument 0, uses a texture path that points to a blank texture, and gives the shadow a 0.1f
 * size.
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
import net.seldafen.ttigraas.entity.HellBallEntity;

@OnlyIn(Dist.CLIENT)
public class HellBallRenderer {
	
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
	    	// The lambda is a factory. It runs each time a renderer is requested and builds a new
	    	// anonymous MobRenderer at that point, not when registerModels runs.
	    	RenderingRegistry.registerEntityRenderingHandler(HellBallEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new SlimeModel(0), 0.1f) {
		            @Override
		            public ResourceLocation func_110775_a(Entity entity) {
		                return new ResourceLocation("ttigraas:textures/blank.png");
		            }
				};
			});
		}
	}

}
