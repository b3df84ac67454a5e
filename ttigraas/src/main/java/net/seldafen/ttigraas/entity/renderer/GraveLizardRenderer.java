/*
 * Builds and registers the client-side renderer for the grave lizard entity type. On the model
 * registry event, the nested handler links that entity type to a mob renderer that draws
 * Modelgravelizard2 with one fixed texture. The model's constructor builds a tree of parts rooted
 * at All. Each part gets a pivot, sometimes a rest rotation, and textured boxes, and children
 * inherit their parent's transform. Before drawing, the renderer calls the animation method, which
 * overwrites rotations on a few pivot groups. The render method then draws All at double scale.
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
import net.seldafen.ttigraas.entity.GraveLizardEntity;

/**
 * Client-only: the class uses rendering types that a dedicated server lacks, so Forge strips it
 * from that side.
 */
@OnlyIn(Dist.CLIENT)
public class GraveLizardRenderer {

    /**
     * Holds the event hook that wires the renderer up. Its listener method is an instance method,
     * so an instance of this class, not the class itself, must be registered on the event bus for
     * the hook to fire.
     */
    public static class ModelRegisterHandler {
        /**
         * Runs when models are registered, before any grave lizard is drawn, so the renderer is
         * already known once entities appear.
         */
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The lambda is a factory: the registry calls it with the render manager to build the
            // renderer, and it builds a fresh model each time it is called.
            RenderingRegistry.registerEntityRenderingHandler(GraveLizardEntity.entity, renderManager -> {
                // The last argument is the shadow radius; 1 gives a shadow about a block wide
                // under the entity.
                return new MobRenderer(renderManager, new Modelgravelizard2(), 1f) {
                    // Every grave lizard gets the same skin, whatever the entity's state, and a
                    // new location object is made on each call.
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        // The namespace before the colon picks the mod's asset folder, so this
                        // resolves to assets/ttigraas/textures/gravelizard.png.
                        return new ResourceLocation("ttigraas:textures/gravelizard.png");
                    }
                };
            });
        }
    }

    /**
     * Box model whose whole geometry is fixed in the constructor. Rendering and animation only
     * touch rotations and the matrix stack afterwards.
     */
    public static class Modelgravelizard2 extends EntityModel<Entity> {
        /**
         * Root of the part tree: body, tail and both legs hang from it, so drawing All draws every
         * part below it.
         */
        private final ModelRenderer All;
        private final ModelRenderer body;
        private final ModelRenderer Right_Arm;
        private final ModelRenderer Arm3;
        private final ModelRenderer Arm4;
        private final ModelRenderer Hand2;
        private final ModelRenderer Claw2;
        private final ModelRenderer Left_Arm;
        private final ModelRenderer Arm2;
        private final ModelRenderer Arm5;
        private final ModelRenderer Hand3;
        private final ModelRenderer Claw3;
        private final ModelRenderer Neck2;
        private final ModelRenderer neck;
        private final ModelRenderer Head2;
        private final ModelRenderer Head;
        private final ModelRenderer TeethUp;
        private final ModelRenderer Jaw;
        private final ModelRenderer group;
        private final ModelRenderer EyeBrow;
        private final ModelRenderer Scalething;
        private final ModelRenderer tail;
        private final ModelRenderer Tail2;
        private final ModelRenderer Left_Leg;
        private final ModelRenderer Leg4;
        private final ModelRenderer Leg5;
        private final ModelRenderer Leg6;
        private final ModelRenderer Right_Leg;
        private final ModelRenderer Leg2;
        private final ModelRenderer Leg3;
        private final ModelRenderer Leg7;

        /**
         * Parent pivots are set before children are attached. Each child's pivot and boxes are in
         * its parent's rotated space, so moving a parent moves everything under it.
         */
        public Modelgravelizard2() {
            // Texture size in pixels; every texture offset plus its box's unwrapped size must fit
            // inside it. Example: the first body box starts at (18, 60) and is 14 wide, 9 high and
            // 25 deep. It unwraps to 2*(25+14)=78 by 25+9=34 pixels, so it ends at exactly u 96
            // and at v 94.
            field_78090_t = 96;
            field_78089_u = 96;

            All = new ModelRenderer(this);
            All.func_78793_a(0.0F, -2.0F, -4.0F);

            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, -7.0F, -7.0F);
            All.func_78792_a(body);
            // About -25 degrees about X, which tips the body and everything attached to it,
            // including arms and neck, by that amount.
            setRotationAngle(body, -0.4363F, 0.0F, 0.0F);
            body.func_78784_a(18, 60).func_228303_a_(-7.0F, -2.0F, -2.0F, 14.0F, 9.0F, 25.0F, 0.0F, false);
            body.func_78784_a(18, 2).func_228303_a_(-7.0F, -5.0F, -2.0F, 14.0F, 3.0F, 25.0F, 0.0F, false);
            body.func_78784_a(24, 2).func_228303_a_(-5.0F, -6.0F, -2.0F, 10.0F, 1.0F, 25.0F, 0.0F, false);
            body.func_78784_a(21, 30).func_228303_a_(-6.0F, 7.0F, -2.0F, 12.0F, 2.0F, 25.0F, 0.0F, false);
            // These boxes have fractional corners, so they sit slightly off the whole-pixel grid
            // of the other body boxes. Each is 1 wide and so shows as a thin vertical plate.
            body.func_78784_a(55, 10).func_228303_a_(0.0035F, -7.9921F, 12.0114F, 1.0F, 5.0F, 7.0F, 0.0F, false);
            body.func_78784_a(55, 10).func_228303_a_(0.0035F, -7.9921F, 1.0114F, 1.0F, 5.0F, 7.0F, 0.0F, false);
            body.func_78784_a(53, 11).func_228303_a_(-3.0F, -7.0F, 13.0F, 6.0F, 1.0F, 10.0F, 0.0F, false);
            body.func_78784_a(53, 11).func_228303_a_(-3.0F, -7.0F, 0.0F, 6.0F, 1.0F, 10.0F, 0.0F, false);
            body.func_78784_a(42, 81).func_228303_a_(-6.0F, 0.0F, -4.0F, 12.0F, 9.0F, 2.0F, 0.0F, false);
            body.func_78784_a(61, 15).func_228303_a_(-6.0F, -4.0F, -4.0F, 12.0F, 4.0F, 2.0F, 0.0F, false);

            // Pivot group with no boxes and no rest rotation. The animation swings it about X, and
            // that swings the upper arm, forearm, hand and claw together.
            Right_Arm = new ModelRenderer(this);
            Right_Arm.func_78793_a(6.0F, -1.0F, -2.0F);
            body.func_78792_a(Right_Arm);


            Arm3 = new ModelRenderer(this);
            Arm3.func_78793_a(1.9843F, 0.9668F, -1.0174F);
            Right_Arm.func_78792_a(Arm3);
            // 0.7854 rad is 45 degrees. All four right-arm sub-parts use the same tilt, so they
            // stay lined up relative to one another.
            setRotationAngle(Arm3, 0.7854F, 0.0F, 0.0F);
            // The true flag mirrors the texture, which lets this arm reuse the same texture areas
            // as the left arm's boxes.
            Arm3.func_78784_a(35, 65).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 8.0F, 4.0F, 0.0F, true);
            Arm3.func_78784_a(61, 19).func_228303_a_(-2.0F, -2.0F, -2.0F, 4.0F, 2.0F, 4.0F, 0.0F, true);

            Arm4 = new ModelRenderer(this);
            Arm4.func_78793_a(1.9917F, 3.0918F, 1.1002F);
            Right_Arm.func_78792_a(Arm4);
            setRotationAngle(Arm4, 0.7854F, 0.0F, 0.0F);
            Arm4.func_78784_a(32, 60).func_228303_a_(-1.0F, 2.0F, -9.0F, 2.0F, 3.0F, 7.0F, 0.0F, true);

            Hand2 = new ModelRenderer(this);
            Hand2.func_78793_a(2.0003F, 9.4533F, -0.3251F);
            Right_Arm.func_78792_a(Hand2);
            setRotationAngle(Hand2, 0.7854F, 0.0F, 0.0F);
            Hand2.func_78784_a(38, 67).func_228303_a_(1.0F, -1.5F, -5.5F, 2.0F, 3.0F, 2.0F, 0.0F, true);
            Hand2.func_78784_a(49, 59).func_228303_a_(-3.0F, -1.5F, -5.5F, 2.0F, 3.0F, 2.0F, 0.0F, true);
            Hand2.func_78784_a(38, 67).func_228303_a_(-1.0F, -1.5F, -5.5F, 2.0F, 6.0F, 2.0F, 0.0F, true);

            Claw2 = new ModelRenderer(this);
            Claw2.func_78793_a(4.0065F, 14.3971F, -1.7515F);
            Right_Arm.func_78792_a(Claw2);
            setRotationAngle(Claw2, 0.7854F, 0.0F, 0.0F);
            // A width of zero makes a flat plane instead of a solid box; the claw tips are single
            // textured sheets.
            Claw2.func_78784_a(33, 42).func_228303_a_(-4.0F, -1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 0.0F, true);
            Claw2.func_78784_a(33, 38).func_228303_a_(-2.0F, 2.0F, -1.0F, 0.0F, 4.0F, 3.0F, 0.0F, true);
            Claw2.func_78784_a(33, 42).func_228303_a_(0.0F, -1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 0.0F, true);

            // Mirror of the right arm: the pivot and box x values are negated and the mirror flag
            // is false.
            Left_Arm = new ModelRenderer(this);
            Left_Arm.func_78793_a(-6.0F, -1.0F, -2.0F);
            body.func_78792_a(Left_Arm);


            Arm2 = new ModelRenderer(this);
            Arm2.func_78793_a(-1.9843F, 0.9668F, -1.0174F);
            Left_Arm.func_78792_a(Arm2);
            setRotationAngle(Arm2, 0.7854F, 0.0F, 0.0F);
            Arm2.func_78784_a(35, 65).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 8.0F, 4.0F, 0.0F, false);
            Arm2.func_78784_a(61, 19).func_228303_a_(-2.0F, -2.0F, -2.0F, 4.0F, 2.0F, 4.0F, 0.0F, false);

            Arm5 = new ModelRenderer(this);
            Arm5.func_78793_a(-1.9917F, 3.0918F, 1.1002F);
            Left_Arm.func_78792_a(Arm5);
            setRotationAngle(Arm5, 0.7854F, 0.0F, 0.0F);
            Arm5.func_78784_a(32, 60).func_228303_a_(-1.0F, 2.0F, -9.0F, 2.0F, 3.0F, 7.0F, 0.0F, false);

            Hand3 = new ModelRenderer(this);
            Hand3.func_78793_a(-2.0003F, 9.4533F, -0.3251F);
            Left_Arm.func_78792_a(Hand3);
            setRotationAngle(Hand3, 0.7854F, 0.0F, 0.0F);
            Hand3.func_78784_a(38, 67).func_228303_a_(-3.0F, -1.5F, -5.5F, 2.0F, 3.0F, 2.0F, 0.0F, false);
            Hand3.func_78784_a(49, 59).func_228303_a_(1.0F, -1.5F, -5.5F, 2.0F, 3.0F, 2.0F, 0.0F, false);
            Hand3.func_78784_a(38, 67).func_228303_a_(-1.0F, -1.5F, -5.5F, 2.0F, 6.0F, 2.0F, 0.0F, false);

            Claw3 = new ModelRenderer(this);
            Claw3.func_78793_a(-4.0065F, 14.3971F, -1.7515F);
            Left_Arm.func_78792_a(Claw3);
            setRotationAngle(Claw3, 0.7854F, 0.0F, 0.0F);
            Claw3.func_78784_a(33, 42).func_228303_a_(4.0F, -1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 0.0F, false);
            Claw3.func_78784_a(33, 38).func_228303_a_(2.0F, 2.0F, -1.0F, 0.0F, 4.0F, 3.0F, 0.0F, false);
            Claw3.func_78784_a(33, 42).func_228303_a_(0.0F, -1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 0.0F, false);

            // Bare pivot at the neck's base. The neck and head parts hang from it, but the
            // animation does not move it, so the neck only follows the body.
            Neck2 = new ModelRenderer(this);
            Neck2.func_78793_a(-1.0F, 1.6711F, -2.5163F);
            body.func_78792_a(Neck2);


            // 0.2618 rad is 15 degrees of extra tilt on top of the body's -25 degrees, so the neck
            // sits at about -10 degrees overall.
            neck = new ModelRenderer(this);
            neck.func_78793_a(0.0F, -1.0F, 0.0F);
            Neck2.func_78792_a(neck);
            setRotationAngle(neck, 0.2618F, 0.0F, 0.0F);
            neck.func_78784_a(38, 40).func_228303_a_(-3.0F, 4.0F, -15.0F, 8.0F, 1.0F, 14.0F, 0.0F, false);
            neck.func_78784_a(35, 70).func_228303_a_(-3.0F, -1.0F, -15.0F, 8.0F, 5.0F, 14.0F, 0.0F, false);
            neck.func_78784_a(40, 11).func_228303_a_(-3.0F, -3.6711F, -16.0F, 8.0F, 3.0F, 16.0F, 0.0F, false);

            // Pivot placed at the neck's far end (z = -15 in neck space). Head yaw and pitch
            // rotate the head about this point, so the head turns at the tip of the neck.
            Head2 = new ModelRenderer(this);
            Head2.func_78793_a(0.0F, 2.0F, -15.0F);
            neck.func_78792_a(Head2);


            // 0.4363 rad is 25 degrees. The skull, upper teeth, jaw, brow and scales are all
            // children here, so they tilt and turn as one.
            Head = new ModelRenderer(this);
            Head.func_78793_a(1.0056F, -3.7004F, 1.7248F);
            Head2.func_78792_a(Head);
            setRotationAngle(Head, 0.4363F, 0.0F, 0.0F);
            Head.func_78784_a(43, 77).func_228303_a_(-3.5056F, 0.0359F, -8.9863F, 7.0F, 3.0F, 7.0F, 0.0F, false);
            Head.func_78784_a(56, 16).func_228303_a_(-3.5056F, -2.9641F, -8.9863F, 7.0F, 3.0F, 7.0F, 0.0F, false);
            Head.func_78784_a(50, 81).func_228303_a_(-2.0056F, -0.9641F, -16.9863F, 4.0F, 4.0F, 3.0F, 0.0F, false);
            Head.func_78784_a(39, 25).func_228303_a_(-3.0056F, -3.1641F, -9.9863F, 1.0F, 1.0F, 4.0F, 0.0F, false);
            Head.func_78784_a(46, 22).func_228303_a_(1.9944F, -3.1641F, -9.9863F, 1.0F, 1.0F, 4.0F, 0.0F, false);
            Head.func_78784_a(75, 77).func_228303_a_(-4.0056F, -0.9641F, -8.7863F, 8.0F, 1.0F, 2.0F, 0.0F, false);
            Head.func_78784_a(46, 79).func_228303_a_(-3.0056F, -1.9641F, -13.9863F, 6.0F, 5.0F, 5.0F, 0.0F, false);

            // Pivot and box offsets mostly cancel. Example: y is 16.0359 + -13.5 = 2.5359 in Head
            // space, and z is 7.0137 + -24 = -16.9863, which matches the snout's front face at z
            // -16.9863.
            TeethUp = new ModelRenderer(this);
            TeethUp.func_78793_a(-0.0056F, 16.0359F, 7.0137F);
            Head.func_78792_a(TeethUp);
            // Each tooth is a 1x1 plane of zero width, and all ten share the same small texture
            // area at (2, 0).
            TeethUp.func_78784_a(2, 0).func_228303_a_(-2.0F, -13.5F, -24.0F, 0.0F, 1.0F, 1.0F, 0.0F, false);
            TeethUp.func_78784_a(2, 0).func_228303_a_(1.5F, -13.5F, -24.0F, 0.0F, 1.0F, 1.0F, 0.0F, false);
            TeethUp.func_78784_a(2, 0).func_228303_a_(0.5F, -13.5F, -24.0F, 0.0F, 1.0F, 1.0F, 0.0F, false);
            TeethUp.func_78784_a(2, 0).func_228303_a_(-1.0F, -13.5F, -24.0F, 0.0F, 1.0F, 1.0F, 0.0F, false);
            TeethUp.func_78784_a(2, 0).func_228303_a_(1.5F, -13.5F, -22.0F, 0.0F, 1.0F, 1.0F, 0.0F, false);
            TeethUp.func_78784_a(2, 0).func_228303_a_(-2.0F, -13.5F, -22.0F, 0.0F, 1.0F, 1.0F, 0.0F, false);
            TeethUp.func_78784_a(2, 0).func_228303_a_(2.5F, -13.5F, -20.0F, 0.0F, 1.0F, 1.0F, 0.0F, false);
            TeethUp.func_78784_a(2, 0).func_228303_a_(2.5F, -13.5F, -18.0F, 0.0F, 1.0F, 1.0F, 0.0F, false);
            TeethUp.func_78784_a(2, 0).func_228303_a_(-3.0F, -13.5F, -20.0F, 0.0F, 1.0F, 1.0F, 0.0F, false);
            TeethUp.func_78784_a(2, 0).func_228303_a_(-3.0F, -13.5F, -18.0F, 0.0F, 1.0F, 1.0F, 0.0F, false);

            // Lower jaw hinged below the skull and tilted a further 15 degrees. It has no
            // animation, so the mouth stays at this fixed opening.
            Jaw = new ModelRenderer(this);
            Jaw.func_78793_a(-0.0056F, 4.0359F, -4.9863F);
            Head.func_78792_a(Jaw);
            setRotationAngle(Jaw, 0.2618F, 0.0F, 0.0F);
            Jaw.func_78784_a(46, 79).func_228303_a_(-3.0F, 0.0F, -9.0F, 6.0F, 2.0F, 5.0F, 0.0F, false);
            Jaw.func_78784_a(42, 77).func_228303_a_(-4.0F, -1.0F, -4.0F, 8.0F, 3.0F, 7.0F, 0.0F, false);
            Jaw.func_78784_a(50, 81).func_228303_a_(-2.0F, 0.0F, -12.0F, 4.0F, 2.0F, 3.0F, 0.0F, false);
            Jaw.func_78784_a(44, 79).func_228303_a_(-4.0F, -3.0F, -3.0F, 8.0F, 2.0F, 5.0F, 0.0F, false);

            // Lower teeth, placed like the upper set. Pivot (0, 12, 12) plus box y -13 and z -24
            // puts them at about y -1 and z -12 in Jaw space.
            group = new ModelRenderer(this);
            group.func_78793_a(0.0F, 12.0F, 12.0F);
            Jaw.func_78792_a(group);
            // Unlike the other nine teeth here, this one starts its texture one row lower, at (2,
            // 1).
            group.func_78784_a(2, 1).func_228303_a_(-2.0F, -13.0F, -24.0F, 0.0F, 1.0F, 1.0F, 0.0F, false);
            group.func_78784_a(2, 0).func_228303_a_(1.5F, -13.0F, -24.0F, 0.0F, 1.0F, 1.0F, 0.0F, false);
            group.func_78784_a(2, 0).func_228303_a_(0.5F, -13.0F, -24.0F, 0.0F, 1.0F, 1.0F, 0.0F, false);
            group.func_78784_a(2, 0).func_228303_a_(-1.0F, -13.0F, -24.0F, 0.0F, 1.0F, 1.0F, 0.0F, false);
            group.func_78784_a(2, 0).func_228303_a_(1.5F, -13.0F, -22.0F, 0.0F, 1.0F, 1.0F, 0.0F, false);
            group.func_78784_a(2, 0).func_228303_a_(-2.0F, -13.0F, -22.0F, 0.0F, 1.0F, 1.0F, 0.0F, false);
            group.func_78784_a(2, 0).func_228303_a_(2.5F, -13.0F, -20.0F, 0.0F, 1.0F, 1.0F, 0.0F, false);
            group.func_78784_a(2, 0).func_228303_a_(2.5F, -13.0F, -18.0F, 0.0F, 1.0F, 1.0F, 0.0F, false);
            group.func_78784_a(2, 0).func_228303_a_(-3.0F, -13.0F, -20.0F, 0.0F, 1.0F, 1.0F, 0.0F, false);
            group.func_78784_a(2, 0).func_228303_a_(-3.0F, -13.0F, -18.0F, 0.0F, 1.0F, 1.0F, 0.0F, false);

            // 0.3927 rad is 22.5 degrees. The brow ridge and the scale pair share this tilt
            // relative to the head.
            EyeBrow = new ModelRenderer(this);
            EyeBrow.func_78793_a(0.0493F, -1.4681F, -7.2854F);
            Head.func_78792_a(EyeBrow);
            setRotationAngle(EyeBrow, 0.3927F, 0.0F, 0.0F);
            EyeBrow.func_78784_a(56, 15).func_228303_a_(-4.1549F, -0.5F, -1.5F, 8.0F, 1.0F, 3.0F, 0.0F, false);

            Scalething = new ModelRenderer(this);
            Scalething.func_78793_a(0.0093F, -2.4763F, -11.9837F);
            Head.func_78792_a(Scalething);
            setRotationAngle(Scalething, 0.3927F, 0.0F, 0.0F);
            Scalething.func_78784_a(37, 24).func_228303_a_(2.0852F, 0.5122F, -2.0026F, 1.0F, 1.0F, 4.0F, 0.0F, false);
            Scalething.func_78784_a(36, 25).func_228303_a_(-3.1148F, 0.5122F, -2.0026F, 1.0F, 1.0F, 4.0F, 0.0F, false);

            // Tail root attached to All, not to the body, so the body's -25 degree tilt does not
            // carry into the tail.
            tail = new ModelRenderer(this);
            tail.func_78793_a(0.0F, 4.0F, 12.0F);
            All.func_78792_a(tail);
            // The -10 degree rest pitch is kept during animation, which only rewrites this part's
            // Y rotation.
            setRotationAngle(tail, -0.1745F, 0.0F, 0.0F);


            // Holds every tail box. Because it is a child of tail and both get the same Y swing,
            // its total sideways swing is twice the value the animation computes.
            Tail2 = new ModelRenderer(this);
            Tail2.func_78793_a(0.0F, -0.1676F, -1.3646F);
            tail.func_78792_a(Tail2);
            // Tail boxes run along +z from about 1 to 45, so the tail extends behind the body.
            Tail2.func_78784_a(65, 20).func_228303_a_(-4.0F, -1.0F, 17.0F, 8.0F, 2.0F, 2.0F, 0.0F, false);
            Tail2.func_78784_a(61, 24).func_228303_a_(-3.0F, -1.0F, 32.0F, 6.0F, 2.0F, 2.0F, 0.0F, false);
            Tail2.func_78784_a(60, 20).func_228303_a_(-4.0F, -1.0F, 22.0F, 8.0F, 2.0F, 2.0F, 0.0F, false);
            Tail2.func_78784_a(61, 16).func_228303_a_(-4.0F, -1.0F, 27.0F, 8.0F, 2.0F, 2.0F, 0.0F, false);
            Tail2.func_78784_a(54, 16).func_228303_a_(-3.0F, 0.0F, 37.0F, 6.0F, 1.0F, 1.0F, 0.0F, false);
            Tail2.func_78784_a(46, 51).func_228303_a_(-5.0F, 4.0F, 1.0F, 10.0F, 1.0F, 3.0F, 0.0F, false);
            Tail2.func_78784_a(44, 81).func_228303_a_(-5.0F, -4.0F, 1.0F, 10.0F, 8.0F, 3.0F, 0.0F, false);
            Tail2.func_78784_a(59, 18).func_228303_a_(-5.0F, -6.0F, 1.0F, 10.0F, 3.0F, 3.0F, 0.0F, false);
            Tail2.func_78784_a(44, 43).func_228303_a_(-1.0F, 1.0F, 33.0F, 2.0F, 1.0F, 11.0F, 0.0F, false);
            Tail2.func_78784_a(40, 37).func_228303_a_(-2.0F, 2.0F, 16.0F, 4.0F, 1.0F, 17.0F, 0.0F, false);
            Tail2.func_78784_a(23, 71).func_228303_a_(-2.0F, -2.0F, 16.0F, 4.0F, 4.0F, 17.0F, 0.0F, false);
            Tail2.func_78784_a(50, 6).func_228303_a_(-2.0F, -3.0F, 16.0F, 4.0F, 1.0F, 17.0F, 0.0F, false);
            Tail2.func_78784_a(21, 72).func_228303_a_(-3.0F, -2.0F, 3.0F, 6.0F, 5.0F, 13.0F, 0.0F, false);
            Tail2.func_78784_a(50, 12).func_228303_a_(-3.0F, -4.0F, 3.0F, 6.0F, 2.0F, 13.0F, 0.0F, false);
            Tail2.func_78784_a(62, 14).func_228303_a_(0.0F, -5.0F, 25.0F, 1.0F, 5.0F, 6.0F, 0.0F, false);
            Tail2.func_78784_a(58, 14).func_228303_a_(0.0F, -6.0F, 19.0F, 1.0F, 5.0F, 6.0F, 0.0F, false);
            Tail2.func_78784_a(60, 17).func_228303_a_(0.0F, -7.0F, 13.0F, 1.0F, 5.0F, 6.0F, 0.0F, false);
            Tail2.func_78784_a(58, 16).func_228303_a_(0.0F, -8.0F, 7.0F, 1.0F, 5.0F, 6.0F, 0.0F, false);
            Tail2.func_78784_a(54, 14).func_228303_a_(0.0F, -9.0F, 1.0F, 1.0F, 5.0F, 6.0F, 0.0F, false);
            Tail2.func_78784_a(41, 41).func_228303_a_(-3.0F, 3.0F, 3.0F, 6.0F, 1.0F, 13.0F, 0.0F, false);
            Tail2.func_78784_a(30, 73).func_228303_a_(-1.0F, -1.0F, 29.0F, 2.0F, 2.0F, 16.0F, 0.0F, false);
            Tail2.func_78784_a(48, 11).func_228303_a_(-1.0F, -2.0F, 29.0F, 2.0F, 1.0F, 16.0F, 0.0F, false);

            // Hip pivot with boxes of its own, the foot pieces, plus three child segments. The
            // animation swings this whole group about X at the hip.
            Left_Leg = new ModelRenderer(this);
            Left_Leg.func_78793_a(8.0F, 5.0F, 9.0F);
            All.func_78792_a(Left_Leg);


            // The feet are drawn directly on the hip group at y about 17.5 to 20.5. That puts them
            // roughly 20 units below the hip pivot, and they swing rigidly with it.
            Left_Leg.func_78784_a(33, 71).func_228303_a_(-2.0F, 17.4598F, -7.0814F, 3.0F, 3.0F, 5.0F, 0.0F, true);
            Left_Leg.func_78784_a(40, 65).func_228303_a_(-4.0F, 18.4598F, -5.0814F, 2.0F, 2.0F, 5.0F, 0.0F, true);
            Left_Leg.func_78784_a(40, 69).func_228303_a_(1.0F, 18.4598F, -5.0814F, 2.0F, 2.0F, 5.0F, 0.0F, true);
            Left_Leg.func_78784_a(35, 42).func_228303_a_(3.0F, 18.4598F, -7.0814F, 0.0F, 2.0F, 2.0F, 0.0F, true);
            Left_Leg.func_78784_a(35, 42).func_228303_a_(-4.0F, 18.4598F, -7.0814F, 0.0F, 2.0F, 2.0F, 0.0F, true);
            Left_Leg.func_78784_a(33, 33).func_228303_a_(0.0F, 17.4598F, -10.0814F, 0.0F, 3.0F, 3.0F, 0.0F, true);

            // Thigh tilted -22.5 degrees; the shin below it is tilted +22.5 degrees, which forms a
            // bent knee at rest.
            Leg4 = new ModelRenderer(this);
            Leg4.func_78793_a(-0.5F, 2.5F, -1.5F);
            Left_Leg.func_78792_a(Leg4);
            setRotationAngle(Leg4, -0.3927F, 0.0F, 0.0F);
            Leg4.func_78784_a(29, 59).func_228303_a_(-3.5F, -5.5F, -3.5F, 7.0F, 11.0F, 7.0F, 0.0F, true);

            // Shares its pivot with Leg6 but has the opposite tilt, so the two segments form a
            // joint around one point.
            Leg5 = new ModelRenderer(this);
            Leg5.func_78793_a(-0.5F, 11.0391F, -1.2102F);
            Left_Leg.func_78792_a(Leg5);
            setRotationAngle(Leg5, 0.3927F, 0.0F, 0.0F);
            Leg5.func_78784_a(33, 69).func_228303_a_(-2.5F, -5.5F, -2.5F, 5.0F, 11.0F, 5.0F, 0.0F, true);

            Leg6 = new ModelRenderer(this);
            Leg6.func_78793_a(-0.5F, 11.0391F, -1.2102F);
            Left_Leg.func_78792_a(Leg6);
            setRotationAngle(Leg6, -0.3927F, 0.0F, 0.0F);
            Leg6.func_78784_a(39, 73).func_228303_a_(-1.5F, 2.5F, 1.5F, 3.0F, 5.0F, 4.0F, 0.0F, true);

            // Mirror of Left_Leg at x = -8, with the box x positions flipped and the mirror flag
            // false.
            Right_Leg = new ModelRenderer(this);
            Right_Leg.func_78793_a(-8.0F, 5.0F, 9.0F);
            All.func_78792_a(Right_Leg);


            Right_Leg.func_78784_a(33, 71).func_228303_a_(-1.0F, 17.4598F, -7.0814F, 3.0F, 3.0F, 5.0F, 0.0F, false);
            Right_Leg.func_78784_a(40, 65).func_228303_a_(2.0F, 18.4598F, -5.0814F, 2.0F, 2.0F, 5.0F, 0.0F, false);
            Right_Leg.func_78784_a(40, 69).func_228303_a_(-3.0F, 18.4598F, -5.0814F, 2.0F, 2.0F, 5.0F, 0.0F, false);
            Right_Leg.func_78784_a(35, 42).func_228303_a_(-3.0F, 18.4598F, -7.0814F, 0.0F, 2.0F, 2.0F, 0.0F, false);
            Right_Leg.func_78784_a(35, 42).func_228303_a_(4.0F, 18.4598F, -7.0814F, 0.0F, 2.0F, 2.0F, 0.0F, false);
            Right_Leg.func_78784_a(33, 33).func_228303_a_(0.0F, 17.4598F, -10.0814F, 0.0F, 3.0F, 3.0F, 0.0F, false);

            Leg2 = new ModelRenderer(this);
            Leg2.func_78793_a(0.5F, 2.5F, -1.5F);
            Right_Leg.func_78792_a(Leg2);
            setRotationAngle(Leg2, -0.3927F, 0.0F, 0.0F);
            Leg2.func_78784_a(29, 59).func_228303_a_(-3.5F, -5.5F, -3.5F, 7.0F, 11.0F, 7.0F, 0.0F, false);

            Leg3 = new ModelRenderer(this);
            Leg3.func_78793_a(0.5F, 11.0391F, -1.2102F);
            Right_Leg.func_78792_a(Leg3);
            setRotationAngle(Leg3, 0.3927F, 0.0F, 0.0F);
            Leg3.func_78784_a(33, 69).func_228303_a_(-2.5F, -5.5F, -2.5F, 5.0F, 11.0F, 5.0F, 0.0F, false);

            Leg7 = new ModelRenderer(this);
            Leg7.func_78793_a(0.5F, 11.0391F, -1.2102F);
            Right_Leg.func_78792_a(Leg7);
            setRotationAngle(Leg7, -0.3927F, 0.0F, 0.0F);
            Leg7.func_78784_a(39, 73).func_228303_a_(-1.5F, 2.5F, 1.5F, 3.0F, 5.0F, 4.0F, 0.0F, false);
        }

        /**
         * The matrix is pushed first and popped last, so the translate and scale apply only to
         * this model and do not leak into whatever is drawn next.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Draw the model at twice its size, offset to keep it on the ground
            matrixStack.func_227860_a_();
            // Scaling happens after this shift, so -1.5 is in the unscaled space; it offsets the
            // doubled model.
            matrixStack.func_227861_a_(0, -1.5, 0);
            // Doubles every part's size and every pivot distance; the 96x96 texture mapping is
            // unaffected.
            matrixStack.func_227862_a_(2, 2, 2);
            All.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            // Must pair with the push above; an unbalanced stack would corrupt later rendering.
            matrixStack.func_227865_b_();
        }

        /**
         * Sets the rest rotation about X, Y and Z in radians. It replaces, not adds to, any
         * earlier angles on that part.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Overwrites each animated rotation on every call instead of adding to it, so no angle
         * drifts from frame to frame. Parts not named here keep their constructor rotations.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Legs use a frequency of 1 on limbSwing and have opposite signs. Example: with
            // limbSwing 0 and limbSwingAmount 1, the right leg is at cos(0)*1 = 1 rad and the left
            // at -1 rad. When the entity stands still, limbSwingAmount is 0 and both legs rest at
            // 0.
            Right_Leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            // Same formula as tail below; since Tail2 hangs from tail, the tip's visible sideways
            // swing is the sum of both.
            Tail2.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            // Adding pi flips the cosine's sign, so the right arm always equals minus the left
            // arm. Example: at limbSwing 0 and amount 1, the right is cos(pi) = -1 rad and the
            // left is +1 rad.
            Right_Arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
            // Converts degrees to radians by dividing by 180/pi. Example: a netHeadYaw of 90 gives
            // about 1.5708 rad. This replaces any rotation Head2 had at rest, which was none.
            Head2.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            Head2.field_78795_f = headPitch / (180F / (float) Math.PI);
            // Same as the right leg with the sign negated, so the two hips are always mirror
            // images of each other.
            Left_Leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            // Only Y is written, so the tail's -10 degree rest pitch from the constructor stays in
            // place.
            tail.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            // The arms swing at the 0.6662 frequency while the legs use 1.0, so arm and leg cycles
            // are not locked in step.
            Left_Arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
        }
    }
}
