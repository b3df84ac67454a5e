/*
 * Registers a client-only renderer for the Charybdis entity type and defines the box model it
 * draws. When the model registry event fires, a factory lambda is handed to Forge. Each time the
 * factory is called, it builds a MobRenderer around a fresh Modelcharybdis with a shadow size of
 * 2.2 and a fixed texture. The model's constructor assembles a tree of parts hanging from the root
 * All, and child transforms compound down that tree. Each frame the animation hook sets the X
 * rotation of the three tail segments from the walk cycle, and render draws the whole tree once at
 * three times its size.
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
import net.seldafen.ttigraas.entity.CharybdisEntity;

@OnlyIn(Dist.CLIENT)
public class CharybdisRenderer {
	/**
	 * The handler is an instance method, so an instance of this class, not the class itself, has
	 * to be registered on the bus that fires ModelRegistryEvent, or the renderer is never bound.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda is a factory, not a renderer: Forge calls it later with the render
			// manager, so the model and renderer are built at that point rather than during this
			// event.
			RenderingRegistry.registerEntityRenderingHandler(CharybdisEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelcharybdis(), 2.2f) {
					// Builds a new ResourceLocation on every call; under the usual resource layout
					// the path resolves to assets/ttigraas/textures/charyb.png.
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("ttigraas:textures/charyb.png");
					}
				};
			});
		}
	}

	/**
	 * Parts are fixed at construction, and only the three tail segments are re-posed each frame;
	 * every other part keeps the rotation set in the constructor.
	 */
	public static class Modelcharybdis extends EntityModel<Entity> {
		/**
		 * Root of the part tree; render draws only this part, so a part not attached under it in
		 * the constructor is never drawn.
		 */
		private final ModelRenderer All;
		/**
		 * Tail, Tail2 and Tail3 form a chain in which each is a child of the one before, so an X
		 * rotation on one also swings every segment after it.
		 */
		private final ModelRenderer Tail;
		private final ModelRenderer Tail2;
		private final ModelRenderer Tail3;
		private final ModelRenderer Tail5;
		private final ModelRenderer Tail4;
		private final ModelRenderer Body;
		private final ModelRenderer Head;
		private final ModelRenderer Head2;
		private final ModelRenderer Head3;
		private final ModelRenderer Head4;
		private final ModelRenderer fin;
		private final ModelRenderer fin2;
		private final ModelRenderer bone2;
		private final ModelRenderer fin3;
		private final ModelRenderer bone4;
		private final ModelRenderer fin4;
		private final ModelRenderer fin5;

		public Modelcharybdis() {
			// The texture sheet is 512 by 256. The width must exceed 256 because texture offsets
			// reach u=392, and Tail4's 5x0x13 box spans 2*(13+5)=36 texels from there, up to
			// u=428.
			field_78090_t = 512;
			field_78089_u = 256;

			All = new ModelRenderer(this);
			All.func_78793_a(0.0F, 11.0F, 0.0F);

			Tail = new ModelRenderer(this);
			// Child pivots are given in the parent's frame: Tail sits 27 units along z from All's
			// pivot, and its own boxes are offset from Tail's pivot.
			Tail.func_78793_a(0.0F, -7.0F, 27.0F);
			All.func_78792_a(Tail);
			// Each texture-offset call applies only to the box added right after it. A box takes
			// its (x, y, z) corner, then (width, height, depth), then an inflation of 0 and no
			// mirroring.
			Tail.func_78784_a(212, 190).func_228303_a_(-5.0F, -6.0F, 2.0F, 10.0F, 12.0F, 8.0F, 0.0F, false);
			Tail.func_78784_a(197, 191).func_228303_a_(-4.0F, -5.0F, 10.0F, 8.0F, 10.0F, 8.0F, 0.0F, false);

			Tail2 = new ModelRenderer(this);
			Tail2.func_78793_a(0.0F, 2.0F, 16.0F);
			Tail.func_78792_a(Tail2);
			Tail2.func_78784_a(204, 195).func_228303_a_(-3.0F, -6.0F, 2.0F, 6.0F, 8.0F, 6.0F, 0.0F, false);
			Tail2.func_78784_a(216, 198).func_228303_a_(-2.0F, -5.0F, 8.0F, 4.0F, 6.0F, 6.0F, 0.0F, false);

			Tail3 = new ModelRenderer(this);
			Tail3.func_78793_a(0.0F, -2.0F, 12.0F);
			Tail2.func_78792_a(Tail3);
			Tail3.func_78784_a(224, 195).func_228303_a_(-1.0F, -2.0F, 2.0F, 2.0F, 4.0F, 8.0F, 0.0F, false);

			Tail5 = new ModelRenderer(this);
			Tail5.func_78793_a(0.0F, 7.0F, 5.0F);
			Tail3.func_78792_a(Tail5);
			// Tail5 and Tail4 share a pivot and a box and differ only in the sign of their Y
			// rotation (0.6109 rad, about 35 degrees), so they splay symmetrically. Their boxes
			// have zero height, so they draw as flat planes.
			setRotationAngle(Tail5, 0.0F, 0.6109F, 0.0F);
			Tail5.func_78784_a(383, 10).func_228303_a_(-2.8528F, -6.0F, -1.3617F, 5.0F, 0.0F, 13.0F, 0.0F, false);

			Tail4 = new ModelRenderer(this);
			Tail4.func_78793_a(0.0F, 7.0F, 5.0F);
			Tail3.func_78792_a(Tail4);
			setRotationAngle(Tail4, 0.0F, -0.6109F, 0.0F);
			Tail4.func_78784_a(392, 10).func_228303_a_(-2.8528F, -6.0F, -1.3617F, 5.0F, 0.0F, 13.0F, 0.0F, false);

			Body = new ModelRenderer(this);
			// Body sits at All's pivot with no rotation, so its seven boxes are laid out directly
			// in the root frame, spanning z from -46.5 to 29.
			Body.func_78793_a(0.0F, 0.0F, 0.0F);
			All.func_78792_a(Body);
			Body.func_78784_a(192, 169).func_228303_a_(-11.0F, -18.0F, -18.0F, 22.0F, 23.0F, 17.0F, 0.0F, false);
			Body.func_78784_a(334, 182).func_228303_a_(-8.0F, -16.0F, -28.0F, 16.0F, 21.0F, 10.0F, 0.0F, false);
			Body.func_78784_a(318, 201).func_228303_a_(-7.0F, -9.5F, -46.5F, 14.0F, 7.0F, 6.0F, 0.0F, false);
			Body.func_78784_a(86, 220).func_228303_a_(-7.0F, -14.0F, -34.0F, 14.0F, 14.0F, 6.0F, 0.0F, false);
			Body.func_78784_a(178, 177).func_228303_a_(-8.0F, -16.0F, -1.0F, 16.0F, 19.0F, 13.0F, 0.0F, false);
			Body.func_78784_a(205, 187).func_228303_a_(-6.0F, -14.0F, 21.0F, 12.0F, 15.0F, 8.0F, 0.0F, false);
			Body.func_78784_a(185, 182).func_228303_a_(-7.0F, -15.0F, 11.0F, 14.0F, 17.0F, 10.0F, 0.0F, false);

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, 1.0F, -34.0F);
			All.func_78792_a(Head);
			// 0.3491 rad is about 20 degrees of pitch about X; it is set once here, and the
			// animation hook never touches Head, so the angle stays fixed.
			setRotationAngle(Head, 0.3491F, 0.0F, 0.0F);
			Head.func_78784_a(318, 186).func_228303_a_(-7.0F, -14.0F, -8.0F, 14.0F, 9.0F, 20.0F, 0.0F, false);
			Head.func_78784_a(105, 44).func_228303_a_(-2.5F, -15.3106F, 1.5813F, 5.0F, 1.0F, 5.0F, 0.0F, false);
			Head.func_78784_a(105, 44).func_228303_a_(-2.5F, -15.3106F, 1.5813F, 5.0F, 1.0F, 5.0F, 0.0F, false);
			Head.func_78784_a(113, 58).func_228303_a_(-4.5F, -15.3106F, 2.5813F, 9.0F, 1.0F, 3.0F, 0.0F, false);
			Head.func_78784_a(115, 50).func_228303_a_(-1.5F, -15.3106F, -0.4187F, 3.0F, 1.0F, 9.0F, 0.0F, false);
			Head.func_78784_a(105, 56).func_228303_a_(-2.5F, -15.3106F, 0.5813F, 5.0F, 1.0F, 7.0F, 0.0F, false);
			Head.func_78784_a(113, 42).func_228303_a_(-3.5F, -15.3106F, 1.5813F, 7.0F, 1.0F, 5.0F, 0.0F, false);

			Head2 = new ModelRenderer(this);
			Head2.func_78793_a(0.0F, 0.0F, -27.0F);
			All.func_78792_a(Head2);
			// Tilted by 0.1745 rad, about 10 degrees. The small boxes below sit in two rows at
			// x=-7 and x=6, and their z steps by about 3.16 each time, e.g. -18.0775 to -14.9164.
			setRotationAngle(Head2, 0.1745F, 0.0F, 0.0F);
			Head2.func_78784_a(198, 167).func_228303_a_(-7.0F, 1.9867F, -19.1036F, 14.0F, 3.0F, 20.0F, 0.0F, false);
			Head2.func_78784_a(172, 71).func_228303_a_(-5.0F, 0.9867F, -17.1036F, 10.0F, 1.0F, 18.0F, 0.0F, false);
			Head2.func_78784_a(144, 91).func_228303_a_(-7.0F, 0.1677F, -18.0775F, 1.0F, 2.0F, 2.0F, 0.0F, false);
			Head2.func_78784_a(106, 90).func_228303_a_(6.0F, 0.1677F, -18.0775F, 1.0F, 2.0F, 2.0F, 0.0F, false);
			Head2.func_78784_a(146, 96).func_228303_a_(-5.0F, 0.1677F, -18.0775F, 2.0F, 2.0F, 1.0F, 0.0F, false);
			Head2.func_78784_a(146, 97).func_228303_a_(3.0F, 0.1677F, -18.0775F, 2.0F, 2.0F, 1.0F, 0.0F, false);
			Head2.func_78784_a(145, 98).func_228303_a_(-1.0F, 0.1677F, -18.0775F, 2.0F, 2.0F, 1.0F, 0.0F, false);
			Head2.func_78784_a(146, 96).func_228303_a_(6.0F, 0.254F, -14.9164F, 1.0F, 2.0F, 2.0F, 0.0F, false);
			Head2.func_78784_a(146, 98).func_228303_a_(6.0F, 0.3404F, -11.7553F, 1.0F, 2.0F, 2.0F, 0.0F, false);
			Head2.func_78784_a(145, 100).func_228303_a_(6.0F, 0.4268F, -8.5942F, 1.0F, 2.0F, 2.0F, 0.0F, false);
			Head2.func_78784_a(107, 91).func_228303_a_(-7.0F, 0.4268F, -8.5942F, 1.0F, 2.0F, 2.0F, 0.0F, false);
			Head2.func_78784_a(104, 91).func_228303_a_(-7.0F, 0.3404F, -11.7553F, 1.0F, 2.0F, 2.0F, 0.0F, false);
			Head2.func_78784_a(105, 91).func_228303_a_(-7.0F, 0.254F, -14.9164F, 1.0F, 2.0F, 2.0F, 0.0F, false);

			Head3 = new ModelRenderer(this);
			Head3.func_78793_a(5.0F, 6.0F, -33.0F);
			All.func_78792_a(Head3);
			// Head3 and Head4 mirror each other, with pivots at x=5 and x=-7 and Y rotations of
			// +0.3491 and -0.3491 rad, so they turn 20 degrees in opposite directions.
			setRotationAngle(Head3, 0.0F, 0.3491F, 0.0F);
			Head3.func_78784_a(175, 176).func_228303_a_(-3.5374F, -16.158F, -10.2214F, 9.0F, 9.0F, 20.0F, 0.0F, false);
			Head3.func_78784_a(177, 170).func_228303_a_(-6.6155F, -19.158F, -1.7642F, 9.0F, 15.0F, 20.0F, 0.0F, false);

			Head4 = new ModelRenderer(this);
			Head4.func_78793_a(-7.0F, 6.0F, -33.0F);
			All.func_78792_a(Head4);
			setRotationAngle(Head4, 0.0F, -0.3491F, 0.0F);
			Head4.func_78784_a(177, 177).func_228303_a_(-3.5374F, -16.158F, -10.2214F, 9.0F, 9.0F, 20.0F, 0.0F, false);
			Head4.func_78784_a(179, 170).func_228303_a_(-0.6354F, -19.158F, -2.8766F, 9.0F, 15.0F, 20.0F, 0.0F, false);

			fin = new ModelRenderer(this);
			fin.func_78793_a(0.0F, -17.0F, -12.0F);
			All.func_78792_a(fin);
			setRotationAngle(fin, 0.5236F, 0.0F, 0.0F);
			fin.func_78784_a(319, 174).func_228303_a_(-5.0F, -4.0F, -8.0F, 10.0F, 6.0F, 35.0F, 0.0F, false);
			fin.func_78784_a(294, 24).func_228303_a_(-4.0F, 0.9282F, 7.5359F, 8.0F, 6.0F, 17.0F, 0.0F, false);
			fin.func_78784_a(322, 34).func_228303_a_(-3.0F, 6.7583F, 9.4378F, 6.0F, 3.0F, 10.0F, 0.0F, false);

			fin2 = new ModelRenderer(this);
			fin2.func_78793_a(0.0F, -17.0F, -12.0F);
			All.func_78792_a(fin2);
			// fin2 and fin3 keep fin's 30-degree pitch (0.5236 rad) and add opposite 40-degree
			// yaws (0.6981 rad). fin2 shares fin's pivot, while fin3's pivot is shifted 11 units
			// in -x and 8 in -z.
			setRotationAngle(fin2, 0.5236F, 0.6981F, 0.0F);
			fin2.func_78784_a(341, 179).func_228303_a_(5.6604F, 0.946F, -3.4333F, 7.0F, 6.0F, 29.0F, 0.0F, false);

			bone2 = new ModelRenderer(this);
			// bone2 has a zero pivot and no rotation, so it only groups boxes that inherit fin2's
			// transform unchanged; bone4 does the same for fin3.
			bone2.func_78793_a(0.0F, 0.0F, 0.0F);
			fin2.func_78792_a(bone2);
			bone2.func_78784_a(316, 31).func_228303_a_(6.6777F, 6.333F, 20.3421F, 5.0F, 12.0F, 5.0F, 0.0F, false);
			bone2.func_78784_a(317, 34).func_228303_a_(7.2488F, 6.8009F, 16.6885F, 4.0F, 9.0F, 5.0F, 0.0F, false);
			bone2.func_78784_a(320, 37).func_228303_a_(8.1056F, 6.5028F, 12.708F, 3.0F, 6.0F, 4.0F, 0.0F, false);
			bone2.func_78784_a(0, 0).func_228303_a_(8.3195F, 6.5877F, 9.3909F, 2.0F, 4.0F, 4.0F, 0.0F, false);

			fin3 = new ModelRenderer(this);
			fin3.func_78793_a(-11.0F, -17.0F, -20.0F);
			All.func_78792_a(fin3);
			setRotationAngle(fin3, 0.5236F, -0.6981F, 0.0F);
			fin3.func_78784_a(326, 178).func_228303_a_(1.0F, 0.946F, -3.4333F, 7.0F, 6.0F, 29.0F, 0.0F, false);

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(0.0F, 0.0F, 0.0F);
			fin3.func_78792_a(bone4);
			bone4.func_78784_a(318, 31).func_228303_a_(2.0F, 6.333F, 20.3421F, 5.0F, 12.0F, 5.0F, 0.0F, false);
			bone4.func_78784_a(320, 34).func_228303_a_(3.0F, 6.8009F, 16.6885F, 3.0F, 9.0F, 5.0F, 0.0F, false);
			bone4.func_78784_a(316, 38).func_228303_a_(4.0F, 6.5028F, 12.708F, 2.0F, 6.0F, 4.0F, 0.0F, false);
			bone4.func_78784_a(0, 0).func_228303_a_(4.234F, 6.9091F, 9.9476F, 1.0F, 4.0F, 4.0F, 0.0F, false);

			fin4 = new ModelRenderer(this);
			fin4.func_78793_a(12.255F, 2.842F, -14.1735F);
			All.func_78792_a(fin4);
			// fin4 and fin5 have near-mirror pivots (x=12.255 and x=-12.745) and Y and Z rotations
			// of equal size and opposite sign (40 and 20 degrees).
			setRotationAngle(fin4, 0.0F, 0.6981F, 0.3491F);
			fin4.func_78784_a(230, 187).func_228303_a_(-3.0F, -3.0F, -7.5F, 6.0F, 6.0F, 13.0F, 0.0F, false);
			fin4.func_78784_a(229, 187).func_228303_a_(-12.1051F, -1.3763F, 4.5346F, 3.0F, 5.0F, 13.0F, 0.0F, false);
			fin4.func_78784_a(229, 187).func_228303_a_(-21.9781F, -0.3502F, 11.915F, 3.0F, 5.0F, 13.0F, 0.0F, false);
			fin4.func_78784_a(228, 187).func_228303_a_(-29.5727F, -2.2296F, 19.9018F, 3.0F, 5.0F, 13.0F, 0.0F, false);
			fin4.func_78784_a(229, 187).func_228303_a_(-2.668F, -14.1557F, -10.5778F, 2.0F, 4.0F, 13.0F, 0.0F, false);
			fin4.func_78784_a(229, 187).func_228303_a_(-3.2403F, -2.9171F, 11.8861F, 4.0F, 3.0F, 5.0F, 0.0F, false);
			fin4.func_78784_a(229, 187).func_228303_a_(-3.2403F, -2.9171F, 4.8861F, 5.0F, 4.0F, 7.0F, 0.0F, false);

			fin5 = new ModelRenderer(this);
			fin5.func_78793_a(-12.745F, 2.842F, -14.1735F);
			All.func_78792_a(fin5);
			setRotationAngle(fin5, 0.0F, -0.6981F, -0.3491F);
			fin5.func_78784_a(229, 187).func_228303_a_(-3.0F, -3.0F, -7.5F, 6.0F, 6.0F, 13.0F, 0.0F, false);
			fin5.func_78784_a(229, 187).func_228303_a_(10.5928F, -0.6319F, -0.7236F, 3.0F, 5.0F, 16.0F, 0.0F, false);
			fin5.func_78784_a(229, 187).func_228303_a_(19.5148F, -0.9739F, 11.3711F, 3.0F, 5.0F, 13.0F, 0.0F, false);
			fin5.func_78784_a(229, 187).func_228303_a_(27.5673F, -1.5716F, 18.9738F, 3.0F, 5.0F, 13.0F, 0.0F, false);
			fin5.func_78784_a(229, 187).func_228303_a_(1.0488F, -13.216F, -9.592F, 2.0F, 4.0F, 13.0F, 0.0F, false);
			fin5.func_78784_a(229, 187).func_228303_a_(-0.2403F, -2.9171F, 11.8861F, 3.0F, 3.0F, 5.0F, 0.0F, false);
			fin5.func_78784_a(229, 187).func_228303_a_(-1.2403F, -2.9171F, 4.8861F, 4.0F, 4.0F, 7.0F, 0.0F, false);
		}

		/**
		 * The colour and alpha arguments are not passed on; the four-argument part render used
		 * here draws with its default colour.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// This push and the matching pop at the end keep the translate and scale local to this
			// draw, so they do not carry over into whatever is drawn next on the same stack.
			matrixStack.func_227860_a_();
			// The translation comes before the scale, so the -3 offset is in unscaled units. The
			// 3x scale then triples every box and pivot, e.g. the body's 22-wide box draws 66
			// wide.
			matrixStack.func_227861_a_(0.0d, -3.0d, 0.0d);
			matrixStack.func_227862_a_(3.0f, 3.0f, 3.0f);
			All.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			matrixStack.func_227865_b_();
		}

		/**
		 * Sets absolute angles in radians about X, Y and Z, replacing any earlier value rather
		 * than adding to it.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Each frame sets, rather than adds to, the X angle of all three segments as
			// cos(limbSwing*0.6662)*limbSwingAmount. With limbSwingAmount 0, all three are 0 and
			// the tail is straight. With limbSwing 0 and limbSwingAmount 0.4, each gets 0.4 rad,
			// and because the segments are chained, Tail3 ends up 1.2 rad off the root. The
			// entity, ageInTicks and head angles are ignored.
			Tail3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
			Tail2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
			Tail.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
		}
	}
}
