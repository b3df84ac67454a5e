/*
 * Registers a client-side renderer for HellMothEntity.entity and defines the box model it draws.
 * When the model registry event fires, ModelRegisterHandler installs a factory that wraps a new
 * ModelHellMothNew in a MobRenderer whose texture is always the ttigraas hellmoth image. The
 * model's constructor builds a tree of ModelRenderer parts rooted at All. The tree holds a
 * segmented body, a head, a three-segment tail, and mirrored rows of spikes and legs, each with
 * small dot pieces. Each frame the animation method swings the three tail segments from the
 * limb-swing inputs. The draw method then offsets and scales the matrix stack, draws the tree from
 * All, and restores the stack.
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
import net.seldafen.ttigraas.entity.HellMothEntity;

/**
 * Marked client-only, as registerModels is, because everything here feeds client rendering
 * classes.
 */
@OnlyIn(Dist.CLIENT)
public class HellMothRenderer {

    /**
     * Holds the event listener. registerModels is an instance method, so with Forge's event bus an
     * instance of this class, not the class itself, has to be registered for the listener to run.
     */
    public static class ModelRegisterHandler {

        /**
         * Listener for ModelRegistryEvent. Its only work is the single renderer registration
         * below, and the event argument is not read.
         */
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The lambda is a factory. Each time it is invoked with a render manager, it builds a
            // new MobRenderer with its own new ModelHellMothNew, so renderers made this way never
            // share a model instance.
            RenderingRegistry.registerEntityRenderingHandler(HellMothEntity.entity,
                    renderManager -> new MobRenderer(renderManager, new ModelHellMothNew(), 1f) {
                        // The anonymous MobRenderer overrides func_110775_a and returns the same
                        // texture for any entity, ignoring the argument. The image must exist at
                        // that namespace and path in the mod's assets, or the model draws
                        // untextured.
                        @Override
                        public ResourceLocation func_110775_a(Entity entity) {
                            // A new ResourceLocation is built on every call rather than kept in a
                            // field. Its value is the same each time.
                            return new ResourceLocation("ttigraas:textures/hellmoth.png");
                        }
                    });
        }
    }

    /**
     * Box model for the moth. Its ModelRenderer fields are wired into one tree in the constructor.
     * Only All is drawn directly, and every other part reaches the screen through its chain of
     * parents, taking on their placements and angles.
     */
    public static class ModelHellMothNew extends EntityModel<Entity> {

        /**
         * Root of the part tree. It is never attached to another part, and func_225598_a_ draws
         * the whole model through it.
         */
        private final ModelRenderer All;
        /**
         * Parent of the six groups RSpike, LSpike, Head, Tail, RightLegs and LeftLegs. It sits at
         * All's point with no offset of its own.
         */
        private final ModelRenderer Body;
        /**
         * Right-side spike group. Its children Spike2, Spike3, Spike4 and Spike9 each carry one
         * box plus a dot child.
         */
        private final ModelRenderer RSpike;
        private final ModelRenderer Spike9_r1;
        private final ModelRenderer Spike4_r1;
        private final ModelRenderer Spike3_r1;
        private final ModelRenderer Spike2_r1;
        private final ModelRenderer Spike2;
        private final ModelRenderer Dot18_r1;
        private final ModelRenderer Dot18;
        private final ModelRenderer Spike3;
        private final ModelRenderer Dot19_r1;
        private final ModelRenderer Dot19;
        private final ModelRenderer Spike4;
        private final ModelRenderer Dot20_r1;
        private final ModelRenderer Dot20;
        private final ModelRenderer Spike9;
        private final ModelRenderer Dot17_r1;
        private final ModelRenderer Dot17;
        /**
         * Left-side spike group, the mirror of RSpike. Its children Spike5 to Spike8 use negated x
         * offsets and z angles and mirrored boxes.
         */
        private final ModelRenderer LSpike;
        private final ModelRenderer Spike8_r1;
        private final ModelRenderer Spike7_r1;
        private final ModelRenderer Spike6_r1;
        private final ModelRenderer Spike5_r1;
        private final ModelRenderer Spike5;
        private final ModelRenderer Dot21_r1;
        private final ModelRenderer Dot21;
        private final ModelRenderer Spike6;
        private final ModelRenderer Dot22_r1;
        private final ModelRenderer Dot22;
        private final ModelRenderer Spike7;
        private final ModelRenderer Dot23_r1;
        private final ModelRenderer Dot23;
        private final ModelRenderer Spike8;
        private final ModelRenderer Dot24_r1;
        private final ModelRenderer Dot24;
        /**
         * Head group. Head2 carries the head boxes and Mouth1 hangs below it.
         */
        private final ModelRenderer Head;
        private final ModelRenderer Head2_r1;
        private final ModelRenderer Head2;
        private final ModelRenderer Mouth1_r1;
        private final ModelRenderer Mouth1;
        /**
         * Tail, Tail2 and Tail3 form a chain, each attached to the one before. They are the only
         * parts func_225597_a_ moves.
         */
        private final ModelRenderer Tail;
        private final ModelRenderer Tail2;
        private final ModelRenderer Tail3;
        private final ModelRenderer Tspike2_r1;
        private final ModelRenderer Tspike_r1;
        private final ModelRenderer Tspike;
        private final ModelRenderer Dot15_r1;
        private final ModelRenderer Dot15;
        private final ModelRenderer Tspike2;
        private final ModelRenderer Dot16_r1;
        private final ModelRenderer Dot16;
        /**
         * Right leg group, holding Leg1 to Leg7, each with one box and a dot child. LeftLegs holds
         * the mirrored Leg8 to Leg14.
         */
        private final ModelRenderer RightLegs;
        private final ModelRenderer Leg3_r1;
        private final ModelRenderer Leg7_r1;
        private final ModelRenderer Leg6_r1;
        private final ModelRenderer Leg5_r1;
        private final ModelRenderer Leg2_r1;
        private final ModelRenderer Leg1;
        private final ModelRenderer Dot1_r1;
        private final ModelRenderer Dot1;
        private final ModelRenderer Leg2;
        private final ModelRenderer Dot2_r1;
        private final ModelRenderer Dot2;
        private final ModelRenderer Leg4;
        private final ModelRenderer Dot4_r1;
        private final ModelRenderer Dot4;
        private final ModelRenderer Leg5;
        private final ModelRenderer Dot5_r1;
        private final ModelRenderer Dot5;
        private final ModelRenderer Leg6;
        private final ModelRenderer Dot6_r1;
        private final ModelRenderer Dot6;
        private final ModelRenderer Leg7;
        private final ModelRenderer Dot7_r1;
        private final ModelRenderer Dot7;
        private final ModelRenderer Leg3;
        private final ModelRenderer Dot3_r1;
        private final ModelRenderer Dot3;
        private final ModelRenderer LeftLegs;
        private final ModelRenderer Leg14_r1;
        private final ModelRenderer Leg13_r1;
        private final ModelRenderer Leg12_r1;
        private final ModelRenderer Leg11_r1;
        private final ModelRenderer Leg9_r1;
        private final ModelRenderer Leg8;
        private final ModelRenderer Dot8_r1;
        private final ModelRenderer Dot8;
        private final ModelRenderer Leg9;
        private final ModelRenderer Dot9_r1;
        private final ModelRenderer Dot9;
        private final ModelRenderer Leg10;
        private final ModelRenderer Dot10_r1;
        private final ModelRenderer Dot10;
        private final ModelRenderer Leg11;
        private final ModelRenderer Dot11_r1;
        private final ModelRenderer Dot11;
        private final ModelRenderer Leg12;
        private final ModelRenderer Dot12_r1;
        private final ModelRenderer Dot12;
        private final ModelRenderer Leg13;
        private final ModelRenderer Dot13_r1;
        private final ModelRenderer Dot13;
        private final ModelRenderer Leg14;
        private final ModelRenderer Dot14_r1;
        private final ModelRenderer Dot14;

        /**
         * Builds the whole part tree once. Each part follows the same steps: create it against
         * this model, place it with func_78793_a relative to its parent, attach it with
         * func_78792_a, set angles through setRotationAngle if needed, then add boxes with
         * func_78784_a(u, v) followed by func_228303_a_. Parents are created before their
         * children, so every attach call finds its parent field already set.
         */
        public ModelHellMothNew() {
            // The texture area is 128 by 64. Every (u, v) given to func_78784_a below must leave
            // room inside it for that box's unwrapped faces. Parts read these sizes from the model
            // when created, so these two assignments have to stay ahead of the first new
            // ModelRenderer(this).
            field_78090_t = 128;
            field_78089_u = 64;

            // All is placed 24 units along y. The Body boxes all span y between -11 and 0, so they
            // sit just short of that level.
            All = new ModelRenderer(this);
            All.func_78793_a(0.0F, 24.0F, 0.0F);


            Body = new ModelRenderer(this);
            Body.func_78793_a(0.0F, 0.0F, 0.0F);
            All.func_78792_a(Body);
            // The six Body boxes are stacked end to end along z: -12 to -7, -7 to 0, 0 to 8, 8 to
            // 13, 13 to 18 and 18 to 23. The body therefore runs 35 units with no gap. It is
            // widest at 11 units (x -5.5 to 5.5) in the 0 to 8 segment and narrows toward both
            // ends, down to 8 units wide.
            Body.func_78784_a(0, 0).func_228303_a_(-5.5F, -11.0F, 0.0F, 11.0F, 11.0F, 8.0F, 0.0F, false);
            Body.func_78784_a(0, 19).func_228303_a_(-5.0F, -10.0F, -7.0F, 10.0F, 10.0F, 7.0F, 0.0F, false);
            Body.func_78784_a(29, 31).func_228303_a_(-5.0F, -10.0F, 8.0F, 10.0F, 10.0F, 5.0F, 0.0F, false);
            Body.func_78784_a(61, 0).func_228303_a_(-4.0F, -8.0F, -12.0F, 8.0F, 8.0F, 5.0F, 0.0F, false);
            Body.func_78784_a(34, 14).func_228303_a_(-4.5F, -9.0F, 13.0F, 9.0F, 9.0F, 5.0F, 0.0F, false);
            Body.func_78784_a(0, 36).func_228303_a_(-4.0F, -8.0F, 18.0F, 8.0F, 8.0F, 5.0F, 0.0F, false);

            // Child offsets are measured from RSpike's point (4, 0, 18). Spike2's (0.75, -9,
            // -21.5) lands at (4.75, -9, -3.5) in Body space, Spike3 at z 2.5, Spike4 at z 8.5,
            // and Spike9 at (1.75, -8, -9.5).
            RSpike = new ModelRenderer(this);
            RSpike.func_78793_a(4.0F, 0.0F, 18.0F);
            Body.func_78792_a(RSpike);


            Spike9_r1 = new ModelRenderer(this);
            Spike9_r1.func_78793_a(-2.25F, -8.0F, -27.5F);
            RSpike.func_78792_a(Spike9_r1);
            setRotationAngle(Spike9_r1, 3.1416F, 0.0F, -0.7854F);


            Spike4_r1 = new ModelRenderer(this);
            Spike4_r1.func_78793_a(0.75F, -10.0F, -9.5F);
            RSpike.func_78792_a(Spike4_r1);
            setRotationAngle(Spike4_r1, 3.1416F, 0.0F, -0.7418F);


            Spike3_r1 = new ModelRenderer(this);
            Spike3_r1.func_78793_a(0.75F, -10.0F, -15.5F);
            RSpike.func_78792_a(Spike3_r1);
            setRotationAngle(Spike3_r1, 3.1416F, 0.0F, -0.7418F);


            Spike2_r1 = new ModelRenderer(this);
            Spike2_r1.func_78793_a(0.75F, -9.0F, -21.5F);
            RSpike.func_78792_a(Spike2_r1);
            setRotationAngle(Spike2_r1, 3.1416F, 0.0F, -0.7418F);


            // Spike2, Spike3 and Spike4 share one 3 by 2 by 2 box from texture (66, 16). Their
            // angles are 3.1416 about x, which is π to four places, and -0.7418 about z. Spike9
            // uses -0.7854 about z instead, which is π/4.
            Spike2 = new ModelRenderer(this);
            Spike2.func_78793_a(0.75F, -9.0F, -21.5F);
            RSpike.func_78792_a(Spike2);
            setRotationAngle(Spike2, 3.1416F, 0.0F, -0.7418F);
            // The box spans x -0.75 to 2.25, so the spike extends along +x from its placement
            // point. Its dot child sits at x 3.25, one unit past the box's end.
            Spike2.func_78784_a(66, 16).func_228303_a_(-0.75F, -1.0F, -0.5F, 3.0F, 2.0F, 2.0F, 0.0F, false);

            Dot18_r1 = new ModelRenderer(this);
            Dot18_r1.func_78793_a(3.25F, 0.5F, 0.5F);
            Spike2.func_78792_a(Dot18_r1);
            setRotationAngle(Dot18_r1, 0.0F, 0.0F, 0.48F);


            // Dot18 is turned a further 0.48 about z on top of Spike2's angles. Its 2 by 1 by 1
            // box spans x -1.5 to 0.5 around its own point and reuses the spike's texture area
            // (66, 16).
            Dot18 = new ModelRenderer(this);
            Dot18.func_78793_a(3.25F, 0.5F, 0.5F);
            Spike2.func_78792_a(Dot18);
            setRotationAngle(Dot18, 0.0F, 0.0F, 0.48F);
            Dot18.func_78784_a(66, 16).func_228303_a_(-1.5F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, 0.0F, false);

            Spike3 = new ModelRenderer(this);
            Spike3.func_78793_a(0.75F, -10.0F, -15.5F);
            RSpike.func_78792_a(Spike3);
            setRotationAngle(Spike3, 3.1416F, 0.0F, -0.7418F);
            Spike3.func_78784_a(66, 16).func_228303_a_(-0.75F, -1.0F, -0.5F, 3.0F, 2.0F, 2.0F, 0.0F, false);

            Dot19_r1 = new ModelRenderer(this);
            Dot19_r1.func_78793_a(3.25F, 0.5F, 0.5F);
            Spike3.func_78792_a(Dot19_r1);
            setRotationAngle(Dot19_r1, 0.0F, 0.0F, 0.48F);


            Dot19 = new ModelRenderer(this);
            Dot19.func_78793_a(3.25F, 0.5F, 0.5F);
            Spike3.func_78792_a(Dot19);
            setRotationAngle(Dot19, 0.0F, 0.0F, 0.48F);
            Dot19.func_78784_a(66, 16).func_228303_a_(-1.5F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, 0.0F, false);

            Spike4 = new ModelRenderer(this);
            Spike4.func_78793_a(0.75F, -10.0F, -9.5F);
            RSpike.func_78792_a(Spike4);
            setRotationAngle(Spike4, 3.1416F, 0.0F, -0.7418F);
            Spike4.func_78784_a(66, 16).func_228303_a_(-0.75F, -1.0F, -0.5F, 3.0F, 2.0F, 2.0F, 0.0F, false);

            Dot20_r1 = new ModelRenderer(this);
            Dot20_r1.func_78793_a(3.25F, 0.5F, 0.5F);
            Spike4.func_78792_a(Dot20_r1);
            setRotationAngle(Dot20_r1, 0.0F, 0.0F, 0.48F);


            Dot20 = new ModelRenderer(this);
            Dot20.func_78793_a(3.25F, 0.5F, 0.5F);
            Spike4.func_78792_a(Dot20);
            setRotationAngle(Dot20, 0.0F, 0.0F, 0.48F);
            Dot20.func_78784_a(66, 16).func_228303_a_(-1.5F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, 0.0F, false);

            Spike9 = new ModelRenderer(this);
            Spike9.func_78793_a(-2.25F, -8.0F, -27.5F);
            RSpike.func_78792_a(Spike9);
            setRotationAngle(Spike9, 3.1416F, 0.0F, -0.7854F);
            // Spike9's box starts at y -1.5 rather than the -1.0 of Spike2 to Spike4, and its dot
            // Dot17 is likewise shifted to y -1.0. Spike5 on the left repeats both shifts, so the
            // two sides stay mirror images.
            Spike9.func_78784_a(66, 16).func_228303_a_(-0.75F, -1.5F, -0.5F, 3.0F, 2.0F, 2.0F, 0.0F, false);

            Dot17_r1 = new ModelRenderer(this);
            Dot17_r1.func_78793_a(3.25F, 0.5F, 0.5F);
            Spike9.func_78792_a(Dot17_r1);
            setRotationAngle(Dot17_r1, 0.0F, 0.0F, 0.48F);


            Dot17 = new ModelRenderer(this);
            Dot17.func_78793_a(3.25F, 0.5F, 0.5F);
            Spike9.func_78792_a(Dot17);
            setRotationAngle(Dot17, 0.0F, 0.0F, 0.48F);
            Dot17.func_78784_a(66, 16).func_228303_a_(-1.5F, -1.0F, -0.5F, 2.0F, 1.0F, 1.0F, 0.0F, false);

            LSpike = new ModelRenderer(this);
            // Mirror of RSpike at x -4. For example, Spike8's (-0.75, -10, -9.5) lands at (-4.75,
            // -10, 8.5) in Body space, directly opposite Spike4.
            LSpike.func_78793_a(-4.0F, 0.0F, 18.0F);
            Body.func_78792_a(LSpike);


            Spike8_r1 = new ModelRenderer(this);
            Spike8_r1.func_78793_a(-0.75F, -10.0F, -9.5F);
            LSpike.func_78792_a(Spike8_r1);
            setRotationAngle(Spike8_r1, 3.1416F, 0.0F, 0.7418F);


            Spike7_r1 = new ModelRenderer(this);
            Spike7_r1.func_78793_a(-0.75F, -10.0F, -15.5F);
            LSpike.func_78792_a(Spike7_r1);
            setRotationAngle(Spike7_r1, 3.1416F, 0.0F, 0.7418F);


            Spike6_r1 = new ModelRenderer(this);
            Spike6_r1.func_78793_a(-0.75F, -9.0F, -21.5F);
            LSpike.func_78792_a(Spike6_r1);
            setRotationAngle(Spike6_r1, 3.1416F, 0.0F, 0.7418F);


            Spike5_r1 = new ModelRenderer(this);
            Spike5_r1.func_78793_a(2.25F, -8.0F, -27.5F);
            LSpike.func_78792_a(Spike5_r1);
            setRotationAngle(Spike5_r1, 3.1416F, 0.0F, 0.7854F);


            Spike5 = new ModelRenderer(this);
            Spike5.func_78793_a(2.25F, -8.0F, -27.5F);
            LSpike.func_78792_a(Spike5);
            setRotationAngle(Spike5, 3.1416F, 0.0F, 0.7854F);
            // Every left-side box sets the mirror flag and flips its x range: -2.25 to 0.75 here,
            // against -0.75 to 2.25 on the right. The geometry is therefore a reflection across x
            // = 0 while the same texture region (66, 16) is reused.
            Spike5.func_78784_a(66, 16).func_228303_a_(-2.25F, -1.5F, -0.5F, 3.0F, 2.0F, 2.0F, 0.0F, true);

            Dot21_r1 = new ModelRenderer(this);
            Dot21_r1.func_78793_a(-3.25F, 0.5F, 0.5F);
            Spike5.func_78792_a(Dot21_r1);
            setRotationAngle(Dot21_r1, 0.0F, 0.0F, -0.48F);


            Dot21 = new ModelRenderer(this);
            Dot21.func_78793_a(-3.25F, 0.5F, 0.5F);
            Spike5.func_78792_a(Dot21);
            setRotationAngle(Dot21, 0.0F, 0.0F, -0.48F);
            // Left dots are placed at x -3.25 with angle -0.48. Their boxes span x -0.5 to 1.5,
            // the reflection of the right dots' -1.5 to 0.5. Dot21's y of -1.0 mirrors Dot17's.
            Dot21.func_78784_a(66, 16).func_228303_a_(-0.5F, -1.0F, -0.5F, 2.0F, 1.0F, 1.0F, 0.0F, true);

            Spike6 = new ModelRenderer(this);
            Spike6.func_78793_a(-0.75F, -9.0F, -21.5F);
            LSpike.func_78792_a(Spike6);
            setRotationAngle(Spike6, 3.1416F, 0.0F, 0.7418F);
            Spike6.func_78784_a(66, 16).func_228303_a_(-2.25F, -1.0F, -0.5F, 3.0F, 2.0F, 2.0F, 0.0F, true);

            Dot22_r1 = new ModelRenderer(this);
            Dot22_r1.func_78793_a(-3.25F, 0.5F, 0.5F);
            Spike6.func_78792_a(Dot22_r1);
            setRotationAngle(Dot22_r1, 0.0F, 0.0F, -0.48F);


            Dot22 = new ModelRenderer(this);
            Dot22.func_78793_a(-3.25F, 0.5F, 0.5F);
            Spike6.func_78792_a(Dot22);
            setRotationAngle(Dot22, 0.0F, 0.0F, -0.48F);
            Dot22.func_78784_a(66, 16).func_228303_a_(-0.5F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, 0.0F, true);

            Spike7 = new ModelRenderer(this);
            Spike7.func_78793_a(-0.75F, -10.0F, -15.5F);
            LSpike.func_78792_a(Spike7);
            setRotationAngle(Spike7, 3.1416F, 0.0F, 0.7418F);
            Spike7.func_78784_a(66, 16).func_228303_a_(-2.25F, -1.0F, -0.5F, 3.0F, 2.0F, 2.0F, 0.0F, true);

            Dot23_r1 = new ModelRenderer(this);
            Dot23_r1.func_78793_a(-3.25F, 0.5F, 0.5F);
            Spike7.func_78792_a(Dot23_r1);
            setRotationAngle(Dot23_r1, 0.0F, 0.0F, -0.48F);


            Dot23 = new ModelRenderer(this);
            Dot23.func_78793_a(-3.25F, 0.5F, 0.5F);
            Spike7.func_78792_a(Dot23);
            setRotationAngle(Dot23, 0.0F, 0.0F, -0.48F);
            Dot23.func_78784_a(66, 16).func_228303_a_(-0.5F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, 0.0F, true);

            Spike8 = new ModelRenderer(this);
            Spike8.func_78793_a(-0.75F, -10.0F, -9.5F);
            LSpike.func_78792_a(Spike8);
            setRotationAngle(Spike8, 3.1416F, 0.0F, 0.7418F);
            Spike8.func_78784_a(66, 16).func_228303_a_(-2.25F, -1.0F, -0.5F, 3.0F, 2.0F, 2.0F, 0.0F, true);

            Dot24_r1 = new ModelRenderer(this);
            Dot24_r1.func_78793_a(-3.25F, 0.5F, 0.5F);
            Spike8.func_78792_a(Dot24_r1);
            setRotationAngle(Dot24_r1, 0.0F, 0.0F, -0.48F);


            Dot24 = new ModelRenderer(this);
            Dot24.func_78793_a(-3.25F, 0.5F, 0.5F);
            Spike8.func_78792_a(Dot24);
            setRotationAngle(Dot24, 0.0F, 0.0F, -0.48F);
            Dot24.func_78784_a(66, 16).func_228303_a_(-0.5F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, 0.0F, true);

            Head = new ModelRenderer(this);
            // Head sits at (4, 0, 13), but Head2 is placed at (-4, -2.1667, -21.5) from it. Head2
            // therefore ends up on the centre line at y -2.1667, z -8.5 in Body space. A change to
            // Head's placement has to be matched in Head2's, or the head drifts sideways.
            Head.func_78793_a(4.0F, 0.0F, 13.0F);
            Body.func_78792_a(Head);


            Head2_r1 = new ModelRenderer(this);
            Head2_r1.func_78793_a(-4.0F, -2.1667F, -21.5F);
            Head.func_78792_a(Head2_r1);
            setRotationAngle(Head2_r1, 0.0436F, 0.0F, 0.0F);


            Head2 = new ModelRenderer(this);
            Head2.func_78793_a(-4.0F, -2.1667F, -21.5F);
            Head.func_78792_a(Head2);
            // Head2 is tilted 0.0436 about x, and every box and child below it inherits that tilt.
            setRotationAngle(Head2, 0.0436F, 0.0F, 0.0F);
            Head2.func_78784_a(39, 54).func_228303_a_(-2.0F, -4.0145F, -7.501F, 4.0F, 2.0F, 4.0F, 0.0F, false);
            Head2.func_78784_a(55, 55).func_228303_a_(-3.0F, -4.2025F, -5.2F, 6.0F, 5.0F, 1.0F, 0.0F, false);
            // The two 2-unit cubes mirror each other across x = 0. One spans x 2 to 4 with the
            // mirror flag set, the other x -4 to -2 without it, and both take texture (0, 0).
            Head2.func_78784_a(0, 0).func_228303_a_(2.0F, -5.4787F, -5.2459F, 2.0F, 2.0F, 2.0F, 0.0F, true);
            Head2.func_78784_a(0, 0).func_228303_a_(-4.0F, -5.4787F, -5.2459F, 2.0F, 2.0F, 2.0F, 0.0F, false);
            Head2.func_78784_a(43, 46).func_228303_a_(-3.5F, -4.8333F, -4.5F, 7.0F, 6.0F, 2.0F, 0.0F, false);

            Mouth1_r1 = new ModelRenderer(this);
            Mouth1_r1.func_78793_a(0.0F, -0.3333F, -6.5F);
            Head2.func_78792_a(Mouth1_r1);
            setRotationAngle(Mouth1_r1, 0.1309F, 0.0F, 0.0F);


            Mouth1 = new ModelRenderer(this);
            Mouth1.func_78793_a(0.0F, -0.3333F, -6.5F);
            Head2.func_78792_a(Mouth1);
            // Mouth1 hangs from Head2 at (0, -0.3333, -6.5) and adds its own 0.1309 about x on top
            // of Head2's 0.0436. Its single 4 by 1 by 4 box is the only geometry under it.
            setRotationAngle(Mouth1, 0.1309F, 0.0F, 0.0F);
            Mouth1.func_78784_a(12, 55).func_228303_a_(-2.0F, -0.3264F, -1.0152F, 4.0F, 1.0F, 4.0F, 0.0F, false);

            Tail = new ModelRenderer(this);
            // Tail starts at z 23 in Body space, exactly where the last Body box ends. It sits at
            // y -4, the mid-height of that last box (y -8 to 0), and its 7-unit box runs y -3.4 to
            // 3.6 around that point.
            Tail.func_78793_a(0.0F, -4.0F, 23.0F);
            Body.func_78792_a(Tail);
            Tail.func_78784_a(38, 0).func_228303_a_(-3.5F, -3.4F, 0.0F, 7.0F, 7.0F, 4.0F, 0.0F, false);

            Tail2 = new ModelRenderer(this);
            // Tail2 is offset 4.1667 along z, just past Tail's 4-unit box. Its two boxes run z
            // -0.1667 to 2.8333 and 2.8333 to 4.8333, meeting end to end.
            Tail2.func_78793_a(0.0F, 0.3333F, 4.1667F);
            Tail.func_78792_a(Tail2);
            Tail2.func_78784_a(23, 46).func_228303_a_(-3.5F, -3.3333F, -0.1667F, 7.0F, 6.0F, 3.0F, 0.0F, false);
            Tail2.func_78784_a(0, 49).func_228303_a_(-3.0F, -3.3333F, 2.8333F, 6.0F, 6.0F, 2.0F, 0.0F, false);

            Tail3 = new ModelRenderer(this);
            // Tail3's first box starts at 0.125, so in Tail2 space it begins at 4.7083 + 0.125 =
            // 4.8333, exactly where Tail2's last box ends. Its y offset of -0.3333 cancels Tail2's
            // +0.3333, bringing it level with Tail.
            Tail3.func_78793_a(0.0F, -0.3333F, 4.7083F);
            Tail2.func_78792_a(Tail3);
            Tail3.func_78784_a(28, 55).func_228303_a_(-2.0F, -2.0F, 2.125F, 4.0F, 4.0F, 1.0F, 0.0F, false);
            Tail3.func_78784_a(54, 28).func_228303_a_(-2.5F, -2.5F, 0.125F, 5.0F, 5.0F, 2.0F, 0.0F, false);


            Tspike2_r1 = new ModelRenderer(this);
            Tspike2_r1.func_78793_a(-1.75F, 1.0F, 2.625F);
            Tail3.func_78792_a(Tspike2_r1);
            setRotationAngle(Tspike2_r1, 1.575F, 0.5669F, 0.0155F);


            Tspike_r1 = new ModelRenderer(this);
            Tspike_r1.func_78793_a(1.75F, 1.0F, 2.625F);
            Tail3.func_78792_a(Tspike_r1);
            setRotationAngle(Tspike_r1, 1.575F, -0.5669F, -0.0155F);


            Tspike = new ModelRenderer(this);
            // Tspike and Tspike2 are a pair at x ±1.75 with 1.575 about x. The one at +1.75 uses
            // -0.5669 about y and -0.0155 about z. The one at -1.75 negates both angles and uses
            // the mirrored box, as the body spikes do.
            Tspike.func_78793_a(1.75F, 1.0F, 2.625F);
            Tail3.func_78792_a(Tspike);
            setRotationAngle(Tspike, 1.575F, -0.5669F, -0.0155F);
            Tspike.func_78784_a(66, 16).func_228303_a_(-0.75F, -1.0F, -0.5F, 3.0F, 2.0F, 2.0F, 0.0F, false);

            Dot15_r1 = new ModelRenderer(this);
            Dot15_r1.func_78793_a(3.25F, 0.5F, 0.5F);
            Tspike.func_78792_a(Dot15_r1);
            setRotationAngle(Dot15_r1, 0.0F, 0.0F, 0.48F);


            Dot15 = new ModelRenderer(this);
            Dot15.func_78793_a(3.25F, 0.5F, 0.5F);
            Tspike.func_78792_a(Dot15);
            setRotationAngle(Dot15, 0.0F, 0.0F, 0.48F);
            Dot15.func_78784_a(66, 16).func_228303_a_(-1.5F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, 0.0F, false);

            Tspike2 = new ModelRenderer(this);
            Tspike2.func_78793_a(-1.75F, 1.0F, 2.625F);
            Tail3.func_78792_a(Tspike2);
            setRotationAngle(Tspike2, 1.575F, 0.5669F, 0.0155F);
            Tspike2.func_78784_a(66, 16).func_228303_a_(-2.25F, -1.0F, -0.5F, 3.0F, 2.0F, 2.0F, 0.0F, true);

            Dot16_r1 = new ModelRenderer(this);
            Dot16_r1.func_78793_a(-3.25F, 0.5F, 0.5F);
            Tspike2.func_78792_a(Dot16_r1);
            setRotationAngle(Dot16_r1, 0.0F, 0.0F, -0.48F);


            Dot16 = new ModelRenderer(this);
            Dot16.func_78793_a(-3.25F, 0.5F, 0.5F);
            Tspike2.func_78792_a(Dot16);
            setRotationAngle(Dot16, 0.0F, 0.0F, -0.48F);
            Dot16.func_78784_a(66, 16).func_228303_a_(-0.5F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, 0.0F, true);

            RightLegs = new ModelRenderer(this);
            // RightLegs has no offset, so each leg's placement reads directly in Body space. Leg1
            // to Leg5 sit at z -0.5, 6.5, 12.5, 17.5 and 22.5, moving inward from x 5.75 to 3.75.
            // Leg6 and Leg7 sit further forward at z -6.5 and -11.5.
            RightLegs.func_78793_a(0.0F, 0.0F, 0.0F);
            Body.func_78792_a(RightLegs);


            Leg3_r1 = new ModelRenderer(this);
            Leg3_r1.func_78793_a(4.75F, -1.0F, 12.5F);
            RightLegs.func_78792_a(Leg3_r1);
            setRotationAngle(Leg3_r1, 0.0F, 0.0F, 0.3054F);


            Leg7_r1 = new ModelRenderer(this);
            Leg7_r1.func_78793_a(2.75F, -2.0F, -11.5F);
            RightLegs.func_78792_a(Leg7_r1);
            setRotationAngle(Leg7_r1, 0.8429F, 1.1712F, 0.8835F);


            Leg6_r1 = new ModelRenderer(this);
            Leg6_r1.func_78793_a(3.75F, -2.0F, -6.5F);
            RightLegs.func_78792_a(Leg6_r1);
            setRotationAngle(Leg6_r1, 0.4802F, 0.9719F, 0.5626F);


            Leg5_r1 = new ModelRenderer(this);
            Leg5_r1.func_78793_a(3.75F, -1.0F, 22.5F);
            RightLegs.func_78792_a(Leg5_r1);
            setRotationAngle(Leg5_r1, 0.0F, 0.0F, 0.3054F);


            Leg2_r1 = new ModelRenderer(this);
            Leg2_r1.func_78793_a(5.75F, -1.0F, 6.5F);
            RightLegs.func_78792_a(Leg2_r1);
            setRotationAngle(Leg2_r1, 0.0F, 0.0F, 0.3054F);


            Leg1 = new ModelRenderer(this);
            Leg1.func_78793_a(5.75F, -1.0F, -0.5F);
            RightLegs.func_78792_a(Leg1);
            setRotationAngle(Leg1, 0.0F, 0.0F, 0.3054F);
            // Legs reuse the spike shape: a 3 by 2 by 2 box and a dot at x 3.25 turned 0.48. They
            // draw from texture (30, 0) for the leg and (0, 4) for the dot. Leg1 to Leg5 tilt
            // 0.3054 about z only.
            Leg1.func_78784_a(30, 0).func_228303_a_(-0.75F, -1.0F, -0.5F, 3.0F, 2.0F, 2.0F, 0.0F, false);

            Dot1_r1 = new ModelRenderer(this);
            Dot1_r1.func_78793_a(3.25F, 0.5F, 0.5F);
            Leg1.func_78792_a(Dot1_r1);
            setRotationAngle(Dot1_r1, 0.0F, 0.0F, 0.48F);


            Dot1 = new ModelRenderer(this);
            Dot1.func_78793_a(3.25F, 0.5F, 0.5F);
            Leg1.func_78792_a(Dot1);
            setRotationAngle(Dot1, 0.0F, 0.0F, 0.48F);
            Dot1.func_78784_a(0, 4).func_228303_a_(-1.5F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, 0.0F, false);

            Leg2 = new ModelRenderer(this);
            Leg2.func_78793_a(5.75F, -1.0F, 6.5F);
            RightLegs.func_78792_a(Leg2);
            setRotationAngle(Leg2, 0.0F, 0.0F, 0.3054F);
            Leg2.func_78784_a(30, 0).func_228303_a_(-0.75F, -1.0F, -0.5F, 3.0F, 2.0F, 2.0F, 0.0F, false);

            Dot2_r1 = new ModelRenderer(this);
            Dot2_r1.func_78793_a(3.25F, 0.5F, 0.5F);
            Leg2.func_78792_a(Dot2_r1);
            setRotationAngle(Dot2_r1, 0.0F, 0.0F, 0.48F);


            Dot2 = new ModelRenderer(this);
            Dot2.func_78793_a(3.25F, 0.5F, 0.5F);
            Leg2.func_78792_a(Dot2);
            setRotationAngle(Dot2, 0.0F, 0.0F, 0.48F);
            Dot2.func_78784_a(0, 4).func_228303_a_(-1.5F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, 0.0F, false);

            Leg4 = new ModelRenderer(this);
            Leg4.func_78793_a(3.75F, -1.0F, 17.5F);
            RightLegs.func_78792_a(Leg4);
            setRotationAngle(Leg4, 0.0F, 0.0F, 0.3054F);
            Leg4.func_78784_a(30, 0).func_228303_a_(-0.75F, -1.0F, -0.5F, 3.0F, 2.0F, 2.0F, 0.0F, false);

            Dot4_r1 = new ModelRenderer(this);
            Dot4_r1.func_78793_a(3.25F, 0.5F, 0.5F);
            Leg4.func_78792_a(Dot4_r1);
            setRotationAngle(Dot4_r1, 0.0F, 0.0F, 0.48F);


            Dot4 = new ModelRenderer(this);
            Dot4.func_78793_a(3.25F, 0.5F, 0.5F);
            Leg4.func_78792_a(Dot4);
            setRotationAngle(Dot4, 0.0F, 0.0F, 0.48F);
            Dot4.func_78784_a(0, 4).func_228303_a_(-1.5F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, 0.0F, false);

            Leg5 = new ModelRenderer(this);
            Leg5.func_78793_a(3.75F, -1.0F, 22.5F);
            RightLegs.func_78792_a(Leg5);
            setRotationAngle(Leg5, 0.0F, 0.0F, 0.3054F);
            Leg5.func_78784_a(30, 0).func_228303_a_(-0.75F, -1.0F, -0.5F, 3.0F, 2.0F, 2.0F, 0.0F, false);

            Dot5_r1 = new ModelRenderer(this);
            Dot5_r1.func_78793_a(3.25F, 0.5F, 0.5F);
            Leg5.func_78792_a(Dot5_r1);
            setRotationAngle(Dot5_r1, 0.0F, 0.0F, 0.48F);


            Dot5 = new ModelRenderer(this);
            Dot5.func_78793_a(3.25F, 0.5F, 0.5F);
            Leg5.func_78792_a(Dot5);
            setRotationAngle(Dot5, 0.0F, 0.0F, 0.48F);
            Dot5.func_78784_a(0, 4).func_228303_a_(-1.5F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, 0.0F, false);

            Leg6 = new ModelRenderer(this);
            Leg6.func_78793_a(3.75F, -2.0F, -6.5F);
            RightLegs.func_78792_a(Leg6);
            // Leg6 and Leg7 are turned about all three axes, at (0.4802, 0.9719, 0.5626) and
            // (0.8429, 1.1712, 0.8835), so these two front legs point differently from the
            // single-axis tilt of the rest. Their left copies Leg12 and Leg13 keep the x angle and
            // negate the other two.
            setRotationAngle(Leg6, 0.4802F, 0.9719F, 0.5626F);
            Leg6.func_78784_a(30, 0).func_228303_a_(-0.75F, -1.0F, -0.5F, 3.0F, 2.0F, 2.0F, 0.0F, false);

            Dot6_r1 = new ModelRenderer(this);
            Dot6_r1.func_78793_a(3.25F, 0.5F, 0.5F);
            Leg6.func_78792_a(Dot6_r1);
            setRotationAngle(Dot6_r1, 0.0F, 0.0F, 0.48F);


            Dot6 = new ModelRenderer(this);
            Dot6.func_78793_a(3.25F, 0.5F, 0.5F);
            Leg6.func_78792_a(Dot6);
            setRotationAngle(Dot6, 0.0F, 0.0F, 0.48F);
            Dot6.func_78784_a(0, 4).func_228303_a_(-1.5F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, 0.0F, false);

            Leg7 = new ModelRenderer(this);
            Leg7.func_78793_a(2.75F, -2.0F, -11.5F);
            RightLegs.func_78792_a(Leg7);
            setRotationAngle(Leg7, 0.8429F, 1.1712F, 0.8835F);
            Leg7.func_78784_a(30, 0).func_228303_a_(-0.75F, -1.0F, -0.5F, 3.0F, 2.0F, 2.0F, 0.0F, false);

            Dot7_r1 = new ModelRenderer(this);
            Dot7_r1.func_78793_a(3.25F, 0.5F, 0.5F);
            Leg7.func_78792_a(Dot7_r1);
            setRotationAngle(Dot7_r1, 0.0F, 0.0F, 0.48F);


            Dot7 = new ModelRenderer(this);
            Dot7.func_78793_a(3.25F, 0.5F, 0.5F);
            Leg7.func_78792_a(Dot7);
            setRotationAngle(Dot7, 0.0F, 0.0F, 0.48F);
            Dot7.func_78784_a(0, 4).func_228303_a_(-1.5F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, 0.0F, false);

            Leg3 = new ModelRenderer(this);
            Leg3.func_78793_a(4.75F, -1.0F, 12.5F);
            RightLegs.func_78792_a(Leg3);
            setRotationAngle(Leg3, 0.0F, 0.0F, 0.3054F);
            Leg3.func_78784_a(30, 0).func_228303_a_(-0.75F, -1.0F, -0.5F, 3.0F, 2.0F, 2.0F, 0.0F, false);

            Dot3_r1 = new ModelRenderer(this);
            Dot3_r1.func_78793_a(3.25F, 0.5F, 0.5F);
            Leg3.func_78792_a(Dot3_r1);
            setRotationAngle(Dot3_r1, 0.0F, 0.0F, 0.48F);


            Dot3 = new ModelRenderer(this);
            Dot3.func_78793_a(3.25F, 0.5F, 0.5F);
            Leg3.func_78792_a(Dot3);
            setRotationAngle(Dot3, 0.0F, 0.0F, 0.48F);
            Dot3.func_78784_a(0, 4).func_228303_a_(-1.5F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, 0.0F, false);

            LeftLegs = new ModelRenderer(this);
            LeftLegs.func_78793_a(0.0F, 0.0F, 0.0F);
            Body.func_78792_a(LeftLegs);


            Leg14_r1 = new ModelRenderer(this);
            Leg14_r1.func_78793_a(-4.75F, -1.0F, 12.5F);
            LeftLegs.func_78792_a(Leg14_r1);
            setRotationAngle(Leg14_r1, 0.0F, 0.0F, -0.3054F);


            Leg13_r1 = new ModelRenderer(this);
            Leg13_r1.func_78793_a(-2.75F, -2.0F, -11.5F);
            LeftLegs.func_78792_a(Leg13_r1);
            setRotationAngle(Leg13_r1, 0.8429F, -1.1712F, -0.8835F);


            Leg12_r1 = new ModelRenderer(this);
            Leg12_r1.func_78793_a(-3.75F, -2.0F, -6.5F);
            LeftLegs.func_78792_a(Leg12_r1);
            setRotationAngle(Leg12_r1, 0.4802F, -0.9719F, -0.5626F);


            Leg11_r1 = new ModelRenderer(this);
            Leg11_r1.func_78793_a(-3.75F, -1.0F, 22.5F);
            LeftLegs.func_78792_a(Leg11_r1);
            setRotationAngle(Leg11_r1, 0.0F, 0.0F, -0.3054F);


            Leg9_r1 = new ModelRenderer(this);
            Leg9_r1.func_78793_a(-5.75F, -1.0F, 6.5F);
            LeftLegs.func_78792_a(Leg9_r1);
            setRotationAngle(Leg9_r1, 0.0F, 0.0F, -0.3054F);


            Leg8 = new ModelRenderer(this);
            // Left legs mirror the right: negated x offsets, a z angle of -0.3054, a box from x
            // -2.25 to 0.75 with the mirror flag, and dots at x -3.25 turned -0.48. Leg8 at
            // (-5.75, -1, -0.5) faces Leg1.
            Leg8.func_78793_a(-5.75F, -1.0F, -0.5F);
            LeftLegs.func_78792_a(Leg8);
            setRotationAngle(Leg8, 0.0F, 0.0F, -0.3054F);
            Leg8.func_78784_a(30, 0).func_228303_a_(-2.25F, -1.0F, -0.5F, 3.0F, 2.0F, 2.0F, 0.0F, true);

            Dot8_r1 = new ModelRenderer(this);
            Dot8_r1.func_78793_a(-3.25F, 0.5F, 0.5F);
            Leg8.func_78792_a(Dot8_r1);
            setRotationAngle(Dot8_r1, 0.0F, 0.0F, -0.48F);


            Dot8 = new ModelRenderer(this);
            Dot8.func_78793_a(-3.25F, 0.5F, 0.5F);
            Leg8.func_78792_a(Dot8);
            setRotationAngle(Dot8, 0.0F, 0.0F, -0.48F);
            Dot8.func_78784_a(0, 4).func_228303_a_(-0.5F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, 0.0F, true);

            Leg9 = new ModelRenderer(this);
            Leg9.func_78793_a(-5.75F, -1.0F, 6.5F);
            LeftLegs.func_78792_a(Leg9);
            setRotationAngle(Leg9, 0.0F, 0.0F, -0.3054F);
            Leg9.func_78784_a(30, 0).func_228303_a_(-2.25F, -1.0F, -0.5F, 3.0F, 2.0F, 2.0F, 0.0F, true);

            Dot9_r1 = new ModelRenderer(this);
            Dot9_r1.func_78793_a(-3.25F, 0.5F, 0.5F);
            Leg9.func_78792_a(Dot9_r1);
            setRotationAngle(Dot9_r1, 0.0F, 0.0F, -0.48F);


            Dot9 = new ModelRenderer(this);
            Dot9.func_78793_a(-3.25F, 0.5F, 0.5F);
            Leg9.func_78792_a(Dot9);
            setRotationAngle(Dot9, 0.0F, 0.0F, -0.48F);
            Dot9.func_78784_a(0, 4).func_228303_a_(-0.5F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, 0.0F, true);

            Leg10 = new ModelRenderer(this);
            Leg10.func_78793_a(-3.75F, -1.0F, 17.5F);
            LeftLegs.func_78792_a(Leg10);
            setRotationAngle(Leg10, 0.0F, 0.0F, -0.3054F);
            Leg10.func_78784_a(30, 0).func_228303_a_(-2.25F, -1.0F, -0.5F, 3.0F, 2.0F, 2.0F, 0.0F, true);

            Dot10_r1 = new ModelRenderer(this);
            Dot10_r1.func_78793_a(-3.25F, 0.5F, 0.5F);
            Leg10.func_78792_a(Dot10_r1);
            setRotationAngle(Dot10_r1, 0.0F, 0.0F, -0.48F);


            Dot10 = new ModelRenderer(this);
            Dot10.func_78793_a(-3.25F, 0.5F, 0.5F);
            Leg10.func_78792_a(Dot10);
            setRotationAngle(Dot10, 0.0F, 0.0F, -0.48F);
            Dot10.func_78784_a(0, 4).func_228303_a_(-0.5F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, 0.0F, true);

            Leg11 = new ModelRenderer(this);
            Leg11.func_78793_a(-3.75F, -1.0F, 22.5F);
            LeftLegs.func_78792_a(Leg11);
            setRotationAngle(Leg11, 0.0F, 0.0F, -0.3054F);
            Leg11.func_78784_a(30, 0).func_228303_a_(-2.25F, -1.0F, -0.5F, 3.0F, 2.0F, 2.0F, 0.0F, true);

            Dot11_r1 = new ModelRenderer(this);
            Dot11_r1.func_78793_a(-3.25F, 0.5F, 0.5F);
            Leg11.func_78792_a(Dot11_r1);
            setRotationAngle(Dot11_r1, 0.0F, 0.0F, -0.48F);


            Dot11 = new ModelRenderer(this);
            Dot11.func_78793_a(-3.25F, 0.5F, 0.5F);
            Leg11.func_78792_a(Dot11);
            setRotationAngle(Dot11, 0.0F, 0.0F, -0.48F);
            Dot11.func_78784_a(0, 4).func_228303_a_(-0.5F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, 0.0F, true);

            Leg12 = new ModelRenderer(this);
            Leg12.func_78793_a(-3.75F, -2.0F, -6.5F);
            LeftLegs.func_78792_a(Leg12);
            setRotationAngle(Leg12, 0.4802F, -0.9719F, -0.5626F);
            Leg12.func_78784_a(30, 0).func_228303_a_(-2.25F, -1.0F, -0.5F, 3.0F, 2.0F, 2.0F, 0.0F, true);

            Dot12_r1 = new ModelRenderer(this);
            Dot12_r1.func_78793_a(-3.25F, 0.5F, 0.5F);
            Leg12.func_78792_a(Dot12_r1);
            setRotationAngle(Dot12_r1, 0.0F, 0.0F, -0.48F);


            Dot12 = new ModelRenderer(this);
            Dot12.func_78793_a(-3.25F, 0.5F, 0.5F);
            Leg12.func_78792_a(Dot12);
            setRotationAngle(Dot12, 0.0F, 0.0F, -0.48F);
            Dot12.func_78784_a(0, 4).func_228303_a_(-0.5F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, 0.0F, true);

            Leg13 = new ModelRenderer(this);
            Leg13.func_78793_a(-2.75F, -2.0F, -11.5F);
            LeftLegs.func_78792_a(Leg13);
            setRotationAngle(Leg13, 0.8429F, -1.1712F, -0.8835F);
            Leg13.func_78784_a(30, 0).func_228303_a_(-2.25F, -1.0F, -0.5F, 3.0F, 2.0F, 2.0F, 0.0F, true);

            Dot13_r1 = new ModelRenderer(this);
            Dot13_r1.func_78793_a(-3.25F, 0.5F, 0.5F);
            Leg13.func_78792_a(Dot13_r1);
            setRotationAngle(Dot13_r1, 0.0F, 0.0F, -0.48F);


            Dot13 = new ModelRenderer(this);
            Dot13.func_78793_a(-3.25F, 0.5F, 0.5F);
            Leg13.func_78792_a(Dot13);
            setRotationAngle(Dot13, 0.0F, 0.0F, -0.48F);
            Dot13.func_78784_a(0, 4).func_228303_a_(-0.5F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, 0.0F, true);

            Leg14 = new ModelRenderer(this);
            Leg14.func_78793_a(-4.75F, -1.0F, 12.5F);
            LeftLegs.func_78792_a(Leg14);
            setRotationAngle(Leg14, 0.0F, 0.0F, -0.3054F);
            Leg14.func_78784_a(30, 0).func_228303_a_(-2.25F, -1.0F, -0.5F, 3.0F, 2.0F, 2.0F, 0.0F, true);

            Dot14_r1 = new ModelRenderer(this);
            Dot14_r1.func_78793_a(-3.25F, 0.5F, 0.5F);
            Leg14.func_78792_a(Dot14_r1);
            setRotationAngle(Dot14_r1, 0.0F, 0.0F, -0.48F);


            Dot14 = new ModelRenderer(this);
            Dot14.func_78793_a(-3.25F, 0.5F, 0.5F);
            Leg14.func_78792_a(Dot14);
            setRotationAngle(Dot14, 0.0F, 0.0F, -0.48F);
            // Dot14 is the last part built. It hangs from Leg14 at (-4.75, -1, 12.5), opposite
            // Leg3, and closes the left leg row.
            Dot14.func_78784_a(0, 4).func_228303_a_(-0.5F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, 0.0F, true);
        }

        /**
         * The stack is saved, shifted -1.5 on y, scaled by 2 on each axis, used to draw the tree
         * from All, then restored. The shift comes before the scale, so it stays in unscaled
         * units, while All's 24-unit offset and every part offset below it are doubled. Only the
         * light and overlay values are passed to All; the red, green, blue and alpha arguments are
         * not forwarded.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            matrixStack.func_227860_a_();
            matrixStack.func_227861_a_(0, -1.5, 0);
            matrixStack.func_227862_a_(2, 2, 2);
            All.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            // The save and restore must stay paired. Without the restore, the shift and doubled
            // scale would carry into whatever is drawn next on this stack.
            matrixStack.func_227865_b_();
        }

        /**
         * Writes the three angles straight into the part's field_78795_f, field_78796_g and
         * field_78808_h, replacing earlier values rather than adding to them. The constructor
         * calls it for every tilted part.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Sets only the tail's field_78796_g, the same field setRotationAngle fills from its y
         * argument. The entity, ageInTicks, netHeadYaw and headPitch arguments are not read.
         * Because Tail2 hangs from Tail and Tail3 from Tail2, the equal values add up along the
         * chain: a value v leaves Tail3 turned 3v relative to Body.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // limbSwing is multiplied by 0.6662 before func_76134_b, and the result is multiplied
            // by limbSwingAmount. When limbSwingAmount is 0 the value is 0 whatever limbSwing is,
            // so the tail lies straight. The same expression is repeated for each segment, so
            // editing one line alone makes the segments swing differently.
            this.Tail3.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            this.Tail2.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            this.Tail.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
        }

    }
}
