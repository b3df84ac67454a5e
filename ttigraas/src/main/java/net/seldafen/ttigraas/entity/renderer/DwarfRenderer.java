/*
 * Builds the client-side look of the dwarf entity: a six-part box model, plus the registration
 * that ties that model and one fixed texture to the entity type. When the model registry event
 * fires, the handler registers a factory for that type. Each renderer the factory builds gets a
 * new ModelDwarf. The model's constructor shapes its parts through the addBoxHelper overloads,
 * func_225597_a_ writes angles to the limbs and head, and func_225598_a_ draws all six parts.
 */
package net.seldafen.ttigraas.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.seldafen.ttigraas.entity.DwarfEntity;

@OnlyIn(Dist.CLIENT)
public class DwarfRenderer {

	public static class ModelRegisterHandler {
		//	Rendering Registry
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda runs once for each renderer built, so each renderer gets its own
			// ModelDwarf; the anonymous subclass ignores the entity passed to func_110775_a and
			// returns the same path every time.
			RenderingRegistry.registerEntityRenderingHandler(DwarfEntity.entity,
					renderManager -> new MobRenderer(renderManager, new ModelDwarf(), 0.5f) {
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("ttigraas:textures/qwarfskin.png");
						}
					});
		}
	}

	public static class ModelDwarf extends EntityModel<Entity> {
		/**
		 * All six parts are created once in the constructor; func_225598_a_ draws all six, while
		 * func_225597_a_ changes angles on every part but bb_main.
		 */
		private final ModelRenderer bb_main;
		private final ModelRenderer Head;
		private final ModelRenderer LeftArm;
		private final ModelRenderer RightArm;
		private final ModelRenderer RightLeg;
		private final ModelRenderer LeftLeg;

		public ModelDwarf() {
			field_78090_t = 64;
			field_78089_u = 64;

			bb_main = new ModelRenderer(this);
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(bb_main, 16, 18, -4.0F, -18.0F, -2.0F, 8, 10, 4, 0.0F, false);

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, 6.0F, 0.0F);
			addBoxHelper(Head, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);

			LeftArm = new ModelRenderer(this);
			LeftArm.func_78793_a(6.0F, 7.0F, 0.0F);
			// Both arms use texture offset 40,20 and the same box, so they differ only in the
			// point set on the line above, x = 6 here against x = -6 for the right arm.
			addBoxHelper(LeftArm, 40, 20, -2.0F, -1.0F, -2.0F, 4, 8, 4, 0.0F, false);

			RightArm = new ModelRenderer(this);
			RightArm.func_78793_a(-6.0F, 7.0F, 0.0F);
			addBoxHelper(RightArm, 40, 20, -2.0F, -1.0F, -2.0F, 4, 8, 4, 0.0F, false);

			RightLeg = new ModelRenderer(this);
			RightLeg.func_78793_a(-3.0F, 18.0F, 0.0F);
			// Both legs read texture 0,19, but the right leg's box starts at x = -1 with a point
			// of -3, summing to -4, while the left leg's -2 and 2 sum to 0.
			addBoxHelper(RightLeg, 0, 19, -1.0F, -2.0F, -2.0F, 4, 8, 4, 0.0F, false);

			LeftLeg = new ModelRenderer(this);
			LeftLeg.func_78793_a(2.0F, 18.0F, 0.0F);
			addBoxHelper(LeftLeg, 0, 19, -2.0F, -2.0F, -2.0F, 4, 8, 4, 0.0F, false);
		}

		/**
		 * Passes the same stack, buffer, light, overlay and colour to each part in turn; a part
		 * left out of this list is never drawn.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			bb_main.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			LeftArm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			RightArm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			RightLeg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			LeftLeg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Overwrites all three angle fields of the given part at once.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Every limb value ends in a factor of f1, so f1 = 0 leaves all four at 0; the added π
			// puts the right arm half a period off the left arm, which uses the same 0.6662 rate.
			this.RightArm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			// The legs both use rate 1.0 and differ only by the sign factor, so the left leg's
			// value is always the negation of the right leg's.
			this.LeftLeg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// Dividing by 180/π turns degrees into radians: f3 = 90 gives about 1.5708.
			this.Head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.Head.field_78795_f = f4 / (180F / (float) Math.PI);
			this.LeftArm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.RightLeg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta) {
		// Passes the part's current field_78809_i through, so this overload leaves that flag
		// unchanged.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta, boolean mirror) {
		// The flag is set before the box is added and stays set on the part afterwards, so later
		// boxes on the same part keep it unless another value is passed.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}

}
