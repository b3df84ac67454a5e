/*
 * Renders the projectile entity type held in ChaosEaterItem.arrow with a model of two parts
 * holding four boxes, and hooks that renderer in when models are registered. ModelRegisterHandler
 * supplies a factory that builds a CustomRender per renderer manager. CustomRender turns the pose
 * stack by the entity's angle fields, draws a ModelOrcDisasterThing with the single texture it
 * returns, restores the stack, then hands off to the base renderer. The model's boxes are added
 * through the addBoxHelper overloads, which copy a mirror flag into the part before each box.
 */
package net.seldafen.ttigraas.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.seldafen.ttigraas.item.ChaosEaterItem;

@OnlyIn(Dist.CLIENT)
public class ChaosEaterRenderer {

	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory lambda runs for each renderer manager it is given, each time yielding a
			// fresh CustomRender.
			RenderingRegistry.registerEntityRenderingHandler(ChaosEaterItem.arrow, renderManager -> {
				return new CustomRender(renderManager);
			});
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static class CustomRender extends EntityRenderer<ChaosEaterItem.ArrowCustomEntity> {
		private static final ResourceLocation texture = new ResourceLocation("ttigraas:textures/rcisasterhing.png");

		public CustomRender(EntityRendererManager renderManager) {
			super(renderManager);
		}

		@Override
		public void func_225623_a_(ChaosEaterItem.ArrowCustomEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn,
				IRenderTypeBuffer bufferIn, int packedLightIn) {
			// The vertex buffer is requested with a render type built from the texture this class
			// returns.
			IVertexBuilder vb = bufferIn.getBuffer(RenderType.func_228638_b_(this.func_110775_a(entityIn)));

			// Opens a stack entry that the call after the model draw closes, so the two rotations
			// apply only to this model and not to the base renderer's work below.
			matrixStackIn.func_227860_a_();
			// Each angle comes from partialTicks and a pair of the entity's fields; the first is
			// offset by -90 degrees and the second by +90, so with both pairs at 0 the stack turns
			// -90 and then 90.
			matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(MathHelper.func_219799_g(partialTicks, entityIn.field_70126_B, entityIn.field_70177_z) - 90.0F));
			matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(90.0F + MathHelper.func_219799_g(partialTicks, entityIn.field_70127_C, entityIn.field_70125_A)));
			EntityModel model = new ModelOrcDisasterThing();
			model.func_225598_a_(matrixStackIn, vb, packedLightIn, OverlayTexture.field_229196_a_, 1, 1, 1, 0.0625f);
			matrixStackIn.func_227865_b_();
			super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
		}

		@Override
		public ResourceLocation func_110775_a(ChaosEaterItem.ArrowCustomEntity entity) {
			return texture;
		}

	}

	/**
	 * bb_main carries three boxes and Mouth carries one box on its own point and rotation; the
	 * pose hook is empty, so nothing moves with the entity.
	 */
	public static class ModelOrcDisasterThing extends EntityModel<Entity> {
		private final ModelRenderer bb_main;
		private final ModelRenderer Mouth;

		public ModelOrcDisasterThing() {
			field_78090_t = 64;
			field_78089_u = 64;

			bb_main = new ModelRenderer(this);
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			// Before the part's offset of 24 on y, this box spans x -8 to 3, y -12 to -6 and z -4
			// to 4.
			addBoxHelper(bb_main, 10, 8, -8.0F, -12.0F, -4.0F, 11, 6, 8, 0.0F, false);
			addBoxHelper(bb_main, 10, 37, 0.0F, -11.0F, -3.0F, 11, 6, 6, 0.0F, false);
			addBoxHelper(bb_main, 13, 39, 8.0F, -10.0F, -2.0F, 11, 4, 4, 0.0F, false);

			Mouth = new ModelRenderer(this);
			Mouth.func_78793_a(2.866F, 17.866F, 0.0F);
			// Mouth is the only part given an angle, and only on its third axis; its box is placed
			// around its own point rather than bb_main's.
			setRotationAngle(Mouth, 0.0F, 0.0F, -0.5236F);
			addBoxHelper(Mouth, 10, 21, -10.8301F, -2.2679F, -4.0F, 11, 3, 8, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Both parts receive identical light, overlay and colour arguments, with bb_main drawn
			// first.
			bb_main.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Mouth.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Overwrites all three angle fields at once, so any axis passed as 0 is reset.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Left empty, so no argument here affects the model.
		 */
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}

	}

	/**
	 * The shorter overload passes the part's current mirror field back in, so the flag left by the
	 * last call carries over to this box.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag is written to the part itself and stays set for any later box added to it.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}

}
