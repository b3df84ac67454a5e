/*
 * Client-side rendering for the entity type in MushdoomEntity.entity. On the model registry event,
 * it registers a MobRenderer that draws the Modelmush model with one fixed texture and a 0.5
 * shadow. Modelmush builds its whole part tree once, in the constructor, rooted at All: a stacked
 * base, a tilted cap and two mirrored vine clusters, each with three chained vines. Rendering
 * draws only All, which pulls in every descendant with its pivot and angles. The per-frame pose
 * hook overwrites only the X angle of the six vine groups from the walk cycle, so every other
 * angle stays as built.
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
import net.seldafen.ttigraas.entity.MushdoomEntity;

@OnlyIn(Dist.CLIENT)
public class MushdoomRenderer {

	public static class ModelRegisterHandler {
		/**
		 * As with the other handler, this method is not static, so an instance of this class must
		 * be registered on the event bus for it to run.
		 */
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda is a factory that the registry calls with the render manager when it
			// builds the renderer, so each renderer gets its own Modelmush. The 0.5f is the shadow
			// radius.
			RenderingRegistry.registerEntityRenderingHandler(MushdoomEntity.entity,
				renderManager -> new MobRenderer(renderManager, new Modelmush(), 0.5f) {
					// Ignores the entity and returns the same texture for every instance; the UV
					// offsets in Modelmush index into this image as a 256 by 256 sheet.
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("ttigraas:textures/mush.png");
					}
				});
		}
	}

	/**
	 * Each part's pivot and angles are relative to its parent, so every offset below is measured
	 * in the parent's already turned frame.
	 */
	public static class Modelmush extends EntityModel<Entity> {
		/**
		 * Root part. Only this part is rendered directly, so a part that is not attached somewhere
		 * below it is never drawn.
		 */
		private final ModelRenderer All;
		/**
		 * Vine and Vine2 are the two vine clusters. Vine2 repeats Vine's subtree but is turned
		 * almost half a turn about Y.
		 */
		private final ModelRenderer Vine;
		private final ModelRenderer cube_r1;
		/**
		 * Vines1 to Vines6 get no angles in the constructor, so their X angle is set only by the
		 * walk animation.
		 */
		private final ModelRenderer Vines1;
		/**
		 * Each Viny is one link of a three-link chain, and each cube_r holds the single tilted box
		 * drawn for the Viny that owns it.
		 */
		private final ModelRenderer Viny;
		private final ModelRenderer cube_r2;
		private final ModelRenderer Viny2;
		private final ModelRenderer cube_r3;
		private final ModelRenderer Viny3;
		private final ModelRenderer cube_r4;
		private final ModelRenderer Vines2;
		private final ModelRenderer Viny4;
		private final ModelRenderer cube_r5;
		private final ModelRenderer Viny5;
		private final ModelRenderer cube_r6;
		private final ModelRenderer Viny6;
		private final ModelRenderer cube_r7;
		private final ModelRenderer Vines5;
		private final ModelRenderer Viny7;
		private final ModelRenderer cube_r8;
		private final ModelRenderer Viny8;
		private final ModelRenderer cube_r9;
		private final ModelRenderer Viny9;
		private final ModelRenderer cube_r10;
		private final ModelRenderer Vine2;
		private final ModelRenderer cube_r11;
		private final ModelRenderer Vines3;
		private final ModelRenderer Viny10;
		private final ModelRenderer cube_r12;
		private final ModelRenderer Viny11;
		private final ModelRenderer cube_r13;
		private final ModelRenderer Viny12;
		private final ModelRenderer cube_r14;
		private final ModelRenderer Vines4;
		private final ModelRenderer Viny13;
		private final ModelRenderer cube_r15;
		private final ModelRenderer Viny14;
		private final ModelRenderer cube_r16;
		private final ModelRenderer Viny15;
		private final ModelRenderer cube_r17;
		private final ModelRenderer Vines6;
		private final ModelRenderer Viny16;
		private final ModelRenderer cube_r18;
		private final ModelRenderer Viny17;
		private final ModelRenderer cube_r19;
		private final ModelRenderer Viny18;
		private final ModelRenderer cube_r20;
		/**
		 * Carries the four stacked base slabs.
		 */
		private final ModelRenderer Soth;
		/**
		 * Carries the two cap layers.
		 */
		private final ModelRenderer Head;

		/**
		 * Each final part field is assigned exactly once here. A part must exist before a child is
		 * attached to it, which fixes the order of the blocks below.
		 */
		public Modelmush() {
			// Sheet size used to map UV offsets to the image. A box of width w, height h and depth
			// d takes 2(w+d) by d+h pixels from its offset. So the Head box at (0,28), sized
			// 32x6x32, spans 128 by 38 pixels (v 28 to 65), and Soth's first slab starts just
			// below at v 67.
			field_78090_t = 256;
			field_78089_u = 256;

			All = new ModelRenderer(this);
			// All pivots at y 7, so every child offset is measured from that point.
			All.func_78793_a(0.0F, 7.0F, 0.0F);
			// Two bodies share the same 16x20x16 base. The last argument grows each face outward,
			// by 1 here and by 3 on the next line, while using the same UV size. The second body
			// also starts 2.1 further along +z.
			All.func_78784_a(192, 0).func_228303_a_(-8.0F, -20.0F, -10.1F, 16.0F, 20.0F, 16.0F, 1.0F, false);
			All.func_78784_a(192, 36).func_228303_a_(-8.0F, -20.0F, -8.0F, 16.0F, 20.0F, 16.0F, 3.0F, false);

			Vine = new ModelRenderer(this);
			// Pivot 16 to the left of All's axis; Vine2 sits at +16, so the two clusters flank the
			// body.
			Vine.func_78793_a(-16.0F, 13.0F, 4.0F);
			All.func_78792_a(Vine);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			Vine.func_78792_a(cube_r1);
			// -1.1345 rad is about -65 degrees about Z. Every cube_r uses this same tilt, so each
			// box leans the same way inside its link's frame.
			setRotationAngle(cube_r1, 0.0F, 0.0F, -1.1345F);
			cube_r1.func_78784_a(32, 17).func_228303_a_(-1.0F, -2.1F, -7.0F, 8.0F, 4.0F, 8.0F, -0.5F, false);

			Vines1 = new ModelRenderer(this);
			// Vines1, Vines2 and Vines5 share this pivot except in z (-1, -3, -4), so their three
			// chains start side by side along z.
			Vines1.func_78793_a(0.4451F, -2.4801F, -1.0F);
			Vine.func_78792_a(Vines1);

			Viny = new ModelRenderer(this);
			Viny.func_78793_a(0.0F, 0.0F, 0.0F);
			Vines1.func_78792_a(Viny);
			// Each chain's first link gets its own spread of angles (here about -102.5, 32.5 and
			// 62.5 degrees), which is what fans the chains apart.
			setRotationAngle(Viny, -1.789F, 0.5672F, 1.0908F);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, 0.0F, 0.0F);
			Viny.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.0F, 0.0F, -1.1345F);
			// A 2x16x2 stalk from y -14 to 2 in its frame. Every link draws this size from the
			// same UV spot (53,229), which takes 8 by 18 pixels and so ends at v 246, inside the
			// sheet.
			cube_r2.func_78784_a(53, 229).func_228303_a_(-1.0F, -14.0F, -1.0F, 2.0F, 16.0F, 2.0F, 0.0F, false);

			Viny2 = new ModelRenderer(this);
			// The second link sits at an offset inside the first link's turned frame and bends a
			// further ~-10 degrees about Y and ~-20 about Z, so the chain curls.
			Viny2.func_78793_a(-6.3301F, -5.0F, 0.9641F);
			Viny.func_78792_a(Viny2);
			setRotationAngle(Viny2, 0.0F, -0.1745F, -0.3491F);

			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(-4.8026F, -1.8607F, 0.1728F);
			Viny2.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, 0.0F, 0.0F, -1.1345F);
			cube_r3.func_78784_a(53, 229).func_228303_a_(-0.2152F, -16.3173F, -1.1189F, 2.0F, 16.0F, 2.0F, 0.0F, false);

			Viny3 = new ModelRenderer(this);
			Viny3.func_78793_a(-19.6177F, -10.1198F, -1.6536F);
			Viny2.func_78792_a(Viny3);
			// The third link bends about -45 degrees in Z on top of the two links above it, so the
			// tip curls the most.
			setRotationAngle(Viny3, 0.0F, -0.1745F, -0.7854F);

			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(-0.8755F, 1.53F, 2.0031F);
			Viny3.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, 0.0F, 0.0F, -1.1345F);
			cube_r4.func_78784_a(53, 229).func_228303_a_(0.4092F, -14.8718F, -1.2362F, 2.0F, 16.0F, 2.0F, 0.0F, false);

			Vines2 = new ModelRenderer(this);
			// Vines2 repeats the Vines1 chain from z -3. Only its first link's angles differ
			// (about -130, -32.5 and 37.5 degrees); the two links below it are copies.
			Vines2.func_78793_a(0.4451F, -2.4801F, -3.0F);
			Vine.func_78792_a(Vines2);

			Viny4 = new ModelRenderer(this);
			Viny4.func_78793_a(0.0F, 0.0F, 0.0F);
			Vines2.func_78792_a(Viny4);
			setRotationAngle(Viny4, -2.2689F, -0.5672F, 0.6545F);

			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(0.0F, 0.0F, 0.0F);
			Viny4.func_78792_a(cube_r5);
			setRotationAngle(cube_r5, 0.0F, 0.0F, -1.1345F);
			cube_r5.func_78784_a(53, 229).func_228303_a_(-1.0F, -14.0F, -1.0F, 2.0F, 16.0F, 2.0F, 0.0F, false);

			Viny5 = new ModelRenderer(this);
			Viny5.func_78793_a(-6.3301F, -5.0F, 0.9641F);
			Viny4.func_78792_a(Viny5);
			setRotationAngle(Viny5, 0.0F, -0.1745F, -0.3491F);

			cube_r6 = new ModelRenderer(this);
			cube_r6.func_78793_a(-4.8026F, -1.8607F, 0.1728F);
			Viny5.func_78792_a(cube_r6);
			setRotationAngle(cube_r6, 0.0F, 0.0F, -1.1345F);
			cube_r6.func_78784_a(53, 229).func_228303_a_(-0.2152F, -16.3173F, -1.1189F, 2.0F, 16.0F, 2.0F, 0.0F, false);

			Viny6 = new ModelRenderer(this);
			Viny6.func_78793_a(-19.6177F, -10.1198F, -1.6536F);
			Viny5.func_78792_a(Viny6);
			setRotationAngle(Viny6, 0.0F, -0.1745F, -0.7854F);

			cube_r7 = new ModelRenderer(this);
			cube_r7.func_78793_a(-0.8755F, 1.53F, 2.0031F);
			Viny6.func_78792_a(cube_r7);
			setRotationAngle(cube_r7, 0.0F, 0.0F, -1.1345F);
			cube_r7.func_78784_a(53, 229).func_228303_a_(0.4092F, -14.8718F, -1.2362F, 2.0F, 16.0F, 2.0F, 0.0F, false);

			Vines5 = new ModelRenderer(this);
			Vines5.func_78793_a(0.4451F, -2.4801F, -4.0F);
			Vine.func_78792_a(Vines5);

			Viny7 = new ModelRenderer(this);
			Viny7.func_78793_a(0.0F, 0.0F, 0.0F);
			Vines5.func_78792_a(Viny7);
			// Differs from Vines2's first link only in Y: about -65 instead of -32.5 degrees.
			setRotationAngle(Viny7, -2.2689F, -1.1345F, 0.6545F);

			cube_r8 = new ModelRenderer(this);
			cube_r8.func_78793_a(0.0F, 0.0F, 0.0F);
			Viny7.func_78792_a(cube_r8);
			setRotationAngle(cube_r8, 0.0F, 0.0F, -1.1345F);
			cube_r8.func_78784_a(53, 229).func_228303_a_(-1.0F, -14.0F, -1.0F, 2.0F, 16.0F, 2.0F, 0.0F, false);

			Viny8 = new ModelRenderer(this);
			Viny8.func_78793_a(-6.3301F, -5.0F, 0.9641F);
			Viny7.func_78792_a(Viny8);
			setRotationAngle(Viny8, 0.0F, -0.1745F, -0.3491F);

			cube_r9 = new ModelRenderer(this);
			cube_r9.func_78793_a(-4.8026F, -1.8607F, 0.1728F);
			Viny8.func_78792_a(cube_r9);
			setRotationAngle(cube_r9, 0.0F, 0.0F, -1.1345F);
			cube_r9.func_78784_a(53, 229).func_228303_a_(-0.2152F, -16.3173F, -1.1189F, 2.0F, 16.0F, 2.0F, 0.0F, false);

			Viny9 = new ModelRenderer(this);
			Viny9.func_78793_a(-19.6177F, -10.1198F, -1.6536F);
			Viny8.func_78792_a(Viny9);
			setRotationAngle(Viny9, 0.0F, -0.1745F, -0.7854F);

			cube_r10 = new ModelRenderer(this);
			cube_r10.func_78793_a(-0.8755F, 1.53F, 2.0031F);
			Viny9.func_78792_a(cube_r10);
			setRotationAngle(cube_r10, 0.0F, 0.0F, -1.1345F);
			cube_r10.func_78784_a(53, 229).func_228303_a_(0.4092F, -14.8718F, -1.2362F, 2.0F, 16.0F, 2.0F, 0.0F, false);

			Vine2 = new ModelRenderer(this);
			// Mirror cluster. Its pivot is at x +16, z -2, and its subtree copies Vine's values,
			// so its placement and the turn on the next line alone set it apart.
			Vine2.func_78793_a(16.0F, 13.0F, -2.0F);
			All.func_78792_a(Vine2);
			// 3.098 rad is about 177.5 degrees about Y, plus about 5 degrees about Z. Because of
			// this half turn, the same X angle from the animation tilts Vines3, Vines4 and Vines6
			// roughly the opposite way in world space.
			setRotationAngle(Vine2, 0.0F, 3.098F, 0.0873F);

			cube_r11 = new ModelRenderer(this);
			cube_r11.func_78793_a(0.0F, 0.0F, 0.0F);
			Vine2.func_78792_a(cube_r11);
			setRotationAngle(cube_r11, 0.0F, 0.0F, -1.1345F);
			cube_r11.func_78784_a(32, 17).func_228303_a_(-1.0F, -2.1F, -7.0F, 8.0F, 4.0F, 8.0F, -0.5F, false);

			Vines3 = new ModelRenderer(this);
			Vines3.func_78793_a(0.4451F, -2.4801F, -1.0F);
			Vine2.func_78792_a(Vines3);

			Viny10 = new ModelRenderer(this);
			Viny10.func_78793_a(0.0F, 0.0F, 0.0F);
			Vines3.func_78792_a(Viny10);
			setRotationAngle(Viny10, -1.789F, 0.5672F, 1.0908F);

			cube_r12 = new ModelRenderer(this);
			cube_r12.func_78793_a(0.0F, 0.0F, 0.0F);
			Viny10.func_78792_a(cube_r12);
			setRotationAngle(cube_r12, 0.0F, 0.0F, -1.1345F);
			cube_r12.func_78784_a(53, 229).func_228303_a_(-1.0F, -14.0F, -1.0F, 2.0F, 16.0F, 2.0F, 0.0F, false);

			Viny11 = new ModelRenderer(this);
			Viny11.func_78793_a(-6.3301F, -5.0F, 0.9641F);
			Viny10.func_78792_a(Viny11);
			setRotationAngle(Viny11, 0.0F, -0.1745F, -0.3491F);

			cube_r13 = new ModelRenderer(this);
			cube_r13.func_78793_a(-4.8026F, -1.8607F, 0.1728F);
			Viny11.func_78792_a(cube_r13);
			setRotationAngle(cube_r13, 0.0F, 0.0F, -1.1345F);
			cube_r13.func_78784_a(53, 229).func_228303_a_(-0.2152F, -16.3173F, -1.1189F, 2.0F, 16.0F, 2.0F, 0.0F, false);

			Viny12 = new ModelRenderer(this);
			Viny12.func_78793_a(-19.6177F, -10.1198F, -1.6536F);
			Viny11.func_78792_a(Viny12);
			setRotationAngle(Viny12, 0.0F, -0.1745F, -0.7854F);

			cube_r14 = new ModelRenderer(this);
			cube_r14.func_78793_a(-0.8755F, 1.53F, 2.0031F);
			Viny12.func_78792_a(cube_r14);
			setRotationAngle(cube_r14, 0.0F, 0.0F, -1.1345F);
			cube_r14.func_78784_a(53, 229).func_228303_a_(0.4092F, -14.8718F, -1.2362F, 2.0F, 16.0F, 2.0F, 0.0F, false);

			Vines4 = new ModelRenderer(this);
			Vines4.func_78793_a(0.4451F, -2.4801F, -3.0F);
			Vine2.func_78792_a(Vines4);

			Viny13 = new ModelRenderer(this);
			Viny13.func_78793_a(0.0F, 0.0F, 0.0F);
			Vines4.func_78792_a(Viny13);
			setRotationAngle(Viny13, -2.2689F, -0.5672F, 0.6545F);

			cube_r15 = new ModelRenderer(this);
			cube_r15.func_78793_a(0.0F, 0.0F, 0.0F);
			Viny13.func_78792_a(cube_r15);
			setRotationAngle(cube_r15, 0.0F, 0.0F, -1.1345F);
			cube_r15.func_78784_a(53, 229).func_228303_a_(-1.0F, -14.0F, -1.0F, 2.0F, 16.0F, 2.0F, 0.0F, false);

			Viny14 = new ModelRenderer(this);
			Viny14.func_78793_a(-6.3301F, -5.0F, 0.9641F);
			Viny13.func_78792_a(Viny14);
			setRotationAngle(Viny14, 0.0F, -0.1745F, -0.3491F);

			cube_r16 = new ModelRenderer(this);
			cube_r16.func_78793_a(-4.8026F, -1.8607F, 0.1728F);
			Viny14.func_78792_a(cube_r16);
			setRotationAngle(cube_r16, 0.0F, 0.0F, -1.1345F);
			cube_r16.func_78784_a(53, 229).func_228303_a_(-0.2152F, -16.3173F, -1.1189F, 2.0F, 16.0F, 2.0F, 0.0F, false);

			Viny15 = new ModelRenderer(this);
			Viny15.func_78793_a(-19.6177F, -10.1198F, -1.6536F);
			Viny14.func_78792_a(Viny15);
			setRotationAngle(Viny15, 0.0F, -0.1745F, -0.7854F);

			cube_r17 = new ModelRenderer(this);
			cube_r17.func_78793_a(-0.8755F, 1.53F, 2.0031F);
			Viny15.func_78792_a(cube_r17);
			setRotationAngle(cube_r17, 0.0F, 0.0F, -1.1345F);
			cube_r17.func_78784_a(53, 229).func_228303_a_(0.4092F, -14.8718F, -1.2362F, 2.0F, 16.0F, 2.0F, 0.0F, false);

			Vines6 = new ModelRenderer(this);
			Vines6.func_78793_a(0.4451F, -2.4801F, -4.0F);
			Vine2.func_78792_a(Vines6);

			Viny16 = new ModelRenderer(this);
			Viny16.func_78793_a(0.0F, 0.0F, 0.0F);
			Vines6.func_78792_a(Viny16);
			setRotationAngle(Viny16, -2.2689F, -1.1345F, 0.6545F);

			cube_r18 = new ModelRenderer(this);
			cube_r18.func_78793_a(0.0F, 0.0F, 0.0F);
			Viny16.func_78792_a(cube_r18);
			setRotationAngle(cube_r18, 0.0F, 0.0F, -1.1345F);
			cube_r18.func_78784_a(53, 229).func_228303_a_(-1.0F, -14.0F, -1.0F, 2.0F, 16.0F, 2.0F, 0.0F, false);

			Viny17 = new ModelRenderer(this);
			Viny17.func_78793_a(-6.3301F, -5.0F, 0.9641F);
			Viny16.func_78792_a(Viny17);
			setRotationAngle(Viny17, 0.0F, -0.1745F, -0.3491F);

			cube_r19 = new ModelRenderer(this);
			cube_r19.func_78793_a(-4.8026F, -1.8607F, 0.1728F);
			Viny17.func_78792_a(cube_r19);
			setRotationAngle(cube_r19, 0.0F, 0.0F, -1.1345F);
			cube_r19.func_78784_a(53, 229).func_228303_a_(-0.2152F, -16.3173F, -1.1189F, 2.0F, 16.0F, 2.0F, 0.0F, false);

			Viny18 = new ModelRenderer(this);
			Viny18.func_78793_a(-19.6177F, -10.1198F, -1.6536F);
			Viny17.func_78792_a(Viny18);
			setRotationAngle(Viny18, 0.0F, -0.1745F, -0.7854F);

			cube_r20 = new ModelRenderer(this);
			cube_r20.func_78793_a(-0.8755F, 1.53F, 2.0031F);
			Viny18.func_78792_a(cube_r20);
			setRotationAngle(cube_r20, 0.0F, 0.0F, -1.1345F);
			cube_r20.func_78784_a(53, 229).func_228303_a_(0.4092F, -14.8718F, -1.2362F, 2.0F, 16.0F, 2.0F, 0.0F, false);

			Soth = new ModelRenderer(this);
			// The slabs centre on All's axis. For example, the 34-wide slab spans x -30 to 4 from
			// a pivot at 13, which is -17 to 17 in All's frame.
			Soth.func_78793_a(13.0F, 8.0F, -13.0F);
			All.func_78792_a(Soth);
			// Four 5-high slabs stack at y -5, 0, 5 and 10, with widths 26, 30, 34 and 30 in that
			// order. Each slab's UV offset starts below the previous slab's pixel area.
			Soth.func_78784_a(0, 67).func_228303_a_(-26.0F, -5.0F, 0.0F, 26.0F, 5.0F, 27.0F, 0.0F, false);
			Soth.func_78784_a(0, 137).func_228303_a_(-30.0F, 5.0F, -4.0F, 34.0F, 5.0F, 35.0F, 0.0F, false);
			Soth.func_78784_a(0, 177).func_228303_a_(-28.0F, 10.0F, -2.0F, 30.0F, 5.0F, 31.0F, 0.0F, false);
			Soth.func_78784_a(0, 101).func_228303_a_(-28.0F, 0.0F, -2.0F, 30.0F, 5.0F, 31.0F, 0.0F, false);

			Head = new ModelRenderer(this);
			// The head sits 26.5 above All's pivot and is tipped about -15 degrees about X.
			Head.func_78793_a(0.0F, -26.5F, -0.5F);
			All.func_78792_a(Head);
			setRotationAngle(Head, -0.2618F, 0.0F, 0.0F);
			// Lower cap layer, 32x6x32, centred once the -0.5 z pivot is added (z -16 to 16). The
			// 24x4x24 layer on the next line sits above it, at y -6.5 to -2.5 against -0.5 to 5.5.
			Head.func_78784_a(0, 28).func_228303_a_(-16.0F, -0.5F, -15.5F, 32.0F, 6.0F, 32.0F, 1.0F, false);
			Head.func_78784_a(0, 0).func_228303_a_(-12.0F, -6.5F, -12.5F, 24.0F, 4.0F, 24.0F, 1.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Each part draws its own boxes and then its children under its pivot and angles, so
			// this one call covers the whole tree.
			All.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Overwrites all three angles, in radians. It is called only while building, and the
		 * animation touches only parts that never pass through here, so these rest angles are
		 * kept.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Pose hook. limbSwing is the walk phase and limbSwingAmount its strength; when the
		 * strength is 0, every Vines angle falls back to 0.
		 */
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// cos(x + pi) equals -cos(x), so Vines4 and Vines2 swing opposite to Vines1 and Vines6
			// at the same 0.6662 rate. At limbSwing 0 with strength 1, Vines1 and Vines6 get 1 rad
			// (about 57 degrees), and Vines2 and Vines4 get -1.
			this.Vines4.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// Vines3 and Vines5 run at the faster rate of 1.0 with opposite signs, so they drift
			// in and out of step with the other four. At limbSwing 0 with strength 1, Vines3 is -1
			// and Vines5 is 1.
			this.Vines3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -(1.0F) * limbSwingAmount;
			this.Vines2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.Vines1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.Vines6.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.Vines5.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}

}
