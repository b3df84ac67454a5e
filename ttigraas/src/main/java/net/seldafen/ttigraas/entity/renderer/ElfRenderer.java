/*
 * Registers the client renderer for the elf entity: a biped renderer that always uses one texture
 * and carries an armour layer.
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
import net.seldafen.ttigraas.entity.ElfEntity;

@OnlyIn(Dist.CLIENT)
public class ElfRenderer {

	public static class ModelRegisterHandler {
		// Render Registry
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(ElfEntity.entity, renderManager -> {
				BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0.0F), 0.5f) {
					// Returns the same texture path for every entity, ignoring the argument.
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("ttigraas:textures/elf.png");
					}
				};
				// The layer is added before the renderer is returned, so every renderer the
				// factory builds carries it; its two models use sizes 0.5 and 1.
				customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1)));
				return customRender;
			});
		}
	}

}
