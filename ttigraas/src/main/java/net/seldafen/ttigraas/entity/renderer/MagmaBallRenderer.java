/*
 * Client-only setup that draws the entity type in MagmaBallItem.arrow as a flat sprite, using the
 * game's item renderer.
 */
package net.seldafen.ttigraas.entity.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.seldafen.ttigraas.item.MagmaBallItem;

@OnlyIn(Dist.CLIENT)
public class MagmaBallRenderer {

	public static class ModelRegisterHandler {
		/**
		 * The method is not static, so it runs only if an instance of this class is registered on
		 * the event bus.
		 */
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(MagmaBallItem.arrow,
				renderManager -> new SpriteRenderer(renderManager,
					Minecraft.func_71410_x().func_175599_af()));
		}
	}

}
