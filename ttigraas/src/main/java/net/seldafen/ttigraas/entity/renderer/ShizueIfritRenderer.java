/*
 * Builds and registers the client-side look of one mob: a tree of textured boxes shaped as a
 * horned, tailed figure, a renderer that draws it with one fixed texture, and per-frame limb and
 * tail swing. An instance of ModelRegisterHandler on an event bus hands the game a factory that
 * pairs the entity type in ShizueIfritEntity.entity with a MobRenderer built around a new
 * Modelifrit. The model's constructor creates every part once and chains each under a parent, so
 * transforms compound from the root All downward. On each frame the renderer first calls
 * func_225597_a_, which overwrites a few parts' angles from walk and look input, then
 * func_225598_a_, which draws the whole tree by drawing All.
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
import net.seldafen.ttigraas.entity.ShizueIfritEntity;

/**
 * Marked client-only because the renderer and model types it uses exist only in the client
 * distribution.
 */
@OnlyIn(Dist.CLIENT)
public class ShizueIfritRenderer {
	/**
	 * Listener that registers the renderer; registerModels is an instance method, so it fires only
	 * for an instance of this class registered on an event bus, not for the class object itself.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Registers a factory rather than a renderer: the game calls the lambda with its
			// render manager when it builds renderers, and each call makes a MobRenderer with its
			// own new Modelifrit and a shadow radius of 0, so no shadow is drawn under the mob.
			RenderingRegistry.registerEntityRenderingHandler(ShizueIfritEntity.entity,
					renderManager -> new MobRenderer(renderManager, new Modelifrit(), (float) 0) {
						// Returns the same location whatever entity is passed, so every instance
						// shares one skin; the string is a namespace:path location that the game
						// resolves inside that namespace's assets to textures/ifrit.png.
						@SuppressWarnings("deprecation")
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("ttigraas:textures/ifrit.png");
						}
					});
		}
	}

	/**
	 * Each part is a ModelRenderer that gets a pivot relative to its parent, is attached as that
	 * parent's child, is optionally turned, then gets boxes, so moving or turning a parent carries
	 * every descendant. Left-side parts copy right-side ones with pivot X, yaw and roll negated,
	 * box X starts set to -(x + width), and true as the final box argument, which flips that box's
	 * texture horizontally.
	 */
	public static class Modelifrit extends EntityModel<Entity> {
		/**
		 * Root of the part tree: every other part descends from it, which is why drawing it alone
		 * draws the whole model.
		 */
		private final ModelRenderer All;
		/**
		 * Carries no rotation from the constructor; func_225597_a_ sets its yaw and pitch on every
		 * frame, and the horns, ears and GoldHat turn with it.
		 */
		private final ModelRenderer Head;
		private final ModelRenderer RightHorn;
		private final ModelRenderer RightHorn2;
		private final ModelRenderer RightHorn3;
		private final ModelRenderer RightHorn4;
		private final ModelRenderer RightHorn5;
		private final ModelRenderer RightHorn6;
		private final ModelRenderer RightHorn7;
		/**
		 * Base of the horn on the negative-X side of the head; RightHorn9 to RightHorn14 hang
		 * under it rather than under RightHorn.
		 */
		private final ModelRenderer LeftHorn;
		/**
		 * First link of the chain under LeftHorn; it and the five after it repeat the RightHorn2
		 * to RightHorn7 chain with yaw sign flipped and mirrored textures.
		 */
		private final ModelRenderer RightHorn9;
		private final ModelRenderer RightHorn10;
		private final ModelRenderer RightHorn11;
		private final ModelRenderer RightHorn12;
		private final ModelRenderer RightHorn13;
		private final ModelRenderer RightHorn14;
		private final ModelRenderer RightEar;
		private final ModelRenderer LeftEar;
		/**
		 * Group under Head whose pivot cancels Head's offset; see the constructor for how its box
		 * coordinates read.
		 */
		private final ModelRenderer GoldHat;
		private final ModelRenderer Spike;
		private final ModelRenderer Spike3;
		private final ModelRenderer Spike5;
		private final ModelRenderer Spike4;
		private final ModelRenderer Spike6;
		private final ModelRenderer Spike2;
		private final ModelRenderer Body;
		private final ModelRenderer Lava11;
		private final ModelRenderer Lava9;
		private final ModelRenderer Lava10;
		private final ModelRenderer RedString;
		private final ModelRenderer RedStringRight;
		private final ModelRenderer RedStringLeft;
		/**
		 * Grouping node with no boxes of its own; Red, Red2, Red3 and Red4 hang under it, so
		 * moving its pivot moves all four.
		 */
		private final ModelRenderer RedThing;
		private final ModelRenderer Red;
		private final ModelRenderer Red2;
		private final ModelRenderer Red3;
		private final ModelRenderer Red4;
		private final ModelRenderer SliverThing;
		private final ModelRenderer GoldThingLeft;
		private final ModelRenderer GoldThingRight;
		private final ModelRenderer RightArm;
		private final ModelRenderer Arm;
		private final ModelRenderer Lava;
		private final ModelRenderer Lava2;
		private final ModelRenderer Lava3;
		private final ModelRenderer Lava4;
		/**
		 * Gold trim attached under Arm, the right forearm; GoldThingLeft3 is its mirror under
		 * Arm2.
		 */
		private final ModelRenderer GoldThingLeft2;
		private final ModelRenderer LeftArm;
		private final ModelRenderer Arm2;
		private final ModelRenderer Lava5;
		private final ModelRenderer Lava6;
		private final ModelRenderer Lava7;
		private final ModelRenderer Lava8;
		private final ModelRenderer GoldThingLeft3;
		private final ModelRenderer RightLeg;
		/**
		 * Foot under RightLeg; the foot under LeftLeg is RightFoot2.
		 */
		private final ModelRenderer RightFoot;
		private final ModelRenderer LeftLeg;
		private final ModelRenderer RightFoot2;
		private final ModelRenderer Tail;
		private final ModelRenderer Tail2;
		/**
		 * Joint with zero offset and no boxes; func_225597_a_ rolls it, which swings Tail3 and
		 * everything after it while Tail2's own box stays put.
		 */
		private final ModelRenderer TailTrue1;
		private final ModelRenderer Tail3;
		private final ModelRenderer Tail4;
		private final ModelRenderer Tail5;
		/**
		 * Second rolled joint, under Tail5; it carries its own box and Tail6, so its roll adds to
		 * TailTrue1's for the tail's end.
		 */
		private final ModelRenderer TailTrue2;
		private final ModelRenderer Tail6;

		/**
		 * Builds the whole tree once; a parent is always created before its children are attached,
		 * which the top-down order here keeps. Within a part, a box samples the texture offset
		 * current when it is added, so each box is preceded by its own offset call. Angles set
		 * here form the rest pose and persist unless func_225597_a_ overwrites them.
		 */
		public Modelifrit() {
			// Sheet size, 88 by 96 pixels, against which every texture offset below is measured;
			// resizing the image without changing these shifts or stretches every box's texture.
			field_78090_t = 88;
			field_78089_u = 96;

			// Root pivot 21 units down in model space; child pivots add to it, so Head at -24 sits
			// at 21 - 24 = -3.
			All = new ModelRenderer(this);
			All.func_78793_a(0.0F, 21.0F, 0.0F);

			// Head and Body share the pivot height -24, so the head's box rises from the point
			// where the torso's box starts to hang down.
			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, -24.0F, 0.0F);
			All.func_78792_a(Head);
			// An 8-unit cube spanning y -8 to 0 from the neck pivot; head yaw and pitch from the
			// animation turn it about that neck point.
			Head.func_78784_a(0, 0).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);

			// Horn base on the positive-X top edge of the head (x 4, y -8), rolled 0.5236 rad
			// (30°) outward.
			RightHorn = new ModelRenderer(this);
			RightHorn.func_78793_a(4.0F, -8.0F, -2.0F);
			Head.func_78792_a(RightHorn);
			setRotationAngle(RightHorn, 0.0F, 0.0F, 0.5236F);
			RightHorn.func_78784_a(63, 23).func_228303_a_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);

			// Every further horn link is a child of the one before, so their rotations stack
			// rather than each starting from the head.
			RightHorn2 = new ModelRenderer(this);
			RightHorn2.func_78793_a(0.0F, 0.0F, 0.0F);
			RightHorn.func_78792_a(RightHorn2);
			// The last box argument grows or shrinks each face: -0.1 on this 2-unit cube draws it
			// 2 - 0.2 = 1.8 units wide, and the values falling to -0.5 along the chain taper the
			// horn toward its tip.
			RightHorn2.func_78784_a(12, 44).func_228303_a_(-1.0F, -2.0F, -1.0F, 2.0F, 2.0F, 2.0F, -0.1F, false);

			RightHorn3 = new ModelRenderer(this);
			RightHorn3.func_78793_a(0.0F, -2.0F, 0.0F);
			RightHorn2.func_78792_a(RightHorn3);
			// RightHorn3 to RightHorn7 each turn a further -0.1745 rad (10°) about X and -0.2618
			// rad (15°) about Y on top of the parent's turn, so five links bend the horn
			// progressively; all links past RightHorn3 pivot at 0, 0, 0, so the growing negative Y
			// box offsets, -1.5 down to -5.6, are what move each piece out along the curve.
			setRotationAngle(RightHorn3, -0.1745F, -0.2618F, 0.0F);
			RightHorn3.func_78784_a(15, 42).func_228303_a_(-1.0F, -1.5F, -1.0F, 2.0F, 2.0F, 2.0F, -0.3F, false);

			RightHorn4 = new ModelRenderer(this);
			RightHorn4.func_78793_a(0.0F, 0.0F, 0.0F);
			RightHorn3.func_78792_a(RightHorn4);
			setRotationAngle(RightHorn4, -0.1745F, -0.2618F, 0.0F);
			RightHorn4.func_78784_a(16, 43).func_228303_a_(-1.0F, -2.6F, -1.1F, 2.0F, 2.0F, 2.0F, -0.4F, false);

			RightHorn5 = new ModelRenderer(this);
			RightHorn5.func_78793_a(0.0F, 0.0F, 0.0F);
			RightHorn4.func_78792_a(RightHorn5);
			setRotationAngle(RightHorn5, -0.1745F, -0.2618F, 0.0F);
			RightHorn5.func_78784_a(14, 42).func_228303_a_(-1.0F, -3.6F, -1.4F, 2.0F, 2.0F, 2.0F, -0.5F, false);

			RightHorn6 = new ModelRenderer(this);
			RightHorn6.func_78793_a(0.0F, 0.0F, 0.0F);
			RightHorn5.func_78792_a(RightHorn6);
			setRotationAngle(RightHorn6, -0.1745F, -0.2618F, 0.0F);
			// The last two links switch to 1 by 2 by 1 boxes with nudged X offsets, making the tip
			// thinner than the 2-unit links before it.
			RightHorn6.func_78784_a(12, 44).func_228303_a_(-0.7F, -4.6F, -1.4F, 1.0F, 2.0F, 1.0F, -0.2F, false);

			RightHorn7 = new ModelRenderer(this);
			RightHorn7.func_78793_a(0.0F, 0.0F, 0.0F);
			RightHorn6.func_78792_a(RightHorn7);
			setRotationAngle(RightHorn7, -0.1745F, -0.2618F, 0.0F);
			RightHorn7.func_78784_a(12, 44).func_228303_a_(-0.9F, -5.6F, -2.0F, 1.0F, 2.0F, 1.0F, -0.3F, false);

			// Mirror of RightHorn: pivot X -4 instead of 4 and roll -30° instead of 30°, with the
			// true flag flipping its texture.
			LeftHorn = new ModelRenderer(this);
			LeftHorn.func_78793_a(-4.0F, -8.0F, -2.0F);
			Head.func_78792_a(LeftHorn);
			setRotationAngle(LeftHorn, 0.0F, 0.0F, -0.5236F);
			LeftHorn.func_78784_a(63, 23).func_228303_a_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, 0.0F, true);

			// This chain turns +0.2618 rad about Y per link instead of -0.2618, so the two horns
			// curl in opposite directions.
			RightHorn9 = new ModelRenderer(this);
			RightHorn9.func_78793_a(0.0F, 0.0F, 0.0F);
			LeftHorn.func_78792_a(RightHorn9);
			RightHorn9.func_78784_a(12, 44).func_228303_a_(-1.0F, -2.0F, -1.0F, 2.0F, 2.0F, 2.0F, -0.1F, true);

			RightHorn10 = new ModelRenderer(this);
			RightHorn10.func_78793_a(0.0F, -2.0F, 0.0F);
			RightHorn9.func_78792_a(RightHorn10);
			setRotationAngle(RightHorn10, -0.1745F, 0.2618F, 0.0F);
			RightHorn10.func_78784_a(15, 42).func_228303_a_(-1.0F, -1.5F, -1.0F, 2.0F, 2.0F, 2.0F, -0.3F, true);

			RightHorn11 = new ModelRenderer(this);
			RightHorn11.func_78793_a(0.0F, 0.0F, 0.0F);
			RightHorn10.func_78792_a(RightHorn11);
			setRotationAngle(RightHorn11, -0.1745F, 0.2618F, 0.0F);
			RightHorn11.func_78784_a(16, 43).func_228303_a_(-1.0F, -2.6F, -1.1F, 2.0F, 2.0F, 2.0F, -0.4F, true);

			RightHorn12 = new ModelRenderer(this);
			RightHorn12.func_78793_a(0.0F, 0.0F, 0.0F);
			RightHorn11.func_78792_a(RightHorn12);
			setRotationAngle(RightHorn12, -0.1745F, 0.2618F, 0.0F);
			RightHorn12.func_78784_a(14, 42).func_228303_a_(-1.0F, -3.6F, -1.4F, 2.0F, 2.0F, 2.0F, -0.5F, true);

			RightHorn13 = new ModelRenderer(this);
			RightHorn13.func_78793_a(0.0F, 0.0F, 0.0F);
			RightHorn12.func_78792_a(RightHorn13);
			setRotationAngle(RightHorn13, -0.1745F, 0.2618F, 0.0F);
			RightHorn13.func_78784_a(12, 44).func_228303_a_(-0.3F, -4.6F, -1.4F, 1.0F, 2.0F, 1.0F, -0.2F, true);

			RightHorn14 = new ModelRenderer(this);
			RightHorn14.func_78793_a(0.0F, 0.0F, 0.0F);
			RightHorn13.func_78792_a(RightHorn14);
			setRotationAngle(RightHorn14, -0.1745F, 0.2618F, 0.0F);
			RightHorn14.func_78784_a(12, 44).func_228303_a_(-0.1F, -5.6F, -2.0F, 1.0F, 2.0F, 1.0F, -0.3F, true);

			// Ears sit just outside the 8-wide head at x ±4.5; each is a 1 by 1 by 4 box.
			RightEar = new ModelRenderer(this);
			RightEar.func_78793_a(4.5F, -3.5F, -0.5F);
			Head.func_78792_a(RightEar);
			// Pitched -0.4363 rad (25°) and turned -2.5307 rad (145°) about Y, with the left ear
			// using +2.5307; the fractional box offsets are expressed in this turned frame.
			setRotationAngle(RightEar, -0.4363F, -2.5307F, 0.0F);
			RightEar.func_78784_a(20, 22).func_228303_a_(-1.0736F, -1.7525F, -1.1802F, 1.0F, 1.0F, 4.0F, 0.0F, false);

			LeftEar = new ModelRenderer(this);
			LeftEar.func_78793_a(-4.5F, -3.5F, -0.5F);
			Head.func_78792_a(LeftEar);
			setRotationAngle(LeftEar, -0.4363F, 2.5307F, 0.0F);
			LeftEar.func_78784_a(21, 22).func_228303_a_(0.0736F, -1.7525F, -1.1802F, 1.0F, 1.0F, 4.0F, 0.0F, true);

			// The +24 pivot undoes Head's -24, so at rest these boxes read in All's frame: y -32
			// lies 24 - 32 = -8 in Head's frame, the top face of the head cube. A rotation set on
			// GoldHat itself would turn about this distant pivot, 24 below the head's.
			GoldHat = new ModelRenderer(this);
			GoldHat.func_78793_a(0.0F, 24.0F, 0.0F);
			Head.func_78792_a(GoldHat);
			GoldHat.func_78784_a(58, 18).func_228303_a_(-1.0F, -32.0F, -4.5F, 2.0F, 4.0F, 1.0F, 0.0F, false);

			// One part can hold many boxes; this run of 1-unit cubes at texture offset (5, 57)
			// clusters on the head's front face at z about -4.5.
			GoldHat.func_78784_a(3, 55).func_228303_a_(-1.0F, -32.6F, -4.6F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			GoldHat.func_78784_a(5, 57).func_228303_a_(0.5F, -32.1F, -4.55F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			GoldHat.func_78784_a(5, 57).func_228303_a_(0.5F, -32.55F, -4.05F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			GoldHat.func_78784_a(5, 57).func_228303_a_(-1.5F, -32.55F, -4.05F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			GoldHat.func_78784_a(5, 57).func_228303_a_(-0.5F, -31.1F, -4.55F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			GoldHat.func_78784_a(5, 57).func_228303_a_(-1.5F, -32.1F, -4.55F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			GoldHat.func_78784_a(58, 18).func_228303_a_(3.5F, -32.0F, -4.0F, 1.0F, 3.0F, 2.0F, 0.0F, false);
			GoldHat.func_78784_a(58, 18).func_228303_a_(-4.5F, -32.0F, -4.0F, 1.0F, 3.0F, 2.0F, 0.0F, true);
			GoldHat.func_78784_a(58, 18).func_228303_a_(1.0F, -32.0F, -4.5F, 3.0F, 3.0F, 1.0F, 0.0F, false);

			// The band spans x -4 to 4, the head's full width, and y -32.5 to -31.5, straddling
			// the head's top edge at -32.
			GoldHat.func_78784_a(56, 18).func_228303_a_(-4.0F, -32.5F, -4.0F, 8.0F, 1.0F, 2.0F, 0.0F, false);
			GoldHat.func_78784_a(58, 18).func_228303_a_(-4.0F, -32.0F, -4.5F, 3.0F, 3.0F, 1.0F, 0.0F, false);
			GoldHat.func_78784_a(58, 18).func_228303_a_(-0.5F, -28.0F, -4.5F, 1.0F, 1.0F, 2.0F, 0.0F, false);

			// Spike pivots are given in the same All-aligned frame as GoldHat's boxes; this one
			// turns 0.3491 rad (20°) about X-Y point (3.5, -28.5), and its 5-tall box runs from 4
			// above that point to 1 below.
			Spike = new ModelRenderer(this);
			Spike.func_78793_a(3.5F, -28.5F, -4.0F);
			GoldHat.func_78792_a(Spike);
			setRotationAngle(Spike, 0.0F, 0.0F, 0.3491F);
			Spike.func_78784_a(58, 18).func_228303_a_(-0.7F, -4.0F, -0.5F, 1.0F, 5.0F, 1.0F, 0.0F, false);

			Spike3 = new ModelRenderer(this);
			Spike3.func_78793_a(4.3F, -30.0F, -3.0F);
			GoldHat.func_78792_a(Spike3);
			// Spike3 and Spike5 combine a 30° pitch, a 160° yaw and a 10° roll, with yaw and roll
			// signs flipped between them so they mirror each other.
			setRotationAngle(Spike3, 0.5236F, -2.7925F, 0.1745F);
			Spike3.func_78784_a(58, 18).func_228303_a_(-0.5F, -2.5F, -1.5F, 1.0F, 5.0F, 2.0F, -0.2F, false);

			Spike5 = new ModelRenderer(this);
			Spike5.func_78793_a(-4.3F, -30.0F, -3.0F);
			GoldHat.func_78792_a(Spike5);
			setRotationAngle(Spike5, 0.5236F, 2.7925F, -0.1745F);
			Spike5.func_78784_a(58, 18).func_228303_a_(-0.5F, -2.5F, -1.5F, 1.0F, 5.0F, 2.0F, -0.2F, true);

			Spike4 = new ModelRenderer(this);
			Spike4.func_78793_a(5.3F, -32.0F, -2.5F);
			GoldHat.func_78792_a(Spike4);
			setRotationAngle(Spike4, 0.5236F, -2.4435F, 0.1745F);
			Spike4.func_78784_a(58, 18).func_228303_a_(-0.5F, 0.5F, -1.0F, 1.0F, 2.0F, 2.0F, -0.2F, false);
			// Two boxes under one rotation move as a single piece; Spike6 repeats the pair
			// mirrored.
			Spike4.func_78784_a(58, 18).func_228303_a_(-0.5F, -0.5F, -0.5F, 1.0F, 2.0F, 1.0F, -0.2F, false);

			Spike6 = new ModelRenderer(this);
			Spike6.func_78793_a(-5.3F, -32.0F, -2.5F);
			GoldHat.func_78792_a(Spike6);
			setRotationAngle(Spike6, 0.5236F, 2.4435F, -0.1745F);
			Spike6.func_78784_a(58, 18).func_228303_a_(-0.5F, 0.5F, -1.0F, 1.0F, 2.0F, 2.0F, -0.2F, true);
			Spike6.func_78784_a(58, 18).func_228303_a_(-0.5F, -0.5F, -0.5F, 1.0F, 2.0F, 1.0F, -0.2F, true);

			Spike2 = new ModelRenderer(this);
			Spike2.func_78793_a(-3.5F, -28.5F, -4.0F);
			GoldHat.func_78792_a(Spike2);
			setRotationAngle(Spike2, 0.0F, 0.0F, -0.3491F);
			Spike2.func_78784_a(58, 18).func_228303_a_(-0.3F, -4.0F, -0.5F, 1.0F, 5.0F, 1.0F, 0.0F, true);

			// Torso box 8 by 12 by 4 hanging from y 0 to 12 below the shared pivot; its 0.2 growth
			// draws it 8.4 by 12.4 by 4.4.
			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, -24.0F, 0.0F);
			All.func_78792_a(Body);
			Body.func_78784_a(16, 16).func_228303_a_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, 0.2F, false);

			// Lava11's pivot (-3, 17) is offset by its boxes' large negative Y, so the first box
			// starts at x -3 + 2 = -1, y 17 - 18 = -1 in Body's frame; zero depth makes each box a
			// flat plane, at z -1.9 or 1.9.
			Lava11 = new ModelRenderer(this);
			Lava11.func_78793_a(-3.0F, 17.0F, 0.0F);
			Body.func_78792_a(Lava11);
			Lava11.func_78784_a(24, 78).func_228303_a_(2.0F, -18.0F, -1.9F, 2.0F, 2.0F, 0.0F, -0.3F, false);

			Lava11.func_78784_a(24, 78).func_228303_a_(2.0F, -17.5F, 1.9F, 2.0F, 3.0F, 0.0F, -0.3F, false);

			Lava11.func_78784_a(24, 78).func_228303_a_(0.0F, -15.5F, 1.9F, 2.0F, 3.0F, 0.0F, -0.3F, false);

			Lava11.func_78784_a(24, 78).func_228303_a_(4.0F, -15.5F, 1.9F, 2.0F, 3.0F, 0.0F, -0.3F, false);

			Lava11.func_78784_a(24, 78).func_228303_a_(5.0F, -13.0F, -1.9F, 2.0F, 1.0F, 0.0F, -0.3F, false);

			Lava11.func_78784_a(24, 78).func_228303_a_(-1.0F, -13.0F, -1.9F, 2.0F, 1.0F, 0.0F, -0.3F, false);

			Lava11.func_78784_a(24, 78).func_228303_a_(2.5F, -17.0F, -1.9F, 1.0F, 5.0F, 0.0F, -0.3F, false);

			// Lava9 rolls -0.4363 rad (25°) about its pivot at (2, 9.5, -2); its fractional box
			// offsets are in this rolled frame, so editing one moves the box along tilted axes,
			// not Body's.
			Lava9 = new ModelRenderer(this);
			Lava9.func_78793_a(2.0F, 9.5F, -2.0F);
			Body.func_78792_a(Lava9);
			setRotationAngle(Lava9, 0.0F, 0.0F, -0.4363F);
			Lava9.func_78784_a(24, 78).func_228303_a_(-1.0F, -0.5F, 0.1F, 2.0F, 1.0F, 0.0F, -0.3F, false);

			Lava9.func_78784_a(24, 78).func_228303_a_(0.7515F, -1.89F, 0.1F, 2.0F, 1.0F, 0.0F, -0.3F, false);

			Lava9.func_78784_a(24, 78).func_228303_a_(2.8036F, -8.6568F, 0.1F, 2.0F, 1.0F, 0.0F, -0.3F, false);

			Lava9.func_78784_a(24, 78).func_228303_a_(1.4746F, -8.1731F, 0.1F, 2.0F, 1.0F, 0.0F, -0.3F, false);

			Lava9.func_78784_a(24, 78).func_228303_a_(-1.6058F, -6.2994F, 0.1F, 2.0F, 1.0F, 0.0F, -0.3F, false);

			// Lava10 mirrors Lava9 with pivot X and roll negated and each box start set to -(x +
			// 2): 0.7515 becomes -2.7515 and -1.6058 becomes -0.3942.
			Lava10 = new ModelRenderer(this);
			Lava10.func_78793_a(-2.0F, 9.5F, -2.0F);
			Body.func_78792_a(Lava10);
			setRotationAngle(Lava10, 0.0F, 0.0F, 0.4363F);
			Lava10.func_78784_a(24, 78).func_228303_a_(-1.0F, -0.5F, 0.1F, 2.0F, 1.0F, 0.0F, -0.3F, true);

			Lava10.func_78784_a(24, 78).func_228303_a_(-2.7515F, -1.89F, 0.1F, 2.0F, 1.0F, 0.0F, -0.3F, true);

			Lava10.func_78784_a(24, 78).func_228303_a_(-4.8036F, -8.6568F, 0.1F, 2.0F, 1.0F, 0.0F, -0.3F, true);

			Lava10.func_78784_a(24, 78).func_228303_a_(-3.4746F, -8.1731F, 0.1F, 2.0F, 1.0F, 0.0F, -0.3F, true);

			Lava10.func_78784_a(24, 78).func_228303_a_(-0.3942F, -6.2994F, 0.1F, 2.0F, 1.0F, 0.0F, -0.3F, true);

			// RedString, RedStringRight and RedStringLeft use pivot Y 24, which cancels Body's
			// -24, so at rest their box Y values read in All's frame; boxes from -11 to -2
			// therefore sit below the torso, which ends at All-frame -12.
			RedString = new ModelRenderer(this);
			RedString.func_78793_a(0.0F, 24.0F, 0.0F);
			Body.func_78792_a(RedString);
			RedString.func_78784_a(78, 4).func_228303_a_(-1.0F, -8.0F, -2.25F, 1.0F, 2.0F, 0.0F, 0.0F, false);

			// Successive 2-tall pieces step half a unit in X (-1, -0.5, 0), so the strip slants as
			// it descends.
			RedString.func_78784_a(78, 4).func_228303_a_(-0.5F, -6.0F, -2.25F, 1.0F, 2.0F, 0.0F, 0.0F, false);

			RedString.func_78784_a(78, 4).func_228303_a_(0.0F, -4.0F, -2.25F, 1.0F, 2.0F, 0.0F, 0.0F, false);

			RedString.func_78784_a(78, 4).func_228303_a_(-1.0F, -11.0F, -2.25F, 2.0F, 3.0F, 0.0F, 0.0F, false);

			RedStringRight = new ModelRenderer(this);
			RedStringRight.func_78793_a(3.0F, 24.0F, 0.0F);
			Body.func_78792_a(RedStringRight);
			RedStringRight.func_78784_a(78, 4).func_228303_a_(-0.5F, -8.0F, -2.25F, 1.0F, 2.0F, 0.0F, 0.0F, false);

			RedStringRight.func_78784_a(78, 4).func_228303_a_(-0.5F, -4.0F, -2.25F, 1.0F, 2.0F, 0.0F, 0.0F, false);

			RedStringRight.func_78784_a(78, 4).func_228303_a_(-1.0F, -6.0F, -2.25F, 1.0F, 2.0F, 0.0F, 0.0F, false);

			RedStringRight.func_78784_a(78, 4).func_228303_a_(-1.0F, -11.0F, -2.25F, 2.0F, 3.0F, 0.0F, 0.0F, false);

			RedStringLeft = new ModelRenderer(this);
			RedStringLeft.func_78793_a(-3.0F, 24.0F, 0.0F);
			Body.func_78792_a(RedStringLeft);
			RedStringLeft.func_78784_a(78, 4).func_228303_a_(-0.5F, -8.0F, -2.25F, 1.0F, 2.0F, 0.0F, 0.0F, true);

			RedStringLeft.func_78784_a(78, 4).func_228303_a_(-0.5F, -4.0F, -2.25F, 1.0F, 2.0F, 0.0F, 0.0F, true);

			RedStringLeft.func_78784_a(78, 4).func_228303_a_(0.0F, -6.0F, -2.25F, 1.0F, 2.0F, 0.0F, 0.0F, true);

			RedStringLeft.func_78784_a(78, 4).func_228303_a_(-1.0F, -11.0F, -2.25F, 2.0F, 3.0F, 0.0F, 0.0F, true);

			// Same +24 cancellation as the strings; Red3 at pivot Y -14 thus sits at All-frame
			// -14, two above the torso's lower edge.
			RedThing = new ModelRenderer(this);
			RedThing.func_78793_a(0.0F, 24.0F, 0.0F);
			Body.func_78792_a(RedThing);

			// Red rolls 0.5236 rad (30°) and Red2, on the other side, -0.4363 rad (25°), so the
			// two halves are not exact mirrors.
			Red = new ModelRenderer(this);
			Red.func_78793_a(-2.0F, -13.5F, -2.25F);
			RedThing.func_78792_a(Red);
			setRotationAngle(Red, 0.0F, 0.0F, 0.5236F);
			Red.func_78784_a(72, 0).func_228303_a_(-1.8F, -0.5F, 0.0F, 5.0F, 1.0F, 0.0F, -0.05F, false);

			Red.func_78784_a(72, 0).func_228303_a_(-1.8F, 0.5F, -0.02F, 5.0F, 1.0F, 0.0F, -0.05F, false);

			Red.func_78784_a(72, 0).func_228303_a_(-1.2F, 1.5F, 0.05F, 3.0F, 1.0F, 0.0F, -0.05F, false);

			Red2 = new ModelRenderer(this);
			Red2.func_78793_a(2.0F, -13.5F, -2.25F);
			RedThing.func_78792_a(Red2);
			setRotationAngle(Red2, 0.0F, 0.0F, -0.4363F);
			Red2.func_78784_a(72, 0).func_228303_a_(-4.0F, -0.5F, -0.01F, 6.0F, 1.0F, 0.0F, -0.05F, true);

			Red2.func_78784_a(72, 0).func_228303_a_(-3.2F, 0.5F, -0.01F, 5.0F, 1.0F, 0.0F, -0.05F, true);

			Red2.func_78784_a(72, 0).func_228303_a_(-3.4F, 1.5F, 0.01F, 5.0F, 1.0F, 0.0F, -0.05F, true);

			// Red3 and its mirror Red4 sit on the torso's corners at x ±4 and z -3; all their
			// boxes are flat.
			Red3 = new ModelRenderer(this);
			Red3.func_78793_a(4.0F, -14.0F, -3.0F);
			RedThing.func_78792_a(Red3);
			Red3.func_78784_a(77, 5).func_228303_a_(-0.7F, -0.7F, 0.695F, 1.0F, 3.0F, 0.0F, 0.0F, false);

			Red3.func_78784_a(77, 5).func_228303_a_(-4.7F, -0.7F, 5.305F, 5.0F, 3.0F, 0.0F, 0.0F, false);

			Red3.func_78784_a(77, 5).func_228303_a_(-4.7F, 2.3F, 5.305F, 3.0F, 1.0F, 0.0F, 0.0F, false);

			// Zero-depth boxes are flat in the X-Y plane and zero-width ones in the Y-Z plane, so
			// this part mixes panels facing along Z with panels facing along X.
			Red3.func_78784_a(77, 5).func_228303_a_(0.3F, -0.7F, 0.695F, 0.0F, 3.0F, 3.0F, 0.0F, false);

			Red3.func_78784_a(77, 5).func_228303_a_(0.3F, -0.7F, 2.305F, 0.0F, 3.0F, 3.0F, 0.0F, false);

			Red3.func_78784_a(77, 5).func_228303_a_(-0.7F, -0.7F, 0.7F, 1.0F, 3.0F, 0.0F, 0.0F, false);

			Red4 = new ModelRenderer(this);
			Red4.func_78793_a(-4.0F, -14.0F, -3.0F);
			RedThing.func_78792_a(Red4);
			Red4.func_78784_a(77, 5).func_228303_a_(-0.3F, -0.7F, 0.695F, 1.0F, 3.0F, 0.0F, 0.0F, true);

			Red4.func_78784_a(77, 5).func_228303_a_(-0.3F, -0.7F, 5.305F, 5.0F, 3.0F, 0.0F, 0.0F, true);

			Red4.func_78784_a(77, 5).func_228303_a_(1.7F, 2.3F, 5.305F, 3.0F, 1.0F, 0.0F, 0.0F, true);

			Red4.func_78784_a(77, 5).func_228303_a_(-0.3F, -0.7F, 0.695F, 0.0F, 3.0F, 3.0F, 0.0F, true);

			Red4.func_78784_a(77, 5).func_228303_a_(-0.3F, -0.7F, 2.305F, 0.0F, 3.0F, 3.0F, 0.0F, true);

			Red4.func_78784_a(77, 5).func_228303_a_(-0.3F, -0.7F, 0.7F, 1.0F, 3.0F, 0.0F, 0.0F, true);

			// Repeats the +24 cancellation; boxes at z -3 to -2 stand on the negative-Z side of
			// the torso, whose box starts at z -2 before growth.
			SliverThing = new ModelRenderer(this);
			SliverThing.func_78793_a(0.0F, 24.0F, 0.0F);
			Body.func_78792_a(SliverThing);
			SliverThing.func_78784_a(62, 6).func_228303_a_(-3.5F, -12.0F, -3.0F, 2.0F, 2.0F, 1.0F, 0.0F, false);

			SliverThing.func_78784_a(62, 6).func_228303_a_(-3.0F, -10.5F, -3.0F, 1.0F, 1.0F, 1.0F, -0.1F, false);

			SliverThing.func_78784_a(62, 6).func_228303_a_(-3.0F, -12.5F, -3.0F, 1.0F, 1.0F, 1.0F, -0.1F, false);

			SliverThing.func_78784_a(62, 6).func_228303_a_(2.0F, -12.5F, -3.0F, 1.0F, 1.0F, 1.0F, -0.1F, false);

			SliverThing.func_78784_a(62, 6).func_228303_a_(-0.5F, -10.0F, -3.0F, 1.0F, 1.0F, 1.0F, -0.1F, false);

			SliverThing.func_78784_a(62, 6).func_228303_a_(-0.5F, -12.0F, -3.0F, 1.0F, 1.0F, 1.0F, -0.1F, false);

			SliverThing.func_78784_a(62, 6).func_228303_a_(2.0F, -10.5F, -3.0F, 1.0F, 1.0F, 1.0F, -0.1F, false);

			// The only box here with the true flag; it spans x 1.5 to 3.5, mirroring the box at
			// -3.5 to -1.5.
			SliverThing.func_78784_a(62, 6).func_228303_a_(1.5F, -12.0F, -3.0F, 2.0F, 2.0F, 1.0F, 0.0F, true);

			SliverThing.func_78784_a(62, 6).func_228303_a_(-1.0F, -11.5F, -3.0F, 2.0F, 2.0F, 1.0F, 0.0F, false);

			// Pivot X -4.95 puts boxes such as -0.4 to 0.6 at -5.35 to -4.35, outside the torso's
			// grown edge at -4.2; pivot Y 13 places boxes from -3.1 to 2.2 across the torso's
			// lower edge at 12.
			GoldThingLeft = new ModelRenderer(this);
			GoldThingLeft.func_78793_a(-4.95F, 13.0F, 0.0F);
			Body.func_78792_a(GoldThingLeft);
			GoldThingLeft.func_78784_a(62, 22).func_228303_a_(-0.4F, 0.0F, -1.5F, 1.0F, 1.0F, 3.0F, -0.3F, false);

			GoldThingLeft.func_78784_a(62, 22).func_228303_a_(-0.35F, -0.4F, -1.5F, 1.0F, 1.0F, 3.0F, -0.3F, false);

			GoldThingLeft.func_78784_a(62, 22).func_228303_a_(-0.45F, -2.7F, -1.5F, 1.0F, 1.0F, 3.0F, -0.3F, false);

			GoldThingLeft.func_78784_a(62, 22).func_228303_a_(-0.65F, -3.1F, -1.0F, 1.0F, 1.0F, 2.0F, -0.3F, false);

			GoldThingLeft.func_78784_a(62, 22).func_228303_a_(-0.55F, 0.4F, -1.0F, 1.0F, 1.0F, 2.0F, -0.3F, false);

			GoldThingLeft.func_78784_a(62, 22).func_228303_a_(-0.65F, 0.8F, -0.7F, 1.0F, 1.0F, 1.0F, -0.3F, false);

			GoldThingLeft.func_78784_a(62, 22).func_228303_a_(-0.65F, 0.8F, -0.3F, 1.0F, 1.0F, 1.0F, -0.3F, false);

			GoldThingLeft.func_78784_a(62, 22).func_228303_a_(-0.75F, 1.2F, -0.5F, 1.0F, 1.0F, 1.0F, -0.3F, false);

			GoldThingLeft.func_78784_a(62, 22).func_228303_a_(-0.05F, -2.0F, -1.5F, 1.0F, 2.0F, 3.0F, 0.0F, false);

			GoldThingLeft.func_78784_a(62, 22).func_228303_a_(-0.35F, -1.0F, -1.5F, 1.0F, 1.0F, 3.0F, -0.1F, false);

			GoldThingLeft.func_78784_a(62, 22).func_228303_a_(0.55F, -1.0F, -2.35F, 1.0F, 1.0F, 1.0F, 0.0F, false);

			GoldThingLeft.func_78784_a(62, 22).func_228303_a_(3.45F, -0.25F, -2.3F, 1.0F, 1.0F, 1.0F, 0.0F, false);

			GoldThingLeft.func_78784_a(62, 22).func_228303_a_(0.55F, -1.0F, 1.35F, 1.0F, 1.0F, 1.0F, 0.0F, false);

			// Mirrors GoldThingLeft box for box: each X start becomes -(x + width), so -0.4 with
			// width 1 becomes -0.6 and 3.45 becomes -4.45.
			GoldThingRight = new ModelRenderer(this);
			GoldThingRight.func_78793_a(4.95F, 13.0F, 0.0F);
			Body.func_78792_a(GoldThingRight);
			GoldThingRight.func_78784_a(62, 22).func_228303_a_(-0.6F, 0.0F, -1.5F, 1.0F, 1.0F, 3.0F, -0.3F, true);

			GoldThingRight.func_78784_a(62, 22).func_228303_a_(-0.65F, -0.4F, -1.5F, 1.0F, 1.0F, 3.0F, -0.3F, true);

			GoldThingRight.func_78784_a(62, 22).func_228303_a_(-0.55F, -2.7F, -1.5F, 1.0F, 1.0F, 3.0F, -0.3F, true);

			GoldThingRight.func_78784_a(62, 22).func_228303_a_(-0.35F, -3.1F, -1.0F, 1.0F, 1.0F, 2.0F, -0.3F, true);

			GoldThingRight.func_78784_a(62, 22).func_228303_a_(-0.45F, 0.4F, -1.0F, 1.0F, 1.0F, 2.0F, -0.3F, true);

			GoldThingRight.func_78784_a(62, 22).func_228303_a_(-0.35F, 0.8F, -0.7F, 1.0F, 1.0F, 1.0F, -0.3F, true);

			GoldThingRight.func_78784_a(62, 22).func_228303_a_(-0.35F, 0.8F, -0.3F, 1.0F, 1.0F, 1.0F, -0.3F, true);

			GoldThingRight.func_78784_a(62, 22).func_228303_a_(-0.25F, 1.2F, -0.5F, 1.0F, 1.0F, 1.0F, -0.3F, true);

			GoldThingRight.func_78784_a(62, 22).func_228303_a_(-0.95F, -2.0F, -1.5F, 1.0F, 2.0F, 3.0F, 0.0F, true);

			GoldThingRight.func_78784_a(62, 22).func_228303_a_(-0.65F, -1.0F, -1.5F, 1.0F, 1.0F, 3.0F, -0.1F, true);

			GoldThingRight.func_78784_a(62, 22).func_228303_a_(-1.55F, -1.0F, -2.35F, 1.0F, 1.0F, 1.0F, 0.0F, true);

			GoldThingRight.func_78784_a(62, 22).func_228303_a_(-4.45F, -0.25F, -2.3F, 1.0F, 1.0F, 1.0F, 0.0F, true);

			GoldThingRight.func_78784_a(62, 22).func_228303_a_(-1.55F, -1.0F, 1.35F, 1.0F, 1.0F, 1.0F, 0.0F, true);

			// Pivot (-3, -22) in All, two below the torso top; three stacked 4-wide boxes start at
			// x -5, -5.5 and -6, so the upper arm slants outward as it descends, and the animation
			// pitches the whole arm about this point.
			RightArm = new ModelRenderer(this);
			RightArm.func_78793_a(-3.0F, -22.0F, 0.0F);
			All.func_78792_a(RightArm);
			RightArm.func_78784_a(40, 16).func_228303_a_(-5.0F, -2.0F, -2.0F, 4.0F, 3.0F, 4.0F, 0.0F, false);

			RightArm.func_78784_a(40, 21).func_228303_a_(-5.5F, 1.0F, -2.0F, 4.0F, 3.0F, 4.0F, 0.0F, false);

			RightArm.func_78784_a(40, 23).func_228303_a_(-6.0F, 3.9F, -2.0F, 4.0F, 3.0F, 4.0F, -0.1F, false);

			// Forearm child at (-4.5, 8.9) with no rotation of its own, so it follows RightArm's
			// swing; its 6-tall box spans 3 above and 3 below that pivot, 2.7 each way after the
			// -0.3 shrink.
			Arm = new ModelRenderer(this);
			Arm.func_78793_a(-4.5F, 8.9F, 0.0F);
			RightArm.func_78792_a(Arm);
			Arm.func_78784_a(40, 22).func_228303_a_(-2.0F, -3.0F, -2.0F, 4.0F, 6.0F, 4.0F, -0.3F, false);

			// Five 1 by 2 by 1 boxes at y 2.6 extend below the forearm box's lower end at 2.7.
			Arm.func_78784_a(28, 24).func_228303_a_(0.5F, 2.6F, -2.0F, 1.0F, 2.0F, 1.0F, -0.2F, false);

			Arm.func_78784_a(28, 24).func_228303_a_(-1.5F, 2.6F, -2.0F, 1.0F, 2.0F, 1.0F, -0.2F, false);

			Arm.func_78784_a(28, 24).func_228303_a_(-1.5F, 2.6F, -1.0F, 1.0F, 2.0F, 1.0F, -0.2F, false);

			Arm.func_78784_a(28, 24).func_228303_a_(-1.5F, 2.6F, 0.0F, 1.0F, 2.0F, 1.0F, -0.2F, false);

			Arm.func_78784_a(28, 24).func_228303_a_(-1.5F, 2.6F, 1.0F, 1.0F, 2.0F, 1.0F, -0.2F, false);

			// Pivot Y 10.1 and box Y near -14.8 nearly cancel, placing the flat pieces about 10.1
			// - 14.8 = -4.7 in Arm's frame, above the forearm box's top at -2.7.
			Lava = new ModelRenderer(this);
			Lava.func_78793_a(5.5F, 10.1F, 0.0F);
			Arm.func_78792_a(Lava);
			Lava.func_78784_a(58, 71).func_228303_a_(-6.4F, -14.8F, -1.6F, 2.0F, 1.0F, 0.0F, -0.3F, false);

			Lava.func_78784_a(40, 77).func_228303_a_(-6.9F, -14.2F, -1.6F, 1.0F, 2.0F, 0.0F, -0.3F, false);

			Lava.func_78784_a(40, 77).func_228303_a_(-4.9F, -14.2F, -1.6F, 1.0F, 2.0F, 0.0F, -0.3F, false);

			Lava.func_78784_a(58, 71).func_228303_a_(-6.4F, -12.8F, -1.6F, 2.0F, 1.0F, 0.0F, -0.3F, false);

			Lava2 = new ModelRenderer(this);
			// Differs from Lava only by pivot Z 4 and box Z -2.4, giving z 4 - 2.4 = 1.6 against
			// Lava's -1.6, the opposite face of the arm.
			Lava2.func_78793_a(5.5F, 10.1F, 4.0F);
			Arm.func_78792_a(Lava2);
			Lava2.func_78784_a(58, 71).func_228303_a_(-6.4F, -14.8F, -2.4F, 2.0F, 1.0F, 0.0F, -0.3F, false);

			Lava2.func_78784_a(40, 77).func_228303_a_(-6.9F, -14.2F, -2.4F, 1.0F, 2.0F, 0.0F, -0.3F, false);

			Lava2.func_78784_a(40, 77).func_228303_a_(-4.9F, -14.2F, -2.4F, 1.0F, 2.0F, 0.0F, -0.3F, false);

			Lava2.func_78784_a(58, 71).func_228303_a_(-6.4F, -12.8F, -2.4F, 2.0F, 1.0F, 0.0F, -0.3F, false);

			// Lava3 and Lava4 sit near the shoulder: Arm-frame y -9.15 - 1.55 = -10.7, which is
			// -1.8 in RightArm's frame, at z 1.7 and -1.7.
			Lava3 = new ModelRenderer(this);
			Lava3.func_78793_a(1.1F, -9.15F, 1.6F);
			Arm.func_78792_a(Lava3);
			Lava3.func_78784_a(58, 71).func_228303_a_(-1.0F, -1.55F, 0.1F, 2.0F, 1.0F, 0.0F, -0.3F, false);

			Lava3.func_78784_a(40, 77).func_228303_a_(-1.5F, -0.95F, 0.1F, 1.0F, 2.0F, 0.0F, -0.3F, false);

			Lava3.func_78784_a(40, 77).func_228303_a_(0.5F, -0.95F, 0.1F, 1.0F, 2.0F, 0.0F, -0.3F, false);

			Lava3.func_78784_a(58, 71).func_228303_a_(-1.0F, 0.45F, 0.1F, 2.0F, 1.0F, 0.0F, -0.3F, false);

			Lava4 = new ModelRenderer(this);
			Lava4.func_78793_a(1.1F, -9.15F, -2.4F);
			Arm.func_78792_a(Lava4);
			Lava4.func_78784_a(58, 71).func_228303_a_(-1.0F, -1.55F, 0.7F, 2.0F, 1.0F, 0.0F, -0.3F, false);

			Lava4.func_78784_a(40, 77).func_228303_a_(-1.5F, -0.95F, 0.7F, 1.0F, 2.0F, 0.0F, -0.3F, false);

			Lava4.func_78784_a(40, 77).func_228303_a_(0.5F, -0.95F, 0.7F, 1.0F, 2.0F, 0.0F, -0.3F, false);

			Lava4.func_78784_a(58, 71).func_228303_a_(-1.0F, 0.45F, 0.7F, 2.0F, 1.0F, 0.0F, -0.3F, false);

			// All pivot and box values here are relative to Arm, so the trim moves with the
			// forearm.
			GoldThingLeft2 = new ModelRenderer(this);
			GoldThingLeft2.func_78793_a(-2.0838F, -1.1446F, 0.0F);
			Arm.func_78792_a(GoldThingLeft2);
			GoldThingLeft2.func_78784_a(62, 22).func_228303_a_(-0.2162F, -0.7554F, -1.5F, 1.0F, 3.0F, 3.0F, -0.3F, false);

			GoldThingLeft2.func_78784_a(62, 22).func_228303_a_(-0.0162F, 1.2446F, -1.5F, 1.0F, 1.0F, 3.0F, 0.0F, false);

			GoldThingLeft2.func_78784_a(62, 22).func_228303_a_(0.2838F, 1.2446F, -1.8F, 3.0F, 1.0F, 1.0F, 0.0F, false);

			GoldThingLeft2.func_78784_a(62, 22).func_228303_a_(0.3338F, 3.4946F, -1.5F, 1.0F, 1.0F, 1.0F, -0.3F, false);

			GoldThingLeft2.func_78784_a(62, 22).func_228303_a_(0.3338F, 3.4946F, -0.5F, 1.0F, 1.0F, 1.0F, -0.3F, false);

			GoldThingLeft2.func_78784_a(62, 22).func_228303_a_(0.3338F, 3.4946F, 0.5F, 1.0F, 1.0F, 1.0F, -0.3F, false);

			GoldThingLeft2.func_78784_a(62, 22).func_228303_a_(2.8838F, 1.2446F, -1.8F, 1.0F, 1.0F, 2.0F, 0.0F, false);

			GoldThingLeft2.func_78784_a(62, 22).func_228303_a_(2.8838F, 1.2446F, -0.2F, 1.0F, 1.0F, 2.0F, 0.0F, false);

			GoldThingLeft2.func_78784_a(62, 22).func_228303_a_(0.2838F, 1.2446F, 0.8F, 3.0F, 1.0F, 1.0F, 0.0F, false);

			GoldThingLeft2.func_78784_a(62, 22).func_228303_a_(-0.45F, -2.7F, -1.5F, 1.0F, 1.0F, 3.0F, -0.3F, false);

			GoldThingLeft2.func_78784_a(62, 22).func_228303_a_(-0.65F, -3.1F, -1.0F, 1.0F, 1.0F, 2.0F, -0.3F, false);

			GoldThingLeft2.func_78784_a(62, 22).func_228303_a_(-0.05F, -2.0F, -1.5F, 1.0F, 2.0F, 3.0F, 0.0F, false);

			// The last three boxes switch to texture offset (79, 4), a different sheet region from
			// the (62, 22) used by the rest of this part.
			GoldThingLeft2.func_78784_a(79, 4).func_228303_a_(-0.1162F, -1.9554F, -1.0F, 1.0F, 2.0F, 2.0F, 0.0F, false);

			GoldThingLeft2.func_78784_a(79, 4).func_228303_a_(0.0575F, -0.0152F, -1.0F, 1.0F, 2.0F, 2.0F, 0.0F, false);

			GoldThingLeft2.func_78784_a(79, 4).func_228303_a_(0.0575F, 1.9848F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);

			// Mirrors RightArm: pivot X 3 instead of -3 and box starts 1, 1.5, 2 from -(-5 + 4),
			// -(-5.5 + 4), -(-6 + 4).
			LeftArm = new ModelRenderer(this);
			LeftArm.func_78793_a(3.0F, -22.0F, 0.0F);
			All.func_78792_a(LeftArm);
			LeftArm.func_78784_a(40, 16).func_228303_a_(1.0F, -2.0F, -2.0F, 4.0F, 3.0F, 4.0F, 0.0F, true);

			LeftArm.func_78784_a(40, 21).func_228303_a_(1.5F, 1.0F, -2.0F, 4.0F, 3.0F, 4.0F, 0.0F, true);

			LeftArm.func_78784_a(40, 23).func_228303_a_(2.0F, 3.9F, -2.0F, 4.0F, 3.0F, 4.0F, -0.1F, true);

			// Mirror of Arm at pivot X 4.5; it swings with LeftArm.
			Arm2 = new ModelRenderer(this);
			Arm2.func_78793_a(4.5F, 8.9F, 0.0F);
			LeftArm.func_78792_a(Arm2);
			Arm2.func_78784_a(40, 22).func_228303_a_(-2.0F, -3.0F, -2.0F, 4.0F, 6.0F, 4.0F, -0.3F, true);

			Arm2.func_78784_a(28, 24).func_228303_a_(-1.5F, 2.6F, -2.0F, 1.0F, 2.0F, 1.0F, -0.2F, true);

			Arm2.func_78784_a(28, 24).func_228303_a_(0.5F, 2.6F, -2.0F, 1.0F, 2.0F, 1.0F, -0.2F, true);

			Arm2.func_78784_a(28, 24).func_228303_a_(0.5F, 2.6F, -1.0F, 1.0F, 2.0F, 1.0F, -0.2F, true);

			Arm2.func_78784_a(28, 24).func_228303_a_(0.5F, 2.6F, 0.0F, 1.0F, 2.0F, 1.0F, -0.2F, true);

			Arm2.func_78784_a(28, 24).func_228303_a_(0.5F, 2.6F, 1.0F, 1.0F, 2.0F, 1.0F, -0.2F, true);

			// Lava5 to Lava8 mirror Lava to Lava4 the same way: the start -6.4 with width 2
			// becomes -(-6.4 + 2) = 4.4.
			Lava5 = new ModelRenderer(this);
			Lava5.func_78793_a(-5.5F, 10.1F, 0.0F);
			Arm2.func_78792_a(Lava5);
			Lava5.func_78784_a(58, 71).func_228303_a_(4.4F, -14.8F, -1.6F, 2.0F, 1.0F, 0.0F, -0.3F, true);

			Lava5.func_78784_a(40, 77).func_228303_a_(5.9F, -14.2F, -1.6F, 1.0F, 2.0F, 0.0F, -0.3F, true);

			Lava5.func_78784_a(40, 77).func_228303_a_(3.9F, -14.2F, -1.6F, 1.0F, 2.0F, 0.0F, -0.3F, true);

			Lava5.func_78784_a(58, 71).func_228303_a_(4.4F, -12.8F, -1.6F, 2.0F, 1.0F, 0.0F, -0.3F, true);

			Lava6 = new ModelRenderer(this);
			Lava6.func_78793_a(-5.5F, 10.1F, 4.0F);
			Arm2.func_78792_a(Lava6);
			Lava6.func_78784_a(58, 71).func_228303_a_(4.4F, -14.8F, -2.4F, 2.0F, 1.0F, 0.0F, -0.3F, true);

			Lava6.func_78784_a(40, 77).func_228303_a_(5.9F, -14.2F, -2.4F, 1.0F, 2.0F, 0.0F, -0.3F, true);

			Lava6.func_78784_a(40, 77).func_228303_a_(3.9F, -14.2F, -2.4F, 1.0F, 2.0F, 0.0F, -0.3F, true);

			Lava6.func_78784_a(58, 71).func_228303_a_(4.4F, -12.8F, -2.4F, 2.0F, 1.0F, 0.0F, -0.3F, true);

			Lava7 = new ModelRenderer(this);
			Lava7.func_78793_a(-1.1F, -9.15F, 1.6F);
			Arm2.func_78792_a(Lava7);
			Lava7.func_78784_a(58, 71).func_228303_a_(-1.0F, -1.55F, 0.1F, 2.0F, 1.0F, 0.0F, -0.3F, true);

			Lava7.func_78784_a(40, 77).func_228303_a_(0.5F, -0.95F, 0.1F, 1.0F, 2.0F, 0.0F, -0.3F, true);

			Lava7.func_78784_a(40, 77).func_228303_a_(-1.5F, -0.95F, 0.1F, 1.0F, 2.0F, 0.0F, -0.3F, true);

			Lava7.func_78784_a(58, 71).func_228303_a_(-1.0F, 0.45F, 0.1F, 2.0F, 1.0F, 0.0F, -0.3F, true);

			Lava8 = new ModelRenderer(this);
			Lava8.func_78793_a(-1.1F, -9.15F, -2.4F);
			Arm2.func_78792_a(Lava8);
			Lava8.func_78784_a(58, 71).func_228303_a_(-1.0F, -1.55F, 0.7F, 2.0F, 1.0F, 0.0F, -0.3F, true);

			Lava8.func_78784_a(40, 77).func_228303_a_(0.5F, -0.95F, 0.7F, 1.0F, 2.0F, 0.0F, -0.3F, true);

			Lava8.func_78784_a(40, 77).func_228303_a_(-1.5F, -0.95F, 0.7F, 1.0F, 2.0F, 0.0F, -0.3F, true);

			Lava8.func_78784_a(58, 71).func_228303_a_(-1.0F, 0.45F, 0.7F, 2.0F, 1.0F, 0.0F, -0.3F, true);

			// Mirror of GoldThingLeft2 on the left forearm: -0.2162 with width 1 becomes -0.7838.
			GoldThingLeft3 = new ModelRenderer(this);
			GoldThingLeft3.func_78793_a(2.0838F, -1.1446F, 0.0F);
			Arm2.func_78792_a(GoldThingLeft3);
			GoldThingLeft3.func_78784_a(62, 22).func_228303_a_(-0.7838F, -0.7554F, -1.5F, 1.0F, 3.0F, 3.0F, -0.3F, true);

			GoldThingLeft3.func_78784_a(62, 22).func_228303_a_(-0.9838F, 1.2446F, -1.5F, 1.0F, 1.0F, 3.0F, 0.0F, true);

			GoldThingLeft3.func_78784_a(62, 22).func_228303_a_(-3.2838F, 1.2446F, -1.8F, 3.0F, 1.0F, 1.0F, 0.0F, true);

			GoldThingLeft3.func_78784_a(62, 22).func_228303_a_(-1.3338F, 3.4946F, -1.5F, 1.0F, 1.0F, 1.0F, -0.3F, true);

			GoldThingLeft3.func_78784_a(62, 22).func_228303_a_(-1.3338F, 3.4946F, -0.5F, 1.0F, 1.0F, 1.0F, -0.3F, true);

			GoldThingLeft3.func_78784_a(62, 22).func_228303_a_(-1.3338F, 3.4946F, 0.5F, 1.0F, 1.0F, 1.0F, -0.3F, true);

			GoldThingLeft3.func_78784_a(62, 22).func_228303_a_(-3.8838F, 1.2446F, -1.8F, 1.0F, 1.0F, 2.0F, 0.0F, true);

			GoldThingLeft3.func_78784_a(62, 22).func_228303_a_(-3.8838F, 1.2446F, -0.2F, 1.0F, 1.0F, 2.0F, 0.0F, true);

			GoldThingLeft3.func_78784_a(62, 22).func_228303_a_(-3.2838F, 1.2446F, 0.8F, 3.0F, 1.0F, 1.0F, 0.0F, true);

			GoldThingLeft3.func_78784_a(62, 22).func_228303_a_(-0.55F, -2.7F, -1.5F, 1.0F, 1.0F, 3.0F, -0.3F, true);

			GoldThingLeft3.func_78784_a(62, 22).func_228303_a_(-0.35F, -3.1F, -1.0F, 1.0F, 1.0F, 2.0F, -0.3F, true);

			GoldThingLeft3.func_78784_a(62, 22).func_228303_a_(-0.95F, -2.0F, -1.5F, 1.0F, 2.0F, 3.0F, 0.0F, true);

			GoldThingLeft3.func_78784_a(79, 4).func_228303_a_(-0.8838F, -1.9554F, -1.0F, 1.0F, 2.0F, 2.0F, 0.0F, true);

			GoldThingLeft3.func_78784_a(79, 4).func_228303_a_(-1.0575F, -0.0152F, -1.0F, 1.0F, 2.0F, 2.0F, 0.0F, true);

			GoldThingLeft3.func_78784_a(79, 4).func_228303_a_(-1.0575F, 1.9848F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, true);

			// Pivot (-1.9, -12) in All is the torso's lower edge (-24 + 12), the point the
			// animation swings the leg about; the boxes extend downward to 10.75 + 1 = 11.75.
			RightLeg = new ModelRenderer(this);
			RightLeg.func_78793_a(-1.9F, -12.0F, 0.0F);
			All.func_78792_a(RightLeg);
			RightLeg.func_78784_a(0, 16).func_228303_a_(-2.35F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, 0.0F, false);

			// Zero-depth and zero-width boxes are flat strips on the shin's faces, laid just
			// outside the 4-wide column.
			RightLeg.func_78784_a(4, 36).func_228303_a_(-2.35F, 0.05F, -2.1F, 1.0F, 6.0F, 0.0F, 0.0F, false);

			RightLeg.func_78784_a(4, 36).func_228303_a_(-2.35F, 5.5F, -1.55F, 1.0F, 3.0F, 0.0F, 0.0F, false);

			RightLeg.func_78784_a(2, 37).func_228303_a_(-2.35F, 6.05F, -2.1F, 1.0F, 0.0F, 1.0F, 0.0F, false);

			RightLeg.func_78784_a(4, 36).func_228303_a_(-2.45F, 0.05F, -2.0F, 0.0F, 6.0F, 1.0F, 0.0F, false);

			RightLeg.func_78784_a(4, 36).func_228303_a_(-2.4F, 5.5F, -1.5F, 0.0F, 3.0F, 1.0F, 0.0F, false);

			RightLeg.func_78784_a(0, 21).func_228303_a_(-2.35F, 6.0F, -1.5F, 4.0F, 4.0F, 4.0F, 0.0F, false);

			RightLeg.func_78784_a(22, 22).func_228303_a_(-2.35F, 10.0F, -1.5F, 4.0F, 1.0F, 4.0F, 0.0F, false);

			RightLeg.func_78784_a(22, 22).func_228303_a_(-2.35F, 10.75F, -1.5F, 4.0F, 1.0F, 1.0F, -0.2F, false);

			// The 0.1 growth keeps this band's faces from lying in the same planes as the column
			// at the same x and z, where the two would flicker against each other.
			RightLeg.func_78784_a(0, 24).func_228303_a_(-2.35F, 8.5F, -1.5F, 4.0F, 1.0F, 4.0F, 0.1F, false);

			// Pitched 0.6109 rad (35°) about leg-frame (-0.35, 12, 0.5), just below the last leg
			// box; as a child of RightLeg it swings with the leg on top of its own tilt.
			RightFoot = new ModelRenderer(this);
			RightFoot.func_78793_a(-0.35F, 12.0F, 0.5F);
			RightLeg.func_78792_a(RightFoot);
			setRotationAngle(RightFoot, 0.6109F, 0.0F, 0.0F);
			RightFoot.func_78784_a(22, 22).func_228303_a_(-2.0F, -1.5F, -2.5647F, 4.0F, 2.0F, 4.0F, 0.0F, false);

			RightFoot.func_78784_a(22, 22).func_228303_a_(-2.0F, -1.5F, 1.3F, 4.0F, 2.0F, 1.0F, -0.1F, false);

			RightFoot.func_78784_a(22, 22).func_228303_a_(-2.0F, -1.5F, -3.4F, 1.0F, 2.0F, 1.0F, -0.1F, false);

			RightFoot.func_78784_a(22, 22).func_228303_a_(-1.0F, -1.5F, -3.4F, 1.0F, 2.0F, 1.0F, -0.1F, false);

			RightFoot.func_78784_a(22, 22).func_228303_a_(0.0F, -1.5F, -3.4F, 1.0F, 2.0F, 1.0F, -0.1F, false);

			RightFoot.func_78784_a(22, 22).func_228303_a_(1.0F, -1.5F, -3.4F, 1.0F, 2.0F, 1.0F, -0.1F, false);

			// Mirrors RightLeg around pivot X 1.9; the column start -1.65 is -(-2.35 + 4).
			LeftLeg = new ModelRenderer(this);
			LeftLeg.func_78793_a(1.9F, -12.0F, 0.0F);
			All.func_78792_a(LeftLeg);
			LeftLeg.func_78784_a(0, 16).func_228303_a_(-1.65F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, 0.0F, true);

			LeftLeg.func_78784_a(4, 36).func_228303_a_(1.35F, 0.05F, -2.1F, 1.0F, 6.0F, 0.0F, 0.0F, true);

			LeftLeg.func_78784_a(4, 36).func_228303_a_(1.35F, 5.5F, -1.55F, 1.0F, 3.0F, 0.0F, 0.0F, true);

			LeftLeg.func_78784_a(2, 37).func_228303_a_(1.35F, 6.05F, -2.1F, 1.0F, 0.0F, 1.0F, 0.0F, true);

			LeftLeg.func_78784_a(4, 36).func_228303_a_(2.45F, 0.05F, -2.0F, 0.0F, 6.0F, 1.0F, 0.0F, true);

			LeftLeg.func_78784_a(4, 36).func_228303_a_(2.4F, 5.5F, -1.5F, 0.0F, 3.0F, 1.0F, 0.0F, true);

			LeftLeg.func_78784_a(0, 21).func_228303_a_(-1.65F, 6.0F, -1.5F, 4.0F, 4.0F, 4.0F, 0.0F, true);

			LeftLeg.func_78784_a(22, 22).func_228303_a_(-1.65F, 10.0F, -1.5F, 4.0F, 1.0F, 4.0F, 0.0F, true);

			LeftLeg.func_78784_a(22, 22).func_228303_a_(-1.65F, 10.75F, -1.5F, 4.0F, 1.0F, 1.0F, -0.2F, true);

			LeftLeg.func_78784_a(0, 24).func_228303_a_(-1.65F, 8.5F, -1.5F, 4.0F, 1.0F, 4.0F, 0.1F, true);

			// Foot under LeftLeg with the same 35° pitch as RightFoot; its four toe boxes are
			// listed in reverse X order.
			RightFoot2 = new ModelRenderer(this);
			RightFoot2.func_78793_a(0.35F, 12.0F, 0.5F);
			LeftLeg.func_78792_a(RightFoot2);
			setRotationAngle(RightFoot2, 0.6109F, 0.0F, 0.0F);
			RightFoot2.func_78784_a(22, 22).func_228303_a_(-2.0F, -1.5F, -2.5647F, 4.0F, 2.0F, 4.0F, 0.0F, true);

			RightFoot2.func_78784_a(22, 22).func_228303_a_(-2.0F, -1.5F, 1.3F, 4.0F, 2.0F, 1.0F, -0.1F, true);

			RightFoot2.func_78784_a(22, 22).func_228303_a_(1.0F, -1.5F, -3.4F, 1.0F, 2.0F, 1.0F, -0.1F, true);

			RightFoot2.func_78784_a(22, 22).func_228303_a_(0.0F, -1.5F, -3.4F, 1.0F, 2.0F, 1.0F, -0.1F, true);

			RightFoot2.func_78784_a(22, 22).func_228303_a_(-1.0F, -1.5F, -3.4F, 1.0F, 2.0F, 1.0F, -0.1F, true);

			RightFoot2.func_78784_a(22, 22).func_228303_a_(-2.0F, -1.5F, -3.4F, 1.0F, 2.0F, 1.0F, -0.1F, true);

			// Tail root at (0, -12, 2) in All: torso bottom height, at the torso's positive-Z
			// face.
			Tail = new ModelRenderer(this);
			Tail.func_78793_a(0.0F, -12.0F, 2.0F);
			All.func_78792_a(Tail);
			Tail.func_78784_a(43, 22).func_228303_a_(-1.5F, -2.0F, 0.0F, 3.0F, 3.0F, 3.0F, 0.0F, false);

			// Each segment is a child of the previous and pitched about X, Tail2 by -0.2618 rad
			// (15°) and Tail3 to Tail6 by -0.3491 rad (20°) each; same-axis bends add up along the
			// chain, so at rest the tip's frame is turned 15 + 4 × 20 = 95° from the root's.
			Tail2 = new ModelRenderer(this);
			Tail2.func_78793_a(0.0F, 0.0F, 2.0F);
			Tail.func_78792_a(Tail2);
			setRotationAngle(Tail2, -0.2618F, 0.0F, 0.0F);
			Tail2.func_78784_a(41, 21).func_228303_a_(-1.5F, -2.0F, -0.1F, 3.0F, 3.0F, 4.0F, -0.1F, false);

			// Adds no geometry and no rest angle; placed after Tail2's box, it makes the animated
			// roll start at Tail3.
			TailTrue1 = new ModelRenderer(this);
			TailTrue1.func_78793_a(0.0F, 0.0F, 0.0F);
			Tail2.func_78792_a(TailTrue1);

			Tail3 = new ModelRenderer(this);
			// Fractional pivots such as (-0.3105, 3.0566) put each joint near the far end of the
			// previous segment's 4-deep box.
			Tail3.func_78793_a(0.0F, -0.3105F, 3.0566F);
			TailTrue1.func_78792_a(Tail3);
			setRotationAngle(Tail3, -0.3491F, 0.0F, 0.0F);
			Tail3.func_78784_a(41, 21).func_228303_a_(-1.5F, -1.5F, 0.0F, 3.0F, 3.0F, 4.0F, -0.2F, false);

			Tail4 = new ModelRenderer(this);
			Tail4.func_78793_a(0.0F, 0.672F, 3.2119F);
			Tail3.func_78792_a(Tail4);
			setRotationAngle(Tail4, -0.3491F, 0.0F, 0.0F);
			Tail4.func_78784_a(41, 21).func_228303_a_(-1.5F, -2.0977F, -0.2817F, 3.0F, 3.0F, 4.0F, -0.3F, false);

			// Carries a bend but no box; its geometry is on TailTrue2 below, so the second rolled
			// joint comes after this bend.
			Tail5 = new ModelRenderer(this);
			Tail5.func_78793_a(0.0F, -0.4912F, 2.7855F);
			Tail4.func_78792_a(Tail5);
			setRotationAngle(Tail5, -0.3491F, 0.0F, 0.0F);

			// Zero-offset joint holding this segment's 3-unit box; rolling it swings that box and
			// Tail6.
			TailTrue2 = new ModelRenderer(this);
			TailTrue2.func_78793_a(0.0F, 0.0F, 0.0F);
			Tail5.func_78792_a(TailTrue2);
			TailTrue2.func_78784_a(41, 21).func_228303_a_(-1.5F, -1.7703F, -0.2817F, 3.0F, 3.0F, 3.0F, -0.4F, false);

			// Growth falls from -0.5 to -1.1 over Tail6's four boxes, tapering the end: the last 3
			// by 3 by 5 box draws 3 - 2.2 = 0.8 wide and 2.8 deep.
			Tail6 = new ModelRenderer(this);
			Tail6.func_78793_a(0.0F, -0.7071F, 1.2247F);
			TailTrue2.func_78792_a(Tail6);
			setRotationAngle(Tail6, -0.3491F, 0.0F, 0.0F);
			Tail6.func_78784_a(41, 21).func_228303_a_(-1.5F, -1.1632F, 0.2213F, 3.0F, 3.0F, 3.0F, -0.5F, false);

			// The 5-deep boxes start about 3 apart (1.2175, 4.2061, 7.1947), so consecutive ones
			// overlap by roughly 2 along Z and form one continuous tapering tip.
			Tail6.func_78784_a(39, 20).func_228303_a_(-1.5F, -1.2504F, 1.2175F, 3.0F, 3.0F, 5.0F, -0.7F, false);

			Tail6.func_78784_a(39, 20).func_228303_a_(-1.5F, -1.1632F, 4.2061F, 3.0F, 3.0F, 5.0F, -0.9F, false);

			Tail6.func_78784_a(38, 21).func_228303_a_(-1.5F, -1.2504F, 7.1947F, 3.0F, 3.0F, 5.0F, -1.1F, false);
		}

		/**
		 * Each draw starts from All and recurses through its children, applying each part's pivot
		 * and angles on the matrix stack; a new part shows up only if attached under All or one of
		 * its descendants.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			All.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Assigns all three angles, in radians, at once; values persist until assigned again,
		 * which for parts posed in func_225597_a_ happens every frame.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Called by the living-entity renderer before each draw with walk phase and magnitude and
		 * with look angles in degrees. It assigns rather than adds, so poses never accumulate and
		 * a zero limbSwingAmount returns each swung part to 0. None of these parts gets a rest
		 * angle in the constructor, so overwriting loses nothing. The right arm's cos(limbSwing ×
		 * 0.6662 + π) equals minus the left arm's cos(limbSwing × 0.6662), so the two arms always
		 * swing opposite each other.
		 */
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// ModelRenderer.field_78795_f - x축 회전(팔, 다리, 몸통을 앞으로 기울이기, 뒤로 기울이기)
			// ModelRenderer.field_78796_g - y축 회전(팔 벌려! 여기는 뼈대 위치를 고려해서 돌려야함, y축
			// 회전으로는 몸통을 좌,우로 기울이지 않는다.))
			// ModelRenderer.field_78808_h - z축 회전(팔을 옆으로 회전, 몸통을 좌,우로 기울이기)

			this.RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.0F
					* limbSwingAmount;// 오른팔
			// Both tail joints get the same roll, in phase with the left arm; TailTrue2 lies
			// beyond TailTrue1 in the chain, so the tail's end receives both rolls.
			this.TailTrue2.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;// 꼬리
			this.TailTrue1.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;// 꼬리
			// Dividing degrees by 180/π gives radians: a 90° yaw becomes 90 / 57.2958 ≈ 1.571.
			this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);// 고개 좌우로 돌리기
			this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);// 고개 위아래로 돌리기
			// At limbSwing 0 with limbSwingAmount 1, LeftArm gets cos 0 = 1 rad and RightArm cos π
			// = -1 rad.
			this.LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;// 왼팔
			// Legs use rate 1.0 against the arms' 0.6662, with opposite signs: at limbSwing 0 and
			// amount 1, RightLeg = 1 and LeftLeg = -1 rad, each opposite its same-side arm, but
			// the differing rates shift the legs' phase against the arms', so at limbSwing ≈ 4.716
			// the arms are at -1 and 1 while the legs are near 0.
			this.RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;// 오른쪽
																												// 다리
			this.LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;// 왼쪽
																												// 다리
		}
	}
}
