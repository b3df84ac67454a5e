/*
 * Builds and registers the client renderer for the one-horned rabbit entity. A ModelRegistryEvent
 * handler gives RenderingRegistry a factory that wraps the nested cuboid model in a MobRenderer
 * with a 0.5 shadow and one fixed texture. The model builds its part tree once in its constructor.
 * Its animation method writes the limb and head angles, and its render method reads them when it
 * draws the seven root parts, which carry their attached children with them.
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
import net.seldafen.ttigraas.entity.OneHornedRabbitEntity;

@OnlyIn(Dist.CLIENT)
public class OneHornedRabbitRenderer {

	/**
	 * The subscriber method is not static, so an instance of this class, not the class itself, has
	 * to be registered on the event bus before the renderer is installed.
	 */
	public static class ModelRegisterHandler {

		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda is a factory: it is called with the render manager to build the renderer,
			// so the model and renderer are created then, not while this event runs.
			RenderingRegistry.registerEntityRenderingHandler(OneHornedRabbitEntity.entity,
					renderManager -> new MobRenderer(renderManager, new OneHornedRabbitRenderer.Modelonehornedrabbit(),
							0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							// Every rabbit shares this one texture, and its layout must match the
							// 64 by 32 sheet that the model's texture offsets assume.
							return new ResourceLocation("ttigraas:textures/onehornedrabbit.png");
						}
					});
		}
	}

	/**
	 * Cuboid model of the rabbit. BackLegRight, BackLegLeft and head are parents, and their
	 * children (haunches, feet, nose, Horn, ears) move and draw with them.
	 */
	public static class Modelonehornedrabbit extends EntityModel<Entity> {
		private final ModelRenderer BackLegRight;
		private final ModelRenderer haunchRight;
		private final ModelRenderer rearFootRight;
		private final ModelRenderer BackLegLeft;
		private final ModelRenderer haunchLeft;
		private final ModelRenderer rearFootLeft;
		private final ModelRenderer body;
		private final ModelRenderer FrontLegLeft;
		private final ModelRenderer FrontLegRight;
		private final ModelRenderer head;
		private final ModelRenderer nose;
		private final ModelRenderer Horn;
		private final ModelRenderer earLeft;
		private final ModelRenderer earRight;
		private final ModelRenderer tail;

		public Modelonehornedrabbit() {
			// Texture sheet is 64 wide and 32 high, and each texture offset below is a pixel
			// position in it.
			field_78090_t = 64;
			field_78089_u = 32;

			BackLegRight = new ModelRenderer(this);
			// Pivot of the whole right hind leg: the animation swings the leg around this point,
			// and its children's positions are relative to it.
			BackLegRight.func_78793_a(-2.0F, 17.5F, 3.7F);

			haunchRight = new ModelRenderer(this);
			haunchRight.func_78793_a(-1.0F, 0.0F, 0.0F);
			BackLegRight.func_78792_a(haunchRight);
			// -0.3491 radians is about -20 degrees around X. The tilt is set on the haunch, not
			// the parent, so the foot keeps its own angle.
			setRotationAngle(haunchRight, -0.3491F, 0.0F, 0.0F);
			// Texture area starts at (30, 15), and the box is 2 wide, 4 tall and 5 deep from the
			// child's origin, mirrored.
			haunchRight.func_78784_a(30, 15).func_228303_a_(-1.0F, 0.0F, 0.0F, 2.0F, 4.0F, 5.0F, 0.0F, true);

			rearFootRight = new ModelRenderer(this);
			rearFootRight.func_78793_a(-1.0F, 0.0F, 0.0F);
			BackLegRight.func_78792_a(rearFootRight);
			rearFootRight.func_78784_a(26, 24).func_228303_a_(-1.0F, 5.5F, -3.7F, 2.0F, 1.0F, 7.0F, 0.0F, true);

			BackLegLeft = new ModelRenderer(this);
			// Left pivot x 3 plus child offset 0 puts the haunch box at x 2 to 4. On the right
			// side, -2 plus -1 puts it at x -4 to -2, so the two are symmetric.
			BackLegLeft.func_78793_a(3.0F, 17.5F, 3.7F);

			haunchLeft = new ModelRenderer(this);
			haunchLeft.func_78793_a(0.0F, 0.0F, 0.0F);
			BackLegLeft.func_78792_a(haunchLeft);
			setRotationAngle(haunchLeft, -0.3491F, 0.0F, 0.0F);
			haunchLeft.func_78784_a(16, 15).func_228303_a_(-1.0F, 0.0F, 0.0F, 2.0F, 4.0F, 5.0F, 0.0F, true);

			rearFootLeft = new ModelRenderer(this);
			rearFootLeft.func_78793_a(0.0F, 0.0F, 0.0F);
			BackLegLeft.func_78792_a(rearFootLeft);
			rearFootLeft.func_78784_a(8, 24).func_228303_a_(-1.0F, 5.5F, -3.7F, 2.0F, 1.0F, 7.0F, 0.0F, true);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 17.0F, 2.0F);
			// The body tilts -20 degrees at its pivot and carries all three boxes below with it.
			setRotationAngle(body, -0.3491F, 0.0F, 0.0F);
			body.func_78784_a(0, 0).func_228303_a_(-3.0F, -2.1727F, -3.6778F, 6.0F, 5.0F, 10.0F, 0.0F, true);
			body.func_78784_a(0, 17).func_228303_a_(-2.5F, -1.5F, -4.3F, 5.0F, 4.0F, 1.0F, 0.0F, true);
			body.func_78784_a(0, 17).func_228303_a_(-2.0F, -1.0F, -5.0F, 4.0F, 3.0F, 1.0F, 0, true);

			FrontLegLeft = new ModelRenderer(this);
			FrontLegLeft.func_78793_a(3.0F, 17.0F, -1.0F);
			// -0.1745 radians is about -10 degrees.
			setRotationAngle(FrontLegLeft, -0.1745F, 0.0F, 0.0F);
			FrontLegLeft.func_78784_a(8, 15).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 7.0F, 2.0F, 0.0F, true);

			FrontLegRight = new ModelRenderer(this);
			FrontLegRight.func_78793_a(-3.0F, 17.0F, -1.0F);
			setRotationAngle(FrontLegRight, -0.1745F, 0.0F, 0.0F);
			FrontLegRight.func_78784_a(0, 15).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 7.0F, 2.0F, 0.0F, true);

			head = new ModelRenderer(this);
			// The head box spans y -4 to 0, which places it above and in front of the pivot. Head
			// rotation turns the box and all of its children around this point.
			head.func_78793_a(0.0F, 16.0F, -1.0F);
			head.func_78784_a(32, 0).func_228303_a_(-2.5F, -4.0F, -5.0F, 5.0F, 4.0F, 5.0F, 0.0F, true);

			nose = new ModelRenderer(this);
			nose.func_78793_a(0.0F, 0.0F, 0.0F);
			head.func_78792_a(nose);
			nose.func_78784_a(32, 9).func_228303_a_(-0.5F, -2.5F, -5.5F, 1.0F, 1.0F, 1.0F, 0.0F, true);

			Horn = new ModelRenderer(this);
			Horn.func_78793_a(0.0F, -4.5F, -4.0F);
			head.func_78792_a(Horn);
			// 0.4363 radians is about 25 degrees, measured relative to the head.
			setRotationAngle(Horn, 0.4363F, 0.0F, 0.0F);
			Horn.func_78784_a(15, 25).func_228303_a_(-0.5F, -4.0F, -0.6F, 1.0F, 5.0F, 1.0F, 0.0F, true);

			earLeft = new ModelRenderer(this);
			earLeft.func_78793_a(0.0F, 0.0F, 0.0F);
			head.func_78792_a(earLeft);
			// The ears splay by 0.2618 radians, about 15 degrees of yaw, in opposite directions.
			setRotationAngle(earLeft, 0.0F, 0.2618F, 0.0F);
			earLeft.func_78784_a(52, 0).func_228303_a_(0.5F, -9.0F, -1.0F, 2.0F, 5.0F, 1.0F, 0.0F, true);

			earRight = new ModelRenderer(this);
			earRight.func_78793_a(0.0F, 0.0F, 0.0F);
			head.func_78792_a(earRight);
			setRotationAngle(earRight, 0.0F, -0.2618F, 0.0F);
			earRight.func_78784_a(58, 0).func_228303_a_(-2.5F, -9.0F, -1.0F, 2.0F, 5.0F, 1.0F, 0.0F, true);

			tail = new ModelRenderer(this);
			tail.func_78793_a(0.0F, 20.0F, 7.0F);
			setRotationAngle(tail, -0.3491F, 0.0F, 0.0F);
			tail.func_78784_a(52, 6).func_228303_a_(-1.5F, -1.5F, 0.0F, 3.0F, 3.0F, 2.0F, 0.0F, true);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Only root parts are drawn here. Haunches, feet, nose, Horn and ears render through
			// their parents, so drawing them here as well would draw them twice.
			BackLegRight.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			BackLegLeft.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			FrontLegLeft.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			FrontLegRight.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			tail.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Angles are radians around the part's pivot. They replace the old values rather than add
		 * to them, so a later write wins.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
			// Adding π inverts the cosine, so the front legs swing in opposite phase, with f1
			// scaling the swing (at f1 = 0 both are 0). With f = 0 and f1 = 1, the right leg gets
			// cos(π) = -1 and the left leg gets 1.
			this.FrontLegRight.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			// The hind legs use frequency 1.0 and opposite signs, so at f = 0 and f1 = 1 the right
			// leg gets 1 and the left gets -1. Each value turns a whole leg group, haunch and foot
			// included.
			this.BackLegRight.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.BackLegLeft.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// Dividing by 180/π turns degrees into radians: f3 = 90 gives about 1.5708 yaw, and f4
			// = 30 gives about 0.5236 pitch.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			this.FrontLegLeft.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}

}
