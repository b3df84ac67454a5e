/*
 * Registers a client-side renderer for the entity type held in
 * SpiritProtectorColossusEntity.entity, and defines the jointed model that renderer draws.
 * ModelRegisterHandler reacts to a ModelRegistryEvent by giving RenderingRegistry a factory that
 * builds a MobRenderer around a new ModelSpiritProtectorColossus and one fixed texture. The
 * model's constructor builds all of its geometry once, as a tree of ModelRenderer nodes under six
 * roots: Head, Left_Leg, Right_Leg, Left_Arm, Right_Arm and body. func_225597_a_ writes angles
 * onto the Head, arm and leg roots from head-turn and limb-swing inputs. func_225598_a_ draws the
 * six roots with whatever angles were last written, inside a raised and 1.5 times scaled matrix
 * frame.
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
import net.seldafen.ttigraas.entity.SpiritProtectorColossusEntity;

@OnlyIn(value = Dist.CLIENT)
public class SpiritProtectorColossusRenderer {

    /**
     * Holds the event method that links the entity type to its renderer. The method is an instance
     * method, so an instance of this class, not the class itself, is what has to be subscribed for
     * it to run.
     */
    public static class ModelRegisterHandler {
        /**
         * Runs once per ModelRegistryEvent. It only registers a factory; no renderer or model is
         * built until RenderingRegistry calls that factory with a renderManager.
         */
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The lambda makes a fresh anonymous MobRenderer, each with its own
            // ModelSpiritProtectorColossus, every time the registry calls it. The 0.5f is the
            // shadow size MobRenderer takes as its third argument. The renderer's generic types
            // are left raw, so the entity passed to the texture method arrives as a plain Entity.
            RenderingRegistry.registerEntityRenderingHandler(SpiritProtectorColossusEntity.entity,
                    renderManager -> new MobRenderer(renderManager, new ModelSpiritProtectorColossus(), 0.5f) {
                        // Returns the same texture for every entity and ignores the argument, so
                        // all instances of this mob look identical. The path is resolved in the
                        // ttigraas namespace, under textures/.
                        @Override
                        public ResourceLocation func_110775_a(Entity entity) {
                            // A new ResourceLocation is built on every call rather than held in a
                            // field. The value is the same each time, so callers that compare
                            // locations by equality still see one texture.
                            return new ResourceLocation("ttigraas:textures/magicsteelgolem_texture.png");
                        }
                    });
        }
    }

    /**
     * Builds the model's part tree once in its constructor, then animates and draws only the six
     * root parts. The deeper nodes carry fixed offsets and angles that never change after
     * construction. Animation moves them only because each sits, directly or through other nodes,
     * under a root whose angle func_225597_a_ rewrites.
     */
    public static class ModelSpiritProtectorColossus extends EntityModel<Entity> {
        /**
         * One field for each node in the tree. Head, Left_Leg, Right_Leg, Left_Arm, Right_Arm and
         * body are the roots that func_225598_a_ draws. Every other field is reached only by
         * hanging under one of these through func_78792_a calls in the constructor. The fields are
         * final and assigned exactly once there.
         */
        private final ModelRenderer Head;
        private final ModelRenderer head_r1;
        private final ModelRenderer head_r2;
        private final ModelRenderer head_r3;
        private final ModelRenderer head_r4;
        private final ModelRenderer head_r5;
        private final ModelRenderer head_r6;
        /**
         * Root of the leg built along positive x. It carries no geometry itself. Its X angle is
         * the one func_225597_a_ rewrites, so it works purely as a hinge for the nodes below it.
         */
        private final ModelRenderer Left_Leg;
        private final ModelRenderer legleft3;
        private final ModelRenderer leg3_r2;
        private final ModelRenderer leg4_r1;
        private final ModelRenderer legleft4;
        private final ModelRenderer leg6_r1;
        private final ModelRenderer bone25;
        private final ModelRenderer bone26;
        private final ModelRenderer bone44;
        private final ModelRenderer leg6_r2;
        /**
         * Root of the leg built along negative x, mirroring Left_Leg. func_225597_a_ gives it the
         * opposite X angle to Left_Leg.
         */
        private final ModelRenderer Right_Leg;
        private final ModelRenderer legright;
        private final ModelRenderer leg2_r1;
        private final ModelRenderer leg3_r1;
        private final ModelRenderer bone43;
        private final ModelRenderer leg5_r1;
        private final ModelRenderer legright2;
        private final ModelRenderer leg5_r2;
        private final ModelRenderer bone3;
        private final ModelRenderer bone2;
        /**
         * Root of the arm placed at x -8.75. Its only child is armright, and its X angle is
         * rewritten by func_225597_a_.
         */
        private final ModelRenderer Left_Arm;
        private final ModelRenderer armright;
        private final ModelRenderer bone6;
        private final ModelRenderer bone7;
        private final ModelRenderer arm5_r9;
        private final ModelRenderer arm6_r7;
        private final ModelRenderer bone8;
        private final ModelRenderer arm6_r8;
        private final ModelRenderer arm5_r10;
        private final ModelRenderer arm6_r9;
        private final ModelRenderer arm7_r8;
        private final ModelRenderer arm6_r10;
        private final ModelRenderer arm5_r11;
        private final ModelRenderer arm4_r6;
        private final ModelRenderer arm7_r9;
        private final ModelRenderer arm7_r10;
        private final ModelRenderer arm6_r11;
        private final ModelRenderer arm8_r4;
        private final ModelRenderer arm7_r11;
        private final ModelRenderer arm6_r12;
        private final ModelRenderer arm6_r13;
        private final ModelRenderer arm5_r12;
        private final ModelRenderer bone9;
        private final ModelRenderer bone10;
        private final ModelRenderer bone11;
        private final ModelRenderer bone12;
        private final ModelRenderer bone13;
        private final ModelRenderer bone27;
        private final ModelRenderer bone28;
        private final ModelRenderer arm8_r5;
        private final ModelRenderer arm7_r12;
        private final ModelRenderer bone29;
        private final ModelRenderer arm9_r3;
        private final ModelRenderer arm8_r6;
        private final ModelRenderer bone33;
        private final ModelRenderer arm10_r2;
        private final ModelRenderer arm9_r4;
        private final ModelRenderer bone34;
        private final ModelRenderer arm11_r1;
        private final ModelRenderer arm10_r3;
        private final ModelRenderer bone35;
        private final ModelRenderer arm9_r5;
        private final ModelRenderer arm8_r7;
        private final ModelRenderer bone36;
        private final ModelRenderer arm5_r13;
        private final ModelRenderer arm6_r14;
        private final ModelRenderer bone37;
        private final ModelRenderer arm8_r8;
        private final ModelRenderer bone48;
        private final ModelRenderer arm8_r9;
        private final ModelRenderer bone49;
        private final ModelRenderer bone50;
        /**
         * Root of the arm placed at x +8.75. It mirrors Left_Arm, and its only child is armleft.
         */
        private final ModelRenderer Right_Arm;
        private final ModelRenderer armleft;
        private final ModelRenderer bone15;
        private final ModelRenderer bone16;
        private final ModelRenderer arm5_r2;
        private final ModelRenderer arm6_r2;
        private final ModelRenderer bone17;
        private final ModelRenderer arm6_r3;
        private final ModelRenderer arm5_r3;
        private final ModelRenderer arm6_r4;
        private final ModelRenderer arm7_r2;
        private final ModelRenderer arm6_r5;
        private final ModelRenderer arm5_r4;
        private final ModelRenderer arm4_r2;
        private final ModelRenderer arm7_r3;
        private final ModelRenderer arm7_r4;
        private final ModelRenderer arm6_r6;
        private final ModelRenderer arm8_r2;
        private final ModelRenderer arm7_r5;
        private final ModelRenderer arm6_r15;
        private final ModelRenderer arm6_r16;
        private final ModelRenderer arm5_r5;
        private final ModelRenderer bone18;
        private final ModelRenderer bone19;
        private final ModelRenderer bone20;
        private final ModelRenderer bone21;
        private final ModelRenderer bone23;
        private final ModelRenderer bone30;
        private final ModelRenderer bone31;
        private final ModelRenderer arm8_r3;
        private final ModelRenderer arm7_r6;
        private final ModelRenderer bone32;
        private final ModelRenderer arm9_r2;
        private final ModelRenderer arm8_r10;
        private final ModelRenderer bone38;
        private final ModelRenderer arm10_r4;
        private final ModelRenderer arm9_r6;
        private final ModelRenderer bone39;
        private final ModelRenderer arm11_r2;
        private final ModelRenderer arm10_r5;
        private final ModelRenderer bone40;
        private final ModelRenderer arm9_r7;
        private final ModelRenderer arm8_r11;
        private final ModelRenderer bone41;
        private final ModelRenderer arm5_r6;
        private final ModelRenderer arm6_r17;
        private final ModelRenderer bone42;
        private final ModelRenderer arm8_r12;
        private final ModelRenderer bone45;
        private final ModelRenderer arm8_r13;
        private final ModelRenderer bone46;
        private final ModelRenderer bone47;
        /**
         * Root of the torso. func_225597_a_ never writes its angles, and Head, the arms and the
         * legs are siblings of it rather than its children. Moving or tilting body therefore
         * leaves all of those parts where they are.
         */
        private final ModelRenderer body;
        private final ModelRenderer body_r1;
        private final ModelRenderer body_r2;
        private final ModelRenderer body_r3;
        private final ModelRenderer body_r4;
        private final ModelRenderer body_r5;
        private final ModelRenderer body_r6;
        private final ModelRenderer body_r7;
        private final ModelRenderer body_r8;
        private final ModelRenderer bone5;
        private final ModelRenderer arm6_r1;
        private final ModelRenderer bone14;
        private final ModelRenderer bone4;
        private final ModelRenderer arm7_r1;
        private final ModelRenderer bone24;
        private final ModelRenderer bone22;
        private final ModelRenderer bone;

        /**
         * Builds the whole tree in a fixed pattern. Each node is created, given its position
         * inside its parent with func_78793_a, and attached to its parent with func_78792_a. Some
         * nodes then get angles through setRotationAngle, and their geometry comes from
         * func_78784_a(...).func_228303_a_(...) chains. A parent has to be assigned before any
         * child is attached to it, so nodes can't be reordered freely within this method. The
         * second coordinate grows downward here: the Head pivot is at y -14.5 and the legs at y
         * +4.5.
         */
        public ModelSpiritProtectorColossus() {
            // Both texture dimensions are 64. Every func_78784_a offset used below has both values
            // between 0 and 63, so changing these two numbers changes how all of those offsets map
            // onto the texture image.
            field_78090_t = 64;
            field_78089_u = 64;

            // Head is drawn as a root of its own, not as a child of body, so it turns on its own
            // pivot when func_225597_a_ writes its yaw and pitch.
            Head = new ModelRenderer(this);
            // The Head pivot sits 14.5 units up and 14 units toward negative z from the model
            // origin. That is well forward of body's pivot at (0, -5.5, 0).
            Head.func_78793_a(0.0F, -14.5F, -14.0F);
            // This X tilt of 0.0873 is replaced as soon as func_225597_a_ writes headPitch into
            // the same field. It only holds until that first happens.
            setRotationAngle(Head, 0.0873F, 0.0F, 0.0F);
            // Each func_228303_a_ call takes an origin (x, y, z) relative to the node's pivot,
            // then three sizes, a seventh float and a final flag. Here the origin is (-2, -0.0945,
            // -3.2166) with sizes 4 x 2 x 4, so the piece spans x from -2 to 2 and is centred on
            // the head's pivot axis.
            Head.func_78784_a(2, 1).func_228303_a_(-2.0F, -0.0945F, -3.2166F, 4.0F, 2.0F, 4.0F, 0.0F, false);
            // These three pieces have zero width and zero depth and a height of 4. They sit at x
            // 0, -0.75 and 0.75 on the same front plane (z -3.2166), and all three use seventh
            // argument 0.1. The last of the three is the only one with the final flag set to true.
            Head.func_78784_a(16, 58).func_228303_a_(0.0F, 0.0055F, -3.2166F, 0.0F, 4.0F, 0.0F, 0.1F, false);
            Head.func_78784_a(16, 58).func_228303_a_(-0.75F, 0.0055F, -3.2166F, 0.0F, 4.0F, 0.0F, 0.1F, false);
            Head.func_78784_a(16, 58).func_228303_a_(0.75F, 0.0055F, -3.2166F, 0.0F, 4.0F, 0.0F, 0.1F, true);
            // The seventh argument 0.001 makes this 4 x 1 x 4 piece differ slightly from the
            // 0-valued piece just below it in height. The two share x and z extents and meet at y
            // -1.0945.
            Head.func_78784_a(0, 12).func_228303_a_(-2.0F, -2.0945F, -3.2166F, 4.0F, 1.0F, 4.0F, 0.001F, false);
            Head.func_78784_a(32, 60).func_228303_a_(-1.0F, -1.0945F, -2.9666F, 2.0F, 1.0F, 3.0F, 0.0F, false);
            // This line and the next share the same origin and the same 1 x 1 x 1 size. They
            // differ only in texture row (53 versus 55) and in the seventh argument (0 versus
            // 0.2).
            Head.func_78784_a(0, 53).func_228303_a_(-0.5F, -1.0945F, -3.4666F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            Head.func_78784_a(0, 55).func_228303_a_(-0.5F, -1.0945F, -3.4666F, 1.0F, 1.0F, 1.0F, 0.2F, false);
            Head.func_78784_a(9, 12).func_228303_a_(-1.0F, 1.1555F, -3.2166F, 2.0F, 3.0F, 1.0F, 0.001F, false);
            Head.func_78784_a(1, 43).func_228303_a_(-1.0F, 0.6555F, -2.9666F, 2.0F, 3.0F, 4.0F, 0.0F, false);

            // head_r1 and head_r2 share the pivot (0, 0.6555, -3.7166) and have opposite Z angles
            // (+0.5672 and -0.5672). Their pieces are also mirrored: head_r1's box starts at x
            // 0.25 with width 2, and head_r2's starts at -(0.25 + 2) = -2.25. Editing one without
            // the other breaks the left-right symmetry.
            head_r1 = new ModelRenderer(this);
            head_r1.func_78793_a(0.0F, 0.6555F, -3.7166F);
            Head.func_78792_a(head_r1);
            setRotationAngle(head_r1, 0.0F, 0.0F, 0.5672F);
            head_r1.func_78784_a(16, 4).func_228303_a_(0.25F, 0.0F, 0.75F, 2.0F, 2.0F, 4.0F, 0.0F, false);

            head_r2 = new ModelRenderer(this);
            head_r2.func_78793_a(0.0F, 0.6555F, -3.7166F);
            Head.func_78792_a(head_r2);
            setRotationAngle(head_r2, 0.0F, 0.0F, -0.5672F);
            head_r2.func_78784_a(2, 3).func_228303_a_(-2.25F, 0.0F, 0.75F, 2.0F, 2.0F, 4.0F, 0.0F, false);

            // Rotated 0.7854 about Z, which is a quarter of pi radians (45 degrees), and attached
            // to Head. This node turns together with the head when func_225597_a_ changes Head's
            // angles.
            head_r3 = new ModelRenderer(this);
            head_r3.func_78793_a(0.0F, -2.3445F, -1.7166F);
            Head.func_78792_a(head_r3);
            setRotationAngle(head_r3, 0.0F, 0.0F, 0.7854F);
            head_r3.func_78784_a(0, 5).func_228303_a_(-0.75F, -0.75F, -1.25F, 2.0F, 2.0F, 3.0F, 0.0F, false);

            // The only Head child tilted about X instead of Z (-0.7418). Its 4 x 1 x 4 piece
            // starts at local z 0.5, so the tilt swings that piece around the pivot at (0,
            // -1.8009, -3.2474).
            head_r4 = new ModelRenderer(this);
            head_r4.func_78793_a(0.0F, -1.8009F, -3.2474F);
            Head.func_78792_a(head_r4);
            setRotationAngle(head_r4, -0.7418F, 0.0F, 0.0F);
            head_r4.func_78784_a(48, 6).func_228303_a_(-2.0F, -0.5F, 0.5F, 4.0F, 1.0F, 4.0F, 0.0F, false);

            // head_r5 and head_r6 are a mirrored pair with pivots at x -2 and +2 and Z angles of
            // -0.7854 and +0.7854. The piece origins follow the same rule: 1.25 with width 3
            // becomes -(1.25 + 3) = -4.25 on head_r6. Unlike head_r1 and head_r2, these two differ
            // in their final flag (true on head_r5, false on head_r6).
            head_r5 = new ModelRenderer(this);
            head_r5.func_78793_a(-2.0F, 0.6555F, 6.2834F);
            Head.func_78792_a(head_r5);
            setRotationAngle(head_r5, 0.0F, 0.0F, -0.7854F);
            head_r5.func_78784_a(0, 4).func_228303_a_(1.25F, 0.5F, -8.25F, 3.0F, 3.0F, 2.0F, 0.0F, true);

            head_r6 = new ModelRenderer(this);
            head_r6.func_78793_a(2.0F, 0.6555F, 6.2834F);
            Head.func_78792_a(head_r6);
            setRotationAngle(head_r6, 0.0F, 0.0F, 0.7854F);
            head_r6.func_78784_a(0, 2).func_228303_a_(-4.25F, 0.5F, -8.25F, 3.0F, 3.0F, 2.0F, 0.0F, false);

            // Left_Leg is positioned 4.5 to the positive-x side and 4.5 below the origin. It has
            // no geometry of its own, so the X angle func_225597_a_ writes here only takes effect
            // through legleft3 and its descendants.
            Left_Leg = new ModelRenderer(this);
            Left_Leg.func_78793_a(4.5F, 4.5F, 0.0F);


            // legleft3 sits exactly on Left_Leg's pivot and adds a fixed -0.0873 X tilt.
            // func_225597_a_ writes only Left_Leg's angle, so this tilt is kept and combined with
            // the swing instead of being overwritten. Moving this tilt up onto Left_Leg would let
            // the animation erase it.
            legleft3 = new ModelRenderer(this);
            legleft3.func_78793_a(0.0F, 0.0F, 0.0F);
            Left_Leg.func_78792_a(legleft3);
            setRotationAngle(legleft3, -0.0873F, 0.0F, 0.0F);


            // Upper-leg pieces on a pivot 0.5 to the side of the hinge, rolled -0.2618 about Z.
            // All six pieces carry the final flag true, while their counterparts in leg2_r1 on the
            // other leg use false.
            leg3_r2 = new ModelRenderer(this);
            leg3_r2.func_78793_a(0.5F, 0.0F, 0.0F);
            legleft3.func_78792_a(leg3_r2);
            setRotationAngle(leg3_r2, 0.0F, 0.0F, -0.2618F);
            leg3_r2.func_78784_a(48, 16).func_228303_a_(-0.75F, 3.0F, -3.0F, 2.0F, 1.0F, 6.0F, 0.0F, true);
            leg3_r2.func_78784_a(0, 30).func_228303_a_(-4.75F, 5.0F, -3.0F, 2.0F, 1.0F, 6.0F, 0.0F, true);
            leg3_r2.func_78784_a(0, 29).func_228303_a_(-4.25F, -0.75F, -3.0F, 5.0F, 3.0F, 6.0F, 0.0001F, true);
            leg3_r2.func_78784_a(35, 55).func_228303_a_(-4.5F, 1.75F, -2.5F, 5.0F, 4.0F, 5.0F, 0.0F, true);
            leg3_r2.func_78784_a(40, 24).func_228303_a_(-4.75F, 6.0F, -3.0F, 6.0F, 3.0F, 6.0F, 0.2F, true);
            leg3_r2.func_78784_a(44, 27).func_228303_a_(-2.75F, 4.0F, -3.0F, 4.0F, 2.0F, 6.0F, 0.0F, true);

            // Pivot 10 units down the leg with a small -0.1309 Z roll. Its single 5 x 3 x 5 piece
            // spans local x -1.9118 to 3.0882 and z -2.5 to 2.5. The pieces on leg6_r2 are placed
            // on exactly those edges.
            leg4_r1 = new ModelRenderer(this);
            leg4_r1.func_78793_a(0.5F, 10.0F, 0.0F);
            legleft3.func_78792_a(leg4_r1);
            setRotationAngle(leg4_r1, 0.0F, 0.0F, -0.1309F);
            leg4_r1.func_78784_a(38, 56).func_228303_a_(-1.9118F, -0.9093F, -2.5F, 5.0F, 3.0F, 5.0F, 0.2F, true);

            // Lower-leg node hanging 10.75 below legleft3's origin and 0.25 toward negative z. Its
            // 0.1745 X angle and -0.0873 Z angle are fixed. Everything attached below it (leg6_r1,
            // bone25, bone26) follows both this node and the animated Left_Leg.
            legleft4 = new ModelRenderer(this);
            legleft4.func_78793_a(0.0F, 10.75F, -0.25F);
            legleft3.func_78792_a(legleft4);
            setRotationAngle(legleft4, 0.1745F, 0.0F, -0.0873F);
            legleft4.func_78784_a(24, 56).func_228303_a_(-0.75F, 5.5F, -2.5F, 4.0F, 3.0F, 5.0F, 0.0F, true);

            // Foot-level pieces, with the pivot pulled back 4 units in x. The piece origins at
            // 3.25 and 2.5 therefore land at -0.75 and -1.5 in legleft4's own frame. If the pivot
            // changes, the origins have to shift by the same amount to keep the pieces in place.
            leg6_r1 = new ModelRenderer(this);
            leg6_r1.func_78793_a(-4.0F, 9.25F, 0.0F);
            legleft4.func_78792_a(leg6_r1);
            setRotationAngle(leg6_r1, -0.0873F, 0.0F, 0.0873F);
            leg6_r1.func_78784_a(8, 41).func_228303_a_(3.25F, -2.75F, 0.25F, 4.0F, 2.0F, 3.0F, 0.1F, true);
            leg6_r1.func_78784_a(8, 41).func_228303_a_(2.5F, -3.5F, -5.25F, 5.0F, 3.0F, 7.0F, 0.0F, true);

            // bone25 and bone26 both move their pivot by -4 in x and use piece origins at 2.25, so
            // their pieces start at x -1.75 in legleft4's frame. The two differ in height, z
            // offset (-0.5 versus 0) and X angle (0.2182 versus -0.1309).
            bone25 = new ModelRenderer(this);
            bone25.func_78793_a(-4.0F, 3.75F, -0.5F);
            legleft4.func_78792_a(bone25);
            setRotationAngle(bone25, 0.2182F, 0.0F, 0.0F);
            bone25.func_78784_a(4, 44).func_228303_a_(2.25F, -4.5F, -3.0F, 6.0F, 1.0F, 2.0F, 0.2F, true);
            bone25.func_78784_a(13, 40).func_228303_a_(2.25F, -3.75F, -3.0F, 6.0F, 5.0F, 2.0F, 0.1F, true);

            bone26 = new ModelRenderer(this);
            bone26.func_78793_a(-4.0F, 4.25F, 0.0F);
            legleft4.func_78792_a(bone26);
            setRotationAngle(bone26, -0.1309F, 0.0F, 0.0F);
            bone26.func_78784_a(1, 37).func_228303_a_(2.25F, -4.5F, -3.0F, 6.0F, 1.0F, 6.0F, 0.1F, true);
            bone26.func_78784_a(0, 39).func_228303_a_(2.25F, -3.75F, -3.0F, 6.0F, 6.0F, 6.0F, 0.0F, true);

            // An unrotated node at (0.5, 10, 0), the same point as leg4_r1's pivot. Its only
            // child, leg6_r2, then adds leg4_r1's Z roll of -0.1309. So leg6_r2's pieces end up in
            // exactly the frame of leg4_r1's piece.
            bone44 = new ModelRenderer(this);
            bone44.func_78793_a(0.5F, 10.0F, 0.0F);
            legleft3.func_78792_a(bone44);


            // Nine pieces of zero width and depth, each 3 tall, all starting at y -0.9093, the top
            // of leg4_r1's piece. Their x values (3.0882, 2.5882, 0.5882, -1.4118) and z values
            // (plus or minus 2.5 and the three values on the 3.0882 column) place them on the
            // outer faces of that 5 x 3 x 5 piece. Changing leg4_r1's piece means moving these
            // too.
            leg6_r2 = new ModelRenderer(this);
            leg6_r2.func_78793_a(0.0F, 0.0F, 0.0F);
            bone44.func_78792_a(leg6_r2);
            setRotationAngle(leg6_r2, 0.0F, 0.0F, -0.1309F);
            leg6_r2.func_78784_a(14, 61).func_228303_a_(3.0882F, -0.9093F, -1.5F, 0.0F, 3.0F, 0.0F, 0.4F, true);
            leg6_r2.func_78784_a(14, 61).func_228303_a_(3.0882F, -0.9093F, 0.25F, 0.0F, 3.0F, 0.0F, 0.4F, true);
            leg6_r2.func_78784_a(14, 61).func_228303_a_(3.0882F, -0.9093F, 1.75F, 0.0F, 3.0F, 0.0F, 0.4F, true);
            leg6_r2.func_78784_a(14, 61).func_228303_a_(2.5882F, -0.9093F, -2.5F, 0.0F, 3.0F, 0.0F, 0.4F, true);
            leg6_r2.func_78784_a(14, 61).func_228303_a_(2.5882F, -0.9093F, 2.5F, 0.0F, 3.0F, 0.0F, 0.4F, true);
            leg6_r2.func_78784_a(14, 61).func_228303_a_(0.5882F, -0.9093F, -2.5F, 0.0F, 3.0F, 0.0F, 0.4F, true);
            leg6_r2.func_78784_a(14, 61).func_228303_a_(0.5882F, -0.9093F, 2.5F, 0.0F, 3.0F, 0.0F, 0.4F, true);
            leg6_r2.func_78784_a(14, 61).func_228303_a_(-1.4118F, -0.9093F, -2.5F, 0.0F, 3.0F, 0.0F, 0.4F, true);
            leg6_r2.func_78784_a(14, 61).func_228303_a_(-1.4118F, -0.9093F, 2.5F, 0.0F, 3.0F, 0.0F, 0.4F, true);

            // Right_Leg mirrors Left_Leg across x = 0. Pivot x is negated (4.5 becomes -4.5), Y
            // and Z angles change sign, X angles stay the same, and a piece starting at x with
            // width w moves to -(x + w). For example, leg3_r2's piece at -4.75 with width 2
            // reappears on leg2_r1 at -(-4.75 + 2) = 2.75.
            Right_Leg = new ModelRenderer(this);
            Right_Leg.func_78793_a(-4.5F, 4.5F, 0.0F);


            // The counterpart of legleft3. It has the same -0.0873 X tilt, which survives
            // animation because func_225597_a_ writes only Right_Leg.
            legright = new ModelRenderer(this);
            legright.func_78793_a(0.0F, 0.0F, 0.0F);
            Right_Leg.func_78792_a(legright);
            setRotationAngle(legright, -0.0873F, 0.0F, 0.0F);


            // Pivot x is -0.5 and the Z angle +0.2618, against +0.5 and -0.2618 on leg3_r2. The
            // final flags are false here and true on leg3_r2.
            leg2_r1 = new ModelRenderer(this);
            leg2_r1.func_78793_a(-0.5F, 0.0F, 0.0F);
            legright.func_78792_a(leg2_r1);
            setRotationAngle(leg2_r1, 0.0F, 0.0F, 0.2618F);
            leg2_r1.func_78784_a(48, 10).func_228303_a_(-1.25F, 3.0F, -3.0F, 2.0F, 1.0F, 6.0F, 0.0F, false);
            leg2_r1.func_78784_a(0, 30).func_228303_a_(2.75F, 5.0F, -3.0F, 2.0F, 1.0F, 6.0F, 0.0F, false);
            leg2_r1.func_78784_a(0, 29).func_228303_a_(-0.75F, -0.75F, -3.0F, 5.0F, 3.0F, 6.0F, 0.0001F, false);
            leg2_r1.func_78784_a(44, 55).func_228303_a_(-0.5F, 1.75F, -2.5F, 5.0F, 4.0F, 5.0F, 0.0F, false);
            leg2_r1.func_78784_a(40, 18).func_228303_a_(-1.25F, 6.0F, -3.0F, 6.0F, 3.0F, 6.0F, 0.2F, false);
            leg2_r1.func_78784_a(44, 27).func_228303_a_(-1.25F, 4.0F, -3.0F, 4.0F, 2.0F, 6.0F, 0.0F, false);

            // Mirror of leg4_r1. The piece spans local x -3.0882 to 1.9118, and leg5_r1's nine
            // edge pieces use these same bounds.
            leg3_r1 = new ModelRenderer(this);
            leg3_r1.func_78793_a(-0.5F, 10.0F, 0.0F);
            legright.func_78792_a(leg3_r1);
            setRotationAngle(leg3_r1, 0.0F, 0.0F, 0.1309F);
            leg3_r1.func_78784_a(32, 56).func_228303_a_(-3.0882F, -0.9093F, -2.5F, 5.0F, 3.0F, 5.0F, 0.2F, false);

            // Mirror of bone44. It is unrotated at (-0.5, 10, 0), leg3_r1's pivot, so leg5_r1
            // below it shares leg3_r1's frame once leg5_r1 adds the same +0.1309 roll.
            bone43 = new ModelRenderer(this);
            bone43.func_78793_a(-0.5F, 10.0F, 0.0F);
            legright.func_78792_a(bone43);


            // The nine pieces are the x-negated copies of leg6_r2's. Their width is 0, so the
            // mirror rule -(x + 0) just flips each sign, for example 3.0882 to -3.0882.
            leg5_r1 = new ModelRenderer(this);
            leg5_r1.func_78793_a(0.0F, 0.0F, 0.0F);
            bone43.func_78792_a(leg5_r1);
            setRotationAngle(leg5_r1, 0.0F, 0.0F, 0.1309F);
            leg5_r1.func_78784_a(14, 61).func_228303_a_(-3.0882F, -0.9093F, -1.5F, 0.0F, 3.0F, 0.0F, 0.4F, false);
            leg5_r1.func_78784_a(14, 61).func_228303_a_(-3.0882F, -0.9093F, 0.25F, 0.0F, 3.0F, 0.0F, 0.4F, false);
            leg5_r1.func_78784_a(14, 61).func_228303_a_(-3.0882F, -0.9093F, 1.75F, 0.0F, 3.0F, 0.0F, 0.4F, false);
            leg5_r1.func_78784_a(14, 61).func_228303_a_(-2.5882F, -0.9093F, -2.5F, 0.0F, 3.0F, 0.0F, 0.4F, false);
            leg5_r1.func_78784_a(14, 61).func_228303_a_(-2.5882F, -0.9093F, 2.5F, 0.0F, 3.0F, 0.0F, 0.4F, false);
            leg5_r1.func_78784_a(14, 61).func_228303_a_(-0.5882F, -0.9093F, -2.5F, 0.0F, 3.0F, 0.0F, 0.4F, false);
            leg5_r1.func_78784_a(14, 61).func_228303_a_(-0.5882F, -0.9093F, 2.5F, 0.0F, 3.0F, 0.0F, 0.4F, false);
            leg5_r1.func_78784_a(14, 61).func_228303_a_(1.4118F, -0.9093F, -2.5F, 0.0F, 3.0F, 0.0F, 0.4F, false);
            leg5_r1.func_78784_a(14, 61).func_228303_a_(1.4118F, -0.9093F, 2.5F, 0.0F, 3.0F, 0.0F, 0.4F, false);

            // Lower leg on this side: Z angle +0.0873 against legleft4's -0.0873. The piece at
            // -3.25 with width 4 is the mirror of -0.75 with width 4.
            legright2 = new ModelRenderer(this);
            legright2.func_78793_a(0.0F, 10.75F, -0.25F);
            legright.func_78792_a(legright2);
            setRotationAngle(legright2, 0.1745F, 0.0F, 0.0873F);
            legright2.func_78784_a(24, 56).func_228303_a_(-3.25F, 5.5F, -2.5F, 4.0F, 3.0F, 5.0F, 0.0F, false);

            // Pivot x +4 here against -4 on leg6_r1. The piece origins -7.25 and -7.5 are the
            // mirrors of 3.25 and 2.5 with widths 4 and 5.
            leg5_r2 = new ModelRenderer(this);
            leg5_r2.func_78793_a(4.0F, 9.25F, 0.0F);
            legright2.func_78792_a(leg5_r2);
            setRotationAngle(leg5_r2, -0.0873F, 0.0F, -0.0873F);
            leg5_r2.func_78784_a(34, 41).func_228303_a_(-7.25F, -2.75F, 0.25F, 4.0F, 2.0F, 3.0F, 0.1F, false);
            leg5_r2.func_78784_a(0, 31).func_228303_a_(-7.5F, -3.5F, -5.25F, 5.0F, 3.0F, 7.0F, 0.0F, false);

            // bone3 and bone2 mirror bone25 and bone26. Pivot x is +4, and the piece origins at
            // -8.25 with width 6 mirror 2.25 with width 6.
            bone3 = new ModelRenderer(this);
            bone3.func_78793_a(4.0F, 3.75F, -0.5F);
            legright2.func_78792_a(bone3);
            setRotationAngle(bone3, 0.2182F, 0.0F, 0.0F);
            bone3.func_78784_a(0, 30).func_228303_a_(-8.25F, -4.5F, -3.0F, 6.0F, 1.0F, 2.0F, 0.2F, false);
            bone3.func_78784_a(0, 21).func_228303_a_(-8.25F, -3.75F, -3.0F, 6.0F, 5.0F, 2.0F, 0.1F, false);

            bone2 = new ModelRenderer(this);
            bone2.func_78793_a(4.0F, 4.25F, 0.0F);
            legright2.func_78792_a(bone2);
            setRotationAngle(bone2, -0.1309F, 0.0F, 0.0F);
            bone2.func_78784_a(0, 28).func_228303_a_(-8.25F, -4.5F, -3.0F, 6.0F, 1.0F, 6.0F, 0.1F, false);
            bone2.func_78784_a(0, 29).func_228303_a_(-8.25F, -3.75F, -3.0F, 6.0F, 6.0F, 6.0F, 0.0F, false);

            // The pivot is at x -8.75, 12 units above the origin and 2.5 units toward negative z.
            // Everything in this arm hangs from here, so func_225597_a_'s swing about X moves the
            // whole chain down to the smallest pieces.
            Left_Arm = new ModelRenderer(this);
            Left_Arm.func_78793_a(-8.75F, -12.0F, -2.5F);


            // Holds the arm's fixed rest pose: X -0.3054 and Z +0.3054 radians. As with the legs,
            // this lives on a child so the animated angle on Left_Arm doesn't overwrite it.
            armright = new ModelRenderer(this);
            armright.func_78793_a(0.0F, 0.0F, 0.0F);
            Left_Arm.func_78792_a(armright);
            setRotationAngle(armright, -0.3054F, 0.0F, 0.3054F);


            // Shoulder node just off the hinge, at (0.3366, -0.6767, 0.1226). Its six pieces use
            // seventh arguments 0.3, 0.31 and 0.32, all different even where pieces touch or
            // overlap.
            bone6 = new ModelRenderer(this);
            bone6.func_78793_a(0.3366F, -0.6767F, 0.1226F);
            armright.func_78792_a(bone6);
            // Both of these pieces have zero width and height and a depth of 3, so each is only a
            // line running along z. They sit at x -3.6152, one unit apart in y.
            bone6.func_78784_a(0, 58).func_228303_a_(-3.6152F, 0.6059F, -2.0F, 0.0F, 0.0F, 3.0F, 0.3F, false);
            bone6.func_78784_a(0, 58).func_228303_a_(-3.6152F, -0.3941F, -2.0F, 0.0F, 0.0F, 3.0F, 0.3F, false);
            bone6.func_78784_a(0, 14).func_228303_a_(-1.3652F, -2.8941F, -4.0F, 4.0F, 7.0F, 7.0F, 0.32F, false);
            bone6.func_78784_a(9, 14).func_228303_a_(-3.3652F, -2.8941F, -4.0F, 2.0F, 2.0F, 7.0F, 0.3F, false);
            bone6.func_78784_a(0, 17).func_228303_a_(-3.3652F, -0.8941F, -4.0F, 2.0F, 5.0F, 1.0F, 0.31F, false);
            bone6.func_78784_a(19, 19).func_228303_a_(-3.3652F, -0.8941F, 2.0F, 2.0F, 5.0F, 1.0F, 0.31F, false);

            // A further small Z roll of 0.0873. Every forearm and hand node (bone8 and below)
            // hangs from this one, so this single angle tilts the entire lower arm.
            bone7 = new ModelRenderer(this);
            bone7.func_78793_a(-1.1152F, 0.8559F, -0.5F);
            bone6.func_78792_a(bone7);
            setRotationAngle(bone7, 0.0F, 0.0F, 0.0873F);


            // arm5_r9 and arm6_r7 share the pivot (-5, 9, 0.75) and the Y angle 0.3927. They
            // differ only in Z (-1.2654 versus -1.0908), so their pieces fan out at slightly
            // different angles from one point.
            arm5_r9 = new ModelRenderer(this);
            arm5_r9.func_78793_a(-5.0F, 9.0F, 0.75F);
            bone7.func_78792_a(arm5_r9);
            setRotationAngle(arm5_r9, 0.0F, 0.3927F, -1.2654F);
            arm5_r9.func_78784_a(9, 58).func_228303_a_(-0.75F, -0.75F, 1.5F, 0.0F, 3.0F, 2.0F, 0.4F, false);
            arm5_r9.func_78784_a(9, 58).func_228303_a_(4.5F, -0.75F, 1.5F, 0.0F, 3.0F, 2.0F, 0.4F, false);
            arm5_r9.func_78784_a(31, 59).func_228303_a_(-4.75F, -0.75F, 1.5F, 10.0F, 3.0F, 2.0F, 0.3F, false);

            arm6_r7 = new ModelRenderer(this);
            arm6_r7.func_78793_a(-5.0F, 9.0F, 0.75F);
            bone7.func_78792_a(arm6_r7);
            setRotationAngle(arm6_r7, 0.0F, 0.3927F, -1.0908F);
            arm6_r7.func_78784_a(48, 55).func_228303_a_(5.25F, -1.5F, 1.5F, 6.0F, 3.0F, 2.0F, 0.6F, false);

            // The main forearm node, deepest in the chain Left_Arm, armright, bone6, bone7, bone8.
            // It holds most of the arm's geometry and about twenty child nodes. Changing its pivot
            // (-5.3848, 12.6441, 4.75) or its X 0.0873 and Z -0.2182 angles moves all of them.
            bone8 = new ModelRenderer(this);
            bone8.func_78793_a(-5.3848F, 12.6441F, 4.75F);
            bone7.func_78792_a(bone8);
            setRotationAngle(bone8, 0.0873F, 0.0F, -0.2182F);
            bone8.func_78784_a(56, 10).func_228303_a_(-4.3652F, 1.3559F, -0.25F, 8.0F, 4.0F, 5.0F, 0.0F, false);
            bone8.func_78784_a(6, 37).func_228303_a_(-4.3652F, 1.3559F, -3.25F, 5.0F, 4.0F, 3.0F, 0.0F, false);
            // These pieces are 20 and 21 tall and start at y -18.6441 and -19.6441. Both therefore
            // end at y 1.3559, the same height where the two pieces above start, so the stack
            // meets without a gap.
            bone8.func_78784_a(6, 0).func_228303_a_(-4.3652F, -18.6441F, -3.5F, 5.0F, 20.0F, 3.0F, 0.3F, false);
            bone8.func_78784_a(0, 9).func_228303_a_(-4.3652F, -19.6441F, 0.0F, 6.0F, 21.0F, 5.0F, 0.3F, false);
            bone8.func_78784_a(0, 7).func_228303_a_(-4.1152F, -21.1441F, -2.5F, 5.0F, 2.0F, 6.0F, 0.3F, false);

            // Children from here on each have their own pivot and only a Z angle (or small Y and Z
            // angles). Each contributes one tilted slab. The large negative y origins (-12.5 to
            // -19) make the slabs reach up from their pivots.
            arm6_r8 = new ModelRenderer(this);
            arm6_r8.func_78793_a(1.6348F, 5.8559F, -1.5F);
            bone8.func_78792_a(arm6_r8);
            setRotationAngle(arm6_r8, 0.0F, 0.0F, -0.3054F);
            arm6_r8.func_78784_a(0, 28).func_228303_a_(-0.5331F, -12.6907F, -0.5F, 2.0F, 13.0F, 4.0F, 0.3F, false);

            arm5_r10 = new ModelRenderer(this);
            arm5_r10.func_78793_a(2.8848F, 0.8559F, 1.75F);
            bone8.func_78792_a(arm5_r10);
            setRotationAngle(arm5_r10, 0.0F, 0.0F, -0.1309F);
            arm5_r10.func_78784_a(0, 11).func_228303_a_(-1.5F, -12.5F, -1.75F, 2.0F, 13.0F, 4.0F, 0.31F, false);

            arm6_r9 = new ModelRenderer(this);
            arm6_r9.func_78793_a(-1.1152F, -10.1441F, 0.75F);
            bone8.func_78792_a(arm6_r9);
            setRotationAngle(arm6_r9, 0.0F, 0.1309F, -0.1309F);
            arm6_r9.func_78784_a(0, 9).func_228303_a_(3.25F, -9.5F, -1.75F, 1.0F, 4.0F, 5.0F, 0.3F, false);

            arm7_r8 = new ModelRenderer(this);
            arm7_r8.func_78793_a(-2.3652F, -1.1441F, 0.75F);
            bone8.func_78792_a(arm7_r8);
            setRotationAngle(arm7_r8, 0.0F, 0.0F, 0.1745F);
            arm7_r8.func_78784_a(6, 8).func_228303_a_(-5.5F, -19.0F, -2.75F, 3.0F, 7.0F, 5.0F, 0.3F, false);

            arm6_r10 = new ModelRenderer(this);
            arm6_r10.func_78793_a(-2.3652F, -1.1441F, 0.75F);
            bone8.func_78792_a(arm6_r10);
            setRotationAngle(arm6_r10, 0.0F, 0.0F, -0.1309F);
            arm6_r10.func_78784_a(0, 1).func_228303_a_(-1.75F, -12.5F, -2.75F, 3.0F, 12.0F, 5.0F, 0.3F, false);

            // The only child of bone8 here tilted about X alone (0.2182). Its pivot at y -15.1441
            // is near the top of the long upright pieces.
            arm5_r11 = new ModelRenderer(this);
            arm5_r11.func_78793_a(-1.3652F, -15.1441F, -2.25F);
            bone8.func_78792_a(arm5_r11);
            setRotationAngle(arm5_r11, 0.2182F, 0.0F, 0.0F);
            arm5_r11.func_78784_a(0, 7).func_228303_a_(-2.5F, -4.75F, -2.0F, 4.0F, 8.0F, 3.0F, 0.3F, false);

            // Combined X -0.6981 and Z -0.3927 angles. The 9-tall piece starts at y -8.25, so it
            // runs from the pivot at (-5.3652, 7.3559, -0.75) up and out along both tilts.
            arm4_r6 = new ModelRenderer(this);
            arm4_r6.func_78793_a(-5.3652F, 7.3559F, -0.75F);
            bone8.func_78792_a(arm4_r6);
            setRotationAngle(arm4_r6, -0.6981F, 0.0F, -0.3927F);
            arm4_r6.func_78784_a(54, 52).func_228303_a_(0.25F, -8.25F, -1.25F, 3.0F, 9.0F, 3.0F, 0.0F, false);

            // The two 2 x 6 x 3 pieces sit side by side, because -3.758 + 2 gives -1.758, the
            // second piece's origin. Their texture offsets (45, 55) and (54, 45) appear again on
            // arm8_r8 and arm8_r9.
            arm7_r9 = new ModelRenderer(this);
            arm7_r9.func_78793_a(-4.3652F, 1.3559F, -0.75F);
            bone8.func_78792_a(arm7_r9);
            setRotationAngle(arm7_r9, -0.1745F, 0.0436F, -0.0873F);
            arm7_r9.func_78784_a(45, 55).func_228303_a_(-3.758F, -6.4054F, 3.6043F, 2.0F, 6.0F, 3.0F, 0.0F, false);
            arm7_r9.func_78784_a(54, 45).func_228303_a_(-1.758F, -6.4054F, 3.6043F, 2.0F, 6.0F, 3.0F, 0.0F, false);

            // A cluster of small 1-tall pieces around z -3.25 and -3.75. Several share a pivot and
            // differ only in angle: arm8_r4 and arm7_r11 both use (-0.25, 4.25, -3.25) with Y
            // -0.5236 and -0.1745. arm6_r13 and arm5_r12 both use (-4.5, 8, -3.75) with Z 0.3491
            // and 0.48.
            arm7_r10 = new ModelRenderer(this);
            arm7_r10.func_78793_a(-4.1152F, 2.6059F, -3.25F);
            bone8.func_78792_a(arm7_r10);
            setRotationAngle(arm7_r10, 0.0F, 0.0F, 0.0873F);
            arm7_r10.func_78784_a(9, 60).func_228303_a_(-0.3936F, -0.7451F, -0.25F, 1.0F, 1.0F, 3.0F, 0.0F, false);

            arm6_r11 = new ModelRenderer(this);
            arm6_r11.func_78793_a(-4.0F, 2.75F, -3.25F);
            bone8.func_78792_a(arm6_r11);
            setRotationAngle(arm6_r11, 0.0F, 0.0F, 0.48F);
            arm6_r11.func_78784_a(6, 59).func_228303_a_(0.1064F, -0.9951F, -0.25F, 4.0F, 1.0F, 2.0F, 0.0F, false);

            arm8_r4 = new ModelRenderer(this);
            arm8_r4.func_78793_a(-0.25F, 4.25F, -3.25F);
            bone8.func_78792_a(arm8_r4);
            setRotationAngle(arm8_r4, 0.0F, -0.5236F, 0.48F);
            arm8_r4.func_78784_a(6, 59).func_228303_a_(1.5695F, -0.6221F, -0.5F, 2.0F, 1.0F, 2.0F, 0.0F, false);

            arm7_r11 = new ModelRenderer(this);
            arm7_r11.func_78793_a(-0.25F, 4.25F, -3.25F);
            bone8.func_78792_a(arm7_r11);
            setRotationAngle(arm7_r11, 0.0F, -0.1745F, 0.48F);
            arm7_r11.func_78784_a(6, 59).func_228303_a_(-0.1805F, -0.6221F, -0.25F, 2.0F, 1.0F, 2.0F, 0.0F, false);

            // Same piece as arm7_r10 (origin, size and Z 0.0873 all match). Only the pivot moves,
            // from (-4.1152, 2.6059, -3.25) to (-4.6152, 7.8559, -3.75), which repeats it further
            // down and forward.
            arm6_r12 = new ModelRenderer(this);
            arm6_r12.func_78793_a(-4.6152F, 7.8559F, -3.75F);
            bone8.func_78792_a(arm6_r12);
            setRotationAngle(arm6_r12, 0.0F, 0.0F, 0.0873F);
            arm6_r12.func_78784_a(9, 60).func_228303_a_(-0.3936F, -0.7451F, -0.25F, 1.0F, 1.0F, 3.0F, 0.0F, false);

            arm6_r13 = new ModelRenderer(this);
            arm6_r13.func_78793_a(-4.5F, 8.0F, -3.75F);
            bone8.func_78792_a(arm6_r13);
            setRotationAngle(arm6_r13, 0.0F, 0.0F, 0.3491F);
            arm6_r13.func_78784_a(6, 59).func_228303_a_(3.8564F, -0.4951F, -0.25F, 4.0F, 1.0F, 2.0F, 0.0F, false);

            arm5_r12 = new ModelRenderer(this);
            arm5_r12.func_78793_a(-4.5F, 8.0F, -3.75F);
            bone8.func_78792_a(arm5_r12);
            setRotationAngle(arm5_r12, 0.0F, 0.0F, 0.48F);
            arm5_r12.func_78784_a(6, 59).func_228303_a_(0.1064F, -0.9951F, -0.25F, 4.0F, 1.0F, 2.0F, 0.0F, false);

            // Empty grouping node. Its pivot x 11.6348 is cancelled by its children's piece origin
            // of -16: 11.6348 - 16 = -4.3652, which is exactly the x where bone8's own pieces
            // start. bone27 reuses this pivot.
            bone9 = new ModelRenderer(this);
            bone9.func_78793_a(11.6348F, 26.8559F, 0.75F);
            bone8.func_78792_a(bone9);


            // bone10, bone11, bone12 and bone13 differ only in their z offset (5, 2.5, -2.25,
            // 0.25) and in the texture offset of their first piece. Each carries the same three
            // pieces: a 2-cube at y -9 and two 1-cubes at y -6 and -7, the upper one with seventh
            // argument 0.1. They repeat one small shape at four depths.
            bone10 = new ModelRenderer(this);
            bone10.func_78793_a(0.0F, 0.0F, 5.0F);
            bone9.func_78792_a(bone10);
            bone10.func_78784_a(0, 31).func_228303_a_(-16.0F, -9.0F, -2.5F, 2.0F, 2.0F, 2.0F, 0.0F, false);
            bone10.func_78784_a(0, 38).func_228303_a_(-15.5F, -6.0F, -2.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            bone10.func_78784_a(0, 38).func_228303_a_(-15.5F, -7.0F, -2.0F, 1.0F, 1.0F, 1.0F, 0.1F, false);

            bone11 = new ModelRenderer(this);
            bone11.func_78793_a(0.0F, 0.0F, 2.5F);
            bone9.func_78792_a(bone11);
            bone11.func_78784_a(8, 28).func_228303_a_(-16.0F, -9.0F, -2.5F, 2.0F, 2.0F, 2.0F, 0.0F, false);
            bone11.func_78784_a(0, 31).func_228303_a_(-15.5F, -6.0F, -2.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            bone11.func_78784_a(0, 31).func_228303_a_(-15.5F, -7.0F, -2.0F, 1.0F, 1.0F, 1.0F, 0.1F, false);

            bone12 = new ModelRenderer(this);
            bone12.func_78793_a(0.0F, 0.0F, -2.25F);
            bone9.func_78792_a(bone12);
            bone12.func_78784_a(6, 30).func_228303_a_(-16.0F, -9.0F, -2.5F, 2.0F, 2.0F, 2.0F, 0.0F, false);
            bone12.func_78784_a(0, 38).func_228303_a_(-15.5F, -6.0F, -2.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            bone12.func_78784_a(0, 38).func_228303_a_(-15.5F, -7.0F, -2.0F, 1.0F, 1.0F, 1.0F, 0.1F, false);

            bone13 = new ModelRenderer(this);
            bone13.func_78793_a(0.0F, 0.0F, 0.25F);
            bone9.func_78792_a(bone13);
            bone13.func_78784_a(3, 34).func_228303_a_(-16.0F, -9.0F, -2.5F, 2.0F, 2.0F, 2.0F, 0.0F, false);
            bone13.func_78784_a(0, 38).func_228303_a_(-15.5F, -6.0F, -2.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            bone13.func_78784_a(0, 38).func_228303_a_(-15.5F, -7.0F, -2.0F, 1.0F, 1.0F, 1.0F, 0.1F, false);

            // Shares bone9's pivot, so its pieces at x -17 and -16.5 start at -5.3652 and -4.8652
            // in bone8's frame. It is the parent of five sub-nodes (bone28, bone29, bone33,
            // bone34, bone35), each built from a pair of 2-wide pieces.
            bone27 = new ModelRenderer(this);
            bone27.func_78793_a(11.6348F, 26.8559F, 0.75F);
            bone8.func_78792_a(bone27);
            bone27.func_78784_a(13, 27).func_228303_a_(-17.0F, -16.5F, -5.0F, 10.0F, 2.0F, 10.0F, 0.0F, false);
            bone27.func_78784_a(28, 29).func_228303_a_(-16.5F, -14.5F, -4.5F, 9.0F, 1.0F, 9.0F, 0.0F, false);
            bone27.func_78784_a(10, 43).func_228303_a_(-13.75F, -13.75F, -3.75F, 6.0F, 1.0F, 3.0F, 0.0F, false);
            bone27.func_78784_a(19, 44).func_228303_a_(-16.5F, -13.75F, -2.5F, 1.0F, 1.0F, 5.0F, 0.0F, false);
            bone27.func_78784_a(0, 36).func_228303_a_(-15.75F, -13.75F, -4.0F, 2.0F, 5.0F, 8.0F, 0.0F, false);
            bone27.func_78784_a(14, 23).func_228303_a_(-16.5F, -21.5F, -4.5F, 9.0F, 6.0F, 9.0F, 0.0F, false);

            // An empty node at (-15, -15.5, 1) inside bone27. Its two children carry the pieces:
            // arm8_r5 is rolled -2.618 radians (about -150 degrees) and arm7_r12 -1.309 (about -75
            // degrees).
            bone28 = new ModelRenderer(this);
            bone28.func_78793_a(-15.0F, -15.5F, 1.0F);
            bone27.func_78792_a(bone28);


            arm8_r5 = new ModelRenderer(this);
            arm8_r5.func_78793_a(4.0F, 6.75F, 0.0F);
            bone28.func_78792_a(arm8_r5);
            setRotationAngle(arm8_r5, 0.0F, 0.0F, -2.618F);
            arm8_r5.func_78784_a(9, 44).func_228303_a_(-1.1657F, -0.4312F, -1.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);

            arm7_r12 = new ModelRenderer(this);
            arm7_r12.func_78793_a(0.0F, 0.0F, 0.0F);
            bone28.func_78792_a(arm7_r12);
            setRotationAngle(arm7_r12, 0.0F, 0.0F, -1.309F);
            arm7_r12.func_78784_a(44, 39).func_228303_a_(-6.75F, 1.25F, -1.0F, 2.0F, 5.0F, 2.0F, 0.1F, false);

            // Similar to bone28 but lower (y -9 instead of -15.5), with an extra 0.1309 Z roll on
            // the node itself. Its children use -2.3126 and -1.309.
            bone29 = new ModelRenderer(this);
            bone29.func_78793_a(-15.0F, -9.0F, -1.25F);
            bone27.func_78792_a(bone29);
            setRotationAngle(bone29, 0.0F, 0.0F, 0.1309F);


            arm9_r3 = new ModelRenderer(this);
            arm9_r3.func_78793_a(4.0F, 0.25F, 0.0F);
            bone29.func_78792_a(arm9_r3);
            setRotationAngle(arm9_r3, 0.0F, 0.0F, -2.3126F);
            arm9_r3.func_78784_a(8, 43).func_228303_a_(-1.1657F, -0.4312F, -1.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);

            arm8_r6 = new ModelRenderer(this);
            arm8_r6.func_78793_a(0.0F, -6.5F, 0.0F);
            bone29.func_78792_a(arm8_r6);
            setRotationAngle(arm8_r6, 0.0F, 0.0F, -1.309F);
            arm8_r6.func_78784_a(44, 42).func_228303_a_(-6.75F, 1.25F, -1.0F, 2.0F, 5.0F, 2.0F, 0.1F, false);

            // A copy of bone28 moved 4.5 units in z (from 1 to -3.5). Its two children repeat
            // arm8_r5's and arm7_r12's pivots, angles and piece positions, and differ only in
            // texture offsets.
            bone33 = new ModelRenderer(this);
            bone33.func_78793_a(-15.0F, -15.5F, -3.5F);
            bone27.func_78792_a(bone33);


            arm10_r2 = new ModelRenderer(this);
            arm10_r2.func_78793_a(4.0F, 6.75F, 0.0F);
            bone33.func_78792_a(arm10_r2);
            setRotationAngle(arm10_r2, 0.0F, 0.0F, -2.618F);
            arm10_r2.func_78784_a(6, 43).func_228303_a_(-1.1657F, -0.4312F, -1.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);

            arm9_r4 = new ModelRenderer(this);
            arm9_r4.func_78793_a(0.0F, 0.0F, 0.0F);
            bone33.func_78792_a(arm9_r4);
            setRotationAngle(arm9_r4, 0.0F, 0.0F, -1.309F);
            arm9_r4.func_78784_a(6, 43).func_228303_a_(-6.75F, 1.25F, -1.0F, 2.0F, 5.0F, 2.0F, 0.1F, false);

            // The only node in this group rotated on all three axes (X -1.2217, Y -0.3054, Z
            // -2.138). Its children roll back by +2.3126 and +1.309, against the negative rolls
            // used under bone28 and bone29.
            bone34 = new ModelRenderer(this);
            bone34.func_78793_a(-8.5F, -13.0F, -3.5F);
            bone27.func_78792_a(bone34);
            setRotationAngle(bone34, -1.2217F, -0.3054F, -2.138F);


            arm11_r1 = new ModelRenderer(this);
            arm11_r1.func_78793_a(-4.0248F, 0.7293F, 0.0F);
            bone34.func_78792_a(arm11_r1);
            setRotationAngle(arm11_r1, 0.0F, 0.0F, 2.3126F);
            arm11_r1.func_78784_a(6, 44).func_228303_a_(-2.3343F, -1.6812F, -1.0F, 2.0F, 3.0F, 2.0F, 0.0F, false);

            arm10_r3 = new ModelRenderer(this);
            arm10_r3.func_78793_a(-0.0248F, -6.0207F, 0.0F);
            bone34.func_78792_a(arm10_r3);
            setRotationAngle(arm10_r3, 0.0F, 0.0F, 1.309F);
            arm10_r3.func_78784_a(6, 44).func_228303_a_(4.75F, 1.25F, -1.0F, 2.0F, 3.0F, 2.0F, 0.1F, false);

            // Node rolled -0.1745, whose child arm9_r5 rolls 3.0543 radians (about 175 degrees).
            // This turns that piece nearly upside down relative to bone35.
            bone35 = new ModelRenderer(this);
            bone35.func_78793_a(-15.0F, -9.75F, 3.25F);
            bone27.func_78792_a(bone35);
            setRotationAngle(bone35, 0.0F, 0.0F, -0.1745F);


            arm9_r5 = new ModelRenderer(this);
            arm9_r5.func_78793_a(4.0F, 1.0F, 0.0F);
            bone35.func_78792_a(arm9_r5);
            setRotationAngle(arm9_r5, 0.0F, 0.0F, 3.0543F);
            arm9_r5.func_78784_a(6, 45).func_228303_a_(-1.1657F, -0.4312F, -1.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);

            arm8_r7 = new ModelRenderer(this);
            arm8_r7.func_78793_a(0.0F, -5.75F, 0.0F);
            bone35.func_78792_a(arm8_r7);
            setRotationAngle(arm8_r7, 0.0F, 0.0F, -1.309F);
            arm8_r7.func_78784_a(46, 42).func_228303_a_(-6.75F, 1.25F, -1.0F, 2.0F, 5.0F, 2.0F, 0.1F, false);

            // An empty node at (-4.3652, 5.3559, -1.5) holding two tilted 3-wide pieces. Both tilt
            // back about X (-0.5236 and -0.2618) with different Z rolls.
            bone36 = new ModelRenderer(this);
            bone36.func_78793_a(-4.3652F, 5.3559F, -1.5F);
            bone8.func_78792_a(bone36);


            arm5_r13 = new ModelRenderer(this);
            arm5_r13.func_78793_a(0.0F, -6.0F, 3.0F);
            bone36.func_78792_a(arm5_r13);
            setRotationAngle(arm5_r13, -0.5236F, 0.0F, -0.6109F);
            arm5_r13.func_78784_a(54, 51).func_228303_a_(-2.0498F, -0.0483F, -1.9061F, 3.0F, 4.0F, 3.0F, 0.0F, false);

            arm6_r14 = new ModelRenderer(this);
            arm6_r14.func_78793_a(-1.25F, -7.0F, 3.0F);
            bone36.func_78792_a(arm6_r14);
            setRotationAngle(arm6_r14, -0.2618F, 0.0F, -0.1309F);
            arm6_r14.func_78784_a(54, 51).func_228303_a_(-1.258F, -7.7902F, -1.4886F, 3.0F, 10.0F, 3.0F, 0.0F, false);

            // arm8_r8 below this node uses the same angles as arm7_r9 (-0.1745, 0.0436, -0.0873).
            // bone37 adds its own 0.0873 and 0.1309 on top, and its two 10-tall pieces again sit
            // side by side (-1.508 + 2 = 0.492).
            bone37 = new ModelRenderer(this);
            bone37.func_78793_a(-5.6152F, 1.6059F, -0.25F);
            bone8.func_78792_a(bone37);
            setRotationAngle(bone37, 0.0873F, 0.0F, 0.1309F);


            arm8_r8 = new ModelRenderer(this);
            arm8_r8.func_78793_a(0.0F, 0.0F, 0.0F);
            bone37.func_78792_a(arm8_r8);
            setRotationAngle(arm8_r8, -0.1745F, 0.0436F, -0.0873F);
            arm8_r8.func_78784_a(45, 55).func_228303_a_(-1.508F, -19.9054F, 4.3543F, 2.0F, 10.0F, 3.0F, 0.0F, false);
            arm8_r8.func_78784_a(54, 45).func_228303_a_(0.492F, -19.9054F, 4.3543F, 2.0F, 10.0F, 3.0F, 0.0F, false);

            // One more tilted pair with the same (45 or 50, 55) and (54, 45) texture offsets. The
            // pieces are adjacent: -0.6959 + 2 = 1.3041.
            bone48 = new ModelRenderer(this);
            bone48.func_78793_a(-7.3652F, -3.6441F, 5.25F);
            bone8.func_78792_a(bone48);
            setRotationAngle(bone48, 0.1309F, 0.0F, 0.0F);


            arm8_r9 = new ModelRenderer(this);
            arm8_r9.func_78793_a(0.0F, 0.0F, 0.0F);
            bone48.func_78792_a(arm8_r9);
            setRotationAngle(arm8_r9, -0.3054F, 0.1745F, 0.3054F);
            arm8_r9.func_78784_a(50, 55).func_228303_a_(-0.6959F, -5.721F, -1.2789F, 2.0F, 6.0F, 3.0F, 0.0F, false);
            arm8_r9.func_78784_a(54, 45).func_228303_a_(1.3041F, -5.721F, -1.2789F, 2.0F, 6.0F, 3.0F, 0.0F, false);

            // A box framed by four thin pieces. The 2 x 4 x 3 box spans x -0.5 to 1.5 and y -0.25
            // to 3.75. Two zero-width uprights at x -1 and 2 cover y -1 to 4, and two zero-height
            // bars at y -1 and 4 cover x -0.5 to 1.5. Together they outline the box 0.5 out at the
            // sides, 0.75 above and 0.25 below.
            bone49 = new ModelRenderer(this);
            bone49.func_78793_a(-2.3652F, -17.8941F, -5.0F);
            bone8.func_78792_a(bone49);
            setRotationAngle(bone49, 0.2182F, 0.0F, 0.0F);
            bone49.func_78784_a(7, 56).func_228303_a_(-0.5F, -0.25F, -0.25F, 2.0F, 4.0F, 3.0F, 0.3F, false);
            bone49.func_78784_a(0, 59).func_228303_a_(2.0F, -1.0F, -1.25F, 0.0F, 5.0F, 1.0F, 0.3F, false);
            bone49.func_78784_a(0, 59).func_228303_a_(-1.0F, -1.0F, -1.25F, 0.0F, 5.0F, 1.0F, 0.3F, false);
            bone49.func_78784_a(0, 59).func_228303_a_(-0.5F, 4.0F, -1.25F, 2.0F, 0.0F, 1.0F, 0.3F, false);
            bone49.func_78784_a(0, 59).func_228303_a_(-0.5F, -1.0F, -1.25F, 2.0F, 0.0F, 1.0F, 0.3F, false);

            // Same frame layout as bone49 (uprights at x -1 and 2, bars at y -1 and 4) around a
            // box only 1 deep. It is placed at (-4.3652, -15.3941, 9.75) with small angles on all
            // three axes.
            bone50 = new ModelRenderer(this);
            bone50.func_78793_a(-4.3652F, -15.3941F, 9.75F);
            bone8.func_78792_a(bone50);
            setRotationAngle(bone50, -0.2618F, 0.0436F, 0.0436F);
            bone50.func_78784_a(7, 56).func_228303_a_(-0.5F, -0.75F, -1.75F, 2.0F, 4.0F, 1.0F, 0.3F, false);
            bone50.func_78784_a(0, 58).func_228303_a_(2.0F, -1.0F, -1.25F, 0.0F, 5.0F, 1.0F, 0.3F, false);
            bone50.func_78784_a(3, 58).func_228303_a_(-1.0F, -1.0F, -1.25F, 0.0F, 5.0F, 1.0F, 0.3F, false);
            bone50.func_78784_a(0, 63).func_228303_a_(-0.5F, 4.0F, -1.25F, 2.0F, 0.0F, 1.0F, 0.3F, false);
            bone50.func_78784_a(0, 58).func_228303_a_(-0.5F, -1.0F, -1.25F, 2.0F, 0.0F, 1.0F, 0.3F, false);

            // Right_Arm mirrors Left_Arm across x = 0 using the same rule as the legs. Pivot x is
            // negated (-8.75 to 8.75), Y and Z angles flip sign, X angles stay, and a piece at x
            // with width w moves to -(x + w). Every node on one arm has a twin on the other, so
            // any shape change has to be made twice.
            Right_Arm = new ModelRenderer(this);
            Right_Arm.func_78793_a(8.75F, -12.0F, -2.5F);


            // The counterpart of armright: X -0.3054 is kept and Z flips to -0.3054. It sits on
            // Right_Arm's pivot so the swing written to Right_Arm doesn't replace it.
            armleft = new ModelRenderer(this);
            armleft.func_78793_a(0.0F, 0.0F, 0.0F);
            Right_Arm.func_78792_a(armleft);
            setRotationAngle(armleft, -0.3054F, 0.0F, -0.3054F);


            // A worked mirror: bone6's 4-wide piece at -1.3652 becomes -(-1.3652 + 4) = -2.6348
            // here, and the zero-width lines at -3.6152 become 3.6152. Every piece on this side
            // sets the final flag to true.
            bone15 = new ModelRenderer(this);
            bone15.func_78793_a(-0.3366F, -0.6767F, 0.1226F);
            armleft.func_78792_a(bone15);
            bone15.func_78784_a(0, 58).func_228303_a_(3.6152F, 0.6059F, -2.0F, 0.0F, 0.0F, 3.0F, 0.3F, true);
            bone15.func_78784_a(0, 58).func_228303_a_(3.6152F, -0.3941F, -2.0F, 0.0F, 0.0F, 3.0F, 0.3F, true);
            bone15.func_78784_a(0, 14).func_228303_a_(-2.6348F, -2.8941F, -4.0F, 4.0F, 7.0F, 7.0F, 0.32F, true);
            bone15.func_78784_a(9, 14).func_228303_a_(1.3652F, -2.8941F, -4.0F, 2.0F, 2.0F, 7.0F, 0.3F, true);
            bone15.func_78784_a(0, 17).func_228303_a_(1.3652F, -0.8941F, -4.0F, 2.0F, 5.0F, 1.0F, 0.31F, true);
            bone15.func_78784_a(19, 19).func_228303_a_(1.3652F, -0.8941F, 2.0F, 2.0F, 5.0F, 1.0F, 0.31F, true);

            // Mirror of bone7, with the pivot x and Z angle negated (1.1152 and -0.0873).
            bone16 = new ModelRenderer(this);
            bone16.func_78793_a(1.1152F, 0.8559F, -0.5F);
            bone15.func_78792_a(bone16);
            setRotationAngle(bone16, 0.0F, 0.0F, -0.0873F);


            // Y and Z both flip sign against arm5_r9 (Y -0.3927, Z 1.2654). The 10-wide piece at
            // -4.75 becomes -(-4.75 + 10) = -5.25.
            arm5_r2 = new ModelRenderer(this);
            arm5_r2.func_78793_a(5.0F, 9.0F, 0.75F);
            bone16.func_78792_a(arm5_r2);
            setRotationAngle(arm5_r2, 0.0F, -0.3927F, 1.2654F);
            arm5_r2.func_78784_a(9, 58).func_228303_a_(0.75F, -0.75F, 1.5F, 0.0F, 3.0F, 2.0F, 0.4F, true);
            arm5_r2.func_78784_a(9, 58).func_228303_a_(-4.5F, -0.75F, 1.5F, 0.0F, 3.0F, 2.0F, 0.4F, true);
            arm5_r2.func_78784_a(31, 59).func_228303_a_(-5.25F, -0.75F, 1.5F, 10.0F, 3.0F, 2.0F, 0.3F, true);

            arm6_r2 = new ModelRenderer(this);
            arm6_r2.func_78793_a(5.0F, 9.0F, 0.75F);
            bone16.func_78792_a(arm6_r2);
            setRotationAngle(arm6_r2, 0.0F, -0.3927F, 1.0908F);
            arm6_r2.func_78784_a(48, 55).func_228303_a_(-11.25F, -1.5F, 1.5F, 6.0F, 3.0F, 2.0F, 0.6F, true);

            // Mirror of bone8. Its 8-wide piece at -4.3652 becomes -(-4.3652 + 8) = -3.6348, and
            // its Z angle becomes +0.2182. As on the other arm, it is the parent of all the hand
            // and forearm detail below.
            bone17 = new ModelRenderer(this);
            bone17.func_78793_a(5.3848F, 12.6441F, 4.75F);
            bone16.func_78792_a(bone17);
            setRotationAngle(bone17, 0.0873F, 0.0F, 0.2182F);
            bone17.func_78784_a(56, 10).func_228303_a_(-3.6348F, 1.3559F, -0.25F, 8.0F, 4.0F, 5.0F, 0.0F, true);
            bone17.func_78784_a(6, 37).func_228303_a_(-0.6348F, 1.3559F, -3.25F, 5.0F, 4.0F, 3.0F, 0.0F, true);
            bone17.func_78784_a(6, 0).func_228303_a_(-0.6348F, -18.6441F, -3.5F, 5.0F, 20.0F, 3.0F, 0.3F, true);
            bone17.func_78784_a(0, 9).func_228303_a_(-1.6348F, -19.6441F, 0.0F, 6.0F, 21.0F, 5.0F, 0.3F, true);
            bone17.func_78784_a(0, 7).func_228303_a_(-0.8848F, -21.1441F, -2.5F, 5.0F, 2.0F, 6.0F, 0.3F, true);

            arm6_r3 = new ModelRenderer(this);
            arm6_r3.func_78793_a(-1.6348F, 5.8559F, -1.5F);
            bone17.func_78792_a(arm6_r3);
            setRotationAngle(arm6_r3, 0.0F, 0.0F, 0.3054F);
            arm6_r3.func_78784_a(0, 28).func_228303_a_(-1.4669F, -12.6907F, -0.5F, 2.0F, 13.0F, 4.0F, 0.3F, true);

            arm5_r3 = new ModelRenderer(this);
            arm5_r3.func_78793_a(-2.8848F, 0.8559F, 1.75F);
            bone17.func_78792_a(arm5_r3);
            setRotationAngle(arm5_r3, 0.0F, 0.0F, 0.1309F);
            arm5_r3.func_78784_a(0, 11).func_228303_a_(-0.5F, -12.5F, -1.75F, 2.0F, 13.0F, 4.0F, 0.31F, true);

            arm6_r4 = new ModelRenderer(this);
            arm6_r4.func_78793_a(1.1152F, -10.1441F, 0.75F);
            bone17.func_78792_a(arm6_r4);
            setRotationAngle(arm6_r4, 0.0F, -0.1309F, 0.1309F);
            arm6_r4.func_78784_a(0, 9).func_228303_a_(-4.25F, -9.5F, -1.75F, 1.0F, 4.0F, 5.0F, 0.3F, true);

            arm7_r2 = new ModelRenderer(this);
            arm7_r2.func_78793_a(2.3652F, -1.1441F, 0.75F);
            bone17.func_78792_a(arm7_r2);
            setRotationAngle(arm7_r2, 0.0F, 0.0F, -0.1745F);
            arm7_r2.func_78784_a(6, 8).func_228303_a_(2.5F, -19.0F, -2.75F, 3.0F, 7.0F, 5.0F, 0.3F, true);

            arm6_r5 = new ModelRenderer(this);
            arm6_r5.func_78793_a(2.3652F, -1.1441F, 0.75F);
            bone17.func_78792_a(arm6_r5);
            setRotationAngle(arm6_r5, 0.0F, 0.0F, 0.1309F);
            arm6_r5.func_78784_a(0, 1).func_228303_a_(-1.25F, -12.5F, -2.75F, 3.0F, 12.0F, 5.0F, 0.3F, true);

            arm5_r4 = new ModelRenderer(this);
            arm5_r4.func_78793_a(1.3652F, -15.1441F, -2.25F);
            bone17.func_78792_a(arm5_r4);
            setRotationAngle(arm5_r4, 0.2182F, 0.0F, 0.0F);
            arm5_r4.func_78784_a(0, 7).func_228303_a_(-1.5F, -4.75F, -2.0F, 4.0F, 8.0F, 3.0F, 0.3F, true);

            arm4_r2 = new ModelRenderer(this);
            arm4_r2.func_78793_a(5.3652F, 7.3559F, -0.75F);
            bone17.func_78792_a(arm4_r2);
            setRotationAngle(arm4_r2, -0.6981F, 0.0F, 0.3927F);
            arm4_r2.func_78784_a(54, 52).func_228303_a_(-3.25F, -8.25F, -1.25F, 3.0F, 9.0F, 3.0F, 0.0F, true);

            arm7_r3 = new ModelRenderer(this);
            arm7_r3.func_78793_a(4.3652F, 1.3559F, -0.75F);
            bone17.func_78792_a(arm7_r3);
            setRotationAngle(arm7_r3, -0.1745F, -0.0436F, 0.0873F);
            arm7_r3.func_78784_a(45, 55).func_228303_a_(1.758F, -6.4054F, 3.6043F, 2.0F, 6.0F, 3.0F, 0.0F, true);
            arm7_r3.func_78784_a(54, 45).func_228303_a_(-0.242F, -6.4054F, 3.6043F, 2.0F, 6.0F, 3.0F, 0.0F, true);

            arm7_r4 = new ModelRenderer(this);
            arm7_r4.func_78793_a(4.1152F, 2.6059F, -3.25F);
            bone17.func_78792_a(arm7_r4);
            setRotationAngle(arm7_r4, 0.0F, 0.0F, -0.0873F);
            arm7_r4.func_78784_a(9, 60).func_228303_a_(-0.6064F, -0.7451F, -0.25F, 1.0F, 1.0F, 3.0F, 0.0F, true);

            arm6_r6 = new ModelRenderer(this);
            arm6_r6.func_78793_a(4.0F, 2.75F, -3.25F);
            bone17.func_78792_a(arm6_r6);
            setRotationAngle(arm6_r6, 0.0F, 0.0F, -0.48F);
            arm6_r6.func_78784_a(6, 59).func_228303_a_(-4.1064F, -0.9951F, -0.25F, 4.0F, 1.0F, 2.0F, 0.0F, true);

            arm8_r2 = new ModelRenderer(this);
            arm8_r2.func_78793_a(0.25F, 4.25F, -3.25F);
            bone17.func_78792_a(arm8_r2);
            setRotationAngle(arm8_r2, 0.0F, 0.5236F, -0.48F);
            arm8_r2.func_78784_a(6, 59).func_228303_a_(-3.5695F, -0.6221F, -0.5F, 2.0F, 1.0F, 2.0F, 0.0F, true);

            arm7_r5 = new ModelRenderer(this);
            arm7_r5.func_78793_a(0.25F, 4.25F, -3.25F);
            bone17.func_78792_a(arm7_r5);
            setRotationAngle(arm7_r5, 0.0F, 0.1745F, -0.48F);
            arm7_r5.func_78784_a(6, 59).func_228303_a_(-1.8195F, -0.6221F, -0.25F, 2.0F, 1.0F, 2.0F, 0.0F, true);

            arm6_r15 = new ModelRenderer(this);
            arm6_r15.func_78793_a(4.6152F, 7.8559F, -3.75F);
            bone17.func_78792_a(arm6_r15);
            setRotationAngle(arm6_r15, 0.0F, 0.0F, -0.0873F);
            arm6_r15.func_78784_a(9, 60).func_228303_a_(-0.6064F, -0.7451F, -0.25F, 1.0F, 1.0F, 3.0F, 0.0F, true);

            arm6_r16 = new ModelRenderer(this);
            arm6_r16.func_78793_a(4.5F, 8.0F, -3.75F);
            bone17.func_78792_a(arm6_r16);
            setRotationAngle(arm6_r16, 0.0F, 0.0F, -0.3491F);
            arm6_r16.func_78784_a(6, 59).func_228303_a_(-7.8564F, -0.4951F, -0.25F, 4.0F, 1.0F, 2.0F, 0.0F, true);

            arm5_r5 = new ModelRenderer(this);
            arm5_r5.func_78793_a(4.5F, 8.0F, -3.75F);
            bone17.func_78792_a(arm5_r5);
            setRotationAngle(arm5_r5, 0.0F, 0.0F, -0.48F);
            arm5_r5.func_78784_a(6, 59).func_228303_a_(-4.1064F, -0.9951F, -0.25F, 4.0F, 1.0F, 2.0F, 0.0F, true);

            // bone18 and bone30 share the pivot x -11.6348, mirroring bone9 and bone27. The 2-wide
            // pieces at 14 map back to 14 - 11.6348 = 2.3652, which is the mirror of the other
            // side's -4.3652 to -2.3652.
            bone18 = new ModelRenderer(this);
            bone18.func_78793_a(-11.6348F, 26.8559F, 0.75F);
            bone17.func_78792_a(bone18);


            bone19 = new ModelRenderer(this);
            bone19.func_78793_a(0.0F, 0.0F, 5.0F);
            bone18.func_78792_a(bone19);
            bone19.func_78784_a(0, 31).func_228303_a_(14.0F, -9.0F, -2.5F, 2.0F, 2.0F, 2.0F, 0.0F, true);
            bone19.func_78784_a(0, 38).func_228303_a_(14.5F, -6.0F, -2.0F, 1.0F, 1.0F, 1.0F, 0.0F, true);
            bone19.func_78784_a(0, 38).func_228303_a_(14.5F, -7.0F, -2.0F, 1.0F, 1.0F, 1.0F, 0.1F, true);

            bone20 = new ModelRenderer(this);
            bone20.func_78793_a(0.0F, 0.0F, 2.5F);
            bone18.func_78792_a(bone20);
            bone20.func_78784_a(8, 28).func_228303_a_(14.0F, -9.0F, -2.5F, 2.0F, 2.0F, 2.0F, 0.0F, true);
            bone20.func_78784_a(0, 31).func_228303_a_(14.5F, -6.0F, -2.0F, 1.0F, 1.0F, 1.0F, 0.0F, true);
            bone20.func_78784_a(0, 31).func_228303_a_(14.5F, -7.0F, -2.0F, 1.0F, 1.0F, 1.0F, 0.1F, true);

            bone21 = new ModelRenderer(this);
            bone21.func_78793_a(0.0F, 0.0F, -2.25F);
            bone18.func_78792_a(bone21);
            bone21.func_78784_a(6, 30).func_228303_a_(14.0F, -9.0F, -2.5F, 2.0F, 2.0F, 2.0F, 0.0F, true);
            bone21.func_78784_a(0, 38).func_228303_a_(14.5F, -6.0F, -2.0F, 1.0F, 1.0F, 1.0F, 0.0F, true);
            bone21.func_78784_a(0, 38).func_228303_a_(14.5F, -7.0F, -2.0F, 1.0F, 1.0F, 1.0F, 0.1F, true);

            bone23 = new ModelRenderer(this);
            bone23.func_78793_a(0.0F, 0.0F, 0.25F);
            bone18.func_78792_a(bone23);
            bone23.func_78784_a(3, 34).func_228303_a_(14.0F, -9.0F, -2.5F, 2.0F, 2.0F, 2.0F, 0.0F, true);
            bone23.func_78784_a(0, 38).func_228303_a_(14.5F, -6.0F, -2.0F, 1.0F, 1.0F, 1.0F, 0.0F, true);
            bone23.func_78784_a(0, 38).func_228303_a_(14.5F, -7.0F, -2.0F, 1.0F, 1.0F, 1.0F, 0.1F, true);

            // Piece origins follow the width rule. The 10-wide piece at -17 on bone27 becomes 7
            // here, and the 1-wide piece at -16.5 becomes 15.5.
            bone30 = new ModelRenderer(this);
            bone30.func_78793_a(-11.6348F, 26.8559F, 0.75F);
            bone17.func_78792_a(bone30);
            bone30.func_78784_a(13, 27).func_228303_a_(7.0F, -16.5F, -5.0F, 10.0F, 2.0F, 10.0F, 0.0F, true);
            bone30.func_78784_a(28, 29).func_228303_a_(7.5F, -14.5F, -4.5F, 9.0F, 1.0F, 9.0F, 0.0F, true);
            bone30.func_78784_a(10, 43).func_228303_a_(7.75F, -13.75F, -3.75F, 6.0F, 1.0F, 3.0F, 0.0F, true);
            bone30.func_78784_a(19, 44).func_228303_a_(15.5F, -13.75F, -2.5F, 1.0F, 1.0F, 5.0F, 0.0F, true);
            bone30.func_78784_a(0, 36).func_228303_a_(13.75F, -13.75F, -4.0F, 2.0F, 5.0F, 8.0F, 0.0F, true);
            bone30.func_78784_a(14, 23).func_228303_a_(7.5F, -21.5F, -4.5F, 9.0F, 6.0F, 9.0F, 0.0F, true);

            // bone31, bone32, bone38, bone39 and bone40 mirror bone28, bone29, bone33, bone34 and
            // bone35. Pivot x changes from -15 to 15 (and -8.5 to 8.5), and all the Z rolls flip
            // sign, for example -2.618 to 2.618.
            bone31 = new ModelRenderer(this);
            bone31.func_78793_a(15.0F, -15.5F, 1.0F);
            bone30.func_78792_a(bone31);


            arm8_r3 = new ModelRenderer(this);
            arm8_r3.func_78793_a(-4.0F, 6.75F, 0.0F);
            bone31.func_78792_a(arm8_r3);
            setRotationAngle(arm8_r3, 0.0F, 0.0F, 2.618F);
            arm8_r3.func_78784_a(9, 44).func_228303_a_(-0.8343F, -0.4312F, -1.0F, 2.0F, 4.0F, 2.0F, 0.0F, true);

            arm7_r6 = new ModelRenderer(this);
            arm7_r6.func_78793_a(0.0F, 0.0F, 0.0F);
            bone31.func_78792_a(arm7_r6);
            setRotationAngle(arm7_r6, 0.0F, 0.0F, 1.309F);
            arm7_r6.func_78784_a(44, 39).func_228303_a_(4.75F, 1.25F, -1.0F, 2.0F, 5.0F, 2.0F, 0.1F, true);

            bone32 = new ModelRenderer(this);
            bone32.func_78793_a(15.0F, -9.0F, -1.25F);
            bone30.func_78792_a(bone32);
            setRotationAngle(bone32, 0.0F, 0.0F, -0.1309F);


            arm9_r2 = new ModelRenderer(this);
            arm9_r2.func_78793_a(-4.0F, 0.25F, 0.0F);
            bone32.func_78792_a(arm9_r2);
            setRotationAngle(arm9_r2, 0.0F, 0.0F, 2.3126F);
            arm9_r2.func_78784_a(8, 43).func_228303_a_(-0.8343F, -0.4312F, -1.0F, 2.0F, 4.0F, 2.0F, 0.0F, true);

            arm8_r10 = new ModelRenderer(this);
            arm8_r10.func_78793_a(0.0F, -6.5F, 0.0F);
            bone32.func_78792_a(arm8_r10);
            setRotationAngle(arm8_r10, 0.0F, 0.0F, 1.309F);
            arm8_r10.func_78784_a(44, 42).func_228303_a_(4.75F, 1.25F, -1.0F, 2.0F, 5.0F, 2.0F, 0.1F, true);

            bone38 = new ModelRenderer(this);
            bone38.func_78793_a(15.0F, -15.5F, -3.5F);
            bone30.func_78792_a(bone38);


            arm10_r4 = new ModelRenderer(this);
            arm10_r4.func_78793_a(-4.0F, 6.75F, 0.0F);
            bone38.func_78792_a(arm10_r4);
            setRotationAngle(arm10_r4, 0.0F, 0.0F, 2.618F);
            arm10_r4.func_78784_a(6, 43).func_228303_a_(-0.8343F, -0.4312F, -1.0F, 2.0F, 4.0F, 2.0F, 0.0F, true);

            arm9_r6 = new ModelRenderer(this);
            arm9_r6.func_78793_a(0.0F, 0.0F, 0.0F);
            bone38.func_78792_a(arm9_r6);
            setRotationAngle(arm9_r6, 0.0F, 0.0F, 1.309F);
            arm9_r6.func_78784_a(6, 43).func_228303_a_(4.75F, 1.25F, -1.0F, 2.0F, 5.0F, 2.0F, 0.1F, true);

            // Mirror of bone34. X -1.2217 is kept while Y and Z flip (0.3054 and 2.138), and its
            // children roll by -2.3126 and -1.309.
            bone39 = new ModelRenderer(this);
            bone39.func_78793_a(8.5F, -13.0F, -3.5F);
            bone30.func_78792_a(bone39);
            setRotationAngle(bone39, -1.2217F, 0.3054F, 2.138F);


            arm11_r2 = new ModelRenderer(this);
            arm11_r2.func_78793_a(4.0248F, 0.7293F, 0.0F);
            bone39.func_78792_a(arm11_r2);
            setRotationAngle(arm11_r2, 0.0F, 0.0F, -2.3126F);
            arm11_r2.func_78784_a(6, 44).func_228303_a_(0.3343F, -1.6812F, -1.0F, 2.0F, 3.0F, 2.0F, 0.0F, true);

            arm10_r5 = new ModelRenderer(this);
            arm10_r5.func_78793_a(0.0248F, -6.0207F, 0.0F);
            bone39.func_78792_a(arm10_r5);
            setRotationAngle(arm10_r5, 0.0F, 0.0F, -1.309F);
            arm10_r5.func_78784_a(6, 44).func_228303_a_(-6.75F, 1.25F, -1.0F, 2.0F, 3.0F, 2.0F, 0.1F, true);

            bone40 = new ModelRenderer(this);
            bone40.func_78793_a(15.0F, -9.75F, 3.25F);
            bone30.func_78792_a(bone40);
            setRotationAngle(bone40, 0.0F, 0.0F, 0.1745F);


            arm9_r7 = new ModelRenderer(this);
            arm9_r7.func_78793_a(-4.0F, 1.0F, 0.0F);
            bone40.func_78792_a(arm9_r7);
            setRotationAngle(arm9_r7, 0.0F, 0.0F, -3.0543F);
            arm9_r7.func_78784_a(6, 45).func_228303_a_(-0.8343F, -0.4312F, -1.0F, 2.0F, 4.0F, 2.0F, 0.0F, true);

            arm8_r11 = new ModelRenderer(this);
            arm8_r11.func_78793_a(0.0F, -5.75F, 0.0F);
            bone40.func_78792_a(arm8_r11);
            setRotationAngle(arm8_r11, 0.0F, 0.0F, 1.309F);
            arm8_r11.func_78784_a(46, 42).func_228303_a_(4.75F, 1.25F, -1.0F, 2.0F, 5.0F, 2.0F, 0.1F, true);

            // bone41 to bone47 complete the mirror of bone36 to bone50, each with its pivot x
            // negated and its Y and Z angles flipped.
            bone41 = new ModelRenderer(this);
            bone41.func_78793_a(4.3652F, 5.3559F, -1.5F);
            bone17.func_78792_a(bone41);


            arm5_r6 = new ModelRenderer(this);
            arm5_r6.func_78793_a(0.0F, -6.0F, 3.0F);
            bone41.func_78792_a(arm5_r6);
            setRotationAngle(arm5_r6, -0.5236F, 0.0F, 0.6109F);
            arm5_r6.func_78784_a(54, 51).func_228303_a_(-0.9502F, -0.0483F, -1.9061F, 3.0F, 4.0F, 3.0F, 0.0F, true);

            arm6_r17 = new ModelRenderer(this);
            arm6_r17.func_78793_a(1.25F, -7.0F, 3.0F);
            bone41.func_78792_a(arm6_r17);
            setRotationAngle(arm6_r17, -0.2618F, 0.0F, 0.1309F);
            arm6_r17.func_78784_a(54, 51).func_228303_a_(-1.742F, -7.7902F, -1.4886F, 3.0F, 10.0F, 3.0F, 0.0F, true);

            bone42 = new ModelRenderer(this);
            bone42.func_78793_a(5.6152F, 1.6059F, -0.25F);
            bone17.func_78792_a(bone42);
            setRotationAngle(bone42, 0.0873F, 0.0F, -0.1309F);


            arm8_r12 = new ModelRenderer(this);
            arm8_r12.func_78793_a(0.0F, 0.0F, 0.0F);
            bone42.func_78792_a(arm8_r12);
            setRotationAngle(arm8_r12, -0.1745F, -0.0436F, 0.0873F);
            arm8_r12.func_78784_a(45, 55).func_228303_a_(-0.492F, -19.9054F, 4.3543F, 2.0F, 10.0F, 3.0F, 0.0F, true);
            arm8_r12.func_78784_a(54, 45).func_228303_a_(-2.492F, -19.9054F, 4.3543F, 2.0F, 10.0F, 3.0F, 0.0F, true);

            bone45 = new ModelRenderer(this);
            bone45.func_78793_a(7.3652F, -3.6441F, 5.25F);
            bone17.func_78792_a(bone45);
            setRotationAngle(bone45, 0.1309F, 0.0F, 0.0F);


            arm8_r13 = new ModelRenderer(this);
            arm8_r13.func_78793_a(0.0F, 0.0F, 0.0F);
            bone45.func_78792_a(arm8_r13);
            setRotationAngle(arm8_r13, -0.3054F, -0.1745F, -0.3054F);
            arm8_r13.func_78784_a(50, 55).func_228303_a_(-1.3041F, -5.721F, -1.2789F, 2.0F, 6.0F, 3.0F, 0.0F, true);
            arm8_r13.func_78784_a(54, 45).func_228303_a_(-3.3041F, -5.721F, -1.2789F, 2.0F, 6.0F, 3.0F, 0.0F, true);

            bone46 = new ModelRenderer(this);
            bone46.func_78793_a(2.3652F, -17.8941F, -5.0F);
            bone17.func_78792_a(bone46);
            setRotationAngle(bone46, 0.2182F, 0.0F, 0.0F);
            // Mirrored frame: the box at -0.5 with width 2 becomes -1.5, and the uprights at -1
            // and 2 become 1 and -2. The frame still encloses the box 0.5 out on each side.
            bone46.func_78784_a(7, 56).func_228303_a_(-1.5F, -0.25F, -0.25F, 2.0F, 4.0F, 3.0F, 0.3F, true);
            bone46.func_78784_a(0, 59).func_228303_a_(-2.0F, -1.0F, -1.25F, 0.0F, 5.0F, 1.0F, 0.3F, true);
            bone46.func_78784_a(0, 59).func_228303_a_(1.0F, -1.0F, -1.25F, 0.0F, 5.0F, 1.0F, 0.3F, true);
            bone46.func_78784_a(0, 59).func_228303_a_(-1.5F, 4.0F, -1.25F, 2.0F, 0.0F, 1.0F, 0.3F, true);
            bone46.func_78784_a(0, 59).func_228303_a_(-1.5F, -1.0F, -1.25F, 2.0F, 0.0F, 1.0F, 0.3F, true);

            bone47 = new ModelRenderer(this);
            bone47.func_78793_a(4.3652F, -15.3941F, 9.75F);
            bone17.func_78792_a(bone47);
            setRotationAngle(bone47, -0.2618F, -0.0436F, -0.0436F);
            bone47.func_78784_a(7, 56).func_228303_a_(-1.5F, -0.75F, -1.75F, 2.0F, 4.0F, 1.0F, 0.3F, true);
            bone47.func_78784_a(0, 58).func_228303_a_(-2.0F, -1.0F, -1.25F, 0.0F, 5.0F, 1.0F, 0.3F, true);
            bone47.func_78784_a(3, 58).func_228303_a_(1.0F, -1.0F, -1.25F, 0.0F, 5.0F, 1.0F, 0.3F, true);
            bone47.func_78784_a(0, 63).func_228303_a_(-1.5F, 4.0F, -1.25F, 2.0F, 0.0F, 1.0F, 0.3F, true);
            bone47.func_78784_a(0, 58).func_228303_a_(-1.5F, -1.0F, -1.25F, 2.0F, 0.0F, 1.0F, 0.3F, true);

            // Torso pivot at y -5.5. Nothing animates it. Its broadest pieces are 18 wide, from x
            // -9 to 9, stacked at y -7 to 1 and 1 to 4 in body's frame.
            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, -5.5F, 0.0F);
            body.func_78784_a(1, 11).func_228303_a_(-9.0F, 1.0F, -5.0F, 18.0F, 3.0F, 10.0F, 0.0F, false);
            body.func_78784_a(0, 24).func_228303_a_(-9.0F, -7.0F, -5.0F, 18.0F, 8.0F, 10.0F, 0.5F, false);
            // A mirrored pair of 1-cubes in the body's own piece list. 1.75 with width 1 mirrors
            // to -(1.75 + 1) = -2.75, and only the positive-x one has the final flag set.
            body.func_78784_a(11, 57).func_228303_a_(1.75F, 3.1F, -8.0F, 1.0F, 1.0F, 1.0F, 0.0F, true);
            body.func_78784_a(11, 57).func_228303_a_(-2.75F, 3.1F, -8.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            body.func_78784_a(17, 16).func_228303_a_(-3.0F, -5.0F, 6.0F, 6.0F, 5.0F, 0.0F, 0.5F, false);
            body.func_78784_a(0, 12).func_228303_a_(-3.0F, -10.0F, 2.5F, 6.0F, 2.0F, 2.0F, 0.5F, false);
            body.func_78784_a(3, 4).func_228303_a_(-2.0F, -11.75F, 3.0F, 4.0F, 1.0F, 1.0F, 0.5F, false);
            body.func_78784_a(40, 15).func_228303_a_(-2.0F, -4.0F, 7.0F, 4.0F, 3.0F, 0.0F, 0.5F, false);
            // Another mirrored pair, 5 wide: 3.5 becomes -(3.5 + 5) = -8.5. Here too only the
            // positive-x piece has the final flag true.
            body.func_78784_a(0, 23).func_228303_a_(3.5F, 2.0F, 0.5F, 5.0F, 5.0F, 9.0F, 0.0F, true);
            body.func_78784_a(0, 20).func_228303_a_(-8.5F, 2.0F, 0.5F, 5.0F, 5.0F, 9.0F, 0.0F, false);
            body.func_78784_a(0, 36).func_228303_a_(-6.0F, 4.0F, -4.0F, 12.0F, 2.0F, 7.0F, 0.5F, false);
            body.func_78784_a(36, 21).func_228303_a_(-3.5F, 4.0F, -6.5F, 7.0F, 2.0F, 2.0F, 0.5F, false);
            body.func_78784_a(13, 36).func_228303_a_(-4.5F, 0.0F, -7.75F, 9.0F, 4.0F, 3.0F, 0.0F, false);
            body.func_78784_a(19, 54).func_228303_a_(-3.0F, -3.75F, -7.0F, 6.0F, 4.0F, 2.0F, 0.0F, false);
            body.func_78784_a(38, 63).func_228303_a_(-2.0F, -4.75F, -6.75F, 4.0F, 1.0F, 2.0F, 0.0F, false);
            body.func_78784_a(34, 53).func_228303_a_(-4.0F, 6.0F, -3.5F, 8.0F, 4.0F, 7.0F, 0.0F, false);
            body.func_78784_a(29, 54).func_228303_a_(-4.0F, 3.75F, -3.0F, 8.0F, 3.0F, 7.0F, 0.0F, false);
            body.func_78784_a(13, 40).func_228303_a_(-1.0F, 11.0F, -2.25F, 2.0F, 2.0F, 5.0F, 0.5F, false);
            body.func_78784_a(0, 41).func_228303_a_(-2.5F, 10.0F, -3.0F, 5.0F, 1.0F, 6.0F, 0.51F, false);

            // body_r1 and body_r2 sit at x +2 and -2 at y 9, rolled +0.5672 and -0.5672, the same
            // magnitude Head uses on head_r1 and head_r2.
            body_r1 = new ModelRenderer(this);
            body_r1.func_78793_a(2.0F, 9.0F, 0.0F);
            body.func_78792_a(body_r1);
            setRotationAngle(body_r1, 0.0F, 0.0F, 0.5672F);
            body_r1.func_78784_a(0, 40).func_228303_a_(1.0F, -7.25F, -3.5F, 1.0F, 2.0F, 7.0F, 0.5F, false);
            body_r1.func_78784_a(36, 55).func_228303_a_(0.75F, -3.75F, -2.25F, 1.0F, 2.0F, 5.0F, 0.5F, true);

            body_r2 = new ModelRenderer(this);
            body_r2.func_78793_a(-2.0F, 9.0F, 0.0F);
            body.func_78792_a(body_r2);
            setRotationAngle(body_r2, 0.0F, 0.0F, -0.5672F);
            body_r2.func_78784_a(0, 19).func_228303_a_(-1.75F, -7.25F, -3.5F, 1.0F, 2.0F, 7.0F, 0.5F, false);
            body_r2.func_78784_a(36, 55).func_228303_a_(-1.75F, -3.75F, -2.25F, 1.0F, 2.0F, 5.0F, 0.5F, false);

            // body_r3 and body_r5 mirror each other: pivots at x plus or minus 3.75, Z angle plus
            // or minus 0.1745, shared X -0.1309. Each has one zero-width, zero-depth piece 3 tall
            // with seventh argument 1.0.
            body_r3 = new ModelRenderer(this);
            body_r3.func_78793_a(3.75F, -1.0F, -6.0F);
            body.func_78792_a(body_r3);
            setRotationAngle(body_r3, -0.1309F, 0.0F, 0.1745F);
            body_r3.func_78784_a(60, 56).func_228303_a_(-0.25F, -2.75F, 0.5F, 0.0F, 3.0F, 0.0F, 1.0F, true);

            // Both pieces share this pivot at x 4.25 yet land symmetrically about body's centre.
            // 4.25 - 0.0478 = 4.2022 and 4.25 - 8.4522 = -4.2022. Moving the pivot without
            // adjusting both origins breaks that symmetry.
            body_r4 = new ModelRenderer(this);
            body_r4.func_78793_a(4.25F, -5.0F, -6.0F);
            body.func_78792_a(body_r4);
            setRotationAngle(body_r4, -0.1745F, 0.0F, 0.0F);
            body_r4.func_78784_a(57, 55).func_228303_a_(-0.0478F, -3.2584F, 1.0255F, 0.0F, 3.0F, 7.0F, 1.0F, true);
            body_r4.func_78784_a(34, 54).func_228303_a_(-8.4522F, -3.2584F, 1.0255F, 0.0F, 3.0F, 7.0F, 1.0F, false);

            body_r5 = new ModelRenderer(this);
            body_r5.func_78793_a(-3.75F, -1.0F, -6.0F);
            body.func_78792_a(body_r5);
            setRotationAngle(body_r5, -0.1309F, 0.0F, -0.1745F);
            body_r5.func_78784_a(42, 56).func_228303_a_(0.25F, -2.75F, 0.5F, 0.0F, 3.0F, 0.0F, 1.0F, false);

            // The pivot is 13 units toward negative z, the furthest forward of body's children, so
            // its small piece sits well in front of the torso's main pieces, which end at z -5.
            body_r6 = new ModelRenderer(this);
            body_r6.func_78793_a(0.0F, -6.0F, -13.0F);
            body.func_78792_a(body_r6);
            setRotationAngle(body_r6, 0.0873F, 0.0F, 0.0F);
            body_r6.func_78784_a(0, 8).func_228303_a_(-1.5F, -4.3746F, -0.2238F, 3.0F, 3.0F, 2.0F, 0.6F, false);

            body_r7 = new ModelRenderer(this);
            body_r7.func_78793_a(0.0F, -8.25F, -8.75F);
            body.func_78792_a(body_r7);
            setRotationAngle(body_r7, -0.0436F, 0.0F, 0.0F);
            body_r7.func_78784_a(0, 8).func_228303_a_(-2.5F, -2.5036F, -2.1537F, 5.0F, 4.0F, 4.0F, 0.5F, false);

            // A backward X tilt of -0.2618 on a 7 x 5 x 10 piece. It is anchored 4 units up from
            // body's pivot and extends from z -8 to 2.
            body_r8 = new ModelRenderer(this);
            body_r8.func_78793_a(0.0F, -4.0F, 0.0F);
            body.func_78792_a(body_r8);
            setRotationAngle(body_r8, -0.2618F, 0.0F, 0.0F);
            body_r8.func_78784_a(0, 6).func_228303_a_(-3.5F, -5.0F, -8.0F, 7.0F, 5.0F, 10.0F, 0.5F, false);

            // bone5 and bone4 are a mirrored pair at x plus or minus 6, z 8, each tilted 0.1309
            // about X. Their tallest pieces are 21 high from y -20, so both rise above body's
            // pivot toward the back.
            bone5 = new ModelRenderer(this);
            bone5.func_78793_a(6.0F, 2.0F, 8.0F);
            body.func_78792_a(bone5);
            setRotationAngle(bone5, 0.1309F, 0.0F, 0.0F);
            bone5.func_78784_a(21, 0).func_228303_a_(-3.0F, -20.0F, -3.0F, 6.0F, 21.0F, 5.0F, 0.0F, true);
            bone5.func_78784_a(39, 0).func_228303_a_(-2.5F, -21.25F, -3.0F, 5.0F, 2.0F, 5.0F, 0.0F, true);
            bone5.func_78784_a(21, 0).func_228303_a_(-2.5F, -20.0F, -3.5F, 5.0F, 20.0F, 6.0F, 0.0F, true);

            // This piece hangs from a pivot at y -14.2567 inside bone5 and reaches upward from it
            // (origin y -4.2206, height 4).
            arm6_r1 = new ModelRenderer(this);
            arm6_r1.func_78793_a(-0.25F, -14.2567F, 2.4025F);
            bone5.func_78792_a(arm6_r1);
            setRotationAngle(arm6_r1, -0.1745F, 0.0F, 0.0F);
            arm6_r1.func_78784_a(7, 56).func_228303_a_(-0.75F, -4.2206F, -0.8984F, 2.0F, 4.0F, 1.0F, 0.3F, true);

            // The pivot x 14 is offset by piece origins of -15.5 and -12.5, so the uprights land
            // at x -1.5 and 1.5 in bone5's frame. The bars span -1 to 1, at y -10.7567 - 8.5 =
            // -19.2567 and -10.7567 - 3.5 = -14.2567. The lower bar therefore lies at the height
            // of arm6_r1's pivot.
            bone14 = new ModelRenderer(this);
            bone14.func_78793_a(14.0F, -10.7567F, 0.9025F);
            bone5.func_78792_a(bone14);
            setRotationAngle(bone14, -0.2182F, 0.0F, 0.0F);
            bone14.func_78784_a(0, 58).func_228303_a_(-15.5F, -8.5F, 0.0F, 0.0F, 5.0F, 1.0F, 0.3F, true);
            bone14.func_78784_a(3, 58).func_228303_a_(-12.5F, -8.5F, 0.0F, 0.0F, 5.0F, 1.0F, 0.3F, true);
            bone14.func_78784_a(0, 62).func_228303_a_(-15.0F, -3.5F, 0.0F, 2.0F, 0.0F, 1.0F, 0.3F, true);
            bone14.func_78784_a(0, 63).func_228303_a_(-15.0F, -8.5F, 0.0F, 2.0F, 0.0F, 1.0F, 0.3F, true);

            // Counterpart of bone5. Pivot x is -6 and the final flags are false, and its pieces
            // share bone5's positions because they are centred on x = 0 in their own frame.
            bone4 = new ModelRenderer(this);
            bone4.func_78793_a(-6.0F, 2.0F, 8.0F);
            body.func_78792_a(bone4);
            setRotationAngle(bone4, 0.1309F, 0.0F, 0.0F);
            bone4.func_78784_a(15, 0).func_228303_a_(-3.0F, -20.0F, -3.0F, 6.0F, 21.0F, 5.0F, 0.0F, false);
            bone4.func_78784_a(28, 1).func_228303_a_(-2.5F, -21.25F, -3.0F, 5.0F, 2.0F, 5.0F, 0.0F, false);
            bone4.func_78784_a(15, 0).func_228303_a_(-2.5F, -20.0F, -3.5F, 5.0F, 20.0F, 6.0F, 0.0F, false);

            arm7_r1 = new ModelRenderer(this);
            arm7_r1.func_78793_a(0.25F, -14.2567F, 2.4025F);
            bone4.func_78792_a(arm7_r1);
            setRotationAngle(arm7_r1, -0.1745F, 0.0F, 0.0F);
            arm7_r1.func_78784_a(7, 56).func_228303_a_(-1.25F, -4.2206F, -0.8984F, 2.0F, 4.0F, 1.0F, 0.3F, false);

            // Mirror of bone14: pivot x -14 plus origins 15.5 and 12.5 gives uprights at 1.5 and
            // -1.5 in bone4's frame.
            bone24 = new ModelRenderer(this);
            bone24.func_78793_a(-14.0F, -10.7567F, 0.9025F);
            bone4.func_78792_a(bone24);
            setRotationAngle(bone24, -0.2182F, 0.0F, 0.0F);
            bone24.func_78784_a(3, 58).func_228303_a_(15.5F, -8.5F, 0.0F, 0.0F, 5.0F, 1.0F, 0.3F, false);
            bone24.func_78784_a(2, 58).func_228303_a_(12.5F, -8.5F, 0.0F, 0.0F, 5.0F, 1.0F, 0.3F, false);
            bone24.func_78784_a(0, 61).func_228303_a_(13.0F, -3.5F, 0.0F, 2.0F, 0.0F, 1.0F, 0.3F, false);
            bone24.func_78784_a(0, 63).func_228303_a_(13.0F, -8.5F, 0.0F, 2.0F, 0.0F, 1.0F, 0.3F, false);

            bone22 = new ModelRenderer(this);
            bone22.func_78793_a(20.0F, -5.7567F, 8.9025F);
            body.func_78792_a(bone22);
            setRotationAngle(bone22, -0.2182F, 0.0F, 0.0F);


            // A front piece group at (0, 11, -3.25) below body's pivot. It combines a 4 x 4 x 1
            // plate with zero-size line pieces at z -2, one unit in front of the plate.
            bone = new ModelRenderer(this);
            bone.func_78793_a(0.0F, 11.0F, -3.25F);
            body.func_78792_a(bone);
            bone.func_78784_a(14, 45).func_228303_a_(-2.0F, 0.5F, -1.25F, 4.0F, 4.0F, 1.0F, 0.0F, false);
            bone.func_78784_a(4, 63).func_228303_a_(1.5F, 2.5F, -2.0F, 0.0F, 0.0F, 1.0F, 0.3F, true);
            bone.func_78784_a(0, 60).func_228303_a_(-1.0F, 2.5F, -2.0F, 2.0F, 0.0F, 0.0F, 0.3F, true);
            bone.func_78784_a(0, 62).func_228303_a_(-1.5F, 2.5F, -2.0F, 0.0F, 0.0F, 1.0F, 0.3F, false);
            bone.func_78784_a(14, 44).func_228303_a_(-2.5F, -0.5F, -1.25F, 5.0F, 1.0F, 1.0F, 0.0F, false);
        }

        /**
         * Draws the six roots in one scaled frame. The colour arguments are not passed on, so
         * every part is drawn with only the light and overlay values. Each root draws itself and,
         * through the func_78792_a links made in the constructor, everything under it.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Paired with the func_227865_b_ call at the end, this keeps the translate and scale
            // from leaking into whatever the caller draws afterwards with the same MatrixStack.
            // Removing either half leaves the stack unbalanced.
            matrixStack.func_227860_a_();
            // The offset is applied before the scale, so it is not multiplied by 1.5 and stays
            // 0.75 in the stack's units, toward negative y.
            matrixStack.func_227861_a_(0.0, -0.75, 0.0);
            // Uniform 1.5 times scale on every part. A position such as Left_Leg's pivot x of 4.5
            // ends up 6.75 from the centre line, so the whole model grows evenly around the
            // translated origin.
            matrixStack.func_227862_a_(1.5f, 1.5f, 1.5f);
            // Only these six nodes are drawn directly; any node not reachable from one of them by
            // func_78792_a links would never be drawn. The order of the six calls does not change
            // which pieces appear.
            Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            Left_Leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            Right_Leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            Left_Arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            Right_Arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            // Restores the stack to the state it had on entry.
            matrixStack.func_227865_b_();
        }

        /**
         * Writes all three angle fields, in radians, on the given node. All three are replaced, so
         * passing 0 for an axis clears any angle set earlier. It is used only while building the
         * tree; func_225597_a_ writes the fields directly instead.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            // X angle field. func_225597_a_ writes this same field on Head, the arms and the legs,
            // so any value set here on those roots is replaced.
            modelRenderer.field_78795_f = x;
            // Y angle field. Among the roots, only Head's is rewritten during animation (from
            // netHeadYaw).
            modelRenderer.field_78796_g = y;
            // Z angle field. func_225597_a_ never writes it, so every Z roll set in the
            // constructor stays fixed.
            modelRenderer.field_78808_h = z;
        }

        /**
         * Dividing by 57.295776 (180 divided by pi) turns degrees into radians. A netHeadYaw of 90
         * becomes 90 / 57.295776 = about 1.5708. Only root angles are written here; every child
         * keeps its constructor pose.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // head angles arrive in degrees
            this.Head.field_78796_g = netHeadYaw / 57.295776F;
            // Replaces the 0.0873 X tilt set in the constructor with the converted head pitch. A
            // headPitch of 0 leaves the head level, with no tilt at all.
            this.Head.field_78795_f = headPitch / 57.295776F;
            // Swing is the cosine of 0.6662 times limbSwing, scaled by limbSwingAmount, so a
            // limbSwingAmount of 0 holds the arm at angle 0. With limbSwing 0 and amount 1 this
            // gives cos(0) = 1 radian. With limbSwing 1 it gives cos(0.6662), about 0.786.
            this.Left_Arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            // Adding pi flips the cosine's sign, since cos(x + pi) = -cos(x). So Right_Arm always
            // gets the negative of Left_Arm's angle: -1 when Left_Arm is at 1.
            this.Right_Arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * limbSwingAmount;
            // The legs use limbSwing unscaled, while the arms use 0.6662 times limbSwing, so legs
            // and arms cycle at different rates. Left_Leg gets -cos(limbSwing) times
            // limbSwingAmount, which is -1 at limbSwing 0 and amount 1.
            this.Left_Leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            // The same cosine with a positive sign, so Right_Leg is always the negative of
            // Left_Leg (1 when Left_Leg is -1) and the legs swing in opposite directions.
            this.Right_Leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
        }
    }
}
