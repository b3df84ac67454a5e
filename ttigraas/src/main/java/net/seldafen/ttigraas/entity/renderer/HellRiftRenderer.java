/*
 * Draws the hell rift on the client as one thin upright box that spins about its vertical axis.
 * The handler registers a factory that pairs a mob renderer with this model and a fixed texture.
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
import net.seldafen.ttigraas.entity.HellRiftEntity;

@OnlyIn(Dist.CLIENT)
public class HellRiftRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The rift casts no shadow.
			RenderingRegistry.registerEntityRenderingHandler(HellRiftEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelHellRift(), 0f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("ttigraas:textures/hell_rift.png");
					}
				};
			});
		}
	}

	/**
	 * A flat upright slit, 10 pixels wide and 34 tall, on a 32 by 64 texture.
	 */
	public static class ModelHellRift extends EntityModel<Entity> {
		private final ModelRenderer rift;

		public ModelHellRift() {
			field_78090_t = 32;
			field_78089_u = 64;
			rift = new ModelRenderer(this);
			// The box runs from y -34 up to 0 under a pivot at 24, so its foot rests on the
			// 24-pixel ground line and it rises 34 pixels. It is 1 pixel deep and centred on z.
			rift.func_78793_a(0.0F, 24.0F, 0.0F);
			rift.func_78784_a(0, 0).func_228303_a_(-5.0F, -34.0F, -0.5F, 10.0F, 34.0F, 1.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack poseStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// No pose transform is applied, so the rift is drawn at its box size.
			rift.func_228308_a_(poseStack, buffer, packedLight, packedOverlay);
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// The slit turns slowly about its upright axis.
			this.rift.field_78796_g = ageInTicks * 0.05f;
		}
	}
}
