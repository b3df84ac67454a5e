/*
 * Registers the chaos eater's renderer on the client. When models are registered, it hands Forge a
 * factory that later builds a mob renderer around a slime model with one fixed texture.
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
import net.seldafen.ttigraas.entity.ChaosEaterEntityEntity;

@OnlyIn(Dist.CLIENT)
public class ChaosEaterEntityRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// A shapeless mass in the chaos eater's own colours, the texture of its projectile.
			RenderingRegistry.registerEntityRenderingHandler(ChaosEaterEntityEntity.entity, renderManager -> {
				// SlimeModel(16) builds only the solid inner cube, the one vanilla slimes use for
				// their body. The shadow radius is 0.5.
				return new MobRenderer(renderManager, new SlimeModel(16), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("ttigraas:textures/rcisasterhing.png");
					}
				};
			});
		}
	}
}
