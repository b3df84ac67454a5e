/*
 * Registers a client-side renderer for the armorsaurus entity and defines the box model it draws.
 * When the model registry event fires, a factory is recorded against the entity type. For each
 * render manager, that factory builds a mob renderer around one instance of the nested model, with
 * a fixed texture in the ttigraas namespace. The model's constructor assembles a tree of parts
 * rooted at All, with each child positioned and rotated relative to its parent's pivot, so drawing
 * All draws everything attached below it. Each frame, the animation method writes leg, head and
 * tail angles from the walk and look inputs, and the render method draws the tree doubled in size
 * inside its own matrix push and pop.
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
import net.seldafen.ttigraas.entity.ArmorsaurusEntity;

/**
 * The outer class holds no state and only groups the event handler and the model. The client-only
 * marker keeps both off a dedicated server, where the rendering types they extend and call are not
 * loaded.
 */
@OnlyIn(Dist.CLIENT)
public class ArmorsaurusRenderer {

	/**
	 * Subscribes to the model registry event to hook the renderer in. It holds no fields, so any
	 * number of instances behave the same.
	 */
	public static class ModelRegisterHandler {
		/**
		 * The method is not static, so the Forge event bus calls it only when an instance of this
		 * class is registered. Registering the class object alone would not reach it.
		 */
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// This call only records the factory against the entity type held in
			// ArmorsaurusEntity.entity. The lambda below runs later, once for each render manager
			// the client builds, not during this event.
			RenderingRegistry.registerEntityRenderingHandler(ArmorsaurusEntity.entity, 
			renderManager -> {
				// Each factory call builds one model, and that renderer reuses it for every
				// armorsaurus it draws. The third argument, 1.0f, is the radius of the shadow
				// drawn under the mob.
				return new MobRenderer(renderManager, new Modelarmorsaurus(), 1.0f) {
						// Overrides the texture lookup. It ignores which entity is passed, so
						// every armorsaurus shares one skin.
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							// A new location object is built on every call. The image it names is
							// sampled using the model's 128 by 128 texture grid, so the texture
							// offsets in the constructor are read in those units.
							return new ResourceLocation("ttigraas:textures/armorsaurus.png");
						}
			};
			});
		}
	}

	/**
	 * Every part is a final field built once in the constructor. The render method draws only All,
	 * so a part shows up only if it is attached, directly or through other parts, somewhere below
	 * All. The animation method moves six of these parts each frame, and all other angles stay as
	 * the constructor set them.
	 */
	public static class Modelarmorsaurus extends EntityModel<Entity> {
		/**
		 * Root of the tree. Its pivot places every other part, and it is the only part the render
		 * method draws directly.
		 */
		private final ModelRenderer All;
		/**
		 * Its yaw is rewritten every frame by the animation method, and that sway carries both
		 * tail spike rows, their horn chains and the spine spikes with it.
		 */
		private final ModelRenderer Tail;
		private final ModelRenderer TailSpike;
		private final ModelRenderer Horn34;
		private final ModelRenderer Horn35;
		private final ModelRenderer Horn36;
		private final ModelRenderer Horn37;
		private final ModelRenderer Horn38;
		private final ModelRenderer Horn39;
		private final ModelRenderer Horn40;
		private final ModelRenderer Horn41;
		private final ModelRenderer Horn42;
		private final ModelRenderer Horn31;
		private final ModelRenderer Horn32;
		private final ModelRenderer Horn33;
		private final ModelRenderer TailSpike2;
		private final ModelRenderer Horn43;
		private final ModelRenderer Horn44;
		private final ModelRenderer Horn45;
		private final ModelRenderer Horn46;
		private final ModelRenderer Horn47;
		private final ModelRenderer Horn48;
		private final ModelRenderer Horn49;
		private final ModelRenderer Horn50;
		private final ModelRenderer Horn51;
		private final ModelRenderer Horn52;
		private final ModelRenderer Horn53;
		private final ModelRenderer Horn54;
		private final ModelRenderer MoreSpike5;
		private final ModelRenderer MoreSpike6;
		private final ModelRenderer MoreSpike7;
		private final ModelRenderer MoreSpike8;
		private final ModelRenderer MoreSpike9;
		private final ModelRenderer MoreSpike10;
		private final ModelRenderer MoreSpike11;
		private final ModelRenderer MoreSpike12;
		private final ModelRenderer Leg4;
		private final ModelRenderer Leg3;
		private final ModelRenderer Leg2;
		private final ModelRenderer bone3;
		private final ModelRenderer Leg1;
		private final ModelRenderer bone2;
		/**
		 * Holds the neck box and carries Head. It is never animated, so the neck stays fixed while
		 * Head turns.
		 */
		private final ModelRenderer HeadandNeck;
		/**
		 * Its yaw and pitch come from the look inputs every frame, and every part attached under
		 * it turns with it about its pivot.
		 */
		private final ModelRenderer Head;
		private final ModelRenderer bone;
		private final ModelRenderer Horn79;
		private final ModelRenderer Horn80;
		private final ModelRenderer Horn81;
		private final ModelRenderer Horn82;
		private final ModelRenderer Horn83;
		private final ModelRenderer Horn84;
		private final ModelRenderer Horn85;
		private final ModelRenderer Horn86;
		private final ModelRenderer Horn87;
		private final ModelRenderer Horn88;
		private final ModelRenderer Horn89;
		private final ModelRenderer Horn90;
		private final ModelRenderer Horn91;
		private final ModelRenderer Horn92;
		private final ModelRenderer Horn1;
		private final ModelRenderer Horn2;
		private final ModelRenderer Horn3;
		private final ModelRenderer Horn4;
		private final ModelRenderer Horn5;
		private final ModelRenderer Horn6;
		private final ModelRenderer bone4;
		private final ModelRenderer bone5;
		/**
		 * A group with no boxes of its own. It only places its four bone children at x -4.5 beside
		 * the head, and Spikes2 does the same at x 4.5.
		 */
		private final ModelRenderer Spikes1;
		private final ModelRenderer bone7;
		private final ModelRenderer bone8;
		private final ModelRenderer bone9;
		private final ModelRenderer bone6;
		private final ModelRenderer Spikes2;
		private final ModelRenderer bone10;
		private final ModelRenderer bone11;
		private final ModelRenderer bone12;
		private final ModelRenderer bone13;
		private final ModelRenderer Body;
		/**
		 * A group with no boxes. Its pivot x of 6 is cancelled by each child's x of -5.5, which
		 * leaves the back spikes at x 0.5 in Body space.
		 */
		private final ModelRenderer MiddleSpikes;
		private final ModelRenderer MoreSpike;
		private final ModelRenderer MoreSpike2;
		private final ModelRenderer MoreSpike3;
		private final ModelRenderer MoreSpike4;
		/**
		 * One of four horn rows hung from Body, all sharing the pivot (0, 12, -3.5). This row and
		 * RightSpike are unrotated, while LeftSpike2 and RightSpike2 are tilted about z.
		 */
		private final ModelRenderer LeftSpike;
		private final ModelRenderer Horn10;
		private final ModelRenderer Horn11;
		private final ModelRenderer Horn12;
		private final ModelRenderer Horn13;
		private final ModelRenderer Horn14;
		private final ModelRenderer Horn15;
		private final ModelRenderer Horn16;
		private final ModelRenderer Horn17;
		private final ModelRenderer Horn18;
		private final ModelRenderer Horn7;
		private final ModelRenderer Horn8;
		private final ModelRenderer Horn9;
		/**
		 * Same pivot and horn layout as LeftSpike, but tilted about z, so the same four chains
		 * form a second row swung away from the first.
		 */
		private final ModelRenderer LeftSpike2;
		private final ModelRenderer Horn55;
		private final ModelRenderer Horn56;
		private final ModelRenderer Horn57;
		private final ModelRenderer Horn58;
		private final ModelRenderer Horn59;
		private final ModelRenderer Horn60;
		private final ModelRenderer Horn61;
		private final ModelRenderer Horn62;
		private final ModelRenderer Horn63;
		private final ModelRenderer Horn64;
		private final ModelRenderer Horn65;
		private final ModelRenderer Horn66;
		private final ModelRenderer RightSpike2;
		private final ModelRenderer Horn67;
		private final ModelRenderer Horn68;
		private final ModelRenderer Horn69;
		private final ModelRenderer Horn70;
		private final ModelRenderer Horn71;
		private final ModelRenderer Horn72;
		private final ModelRenderer Horn73;
		private final ModelRenderer Horn74;
		private final ModelRenderer Horn75;
		private final ModelRenderer Horn76;
		private final ModelRenderer Horn77;
		private final ModelRenderer Horn78;
		private final ModelRenderer RightSpike;
		private final ModelRenderer Horn19;
		private final ModelRenderer Horn20;
		private final ModelRenderer Horn21;
		private final ModelRenderer Horn22;
		private final ModelRenderer Horn23;
		private final ModelRenderer Horn24;
		private final ModelRenderer Horn25;
		private final ModelRenderer Horn26;
		private final ModelRenderer Horn27;
		private final ModelRenderer Horn28;
		private final ModelRenderer Horn29;
		private final ModelRenderer Horn30;
	
		/**
		 * Builds the tree top-down. Each part is created, given a pivot in its parent's frame,
		 * attached, optionally rotated, and then given boxes. A parent has to be assigned before
		 * any child is attached to it, because Java rejects a read of a blank final field before
		 * its assignment in the constructor.
		 */
		public Modelarmorsaurus() {
			// Both texture dimensions are 128. An offset such as (85, 48) picks the corner, within
			// this grid, where that box's unfolded faces are read from the image.
			field_78090_t = 128;
			field_78089_u = 128;
	
			// All gets no boxes and no rotation. It exists only to carry the body, legs, head and
			// tail as one unit.
			All = new ModelRenderer(this);
			// The y of 14 sets where the whole model sits relative to the entity origin. The
			// translate and scale in the render method then act on top of it.
			All.func_78793_a(0.0F, 14.0F, 3.0F);
			
	
			Tail = new ModelRenderer(this);
			// The pivot lies 7 units behind All's, and the boxes run toward positive z from it.
			// That makes this point the hinge the animated yaw swings the tail around.
			Tail.func_78793_a(0.0F, 0.0F, 7.0F);
			All.func_78792_a(Tail);
			// The seven tail boxes taper from 6 by 7 by 6 down to 1 by 1 by 2. Each starts where
			// the previous one ends in z (0, 6, 12, 18, 26, 32, 36), so the tail reaches 38 units
			// back from its pivot.
			Tail.func_78784_a(85, 48).func_228303_a_(-3.0F, -4.0F, 0.0F, 6.0F, 7.0F, 6.0F, 0.0F, false);
			Tail.func_78784_a(59, 48).func_228303_a_(-3.0F, -3.0F, 6.0F, 6.0F, 6.0F, 6.0F, 0.0F, false);
			Tail.func_78784_a(105, 24).func_228303_a_(-2.5F, -2.0F, 12.0F, 5.0F, 5.0F, 6.0F, 0.0F, false);
			Tail.func_78784_a(101, 35).func_228303_a_(-2.0F, -1.0F, 18.0F, 4.0F, 4.0F, 8.0F, 0.0F, false);
			Tail.func_78784_a(104, 37).func_228303_a_(-1.5F, 0.0F, 26.0F, 3.0F, 3.0F, 6.0F, 0.0F, false);
			Tail.func_78784_a(107, 39).func_228303_a_(-1.0F, 1.0F, 32.0F, 2.0F, 2.0F, 4.0F, 0.0F, false);
			Tail.func_78784_a(36, 53).func_228303_a_(-0.5F, 2.0F, 36.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
	
			TailSpike = new ModelRenderer(this);
			// The pivot (0, 10, -10) is offset by box coordinates near y -10. A box at (2, -10,
			// 35) therefore lands at (2, 0, 25) in Tail space, and moving this pivot moves every
			// side spike and horn chain under it.
			TailSpike.func_78793_a(0.0F, 10.0F, -10.0F);
			Tail.func_78792_a(TailSpike);
			// Sixteen 2 by 1 by 1 boxes share texture offset (28, 52) on the positive x side. The
			// ones from z 37 to 45 step in to x 1 and down to y -8 or -9, following the narrowing
			// tail.
			TailSpike.func_78784_a(28, 52).func_228303_a_(2.0F, -10.0F, 35.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
			TailSpike.func_78784_a(28, 52).func_228303_a_(1.0F, -8.0F, 43.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
			TailSpike.func_78784_a(28, 52).func_228303_a_(1.0F, -9.0F, 41.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
			TailSpike.func_78784_a(28, 52).func_228303_a_(1.0F, -9.0F, 39.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
			TailSpike.func_78784_a(28, 52).func_228303_a_(1.0F, -9.0F, 37.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
			TailSpike.func_78784_a(28, 52).func_228303_a_(2.0F, -10.0F, 10.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
			TailSpike.func_78784_a(28, 52).func_228303_a_(2.0F, -10.0F, 13.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
			TailSpike.func_78784_a(28, 52).func_228303_a_(2.0F, -10.0F, 16.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
			TailSpike.func_78784_a(28, 52).func_228303_a_(2.0F, -10.0F, 19.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
			TailSpike.func_78784_a(28, 52).func_228303_a_(2.0F, -10.0F, 22.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
			TailSpike.func_78784_a(28, 52).func_228303_a_(2.0F, -10.0F, 24.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
			TailSpike.func_78784_a(28, 52).func_228303_a_(2.0F, -10.0F, 27.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
			TailSpike.func_78784_a(28, 52).func_228303_a_(2.0F, -10.0F, 29.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
			TailSpike.func_78784_a(28, 52).func_228303_a_(2.0F, -10.0F, 32.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
			TailSpike.func_78784_a(28, 52).func_228303_a_(2.0F, -10.0F, 35.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
			TailSpike.func_78784_a(28, 52).func_228303_a_(1.0F, -8.0F, 45.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
	
			Horn34 = new ModelRenderer(this);
			// First link of a three-part horn: the 2 by 4 by 2 base is here, Horn35 pivots from
			// it, and Horn36 pivots from Horn35. Each link's pivot is given in its parent's
			// rotated frame, so the angles compound and the horn bends further at every link.
			Horn34.func_78793_a(-4.3536F, -5.8232F, 19.6938F);
			TailSpike.func_78792_a(Horn34);
			// The angles are radians. As a worked case, 0.5236, 0.7854 and 0.6981 are about 30, 45
			// and 40 degrees.
			setRotationAngle(Horn34, -0.5236F, 0.7854F, 0.6981F);
			Horn34.func_78784_a(19, 52).func_228303_a_(0.6464F, -8.8232F, -3.3062F, 2.0F, 4.0F, 2.0F, 0.0F, false);
	
			Horn35 = new ModelRenderer(this);
			Horn35.func_78793_a(2.5607F, -9.3357F, -3.4186F);
			Horn34.func_78792_a(Horn35);
			setRotationAngle(Horn35, 0.6109F, -0.4363F, 0.0F);
			// The middle link narrows to 1 by 4 by 2, and Horn36 narrows again to 1 by 4 by 1 with
			// its z start at -0.8518, so the horn tapers toward its tip.
			Horn35.func_78784_a(19, 52).func_228303_a_(-0.5F, -2.0F, -1.0F, 1.0F, 4.0F, 2.0F, 0.0F, false);
	
			Horn36 = new ModelRenderer(this);
			Horn36.func_78793_a(-0.0071F, -2.908F, -0.1234F);
			Horn35.func_78792_a(Horn36);
			// Only an x tilt is added here, on top of Horn35's and Horn34's rotations, which bends
			// the tip further.
			setRotationAngle(Horn36, 0.6981F, 0.0F, 0.0F);
			Horn36.func_78784_a(19, 52).func_228303_a_(-0.5F, -2.0F, -0.8518F, 1.0F, 4.0F, 1.0F, 0.0F, false);
	
			Horn37 = new ModelRenderer(this);
			// Same chain as Horn34, 5 units further back. The four chains on this side differ only
			// in their base pivot: z 13.69, 19.69, 24.69 and 31.69, with x stepping outward from
			// -3.35 to -5.35 toward the back.
			Horn37.func_78793_a(-4.3536F, -5.8232F, 24.6938F);
			TailSpike.func_78792_a(Horn37);
			setRotationAngle(Horn37, -0.5236F, 0.7854F, 0.6981F);
			Horn37.func_78784_a(19, 52).func_228303_a_(0.6464F, -8.8232F, -3.3062F, 2.0F, 4.0F, 2.0F, 0.0F, false);
	
			Horn38 = new ModelRenderer(this);
			Horn38.func_78793_a(2.5607F, -9.3357F, -3.4186F);
			Horn37.func_78792_a(Horn38);
			setRotationAngle(Horn38, 0.6109F, -0.4363F, 0.0F);
			Horn38.func_78784_a(19, 52).func_228303_a_(-0.5F, -2.0F, -1.0F, 1.0F, 4.0F, 2.0F, 0.0F, false);
	
			Horn39 = new ModelRenderer(this);
			Horn39.func_78793_a(-0.0071F, -2.908F, -0.1234F);
			Horn38.func_78792_a(Horn39);
			setRotationAngle(Horn39, 0.6981F, 0.0F, 0.0F);
			Horn39.func_78784_a(19, 52).func_228303_a_(-0.5F, -2.0F, -0.8518F, 1.0F, 4.0F, 1.0F, 0.0F, false);
	
			Horn40 = new ModelRenderer(this);
			// This rear chain sits one unit further out in x than Horn34 and Horn37, to follow the
			// tail's side.
			Horn40.func_78793_a(-5.3536F, -5.8232F, 31.6938F);
			TailSpike.func_78792_a(Horn40);
			setRotationAngle(Horn40, -0.5236F, 0.7854F, 0.6981F);
			Horn40.func_78784_a(19, 52).func_228303_a_(0.6464F, -8.8232F, -3.3062F, 2.0F, 4.0F, 2.0F, 0.0F, false);
	
			Horn41 = new ModelRenderer(this);
			Horn41.func_78793_a(2.5607F, -9.3357F, -3.4186F);
			Horn40.func_78792_a(Horn41);
			setRotationAngle(Horn41, 0.6109F, -0.4363F, 0.0F);
			Horn41.func_78784_a(19, 52).func_228303_a_(-0.5F, -2.0F, -1.0F, 1.0F, 4.0F, 2.0F, 0.0F, false);
	
			Horn42 = new ModelRenderer(this);
			Horn42.func_78793_a(-0.0071F, -2.908F, -0.1234F);
			Horn41.func_78792_a(Horn42);
			setRotationAngle(Horn42, 0.6981F, 0.0F, 0.0F);
			Horn42.func_78784_a(19, 52).func_228303_a_(-0.5F, -2.0F, -0.8518F, 1.0F, 4.0F, 1.0F, 0.0F, false);
	
			Horn31 = new ModelRenderer(this);
			// The frontmost chain on this side sits one unit inward and one unit higher than
			// Horn34, where the tail is wider.
			Horn31.func_78793_a(-3.3536F, -6.8232F, 13.6938F);
			TailSpike.func_78792_a(Horn31);
			setRotationAngle(Horn31, -0.5236F, 0.7854F, 0.6981F);
			Horn31.func_78784_a(19, 52).func_228303_a_(0.6464F, -8.8232F, -3.3062F, 2.0F, 4.0F, 2.0F, 0.0F, false);
	
			Horn32 = new ModelRenderer(this);
			Horn32.func_78793_a(2.5607F, -9.3357F, -3.4186F);
			Horn31.func_78792_a(Horn32);
			setRotationAngle(Horn32, 0.6109F, -0.4363F, 0.0F);
			Horn32.func_78784_a(19, 52).func_228303_a_(-0.5F, -2.0F, -1.0F, 1.0F, 4.0F, 2.0F, 0.0F, false);
	
			Horn33 = new ModelRenderer(this);
			Horn33.func_78793_a(-0.0071F, -2.908F, -0.1234F);
			Horn32.func_78792_a(Horn33);
			setRotationAngle(Horn33, 0.6981F, 0.0F, 0.0F);
			Horn33.func_78784_a(19, 52).func_228303_a_(-0.5F, -2.0F, -0.8518F, 1.0F, 4.0F, 1.0F, 0.0F, false);
	
			TailSpike2 = new ModelRenderer(this);
			// Mirror of TailSpike: same pivot, with each box's x span negated, so 2 to 4 becomes
			// -4 to -2. The mirror flag of true flips each box's texture to match.
			TailSpike2.func_78793_a(0.0F, 10.0F, -10.0F);
			Tail.func_78792_a(TailSpike2);
			TailSpike2.func_78784_a(28, 52).func_228303_a_(-4.0F, -10.0F, 35.0F, 2.0F, 1.0F, 1.0F, 0.0F, true);
			TailSpike2.func_78784_a(28, 52).func_228303_a_(-3.0F, -8.0F, 43.0F, 2.0F, 1.0F, 1.0F, 0.0F, true);
			TailSpike2.func_78784_a(28, 52).func_228303_a_(-3.0F, -9.0F, 41.0F, 2.0F, 1.0F, 1.0F, 0.0F, true);
			TailSpike2.func_78784_a(28, 52).func_228303_a_(-3.0F, -9.0F, 39.0F, 2.0F, 1.0F, 1.0F, 0.0F, true);
			TailSpike2.func_78784_a(28, 52).func_228303_a_(-3.0F, -9.0F, 37.0F, 2.0F, 1.0F, 1.0F, 0.0F, true);
			TailSpike2.func_78784_a(28, 52).func_228303_a_(-4.0F, -10.0F, 10.0F, 2.0F, 1.0F, 1.0F, 0.0F, true);
			TailSpike2.func_78784_a(28, 52).func_228303_a_(-4.0F, -10.0F, 13.0F, 2.0F, 1.0F, 1.0F, 0.0F, true);
			TailSpike2.func_78784_a(28, 52).func_228303_a_(-4.0F, -10.0F, 16.0F, 2.0F, 1.0F, 1.0F, 0.0F, true);
			TailSpike2.func_78784_a(28, 52).func_228303_a_(-4.0F, -10.0F, 19.0F, 2.0F, 1.0F, 1.0F, 0.0F, true);
			TailSpike2.func_78784_a(28, 52).func_228303_a_(-4.0F, -10.0F, 22.0F, 2.0F, 1.0F, 1.0F, 0.0F, true);
			TailSpike2.func_78784_a(28, 52).func_228303_a_(-4.0F, -10.0F, 24.0F, 2.0F, 1.0F, 1.0F, 0.0F, true);
			TailSpike2.func_78784_a(28, 52).func_228303_a_(-4.0F, -10.0F, 27.0F, 2.0F, 1.0F, 1.0F, 0.0F, true);
			TailSpike2.func_78784_a(28, 52).func_228303_a_(-4.0F, -10.0F, 29.0F, 2.0F, 1.0F, 1.0F, 0.0F, true);
			TailSpike2.func_78784_a(28, 52).func_228303_a_(-4.0F, -10.0F, 32.0F, 2.0F, 1.0F, 1.0F, 0.0F, true);
			TailSpike2.func_78784_a(28, 52).func_228303_a_(-4.0F, -10.0F, 35.0F, 2.0F, 1.0F, 1.0F, 0.0F, true);
			TailSpike2.func_78784_a(28, 52).func_228303_a_(-3.0F, -8.0F, 45.0F, 2.0F, 1.0F, 1.0F, 0.0F, true);
	
			Horn43 = new ModelRenderer(this);
			// Mirror of Horn34. The pivot x and the y and z angles are negated, and the box span x
			// 0.6464 to 2.6464 becomes -2.6464 to -0.6464, keeping the chain symmetric across x 0.
			Horn43.func_78793_a(4.3536F, -5.8232F, 19.6938F);
			TailSpike2.func_78792_a(Horn43);
			setRotationAngle(Horn43, -0.5236F, -0.7854F, -0.6981F);
			Horn43.func_78784_a(19, 52).func_228303_a_(-2.6464F, -8.8232F, -3.3062F, 2.0F, 4.0F, 2.0F, 0.0F, true);
	
			Horn44 = new ModelRenderer(this);
			// Child pivots on the mirrored side negate x as well (2.5607 becomes -2.5607, and
			// -0.0071 becomes 0.0071), and the y angle flips from -0.4363 to 0.4363. A change to
			// one side's chain needs the same negations on the other side to stay symmetric.
			Horn44.func_78793_a(-2.5607F, -9.3357F, -3.4186F);
			Horn43.func_78792_a(Horn44);
			setRotationAngle(Horn44, 0.6109F, 0.4363F, 0.0F);
			Horn44.func_78784_a(19, 52).func_228303_a_(-0.5F, -2.0F, -1.0F, 1.0F, 4.0F, 2.0F, 0.0F, true);
	
			Horn45 = new ModelRenderer(this);
			Horn45.func_78793_a(0.0071F, -2.908F, -0.1234F);
			Horn44.func_78792_a(Horn45);
			setRotationAngle(Horn45, 0.6981F, 0.0F, 0.0F);
			Horn45.func_78784_a(19, 52).func_228303_a_(-0.5F, -2.0F, -0.8518F, 1.0F, 4.0F, 1.0F, 0.0F, true);
	
			Horn46 = new ModelRenderer(this);
			Horn46.func_78793_a(4.3536F, -5.8232F, 24.6938F);
			TailSpike2.func_78792_a(Horn46);
			setRotationAngle(Horn46, -0.5236F, -0.7854F, -0.6981F);
			Horn46.func_78784_a(19, 52).func_228303_a_(-2.6464F, -8.8232F, -3.3062F, 2.0F, 4.0F, 2.0F, 0.0F, true);
	
			Horn47 = new ModelRenderer(this);
			Horn47.func_78793_a(-2.5607F, -9.3357F, -3.4186F);
			Horn46.func_78792_a(Horn47);
			setRotationAngle(Horn47, 0.6109F, 0.4363F, 0.0F);
			Horn47.func_78784_a(19, 52).func_228303_a_(-0.5F, -2.0F, -1.0F, 1.0F, 4.0F, 2.0F, 0.0F, true);
	
			Horn48 = new ModelRenderer(this);
			Horn48.func_78793_a(0.0071F, -2.908F, -0.1234F);
			Horn47.func_78792_a(Horn48);
			setRotationAngle(Horn48, 0.6981F, 0.0F, 0.0F);
			Horn48.func_78784_a(19, 52).func_228303_a_(-0.5F, -2.0F, -0.8518F, 1.0F, 4.0F, 1.0F, 0.0F, true);
	
			Horn49 = new ModelRenderer(this);
			Horn49.func_78793_a(5.3536F, -5.8232F, 31.6938F);
			TailSpike2.func_78792_a(Horn49);
			setRotationAngle(Horn49, -0.5236F, -0.7854F, -0.6981F);
			Horn49.func_78784_a(19, 52).func_228303_a_(-2.6464F, -8.8232F, -3.3062F, 2.0F, 4.0F, 2.0F, 0.0F, true);
	
			Horn50 = new ModelRenderer(this);
			Horn50.func_78793_a(-2.5607F, -9.3357F, -3.4186F);
			Horn49.func_78792_a(Horn50);
			setRotationAngle(Horn50, 0.6109F, 0.4363F, 0.0F);
			Horn50.func_78784_a(19, 52).func_228303_a_(-0.5F, -2.0F, -1.0F, 1.0F, 4.0F, 2.0F, 0.0F, true);
	
			Horn51 = new ModelRenderer(this);
			Horn51.func_78793_a(0.0071F, -2.908F, -0.1234F);
			Horn50.func_78792_a(Horn51);
			setRotationAngle(Horn51, 0.6981F, 0.0F, 0.0F);
			Horn51.func_78784_a(19, 52).func_228303_a_(-0.5F, -2.0F, -0.8518F, 1.0F, 4.0F, 1.0F, 0.0F, true);
	
			Horn52 = new ModelRenderer(this);
			Horn52.func_78793_a(3.3536F, -6.8232F, 13.6938F);
			TailSpike2.func_78792_a(Horn52);
			setRotationAngle(Horn52, -0.5236F, -0.7854F, -0.6981F);
			Horn52.func_78784_a(19, 52).func_228303_a_(-2.6464F, -8.8232F, -3.3062F, 2.0F, 4.0F, 2.0F, 0.0F, true);
	
			Horn53 = new ModelRenderer(this);
			Horn53.func_78793_a(-2.5607F, -9.3357F, -3.4186F);
			Horn52.func_78792_a(Horn53);
			setRotationAngle(Horn53, 0.6109F, 0.4363F, 0.0F);
			Horn53.func_78784_a(19, 52).func_228303_a_(-0.5F, -2.0F, -1.0F, 1.0F, 4.0F, 2.0F, 0.0F, true);
	
			Horn54 = new ModelRenderer(this);
			Horn54.func_78793_a(0.0071F, -2.908F, -0.1234F);
			Horn53.func_78792_a(Horn54);
			setRotationAngle(Horn54, 0.6981F, 0.0F, 0.0F);
			Horn54.func_78784_a(19, 52).func_228303_a_(-0.5F, -2.0F, -0.8518F, 1.0F, 4.0F, 1.0F, 0.0F, true);
	
			MoreSpike5 = new ModelRenderer(this);
			// The spine spikes step back about 3 units at a time, from z 1.5 to 19.5 and then
			// 24.5. They rise in pivot y from -4.5 to -1.5 as the tail's top face drops, and each
			// leans 0.6981 radians about x.
			MoreSpike5.func_78793_a(0.5F, -4.5F, 1.5F);
			Tail.func_78792_a(MoreSpike5);
			setRotationAngle(MoreSpike5, 0.6981F, 0.0F, 0.0F);
			MoreSpike5.func_78784_a(35, 54).func_228303_a_(-0.5F, -1.5F, -0.5F, 1.0F, 3.0F, 1.0F, 0.0F, false);
	
			MoreSpike6 = new ModelRenderer(this);
			MoreSpike6.func_78793_a(0.5F, -4.5F, 4.5F);
			Tail.func_78792_a(MoreSpike6);
			setRotationAngle(MoreSpike6, 0.6981F, 0.0F, 0.0F);
			MoreSpike6.func_78784_a(35, 54).func_228303_a_(-1.0F, -1.5F, -0.5F, 1.0F, 3.0F, 1.0F, 0.0F, false);
	
			MoreSpike7 = new ModelRenderer(this);
			MoreSpike7.func_78793_a(0.5F, -3.5F, 7.5F);
			Tail.func_78792_a(MoreSpike7);
			setRotationAngle(MoreSpike7, 0.6981F, 0.0F, 0.0F);
			MoreSpike7.func_78784_a(35, 54).func_228303_a_(-1.0F, -1.5F, -0.5F, 1.0F, 3.0F, 1.0F, 0.0F, false);
	
			MoreSpike8 = new ModelRenderer(this);
			MoreSpike8.func_78793_a(0.5F, -3.5F, 10.5F);
			Tail.func_78792_a(MoreSpike8);
			setRotationAngle(MoreSpike8, 0.6981F, 0.0F, 0.0F);
			MoreSpike8.func_78784_a(35, 54).func_228303_a_(-1.0F, -1.5F, -0.5F, 1.0F, 3.0F, 1.0F, 0.0F, false);
	
			MoreSpike9 = new ModelRenderer(this);
			MoreSpike9.func_78793_a(0.5F, -2.5F, 13.5F);
			Tail.func_78792_a(MoreSpike9);
			setRotationAngle(MoreSpike9, 0.6981F, 0.0F, 0.0F);
			MoreSpike9.func_78784_a(35, 54).func_228303_a_(-1.0F, -1.5F, -0.5F, 1.0F, 3.0F, 1.0F, 0.0F, false);
	
			MoreSpike10 = new ModelRenderer(this);
			MoreSpike10.func_78793_a(0.5F, -2.5F, 16.5F);
			Tail.func_78792_a(MoreSpike10);
			setRotationAngle(MoreSpike10, 0.6981F, 0.0F, 0.0F);
			MoreSpike10.func_78784_a(35, 54).func_228303_a_(-1.0F, -1.5F, -0.5F, 1.0F, 3.0F, 1.0F, 0.0F, false);
	
			MoreSpike11 = new ModelRenderer(this);
			MoreSpike11.func_78793_a(0.5F, -1.5F, 19.5F);
			Tail.func_78792_a(MoreSpike11);
			setRotationAngle(MoreSpike11, 0.6981F, 0.0F, 0.0F);
			MoreSpike11.func_78784_a(35, 54).func_228303_a_(-1.0F, -1.5F, -0.5F, 1.0F, 3.0F, 1.0F, 0.0F, false);
	
			MoreSpike12 = new ModelRenderer(this);
			// This part carries five boxes instead of one. They share its 0.6981 tilt, so their
			// offsets grow in both y and z within that tilted frame, from y -2.1428 and z -1.266
			// to y 7.8688 and z 5.9981, and the row runs down and back along the tail tip.
			MoreSpike12.func_78793_a(0.5F, -1.5F, 24.5F);
			Tail.func_78792_a(MoreSpike12);
			setRotationAngle(MoreSpike12, 0.6981F, 0.0F, 0.0F);
			MoreSpike12.func_78784_a(35, 54).func_228303_a_(-1.0F, -2.1428F, -1.266F, 1.0F, 3.0F, 1.0F, 0.0F, false);
			MoreSpike12.func_78784_a(35, 54).func_228303_a_(-1.0F, 0.5516F, 0.3893F, 1.0F, 3.0F, 1.0F, 0.0F, false);
			MoreSpike12.func_78784_a(35, 54).func_228303_a_(-1.0F, 3.246F, 2.0446F, 1.0F, 3.0F, 1.0F, 0.0F, false);
			MoreSpike12.func_78784_a(35, 54).func_228303_a_(-1.0F, 5.9404F, 3.7F, 1.0F, 3.0F, 1.0F, 0.0F, false);
			MoreSpike12.func_78784_a(35, 54).func_228303_a_(-1.0F, 7.8688F, 5.9981F, 1.0F, 3.0F, 1.0F, 0.0F, false);
	
			Leg4 = new ModelRenderer(this);
			// The rear legs hang at x 6 and -6, z 4, and the front legs at x 5 and -5, z -11. Each
			// pivot is the hip the animation swings that leg around by rewriting its x angle.
			Leg4.func_78793_a(6.0F, 4.5F, 4.0F);
			All.func_78792_a(Leg4);
			// Two stacked boxes: a 4 by 5 by 5 upper part, and a 3 by 4 by 4 lower part starting
			// at y 1.5.
			Leg4.func_78784_a(1, 25).func_228303_a_(-2.0F, -2.5F, -2.0F, 4.0F, 5.0F, 5.0F, 0.0F, false);
			Leg4.func_78784_a(1, 35).func_228303_a_(-1.0F, 1.5F, 0.0F, 3.0F, 4.0F, 4.0F, 0.0F, false);
	
			Leg3 = new ModelRenderer(this);
			Leg3.func_78793_a(-6.0F, 4.5F, 4.0F);
			All.func_78792_a(Leg3);
			// Mirror of Leg4 with mirrored textures. The lower box spans x -2 to 1 where Leg4's
			// spans -1 to 2, so both legs keep the same outer edge.
			Leg3.func_78784_a(1, 25).func_228303_a_(-2.0F, -2.5F, -2.0F, 4.0F, 5.0F, 5.0F, 0.0F, true);
			Leg3.func_78784_a(1, 35).func_228303_a_(-2.0F, 1.5F, 0.0F, 3.0F, 4.0F, 4.0F, 0.0F, true);
	
			Leg2 = new ModelRenderer(this);
			Leg2.func_78793_a(-5.0F, 3.5F, -11.0F);
			All.func_78792_a(Leg2);
			// Only the lower box hangs directly from the hip. The upper box lives in bone3, so it
			// can keep its own tilt while still swinging with Leg2.
			Leg2.func_78784_a(1, 35).func_228303_a_(-2.0F, 2.5F, -2.0F, 3.0F, 4.0F, 4.0F, 0.0F, true);
	
			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, 1.0F, 0.0F);
			Leg2.func_78792_a(bone3);
			// The animation method never writes this 0.2618 radian tilt, because it only sets
			// Leg2's own x angle. Placing the tilt on Leg2 instead would let the walk cycle erase
			// it on the first frame.
			setRotationAngle(bone3, 0.2618F, 0.0F, 0.0F);
			bone3.func_78784_a(19, 24).func_228303_a_(-2.0F, -2.5F, -2.0F, 4.0F, 5.0F, 4.0F, 0.0F, true);
	
			Leg1 = new ModelRenderer(this);
			Leg1.func_78793_a(5.0F, 3.5F, -11.0F);
			All.func_78792_a(Leg1);
			Leg1.func_78784_a(1, 35).func_228303_a_(-1.0F, 2.5F, -2.0F, 3.0F, 4.0F, 4.0F, 0.0F, false);
	
			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, 1.0F, 0.0F);
			Leg1.func_78792_a(bone2);
			// Same arrangement as bone3: the fixed tilt sits on a child, so Leg1's per-frame angle
			// does not overwrite it.
			setRotationAngle(bone2, 0.2618F, 0.0F, 0.0F);
			bone2.func_78784_a(19, 24).func_228303_a_(-2.0F, -2.5F, -2.0F, 4.0F, 5.0F, 4.0F, 0.0F, false);
	
			HeadandNeck = new ModelRenderer(this);
			// The x of -1 here is undone by Head's x of 1, which centres the head. The 10-wide
			// neck box starts at -4 from this pivot, so it spans x -5 to 5 in All space.
			HeadandNeck.func_78793_a(-1.0F, 1.0F, -12.0F);
			All.func_78792_a(HeadandNeck);
			HeadandNeck.func_78784_a(79, 8).func_228303_a_(-4.0F, -5.0F, -7.0F, 10.0F, 7.0F, 6.0F, 0.0F, false);
	
			Head = new ModelRenderer(this);
			// This pivot is the point the look rotation turns the head about. The front box
			// reaches z -11.875 ahead of it, so a large yaw sweeps that end widely.
			Head.func_78793_a(1.0F, -1.25F, -6.125F);
			HeadandNeck.func_78792_a(Head);
			// Two boxes: a 6 by 4 by 4 front section from z -11.875, and an 8 by 6 by 7 section
			// behind it from z -7.875, which meet at z -7.875.
			Head.func_78784_a(1, 16).func_228303_a_(-3.0F, -2.75F, -11.875F, 6.0F, 4.0F, 4.0F, 0.0F, false);
			Head.func_78784_a(2, 2).func_228303_a_(-4.0F, -2.75F, -7.875F, 8.0F, 6.0F, 7.0F, 0.0F, false);
	
			bone = new ModelRenderer(this);
			bone.func_78793_a(-0.5F, 2.25F, -9.375F);
			Head.func_78792_a(bone);
			// In degrees, -1.5708 and -3.1416 are -90 and -180. They turn this thin 6 by 4 by 1
			// plate a quarter turn about x and a half turn about z.
			setRotationAngle(bone, -1.5708F, 0.0F, -3.1416F);
			bone.func_78784_a(96, 5).func_228303_a_(-3.5F, -1.5F, -0.5F, 6.0F, 4.0F, 1.0F, 0.0F, false);
	
			Horn79 = new ModelRenderer(this);
			// Starts the longest chain. Horn79 through Horn83 link one after another, but Horn84
			// branches from Horn82 rather than Horn83, and Horn85 hangs from Horn84.
			Horn79.func_78793_a(-2.0F, 4.25F, -3.875F);
			Head.func_78792_a(Horn79);
			Horn79.func_78784_a(99, 6).func_228303_a_(-2.0F, -1.0F, 1.0F, 3.0F, 1.0F, 3.0F, 0.0F, false);
	
			Horn80 = new ModelRenderer(this);
			Horn80.func_78793_a(-1.0F, 0.5F, 2.5F);
			Horn79.func_78792_a(Horn80);
			// The z angle of 0.6109 is repeated on Horn81 and Horn82 along with an x angle of
			// 0.3491. Because each link adds to its parent's rotation, the chain curls more at
			// every step.
			setRotationAngle(Horn80, 0.0F, 0.0F, 0.6109F);
			Horn80.func_78784_a(99, 6).func_228303_a_(-1.0F, -1.5F, -1.0F, 2.0F, 3.0F, 2.0F, 0.0F, false);
	
			Horn81 = new ModelRenderer(this);
			Horn81.func_78793_a(-1.0647F, 1.9663F, 0.0F);
			Horn80.func_78792_a(Horn81);
			setRotationAngle(Horn81, 0.3491F, 0.0F, 0.6109F);
			Horn81.func_78784_a(99, 6).func_228303_a_(0.0F, -1.5F, -0.5F, 1.0F, 3.0F, 1.0F, 0.0F, false);
	
			Horn82 = new ModelRenderer(this);
			Horn82.func_78793_a(-0.684F, 2.4501F, 1.2366F);
			Horn81.func_78792_a(Horn82);
			setRotationAngle(Horn82, 0.3491F, 0.0F, 0.6109F);
			Horn82.func_78784_a(99, 6).func_228303_a_(-0.2512F, -2.5F, -1.0366F, 1.0F, 3.0F, 1.0F, 0.0F, false);
	
			Horn83 = new ModelRenderer(this);
			Horn83.func_78793_a(-1.712F, 1.1829F, 0.8184F);
			Horn82.func_78792_a(Horn83);
			setRotationAngle(Horn83, 0.3491F, 0.0F, 0.6109F);
			Horn83.func_78784_a(99, 6).func_228303_a_(0.4608F, -2.5F, -1.0366F, 1.0F, 7.0F, 1.0F, 0.0F, false);
	
			Horn84 = new ModelRenderer(this);
			// This pivot is given in Horn82's frame. Reattaching Horn84 to Horn83 would add
			// Horn83's extra rotation and pivot offset, shifting the whole Horn84 and Horn85
			// branch.
			Horn84.func_78793_a(1.2488F, 9.9235F, -0.0366F);
			Horn82.func_78792_a(Horn84);
			setRotationAngle(Horn84, 0.3491F, 0.0F, 0.9599F);
			// The box starts at x -7, far from the pivot, so the 0.9599 z angle swings it through
			// a wide arc.
			Horn84.func_78784_a(99, 6).func_228303_a_(-7.0F, 1.5F, 0.8F, 1.0F, 7.0F, 1.0F, 0.0F, false);
	
			Horn85 = new ModelRenderer(this);
			// Four boxes share this frame: a 1 by 7 by 1 shaft and three pieces lower down between
			// y 5.5 and 10.5, all at the same z.
			Horn85.func_78793_a(-6.5261F, 9.4706F, 1.4148F);
			Horn84.func_78792_a(Horn85);
			setRotationAngle(Horn85, 0.3491F, 0.0F, 0.0873F);
			Horn85.func_78784_a(99, 6).func_228303_a_(-0.5F, -1.5F, -0.1148F, 1.0F, 7.0F, 1.0F, 0.0F, false);
			Horn85.func_78784_a(99, 6).func_228303_a_(-1.5F, 5.5F, -0.1148F, 3.0F, 2.0F, 1.0F, 0.0F, false);
			Horn85.func_78784_a(99, 6).func_228303_a_(-0.5F, 8.5F, -0.1148F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			Horn85.func_78784_a(99, 6).func_228303_a_(-2.5F, 7.5F, -0.1148F, 5.0F, 1.0F, 1.0F, 0.0F, false);
	
			Horn86 = new ModelRenderer(this);
			// Mirror of the Horn79 chain: pivots and box x spans are negated, z angles are
			// negated, and textures are mirrored. Horn91 branches from Horn89 just as Horn84
			// branches from Horn82.
			Horn86.func_78793_a(2.0F, 4.25F, -3.875F);
			Head.func_78792_a(Horn86);
			Horn86.func_78784_a(99, 6).func_228303_a_(-1.0F, -1.0F, 1.0F, 3.0F, 1.0F, 3.0F, 0.0F, true);
	
			Horn87 = new ModelRenderer(this);
			Horn87.func_78793_a(1.0F, 0.5F, 2.5F);
			Horn86.func_78792_a(Horn87);
			setRotationAngle(Horn87, 0.0F, 0.0F, -0.6109F);
			Horn87.func_78784_a(99, 6).func_228303_a_(-1.0F, -1.5F, -1.0F, 2.0F, 3.0F, 2.0F, 0.0F, true);
	
			Horn88 = new ModelRenderer(this);
			Horn88.func_78793_a(1.0647F, 1.9663F, 0.0F);
			Horn87.func_78792_a(Horn88);
			setRotationAngle(Horn88, 0.3491F, 0.0F, -0.6109F);
			Horn88.func_78784_a(99, 6).func_228303_a_(-1.0F, -1.5F, -0.5F, 1.0F, 3.0F, 1.0F, 0.0F, true);
	
			Horn89 = new ModelRenderer(this);
			Horn89.func_78793_a(0.684F, 2.4501F, 1.2366F);
			Horn88.func_78792_a(Horn89);
			setRotationAngle(Horn89, 0.3491F, 0.0F, -0.6109F);
			Horn89.func_78784_a(99, 6).func_228303_a_(-0.7488F, -2.5F, -1.0366F, 1.0F, 3.0F, 1.0F, 0.0F, true);
	
			Horn90 = new ModelRenderer(this);
			Horn90.func_78793_a(1.712F, 1.1829F, 0.8184F);
			Horn89.func_78792_a(Horn90);
			setRotationAngle(Horn90, 0.3491F, 0.0F, -0.6109F);
			Horn90.func_78784_a(99, 6).func_228303_a_(-1.4608F, -2.5F, -1.0366F, 1.0F, 7.0F, 1.0F, 0.0F, true);
	
			Horn91 = new ModelRenderer(this);
			Horn91.func_78793_a(-1.2488F, 9.9235F, -0.0366F);
			Horn89.func_78792_a(Horn91);
			setRotationAngle(Horn91, 0.3491F, 0.0F, -0.9599F);
			// Mirrors Horn84's box: x -7 to -6 becomes 6 to 7.
			Horn91.func_78784_a(99, 6).func_228303_a_(6.0F, 1.5F, 0.8F, 1.0F, 7.0F, 1.0F, 0.0F, true);
	
			Horn92 = new ModelRenderer(this);
			Horn92.func_78793_a(6.5261F, 9.4706F, 1.4148F);
			Horn91.func_78792_a(Horn92);
			setRotationAngle(Horn92, 0.3491F, 0.0F, -0.0873F);
			Horn92.func_78784_a(99, 6).func_228303_a_(-0.5F, -1.5F, -0.1148F, 1.0F, 7.0F, 1.0F, 0.0F, true);
			Horn92.func_78784_a(99, 6).func_228303_a_(-1.5F, 5.5F, -0.1148F, 3.0F, 2.0F, 1.0F, 0.0F, true);
			Horn92.func_78784_a(99, 6).func_228303_a_(-0.5F, 8.5F, -0.1148F, 1.0F, 2.0F, 1.0F, 0.0F, true);
			Horn92.func_78784_a(99, 6).func_228303_a_(-2.5F, 7.5F, -0.1148F, 5.0F, 1.0F, 1.0F, 0.0F, true);
	
			Horn1 = new ModelRenderer(this);
			// A three-part horn on top of the head at x 4, mirrored by Horn4 to Horn6 at x -4. Its
			// two child links use the same angles as the second and third links of the body and
			// tail horns, but Horn2's pivot is placed to fit this smaller base.
			Horn1.func_78793_a(4.0F, -3.75F, -0.875F);
			Head.func_78792_a(Horn1);
			// Unlike the body horns, the base has no z angle, so this horn leans only by its x and
			// y tilt.
			setRotationAngle(Horn1, -0.5236F, 0.7854F, 0.0F);
			Horn1.func_78784_a(19, 52).func_228303_a_(-1.7071F, -1.6464F, -1.6124F, 2.0F, 4.0F, 2.0F, 0.0F, false);
	
			Horn2 = new ModelRenderer(this);
			Horn2.func_78793_a(0.2071F, -2.1589F, -1.7247F);
			Horn1.func_78792_a(Horn2);
			setRotationAngle(Horn2, 0.6109F, -0.4363F, 0.0F);
			Horn2.func_78784_a(19, 52).func_228303_a_(-0.5F, -2.0F, -1.0F, 1.0F, 4.0F, 2.0F, 0.0F, false);
	
			Horn3 = new ModelRenderer(this);
			Horn3.func_78793_a(-0.0071F, -2.908F, -0.1234F);
			Horn2.func_78792_a(Horn3);
			setRotationAngle(Horn3, 0.6981F, 0.0F, 0.0F);
			Horn3.func_78784_a(19, 52).func_228303_a_(-0.5F, -2.0F, -0.8518F, 1.0F, 4.0F, 1.0F, 0.0F, false);
	
			Horn4 = new ModelRenderer(this);
			Horn4.func_78793_a(-4.0F, -3.75F, -0.875F);
			Head.func_78792_a(Horn4);
			setRotationAngle(Horn4, -0.5236F, -0.7854F, 0.0F);
			// The box x start of -0.2929 mirrors Horn1's -1.7071: the 2-wide spans -1.7071 to
			// 0.2929 and -0.2929 to 1.7071 are reflections of each other.
			Horn4.func_78784_a(19, 52).func_228303_a_(-0.2929F, -1.6464F, -1.6124F, 2.0F, 4.0F, 2.0F, 0.0F, true);
	
			Horn5 = new ModelRenderer(this);
			Horn5.func_78793_a(-0.2071F, -2.1589F, -1.7247F);
			Horn4.func_78792_a(Horn5);
			setRotationAngle(Horn5, 0.6109F, 0.4363F, 0.0F);
			Horn5.func_78784_a(19, 52).func_228303_a_(-0.5F, -2.0F, -1.0F, 1.0F, 4.0F, 2.0F, 0.0F, true);
	
			Horn6 = new ModelRenderer(this);
			Horn6.func_78793_a(0.0071F, -2.908F, -0.1234F);
			Horn5.func_78792_a(Horn6);
			setRotationAngle(Horn6, 0.6981F, 0.0F, 0.0F);
			Horn6.func_78784_a(19, 52).func_228303_a_(-0.5F, -2.0F, -0.8518F, 1.0F, 4.0F, 1.0F, 0.0F, true);
	
			bone4 = new ModelRenderer(this);
			// Tilted 0.5236 radians about x. bone5 sits 3 units above this pivot and inherits the
			// tilt, so the two parts form a 2 by 4 by 2 base with a 1 by 4 by 1 tip.
			bone4.func_78793_a(0.0F, -3.75F, -7.875F);
			Head.func_78792_a(bone4);
			setRotationAngle(bone4, 0.5236F, 0.0F, 0.0F);
			bone4.func_78784_a(99, 5).func_228303_a_(-1.0F, -2.0F, -1.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);
	
			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(0.0F, -3.0F, 0.0F);
			bone4.func_78792_a(bone5);
			bone5.func_78784_a(99, 5).func_228303_a_(-0.5F, -2.0F, -0.5F, 1.0F, 4.0F, 1.0F, 0.0F, false);
	
			Spikes1 = new ModelRenderer(this);
			// The pivot is placed just outside the head's 8-wide box, whose side lies at x -4.
			Spikes1.func_78793_a(-4.5F, -1.25F, -1.375F);
			Head.func_78792_a(Spikes1);
	
			bone7 = new ModelRenderer(this);
			bone7.func_78793_a(0.0F, 2.0F, 0.0F);
			Spikes1.func_78792_a(bone7);
			// All four bones under Spikes1 share the rotation (-0.5236, -0.6109, -0.5236) and
			// differ only in pivot: (0, 2, 0), (0, -1, -2), (0, 1, -2) and (0, 0, 0). They form a
			// cluster of equally angled 1 by 3 by 1 spikes.
			setRotationAngle(bone7, -0.5236F, -0.6109F, -0.5236F);
			bone7.func_78784_a(27, 54).func_228303_a_(-0.5F, -1.5F, -0.5F, 1.0F, 3.0F, 1.0F, 0.0F, false);
	
			bone8 = new ModelRenderer(this);
			bone8.func_78793_a(0.0F, -1.0F, -2.0F);
			Spikes1.func_78792_a(bone8);
			setRotationAngle(bone8, -0.5236F, -0.6109F, -0.5236F);
			bone8.func_78784_a(27, 54).func_228303_a_(-0.5F, -1.5F, -0.5F, 1.0F, 3.0F, 1.0F, 0.0F, false);
	
			bone9 = new ModelRenderer(this);
			bone9.func_78793_a(0.0F, 1.0F, -2.0F);
			Spikes1.func_78792_a(bone9);
			setRotationAngle(bone9, -0.5236F, -0.6109F, -0.5236F);
			bone9.func_78784_a(27, 54).func_228303_a_(-0.5F, -1.5F, -0.5F, 1.0F, 3.0F, 1.0F, 0.0F, false);
	
			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(0.0F, 0.0F, 0.0F);
			Spikes1.func_78792_a(bone6);
			setRotationAngle(bone6, -0.5236F, -0.6109F, -0.5236F);
			bone6.func_78784_a(27, 54).func_228303_a_(-0.5F, -1.5F, -0.5F, 1.0F, 3.0F, 1.0F, 0.0F, false);
	
			Spikes2 = new ModelRenderer(this);
			// Mirror of Spikes1, at x 4.5 instead of -4.5.
			Spikes2.func_78793_a(4.5F, -1.25F, -1.375F);
			Head.func_78792_a(Spikes2);
	
			bone10 = new ModelRenderer(this);
			bone10.func_78793_a(0.0F, 2.0F, 0.0F);
			Spikes2.func_78792_a(bone10);
			// The x angle stays -0.5236, while the y and z angles are negated relative to
			// Spikes1's bones, which reflects the cluster across x 0.
			setRotationAngle(bone10, -0.5236F, 0.6109F, 0.5236F);
			bone10.func_78784_a(27, 54).func_228303_a_(-0.5F, -1.5F, -0.5F, 1.0F, 3.0F, 1.0F, 0.0F, true);
	
			bone11 = new ModelRenderer(this);
			bone11.func_78793_a(0.0F, -1.0F, -2.0F);
			Spikes2.func_78792_a(bone11);
			setRotationAngle(bone11, -0.5236F, 0.6109F, 0.5236F);
			bone11.func_78784_a(27, 54).func_228303_a_(-0.5F, -1.5F, -0.5F, 1.0F, 3.0F, 1.0F, 0.0F, true);
	
			bone12 = new ModelRenderer(this);
			bone12.func_78793_a(0.0F, 1.0F, -2.0F);
			Spikes2.func_78792_a(bone12);
			setRotationAngle(bone12, -0.5236F, 0.6109F, 0.5236F);
			bone12.func_78784_a(27, 54).func_228303_a_(-0.5F, -1.5F, -0.5F, 1.0F, 3.0F, 1.0F, 0.0F, true);
	
			bone13 = new ModelRenderer(this);
			bone13.func_78793_a(0.0F, 0.0F, 0.0F);
			Spikes2.func_78792_a(bone13);
			setRotationAngle(bone13, -0.5236F, 0.6109F, 0.5236F);
			bone13.func_78784_a(27, 54).func_228303_a_(-0.5F, -1.5F, -0.5F, 1.0F, 3.0F, 1.0F, 0.0F, true);
	
			Body = new ModelRenderer(this);
			// The pivot lifts Body 2 units and moves it 0.5 back within All. Every back spike and
			// side horn row is hung from it.
			Body.func_78793_a(0.0F, -2.0F, 0.5F);
			All.func_78792_a(Body);
			// Two boxes: a 14 by 10 by 12 trunk from z -5.5, and a 12 by 9 by 8 front section from
			// z -13.5. The front section ends exactly at z -5.5, where the trunk begins.
			Body.func_78784_a(69, 2).func_228303_a_(-7.0F, -3.0F, -5.5F, 14.0F, 10.0F, 12.0F, 0.0F, false);
			Body.func_78784_a(35, 17).func_228303_a_(-6.0F, -3.0F, -13.5F, 12.0F, 9.0F, 8.0F, 0.0F, false);
	
			MiddleSpikes = new ModelRenderer(this);
			MiddleSpikes.func_78793_a(6.0F, 6.0F, -13.5F);
			Body.func_78792_a(MiddleSpikes);
	
			MoreSpike = new ModelRenderer(this);
			// The pivots step 6 units in z, from -0.5 to 17.5, along the back. Combined with
			// MiddleSpikes' y of 6, a y of -9.5 puts them at y -3.5 in Body space, just above the
			// trunk's top face at -3.
			MoreSpike.func_78793_a(-5.5F, -9.5F, -0.5F);
			MiddleSpikes.func_78792_a(MoreSpike);
			setRotationAngle(MoreSpike, 0.6981F, 0.0F, 0.0F);
			// MoreSpike carries a second box placed further up and forward in its tilted frame,
			// unlike the single-box MoreSpike2 to MoreSpike4.
			MoreSpike.func_78784_a(35, 54).func_228303_a_(-1.0F, -3.3051F, -4.207F, 1.0F, 3.0F, 1.0F, 0.0F, false);
			MoreSpike.func_78784_a(35, 54).func_228303_a_(-1.0F, -1.5F, -0.5F, 1.0F, 3.0F, 1.0F, 0.0F, false);
	
			MoreSpike2 = new ModelRenderer(this);
			MoreSpike2.func_78793_a(-5.5F, -9.5F, 5.5F);
			MiddleSpikes.func_78792_a(MoreSpike2);
			setRotationAngle(MoreSpike2, 0.6981F, 0.0F, 0.0F);
			MoreSpike2.func_78784_a(35, 54).func_228303_a_(-1.0F, -1.5F, -0.5F, 1.0F, 3.0F, 1.0F, 0.0F, false);
	
			MoreSpike3 = new ModelRenderer(this);
			MoreSpike3.func_78793_a(-5.5F, -9.5F, 11.5F);
			MiddleSpikes.func_78792_a(MoreSpike3);
			setRotationAngle(MoreSpike3, 0.6981F, 0.0F, 0.0F);
			MoreSpike3.func_78784_a(35, 54).func_228303_a_(-1.0F, -1.5F, -0.5F, 1.0F, 3.0F, 1.0F, 0.0F, false);
	
			MoreSpike4 = new ModelRenderer(this);
			MoreSpike4.func_78793_a(-5.5F, -9.5F, 17.5F);
			MiddleSpikes.func_78792_a(MoreSpike4);
			setRotationAngle(MoreSpike4, 0.6981F, 0.0F, 0.0F);
			MoreSpike4.func_78784_a(35, 54).func_228303_a_(-1.0F, -1.5F, -0.5F, 1.0F, 3.0F, 1.0F, 0.0F, false);
	
			LeftSpike = new ModelRenderer(this);
			// The pivot at y 12 is well below Body's boxes. The horn pivots at y -6.8232 and boxes
			// from y -8.8232 bring the horns back up, so their height depends on both values
			// together.
			LeftSpike.func_78793_a(0.0F, 12.0F, -3.5F);
			Body.func_78792_a(LeftSpike);
	
			Horn10 = new ModelRenderer(this);
			// Each row holds four three-link chains, 6 units apart, with base pivots at z -9.31,
			// -3.31, 2.69 and 8.69. Every chain repeats the same child pivots and angles used on
			// the tail.
			Horn10.func_78793_a(-1.3536F, -6.8232F, -3.3062F);
			LeftSpike.func_78792_a(Horn10);
			setRotationAngle(Horn10, -0.5236F, 0.7854F, 0.6981F);
			Horn10.func_78784_a(19, 52).func_228303_a_(0.6464F, -8.8232F, -3.3062F, 2.0F, 4.0F, 2.0F, 0.0F, false);
	
			Horn11 = new ModelRenderer(this);
			Horn11.func_78793_a(2.5607F, -9.3357F, -3.4186F);
			Horn10.func_78792_a(Horn11);
			setRotationAngle(Horn11, 0.6109F, -0.4363F, 0.0F);
			Horn11.func_78784_a(19, 52).func_228303_a_(-0.5F, -2.0F, -1.0F, 1.0F, 4.0F, 2.0F, 0.0F, false);
	
			Horn12 = new ModelRenderer(this);
			Horn12.func_78793_a(-0.0071F, -2.908F, -0.1234F);
			Horn11.func_78792_a(Horn12);
			setRotationAngle(Horn12, 0.6981F, 0.0F, 0.0F);
			Horn12.func_78784_a(19, 52).func_228303_a_(-0.5F, -2.0F, -0.8518F, 1.0F, 4.0F, 1.0F, 0.0F, false);
	
			Horn13 = new ModelRenderer(this);
			Horn13.func_78793_a(-1.3536F, -6.8232F, 2.6938F);
			LeftSpike.func_78792_a(Horn13);
			setRotationAngle(Horn13, -0.5236F, 0.7854F, 0.6981F);
			Horn13.func_78784_a(19, 52).func_228303_a_(0.6464F, -8.8232F, -3.3062F, 2.0F, 4.0F, 2.0F, 0.0F, false);
	
			Horn14 = new ModelRenderer(this);
			Horn14.func_78793_a(2.5607F, -9.3357F, -3.4186F);
			Horn13.func_78792_a(Horn14);
			setRotationAngle(Horn14, 0.6109F, -0.4363F, 0.0F);
			Horn14.func_78784_a(19, 52).func_228303_a_(-0.5F, -2.0F, -1.0F, 1.0F, 4.0F, 2.0F, 0.0F, false);
	
			Horn15 = new ModelRenderer(this);
			Horn15.func_78793_a(-0.0071F, -2.908F, -0.1234F);
			Horn14.func_78792_a(Horn15);
			setRotationAngle(Horn15, 0.6981F, 0.0F, 0.0F);
			Horn15.func_78784_a(19, 52).func_228303_a_(-0.5F, -2.0F, -0.8518F, 1.0F, 4.0F, 1.0F, 0.0F, false);
	
			Horn16 = new ModelRenderer(this);
			Horn16.func_78793_a(-1.3536F, -6.8232F, 8.6938F);
			LeftSpike.func_78792_a(Horn16);
			setRotationAngle(Horn16, -0.5236F, 0.7854F, 0.6981F);
			Horn16.func_78784_a(19, 52).func_228303_a_(0.6464F, -8.8232F, -3.3062F, 2.0F, 4.0F, 2.0F, 0.0F, false);
	
			Horn17 = new ModelRenderer(this);
			Horn17.func_78793_a(2.5607F, -9.3357F, -3.4186F);
			Horn16.func_78792_a(Horn17);
			setRotationAngle(Horn17, 0.6109F, -0.4363F, 0.0F);
			Horn17.func_78784_a(19, 52).func_228303_a_(-0.5F, -2.0F, -1.0F, 1.0F, 4.0F, 2.0F, 0.0F, false);
	
			Horn18 = new ModelRenderer(this);
			Horn18.func_78793_a(-0.0071F, -2.908F, -0.1234F);
			Horn17.func_78792_a(Horn18);
			setRotationAngle(Horn18, 0.6981F, 0.0F, 0.0F);
			Horn18.func_78784_a(19, 52).func_228303_a_(-0.5F, -2.0F, -0.8518F, 1.0F, 4.0F, 1.0F, 0.0F, false);
	
			Horn7 = new ModelRenderer(this);
			Horn7.func_78793_a(-1.3536F, -6.8232F, -9.3062F);
			LeftSpike.func_78792_a(Horn7);
			setRotationAngle(Horn7, -0.5236F, 0.7854F, 0.6981F);
			Horn7.func_78784_a(19, 52).func_228303_a_(0.6464F, -8.8232F, -3.3062F, 2.0F, 4.0F, 2.0F, 0.0F, false);
	
			Horn8 = new ModelRenderer(this);
			Horn8.func_78793_a(2.5607F, -9.3357F, -3.4186F);
			Horn7.func_78792_a(Horn8);
			setRotationAngle(Horn8, 0.6109F, -0.4363F, 0.0F);
			Horn8.func_78784_a(19, 52).func_228303_a_(-0.5F, -2.0F, -1.0F, 1.0F, 4.0F, 2.0F, 0.0F, false);
	
			Horn9 = new ModelRenderer(this);
			Horn9.func_78793_a(-0.0071F, -2.908F, -0.1234F);
			Horn8.func_78792_a(Horn9);
			setRotationAngle(Horn9, 0.6981F, 0.0F, 0.0F);
			Horn9.func_78784_a(19, 52).func_228303_a_(-0.5F, -2.0F, -0.8518F, 1.0F, 4.0F, 1.0F, 0.0F, false);
	
			LeftSpike2 = new ModelRenderer(this);
			LeftSpike2.func_78793_a(0.0F, 12.0F, -3.5F);
			Body.func_78792_a(LeftSpike2);
			// A tilt of -0.3491 radians, about 20 degrees, rotates the whole row around the pivot
			// at y 12. The horns sit roughly 7 to 16 units from that point, so the tilt moves them
			// sideways along an arc rather than only leaning them in place.
			setRotationAngle(LeftSpike2, 0.0F, 0.0F, -0.3491F);
	
			Horn55 = new ModelRenderer(this);
			Horn55.func_78793_a(-1.3536F, -6.8232F, -3.3062F);
			LeftSpike2.func_78792_a(Horn55);
			setRotationAngle(Horn55, -0.5236F, 0.7854F, 0.6981F);
			Horn55.func_78784_a(19, 52).func_228303_a_(0.6464F, -8.8232F, -3.3062F, 2.0F, 4.0F, 2.0F, 0.0F, false);
	
			Horn56 = new ModelRenderer(this);
			Horn56.func_78793_a(2.5607F, -9.3357F, -3.4186F);
			Horn55.func_78792_a(Horn56);
			setRotationAngle(Horn56, 0.6109F, -0.4363F, 0.0F);
			Horn56.func_78784_a(19, 52).func_228303_a_(-0.5F, -2.0F, -1.0F, 1.0F, 4.0F, 2.0F, 0.0F, false);
	
			Horn57 = new ModelRenderer(this);
			Horn57.func_78793_a(-0.0071F, -2.908F, -0.1234F);
			Horn56.func_78792_a(Horn57);
			setRotationAngle(Horn57, 0.6981F, 0.0F, 0.0F);
			Horn57.func_78784_a(19, 52).func_228303_a_(-0.5F, -2.0F, -0.8518F, 1.0F, 4.0F, 1.0F, 0.0F, false);
	
			Horn58 = new ModelRenderer(this);
			Horn58.func_78793_a(-1.3536F, -6.8232F, 2.6938F);
			LeftSpike2.func_78792_a(Horn58);
			setRotationAngle(Horn58, -0.5236F, 0.7854F, 0.6981F);
			Horn58.func_78784_a(19, 52).func_228303_a_(0.6464F, -8.8232F, -3.3062F, 2.0F, 4.0F, 2.0F, 0.0F, false);
	
			Horn59 = new ModelRenderer(this);
			Horn59.func_78793_a(2.5607F, -9.3357F, -3.4186F);
			Horn58.func_78792_a(Horn59);
			setRotationAngle(Horn59, 0.6109F, -0.4363F, 0.0F);
			Horn59.func_78784_a(19, 52).func_228303_a_(-0.5F, -2.0F, -1.0F, 1.0F, 4.0F, 2.0F, 0.0F, false);
	
			Horn60 = new ModelRenderer(this);
			Horn60.func_78793_a(-0.0071F, -2.908F, -0.1234F);
			Horn59.func_78792_a(Horn60);
			setRotationAngle(Horn60, 0.6981F, 0.0F, 0.0F);
			Horn60.func_78784_a(19, 52).func_228303_a_(-0.5F, -2.0F, -0.8518F, 1.0F, 4.0F, 1.0F, 0.0F, false);
	
			Horn61 = new ModelRenderer(this);
			Horn61.func_78793_a(-1.3536F, -6.8232F, 8.6938F);
			LeftSpike2.func_78792_a(Horn61);
			setRotationAngle(Horn61, -0.5236F, 0.7854F, 0.6981F);
			Horn61.func_78784_a(19, 52).func_228303_a_(0.6464F, -8.8232F, -3.3062F, 2.0F, 4.0F, 2.0F, 0.0F, false);
	
			Horn62 = new ModelRenderer(this);
			Horn62.func_78793_a(2.5607F, -9.3357F, -3.4186F);
			Horn61.func_78792_a(Horn62);
			setRotationAngle(Horn62, 0.6109F, -0.4363F, 0.0F);
			Horn62.func_78784_a(19, 52).func_228303_a_(-0.5F, -2.0F, -1.0F, 1.0F, 4.0F, 2.0F, 0.0F, false);
	
			Horn63 = new ModelRenderer(this);
			Horn63.func_78793_a(-0.0071F, -2.908F, -0.1234F);
			Horn62.func_78792_a(Horn63);
			setRotationAngle(Horn63, 0.6981F, 0.0F, 0.0F);
			Horn63.func_78784_a(19, 52).func_228303_a_(-0.5F, -2.0F, -0.8518F, 1.0F, 4.0F, 1.0F, 0.0F, false);
	
			Horn64 = new ModelRenderer(this);
			Horn64.func_78793_a(-1.3536F, -6.8232F, -9.3062F);
			LeftSpike2.func_78792_a(Horn64);
			setRotationAngle(Horn64, -0.5236F, 0.7854F, 0.6981F);
			Horn64.func_78784_a(19, 52).func_228303_a_(0.6464F, -8.8232F, -3.3062F, 2.0F, 4.0F, 2.0F, 0.0F, false);
	
			Horn65 = new ModelRenderer(this);
			Horn65.func_78793_a(2.5607F, -9.3357F, -3.4186F);
			Horn64.func_78792_a(Horn65);
			setRotationAngle(Horn65, 0.6109F, -0.4363F, 0.0F);
			Horn65.func_78784_a(19, 52).func_228303_a_(-0.5F, -2.0F, -1.0F, 1.0F, 4.0F, 2.0F, 0.0F, false);
	
			Horn66 = new ModelRenderer(this);
			Horn66.func_78793_a(-0.0071F, -2.908F, -0.1234F);
			Horn65.func_78792_a(Horn66);
			setRotationAngle(Horn66, 0.6981F, 0.0F, 0.0F);
			Horn66.func_78784_a(19, 52).func_228303_a_(-0.5F, -2.0F, -0.8518F, 1.0F, 4.0F, 1.0F, 0.0F, false);
	
			RightSpike2 = new ModelRenderer(this);
			// Same pivot as the other three rows, so all four rows tilt about one shared point.
			RightSpike2.func_78793_a(0.0F, 12.0F, -3.5F);
			Body.func_78792_a(RightSpike2);
			// A tilt of 0.3491 is the negation of LeftSpike2's, so the two tilted rows swing
			// toward opposite sides.
			setRotationAngle(RightSpike2, 0.0F, 0.0F, 0.3491F);
	
			Horn67 = new ModelRenderer(this);
			// The right-hand rows mirror the left. The pivot x is 1.3536 instead of -1.3536, the y
			// and z angles are negated, and the box x of -2.6464 replaces 0.6464.
			Horn67.func_78793_a(1.3536F, -6.8232F, -3.3062F);
			RightSpike2.func_78792_a(Horn67);
			setRotationAngle(Horn67, -0.5236F, -0.7854F, -0.6981F);
			Horn67.func_78784_a(19, 52).func_228303_a_(-2.6464F, -8.8232F, -3.3062F, 2.0F, 4.0F, 2.0F, 0.0F, true);
	
			Horn68 = new ModelRenderer(this);
			Horn68.func_78793_a(-2.5607F, -9.3357F, -3.4186F);
			Horn67.func_78792_a(Horn68);
			setRotationAngle(Horn68, 0.6109F, 0.4363F, 0.0F);
			Horn68.func_78784_a(19, 52).func_228303_a_(-0.5F, -2.0F, -1.0F, 1.0F, 4.0F, 2.0F, 0.0F, true);
	
			Horn69 = new ModelRenderer(this);
			Horn69.func_78793_a(0.0071F, -2.908F, -0.1234F);
			Horn68.func_78792_a(Horn69);
			setRotationAngle(Horn69, 0.6981F, 0.0F, 0.0F);
			Horn69.func_78784_a(19, 52).func_228303_a_(-0.5F, -2.0F, -0.8518F, 1.0F, 4.0F, 1.0F, 0.0F, true);
	
			Horn70 = new ModelRenderer(this);
			Horn70.func_78793_a(1.3536F, -6.8232F, 2.6938F);
			RightSpike2.func_78792_a(Horn70);
			setRotationAngle(Horn70, -0.5236F, -0.7854F, -0.6981F);
			Horn70.func_78784_a(19, 52).func_228303_a_(-2.6464F, -8.8232F, -3.3062F, 2.0F, 4.0F, 2.0F, 0.0F, true);
	
			Horn71 = new ModelRenderer(this);
			Horn71.func_78793_a(-2.5607F, -9.3357F, -3.4186F);
			Horn70.func_78792_a(Horn71);
			setRotationAngle(Horn71, 0.6109F, 0.4363F, 0.0F);
			Horn71.func_78784_a(19, 52).func_228303_a_(-0.5F, -2.0F, -1.0F, 1.0F, 4.0F, 2.0F, 0.0F, true);
	
			Horn72 = new ModelRenderer(this);
			Horn72.func_78793_a(0.0071F, -2.908F, -0.1234F);
			Horn71.func_78792_a(Horn72);
			setRotationAngle(Horn72, 0.6981F, 0.0F, 0.0F);
			Horn72.func_78784_a(19, 52).func_228303_a_(-0.5F, -2.0F, -0.8518F, 1.0F, 4.0F, 1.0F, 0.0F, true);
	
			Horn73 = new ModelRenderer(this);
			Horn73.func_78793_a(1.3536F, -6.8232F, 8.6938F);
			RightSpike2.func_78792_a(Horn73);
			setRotationAngle(Horn73, -0.5236F, -0.7854F, -0.6981F);
			Horn73.func_78784_a(19, 52).func_228303_a_(-2.6464F, -8.8232F, -3.3062F, 2.0F, 4.0F, 2.0F, 0.0F, true);
	
			Horn74 = new ModelRenderer(this);
			Horn74.func_78793_a(-2.5607F, -9.3357F, -3.4186F);
			Horn73.func_78792_a(Horn74);
			setRotationAngle(Horn74, 0.6109F, 0.4363F, 0.0F);
			Horn74.func_78784_a(19, 52).func_228303_a_(-0.5F, -2.0F, -1.0F, 1.0F, 4.0F, 2.0F, 0.0F, true);
	
			Horn75 = new ModelRenderer(this);
			Horn75.func_78793_a(0.0071F, -2.908F, -0.1234F);
			Horn74.func_78792_a(Horn75);
			setRotationAngle(Horn75, 0.6981F, 0.0F, 0.0F);
			Horn75.func_78784_a(19, 52).func_228303_a_(-0.5F, -2.0F, -0.8518F, 1.0F, 4.0F, 1.0F, 0.0F, true);
	
			Horn76 = new ModelRenderer(this);
			Horn76.func_78793_a(1.3536F, -6.8232F, -9.3062F);
			RightSpike2.func_78792_a(Horn76);
			setRotationAngle(Horn76, -0.5236F, -0.7854F, -0.6981F);
			Horn76.func_78784_a(19, 52).func_228303_a_(-2.6464F, -8.8232F, -3.3062F, 2.0F, 4.0F, 2.0F, 0.0F, true);
	
			Horn77 = new ModelRenderer(this);
			Horn77.func_78793_a(-2.5607F, -9.3357F, -3.4186F);
			Horn76.func_78792_a(Horn77);
			setRotationAngle(Horn77, 0.6109F, 0.4363F, 0.0F);
			Horn77.func_78784_a(19, 52).func_228303_a_(-0.5F, -2.0F, -1.0F, 1.0F, 4.0F, 2.0F, 0.0F, true);
	
			Horn78 = new ModelRenderer(this);
			Horn78.func_78793_a(0.0071F, -2.908F, -0.1234F);
			Horn77.func_78792_a(Horn78);
			setRotationAngle(Horn78, 0.6981F, 0.0F, 0.0F);
			Horn78.func_78784_a(19, 52).func_228303_a_(-0.5F, -2.0F, -0.8518F, 1.0F, 4.0F, 1.0F, 0.0F, true);
	
			RightSpike = new ModelRenderer(this);
			// The unrotated partner of RightSpike2, matching LeftSpike on the other side. Together
			// the four rows give two straight and two tilted lines of horns along the body.
			RightSpike.func_78793_a(0.0F, 12.0F, -3.5F);
			Body.func_78792_a(RightSpike);
	
			Horn19 = new ModelRenderer(this);
			// Uses the same base pivots as Horn67's row, with x 1.3536 and z -3.31, differing only
			// because the parent RightSpike has no tilt.
			Horn19.func_78793_a(1.3536F, -6.8232F, -3.3062F);
			RightSpike.func_78792_a(Horn19);
			setRotationAngle(Horn19, -0.5236F, -0.7854F, -0.6981F);
			Horn19.func_78784_a(19, 52).func_228303_a_(-2.6464F, -8.8232F, -3.3062F, 2.0F, 4.0F, 2.0F, 0.0F, true);
	
			Horn20 = new ModelRenderer(this);
			Horn20.func_78793_a(-2.5607F, -9.3357F, -3.4186F);
			Horn19.func_78792_a(Horn20);
			setRotationAngle(Horn20, 0.6109F, 0.4363F, 0.0F);
			Horn20.func_78784_a(19, 52).func_228303_a_(-0.5F, -2.0F, -1.0F, 1.0F, 4.0F, 2.0F, 0.0F, true);
	
			Horn21 = new ModelRenderer(this);
			Horn21.func_78793_a(0.0071F, -2.908F, -0.1234F);
			Horn20.func_78792_a(Horn21);
			setRotationAngle(Horn21, 0.6981F, 0.0F, 0.0F);
			Horn21.func_78784_a(19, 52).func_228303_a_(-0.5F, -2.0F, -0.8518F, 1.0F, 4.0F, 1.0F, 0.0F, true);
	
			Horn22 = new ModelRenderer(this);
			Horn22.func_78793_a(1.3536F, -6.8232F, 2.6938F);
			RightSpike.func_78792_a(Horn22);
			setRotationAngle(Horn22, -0.5236F, -0.7854F, -0.6981F);
			Horn22.func_78784_a(19, 52).func_228303_a_(-2.6464F, -8.8232F, -3.3062F, 2.0F, 4.0F, 2.0F, 0.0F, true);
	
			Horn23 = new ModelRenderer(this);
			Horn23.func_78793_a(-2.5607F, -9.3357F, -3.4186F);
			Horn22.func_78792_a(Horn23);
			setRotationAngle(Horn23, 0.6109F, 0.4363F, 0.0F);
			Horn23.func_78784_a(19, 52).func_228303_a_(-0.5F, -2.0F, -1.0F, 1.0F, 4.0F, 2.0F, 0.0F, true);
	
			Horn24 = new ModelRenderer(this);
			Horn24.func_78793_a(0.0071F, -2.908F, -0.1234F);
			Horn23.func_78792_a(Horn24);
			setRotationAngle(Horn24, 0.6981F, 0.0F, 0.0F);
			Horn24.func_78784_a(19, 52).func_228303_a_(-0.5F, -2.0F, -0.8518F, 1.0F, 4.0F, 1.0F, 0.0F, true);
	
			Horn25 = new ModelRenderer(this);
			Horn25.func_78793_a(1.3536F, -6.8232F, 8.6938F);
			RightSpike.func_78792_a(Horn25);
			setRotationAngle(Horn25, -0.5236F, -0.7854F, -0.6981F);
			Horn25.func_78784_a(19, 52).func_228303_a_(-2.6464F, -8.8232F, -3.3062F, 2.0F, 4.0F, 2.0F, 0.0F, true);
	
			Horn26 = new ModelRenderer(this);
			Horn26.func_78793_a(-2.5607F, -9.3357F, -3.4186F);
			Horn25.func_78792_a(Horn26);
			setRotationAngle(Horn26, 0.6109F, 0.4363F, 0.0F);
			Horn26.func_78784_a(19, 52).func_228303_a_(-0.5F, -2.0F, -1.0F, 1.0F, 4.0F, 2.0F, 0.0F, true);
	
			Horn27 = new ModelRenderer(this);
			Horn27.func_78793_a(0.0071F, -2.908F, -0.1234F);
			Horn26.func_78792_a(Horn27);
			setRotationAngle(Horn27, 0.6981F, 0.0F, 0.0F);
			Horn27.func_78784_a(19, 52).func_228303_a_(-0.5F, -2.0F, -0.8518F, 1.0F, 4.0F, 1.0F, 0.0F, true);
	
			Horn28 = new ModelRenderer(this);
			Horn28.func_78793_a(1.3536F, -6.8232F, -9.3062F);
			RightSpike.func_78792_a(Horn28);
			setRotationAngle(Horn28, -0.5236F, -0.7854F, -0.6981F);
			Horn28.func_78784_a(19, 52).func_228303_a_(-2.6464F, -8.8232F, -3.3062F, 2.0F, 4.0F, 2.0F, 0.0F, true);
	
			Horn29 = new ModelRenderer(this);
			Horn29.func_78793_a(-2.5607F, -9.3357F, -3.4186F);
			Horn28.func_78792_a(Horn29);
			setRotationAngle(Horn29, 0.6109F, 0.4363F, 0.0F);
			Horn29.func_78784_a(19, 52).func_228303_a_(-0.5F, -2.0F, -1.0F, 1.0F, 4.0F, 2.0F, 0.0F, true);
	
			Horn30 = new ModelRenderer(this);
			Horn30.func_78793_a(0.0071F, -2.908F, -0.1234F);
			Horn29.func_78792_a(Horn30);
			setRotationAngle(Horn30, 0.6981F, 0.0F, 0.0F);
			Horn30.func_78784_a(19, 52).func_228303_a_(-0.5F, -2.0F, -0.8518F, 1.0F, 4.0F, 1.0F, 0.0F, true);
		}
	
		/**
		 * Draws the tree through All, using the angles the animation method last wrote into the
		 * moving parts.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// The push saves the current transform so that the translate and scale below apply
			// only to this model and do not leak into whatever the caller draws next on the same
			// stack.
			matrixStack.func_227860_a_();
			// Draw the model at twice its modelled size
			matrixStack.func_227861_a_(0.0D, -1.5D, 0.0D);
			// Doubles every box and every pivot offset, so Body's 14-unit trunk draws 28 units
			// wide and each part's distance from its parent's pivot doubles too.
			matrixStack.func_227862_a_(2.0F, 2.0F, 2.0F);
			// Rendering All walks every attached child in turn, so this one call draws every part
			// the constructor built, each with its own pivot and angles applied.
			All.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			// This pop must pair with the push above. Without it, the stack would stay one level
			// deep with the 2x scale still applied, enlarging everything the caller draws
			// afterwards.
			matrixStack.func_227865_b_();
		}
	
		/**
		 * Overwrites, rather than adds to, the part's x, y and z rotation angles in radians. The
		 * constructor uses it to set fixed poses, while the animation method writes the same
		 * fields directly on the parts it moves.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	
		/**
		 * Rewrites the x angle of all four legs, the head's yaw and pitch, and the tail's yaw.
		 * None of these six parts get a constructor rotation, so nothing set at build time is
		 * lost, and fixed leg tilts belong on child parts such as bone2 and bone3.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch) {
			// The front legs use a phase rate of 1.0 against the rear legs' 0.6662, so the two
			// pairs drift in and out of step. With limbSwing 0 and limbSwingAmount 0.5, Leg2 gets
			// -0.5 radians and Leg1 gets 0.5, swinging the front pair in opposite directions.
			this.Leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// Adding π to the cosine's argument makes Leg3 the negation of Leg4. With limbSwing 0
			// and amount 0.5, Leg4 is 0.5 and Leg3 is cos(π) times 0.5, which is -0.5.
			this.Leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.0F * limbSwingAmount;
			this.Leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
			// 57.295776 is the number of degrees in a radian. The look inputs arrive in degrees
			// and the part fields take radians, so a yaw of 90 becomes about 1.5708.
			this.Head.field_78796_g = netHeadYaw / 57.295776F;
			// Head pitch converts the same way. Since Head is a child of HeadandNeck, the neck box
			// stays still while the head tips.
			this.Head.field_78795_f = headPitch / 57.295776F;
			// At limbSwingAmount 0, every leg angle here is 0, so a standing armorsaurus keeps its
			// legs straight whatever limbSwing holds.
			this.Leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// The tail's yaw uses the same term as Leg4, so it sways side to side in time with
			// that leg, by at most limbSwingAmount radians either way. At an amount of 0, it rests
			// straight.
			this.Tail.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
		}
	}
}
