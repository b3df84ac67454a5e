/*
 * Registers a biped renderer for CharybdisCaveSpawnerEntity.entity when models are registered. It
 * uses one fixed texture and adds an armor layer built from two more biped models, made with 0.5f
 * and 1.0f where the body model uses 0.0f.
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
import net.seldafen.ttigraas.entity.CharybdisCaveSpawnerEntity;

@OnlyIn(Dist.CLIENT)
public class CharybdisCaveSpawnerRenderer {

	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(CharybdisCaveSpawnerEntity.entity, renderManager -> {
				// The anonymous subclass only overrides the texture lookup, which builds a new
				// location object on each call but always for the same path.
				BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0.0f), 0.0f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("ttigraas:textures/charyb.png");
					}
				};
				// The layer is attached before the renderer is returned, so every renderer the
				// factory makes carries it.
				customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1.0f)));
				return customRender;
			});
		}
	}

}
