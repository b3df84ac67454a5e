/*
 * Registers a client-only BipedRenderer for LabyrinthPortalTreeSpawnerEntity.entity. It uses a
 * BipedModel of size 0, a shadow size of 0 and the elf texture, then adds an armor layer before
 * returning the renderer.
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
import net.seldafen.ttigraas.entity.LabyrinthPortalTreeSpawnerEntity;

@OnlyIn(Dist.CLIENT)
public class LabyrinthPortalTreeSpawnerRenderer {
	
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(LabyrinthPortalTreeSpawnerEntity.entity, renderManager -> {
				BipedRenderer customRender = 
						new BipedRenderer(renderManager,
			            new BipedModel(0), 0) {
			               public ResourceLocation func_110775_a(Entity entity) {
			                  return new ResourceLocation("ttigraas:textures/elf.png");
			               }
			         };
			    // The layer is added inside the factory, so every renderer it builds gets its own
			    // armor layer. The two models use sizes 0.5F and 1.0F, larger than the body's 0,
			    // so their boxes are built bigger than the body's.
			    customRender.func_177094_a(new BipedArmorLayer(
	        			 customRender, new BipedModel(0.5F),
	        			 new BipedModel(1.0F)));
				return customRender;
			});
		}
	}

}
