/*
 * Registers a client-only SpriteRenderer for the entity type held in HellFlareItem.arrow, so that
 * entity is drawn as a flat item sprite instead of a model.
 */
package net.seldafen.ttigraas.entity.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.seldafen.ttigraas.item.HellFlareItem;

@OnlyIn(Dist.CLIENT)
public class HellFlareRenderer {
	
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(HellFlareItem.arrow, manager -> {
				// The second argument is read from the Minecraft client singleton when the factory
				// runs, not when registerModels runs.
				return new SpriteRenderer(manager, Minecraft.func_71410_x().func_175599_af());
			});
		}
	}
	
}
