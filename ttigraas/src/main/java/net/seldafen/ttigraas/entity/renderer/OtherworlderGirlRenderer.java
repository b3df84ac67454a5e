/*
 * Registers client renderers for two entity types held by OtherworlderGirlEntity. The girl entity
 * is drawn as a biped with the girl texture and an armor layer, and its arrow is drawn as a flat
 * sprite. Both registrations happen in one ModelRegistryEvent handler, and each one passes
 * RenderingRegistry a factory that takes the render manager.
 */
package net.seldafen.ttigraas.entity.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.seldafen.ttigraas.entity.OtherworlderGirlEntity;

@OnlyIn(Dist.CLIENT)
public class OtherworlderGirlRenderer {

	
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(OtherworlderGirlEntity.entity, renderManager -> {
				BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0f), 0.5f) {
					// Every entity this renderer draws gets the same fixed texture, whatever its
					// state.
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("ttigraas:textures/girl.png");
					}
				};
				customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1f)));
				return customRender;
			});
			
			// The arrow is drawn by SpriteRenderer through the client's item renderer, so it shows
			// as an item sprite, not a biped model.
			RenderingRegistry.registerEntityRenderingHandler(OtherworlderGirlEntity.arrow, renderManager -> { return new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()); });
		}
	}
}
