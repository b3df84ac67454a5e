/*
 * Registers the client renderer for LesserSpiritEntity.entity: a MobRenderer built around
 * SlimeModel(0), with 0f as its third argument and one texture path fixed for every entity.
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
import net.seldafen.ttigraas.entity.LesserSpiritEntity;

@OnlyIn(Dist.CLIENT)
public class LesserSpiritRenderer {
	/**
	 * registerModels is not static, so an instance of this class must be registered on the event
	 * bus.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each renderManager passed in gets its own anonymous MobRenderer and SlimeModel, and
			// func_110775_a ignores its entity argument.
			RenderingRegistry.registerEntityRenderingHandler(LesserSpiritEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new SlimeModel(0), 0f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("ttigraas:textures/blank.png");
					}
				};
			});
		}
	}
}
