/*
 * Client-only registration of the renderer for SpecialOtherworlderEntity.entity, a BipedRenderer
 * with an armor layer whose texture is chosen from each entity's variant.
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
import net.seldafen.ttigraas.entity.SpecialOtherworlderEntity;

@OnlyIn(Dist.CLIENT)
public class SpecialOtherworlderRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Entities
			RenderingRegistry.registerEntityRenderingHandler(SpecialOtherworlderEntity.entity, renderManager -> {
				BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0.0F), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// The cast relies on the renderer being registered only for
						// SpecialOtherworlderEntity.entity, whose instances must be CustomEntity.
						SpecialOtherworlderEntity.CustomEntity skill = ((SpecialOtherworlderEntity.CustomEntity) entity);
						// The variant is concatenated into the file name: a variant of 2 resolves
						// to ttigraas:textures/special_otherworlder_2.png, so a texture must exist
						// for each value getVariant can return.
						return new ResourceLocation("ttigraas:textures/special_otherworlder_" + skill.getVariant() + ".png");
					}
				};
				customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5F), new BipedModel(1.0F)));
				return customRender;
			});
		}
	}
}
