/*
 * Registers a client-only renderer for IntelligentSlimeEntity.entity that draws Modelinterslime
 * with the interslime texture. Modelinterslime is a single part, Egg, made of four boxes around
 * one pivot. It is drawn whole each frame with no posing.
 */
package net.seldafen.ttigraas.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.seldafen.ttigraas.entity.IntelligentSlimeEntity;

@OnlyIn(Dist.CLIENT)
public class IntelligentSlimeRenderer {
	
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(IntelligentSlimeEntity.entity, renderManager -> {
				// 0.5f is the shadow size given to MobRenderer, five times the 0.1f used by the
				// other MobRenderer registrations here.
				return new MobRenderer(renderManager, new Modelinterslime(), 0.5f) {
		            @Override
		            public ResourceLocation func_110775_a(Entity entity) {
		                return new ResourceLocation("ttigraas:textures/interslime.png");
		            }
				};
			});
		}
	}
	
	public static class Modelinterslime extends EntityModel<Entity> {
		private final ModelRenderer Egg;

		/**
		 * The size fields are 64 here, against 16 in the flytrap model, and they are set before
		 * Egg is created from this model.
		 */
		public Modelinterslime() {
			field_78090_t = 64;
			field_78089_u = 64;

			Egg = new ModelRenderer(this);
			Egg.func_78793_a(0.0F, 16.0F, 0.0F);
			Egg.func_78784_a(0, 21).func_228303_a_(-6.0F, -2.0F, -6.0F, 12.0F, 8.0F, 12.0F, 0.0F, false);
			Egg.func_78784_a(0, 41).func_228303_a_(-7.0F, 0.0F, -7.0F, 14.0F, 5.0F, 14.0F, 0.0F, false);
			Egg.func_78784_a(0, 0).func_228303_a_(-5.0F, -3.5F, -5.0F, 10.0F, 11.0F, 10.0F, 0.0F, false);
			Egg.func_78784_a(38, 20).func_228303_a_(-3.5F, -0.5F, -3.0F, 7.0F, 7.0F, 6.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Egg is the only part, so drawing it draws the whole model.
			Egg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Nothing in the constructor calls this, so Egg keeps its default angles.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// the model has no animation
		}
	}

}
