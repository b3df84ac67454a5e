/*
 * Builds and registers the client-side renderer for the lizardman entity. A Forge event handler
 * registers a MobRenderer factory for LizardmanEntity.entity. That renderer draws a hand-built box
 * model and picks a texture from the entity's variant. The model builds its whole part tree once,
 * in its constructor. Each frame, the animation method overwrites limb, head, tail and wing angles
 * from walk and look values, and then the render method draws the root parts, which carry their
 * children with them.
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
import net.seldafen.ttigraas.entity.LizardmanEntity;

/**
 * The annotation keeps this class to the client distribution, because it refers to client-only
 * rendering classes that a dedicated server does not have.
 */
@OnlyIn(Dist.CLIENT)
public class LizardmanRenderer {
	public static class ModelRegisterHandler {

			/**
			 * This handler method is not static, so Forge's event bus only calls it if an instance
			 * of ModelRegisterHandler is registered; registering the class object itself would not
			 * pick it up.
			 */
			@SubscribeEvent
			@OnlyIn(Dist.CLIENT)
			public void registerModels(ModelRegistryEvent event) {
				// The lambda is a factory: Forge calls it with the render manager when renderers
				// are built, so a new MobRenderer and model are made per call rather than at
				// registration time.
				RenderingRegistry.registerEntityRenderingHandler(LizardmanEntity.entity, renderManager -> {
					// The third argument is the shadow radius, so the shadow under the entity is
					// half a block across in model terms.
					return new MobRenderer(renderManager, new ModelLizardMen(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							// The texture is chosen by the entity's variant
							LizardmanEntity.CustomEntity lizardman = ((LizardmanEntity.CustomEntity) entity);
							// The cast requires every entity using this renderer to be a
							// LizardmanEntity.CustomEntity, or it throws ClassCastException. The
							// variant is joined through its string form, so a variant of 2 gives
							// "ttigraas:textures/lizardman_2.png", and each variant needs a
							// matching PNG in the resource pack.
							return new ResourceLocation("ttigraas:" + "textures/lizardman_" + lizardman.getVariant() + ".png");
						}
					};
				});
			}
	}

	/**
	 * Each field is one node of the part tree; only Head, Body, RightArm, RightLeg, LeftArm,
	 * LeftLeg and Tail are roots, and every other node is drawn through the root it was added to.
	 */
	public static class ModelLizardMen extends EntityModel<Entity> {
		private final ModelRenderer Head;
		private final ModelRenderer Horn_r1;
		private final ModelRenderer Horn_r2;
		private final ModelRenderer Horn_r3;
		private final ModelRenderer Horn_r4;
		private final ModelRenderer Horn_r5;
		private final ModelRenderer Horn_r6;
		private final ModelRenderer Horn_r7;
		private final ModelRenderer Horn_r8;
		private final ModelRenderer Horn;
		private final ModelRenderer Horn_r9;
		private final ModelRenderer Horn_r10;
		private final ModelRenderer Horn2;
		private final ModelRenderer Horn_r11;
		private final ModelRenderer Horn_r12;
		private final ModelRenderer Body;
		private final ModelRenderer WingR;
		private final ModelRenderer Wing_r1;
		private final ModelRenderer WingL;
		private final ModelRenderer Wing_r2;
		private final ModelRenderer RightArm;
		private final ModelRenderer shoulder;
		private final ModelRenderer SpikeArmor_r1;
		private final ModelRenderer SpikeArmor_r2;
		private final ModelRenderer Trident;
		private final ModelRenderer Spear;
		private final ModelRenderer RightLeg;
		private final ModelRenderer LeftArm;
		private final ModelRenderer shoulder2;
		private final ModelRenderer SpikeArmor_r3;
		private final ModelRenderer SpikeArmor_r4;
		private final ModelRenderer LeftLeg;
		private final ModelRenderer Tail;
		private final ModelRenderer Tail_r1;
		private final ModelRenderer bone;
		private final ModelRenderer Tail_r2;
		private final ModelRenderer bone2;
		private final ModelRenderer Tail_r3;

		public ModelLizardMen() {
			// Texture sheet size is 128 by 64, and every texture offset below must leave its box's
			// UV layout inside that area.
			field_78090_t = 128;
			field_78089_u = 64;

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, -0.7F, -0.5F);
			// The negative grow value shrinks the box on each side, so this 8-unit cube renders 7
			// units wide while still reading the full 8-unit UV layout from offset 0,0.
			Head.func_78784_a(0, 0).func_228303_a_(-4.0F, -7.0F, -3.5F, 8.0F, 8.0F, 8.0F, -0.5F, false);
			Head.func_78784_a(32, 0).func_228303_a_(-2.5F, -4.3F, -7.7F, 5.0F, 5.0F, 5.0F, -0.3F, false);
			Head.func_78784_a(24, 32).func_228303_a_(-3.0F, -4.3F, -4.7F, 6.0F, 5.0F, 2.0F, -0.3F, false);
			Head.func_78784_a(32, 10).func_228303_a_(-1.5F, -4.8F, -6.8F, 3.0F, 1.0F, 4.0F, -0.2F, false);

			// Each "_r" node follows the same pattern: a pivot inside its parent, then a fixed
			// tilt of 0.5672 rad (about 32.5 degrees) about X, then boxes given in that tilted
			// frame, so the tilt applies to the boxes without rotating the parent.
			Horn_r1 = new ModelRenderer(this);
			Horn_r1.func_78793_a(0.5F, -1.5F, 3.0F);
			Head.func_78792_a(Horn_r1);
			setRotationAngle(Horn_r1, 0.5672F, 0.0F, 0.0F);
			Horn_r1.func_78784_a(82, 23).func_228303_a_(1.0F, 0.5F, -0.5F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			Horn_r1.func_78784_a(82, 23).func_228303_a_(-3.0F, 0.5F, -0.5F, 1.0F, 1.0F, 2.0F, 0.0F, false);

			Horn_r2 = new ModelRenderer(this);
			Horn_r2.func_78793_a(-3.5F, -3.5F, 3.0F);
			Head.func_78792_a(Horn_r2);
			setRotationAngle(Horn_r2, 0.5672F, 0.0F, 0.0F);
			Horn_r2.func_78784_a(82, 23).func_228303_a_(1.0F, 0.5F, -0.5F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			Horn_r2.func_78784_a(82, 23).func_228303_a_(5.0F, 0.5F, -0.5F, 1.0F, 1.0F, 2.0F, 0.0F, false);

			Horn_r3 = new ModelRenderer(this);
			Horn_r3.func_78793_a(-1.5F, -2.5F, 3.0F);
			Head.func_78792_a(Horn_r3);
			setRotationAngle(Horn_r3, 0.5672F, 0.0F, 0.0F);
			Horn_r3.func_78784_a(8, 0).func_228303_a_(1.0F, 0.5F, -0.5F, 1.0F, 1.0F, 2.0F, 0.0F, false);

			Horn_r4 = new ModelRenderer(this);
			Horn_r4.func_78793_a(-1.5F, -4.5F, 3.0F);
			Head.func_78792_a(Horn_r4);
			setRotationAngle(Horn_r4, 0.5672F, 0.0F, 0.0F);
			Horn_r4.func_78784_a(8, 0).func_228303_a_(1.0F, 0.5F, -0.5F, 1.0F, 1.0F, 2.0F, 0.0F, false);

			Horn_r5 = new ModelRenderer(this);
			Horn_r5.func_78793_a(2.0F, -6.9253F, 0.959F);
			Head.func_78792_a(Horn_r5);
			setRotationAngle(Horn_r5, 0.5672F, 0.0F, 0.0F);
			Horn_r5.func_78784_a(82, 23).func_228303_a_(-0.5F, -0.5F, -1.659F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			Horn_r5.func_78784_a(82, 23).func_228303_a_(-4.5F, -0.5F, -1.659F, 1.0F, 1.0F, 2.0F, 0.0F, false);

			Horn_r6 = new ModelRenderer(this);
			Horn_r6.func_78793_a(0.0F, -6.9253F, -0.041F);
			Head.func_78792_a(Horn_r6);
			setRotationAngle(Horn_r6, 0.5672F, 0.0F, 0.0F);
			Horn_r6.func_78784_a(82, 23).func_228303_a_(-0.5F, -0.5F, -1.659F, 1.0F, 1.0F, 2.0F, 0.0F, false);

			Horn_r7 = new ModelRenderer(this);
			Horn_r7.func_78793_a(0.0F, -6.9253F, 2.959F);
			Head.func_78792_a(Horn_r7);
			setRotationAngle(Horn_r7, 0.5672F, 0.0F, 0.0F);
			Horn_r7.func_78784_a(8, 0).func_228303_a_(-0.5F, -0.5F, -1.659F, 1.0F, 1.0F, 2.0F, 0.0F, false);

			Horn_r8 = new ModelRenderer(this);
			Horn_r8.func_78793_a(-1.5F, -6.5F, 3.0F);
			Head.func_78792_a(Horn_r8);
			setRotationAngle(Horn_r8, 0.5672F, 0.0F, 0.0F);
			Horn_r8.func_78784_a(8, 0).func_228303_a_(1.0F, 0.5F, -0.5F, 1.0F, 1.0F, 2.0F, 0.0F, false);

			// Horn and Horn2 carry no boxes; they only give a shared pivot so their two tilted
			// children move together, mirrored left and right at x = -2.5 and 2.5.
			Horn = new ModelRenderer(this);
			Horn.func_78793_a(-2.5F, -6.5F, 5.0F);
			Head.func_78792_a(Horn);


			Horn_r9 = new ModelRenderer(this);
			Horn_r9.func_78793_a(0.0F, 0.0F, 0.0F);
			Horn.func_78792_a(Horn_r9);
			setRotationAngle(Horn_r9, 0.5672F, 0.0F, 0.0F);
			Horn_r9.func_78784_a(78, 20).func_228303_a_(-1.5F, -1.6F, 0.5F, 3.0F, 3.0F, 4.0F, -0.8F, false);

			Horn_r10 = new ModelRenderer(this);
			Horn_r10.func_78793_a(0.0F, 1.0F, -2.0F);
			Horn.func_78792_a(Horn_r10);
			setRotationAngle(Horn_r10, 0.5672F, 0.0F, 0.0F);
			Horn_r10.func_78784_a(8, 0).func_228303_a_(-1.5F, -1.5F, -0.5F, 3.0F, 3.0F, 5.0F, -0.6F, false);

			Horn2 = new ModelRenderer(this);
			Horn2.func_78793_a(2.5F, -6.5F, 5.0F);
			Head.func_78792_a(Horn2);


			Horn_r11 = new ModelRenderer(this);
			Horn_r11.func_78793_a(0.0F, 0.0F, 0.0F);
			Horn2.func_78792_a(Horn_r11);
			setRotationAngle(Horn_r11, 0.5672F, 0.0F, 0.0F);
			// The final true mirrors the UV mapping so the right horn uses the same texture region
			// as the left horn, flipped.
			Horn_r11.func_78784_a(78, 20).func_228303_a_(-1.5F, -1.6F, 0.5F, 3.0F, 3.0F, 4.0F, -0.8F, true);

			Horn_r12 = new ModelRenderer(this);
			Horn_r12.func_78793_a(0.0F, 1.0F, -2.0F);
			Horn2.func_78792_a(Horn_r12);
			setRotationAngle(Horn_r12, 0.5672F, 0.0F, 0.0F);
			Horn_r12.func_78784_a(8, 0).func_228303_a_(-1.5F, -1.5F, -0.5F, 3.0F, 3.0F, 5.0F, -0.6F, true);

			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, 0.0F, 0.0F);
			Body.func_78784_a(16, 16).func_228303_a_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, 0.0F, false);
			// The second box has the same size and offset as the first but grows by 0.25, so it
			// forms a slightly larger outer layer drawn from the same texture area.
			Body.func_78784_a(16, 16).func_228303_a_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, 0.25F, false);

			WingR = new ModelRenderer(this);
			WingR.func_78793_a(1.0F, 3.0F, 2.0F);
			Body.func_78792_a(WingR);


			Wing_r1 = new ModelRenderer(this);
			Wing_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			WingR.func_78792_a(Wing_r1);
			// 0.7854 rad is a quarter of pi, so each wing plane is turned 45 degrees about Y;
			// WingL uses the negative angle to splay the other way.
			setRotationAngle(Wing_r1, 0.0F, 0.7854F, 0.0F);
			// A zero-width plane 30 tall and 16 deep takes a UV region 2*(0+16) = 32 wide and
			// 30+16 = 46 tall, so offset 96,18 fills exactly to 128,64, the edge of the sheet.
			Wing_r1.func_78784_a(96, 18).func_228303_a_(0.0F, -12.0F, 0.0F, 0.0F, 30.0F, 16.0F, 0.0F, false);

			WingL = new ModelRenderer(this);
			WingL.func_78793_a(-1.0F, 3.0F, 2.0F);
			Body.func_78792_a(WingL);


			Wing_r2 = new ModelRenderer(this);
			Wing_r2.func_78793_a(0.0F, 0.0F, 0.0F);
			WingL.func_78792_a(Wing_r2);
			setRotationAngle(Wing_r2, 0.0F, -0.7854F, 0.0F);
			Wing_r2.func_78784_a(96, 18).func_228303_a_(0.0F, -12.0F, 0.0F, 0.0F, 30.0F, 16.0F, 0.0F, true);

			RightArm = new ModelRenderer(this);
			RightArm.func_78793_a(-5.0F, 2.0F, 0.0F);
			RightArm.func_78784_a(40, 16).func_228303_a_(-2.0F, -2.0F, -2.0F, 3.0F, 12.0F, 4.0F, 0.0F, false);
			// This box reaches 23 units forward of the arm pivot, and the Trident and Spear pivots
			// sit near its far end, so all three swing as one piece when the arm rotates.
			RightArm.func_78784_a(66, 0).func_228303_a_(-2.0F, 8.0F, -23.0F, 2.0F, 2.0F, 29.0F, -0.3F, false);

			shoulder = new ModelRenderer(this);
			shoulder.func_78793_a(-3.0F, -1.5F, 1.5F);
			RightArm.func_78792_a(shoulder);
			shoulder.func_78784_a(1, 42).func_228303_a_(1.0F, -0.5F, -3.5F, 3.0F, 4.0F, 4.0F, 0.3F, false);

			SpikeArmor_r1 = new ModelRenderer(this);
			SpikeArmor_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			shoulder.func_78792_a(SpikeArmor_r1);
			setRotationAngle(SpikeArmor_r1, 0.0F, 0.2182F, 0.3927F);
			SpikeArmor_r1.func_78784_a(1, 42).func_228303_a_(-1.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, 0.0F, false);

			SpikeArmor_r2 = new ModelRenderer(this);
			SpikeArmor_r2.func_78793_a(0.0F, 0.0F, -3.0F);
			shoulder.func_78792_a(SpikeArmor_r2);
			setRotationAngle(SpikeArmor_r2, 0.0F, -0.2182F, 0.3927F);
			SpikeArmor_r2.func_78784_a(1, 42).func_228303_a_(-1.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, 0.0F, false);

			// Trident and Spear are both children of RightArm and are always drawn; neither has
			// its own visibility toggle in this code.
			Trident = new ModelRenderer(this);
			Trident.func_78793_a(-2.0F, 10.0F, -28.0F);
			RightArm.func_78792_a(Trident);
			// For a 2x3x1 box the UV region is 2*(2+1) = 6 wide, so offset 120 ends at 126, inside
			// the 128-wide sheet.
			Trident.func_78784_a(120, 24).func_228303_a_(0.0F, -2.5F, 5.0F, 2.0F, 3.0F, 1.0F, 0.0F, false);
			Trident.func_78784_a(120, 24).func_228303_a_(0.0F, -3.5F, 4.0F, 2.0F, 3.0F, 1.0F, 0.0F, false);
			Trident.func_78784_a(120, 24).func_228303_a_(0.0F, -0.5F, 4.0F, 2.0F, 2.0F, 1.0F, 0.0F, false);
			Trident.func_78784_a(106, 22).func_228303_a_(0.5F, -3.5F, -1.0F, 1.0F, 1.0F, 5.0F, 0.0F, false);
			Trident.func_78784_a(106, 22).func_228303_a_(0.5F, -1.5F, -1.0F, 1.0F, 1.0F, 5.0F, 0.0F, false);
			Trident.func_78784_a(106, 22).func_228303_a_(0.5F, 0.5F, -1.0F, 1.0F, 1.0F, 5.0F, 0.0F, false);

			Spear = new ModelRenderer(this);
			Spear.func_78793_a(4.0F, 22.0F, -24.0F);
			RightArm.func_78792_a(Spear);
			Spear.func_78784_a(66, 0).func_228303_a_(-6.0F, -14.0F, 1.0F, 2.0F, 2.0F, 5.0F, -0.25F, false);
			Spear.func_78784_a(120, 0).func_228303_a_(-6.0F, -14.5F, 0.0F, 2.0F, 3.0F, 2.0F, 0.0F, false);
			Spear.func_78784_a(106, 0).func_228303_a_(-6.0F, -14.0F, -4.0F, 2.0F, 2.0F, 5.0F, -0.5F, false);
			Spear.func_78784_a(120, 0).func_228303_a_(-6.0F, -14.0F, -1.8F, 2.0F, 2.0F, 2.0F, -0.05F, false);

			RightLeg = new ModelRenderer(this);
			RightLeg.func_78793_a(-1.9F, 12.0F, 0.0F);
			RightLeg.func_78784_a(0, 16).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 5.0F, 4.0F, 0.0F, false);
			RightLeg.func_78784_a(0, 52).func_228303_a_(-2.0F, 3.0F, -1.0F, 4.0F, 8.0F, 4.0F, 0.0F, false);
			RightLeg.func_78784_a(32, 57).func_228303_a_(-2.0F, 10.0F, -2.5F, 4.0F, 2.0F, 5.0F, -0.1F, false);
			// A box with zero depth is a flat plane; its grow of 0.1 pushes it slightly off the
			// leg faces so it does not share a surface with them.
			RightLeg.func_78784_a(4, 25).func_228303_a_(-2.1F, -1.0F, -2.2F, 4.0F, 12.0F, 0.0F, 0.1F, false);

			LeftArm = new ModelRenderer(this);
			LeftArm.func_78793_a(5.0F, 2.0F, 0.0F);
			LeftArm.func_78784_a(40, 32).func_228303_a_(-0.9F, -2.0F, -2.0F, 3.0F, 12.0F, 4.0F, 0.0F, false);

			shoulder2 = new ModelRenderer(this);
			shoulder2.func_78793_a(3.0F, -1.5F, 1.5F);
			LeftArm.func_78792_a(shoulder2);
			shoulder2.func_78784_a(1, 42).func_228303_a_(-4.0F, -0.5F, -3.5F, 3.0F, 4.0F, 4.0F, 0.3F, true);

			SpikeArmor_r3 = new ModelRenderer(this);
			SpikeArmor_r3.func_78793_a(0.0F, 0.0F, 0.0F);
			shoulder2.func_78792_a(SpikeArmor_r3);
			setRotationAngle(SpikeArmor_r3, 0.0F, -0.2182F, -0.3927F);
			SpikeArmor_r3.func_78784_a(1, 42).func_228303_a_(-1.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, 0.0F, true);

			SpikeArmor_r4 = new ModelRenderer(this);
			SpikeArmor_r4.func_78793_a(0.0F, 0.0F, -3.0F);
			shoulder2.func_78792_a(SpikeArmor_r4);
			setRotationAngle(SpikeArmor_r4, 0.0F, 0.2182F, -0.3927F);
			SpikeArmor_r4.func_78784_a(1, 42).func_228303_a_(-1.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, 0.0F, true);

			LeftLeg = new ModelRenderer(this);
			LeftLeg.func_78793_a(1.9F, 12.0F, 0.0F);
			// The left leg repeats the right leg's boxes with mirror set, so one texture region
			// serves both legs.
			LeftLeg.func_78784_a(0, 16).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 5.0F, 4.0F, 0.0F, true);
			LeftLeg.func_78784_a(0, 52).func_228303_a_(-2.0F, 3.0F, -1.0F, 4.0F, 8.0F, 4.0F, 0.0F, true);
			LeftLeg.func_78784_a(32, 57).func_228303_a_(-2.0F, 10.0F, -2.5F, 4.0F, 2.0F, 5.0F, -0.1F, true);
			LeftLeg.func_78784_a(4, 25).func_228303_a_(-1.9F, -1.0F, -2.2F, 4.0F, 12.0F, 0.0F, 0.1F, true);

			// Tail is a root, not a child of Body, so it is drawn on its own in the render method;
			// Tail, bone and bone2 form a chain in which each link's pivot is relative to the one
			// before.
			Tail = new ModelRenderer(this);
			Tail.func_78793_a(0.0F, 10.8921F, 1.568F);


			Tail_r1 = new ModelRenderer(this);
			Tail_r1.func_78793_a(-0.5F, 1.1079F, 1.932F);
			Tail.func_78792_a(Tail_r1);
			setRotationAngle(Tail_r1, 1.0908F, 0.0F, 0.0F);
			Tail_r1.func_78784_a(52, 0).func_228303_a_(-1.0F, -3.0F, -1.5F, 3.0F, 6.0F, 3.0F, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 2.446F, 4.034F);
			Tail.func_78792_a(bone);


			Tail_r2 = new ModelRenderer(this);
			Tail_r2.func_78793_a(0.5F, -0.3381F, 1.898F);
			bone.func_78792_a(Tail_r2);
			setRotationAngle(Tail_r2, 1.5272F, 0.0F, 0.0F);
			Tail_r2.func_78784_a(55, 10).func_228303_a_(-1.5F, -2.0F, -1.5F, 2.0F, 5.0F, 2.0F, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, -0.1619F, 4.602F);
			bone.func_78792_a(bone2);


			Tail_r3 = new ModelRenderer(this);
			Tail_r3.func_78793_a(0.0F, 0.8238F, 0.0F);
			bone2.func_78792_a(Tail_r3);
			setRotationAngle(Tail_r3, 1.8762F, 0.0F, 0.0F);
			Tail_r3.func_78784_a(59, 18).func_228303_a_(-0.5F, 0.3007F, -0.1335F, 1.0F, 4.0F, 1.0F, 0.0F, false);
		}

		/**
		 * Only root parts are drawn here, because each root draws its children. A part added to
		 * the tree but not under one of these seven roots would never appear. The colour arguments
		 * are not passed on.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
								   float blue, float alpha) {
			Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Tail.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * This method overwrites all three angles at once, so passing 0 for an axis resets any
		 * angle set earlier on that axis.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		/**
		 * This method must run before render each frame, since it overwrites the angles render
		 * reads. Parts it does not touch, such as Body and the "_r" tilts, keep the angles set in
		 * the constructor.
		 */
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)

		{
			// Adding pi flips the cosine's sign, so the right arm swings opposite the left. With
			// limbSwing 0 and limbSwingAmount 1, RightArm gets cos(pi) = -1 rad and LeftArm gets
			// cos(0) = 1 rad. The 0.6662 factor makes one full swing take about 9.43 units of
			// limbSwing.
			this.RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
			this.Tail.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// The legs use a factor of 1.0 instead of 0.6662, so they cycle every 2*pi, about 6.28
			// units of limbSwing, and drift in and out of step with the arms. The -1 on LeftLeg
			// keeps the two legs in opposite phase.
			this.LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// 57.295776 is degrees per radian, so the incoming degrees become radians: a yaw of 90
			// gives about 1.5708.
			Head.field_78796_g = netHeadYaw / 57.295776F;
			Head.field_78795_f = headPitch / 57.295776F;
			// Tail, bone and bone2 get the same yaw, and because each is a child of the previous
			// one the turns add up. With limbSwing 0 and limbSwingAmount 0.5, each link turns 0.5
			// rad and the tip sits 1.5 rad off the body.
			this.bone.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.bone2.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.WingL.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// The wings are driven at the same frequency as the arms, and WingR's added pi makes
			// the two wings sway in opposite directions. This yaw is set on WingR and WingL, so
			// the fixed 45-degree tilt on their children is kept on top of it.
			this.WingR.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
		}
	}
}
