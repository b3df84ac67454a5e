/*
 * Supplies the client-side look of SpearToroEntity. A handler pairs the entity type with a
 * MobRenderer factory, and that renderer draws a ModelToro with a single texture. ModelToro builds
 * its whole part tree once, in its constructor. Each part gets a pivot, optional angles and boxes,
 * and children are attached to parents so they inherit the parent's transform. Drawing starts from
 * eight root parts, and every other part is reached through its parent. Each frame the animation
 * callback overwrites the yaw of the three chained tail segments, so their bends add up toward the
 * tail tip.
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
import net.seldafen.ttigraas.entity.SpearToroEntity;

/**
 * The side marker keeps this class off the dedicated server, so only client-side code may refer to
 * it. Both nested classes use rendering types such as MatrixStack that exist only on the client.
 */
@OnlyIn(value = Dist.CLIENT)
public class SpearToroRenderer {

	/**
	 * Holds no state and only binds the entity type to its renderer. Its listener is an instance
	 * method, so it fires only for an instance registered on an event bus, not for the class
	 * itself.
	 */
	public static class ModelRegisterHandler {

		/**
		 * Forge raises this event on the client while models are being set up, which comes before
		 * any entity is drawn in a world.
		 */
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda is a factory, not a renderer. It receives the render manager later and
			// then builds a fresh MobRenderer with a new ModelToro and a shadow radius of 1.0F.
			// Each renderer therefore owns its own part tree, whose tail angles the animation
			// method mutates.
			RenderingRegistry.registerEntityRenderingHandler(SpearToroEntity.entity,
					renderManager -> new MobRenderer(renderManager, new ModelToro(), 1.0F) {
						// Returns the same texture whatever entity is passed in, because the
						// entity argument is never read.
						public ResourceLocation func_110775_a(Entity entity) {
							// The location has the form namespace:path, so it resolves to
							// textures/toro.png in the ttigraas assets. Every texture offset in
							// ModelToro indexes into this one image, which the model declares as
							// 128 by 128.
							return new ResourceLocation("ttigraas:textures/toro.png");
						}
					});
		}
	}

	/**
	 * Model with fixed geometry. The constructor builds every part, the render method draws only
	 * the roots, and the animation method changes only the tail's yaw, so every other part keeps
	 * the pose set at construction.
	 */
	public static class ModelToro extends EntityModel<Entity> {

		/**
		 * Torso root. Its two boxes make up the whole body shape, and no part is attached beneath
		 * it.
		 */
		private final ModelRenderer Body;

		/**
		 * Head root. The snout plates, eyes, spear, Jaw2 with its upper teeth, and Teeth11 are
		 * children of it, so they share its pivot and any angle it is given.
		 */
		private final ModelRenderer Head;
		/**
		 * Child parts whose only job is to carry one rotated box each. Rendering reaches them
		 * through Head, so these fields are used only while the constructor configures them.
		 */
		private final ModelRenderer Head_r1;
		private final ModelRenderer Head_r2;
		private final ModelRenderer Head_r3;
		private final ModelRenderer Eye_r1;
		private final ModelRenderer Eye_r2;

		/**
		 * Group part for the spear. Its own boxes form the shaft, and each child declared below
		 * holds an angled slat or plate, all sampling texture offset (99, 0).
		 */
		private final ModelRenderer Spear;
		private final ModelRenderer Spear5_r1;
		private final ModelRenderer Spear4_r1;
		private final ModelRenderer Spear7_r1;
		private final ModelRenderer Spear6_r1;
		private final ModelRenderer Spear6_r2;
		private final ModelRenderer Spear8_r1;
		private final ModelRenderer Spear7_r2;
		private final ModelRenderer Spear7_r3;
		private final ModelRenderer Spear6_r3;
		private final ModelRenderer Spear5_r2;
		private final ModelRenderer Spear6_r4;
		private final ModelRenderer Spear5_r3;
		private final ModelRenderer Spear4_r2;
		private final ModelRenderer Spear3_r1;
		private final ModelRenderer Spear3_r2;
		private final ModelRenderer Spear2_r1;

		/**
		 * Anchor under Head that places the four upper teeth groups together.
		 */
		private final ModelRenderer Jaw2;

		/**
		 * Each Teeth group offsets a row of tiny tooth cubes. Each cube_r field under a group is
		 * one tooth, tilted on its own pivot.
		 */
		private final ModelRenderer Teeth8;
		private final ModelRenderer cube_r19;
		private final ModelRenderer cube_r21;
		private final ModelRenderer cube_r23;
		private final ModelRenderer cube_r25;
		private final ModelRenderer cube_r27;

		private final ModelRenderer Teeth10;
		private final ModelRenderer cube_r28;
		private final ModelRenderer cube_r30;
		private final ModelRenderer cube_r32;
		private final ModelRenderer cube_r34;
		private final ModelRenderer cube_r36;

		private final ModelRenderer Teeth2;
		private final ModelRenderer cube_r3;
		private final ModelRenderer cube_r4;
		private final ModelRenderer cube_r5;
		private final ModelRenderer cube_r6;

		private final ModelRenderer Teeth3;
		private final ModelRenderer cube_r2;
		private final ModelRenderer cube_r7;
		private final ModelRenderer cube_r8;
		private final ModelRenderer cube_r9;

		private final ModelRenderer Teeth11;
		private final ModelRenderer cube_r37;

		/**
		 * Separate root for the lower jaw. Unlike Jaw2 it is not under Head, so it is drawn from
		 * its own pivot and carries its own four teeth groups.
		 */
		private final ModelRenderer Jaw;

		private final ModelRenderer Teeth5;
		private final ModelRenderer cube_r50;
		private final ModelRenderer cube_r51;
		private final ModelRenderer cube_r53;
		private final ModelRenderer cube_r55;

		private final ModelRenderer Teeth6;
		private final ModelRenderer cube_r56;
		private final ModelRenderer cube_r58;
		private final ModelRenderer cube_r60;

		private final ModelRenderer Teeth4;
		private final ModelRenderer cube_r10;
		private final ModelRenderer cube_r11;
		private final ModelRenderer cube_r12;

		private final ModelRenderer Teeth7;
		private final ModelRenderer cube_r13;
		private final ModelRenderer cube_r14;
		private final ModelRenderer cube_r15;

		/**
		 * Root for the fin under the belly: one flat sheet, a short spine stub, and a fan of
		 * spines grouped under Fin28.
		 */
		private final ModelRenderer BellyFin;
		private final ModelRenderer cube_r1;

		/**
		 * Fin28 has Fin29 and Fin30 as sibling rays and FinPart segments as nested children, so
		 * each nested segment adds its bend to the one before it.
		 */
		private final ModelRenderer Fin28;
		private final ModelRenderer FinPart46;
		private final ModelRenderer FinPart47;
		private final ModelRenderer Fin29;
		private final ModelRenderer FinPart48;
		private final ModelRenderer Fin30;
		private final ModelRenderer FinPart49;
		private final ModelRenderer FinPart50;

		/**
		 * Root of the tail chain. BackTailPart hangs from it and BackBackTailPart hangs from that,
		 * which is why a yaw on the front segment also swings everything behind it.
		 */
		private final ModelRenderer FrontTailPart;

		/**
		 * Sheet-and-spine fin riding on the front tail segment. It uses the same boxes as BellyFin
		 * but has no group rotation.
		 */
		private final ModelRenderer BackFins3;
		private final ModelRenderer cube_r16;
		private final ModelRenderer Fin13;
		private final ModelRenderer FinPart21;
		private final ModelRenderer FinPart22;
		private final ModelRenderer Fin14;
		private final ModelRenderer FinPart23;
		private final ModelRenderer Fin15;
		private final ModelRenderer FinPart24;
		private final ModelRenderer FinPart25;

		/**
		 * Middle tail segment. It is the child of FrontTailPart and the parent of
		 * BackBackTailPart, and the animation sets its yaw each frame.
		 */
		private final ModelRenderer BackTailPart;
		/**
		 * Last tail segment. The four BackFins groups declared below are its children, so they
		 * follow its own swing plus the swings of the two segments ahead of it.
		 */
		private final ModelRenderer BackBackTailPart;
		/**
		 * Repeats BackFins3's sheet and spine, but hangs from the last tail segment and leans 0.48
		 * radians about x. Its Fin16 only passes rotation to its spines.
		 */
		private final ModelRenderer BackFins4;
		private final ModelRenderer cube_r17;
		private final ModelRenderer Fin16;
		private final ModelRenderer FinPart26;
		private final ModelRenderer FinPart27;
		private final ModelRenderer Fin17;
		private final ModelRenderer FinPart28;
		private final ModelRenderer Fin18;
		private final ModelRenderer FinPart29;
		private final ModelRenderer FinPart30;

		/**
		 * BackFins5's group parts carry no boxes. Every visible piece sits in a cube_r child that
		 * adds its own angles on top of the inherited ones.
		 */
		private final ModelRenderer BackFins5;
		private final ModelRenderer cube_r18;
		private final ModelRenderer cube_r20;
		private final ModelRenderer Fin19;
		private final ModelRenderer FinPart31;
		private final ModelRenderer cube_r22;
		private final ModelRenderer FinPart32;
		private final ModelRenderer cube_r24;
		private final ModelRenderer Fin20;
		private final ModelRenderer cube_r26;
		private final ModelRenderer FinPart33;
		private final ModelRenderer cube_r29;
		private final ModelRenderer Fin21;
		private final ModelRenderer cube_r31;
		private final ModelRenderer FinPart34;
		private final ModelRenderer cube_r33;
		private final ModelRenderer FinPart35;
		private final ModelRenderer cube_r35;

		/**
		 * BackFins7 and BackFins6 are a left and right pair. Their pivots sit at x = 1.3333 and
		 * -1.3333, their z rolls are ±1.5272, and BackFins7's cube_r children flip the sign of
		 * their y and z angles.
		 */
		private final ModelRenderer BackFins7;
		private final ModelRenderer cube_r38;
		private final ModelRenderer cube_r39;
		private final ModelRenderer Fin25;
		private final ModelRenderer FinPart41;
		private final ModelRenderer cube_r40;
		private final ModelRenderer FinPart42;
		private final ModelRenderer cube_r41;
		private final ModelRenderer Fin26;
		private final ModelRenderer cube_r42;
		private final ModelRenderer FinPart43;
		private final ModelRenderer cube_r43;
		private final ModelRenderer Fin27;
		private final ModelRenderer cube_r44;
		private final ModelRenderer FinPart44;
		private final ModelRenderer cube_r45;
		private final ModelRenderer FinPart45;
		private final ModelRenderer cube_r46;

		/**
		 * Counterpart of BackFins7. Its children reuse BackFins5's values one for one; only the
		 * group pivot and group rotation differ.
		 */
		private final ModelRenderer BackFins6;
		private final ModelRenderer cube_r47;
		private final ModelRenderer cube_r48;
		private final ModelRenderer Fin22;
		private final ModelRenderer FinPart36;
		private final ModelRenderer cube_r49;
		private final ModelRenderer FinPart37;
		private final ModelRenderer cube_r52;
		private final ModelRenderer Fin23;
		private final ModelRenderer cube_r54;
		private final ModelRenderer FinPart38;
		private final ModelRenderer cube_r57;
		private final ModelRenderer Fin24;
		private final ModelRenderer cube_r59;
		private final ModelRenderer FinPart39;
		private final ModelRenderer cube_r61;
		private final ModelRenderer FinPart40;
		private final ModelRenderer cube_r62;

		/**
		 * Root with no box. Its two children spread a pair of fins on the back.
		 */
		private final ModelRenderer FinBack;
		/**
		 * BackFins and BackFins2 form a pair that leans apart about z. Only the second sets the
		 * mirror flag on its boxes.
		 */
		private final ModelRenderer BackFins;
		private final ModelRenderer cube_r63;
		private final ModelRenderer Fin;
		private final ModelRenderer FinPart;
		private final ModelRenderer FinPart2;
		private final ModelRenderer Fin3;
		private final ModelRenderer FinPart5;
		private final ModelRenderer Fin2;
		private final ModelRenderer FinPart3;
		private final ModelRenderer FinPart4;

		private final ModelRenderer BackFins2;
		private final ModelRenderer cube_r64;
		private final ModelRenderer Fin4;
		private final ModelRenderer FinPart6;
		private final ModelRenderer FinPart7;
		private final ModelRenderer Fin5;
		private final ModelRenderer FinPart8;
		private final ModelRenderer Fin6;
		private final ModelRenderer FinPart9;
		private final ModelRenderer FinPart10;

		/**
		 * Side fin roots at x = ±3.6667 beside the body. Each is one sheet, a spine stub and a
		 * three-ray fan, and the one at negative x is mirrored.
		 */
		private final ModelRenderer LeftFin;
		private final ModelRenderer cube_r65;
		private final ModelRenderer Fin7;
		private final ModelRenderer FinPart11;
		private final ModelRenderer FinPart12;
		private final ModelRenderer Fin8;
		private final ModelRenderer FinPart13;
		private final ModelRenderer Fin9;
		private final ModelRenderer FinPart14;
		private final ModelRenderer FinPart15;

		/**
		 * Mirror of LeftFin: pivot x and z angle flip sign, and every box sets the mirror flag.
		 */
		private final ModelRenderer RightFin;
		private final ModelRenderer cube_r66;
		private final ModelRenderer Fin10;
		private final ModelRenderer FinPart16;
		private final ModelRenderer FinPart17;
		private final ModelRenderer Fin11;
		private final ModelRenderer FinPart18;
		private final ModelRenderer Fin12;
		private final ModelRenderer FinPart19;
		private final ModelRenderer FinPart20;

		/**
		 * Every block below creates a part, gives it a pivot, attaches it, sets its angles and
		 * adds its boxes. A child's pivot is measured in sixteenths of a block inside the parent's
		 * already moved and rotated frame. Roots are placed directly in model space, where y grows
		 * downward and 24 is ground level.
		 */
		public ModelToro() {
			// The texture size has to be set before the first part is created. Each part copies
			// the model's size when it is constructed and uses it to turn texture offsets into UV
			// coordinates, so parts created earlier would keep the old size.
			field_78090_t = 128;
			field_78089_u = 128;

			Body = new ModelRenderer(this);
			// A pivot at y = 24 puts the body's origin on the ground. Its boxes run upward to
			// negative local y.
			Body.func_78793_a(0.0F, 24.0F, 0.0F);
			// Box origin (-4, -12, -12), size 8 × 12 × 15, grown by 1 on every side, so it spans x
			// -5..5, y -13..1 and z -13..4 around the pivot. Its texture block is 2 × (15 + 8) =
			// 46 wide and 15 + 12 = 27 tall, covering u 10..56 and v 10..37.
			Body.func_78784_a(10, 10).func_228303_a_(-4.0F, -12.0F, -12.0F, 8.0F, 12.0F, 15.0F, 1.0F, false);
			// Rear torso box, narrower at 6 × 10 × 8. Its 28 × 18 texture block starting at (6,
			// 43) lies below the first box's region, which ends at v = 37, so the two share no
			// pixels.
			Body.func_78784_a(6, 43).func_228303_a_(-3.0F, -11.0F, 4.0F, 6.0F, 10.0F, 8.0F, 1.0F, false);

			Head = new ModelRenderer(this);
			// The head pivot is six units above the body pivot (y = 18) and 13 units ahead of it
			// on -z. The spear boxes reach further along -z, which marks that direction as the
			// front.
			Head.func_78793_a(0.0F, 18.0F, -13.0F);
			// Rear head box, grown by 1. Its texture block is 2 × (8 + 8) = 32 wide, so starting
			// at u = 96 it ends exactly at the 128 edge.
			Head.func_78784_a(96, 53).func_228303_a_(-4.0F, -5.5F, -9.0F, 8.0F, 6.0F, 8.0F, 1.0F, false);
			// Snout box, further forward at z -18..-10 and not grown, so it is one unit narrower
			// on each side than the grown box behind it (x -4..4 against -5..5).
			Head.func_78784_a(96, 25).func_228303_a_(-4.0F, -4.5F, -18.0F, 8.0F, 6.0F, 8.0F, 0.0F, false);

			Head_r1 = new ModelRenderer(this);
			Head_r1.func_78793_a(0.0F, -4.0F, -13.0F);
			// Once attached, Head_r1's pivot (0, -4, -13) is read in Head's frame, so it lands at
			// (0, 14, -26) in model space while Head is unrotated.
			Head.func_78792_a(Head_r1);
			// Angles go straight into the part, in radians, and are applied at draw time about the
			// pivot in z, then y, then x order.
			setRotationAngle(Head_r1, 0.3054F, 0.0F, 0.0F);
			// The -0.01 grow value pulls every face of this thin 8 × 1 × 8 plate inward by one
			// hundredth of a unit.
			Head_r1.func_78784_a(27, 37).func_228303_a_(-4.0F, -0.5F, -4.0F, 8.0F, 1.0F, 8.0F, -0.01F, false);

			Head_r2 = new ModelRenderer(this);
			Head_r2.func_78793_a(3.5F, -1.5F, -13.0F);
			Head.func_78792_a(Head_r2);
			setRotationAngle(Head_r2, 0.0F, 0.2182F, 0.0F);
			// The plate at x = 3.5 sets the mirror flag and its twin at x = -3.5 does not, so one
			// texture region at (96, 39) serves both sides. Their y angles are ±0.2182.
			Head_r2.func_78784_a(96, 39).func_228303_a_(-0.5F, -3.0F, -4.0F, 1.0F, 6.0F, 8.0F, -0.01F, true);

			Head_r3 = new ModelRenderer(this);
			Head_r3.func_78793_a(-3.5F, -1.5F, -13.0F);
			Head.func_78792_a(Head_r3);
			setRotationAngle(Head_r3, 0.0F, -0.2182F, 0.0F);
			Head_r3.func_78784_a(96, 39).func_228303_a_(-0.5F, -3.0F, -4.0F, 1.0F, 6.0F, 8.0F, -0.01F, false);

			Eye_r1 = new ModelRenderer(this);
			Eye_r1.func_78793_a(4.0F, -2.5F, -10.0F);
			Head.func_78792_a(Eye_r1);
			setRotationAngle(Eye_r1, 0.0F, 0.0873F, 0.0F);
			// The eyes sit at x = ±4 on the head's sides, turned ±0.0873 radians about y. The 0.02
			// grow value enlarges each 2 × 2 × 2 cube slightly, and only the one at positive x is
			// mirrored.
			Eye_r1.func_78784_a(70, 24).func_228303_a_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, 0.02F, true);

			Eye_r2 = new ModelRenderer(this);
			Eye_r2.func_78793_a(-4.0F, -2.5F, -10.0F);
			Head.func_78792_a(Eye_r2);
			setRotationAngle(Eye_r2, 0.0F, -0.0873F, 0.0F);
			Eye_r2.func_78784_a(70, 24).func_228303_a_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, 0.02F, false);

			// The spear is a child of Head, so its pivot (0, 7, 4) adds to the head pivot and
			// places it at (0, 25, -9) in model space.
			Spear = new ModelRenderer(this);
			Spear.func_78793_a(0.0F, 7.0F, 4.0F);
			Head.func_78792_a(Spear);
			// The four shaft boxes join end to end along z, from -30..-22 down to -48..-44. Their
			// cross-sections step down through 6 × 4, 4 × 3, 2 × 2 and 1 × 1.
			Spear.func_78784_a(99, 0).func_228303_a_(-3.0F, -10.5F, -30.0F, 6.0F, 4.0F, 8.0F, 0.0F, false);
			Spear.func_78784_a(99, 0).func_228303_a_(-2.0F, -9.5F, -38.0F, 4.0F, 3.0F, 8.0F, 0.0F, false);
			Spear.func_78784_a(99, 0).func_228303_a_(-1.0F, -8.5F, -44.0F, 2.0F, 2.0F, 6.0F, 0.0F, false);
			Spear.func_78784_a(99, 0).func_228303_a_(-0.5F, -8.0F, -48.0F, 1.0F, 1.0F, 4.0F, 0.0F, false);

			// Two 2 × 1 × 6 slats share this pivot and its 0.5672-radian tilt. With the pivot at x
			// = -1.5, local x -1..1 and 2..4 land at -2.5..-0.5 and 0.5..2.5, one on each side of
			// the centre line.
			Spear5_r1 = new ModelRenderer(this);
			Spear5_r1.func_78793_a(-1.5F, -10.4858F, -26.693F);
			Spear.func_78792_a(Spear5_r1);
			setRotationAngle(Spear5_r1, 0.5672F, 0.0F, 0.0F);
			Spear5_r1.func_78784_a(99, 0).func_228303_a_(-1.0F, -0.5F, -3.0F, 2.0F, 1.0F, 6.0F, 0.0F, false);
			Spear5_r1.func_78784_a(99, 0).func_228303_a_(2.0F, -0.5F, -3.0F, 2.0F, 1.0F, 6.0F, 0.0F, false);

			// A single centred slat: local x -0.5..1.5 plus pivot -0.5 gives -1..1. Its -0.02 grow
			// value trims it slightly.
			Spear4_r1 = new ModelRenderer(this);
			Spear4_r1.func_78793_a(-0.5F, -8.4858F, -31.693F);
			Spear.func_78792_a(Spear4_r1);
			setRotationAngle(Spear4_r1, 0.5672F, 0.0F, 0.0F);
			Spear4_r1.func_78784_a(99, 0).func_228303_a_(-0.5F, -0.5F, -3.0F, 2.0F, 1.0F, 6.0F, -0.02F, false);

			// Most angled plates from here on come in pairs at opposite x with z angles of equal
			// size and opposite sign, such as ±2.0071 for the pair at x = ±3.5, z = -22. The
			// member at positive x sets the mirror flag.
			Spear7_r1 = new ModelRenderer(this);
			Spear7_r1.func_78793_a(-3.5F, -7.5F, -22.0F);
			Spear.func_78792_a(Spear7_r1);
			setRotationAngle(Spear7_r1, 0.3491F, 0.0F, -2.0071F);
			Spear7_r1.func_78784_a(99, 0).func_228303_a_(-1.0F, -1.0F, -4.0F, 2.0F, 2.0F, 5.0F, 0.0F, false);

			Spear6_r1 = new ModelRenderer(this);
			Spear6_r1.func_78793_a(3.5F, -7.5F, -22.0F);
			Spear.func_78792_a(Spear6_r1);
			setRotationAngle(Spear6_r1, 0.3491F, 0.0F, 2.0071F);
			// Mirror twin of Spear7_r1. The same 2 × 2 × 5 box is placed at x = 3.5 with the z
			// angle negated.
			Spear6_r1.func_78784_a(99, 0).func_228303_a_(-1.0F, -1.0F, -4.0F, 2.0F, 2.0F, 5.0F, 0.0F, true);

			Spear6_r2 = new ModelRenderer(this);
			Spear6_r2.func_78793_a(-3.5F, -9.5F, -22.0F);
			Spear.func_78792_a(Spear6_r2);
			setRotationAngle(Spear6_r2, 0.3491F, 0.0F, -1.2217F);
			Spear6_r2.func_78784_a(99, 0).func_228303_a_(-1.0F, -1.0F, -4.0F, 2.0F, 2.0F, 6.0F, 0.0F, false);

			// Pivots like (-3.6835, -10.5668, -15.0963) are off the whole-unit grid that most
			// parts use. Only the sign of x changes between this part and Spear7_r2.
			Spear8_r1 = new ModelRenderer(this);
			Spear8_r1.func_78793_a(-3.6835F, -10.5668F, -15.0963F);
			Spear.func_78792_a(Spear8_r1);
			setRotationAngle(Spear8_r1, 0.5672F, 0.0F, -1.1345F);
			Spear8_r1.func_78784_a(99, 0).func_228303_a_(-1.0F, -1.0F, -4.0F, 2.0F, 2.0F, 8.0F, 0.0F, false);

			Spear7_r2 = new ModelRenderer(this);
			Spear7_r2.func_78793_a(3.6835F, -10.5668F, -15.0963F);
			Spear.func_78792_a(Spear7_r2);
			setRotationAngle(Spear7_r2, 0.5672F, 0.0F, 1.1345F);
			Spear7_r2.func_78784_a(99, 0).func_228303_a_(-1.0F, -1.0F, -4.0F, 2.0F, 2.0F, 8.0F, 0.0F, true);

			Spear7_r3 = new ModelRenderer(this);
			Spear7_r3.func_78793_a(-3.1786F, -10.383F, -18.9397F);
			Spear.func_78792_a(Spear7_r3);
			setRotationAngle(Spear7_r3, 0.5672F, 0.0F, -1.4399F);
			Spear7_r3.func_78784_a(99, 0).func_228303_a_(-1.0F, -1.0F, -3.0F, 2.0F, 2.0F, 8.0F, 0.0F, false);

			Spear6_r3 = new ModelRenderer(this);
			Spear6_r3.func_78793_a(3.1786F, -10.383F, -18.9397F);
			Spear.func_78792_a(Spear6_r3);
			setRotationAngle(Spear6_r3, 0.5672F, 0.0F, 1.4399F);
			Spear6_r3.func_78784_a(99, 0).func_228303_a_(-1.0F, -1.0F, -3.0F, 2.0F, 2.0F, 8.0F, 0.0F, true);

			Spear5_r2 = new ModelRenderer(this);
			Spear5_r2.func_78793_a(3.5F, -9.5F, -22.0F);
			Spear.func_78792_a(Spear5_r2);
			setRotationAngle(Spear5_r2, 0.3491F, 0.0F, 1.2217F);
			Spear5_r2.func_78784_a(99, 0).func_228303_a_(-1.0F, -1.0F, -4.0F, 2.0F, 2.0F, 6.0F, 0.0F, true);

			Spear6_r4 = new ModelRenderer(this);
			Spear6_r4.func_78793_a(-2.5F, -11.5F, -17.0F);
			Spear.func_78792_a(Spear6_r4);
			setRotationAngle(Spear6_r4, 0.3491F, 0.0F, -0.6109F);
			Spear6_r4.func_78784_a(99, 0).func_228303_a_(-1.0F, -1.0F, -4.0F, 2.0F, 2.0F, 8.0F, 0.0F, false);

			Spear5_r3 = new ModelRenderer(this);
			Spear5_r3.func_78793_a(2.5F, -11.5F, -17.0F);
			Spear.func_78792_a(Spear5_r3);
			setRotationAngle(Spear5_r3, 0.3491F, 0.0F, 0.6109F);
			Spear5_r3.func_78784_a(99, 0).func_228303_a_(-1.0F, -1.0F, -4.0F, 2.0F, 2.0F, 8.0F, 0.0F, true);

			Spear4_r2 = new ModelRenderer(this);
			Spear4_r2.func_78793_a(2.5F, -11.5F, -22.0F);
			Spear.func_78792_a(Spear4_r2);
			setRotationAngle(Spear4_r2, 0.3491F, 0.0F, 0.6109F);
			Spear4_r2.func_78784_a(99, 0).func_228303_a_(-1.0F, -1.0F, -4.0F, 2.0F, 2.0F, 8.0F, 0.0F, true);

			Spear3_r1 = new ModelRenderer(this);
			Spear3_r1.func_78793_a(-2.5F, -11.5F, -22.0F);
			Spear.func_78792_a(Spear3_r1);
			setRotationAngle(Spear3_r1, 0.3491F, 0.0F, -0.6109F);
			Spear3_r1.func_78784_a(99, 0).func_228303_a_(-1.0F, -1.0F, -4.0F, 2.0F, 2.0F, 8.0F, 0.0F, false);

			// Spear3_r2 and Spear2_r1 are centred plates, 3 wide, five units apart on z (-17 and
			// -22). They tilt by the same 0.3054 radians as Head_r1.
			Spear3_r2 = new ModelRenderer(this);
			Spear3_r2.func_78793_a(0.0F, -11.5F, -17.0F);
			Spear.func_78792_a(Spear3_r2);
			setRotationAngle(Spear3_r2, 0.3054F, 0.0F, 0.0F);
			Spear3_r2.func_78784_a(99, 0).func_228303_a_(-1.5F, -1.0F, -4.0F, 3.0F, 2.0F, 8.0F, 0.0F, false);

			Spear2_r1 = new ModelRenderer(this);
			Spear2_r1.func_78793_a(0.0F, -11.5F, -22.0F);
			Spear.func_78792_a(Spear2_r1);
			setRotationAngle(Spear2_r1, 0.3054F, 0.0F, 0.0F);
			Spear2_r1.func_78784_a(99, 0).func_228303_a_(-1.5F, -1.0F, -4.0F, 3.0F, 2.0F, 8.0F, 0.0F, false);

			// Jaw2's pivot (0, 3, -5) under Head puts it at (0, 21, -18) in model space when Head
			// is unrotated.
			Jaw2 = new ModelRenderer(this);
			Jaw2.func_78793_a(0.0F, 3.0F, -5.0F);
			Head.func_78792_a(Jaw2);

			// Teeth8 sits at x = 5 on Jaw2. Its five tooth pivots step by 2 on z, from 1.0994 to
			// 9.0994, and every tooth samples the same small texture block at (36, 19).
			Teeth8 = new ModelRenderer(this);
			Teeth8.func_78793_a(5.0F, 2.0F, -7.0F);
			Jaw2.func_78792_a(Teeth8);

			cube_r19 = new ModelRenderer(this);
			cube_r19.func_78793_a(-0.5F, -2.9F, 9.0994F);
			Teeth8.func_78792_a(cube_r19);
			// -0.7854 radians is an eighth of a turn, so each tooth cube sits diagonally about x.
			setRotationAngle(cube_r19, -0.7854F, 0.0F, 0.0F);
			cube_r19.func_78784_a(36, 19).func_228303_a_(-0.5F, -2.6F, 0.5F, 1.0F, 1.0F, 1.0F, -0.9F, false);

			cube_r21 = new ModelRenderer(this);
			cube_r21.func_78793_a(-0.5F, -2.9F, 7.0994F);
			Teeth8.func_78792_a(cube_r21);
			setRotationAngle(cube_r21, -0.7854F, 0.0F, 0.0F);
			cube_r21.func_78784_a(36, 19).func_228303_a_(-0.5F, -2.6F, 0.5F, 1.0F, 1.0F, 1.0F, -0.9F, false);

			cube_r23 = new ModelRenderer(this);
			cube_r23.func_78793_a(-0.5F, -2.9F, 5.0994F);
			Teeth8.func_78792_a(cube_r23);
			setRotationAngle(cube_r23, -0.7854F, 0.0F, 0.0F);
			cube_r23.func_78784_a(36, 19).func_228303_a_(-0.5F, -2.6F, 0.5F, 1.0F, 1.0F, 1.0F, -0.9F, false);

			cube_r25 = new ModelRenderer(this);
			cube_r25.func_78793_a(-0.5F, -2.9F, 3.0994F);
			Teeth8.func_78792_a(cube_r25);
			setRotationAngle(cube_r25, -0.7854F, 0.0F, 0.0F);
			cube_r25.func_78784_a(36, 19).func_228303_a_(-0.5F, -2.6F, 0.5F, 1.0F, 1.0F, 1.0F, -0.9F, false);

			cube_r27 = new ModelRenderer(this);
			cube_r27.func_78793_a(-0.5F, -2.9F, 1.0994F);
			Teeth8.func_78792_a(cube_r27);
			setRotationAngle(cube_r27, -0.7854F, 0.0F, 0.0F);
			cube_r27.func_78784_a(36, 19).func_228303_a_(-0.5F, -2.6F, 0.5F, 1.0F, 1.0F, 1.0F, -0.9F, false);

			// Teeth10 repeats Teeth8's five teeth value for value; only its offset on Jaw2 moves
			// to x = -4.
			Teeth10 = new ModelRenderer(this);
			Teeth10.func_78793_a(-4.0F, 2.0F, -7.0F);
			Jaw2.func_78792_a(Teeth10);

			cube_r28 = new ModelRenderer(this);
			cube_r28.func_78793_a(-0.5F, -2.9F, 9.0994F);
			Teeth10.func_78792_a(cube_r28);
			setRotationAngle(cube_r28, -0.7854F, 0.0F, 0.0F);
			cube_r28.func_78784_a(36, 19).func_228303_a_(-0.5F, -2.6F, 0.5F, 1.0F, 1.0F, 1.0F, -0.9F, false);

			cube_r30 = new ModelRenderer(this);
			cube_r30.func_78793_a(-0.5F, -2.9F, 7.0994F);
			Teeth10.func_78792_a(cube_r30);
			setRotationAngle(cube_r30, -0.7854F, 0.0F, 0.0F);
			cube_r30.func_78784_a(36, 19).func_228303_a_(-0.5F, -2.6F, 0.5F, 1.0F, 1.0F, 1.0F, -0.9F, false);

			cube_r32 = new ModelRenderer(this);
			cube_r32.func_78793_a(-0.5F, -2.9F, 5.0994F);
			Teeth10.func_78792_a(cube_r32);
			setRotationAngle(cube_r32, -0.7854F, 0.0F, 0.0F);
			cube_r32.func_78784_a(36, 19).func_228303_a_(-0.5F, -2.6F, 0.5F, 1.0F, 1.0F, 1.0F, -0.9F, false);

			cube_r34 = new ModelRenderer(this);
			cube_r34.func_78793_a(-0.5F, -2.9F, 3.0994F);
			Teeth10.func_78792_a(cube_r34);
			setRotationAngle(cube_r34, -0.7854F, 0.0F, 0.0F);
			cube_r34.func_78784_a(36, 19).func_228303_a_(-0.5F, -2.6F, 0.5F, 1.0F, 1.0F, 1.0F, -0.9F, false);

			cube_r36 = new ModelRenderer(this);
			cube_r36.func_78793_a(-0.5F, -2.9F, 1.0994F);
			Teeth10.func_78792_a(cube_r36);
			setRotationAngle(cube_r36, -0.7854F, 0.0F, 0.0F);
			cube_r36.func_78784_a(36, 19).func_228303_a_(-0.5F, -2.6F, 0.5F, 1.0F, 1.0F, 1.0F, -0.9F, false);

			// Teeth2 and Teeth3 form a pair at x = -3 and 3, at z = -15, eight units further
			// forward than Teeth8 and Teeth10. Each has four teeth.
			Teeth2 = new ModelRenderer(this);
			Teeth2.func_78793_a(-3.0F, 2.0F, -15.0F);
			Jaw2.func_78792_a(Teeth2);

			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(-0.5F, -2.9F, 7.0994F);
			Teeth2.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, -0.7854F, 0.0F, 0.0F);
			cube_r3.func_78784_a(36, 19).func_228303_a_(-0.5F, -2.6F, 0.5F, 1.0F, 1.0F, 1.0F, -0.9F, false);

			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(-0.5F, -2.9F, 5.0994F);
			Teeth2.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, -0.7854F, 0.0F, 0.0F);
			cube_r4.func_78784_a(36, 19).func_228303_a_(-0.5F, -2.6F, 0.5F, 1.0F, 1.0F, 1.0F, -0.9F, false);

			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(-0.5F, -2.9F, 3.0994F);
			Teeth2.func_78792_a(cube_r5);
			setRotationAngle(cube_r5, -0.7854F, 0.0F, 0.0F);
			cube_r5.func_78784_a(36, 19).func_228303_a_(-0.5F, -2.6F, 0.5F, 1.0F, 1.0F, 1.0F, -0.9F, false);

			cube_r6 = new ModelRenderer(this);
			cube_r6.func_78793_a(-0.5F, -2.9F, 1.0994F);
			Teeth2.func_78792_a(cube_r6);
			setRotationAngle(cube_r6, -0.7854F, 0.0F, 0.0F);
			cube_r6.func_78784_a(36, 19).func_228303_a_(-0.5F, -2.6F, 0.5F, 1.0F, 1.0F, 1.0F, -0.9F, false);

			Teeth3 = new ModelRenderer(this);
			Teeth3.func_78793_a(3.0F, 2.0F, -15.0F);
			Jaw2.func_78792_a(Teeth3);

			// Teeth3's teeth use pivot x = 0.5 where Teeth2's use -0.5, and they set the mirror
			// flag, reflecting the row across its group pivot.
			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.5F, -2.9F, 7.0994F);
			Teeth3.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, -0.7854F, 0.0F, 0.0F);
			cube_r2.func_78784_a(36, 19).func_228303_a_(-0.5F, -2.6F, 0.5F, 1.0F, 1.0F, 1.0F, -0.9F, true);

			cube_r7 = new ModelRenderer(this);
			cube_r7.func_78793_a(0.5F, -2.9F, 5.0994F);
			Teeth3.func_78792_a(cube_r7);
			setRotationAngle(cube_r7, -0.7854F, 0.0F, 0.0F);
			cube_r7.func_78784_a(36, 19).func_228303_a_(-0.5F, -2.6F, 0.5F, 1.0F, 1.0F, 1.0F, -0.9F, true);

			cube_r8 = new ModelRenderer(this);
			cube_r8.func_78793_a(0.5F, -2.9F, 3.0994F);
			Teeth3.func_78792_a(cube_r8);
			setRotationAngle(cube_r8, -0.7854F, 0.0F, 0.0F);
			cube_r8.func_78784_a(36, 19).func_228303_a_(-0.5F, -2.6F, 0.5F, 1.0F, 1.0F, 1.0F, -0.9F, true);

			cube_r9 = new ModelRenderer(this);
			cube_r9.func_78793_a(0.5F, -2.9F, 1.0994F);
			Teeth3.func_78792_a(cube_r9);
			setRotationAngle(cube_r9, -0.7854F, 0.0F, 0.0F);
			cube_r9.func_78784_a(36, 19).func_228303_a_(-0.5F, -2.6F, 0.5F, 1.0F, 1.0F, 1.0F, -0.9F, true);

			Teeth11 = new ModelRenderer(this);
			Teeth11.func_78793_a(-3.5F, 1.3222F, -9.25F);
			Head.func_78792_a(Teeth11);

			cube_r37 = new ModelRenderer(this);
			cube_r37.func_78793_a(7.0F, 0.0F, 0.0F);
			Teeth11.func_78792_a(cube_r37);
			setRotationAngle(cube_r37, -0.7854F, 0.0F, 0.0F);

			// The lower jaw pivot (0, 21, -13) is three units below the head pivot at the same x
			// and z. Its 0.1745-radian tilt is set once here, and no method changes it afterwards.
			Jaw = new ModelRenderer(this);
			Jaw.func_78793_a(0.0F, 21.0F, -13.0F);
			setRotationAngle(Jaw, 0.1745F, 0.0F, 0.0F);
			// Both jaw boxes start at texture (59, 30), so the grown 8 × 1 × 7 back plate and the
			// plain 8 × 3 × 7 front block sample overlapping parts of one region.
			Jaw.func_78784_a(59, 30).func_228303_a_(-4.0F, 0.8112F, -8.1585F, 8.0F, 1.0F, 7.0F, 1.0F, false);
			Jaw.func_78784_a(59, 30).func_228303_a_(-4.0F, -0.2F, -16.1F, 8.0F, 3.0F, 7.0F, 0.0F, false);

			// Teeth5 and Teeth6 use the same offsets on Jaw as Teeth8 and Teeth10 use on Jaw2. The
			// tooth boxes here start at (-0.5, 1.4663, -1.5647) rather than the upper rows' (-0.5,
			// -2.6, 0.5).
			Teeth5 = new ModelRenderer(this);
			Teeth5.func_78793_a(5.0F, 2.0F, -7.0F);
			Jaw.func_78792_a(Teeth5);

			cube_r50 = new ModelRenderer(this);
			cube_r50.func_78793_a(-0.5F, -2.9F, 6.0994F);
			Teeth5.func_78792_a(cube_r50);
			setRotationAngle(cube_r50, -0.7854F, 0.0F, 0.0F);
			// This tooth's box origin (-0.5, 0.7, -0.7456) differs from the one shared by the
			// other Teeth5 teeth, so within its diagonally turned part it sits at a different
			// spot.
			cube_r50.func_78784_a(36, 19).func_228303_a_(-0.5F, 0.7F, -0.7456F, 1.0F, 1.0F, 1.0F, -0.9F, false);

			cube_r51 = new ModelRenderer(this);
			cube_r51.func_78793_a(-0.5F, -2.9F, 5.0994F);
			Teeth5.func_78792_a(cube_r51);
			setRotationAngle(cube_r51, -0.7854F, 0.0F, 0.0F);
			cube_r51.func_78784_a(36, 19).func_228303_a_(-0.5F, 1.4663F, -1.5647F, 1.0F, 1.0F, 1.0F, -0.9F, false);

			cube_r53 = new ModelRenderer(this);
			cube_r53.func_78793_a(-0.5F, -2.9F, 3.0994F);
			Teeth5.func_78792_a(cube_r53);
			setRotationAngle(cube_r53, -0.7854F, 0.0F, 0.0F);
			cube_r53.func_78784_a(36, 19).func_228303_a_(-0.5F, 1.4663F, -1.5647F, 1.0F, 1.0F, 1.0F, -0.9F, false);

			cube_r55 = new ModelRenderer(this);
			cube_r55.func_78793_a(-0.5F, -2.9F, 1.0994F);
			Teeth5.func_78792_a(cube_r55);
			setRotationAngle(cube_r55, -0.7854F, 0.0F, 0.0F);
			cube_r55.func_78784_a(36, 19).func_228303_a_(-0.5F, 1.4663F, -1.5647F, 1.0F, 1.0F, 1.0F, -0.9F, false);

			Teeth6 = new ModelRenderer(this);
			Teeth6.func_78793_a(-4.0F, 2.0F, -7.0F);
			Jaw.func_78792_a(Teeth6);

			cube_r56 = new ModelRenderer(this);
			cube_r56.func_78793_a(-0.5F, -2.9F, 6.0994F);
			Teeth6.func_78792_a(cube_r56);
			setRotationAngle(cube_r56, -0.7854F, 0.0F, 0.0F);
			// Two boxes on one part share its pivot and angle. The second box's origin is offset
			// by 1.5663 in y and -1.6383 in z from the first, which places a second tooth without
			// adding another part.
			cube_r56.func_78784_a(36, 19).func_228303_a_(-0.5F, -0.1F, 0.0736F, 1.0F, 1.0F, 1.0F, -0.9F, false);
			cube_r56.func_78784_a(36, 19).func_228303_a_(-0.5F, 1.4663F, -1.5647F, 1.0F, 1.0F, 1.0F, -0.9F, false);

			cube_r58 = new ModelRenderer(this);
			cube_r58.func_78793_a(-0.5F, -2.9F, 4.0994F);
			Teeth6.func_78792_a(cube_r58);
			setRotationAngle(cube_r58, -0.7854F, 0.0F, 0.0F);
			cube_r58.func_78784_a(36, 19).func_228303_a_(-0.5F, 1.4663F, -1.5647F, 1.0F, 1.0F, 1.0F, -0.9F, false);

			cube_r60 = new ModelRenderer(this);
			cube_r60.func_78793_a(-0.5F, -2.9F, 2.0994F);
			Teeth6.func_78792_a(cube_r60);
			setRotationAngle(cube_r60, -0.7854F, 0.0F, 0.0F);
			cube_r60.func_78784_a(36, 19).func_228303_a_(-0.5F, 1.4663F, -1.5647F, 1.0F, 1.0F, 1.0F, -0.9F, false);

			// Teeth4 and Teeth7 are the front pair on Jaw, at x = -3 and 3 and z = -16.0369.
			// Teeth7 flips each tooth pivot's x to 0.5 and sets the mirror flag, and the first
			// part of each group holds two boxes.
			Teeth4 = new ModelRenderer(this);
			Teeth4.func_78793_a(-3.0F, 1.4223F, -16.0369F);
			Jaw.func_78792_a(Teeth4);

			cube_r10 = new ModelRenderer(this);
			cube_r10.func_78793_a(-0.5F, -2.9F, 6.0994F);
			Teeth4.func_78792_a(cube_r10);
			setRotationAngle(cube_r10, -0.7854F, 0.0F, 0.0F);
			cube_r10.func_78784_a(36, 19).func_228303_a_(-0.5F, -0.1F, 1.0736F, 1.0F, 1.0F, 1.0F, -0.9F, false);
			cube_r10.func_78784_a(36, 19).func_228303_a_(-0.5F, 1.4663F, -0.5647F, 1.0F, 1.0F, 1.0F, -0.9F, false);

			cube_r11 = new ModelRenderer(this);
			cube_r11.func_78793_a(-0.5F, -2.9F, 4.0994F);
			Teeth4.func_78792_a(cube_r11);
			setRotationAngle(cube_r11, -0.7854F, 0.0F, 0.0F);
			cube_r11.func_78784_a(36, 19).func_228303_a_(-0.5F, 1.4663F, -0.5647F, 1.0F, 1.0F, 1.0F, -0.9F, false);

			cube_r12 = new ModelRenderer(this);
			cube_r12.func_78793_a(-0.5F, -2.9F, 2.0994F);
			Teeth4.func_78792_a(cube_r12);
			setRotationAngle(cube_r12, -0.7854F, 0.0F, 0.0F);
			cube_r12.func_78784_a(36, 19).func_228303_a_(-0.5F, 1.4663F, -0.5647F, 1.0F, 1.0F, 1.0F, -0.9F, false);

			Teeth7 = new ModelRenderer(this);
			Teeth7.func_78793_a(3.0F, 1.4223F, -16.0369F);
			Jaw.func_78792_a(Teeth7);

			cube_r13 = new ModelRenderer(this);
			cube_r13.func_78793_a(0.5F, -2.9F, 6.0994F);
			Teeth7.func_78792_a(cube_r13);
			setRotationAngle(cube_r13, -0.7854F, 0.0F, 0.0F);
			cube_r13.func_78784_a(36, 19).func_228303_a_(-0.5F, -0.1F, 1.0736F, 1.0F, 1.0F, 1.0F, -0.9F, true);
			cube_r13.func_78784_a(36, 19).func_228303_a_(-0.5F, 1.4663F, -0.5647F, 1.0F, 1.0F, 1.0F, -0.9F, true);

			cube_r14 = new ModelRenderer(this);
			cube_r14.func_78793_a(0.5F, -2.9F, 4.0994F);
			Teeth7.func_78792_a(cube_r14);
			setRotationAngle(cube_r14, -0.7854F, 0.0F, 0.0F);
			cube_r14.func_78784_a(36, 19).func_228303_a_(-0.5F, 1.4663F, -0.5647F, 1.0F, 1.0F, 1.0F, -0.9F, true);

			cube_r15 = new ModelRenderer(this);
			cube_r15.func_78793_a(0.5F, -2.9F, 2.0994F);
			Teeth7.func_78792_a(cube_r15);
			setRotationAngle(cube_r15, -0.7854F, 0.0F, 0.0F);
			cube_r15.func_78784_a(36, 19).func_228303_a_(-0.5F, 1.4663F, -0.5647F, 1.0F, 1.0F, 1.0F, -0.9F, true);

			// The child offsets below recur unchanged in BackFins3 and BackFins4: (-0.1667,
			// -8.6404, -4.2533) for the spine stub and (0.3333, 3.2808, -7.9933) for the fan. So
			// those groups share one shape, placed and angled differently.
			BellyFin = new ModelRenderer(this);
			BellyFin.func_78793_a(-0.3333F, 20.7192F, -2.0067F);
			// The z angle of -3.1416 radians is a half turn. It flips this fin relative to
			// BackFins3, which uses the same sheet unrotated, and the -0.2618 about x tilts it as
			// well.
			setRotationAngle(BellyFin, -0.2618F, 0.0F, -3.1416F);
			// A box of zero width is a flat sheet, here 14 tall and 20 deep with no thickness. Its
			// texture block is 2 × (20 + 0) = 40 wide and 20 + 14 = 34 tall, so starting at (0,
			// 94) it reaches v = 128, the bottom edge of the texture.
			BellyFin.func_78784_a(0, 94).func_228303_a_(-0.6667F, -11.6404F, -8.7533F, 0.0F, 14.0F, 20.0F, 0.0F, false);

			// Spine stub: another zero-width sheet, 4 × 1, at texture (28, 117), tilted -0.6545
			// radians about x from the fin's frame.
			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(-0.1667F, -8.6404F, -4.2533F);
			BellyFin.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, -0.6545F, 0.0F, 0.0F);
			cube_r1.func_78784_a(28, 117).func_228303_a_(-0.5F, -2.0F, -0.5F, 0.0F, 4.0F, 1.0F, 0.0F, false);

			// Fin28 is the base ray of a three-ray fan. Its own 1 × 5 × 1 stick leans 0.2618
			// radians, and its sibling rays Fin29 and Fin30 turn a further -1.1781 and -0.6109
			// from it.
			Fin28 = new ModelRenderer(this);
			Fin28.func_78793_a(0.3333F, 3.2808F, -7.9933F);
			BellyFin.func_78792_a(Fin28);
			setRotationAngle(Fin28, 0.2618F, 0.0F, 0.0F);
			Fin28.func_78784_a(74, 39).func_228303_a_(-1.5F, -5.0F, 0.0F, 1.0F, 5.0F, 1.0F, 0.0F, false);

			// Each FinPart is a further segment hung at (-0.5, -6.5, 1.5) and bent -0.48 radians.
			FinPart46 = new ModelRenderer(this);
			FinPart46.func_78793_a(-0.5F, -6.5F, 1.5F);
			Fin28.func_78792_a(FinPart46);
			setRotationAngle(FinPart46, -0.48F, 0.0F, 0.0F);
			FinPart46.func_78784_a(74, 39).func_228303_a_(-1.0F, -2.5F, -0.5F, 1.0F, 5.0F, 1.0F, 0.0F, false);

			// FinPart47 is a child of FinPart46, so the bends add. Traced: 0.2618 - 0.48 - 0.48 =
			// -0.6982 radians about x relative to BellyFin.
			FinPart47 = new ModelRenderer(this);
			FinPart47.func_78793_a(0.0F, -4.0463F, 1.2758F);
			FinPart46.func_78792_a(FinPart47);
			setRotationAngle(FinPart47, -0.48F, 0.0F, 0.0F);
			FinPart47.func_78784_a(74, 39).func_228303_a_(-1.0F, -4.5F, -0.5F, 1.0F, 7.0F, 1.0F, 0.0F, false);

			// Fin29 adds -1.1781 to Fin28's 0.2618, giving -0.9163 relative to BellyFin. Its pivot
			// (0, -0.2473, 10.8138) is read in Fin28's tilted frame, not in BellyFin's.
			Fin29 = new ModelRenderer(this);
			Fin29.func_78793_a(0.0F, -0.2473F, 10.8138F);
			Fin28.func_78792_a(Fin29);
			setRotationAngle(Fin29, -1.1781F, 0.0F, 0.0F);
			Fin29.func_78784_a(74, 39).func_228303_a_(-1.5F, -5.0F, 0.0F, 1.0F, 5.0F, 1.0F, 0.0F, false);

			FinPart48 = new ModelRenderer(this);
			FinPart48.func_78793_a(-0.5F, -6.5F, 1.5F);
			Fin29.func_78792_a(FinPart48);
			setRotationAngle(FinPart48, -0.48F, 0.0F, 0.0F);
			FinPart48.func_78784_a(74, 39).func_228303_a_(-1.0F, -2.5F, -0.5F, 1.0F, 5.0F, 1.0F, 0.0F, false);

			// Middle ray, at 0.2618 - 0.6109 = -0.3491 radians relative to BellyFin. It gets two
			// nested segments, where Fin29 gets one.
			Fin30 = new ModelRenderer(this);
			Fin30.func_78793_a(0.0F, -1.2296F, 5.2429F);
			Fin28.func_78792_a(Fin30);
			setRotationAngle(Fin30, -0.6109F, 0.0F, 0.0F);
			Fin30.func_78784_a(74, 39).func_228303_a_(-1.5F, -5.0F, 0.0F, 1.0F, 5.0F, 1.0F, 0.0F, false);

			FinPart49 = new ModelRenderer(this);
			FinPart49.func_78793_a(-0.5F, -6.5F, 1.5F);
			Fin30.func_78792_a(FinPart49);
			setRotationAngle(FinPart49, -0.48F, 0.0F, 0.0F);
			FinPart49.func_78784_a(74, 39).func_228303_a_(-1.0F, -2.5F, -0.5F, 1.0F, 5.0F, 1.0F, 0.0F, false);

			FinPart50 = new ModelRenderer(this);
			FinPart50.func_78793_a(0.0F, -4.0463F, 1.2758F);
			FinPart49.func_78792_a(FinPart50);
			setRotationAngle(FinPart50, -0.48F, 0.0F, 0.0F);
			FinPart50.func_78784_a(74, 39).func_228303_a_(-1.0F, -4.5F, -0.5F, 1.0F, 7.0F, 1.0F, 0.0F, false);

			// The front tail pivot (0, 18, 11) sits at the body's rear. Its box spans z 1..15
			// locally, so BackTailPart's pivot at z = 15 lies exactly on this box's back face.
			FrontTailPart = new ModelRenderer(this);
			FrontTailPart.func_78793_a(0.0F, 18.0F, 11.0F);
			FrontTailPart.func_78784_a(0, 37).func_228303_a_(-3.0F, -5.0F, 1.0F, 6.0F, 10.0F, 14.0F, 0.0F, false);

			// BackFins3's pivot (0.6667, -2.2808, 8.9933) is in FrontTailPart's frame and the fin
			// has no angle of its own, so it turns only with the front segment's yaw.
			BackFins3 = new ModelRenderer(this);
			BackFins3.func_78793_a(0.6667F, -2.2808F, 8.9933F);
			FrontTailPart.func_78792_a(BackFins3);
			BackFins3.func_78784_a(0, 94).func_228303_a_(-0.6667F, -11.6404F, -8.7533F, 0.0F, 14.0F, 20.0F, 0.0F, false);

			cube_r16 = new ModelRenderer(this);
			cube_r16.func_78793_a(-0.1667F, -8.6404F, -4.2533F);
			BackFins3.func_78792_a(cube_r16);
			setRotationAngle(cube_r16, -0.6545F, 0.0F, 0.0F);
			cube_r16.func_78784_a(28, 117).func_228303_a_(-0.5F, -2.0F, -0.5F, 0.0F, 4.0F, 1.0F, 0.0F, false);

			Fin13 = new ModelRenderer(this);
			Fin13.func_78793_a(0.3333F, 3.2808F, -7.9933F);
			BackFins3.func_78792_a(Fin13);
			setRotationAngle(Fin13, 0.2618F, 0.0F, 0.0F);
			// These spine sticks use texture (16, 14) where BellyFin's use (74, 39). The geometry
			// is otherwise the same.
			Fin13.func_78784_a(16, 14).func_228303_a_(-1.5F, -5.0F, 0.0F, 1.0F, 5.0F, 1.0F, 0.0F, false);

			FinPart21 = new ModelRenderer(this);
			FinPart21.func_78793_a(-0.5F, -6.5F, 1.5F);
			Fin13.func_78792_a(FinPart21);
			setRotationAngle(FinPart21, -0.48F, 0.0F, 0.0F);
			FinPart21.func_78784_a(16, 14).func_228303_a_(-1.0F, -2.5F, -0.5F, 1.0F, 5.0F, 1.0F, 0.0F, false);

			FinPart22 = new ModelRenderer(this);
			FinPart22.func_78793_a(0.0F, -4.0463F, 1.2758F);
			FinPart21.func_78792_a(FinPart22);
			setRotationAngle(FinPart22, -0.48F, 0.0F, 0.0F);
			FinPart22.func_78784_a(16, 14).func_228303_a_(-1.0F, -4.5F, -0.5F, 1.0F, 7.0F, 1.0F, 0.0F, false);

			Fin14 = new ModelRenderer(this);
			Fin14.func_78793_a(0.0F, -0.2473F, 10.8138F);
			Fin13.func_78792_a(Fin14);
			setRotationAngle(Fin14, -1.1781F, 0.0F, 0.0F);
			Fin14.func_78784_a(16, 14).func_228303_a_(-1.5F, -5.0F, 0.0F, 1.0F, 5.0F, 1.0F, 0.0F, false);

			FinPart23 = new ModelRenderer(this);
			FinPart23.func_78793_a(-0.5F, -6.5F, 1.5F);
			Fin14.func_78792_a(FinPart23);
			setRotationAngle(FinPart23, -0.48F, 0.0F, 0.0F);
			FinPart23.func_78784_a(16, 14).func_228303_a_(-1.0F, -2.5F, -0.5F, 1.0F, 5.0F, 1.0F, 0.0F, false);

			Fin15 = new ModelRenderer(this);
			Fin15.func_78793_a(0.0F, -1.2296F, 5.2429F);
			Fin13.func_78792_a(Fin15);
			setRotationAngle(Fin15, -0.6109F, 0.0F, 0.0F);
			Fin15.func_78784_a(16, 14).func_228303_a_(-1.5F, -5.0F, 0.0F, 1.0F, 5.0F, 1.0F, 0.0F, false);

			FinPart24 = new ModelRenderer(this);
			FinPart24.func_78793_a(-0.5F, -6.5F, 1.5F);
			Fin15.func_78792_a(FinPart24);
			setRotationAngle(FinPart24, -0.48F, 0.0F, 0.0F);
			FinPart24.func_78784_a(16, 14).func_228303_a_(-1.0F, -2.5F, -0.5F, 1.0F, 5.0F, 1.0F, 0.0F, false);

			FinPart25 = new ModelRenderer(this);
			FinPart25.func_78793_a(0.0F, -4.0463F, 1.2758F);
			FinPart24.func_78792_a(FinPart25);
			setRotationAngle(FinPart25, -0.48F, 0.0F, 0.0F);
			FinPart25.func_78784_a(16, 14).func_228303_a_(-1.0F, -4.5F, -0.5F, 1.0F, 7.0F, 1.0F, 0.0F, false);

			// BackTailPart's pivot adds (0, 1, 15) to FrontTailPart's, which gives (0, 19, 26) in
			// model space while its parent's yaw is zero.
			BackTailPart = new ModelRenderer(this);
			BackTailPart.func_78793_a(0.0F, 1.0F, 15.0F);
			FrontTailPart.func_78792_a(BackTailPart);
			BackTailPart.func_78784_a(41, 0).func_228303_a_(-2.0F, -5.0F, 0.0F, 4.0F, 8.0F, 12.0F, 0.0F, false);

			// BackBackTailPart's pivot is 11 further back, at (0, 19, 37) in the straight pose.
			// Its first box is 12 deep, so it spans z 0..12 beyond that point.
			BackBackTailPart = new ModelRenderer(this);
			BackBackTailPart.func_78793_a(0.0F, 0.0F, 11.0F);
			BackTailPart.func_78792_a(BackBackTailPart);
			// A grow value of -1 shrinks this 4 × 8 × 12 box by two units per dimension, to 2 × 6
			// × 10.
			BackBackTailPart.func_78784_a(41, 0).func_228303_a_(-2.0F, -4.25F, 0.0F, 4.0F, 8.0F, 12.0F, -1.0F, false);
			// -1.5 shrinks this 4 × 7 × 12 box by three units per dimension, to 1 × 4 × 9,
			// narrowing the tail further.
			BackBackTailPart.func_78784_a(0, 78).func_228303_a_(-2.0F, -2.75F, 5.0F, 4.0F, 7.0F, 12.0F, -1.5F, false);
			BackBackTailPart.func_78784_a(7, 13).func_228303_a_(-2.0F, -2.75F, 15.0F, 4.0F, 7.0F, 2.0F, -1.5F, false);

			BackFins4 = new ModelRenderer(this);
			BackFins4.func_78793_a(0.6667F, -0.2808F, 12.9933F);
			BackBackTailPart.func_78792_a(BackFins4);
			setRotationAngle(BackFins4, 0.48F, 0.0F, 0.0F);
			// BackFins4 has the same sheet as BackFins3, but it leans 0.48 radians about x and is
			// hung from the last tail segment.
			BackFins4.func_78784_a(0, 94).func_228303_a_(-0.6667F, -11.6404F, -8.7533F, 0.0F, 14.0F, 20.0F, 0.0F, false);

			cube_r17 = new ModelRenderer(this);
			cube_r17.func_78793_a(-0.1667F, -8.6404F, -4.2533F);
			BackFins4.func_78792_a(cube_r17);
			setRotationAngle(cube_r17, -0.6545F, 0.0F, 0.0F);
			cube_r17.func_78784_a(28, 117).func_228303_a_(-0.5F, -2.0F, -0.5F, 0.0F, 4.0F, 1.0F, 0.0F, false);

			// Fin16 adds no box of its own. It only passes its pivot and its 0.2618 tilt to
			// FinPart26, Fin17 and Fin18.
			Fin16 = new ModelRenderer(this);
			Fin16.func_78793_a(0.3333F, 3.2808F, -7.9933F);
			BackFins4.func_78792_a(Fin16);
			setRotationAngle(Fin16, 0.2618F, 0.0F, 0.0F);

			FinPart26 = new ModelRenderer(this);
			FinPart26.func_78793_a(-0.5F, -6.5F, 1.5F);
			Fin16.func_78792_a(FinPart26);
			setRotationAngle(FinPart26, -0.48F, 0.0F, 0.0F);
			FinPart26.func_78784_a(16, 14).func_228303_a_(-1.0F, -2.5F, -0.5F, 1.0F, 5.0F, 1.0F, 0.0F, false);

			FinPart27 = new ModelRenderer(this);
			FinPart27.func_78793_a(0.0F, -4.0463F, 1.2758F);
			FinPart26.func_78792_a(FinPart27);
			setRotationAngle(FinPart27, -0.48F, 0.0F, 0.0F);
			FinPart27.func_78784_a(16, 14).func_228303_a_(-1.0F, -4.5F, -0.5F, 1.0F, 7.0F, 1.0F, 0.0F, false);

			Fin17 = new ModelRenderer(this);
			Fin17.func_78793_a(0.0F, -0.2473F, 10.8138F);
			Fin16.func_78792_a(Fin17);
			setRotationAngle(Fin17, -1.1781F, 0.0F, 0.0F);
			Fin17.func_78784_a(16, 14).func_228303_a_(-1.5F, -5.0F, 0.0F, 1.0F, 5.0F, 1.0F, 0.0F, false);

			FinPart28 = new ModelRenderer(this);
			FinPart28.func_78793_a(-0.5F, -6.5F, 1.5F);
			Fin17.func_78792_a(FinPart28);
			setRotationAngle(FinPart28, -0.48F, 0.0F, 0.0F);
			FinPart28.func_78784_a(16, 14).func_228303_a_(-1.0F, -2.5F, -0.5F, 1.0F, 5.0F, 1.0F, 0.0F, false);

			Fin18 = new ModelRenderer(this);
			Fin18.func_78793_a(0.0F, -1.2296F, 5.2429F);
			Fin16.func_78792_a(Fin18);
			setRotationAngle(Fin18, -0.6109F, 0.0F, 0.0F);
			Fin18.func_78784_a(16, 14).func_228303_a_(-1.5F, -5.0F, 0.0F, 1.0F, 5.0F, 1.0F, 0.0F, false);

			FinPart29 = new ModelRenderer(this);
			FinPart29.func_78793_a(-0.5F, -6.5F, 1.5F);
			Fin18.func_78792_a(FinPart29);
			setRotationAngle(FinPart29, -0.48F, 0.0F, 0.0F);
			FinPart29.func_78784_a(16, 14).func_228303_a_(-1.0F, -2.5F, -0.5F, 1.0F, 5.0F, 1.0F, 0.0F, false);

			FinPart30 = new ModelRenderer(this);
			FinPart30.func_78793_a(0.0F, -4.0463F, 1.2758F);
			FinPart29.func_78792_a(FinPart30);
			setRotationAngle(FinPart30, -0.48F, 0.0F, 0.0F);
			FinPart30.func_78784_a(16, 14).func_228303_a_(-1.0F, -4.5F, -0.5F, 1.0F, 7.0F, 1.0F, 0.0F, false);

			// BackFins5 shares BackFins4's pivot and tilt, but none of its group parts draws a
			// box.
			BackFins5 = new ModelRenderer(this);
			BackFins5.func_78793_a(0.6667F, -0.2808F, 12.9933F);
			BackBackTailPart.func_78792_a(BackFins5);
			setRotationAngle(BackFins5, 0.48F, 0.0F, 0.0F);

			cube_r18 = new ModelRenderer(this);
			cube_r18.func_78793_a(-0.6667F, -4.5678F, 0.0108F);
			BackFins5.func_78792_a(cube_r18);
			// Each cube_r here carries all three angles, with z near a half turn (such as 3.1029)
			// and small y values (such as 0.0201). The parents' angles still apply, so the final
			// pose is the composition along the chain, not these values alone.
			setRotationAngle(cube_r18, 0.305F, 0.0201F, 3.1029F);
			cube_r18.func_78784_a(28, 117).func_228303_a_(0.4362F, -12.4739F, -8.097F, 0.0F, 4.0F, 1.0F, 0.0F, false);

			cube_r20 = new ModelRenderer(this);
			cube_r20.func_78793_a(-0.6667F, -4.5678F, 0.0108F);
			BackFins5.func_78792_a(cube_r20);
			setRotationAngle(cube_r20, 0.9595F, 0.0201F, 3.1029F);
			// cube_r20 holds the 14 × 20 sheet at texture (0, 94) and cube_r18 holds the spine
			// stub at (28, 117). These are the same pieces BackFins4 draws directly on its group
			// and on cube_r17.
			cube_r20.func_78784_a(0, 94).func_228303_a_(0.4362F, -15.9343F, -4.151F, 0.0F, 14.0F, 20.0F, 0.0F, false);

			Fin19 = new ModelRenderer(this);
			Fin19.func_78793_a(0.3333F, 3.2808F, -7.9933F);
			BackFins5.func_78792_a(Fin19);
			setRotationAngle(Fin19, 0.2618F, 0.0F, 0.0F);

			FinPart31 = new ModelRenderer(this);
			FinPart31.func_78793_a(-0.5F, -6.5F, 1.5F);
			Fin19.func_78792_a(FinPart31);
			setRotationAngle(FinPart31, -0.48F, 0.0F, 0.0F);

			// cube_r22 sits on FinPart31 at (-0.5, -2.9368, 7.7865). Changing FinPart31's pivot or
			// angle moves this box too, even though FinPart31 draws nothing itself.
			cube_r22 = new ModelRenderer(this);
			cube_r22.func_78793_a(-0.5F, -2.9368F, 7.7865F);
			FinPart31.func_78792_a(cube_r22);
			setRotationAngle(cube_r22, 0.5234F, 0.0113F, 3.0994F);
			cube_r22.func_78784_a(16, 14).func_228303_a_(-0.0638F, -9.2133F, -5.7008F, 1.0F, 5.0F, 1.0F, 0.0F, false);

			FinPart32 = new ModelRenderer(this);
			FinPart32.func_78793_a(0.0F, -4.0463F, 1.2758F);
			FinPart31.func_78792_a(FinPart32);
			setRotationAngle(FinPart32, -0.48F, 0.0F, 0.0F);

			cube_r24 = new ModelRenderer(this);
			cube_r24.func_78793_a(-0.5F, -2.0222F, 6.2874F);
			FinPart32.func_78792_a(cube_r24);
			setRotationAngle(cube_r24, -0.4361F, -0.0094F, 3.099F);
			cube_r24.func_78784_a(16, 14).func_228303_a_(-0.0638F, -12.2315F, -8.9497F, 1.0F, 7.0F, 1.0F, 0.0F, false);

			Fin20 = new ModelRenderer(this);
			Fin20.func_78793_a(0.0F, -0.2473F, 10.8138F);
			Fin19.func_78792_a(Fin20);
			setRotationAngle(Fin20, -1.1781F, 0.0F, 0.0F);

			cube_r26 = new ModelRenderer(this);
			cube_r26.func_78793_a(-1.0F, -1.0427F, -5.264F);
			Fin20.func_78792_a(cube_r26);
			setRotationAngle(cube_r26, -0.8723F, -0.0184F, 3.102F);
			cube_r26.func_78784_a(16, 14).func_228303_a_(-0.0638F, -13.0117F, 1.0418F, 1.0F, 5.0F, 1.0F, 0.0F, false);

			FinPart33 = new ModelRenderer(this);
			FinPart33.func_78793_a(-0.5F, -6.5F, 1.5F);
			Fin20.func_78792_a(FinPart33);
			setRotationAngle(FinPart33, -0.48F, 0.0F, 0.0F);

			cube_r29 = new ModelRenderer(this);
			cube_r29.func_78793_a(-0.5F, 7.9639F, -3.4798F);
			FinPart33.func_78792_a(cube_r29);
			setRotationAngle(cube_r29, -1.8321F, -0.0346F, 3.115F);
			cube_r29.func_78784_a(16, 14).func_228303_a_(-0.0638F, -16.5457F, -4.9462F, 1.0F, 5.0F, 1.0F, 0.0F, false);

			Fin21 = new ModelRenderer(this);
			Fin21.func_78793_a(0.0F, -1.2296F, 5.2429F);
			Fin19.func_78792_a(Fin21);
			setRotationAngle(Fin21, -0.6109F, 0.0F, 0.0F);

			cube_r31 = new ModelRenderer(this);
			cube_r31.func_78793_a(-1.0F, -6.0984F, 1.2475F);
			Fin21.func_78792_a(cube_r31);
			setRotationAngle(cube_r31, 0.2617F, 0.0057F, 3.0983F);
			cube_r31.func_78784_a(16, 14).func_228303_a_(-0.0638F, -8.8066F, 0.0565F, 1.0F, 5.0F, 1.0F, 0.0F, false);

			FinPart34 = new ModelRenderer(this);
			FinPart34.func_78793_a(-0.5F, -6.5F, 1.5F);
			Fin21.func_78792_a(FinPart34);
			setRotationAngle(FinPart34, -0.48F, 0.0F, 0.0F);

			cube_r33 = new ModelRenderer(this);
			cube_r33.func_78793_a(-0.5F, 0.4728F, -0.0385F);
			FinPart34.func_78792_a(cube_r33);
			setRotationAngle(cube_r33, -0.6978F, -0.0149F, 3.1006F);
			cube_r33.func_78784_a(16, 14).func_228303_a_(-0.0638F, -12.3607F, -3.8784F, 1.0F, 5.0F, 1.0F, 0.0F, false);

			FinPart35 = new ModelRenderer(this);
			FinPart35.func_78793_a(0.0F, -4.0463F, 1.2758F);
			FinPart34.func_78792_a(FinPart35);
			setRotationAngle(FinPart35, -0.48F, 0.0F, 0.0F);

			cube_r35 = new ModelRenderer(this);
			cube_r35.func_78793_a(-0.5F, 4.6153F, 0.9209F);
			FinPart35.func_78792_a(cube_r35);
			setRotationAngle(cube_r35, -1.6576F, -0.0322F, 3.1121F);
			cube_r35.func_78784_a(16, 14).func_228303_a_(-0.0638F, -15.8648F, -8.7866F, 1.0F, 7.0F, 1.0F, 0.0F, false);

			// BackFins7 is turned 1.5272 radians about z and 0.9163 about x from the last tail
			// segment, while BackFins6 uses -1.5272 about z.
			BackFins7 = new ModelRenderer(this);
			BackFins7.func_78793_a(1.3333F, -0.2808F, 10.9933F);
			BackBackTailPart.func_78792_a(BackFins7);
			setRotationAngle(BackFins7, 0.9163F, 0.0F, 1.5272F);

			cube_r38 = new ModelRenderer(this);
			cube_r38.func_78793_a(0.6667F, -4.5678F, 0.0108F);
			BackFins7.func_78792_a(cube_r38);
			setRotationAngle(cube_r38, 0.305F, -0.0201F, -3.1029F);
			// Each cube_r in BackFins7 negates the pivot x and the y and z angles of its BackFins5
			// counterpart and sets the mirror flag. For example, (0.305, 0.0201, 3.1029) becomes
			// (0.305, -0.0201, -3.1029).
			cube_r38.func_78784_a(28, 117).func_228303_a_(-0.4362F, -12.4739F, -8.097F, 0.0F, 4.0F, 1.0F, 0.0F, true);

			cube_r39 = new ModelRenderer(this);
			cube_r39.func_78793_a(0.6667F, -4.5678F, 0.0108F);
			BackFins7.func_78792_a(cube_r39);
			setRotationAngle(cube_r39, 0.9595F, -0.0201F, -3.1029F);
			cube_r39.func_78784_a(0, 94).func_228303_a_(-0.4362F, -15.9343F, -4.151F, 0.0F, 14.0F, 20.0F, 0.0F, true);

			Fin25 = new ModelRenderer(this);
			Fin25.func_78793_a(-0.3333F, 3.2808F, -7.9933F);
			BackFins7.func_78792_a(Fin25);
			setRotationAngle(Fin25, 0.2618F, 0.0F, 0.0F);

			FinPart41 = new ModelRenderer(this);
			FinPart41.func_78793_a(0.5F, -6.5F, 1.5F);
			Fin25.func_78792_a(FinPart41);
			setRotationAngle(FinPart41, -0.48F, 0.0F, 0.0F);

			cube_r40 = new ModelRenderer(this);
			cube_r40.func_78793_a(0.5F, -2.9368F, 7.7865F);
			FinPart41.func_78792_a(cube_r40);
			setRotationAngle(cube_r40, 0.5234F, -0.0113F, -3.0994F);
			// A 1-wide box at origin x mirrors to -x - 1, so BackFins5's -0.0638 becomes
			// -(-0.0638) - 1 = -0.9362 here. The zero-width sheets simply change sign, as 0.4362
			// becomes -0.4362.
			cube_r40.func_78784_a(16, 14).func_228303_a_(-0.9362F, -9.2133F, -5.7008F, 1.0F, 5.0F, 1.0F, 0.0F, true);

			FinPart42 = new ModelRenderer(this);
			FinPart42.func_78793_a(0.0F, -4.0463F, 1.2758F);
			FinPart41.func_78792_a(FinPart42);
			setRotationAngle(FinPart42, -0.48F, 0.0F, 0.0F);

			cube_r41 = new ModelRenderer(this);
			cube_r41.func_78793_a(0.5F, -2.0222F, 6.2874F);
			FinPart42.func_78792_a(cube_r41);
			setRotationAngle(cube_r41, -0.4361F, 0.0094F, -3.099F);
			cube_r41.func_78784_a(16, 14).func_228303_a_(-0.9362F, -12.2315F, -8.9497F, 1.0F, 7.0F, 1.0F, 0.0F, true);

			Fin26 = new ModelRenderer(this);
			Fin26.func_78793_a(0.0F, -0.2473F, 10.8138F);
			Fin25.func_78792_a(Fin26);
			setRotationAngle(Fin26, -1.1781F, 0.0F, 0.0F);

			cube_r42 = new ModelRenderer(this);
			cube_r42.func_78793_a(1.0F, -1.0427F, -5.264F);
			Fin26.func_78792_a(cube_r42);
			setRotationAngle(cube_r42, -0.8723F, 0.0184F, -3.102F);
			cube_r42.func_78784_a(16, 14).func_228303_a_(-0.9362F, -13.0117F, 1.0418F, 1.0F, 5.0F, 1.0F, 0.0F, true);

			FinPart43 = new ModelRenderer(this);
			FinPart43.func_78793_a(0.5F, -6.5F, 1.5F);
			Fin26.func_78792_a(FinPart43);
			setRotationAngle(FinPart43, -0.48F, 0.0F, 0.0F);

			cube_r43 = new ModelRenderer(this);
			cube_r43.func_78793_a(0.5F, 7.9639F, -3.4798F);
			FinPart43.func_78792_a(cube_r43);
			setRotationAngle(cube_r43, -1.8321F, 0.0346F, -3.115F);
			cube_r43.func_78784_a(16, 14).func_228303_a_(-0.9362F, -16.5457F, -4.9462F, 1.0F, 5.0F, 1.0F, 0.0F, true);

			Fin27 = new ModelRenderer(this);
			Fin27.func_78793_a(0.0F, -1.2296F, 5.2429F);
			Fin25.func_78792_a(Fin27);
			setRotationAngle(Fin27, -0.6109F, 0.0F, 0.0F);

			cube_r44 = new ModelRenderer(this);
			cube_r44.func_78793_a(1.0F, -6.0984F, 1.2475F);
			Fin27.func_78792_a(cube_r44);
			setRotationAngle(cube_r44, 0.2617F, -0.0057F, -3.0983F);
			cube_r44.func_78784_a(16, 14).func_228303_a_(-0.9362F, -8.8066F, 0.0565F, 1.0F, 5.0F, 1.0F, 0.0F, true);

			FinPart44 = new ModelRenderer(this);
			FinPart44.func_78793_a(0.5F, -6.5F, 1.5F);
			Fin27.func_78792_a(FinPart44);
			setRotationAngle(FinPart44, -0.48F, 0.0F, 0.0F);

			cube_r45 = new ModelRenderer(this);
			cube_r45.func_78793_a(0.5F, 0.4728F, -0.0385F);
			FinPart44.func_78792_a(cube_r45);
			setRotationAngle(cube_r45, -0.6978F, 0.0149F, -3.1006F);
			cube_r45.func_78784_a(16, 14).func_228303_a_(-0.9362F, -12.3607F, -3.8784F, 1.0F, 5.0F, 1.0F, 0.0F, true);

			FinPart45 = new ModelRenderer(this);
			FinPart45.func_78793_a(0.0F, -4.0463F, 1.2758F);
			FinPart44.func_78792_a(FinPart45);
			setRotationAngle(FinPart45, -0.48F, 0.0F, 0.0F);

			cube_r46 = new ModelRenderer(this);
			cube_r46.func_78793_a(0.5F, 4.6153F, 0.9209F);
			FinPart45.func_78792_a(cube_r46);
			setRotationAngle(cube_r46, -1.6576F, 0.0322F, -3.1121F);
			cube_r46.func_78784_a(16, 14).func_228303_a_(-0.9362F, -15.8648F, -8.7866F, 1.0F, 7.0F, 1.0F, 0.0F, true);

			// BackFins6 repeats BackFins5's children value for value. Only its pivot (-1.3333,
			// -0.2808, 10.9933) and its group rotation (0.9163, 0, -1.5272) differ.
			BackFins6 = new ModelRenderer(this);
			BackFins6.func_78793_a(-1.3333F, -0.2808F, 10.9933F);
			BackBackTailPart.func_78792_a(BackFins6);
			setRotationAngle(BackFins6, 0.9163F, 0.0F, -1.5272F);

			cube_r47 = new ModelRenderer(this);
			cube_r47.func_78793_a(-0.6667F, -4.5678F, 0.0108F);
			BackFins6.func_78792_a(cube_r47);
			setRotationAngle(cube_r47, 0.305F, 0.0201F, 3.1029F);
			cube_r47.func_78784_a(28, 117).func_228303_a_(0.4362F, -12.4739F, -8.097F, 0.0F, 4.0F, 1.0F, 0.0F, false);

			cube_r48 = new ModelRenderer(this);
			cube_r48.func_78793_a(-0.6667F, -4.5678F, 0.0108F);
			BackFins6.func_78792_a(cube_r48);
			setRotationAngle(cube_r48, 0.9595F, 0.0201F, 3.1029F);
			cube_r48.func_78784_a(0, 94).func_228303_a_(0.4362F, -15.9343F, -4.151F, 0.0F, 14.0F, 20.0F, 0.0F, false);

			Fin22 = new ModelRenderer(this);
			Fin22.func_78793_a(0.3333F, 3.2808F, -7.9933F);
			BackFins6.func_78792_a(Fin22);
			setRotationAngle(Fin22, 0.2618F, 0.0F, 0.0F);

			FinPart36 = new ModelRenderer(this);
			FinPart36.func_78793_a(-0.5F, -6.5F, 1.5F);
			Fin22.func_78792_a(FinPart36);
			setRotationAngle(FinPart36, -0.48F, 0.0F, 0.0F);

			cube_r49 = new ModelRenderer(this);
			cube_r49.func_78793_a(-0.5F, -2.9368F, 7.7865F);
			FinPart36.func_78792_a(cube_r49);
			setRotationAngle(cube_r49, 0.5234F, 0.0113F, 3.0994F);
			cube_r49.func_78784_a(16, 14).func_228303_a_(-0.0638F, -9.2133F, -5.7008F, 1.0F, 5.0F, 1.0F, 0.0F, false);

			FinPart37 = new ModelRenderer(this);
			FinPart37.func_78793_a(0.0F, -4.0463F, 1.2758F);
			FinPart36.func_78792_a(FinPart37);
			setRotationAngle(FinPart37, -0.48F, 0.0F, 0.0F);

			cube_r52 = new ModelRenderer(this);
			cube_r52.func_78793_a(-0.5F, -2.0222F, 6.2874F);
			FinPart37.func_78792_a(cube_r52);
			setRotationAngle(cube_r52, -0.4361F, -0.0094F, 3.099F);
			cube_r52.func_78784_a(16, 14).func_228303_a_(-0.0638F, -12.2315F, -8.9497F, 1.0F, 7.0F, 1.0F, 0.0F, false);

			Fin23 = new ModelRenderer(this);
			Fin23.func_78793_a(0.0F, -0.2473F, 10.8138F);
			Fin22.func_78792_a(Fin23);
			setRotationAngle(Fin23, -1.1781F, 0.0F, 0.0F);

			cube_r54 = new ModelRenderer(this);
			cube_r54.func_78793_a(-1.0F, -1.0427F, -5.264F);
			Fin23.func_78792_a(cube_r54);
			setRotationAngle(cube_r54, -0.8723F, -0.0184F, 3.102F);
			cube_r54.func_78784_a(16, 14).func_228303_a_(-0.0638F, -13.0117F, 1.0418F, 1.0F, 5.0F, 1.0F, 0.0F, false);

			FinPart38 = new ModelRenderer(this);
			FinPart38.func_78793_a(-0.5F, -6.5F, 1.5F);
			Fin23.func_78792_a(FinPart38);
			setRotationAngle(FinPart38, -0.48F, 0.0F, 0.0F);

			cube_r57 = new ModelRenderer(this);
			cube_r57.func_78793_a(-0.5F, 7.9639F, -3.4798F);
			FinPart38.func_78792_a(cube_r57);
			setRotationAngle(cube_r57, -1.8321F, -0.0346F, 3.115F);
			cube_r57.func_78784_a(16, 14).func_228303_a_(-0.0638F, -16.5457F, -4.9462F, 1.0F, 5.0F, 1.0F, 0.0F, false);

			Fin24 = new ModelRenderer(this);
			Fin24.func_78793_a(0.0F, -1.2296F, 5.2429F);
			Fin22.func_78792_a(Fin24);
			setRotationAngle(Fin24, -0.6109F, 0.0F, 0.0F);

			cube_r59 = new ModelRenderer(this);
			cube_r59.func_78793_a(-1.0F, -6.0984F, 1.2475F);
			Fin24.func_78792_a(cube_r59);
			setRotationAngle(cube_r59, 0.2617F, 0.0057F, 3.0983F);
			cube_r59.func_78784_a(16, 14).func_228303_a_(-0.0638F, -8.8066F, 0.0565F, 1.0F, 5.0F, 1.0F, 0.0F, false);

			FinPart39 = new ModelRenderer(this);
			FinPart39.func_78793_a(-0.5F, -6.5F, 1.5F);
			Fin24.func_78792_a(FinPart39);
			setRotationAngle(FinPart39, -0.48F, 0.0F, 0.0F);

			cube_r61 = new ModelRenderer(this);
			cube_r61.func_78793_a(-0.5F, 0.4728F, -0.0385F);
			FinPart39.func_78792_a(cube_r61);
			setRotationAngle(cube_r61, -0.6978F, -0.0149F, 3.1006F);
			cube_r61.func_78784_a(16, 14).func_228303_a_(-0.0638F, -12.3607F, -3.8784F, 1.0F, 5.0F, 1.0F, 0.0F, false);

			FinPart40 = new ModelRenderer(this);
			FinPart40.func_78793_a(0.0F, -4.0463F, 1.2758F);
			FinPart39.func_78792_a(FinPart40);
			setRotationAngle(FinPart40, -0.48F, 0.0F, 0.0F);

			cube_r62 = new ModelRenderer(this);
			cube_r62.func_78793_a(-0.5F, 4.6153F, 0.9209F);
			FinPart40.func_78792_a(cube_r62);
			setRotationAngle(cube_r62, -1.6576F, -0.0322F, 3.1121F);
			cube_r62.func_78784_a(16, 14).func_228303_a_(-0.0638F, -15.8648F, -8.7866F, 1.0F, 7.0F, 1.0F, 0.0F, false);

			// FinBack's pivot (-0.3333, 10.7192, -3.0067) lies just above the grown body box,
			// whose top edge is at y = 11. The visible fins all belong to its two children.
			FinBack = new ModelRenderer(this);
			FinBack.func_78793_a(-0.3333F, 10.7192F, -3.0067F);

			BackFins = new ModelRenderer(this);
			BackFins.func_78793_a(2.0F, 0.0F, -2.0F);
			FinBack.func_78792_a(BackFins);
			// BackFins leans 0.3491 radians about z and BackFins2 leans -0.3491, so the pair opens
			// into a V from the shared FinBack pivot.
			setRotationAngle(BackFins, 0.0F, 0.0F, 0.3491F);
			// The sheet origin here is -0.1667, against -0.6667 in BellyFin. That half-unit shift
			// moves the zero-thickness plane along x relative to this group's pivot.
			BackFins.func_78784_a(0, 94).func_228303_a_(-0.1667F, -11.6404F, -8.7533F, 0.0F, 14.0F, 20.0F, 0.0F, false);

			cube_r63 = new ModelRenderer(this);
			cube_r63.func_78793_a(-0.1667F, -8.6404F, -4.2533F);
			BackFins.func_78792_a(cube_r63);
			setRotationAngle(cube_r63, -0.6545F, 0.0F, 0.0F);
			cube_r63.func_78784_a(28, 117).func_228303_a_(0.0F, -2.0F, -0.5F, 0.0F, 4.0F, 1.0F, 0.0F, false);

			Fin = new ModelRenderer(this);
			Fin.func_78793_a(0.3333F, 3.2808F, -7.9933F);
			BackFins.func_78792_a(Fin);
			setRotationAngle(Fin, 0.2618F, 0.0F, 0.0F);
			// This stick starts at x = -1 and its FinPart segments at -0.5, half a unit over from
			// the -1.5 and -1 used in BellyFin's fan.
			Fin.func_78784_a(16, 14).func_228303_a_(-1.0F, -5.0F, 0.0F, 1.0F, 5.0F, 1.0F, 0.0F, false);

			// As in every fan, each segment bends a further -0.48 radians from its parent, so
			// FinPart2 ends at 0.2618 - 0.96 = -0.6982 radians from BackFins about x.
			FinPart = new ModelRenderer(this);
			FinPart.func_78793_a(-0.5F, -6.5F, 1.5F);
			Fin.func_78792_a(FinPart);
			setRotationAngle(FinPart, -0.48F, 0.0F, 0.0F);
			FinPart.func_78784_a(16, 14).func_228303_a_(-0.5F, -2.5F, -0.5F, 1.0F, 5.0F, 1.0F, 0.0F, false);

			FinPart2 = new ModelRenderer(this);
			FinPart2.func_78793_a(0.0F, -4.0463F, 1.2758F);
			FinPart.func_78792_a(FinPart2);
			setRotationAngle(FinPart2, -0.48F, 0.0F, 0.0F);
			FinPart2.func_78784_a(16, 14).func_228303_a_(-0.5F, -4.5F, -0.5F, 1.0F, 7.0F, 1.0F, 0.0F, false);

			Fin3 = new ModelRenderer(this);
			Fin3.func_78793_a(0.0F, -0.2473F, 10.8138F);
			Fin.func_78792_a(Fin3);
			setRotationAngle(Fin3, -1.1781F, 0.0F, 0.0F);
			Fin3.func_78784_a(16, 14).func_228303_a_(-1.0F, -5.0F, 0.0F, 1.0F, 5.0F, 1.0F, 0.0F, false);

			FinPart5 = new ModelRenderer(this);
			FinPart5.func_78793_a(-0.5F, -6.5F, 1.5F);
			Fin3.func_78792_a(FinPart5);
			setRotationAngle(FinPart5, -0.48F, 0.0F, 0.0F);
			FinPart5.func_78784_a(16, 14).func_228303_a_(-0.5F, -2.5F, -0.5F, 1.0F, 5.0F, 1.0F, 0.0F, false);

			Fin2 = new ModelRenderer(this);
			Fin2.func_78793_a(0.0F, -1.2296F, 5.2429F);
			Fin.func_78792_a(Fin2);
			setRotationAngle(Fin2, -0.6109F, 0.0F, 0.0F);
			Fin2.func_78784_a(16, 14).func_228303_a_(-1.0F, -5.0F, 0.0F, 1.0F, 5.0F, 1.0F, 0.0F, false);

			FinPart3 = new ModelRenderer(this);
			FinPart3.func_78793_a(-0.5F, -6.5F, 1.5F);
			Fin2.func_78792_a(FinPart3);
			setRotationAngle(FinPart3, -0.48F, 0.0F, 0.0F);
			FinPart3.func_78784_a(16, 14).func_228303_a_(-0.5F, -2.5F, -0.5F, 1.0F, 5.0F, 1.0F, 0.0F, false);

			FinPart4 = new ModelRenderer(this);
			FinPart4.func_78793_a(0.0F, -4.0463F, 1.2758F);
			FinPart3.func_78792_a(FinPart4);
			setRotationAngle(FinPart4, -0.48F, 0.0F, 0.0F);
			FinPart4.func_78784_a(16, 14).func_228303_a_(-0.5F, -4.5F, -0.5F, 1.0F, 7.0F, 1.0F, 0.0F, false);

			// BackFins2 mirrors BackFins. Each box sets the mirror flag, and a box of width w at
			// origin x moves to -x - w. For example, the stick origin -1 with width 1 becomes 0,
			// and the sheet's -0.1667 with width 0 becomes 0.1667.
			BackFins2 = new ModelRenderer(this);
			BackFins2.func_78793_a(-1.3333F, 0.0F, -2.0F);
			FinBack.func_78792_a(BackFins2);
			setRotationAngle(BackFins2, 0.0F, 0.0F, -0.3491F);
			// Pivot x -1.3333 is not the negation of BackFins's 2.0, so the two sides of the V sit
			// at different distances from FinBack's pivot.
			BackFins2.func_78784_a(0, 94).func_228303_a_(0.1667F, -11.6404F, -8.7533F, 0.0F, 14.0F, 20.0F, 0.0F, true);

			cube_r64 = new ModelRenderer(this);
			cube_r64.func_78793_a(0.1667F, -8.6404F, -4.2533F);
			BackFins2.func_78792_a(cube_r64);
			setRotationAngle(cube_r64, -0.6545F, 0.0F, 0.0F);
			cube_r64.func_78784_a(28, 117).func_228303_a_(0.0F, -2.0F, -0.5F, 0.0F, 4.0F, 1.0F, 0.0F, true);

			// Fin4's pivot x -0.3333 negates Fin's 0.3333, and each of its FinPart pivots moves
			// from -0.5 to 0.5, following the same reflection as the boxes.
			Fin4 = new ModelRenderer(this);
			Fin4.func_78793_a(-0.3333F, 3.2808F, -7.9933F);
			BackFins2.func_78792_a(Fin4);
			setRotationAngle(Fin4, 0.2618F, 0.0F, 0.0F);
			Fin4.func_78784_a(16, 14).func_228303_a_(0.0F, -5.0F, 0.0F, 1.0F, 5.0F, 1.0F, 0.0F, true);

			FinPart6 = new ModelRenderer(this);
			FinPart6.func_78793_a(0.5F, -6.5F, 1.5F);
			Fin4.func_78792_a(FinPart6);
			setRotationAngle(FinPart6, -0.48F, 0.0F, 0.0F);
			FinPart6.func_78784_a(16, 14).func_228303_a_(-0.5F, -2.5F, -0.5F, 1.0F, 5.0F, 1.0F, 0.0F, true);

			FinPart7 = new ModelRenderer(this);
			FinPart7.func_78793_a(0.0F, -4.0463F, 1.2758F);
			FinPart6.func_78792_a(FinPart7);
			setRotationAngle(FinPart7, -0.48F, 0.0F, 0.0F);
			FinPart7.func_78784_a(16, 14).func_228303_a_(-0.5F, -4.5F, -0.5F, 1.0F, 7.0F, 1.0F, 0.0F, true);

			Fin5 = new ModelRenderer(this);
			Fin5.func_78793_a(0.0F, -0.2473F, 10.8138F);
			Fin4.func_78792_a(Fin5);
			setRotationAngle(Fin5, -1.1781F, 0.0F, 0.0F);
			Fin5.func_78784_a(16, 14).func_228303_a_(0.0F, -5.0F, 0.0F, 1.0F, 5.0F, 1.0F, 0.0F, true);

			FinPart8 = new ModelRenderer(this);
			FinPart8.func_78793_a(0.5F, -6.5F, 1.5F);
			Fin5.func_78792_a(FinPart8);
			setRotationAngle(FinPart8, -0.48F, 0.0F, 0.0F);
			FinPart8.func_78784_a(16, 14).func_228303_a_(-0.5F, -2.5F, -0.5F, 1.0F, 5.0F, 1.0F, 0.0F, true);

			Fin6 = new ModelRenderer(this);
			Fin6.func_78793_a(0.0F, -1.2296F, 5.2429F);
			Fin4.func_78792_a(Fin6);
			setRotationAngle(Fin6, -0.6109F, 0.0F, 0.0F);
			Fin6.func_78784_a(16, 14).func_228303_a_(0.0F, -5.0F, 0.0F, 1.0F, 5.0F, 1.0F, 0.0F, true);

			FinPart9 = new ModelRenderer(this);
			FinPart9.func_78793_a(0.5F, -6.5F, 1.5F);
			Fin6.func_78792_a(FinPart9);
			setRotationAngle(FinPart9, -0.48F, 0.0F, 0.0F);
			FinPart9.func_78784_a(16, 14).func_228303_a_(-0.5F, -2.5F, -0.5F, 1.0F, 5.0F, 1.0F, 0.0F, true);

			FinPart10 = new ModelRenderer(this);
			FinPart10.func_78793_a(0.0F, -4.0463F, 1.2758F);
			FinPart9.func_78792_a(FinPart10);
			setRotationAngle(FinPart10, -0.48F, 0.0F, 0.0F);
			FinPart10.func_78784_a(16, 14).func_228303_a_(-0.5F, -4.5F, -0.5F, 1.0F, 7.0F, 1.0F, 0.0F, true);

			LeftFin = new ModelRenderer(this);
			LeftFin.func_78793_a(3.6667F, 20.7192F, 0.9933F);
			// 2.0944 radians is a third of a turn about z, so the side sheet is rolled well past
			// vertical.
			setRotationAngle(LeftFin, 0.0F, 0.0F, 2.0944F);
			// The sheet and everything below repeat BackFins's boxes value for value, only under a
			// root in model space at (3.6667, 20.7192, 0.9933) instead of under FinBack.
			LeftFin.func_78784_a(0, 94).func_228303_a_(-0.1667F, -11.6404F, -8.7533F, 0.0F, 14.0F, 20.0F, 0.0F, false);

			cube_r65 = new ModelRenderer(this);
			cube_r65.func_78793_a(-0.1667F, -8.6404F, -4.2533F);
			LeftFin.func_78792_a(cube_r65);
			setRotationAngle(cube_r65, -0.6545F, 0.0F, 0.0F);
			cube_r65.func_78784_a(28, 117).func_228303_a_(0.0F, -2.0F, -0.5F, 0.0F, 4.0F, 1.0F, 0.0F, false);

			// Fin7 through FinPart15 copy the pivots, angles and boxes of Fin through FinPart5 in
			// BackFins, under new names.
			Fin7 = new ModelRenderer(this);
			Fin7.func_78793_a(0.3333F, 3.2808F, -7.9933F);
			LeftFin.func_78792_a(Fin7);
			setRotationAngle(Fin7, 0.2618F, 0.0F, 0.0F);
			Fin7.func_78784_a(16, 14).func_228303_a_(-1.0F, -5.0F, 0.0F, 1.0F, 5.0F, 1.0F, 0.0F, false);

			FinPart11 = new ModelRenderer(this);
			FinPart11.func_78793_a(-0.5F, -6.5F, 1.5F);
			Fin7.func_78792_a(FinPart11);
			setRotationAngle(FinPart11, -0.48F, 0.0F, 0.0F);
			FinPart11.func_78784_a(16, 14).func_228303_a_(-0.5F, -2.5F, -0.5F, 1.0F, 5.0F, 1.0F, 0.0F, false);

			FinPart12 = new ModelRenderer(this);
			FinPart12.func_78793_a(0.0F, -4.0463F, 1.2758F);
			FinPart11.func_78792_a(FinPart12);
			setRotationAngle(FinPart12, -0.48F, 0.0F, 0.0F);
			FinPart12.func_78784_a(16, 14).func_228303_a_(-0.5F, -4.5F, -0.5F, 1.0F, 7.0F, 1.0F, 0.0F, false);

			Fin8 = new ModelRenderer(this);
			Fin8.func_78793_a(0.0F, -0.2473F, 10.8138F);
			Fin7.func_78792_a(Fin8);
			setRotationAngle(Fin8, -1.1781F, 0.0F, 0.0F);
			Fin8.func_78784_a(16, 14).func_228303_a_(-1.0F, -5.0F, 0.0F, 1.0F, 5.0F, 1.0F, 0.0F, false);

			FinPart13 = new ModelRenderer(this);
			FinPart13.func_78793_a(-0.5F, -6.5F, 1.5F);
			Fin8.func_78792_a(FinPart13);
			setRotationAngle(FinPart13, -0.48F, 0.0F, 0.0F);
			FinPart13.func_78784_a(16, 14).func_228303_a_(-0.5F, -2.5F, -0.5F, 1.0F, 5.0F, 1.0F, 0.0F, false);

			Fin9 = new ModelRenderer(this);
			Fin9.func_78793_a(0.0F, -1.2296F, 5.2429F);
			Fin7.func_78792_a(Fin9);
			setRotationAngle(Fin9, -0.6109F, 0.0F, 0.0F);
			Fin9.func_78784_a(16, 14).func_228303_a_(-1.0F, -5.0F, 0.0F, 1.0F, 5.0F, 1.0F, 0.0F, false);

			FinPart14 = new ModelRenderer(this);
			FinPart14.func_78793_a(-0.5F, -6.5F, 1.5F);
			Fin9.func_78792_a(FinPart14);
			setRotationAngle(FinPart14, -0.48F, 0.0F, 0.0F);
			FinPart14.func_78784_a(16, 14).func_228303_a_(-0.5F, -2.5F, -0.5F, 1.0F, 5.0F, 1.0F, 0.0F, false);

			FinPart15 = new ModelRenderer(this);
			FinPart15.func_78793_a(0.0F, -4.0463F, 1.2758F);
			FinPart14.func_78792_a(FinPart15);
			setRotationAngle(FinPart15, -0.48F, 0.0F, 0.0F);
			FinPart15.func_78784_a(16, 14).func_228303_a_(-0.5F, -4.5F, -0.5F, 1.0F, 7.0F, 1.0F, 0.0F, false);

			RightFin = new ModelRenderer(this);
			RightFin.func_78793_a(-3.6667F, 20.7192F, 0.9933F);
			// The roll is negated to -2.0944 so this sheet turns the opposite way from LeftFin's
			// about z.
			setRotationAngle(RightFin, 0.0F, 0.0F, -2.0944F);
			RightFin.func_78784_a(0, 94).func_228303_a_(0.1667F, -11.6404F, -8.7533F, 0.0F, 14.0F, 20.0F, 0.0F, true);

			cube_r66 = new ModelRenderer(this);
			cube_r66.func_78793_a(0.1667F, -8.6404F, -4.2533F);
			RightFin.func_78792_a(cube_r66);
			setRotationAngle(cube_r66, -0.6545F, 0.0F, 0.0F);
			cube_r66.func_78784_a(28, 117).func_228303_a_(0.0F, -2.0F, -0.5F, 0.0F, 4.0F, 1.0F, 0.0F, true);

			// Fin10's pivot x -0.3333 negates Fin7's 0.3333, and each FinPart pivot x flips from
			// -0.5 to 0.5.
			Fin10 = new ModelRenderer(this);
			Fin10.func_78793_a(-0.3333F, 3.2808F, -7.9933F);
			RightFin.func_78792_a(Fin10);
			setRotationAngle(Fin10, 0.2618F, 0.0F, 0.0F);
			Fin10.func_78784_a(16, 14).func_228303_a_(0.0F, -5.0F, 0.0F, 1.0F, 5.0F, 1.0F, 0.0F, true);

			FinPart16 = new ModelRenderer(this);
			FinPart16.func_78793_a(0.5F, -6.5F, 1.5F);
			Fin10.func_78792_a(FinPart16);
			setRotationAngle(FinPart16, -0.48F, 0.0F, 0.0F);
			FinPart16.func_78784_a(16, 14).func_228303_a_(-0.5F, -2.5F, -0.5F, 1.0F, 5.0F, 1.0F, 0.0F, true);

			FinPart17 = new ModelRenderer(this);
			FinPart17.func_78793_a(0.0F, -4.0463F, 1.2758F);
			FinPart16.func_78792_a(FinPart17);
			setRotationAngle(FinPart17, -0.48F, 0.0F, 0.0F);
			FinPart17.func_78784_a(16, 14).func_228303_a_(-0.5F, -4.5F, -0.5F, 1.0F, 7.0F, 1.0F, 0.0F, true);

			Fin11 = new ModelRenderer(this);
			Fin11.func_78793_a(0.0F, -0.2473F, 10.8138F);
			Fin10.func_78792_a(Fin11);
			setRotationAngle(Fin11, -1.1781F, 0.0F, 0.0F);
			Fin11.func_78784_a(16, 14).func_228303_a_(0.0F, -5.0F, 0.0F, 1.0F, 5.0F, 1.0F, 0.0F, true);

			FinPart18 = new ModelRenderer(this);
			FinPart18.func_78793_a(0.5F, -6.5F, 1.5F);
			Fin11.func_78792_a(FinPart18);
			setRotationAngle(FinPart18, -0.48F, 0.0F, 0.0F);
			FinPart18.func_78784_a(16, 14).func_228303_a_(-0.5F, -2.5F, -0.5F, 1.0F, 5.0F, 1.0F, 0.0F, true);

			Fin12 = new ModelRenderer(this);
			Fin12.func_78793_a(0.0F, -1.2296F, 5.2429F);
			Fin10.func_78792_a(Fin12);
			setRotationAngle(Fin12, -0.6109F, 0.0F, 0.0F);
			Fin12.func_78784_a(16, 14).func_228303_a_(0.0F, -5.0F, 0.0F, 1.0F, 5.0F, 1.0F, 0.0F, true);

			FinPart19 = new ModelRenderer(this);
			FinPart19.func_78793_a(0.5F, -6.5F, 1.5F);
			Fin12.func_78792_a(FinPart19);
			setRotationAngle(FinPart19, -0.48F, 0.0F, 0.0F);
			FinPart19.func_78784_a(16, 14).func_228303_a_(-0.5F, -2.5F, -0.5F, 1.0F, 5.0F, 1.0F, 0.0F, true);

			// FinPart20 ends the last chain. Traced from RightFin: Fin10 0.2618, Fin12 -0.6109,
			// FinPart19 -0.48, FinPart20 -0.48, a total of -1.3091 radians about x.
			FinPart20 = new ModelRenderer(this);
			FinPart20.func_78793_a(0.0F, -4.0463F, 1.2758F);
			FinPart19.func_78792_a(FinPart20);
			setRotationAngle(FinPart20, -0.48F, 0.0F, 0.0F);
			FinPart20.func_78784_a(16, 14).func_228303_a_(-0.5F, -4.5F, -0.5F, 1.0F, 7.0F, 1.0F, 0.0F, true);
		}

		/**
		 * Draws by walking the eight roots. Each root's render pushes the matrix stack, applies
		 * its pivot and angles, draws its boxes and then its children, and pops, so one root's
		 * transform never leaks into the next.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			// Jaw is drawn as its own root, not through Head, so it keeps its own pivot and fixed
			// tilt.
			Jaw.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			// BellyFin carries its half-turn roll set in the constructor. Drawing it also draws
			// cube_r1 and the Fin28 fan.
			BellyFin.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			// Drawing FrontTailPart also draws BackTailPart, BackBackTailPart and the five fin
			// groups hung from them, using the yaws the animation method set for this frame.
			FrontTailPart.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			// FinBack has no box, so drawing it yields only its BackFins and BackFins2 subtrees.
			FinBack.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			// LeftFin and RightFin are separate roots, so their opposite rolls are applied
			// independently of the body.
			LeftFin.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightFin.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Overwrites all three angles of the part and leaves its pivot untouched. Values are
		 * radians, and within this class it is called only from the constructor.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * The renderer calls this before each draw with the entity's movement values. Only
		 * limbSwing and limbSwingAmount are read, so head yaw, pitch and age have no effect on the
		 * pose.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Tail segments swing sideways with the walk cycle
			this.BackBackTailPart.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// All three segments get the same value at the same phase, and each is a child of the
			// one before it, so the yaws add. With limbSwing = 0 and limbSwingAmount = 1, each
			// gets cos(0) × 1 = 1 radian and the last segment ends up turned 3 radians from the
			// body.
			this.FrontTailPart.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// Each value is replaced every frame, not added to, so it cannot drift. The
			// constructor gives these three parts no angle, so nothing set there is lost. The
			// cosine repeats every 2π / 0.6662 ≈ 9.43 units of limbSwing, and at limbSwingAmount =
			// 0 the tail is straight.
			this.BackTailPart.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;

		}
	}
}
