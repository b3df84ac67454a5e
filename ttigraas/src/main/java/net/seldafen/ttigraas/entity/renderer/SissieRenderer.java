/*
 * Builds and registers the client-side renderer for the entity type held in SissieEntity.entity. A
 * nested handler answers the model registry event by handing Forge a factory that wraps a new
 * ModelSis in a MobRenderer with one fixed texture. ModelSis builds its whole part tree once in
 * its constructor: a few root parts whose children inherit their pivots and rotations. Before each
 * draw, the renderer calls the pose method, which swings three chained tail parts; the draw method
 * then scales the tree by three and draws only the root parts, which draw their children in turn.
 * The part objects are final fields shared by every entity drawn with one model, so the angles
 * written for one entity stay in place until the next pose call.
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
import net.seldafen.ttigraas.entity.SissieEntity;

/**
 * The annotation strips this class from a dedicated server, so server-side code must never refer
 * to it or to its nested classes.
 */
@OnlyIn(Dist.CLIENT)
public class SissieRenderer {
    /**
     * Holds the registration step; the method is an instance method, so it only runs if an
     * instance of this class is registered on the bus that posts the model registry event.
     */
    public static class ModelRegisterHandler {
        /**
         * The event bus picks this method from its single parameter type, the model registry
         * event, and calls it once while models are being registered.
         */
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Registers a factory, not a renderer: Forge calls the lambda with the render manager
            // when it builds entity renderers, and each call creates a fresh ModelSis inside a new
            // MobRenderer. The 2f is the shadow radius, in blocks, that MobRenderer draws under
            // the entity.
            RenderingRegistry.registerEntityRenderingHandler(SissieEntity.entity, renderManager -> new MobRenderer(renderManager, new ModelSis(), 2f) {
                // Overridden in an anonymous subclass so the texture is given inline; the entity
                // argument is never read, so every entity of this type gets the same texture.
                @Override
                public ResourceLocation func_110775_a(Entity entity) {
                    // Resolves to textures/sissies.png in the ttigraas asset namespace; the image
                    // must match the 128 by 128 size set in the ModelSis constructor, because box
                    // UVs are divided by that size.
                    return new ResourceLocation("ttigraas:textures/sissies.png");
                }
            });
        }
    }

    /**
     * The entity model is a tree of ModelRenderer parts, each holding boxes cut from one texture
     * sheet. A box cannot carry a rotation of its own, so each tilted box lives in a child part,
     * the cube_r fields, whose pivot and angles place it.
     */
    public static class ModelSis extends EntityModel<Entity> {
        /**
         * Root part for the trunk: a main block and a smaller block behind it, both drawn relative
         * to a pivot at height 24.
         */
        private final ModelRenderer Body;
        /**
         * Root part for the head and snout; Jaw2 and Teeth11 are its children, so they follow any
         * pivot or angle given to it.
         */
        private final ModelRenderer Head;
        /**
         * Pivot part under Head with no boxes of its own; it carries the tooth groups Teeth3,
         * Teeth9, Teeth8, Teeth10 and Teeth4.
         */
        private final ModelRenderer Jaw2;
        /**
         * Tooth group: an unrotated pivot whose nine cube_r children each hold one tilted tooth.
         */
        private final ModelRenderer Teeth3;
        private final ModelRenderer cube_r1;
        private final ModelRenderer cube_r2;
        private final ModelRenderer cube_r3;
        private final ModelRenderer cube_r4;
        private final ModelRenderer cube_r5;
        private final ModelRenderer cube_r6;
        private final ModelRenderer cube_r7;
        private final ModelRenderer cube_r8;
        private final ModelRenderer cube_r9;
        private final ModelRenderer Teeth9;
        private final ModelRenderer cube_r10;
        private final ModelRenderer cube_r11;
        private final ModelRenderer cube_r12;
        private final ModelRenderer cube_r13;
        private final ModelRenderer cube_r14;
        private final ModelRenderer cube_r15;
        private final ModelRenderer cube_r16;
        private final ModelRenderer cube_r17;
        private final ModelRenderer cube_r18;
        private final ModelRenderer Teeth8;
        private final ModelRenderer cube_r19;
        private final ModelRenderer cube_r20;
        private final ModelRenderer cube_r21;
        private final ModelRenderer cube_r22;
        private final ModelRenderer cube_r23;
        private final ModelRenderer cube_r24;
        private final ModelRenderer cube_r25;
        private final ModelRenderer cube_r26;
        private final ModelRenderer cube_r27;
        private final ModelRenderer Teeth10;
        private final ModelRenderer cube_r28;
        private final ModelRenderer cube_r29;
        private final ModelRenderer cube_r30;
        private final ModelRenderer cube_r31;
        private final ModelRenderer cube_r32;
        private final ModelRenderer cube_r33;
        private final ModelRenderer cube_r34;
        private final ModelRenderer cube_r35;
        private final ModelRenderer cube_r36;
        private final ModelRenderer Teeth4;
        private final ModelRenderer Teeth11;
        private final ModelRenderer cube_r37;
        /**
         * Root part for the lower jaw, kept apart from Head, so turning Head does not move it; its
         * tooth groups follow its own tilt.
         */
        private final ModelRenderer Jaw;
        private final ModelRenderer Teeth;
        private final ModelRenderer cube_r38;
        private final ModelRenderer cube_r39;
        private final ModelRenderer cube_r40;
        private final ModelRenderer cube_r41;
        private final ModelRenderer cube_r42;
        private final ModelRenderer cube_r43;
        private final ModelRenderer Teeth7;
        private final ModelRenderer cube_r44;
        private final ModelRenderer cube_r45;
        private final ModelRenderer cube_r46;
        private final ModelRenderer cube_r47;
        private final ModelRenderer cube_r48;
        private final ModelRenderer cube_r49;
        private final ModelRenderer Teeth5;
        private final ModelRenderer cube_r50;
        private final ModelRenderer cube_r51;
        private final ModelRenderer cube_r52;
        private final ModelRenderer cube_r53;
        private final ModelRenderer cube_r54;
        private final ModelRenderer cube_r55;
        private final ModelRenderer Teeth6;
        private final ModelRenderer cube_r56;
        private final ModelRenderer cube_r57;
        private final ModelRenderer cube_r58;
        private final ModelRenderer cube_r59;
        private final ModelRenderer cube_r60;
        private final ModelRenderer cube_r61;
        private final ModelRenderer Teeth2;
        private final ModelRenderer cube_r62;
        /**
         * Root part with no boxes; its three children form the segmented fin along the back.
         */
        private final ModelRenderer BackFin;
        private final ModelRenderer cube_r63;
        private final ModelRenderer cube_r64;
        private final ModelRenderer cube_r65;
        /**
         * Second back fin root with its own tilt, applied around its pivot to both children.
         */
        private final ModelRenderer BackFin2;
        private final ModelRenderer cube_r66;
        private final ModelRenderer cube_r67;
        /**
         * First link of the tail chain; the pose method turns it, and BackTailPart and TailFin
         * hang off it.
         */
        private final ModelRenderer FrontTailPart;
        /**
         * Second link of the tail chain, child of FrontTailPart, so it adds its own swing on top
         * of its parent's.
         */
        private final ModelRenderer BackTailPart;
        /**
         * Last link of the tail chain, holding the tail fin boxes and TailFin2.
         */
        private final ModelRenderer TailFin;
        private final ModelRenderer cube_r68;
        private final ModelRenderer cube_r69;
        /**
         * Child of TailFin that repeats the fin boxes turned a quarter turn about z.
         */
        private final ModelRenderer TailFin2;
        private final ModelRenderer cube_r70;
        private final ModelRenderer cube_r71;
        /**
         * Root part for the fin on the negative-x side, with two further fin boxes as children.
         */
        private final ModelRenderer LeftFin;
        private final ModelRenderer cube_r72;
        private final ModelRenderer cube_r73;
        private final ModelRenderer LeftFin4;
        /**
         * Root part for the fin on the positive-x side, built as an exact mirror of LeftFin.
         */
        private final ModelRenderer RightFin;
        private final ModelRenderer cube_r74;
        private final ModelRenderer cube_r75;
        private final ModelRenderer LeftFin3;

        /**
         * Builds the whole tree once. Each part is created, given its pivot, attached to its
         * parent and given boxes; where a part is attached before or after its boxes does not
         * matter, since children are only walked at draw time.
         */
        public ModelSis() {
            // Texture size must be set before the first part is created, because each part copies
            // the model's texture size when it is constructed and divides every box UV by it.
            field_78090_t = 128;
            field_78089_u = 128;

            // Each part's first call sets its pivot; each later chained pair picks a texture
            // offset and then adds a box at that offset.
            Body = new ModelRenderer(this);
            Body.func_78793_a(0.0F, 24.0F, 0.0F);
            // Box from (-4,-12,-12) of size 8x12x15, grown by 1.0 on every side, so it is drawn
            // 10x14x17 while its texture is still mapped for 8x12x15; false leaves the texture
            // unmirrored.
            Body.func_78784_a(10, 10).func_228303_a_(-4.0F, -12.0F, -12.0F, 8.0F, 12.0F, 15.0F, 1.0F, false);
            Body.func_78784_a(6, 43).func_228303_a_(-3.0F, -11.0F, 4.0F, 6.0F, 10.0F, 8.0F, 1.0F, false);

            Head = new ModelRenderer(this);
            // Pivot z of -13 puts the head at the trunk's front face: the main Body box starts at
            // z -12 and its growth of 1 extends it to -13.
            Head.func_78793_a(0.0F, 18.0F, -13.0F);
            // Four 1x1x1 boxes, two on each side, spanning x -5.1 to -4.1 and 4.1 to 5.1; the
            // positive-x pair passes true, so its texture is flipped to mirror the other side.
            Head.func_78784_a(0, 0).func_228303_a_(-5.1F, -2.2F, -6.2F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            Head.func_78784_a(0, 0).func_228303_a_(4.1F, -2.2F, -6.2F, 1.0F, 1.0F, 1.0F, 0.0F, true);
            Head.func_78784_a(0, 0).func_228303_a_(-5.1F, -2.2F, -3.6F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            Head.func_78784_a(0, 0).func_228303_a_(4.1F, -2.2F, -3.6F, 1.0F, 1.0F, 1.0F, 0.0F, true);
            // Main head block, grown by 1 like the trunk boxes.
            Head.func_78784_a(27, 37).func_228303_a_(-4.0F, -5.5F, -9.0F, 8.0F, 6.0F, 8.0F, 1.0F, false);
            // The snout is a run of boxes, each narrower and further forward than the last, 6, 5,
            // 4, 3, 2 and then 1 unit wide, ending at z -32.9.
            Head.func_78784_a(108, 0).func_228303_a_(-3.0F, -3.5F, -17.0F, 6.0F, 4.0F, 7.0F, 0.0F, false);
            Head.func_78784_a(108, 0).func_228303_a_(-2.5F, -3.0F, -21.0F, 5.0F, 3.0F, 4.0F, 0.0F, false);
            Head.func_78784_a(108, 0).func_228303_a_(-2.0F, -2.5F, -25.0F, 4.0F, 2.0F, 4.0F, 0.0F, false);
            // The small positive and negative growth values on this box and the snout tip slightly
            // enlarge and shrink them.
            Head.func_78784_a(108, 0).func_228303_a_(-1.5F, -2.0F, -29.0F, 3.0F, 1.0F, 4.0F, 0.1F, false);
            Head.func_78784_a(108, 0).func_228303_a_(-1.0F, -2.0F, -31.0F, 2.0F, 1.0F, 2.0F, 0.0F, false);
            Head.func_78784_a(108, 0).func_228303_a_(-0.5F, -2.0F, -32.9F, 1.0F, 1.0F, 2.0F, -0.1F, false);
            // Two boxes stepping up and back along the top of the snout, cut from the same texture
            // region.
            Head.func_78784_a(108, 0).func_228303_a_(-2.0F, -4.5F, -15.0F, 4.0F, 1.0F, 5.0F, 0.0F, false);
            Head.func_78784_a(108, 0).func_228303_a_(-1.0F, -5.5F, -13.0F, 2.0F, 1.0F, 3.0F, 0.0F, false);

            Jaw2 = new ModelRenderer(this);
            // Pivot relative to Head, so in model space it sits at (0, 18+3, -13-5) = (0,21,-18).
            Jaw2.func_78793_a(0.0F, 3.0F, -5.0F);
            Head.func_78792_a(Jaw2);


            Teeth3 = new ModelRenderer(this);
            // Tooth group pivot, offset from Jaw2; with the -0.5 x offset of each tooth part the
            // row lands at x 3.5.
            Teeth3.func_78793_a(4.0F, 2.0F, -7.0F);
            Jaw2.func_78792_a(Teeth3);


            // Teeth cube_r1 to cube_r9 differ only in pivot z, which steps by 1 from 9.0994 down
            // to 1.0994, giving a straight row of nine teeth one unit apart.
            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(-0.5F, -2.9F, 9.0994F);
            Teeth3.func_78792_a(cube_r1);
            // -0.7854 rad is -45 degrees about x, so each cube is turned on its edge.
            setRotationAngle(cube_r1, -0.7854F, 0.0F, 0.0F);
            // A 1x1x1 box grown by -0.15 on every side, so each tooth is drawn 0.7 units across.
            cube_r1.func_78784_a(36, 19).func_228303_a_(-0.5F, -2.6F, 0.5F, 1.0F, 1.0F, 1.0F, -0.15F, false);

            cube_r2 = new ModelRenderer(this);
            cube_r2.func_78793_a(-0.5F, -2.9F, 8.0994F);
            Teeth3.func_78792_a(cube_r2);
            setRotationAngle(cube_r2, -0.7854F, 0.0F, 0.0F);
            cube_r2.func_78784_a(36, 19).func_228303_a_(-0.5F, -2.6F, 0.5F, 1.0F, 1.0F, 1.0F, -0.15F, false);

            cube_r3 = new ModelRenderer(this);
            cube_r3.func_78793_a(-0.5F, -2.9F, 7.0994F);
            Teeth3.func_78792_a(cube_r3);
            setRotationAngle(cube_r3, -0.7854F, 0.0F, 0.0F);
            cube_r3.func_78784_a(36, 19).func_228303_a_(-0.5F, -2.6F, 0.5F, 1.0F, 1.0F, 1.0F, -0.15F, false);

            cube_r4 = new ModelRenderer(this);
            cube_r4.func_78793_a(-0.5F, -2.9F, 6.0994F);
            Teeth3.func_78792_a(cube_r4);
            setRotationAngle(cube_r4, -0.7854F, 0.0F, 0.0F);
            cube_r4.func_78784_a(36, 19).func_228303_a_(-0.5F, -2.6F, 0.5F, 1.0F, 1.0F, 1.0F, -0.15F, false);

            cube_r5 = new ModelRenderer(this);
            cube_r5.func_78793_a(-0.5F, -2.9F, 5.0994F);
            Teeth3.func_78792_a(cube_r5);
            setRotationAngle(cube_r5, -0.7854F, 0.0F, 0.0F);
            cube_r5.func_78784_a(36, 19).func_228303_a_(-0.5F, -2.6F, 0.5F, 1.0F, 1.0F, 1.0F, -0.15F, false);

            cube_r6 = new ModelRenderer(this);
            cube_r6.func_78793_a(-0.5F, -2.9F, 4.0994F);
            Teeth3.func_78792_a(cube_r6);
            setRotationAngle(cube_r6, -0.7854F, 0.0F, 0.0F);
            cube_r6.func_78784_a(36, 19).func_228303_a_(-0.5F, -2.6F, 0.5F, 1.0F, 1.0F, 1.0F, -0.15F, false);

            cube_r7 = new ModelRenderer(this);
            cube_r7.func_78793_a(-0.5F, -2.9F, 3.0994F);
            Teeth3.func_78792_a(cube_r7);
            setRotationAngle(cube_r7, -0.7854F, 0.0F, 0.0F);
            cube_r7.func_78784_a(36, 19).func_228303_a_(-0.5F, -2.6F, 0.5F, 1.0F, 1.0F, 1.0F, -0.15F, false);

            cube_r8 = new ModelRenderer(this);
            cube_r8.func_78793_a(-0.5F, -2.9F, 2.0994F);
            Teeth3.func_78792_a(cube_r8);
            setRotationAngle(cube_r8, -0.7854F, 0.0F, 0.0F);
            cube_r8.func_78784_a(36, 19).func_228303_a_(-0.5F, -2.6F, 0.5F, 1.0F, 1.0F, 1.0F, -0.15F, false);

            cube_r9 = new ModelRenderer(this);
            cube_r9.func_78793_a(-0.5F, -2.9F, 1.0994F);
            Teeth3.func_78792_a(cube_r9);
            setRotationAngle(cube_r9, -0.7854F, 0.0F, 0.0F);
            cube_r9.func_78784_a(36, 19).func_228303_a_(-0.5F, -2.6F, 0.5F, 1.0F, 1.0F, 1.0F, -0.15F, false);

            Teeth9 = new ModelRenderer(this);
            // Pivot x -3 mirrors Teeth3 at 4: after the -0.5 tooth offset the rows sit at -3.5 and
            // 3.5, symmetric about x 0.
            Teeth9.func_78793_a(-3.0F, 2.0F, -7.0F);
            Jaw2.func_78792_a(Teeth9);


            cube_r10 = new ModelRenderer(this);
            cube_r10.func_78793_a(-0.5F, -2.9F, 9.0994F);
            Teeth9.func_78792_a(cube_r10);
            setRotationAngle(cube_r10, -0.7854F, 0.0F, 0.0F);
            cube_r10.func_78784_a(36, 19).func_228303_a_(-0.5F, -2.6F, 0.5F, 1.0F, 1.0F, 1.0F, -0.15F, false);

            cube_r11 = new ModelRenderer(this);
            cube_r11.func_78793_a(-0.5F, -2.9F, 8.0994F);
            Teeth9.func_78792_a(cube_r11);
            setRotationAngle(cube_r11, -0.7854F, 0.0F, 0.0F);
            cube_r11.func_78784_a(36, 19).func_228303_a_(-0.5F, -2.6F, 0.5F, 1.0F, 1.0F, 1.0F, -0.15F, false);

            cube_r12 = new ModelRenderer(this);
            cube_r12.func_78793_a(-0.5F, -2.9F, 7.0994F);
            Teeth9.func_78792_a(cube_r12);
            setRotationAngle(cube_r12, -0.7854F, 0.0F, 0.0F);
            cube_r12.func_78784_a(36, 19).func_228303_a_(-0.5F, -2.6F, 0.5F, 1.0F, 1.0F, 1.0F, -0.15F, false);

            cube_r13 = new ModelRenderer(this);
            cube_r13.func_78793_a(-0.5F, -2.9F, 6.0994F);
            Teeth9.func_78792_a(cube_r13);
            setRotationAngle(cube_r13, -0.7854F, 0.0F, 0.0F);
            cube_r13.func_78784_a(36, 19).func_228303_a_(-0.5F, -2.6F, 0.5F, 1.0F, 1.0F, 1.0F, -0.15F, false);

            cube_r14 = new ModelRenderer(this);
            cube_r14.func_78793_a(-0.5F, -2.9F, 5.0994F);
            Teeth9.func_78792_a(cube_r14);
            setRotationAngle(cube_r14, -0.7854F, 0.0F, 0.0F);
            cube_r14.func_78784_a(36, 19).func_228303_a_(-0.5F, -2.6F, 0.5F, 1.0F, 1.0F, 1.0F, -0.15F, false);

            cube_r15 = new ModelRenderer(this);
            cube_r15.func_78793_a(-0.5F, -2.9F, 4.0994F);
            Teeth9.func_78792_a(cube_r15);
            setRotationAngle(cube_r15, -0.7854F, 0.0F, 0.0F);
            cube_r15.func_78784_a(36, 19).func_228303_a_(-0.5F, -2.6F, 0.5F, 1.0F, 1.0F, 1.0F, -0.15F, false);

            cube_r16 = new ModelRenderer(this);
            cube_r16.func_78793_a(-0.5F, -2.9F, 3.0994F);
            Teeth9.func_78792_a(cube_r16);
            setRotationAngle(cube_r16, -0.7854F, 0.0F, 0.0F);
            cube_r16.func_78784_a(36, 19).func_228303_a_(-0.5F, -2.6F, 0.5F, 1.0F, 1.0F, 1.0F, -0.15F, false);

            cube_r17 = new ModelRenderer(this);
            cube_r17.func_78793_a(-0.5F, -2.9F, 2.0994F);
            Teeth9.func_78792_a(cube_r17);
            setRotationAngle(cube_r17, -0.7854F, 0.0F, 0.0F);
            cube_r17.func_78784_a(36, 19).func_228303_a_(-0.5F, -2.6F, 0.5F, 1.0F, 1.0F, 1.0F, -0.15F, false);

            cube_r18 = new ModelRenderer(this);
            cube_r18.func_78793_a(-0.5F, -2.9F, 1.0994F);
            Teeth9.func_78792_a(cube_r18);
            setRotationAngle(cube_r18, -0.7854F, 0.0F, 0.0F);
            cube_r18.func_78784_a(36, 19).func_228303_a_(-0.5F, -2.6F, 0.5F, 1.0F, 1.0F, 1.0F, -0.15F, false);

            Teeth8 = new ModelRenderer(this);
            // Outer row: pivot x 5 puts its teeth at x 4.5, outside the Teeth3 row.
            Teeth8.func_78793_a(5.0F, 2.0F, -7.0F);
            Jaw2.func_78792_a(Teeth8);


            cube_r19 = new ModelRenderer(this);
            cube_r19.func_78793_a(-0.5F, -2.9F, 9.0994F);
            Teeth8.func_78792_a(cube_r19);
            setRotationAngle(cube_r19, -0.7854F, 0.0F, 0.0F);
            // Same tooth as the inner rows but with a growth of -0.9 instead of -0.15.
            cube_r19.func_78784_a(36, 19).func_228303_a_(-0.5F, -2.6F, 0.5F, 1.0F, 1.0F, 1.0F, -0.9F, false);

            cube_r20 = new ModelRenderer(this);
            cube_r20.func_78793_a(-0.5F, -2.9F, 8.0994F);
            Teeth8.func_78792_a(cube_r20);
            setRotationAngle(cube_r20, -0.7854F, 0.0F, 0.0F);
            cube_r20.func_78784_a(36, 19).func_228303_a_(-0.5F, -2.6F, 0.5F, 1.0F, 1.0F, 1.0F, -0.9F, false);

            cube_r21 = new ModelRenderer(this);
            cube_r21.func_78793_a(-0.5F, -2.9F, 7.0994F);
            Teeth8.func_78792_a(cube_r21);
            setRotationAngle(cube_r21, -0.7854F, 0.0F, 0.0F);
            cube_r21.func_78784_a(36, 19).func_228303_a_(-0.5F, -2.6F, 0.5F, 1.0F, 1.0F, 1.0F, -0.9F, false);

            cube_r22 = new ModelRenderer(this);
            cube_r22.func_78793_a(-0.5F, -2.9F, 6.0994F);
            Teeth8.func_78792_a(cube_r22);
            setRotationAngle(cube_r22, -0.7854F, 0.0F, 0.0F);
            cube_r22.func_78784_a(36, 19).func_228303_a_(-0.5F, -2.6F, 0.5F, 1.0F, 1.0F, 1.0F, -0.9F, false);

            cube_r23 = new ModelRenderer(this);
            cube_r23.func_78793_a(-0.5F, -2.9F, 5.0994F);
            Teeth8.func_78792_a(cube_r23);
            setRotationAngle(cube_r23, -0.7854F, 0.0F, 0.0F);
            cube_r23.func_78784_a(36, 19).func_228303_a_(-0.5F, -2.6F, 0.5F, 1.0F, 1.0F, 1.0F, -0.9F, false);

            cube_r24 = new ModelRenderer(this);
            cube_r24.func_78793_a(-0.5F, -2.9F, 4.0994F);
            Teeth8.func_78792_a(cube_r24);
            setRotationAngle(cube_r24, -0.7854F, 0.0F, 0.0F);
            cube_r24.func_78784_a(36, 19).func_228303_a_(-0.5F, -2.6F, 0.5F, 1.0F, 1.0F, 1.0F, -0.9F, false);

            cube_r25 = new ModelRenderer(this);
            cube_r25.func_78793_a(-0.5F, -2.9F, 3.0994F);
            Teeth8.func_78792_a(cube_r25);
            setRotationAngle(cube_r25, -0.7854F, 0.0F, 0.0F);
            cube_r25.func_78784_a(36, 19).func_228303_a_(-0.5F, -2.6F, 0.5F, 1.0F, 1.0F, 1.0F, -0.9F, false);

            cube_r26 = new ModelRenderer(this);
            cube_r26.func_78793_a(-0.5F, -2.9F, 2.0994F);
            Teeth8.func_78792_a(cube_r26);
            setRotationAngle(cube_r26, -0.7854F, 0.0F, 0.0F);
            cube_r26.func_78784_a(36, 19).func_228303_a_(-0.5F, -2.6F, 0.5F, 1.0F, 1.0F, 1.0F, -0.9F, false);

            cube_r27 = new ModelRenderer(this);
            cube_r27.func_78793_a(-0.5F, -2.9F, 1.0994F);
            Teeth8.func_78792_a(cube_r27);
            setRotationAngle(cube_r27, -0.7854F, 0.0F, 0.0F);
            cube_r27.func_78784_a(36, 19).func_228303_a_(-0.5F, -2.6F, 0.5F, 1.0F, 1.0F, 1.0F, -0.9F, false);

            Teeth10 = new ModelRenderer(this);
            // Outer row on the negative side: pivot x -4 puts its teeth at x -4.5, mirroring
            // Teeth8.
            Teeth10.func_78793_a(-4.0F, 2.0F, -7.0F);
            Jaw2.func_78792_a(Teeth10);


            cube_r28 = new ModelRenderer(this);
            cube_r28.func_78793_a(-0.5F, -2.9F, 9.0994F);
            Teeth10.func_78792_a(cube_r28);
            setRotationAngle(cube_r28, -0.7854F, 0.0F, 0.0F);
            cube_r28.func_78784_a(36, 19).func_228303_a_(-0.5F, -2.6F, 0.5F, 1.0F, 1.0F, 1.0F, -0.9F, false);

            cube_r29 = new ModelRenderer(this);
            cube_r29.func_78793_a(-0.5F, -2.9F, 8.0994F);
            Teeth10.func_78792_a(cube_r29);
            setRotationAngle(cube_r29, -0.7854F, 0.0F, 0.0F);
            cube_r29.func_78784_a(36, 19).func_228303_a_(-0.5F, -2.6F, 0.5F, 1.0F, 1.0F, 1.0F, -0.9F, false);

            cube_r30 = new ModelRenderer(this);
            cube_r30.func_78793_a(-0.5F, -2.9F, 7.0994F);
            Teeth10.func_78792_a(cube_r30);
            setRotationAngle(cube_r30, -0.7854F, 0.0F, 0.0F);
            cube_r30.func_78784_a(36, 19).func_228303_a_(-0.5F, -2.6F, 0.5F, 1.0F, 1.0F, 1.0F, -0.9F, false);

            cube_r31 = new ModelRenderer(this);
            cube_r31.func_78793_a(-0.5F, -2.9F, 6.0994F);
            Teeth10.func_78792_a(cube_r31);
            setRotationAngle(cube_r31, -0.7854F, 0.0F, 0.0F);
            cube_r31.func_78784_a(36, 19).func_228303_a_(-0.5F, -2.6F, 0.5F, 1.0F, 1.0F, 1.0F, -0.9F, false);

            cube_r32 = new ModelRenderer(this);
            cube_r32.func_78793_a(-0.5F, -2.9F, 5.0994F);
            Teeth10.func_78792_a(cube_r32);
            setRotationAngle(cube_r32, -0.7854F, 0.0F, 0.0F);
            cube_r32.func_78784_a(36, 19).func_228303_a_(-0.5F, -2.6F, 0.5F, 1.0F, 1.0F, 1.0F, -0.9F, false);

            cube_r33 = new ModelRenderer(this);
            cube_r33.func_78793_a(-0.5F, -2.9F, 4.0994F);
            Teeth10.func_78792_a(cube_r33);
            setRotationAngle(cube_r33, -0.7854F, 0.0F, 0.0F);
            cube_r33.func_78784_a(36, 19).func_228303_a_(-0.5F, -2.6F, 0.5F, 1.0F, 1.0F, 1.0F, -0.9F, false);

            cube_r34 = new ModelRenderer(this);
            cube_r34.func_78793_a(-0.5F, -2.9F, 3.0994F);
            Teeth10.func_78792_a(cube_r34);
            setRotationAngle(cube_r34, -0.7854F, 0.0F, 0.0F);
            cube_r34.func_78784_a(36, 19).func_228303_a_(-0.5F, -2.6F, 0.5F, 1.0F, 1.0F, 1.0F, -0.9F, false);

            cube_r35 = new ModelRenderer(this);
            cube_r35.func_78793_a(-0.5F, -2.9F, 2.0994F);
            Teeth10.func_78792_a(cube_r35);
            setRotationAngle(cube_r35, -0.7854F, 0.0F, 0.0F);
            cube_r35.func_78784_a(36, 19).func_228303_a_(-0.5F, -2.6F, 0.5F, 1.0F, 1.0F, 1.0F, -0.9F, false);

            cube_r36 = new ModelRenderer(this);
            cube_r36.func_78793_a(-0.5F, -2.9F, 1.0994F);
            Teeth10.func_78792_a(cube_r36);
            setRotationAngle(cube_r36, -0.7854F, 0.0F, 0.0F);
            cube_r36.func_78784_a(36, 19).func_228303_a_(-0.5F, -2.6F, 0.5F, 1.0F, 1.0F, 1.0F, -0.9F, false);

            Teeth4 = new ModelRenderer(this);
            Teeth4.func_78793_a(-4.0F, 2.0F, -7.0F);
            Jaw2.func_78792_a(Teeth4);


            Teeth11 = new ModelRenderer(this);
            // Hangs directly off Head rather than Jaw2, so it follows only Head's transforms.
            Teeth11.func_78793_a(-3.5F, 1.3222F, -9.25F);
            Head.func_78792_a(Teeth11);


            cube_r37 = new ModelRenderer(this);
            // Pivot x 7 relative to Teeth11 at -3.5 puts this part at x 3.5 in Head's frame.
            cube_r37.func_78793_a(7.0F, 0.0F, 0.0F);
            Teeth11.func_78792_a(cube_r37);
            // One part with one -45 degree tilt serves all eight boxes below, instead of eight
            // tilted parts.
            setRotationAngle(cube_r37, -0.7854F, 0.0F, 0.0F);
            // Eight boxes side by side with min x from 0.5 down to -7.5, spanning -7.5 to 0.5;
            // shifted by 3.5 they span x -4 to 4 across the front of the head.
            cube_r37.func_78784_a(36, 19).func_228303_a_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, -0.9F, false);
            cube_r37.func_78784_a(36, 19).func_228303_a_(-1.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, -0.9F, false);
            cube_r37.func_78784_a(36, 19).func_228303_a_(-2.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, -0.9F, false);
            cube_r37.func_78784_a(36, 19).func_228303_a_(-3.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, -0.9F, false);
            cube_r37.func_78784_a(36, 19).func_228303_a_(-4.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, -0.9F, false);
            cube_r37.func_78784_a(36, 19).func_228303_a_(-5.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, -0.9F, false);
            cube_r37.func_78784_a(36, 19).func_228303_a_(-6.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, -0.9F, false);
            cube_r37.func_78784_a(36, 19).func_228303_a_(-7.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, -0.9F, false);

            Jaw = new ModelRenderer(this);
            // Same height as Jaw2's pivot, (0,21), but 5 units further back in z: -13 against -18.
            Jaw.func_78793_a(0.0F, 21.0F, -13.0F);
            // 0.1745 rad is about 10 degrees about x; every tooth group under Jaw inherits this
            // tilt.
            setRotationAngle(Jaw, 0.1745F, 0.0F, 0.0F);
            // Lower jaw slab, grown by 1 on each side like the other large blocks.
            Jaw.func_78784_a(59, 30).func_228303_a_(-4.0F, 0.8112F, -8.1585F, 8.0F, 2.0F, 7.0F, 1.0F, false);

            Teeth = new ModelRenderer(this);
            // Same pivot as Teeth3 has under Jaw2, so the lower rows repeat the upper layout
            // before Jaw's tilt.
            Teeth.func_78793_a(4.0F, 2.0F, -7.0F);
            Jaw.func_78792_a(Teeth);


            // The front tooth part holds three boxes stepping down and back, at y -0.1, 0.7,
            // 1.4663 and z 0.0736, -0.7456, -1.5647, while the parts after it hold only the last
            // of those positions.
            cube_r38 = new ModelRenderer(this);
            cube_r38.func_78793_a(-0.5F, -2.9F, 6.0994F);
            Teeth.func_78792_a(cube_r38);
            setRotationAngle(cube_r38, -0.7854F, 0.0F, 0.0F);
            // Growth of -0.8 draws each 1-unit tooth 0.2 units across.
            cube_r38.func_78784_a(36, 19).func_228303_a_(-0.5F, -0.1F, 0.0736F, 1.0F, 1.0F, 1.0F, -0.8F, false);
            cube_r38.func_78784_a(36, 19).func_228303_a_(-0.5F, 0.7F, -0.7456F, 1.0F, 1.0F, 1.0F, -0.8F, false);
            cube_r38.func_78784_a(36, 19).func_228303_a_(-0.5F, 1.4663F, -1.5647F, 1.0F, 1.0F, 1.0F, -0.8F, false);

            // The five parts after the first, cube_r39 to cube_r43, step pivot z by 1 from 5.0994
            // down to 1.0994, so this row has six tooth positions rather than the upper rows'
            // nine.
            cube_r39 = new ModelRenderer(this);
            cube_r39.func_78793_a(-0.5F, -2.9F, 5.0994F);
            Teeth.func_78792_a(cube_r39);
            setRotationAngle(cube_r39, -0.7854F, 0.0F, 0.0F);
            cube_r39.func_78784_a(36, 19).func_228303_a_(-0.5F, 1.4663F, -1.5647F, 1.0F, 1.0F, 1.0F, -0.8F, false);

            cube_r40 = new ModelRenderer(this);
            cube_r40.func_78793_a(-0.5F, -2.9F, 4.0994F);
            Teeth.func_78792_a(cube_r40);
            setRotationAngle(cube_r40, -0.7854F, 0.0F, 0.0F);
            cube_r40.func_78784_a(36, 19).func_228303_a_(-0.5F, 1.4663F, -1.5647F, 1.0F, 1.0F, 1.0F, -0.8F, false);

            cube_r41 = new ModelRenderer(this);
            cube_r41.func_78793_a(-0.5F, -2.9F, 3.0994F);
            Teeth.func_78792_a(cube_r41);
            setRotationAngle(cube_r41, -0.7854F, 0.0F, 0.0F);
            cube_r41.func_78784_a(36, 19).func_228303_a_(-0.5F, 1.4663F, -1.5647F, 1.0F, 1.0F, 1.0F, -0.8F, false);

            cube_r42 = new ModelRenderer(this);
            cube_r42.func_78793_a(-0.5F, -2.9F, 2.0994F);
            Teeth.func_78792_a(cube_r42);
            setRotationAngle(cube_r42, -0.7854F, 0.0F, 0.0F);
            cube_r42.func_78784_a(36, 19).func_228303_a_(-0.5F, 1.4663F, -1.5647F, 1.0F, 1.0F, 1.0F, -0.8F, false);

            cube_r43 = new ModelRenderer(this);
            cube_r43.func_78793_a(-0.5F, -2.9F, 1.0994F);
            Teeth.func_78792_a(cube_r43);
            setRotationAngle(cube_r43, -0.7854F, 0.0F, 0.0F);
            cube_r43.func_78784_a(36, 19).func_228303_a_(-0.5F, 1.4663F, -1.5647F, 1.0F, 1.0F, 1.0F, -0.8F, false);

            Teeth7 = new ModelRenderer(this);
            // Pivot x -3 mirrors Teeth at 4, as with the upper rows.
            Teeth7.func_78793_a(-3.0F, 2.0F, -7.0F);
            Jaw.func_78792_a(Teeth7);


            // Same three-box front tooth and five single-box followers as the Teeth group.
            cube_r44 = new ModelRenderer(this);
            cube_r44.func_78793_a(-0.5F, -2.9F, 6.0994F);
            Teeth7.func_78792_a(cube_r44);
            setRotationAngle(cube_r44, -0.7854F, 0.0F, 0.0F);
            cube_r44.func_78784_a(36, 19).func_228303_a_(-0.5F, -0.1F, 0.0736F, 1.0F, 1.0F, 1.0F, -0.8F, false);
            cube_r44.func_78784_a(36, 19).func_228303_a_(-0.5F, 0.7F, -0.7456F, 1.0F, 1.0F, 1.0F, -0.8F, false);
            cube_r44.func_78784_a(36, 19).func_228303_a_(-0.5F, 1.4663F, -1.5647F, 1.0F, 1.0F, 1.0F, -0.8F, false);

            cube_r45 = new ModelRenderer(this);
            cube_r45.func_78793_a(-0.5F, -2.9F, 5.0994F);
            Teeth7.func_78792_a(cube_r45);
            setRotationAngle(cube_r45, -0.7854F, 0.0F, 0.0F);
            cube_r45.func_78784_a(36, 19).func_228303_a_(-0.5F, 1.4663F, -1.5647F, 1.0F, 1.0F, 1.0F, -0.8F, false);

            cube_r46 = new ModelRenderer(this);
            cube_r46.func_78793_a(-0.5F, -2.9F, 4.0994F);
            Teeth7.func_78792_a(cube_r46);
            setRotationAngle(cube_r46, -0.7854F, 0.0F, 0.0F);
            cube_r46.func_78784_a(36, 19).func_228303_a_(-0.5F, 1.4663F, -1.5647F, 1.0F, 1.0F, 1.0F, -0.8F, false);

            cube_r47 = new ModelRenderer(this);
            cube_r47.func_78793_a(-0.5F, -2.9F, 3.0994F);
            Teeth7.func_78792_a(cube_r47);
            setRotationAngle(cube_r47, -0.7854F, 0.0F, 0.0F);
            cube_r47.func_78784_a(36, 19).func_228303_a_(-0.5F, 1.4663F, -1.5647F, 1.0F, 1.0F, 1.0F, -0.8F, false);

            cube_r48 = new ModelRenderer(this);
            cube_r48.func_78793_a(-0.5F, -2.9F, 2.0994F);
            Teeth7.func_78792_a(cube_r48);
            setRotationAngle(cube_r48, -0.7854F, 0.0F, 0.0F);
            cube_r48.func_78784_a(36, 19).func_228303_a_(-0.5F, 1.4663F, -1.5647F, 1.0F, 1.0F, 1.0F, -0.8F, false);

            cube_r49 = new ModelRenderer(this);
            cube_r49.func_78793_a(-0.5F, -2.9F, 1.0994F);
            Teeth7.func_78792_a(cube_r49);
            setRotationAngle(cube_r49, -0.7854F, 0.0F, 0.0F);
            cube_r49.func_78784_a(36, 19).func_228303_a_(-0.5F, 1.4663F, -1.5647F, 1.0F, 1.0F, 1.0F, -0.8F, false);

            Teeth5 = new ModelRenderer(this);
            // Outer lower row at x 5; its teeth use growth -0.9 instead of -0.8.
            Teeth5.func_78793_a(5.0F, 2.0F, -7.0F);
            Jaw.func_78792_a(Teeth5);


            cube_r50 = new ModelRenderer(this);
            cube_r50.func_78793_a(-0.5F, -2.9F, 6.0994F);
            Teeth5.func_78792_a(cube_r50);
            setRotationAngle(cube_r50, -0.7854F, 0.0F, 0.0F);
            cube_r50.func_78784_a(36, 19).func_228303_a_(-0.5F, -0.1F, 0.0736F, 1.0F, 1.0F, 1.0F, -0.9F, false);
            cube_r50.func_78784_a(36, 19).func_228303_a_(-0.5F, 0.7F, -0.7456F, 1.0F, 1.0F, 1.0F, -0.9F, false);
            cube_r50.func_78784_a(36, 19).func_228303_a_(-0.5F, 1.4663F, -1.5647F, 1.0F, 1.0F, 1.0F, -0.9F, false);

            cube_r51 = new ModelRenderer(this);
            cube_r51.func_78793_a(-0.5F, -2.9F, 5.0994F);
            Teeth5.func_78792_a(cube_r51);
            setRotationAngle(cube_r51, -0.7854F, 0.0F, 0.0F);
            cube_r51.func_78784_a(36, 19).func_228303_a_(-0.5F, 1.4663F, -1.5647F, 1.0F, 1.0F, 1.0F, -0.9F, false);

            cube_r52 = new ModelRenderer(this);
            cube_r52.func_78793_a(-0.5F, -2.9F, 4.0994F);
            Teeth5.func_78792_a(cube_r52);
            setRotationAngle(cube_r52, -0.7854F, 0.0F, 0.0F);
            cube_r52.func_78784_a(36, 19).func_228303_a_(-0.5F, 1.4663F, -1.5647F, 1.0F, 1.0F, 1.0F, -0.9F, false);

            cube_r53 = new ModelRenderer(this);
            cube_r53.func_78793_a(-0.5F, -2.9F, 3.0994F);
            Teeth5.func_78792_a(cube_r53);
            setRotationAngle(cube_r53, -0.7854F, 0.0F, 0.0F);
            cube_r53.func_78784_a(36, 19).func_228303_a_(-0.5F, 1.4663F, -1.5647F, 1.0F, 1.0F, 1.0F, -0.9F, false);

            cube_r54 = new ModelRenderer(this);
            cube_r54.func_78793_a(-0.5F, -2.9F, 2.0994F);
            Teeth5.func_78792_a(cube_r54);
            setRotationAngle(cube_r54, -0.7854F, 0.0F, 0.0F);
            cube_r54.func_78784_a(36, 19).func_228303_a_(-0.5F, 1.4663F, -1.5647F, 1.0F, 1.0F, 1.0F, -0.9F, false);

            cube_r55 = new ModelRenderer(this);
            cube_r55.func_78793_a(-0.5F, -2.9F, 1.0994F);
            Teeth5.func_78792_a(cube_r55);
            setRotationAngle(cube_r55, -0.7854F, 0.0F, 0.0F);
            cube_r55.func_78784_a(36, 19).func_228303_a_(-0.5F, 1.4663F, -1.5647F, 1.0F, 1.0F, 1.0F, -0.9F, false);

            Teeth6 = new ModelRenderer(this);
            // Outer lower row at x -4, mirroring Teeth5 with the same -0.9 growth.
            Teeth6.func_78793_a(-4.0F, 2.0F, -7.0F);
            Jaw.func_78792_a(Teeth6);


            cube_r56 = new ModelRenderer(this);
            cube_r56.func_78793_a(-0.5F, -2.9F, 6.0994F);
            Teeth6.func_78792_a(cube_r56);
            setRotationAngle(cube_r56, -0.7854F, 0.0F, 0.0F);
            cube_r56.func_78784_a(36, 19).func_228303_a_(-0.5F, -0.1F, 0.0736F, 1.0F, 1.0F, 1.0F, -0.9F, false);
            cube_r56.func_78784_a(36, 19).func_228303_a_(-0.5F, 0.7F, -0.7456F, 1.0F, 1.0F, 1.0F, -0.9F, false);
            cube_r56.func_78784_a(36, 19).func_228303_a_(-0.5F, 1.4663F, -1.5647F, 1.0F, 1.0F, 1.0F, -0.9F, false);

            cube_r57 = new ModelRenderer(this);
            cube_r57.func_78793_a(-0.5F, -2.9F, 5.0994F);
            Teeth6.func_78792_a(cube_r57);
            setRotationAngle(cube_r57, -0.7854F, 0.0F, 0.0F);
            cube_r57.func_78784_a(36, 19).func_228303_a_(-0.5F, 1.4663F, -1.5647F, 1.0F, 1.0F, 1.0F, -0.9F, false);

            cube_r58 = new ModelRenderer(this);
            cube_r58.func_78793_a(-0.5F, -2.9F, 4.0994F);
            Teeth6.func_78792_a(cube_r58);
            setRotationAngle(cube_r58, -0.7854F, 0.0F, 0.0F);
            cube_r58.func_78784_a(36, 19).func_228303_a_(-0.5F, 1.4663F, -1.5647F, 1.0F, 1.0F, 1.0F, -0.9F, false);

            cube_r59 = new ModelRenderer(this);
            cube_r59.func_78793_a(-0.5F, -2.9F, 3.0994F);
            Teeth6.func_78792_a(cube_r59);
            setRotationAngle(cube_r59, -0.7854F, 0.0F, 0.0F);
            cube_r59.func_78784_a(36, 19).func_228303_a_(-0.5F, 1.4663F, -1.5647F, 1.0F, 1.0F, 1.0F, -0.9F, false);

            cube_r60 = new ModelRenderer(this);
            cube_r60.func_78793_a(-0.5F, -2.9F, 2.0994F);
            Teeth6.func_78792_a(cube_r60);
            setRotationAngle(cube_r60, -0.7854F, 0.0F, 0.0F);
            cube_r60.func_78784_a(36, 19).func_228303_a_(-0.5F, 1.4663F, -1.5647F, 1.0F, 1.0F, 1.0F, -0.9F, false);

            cube_r61 = new ModelRenderer(this);
            cube_r61.func_78793_a(-0.5F, -2.9F, 1.0994F);
            Teeth6.func_78792_a(cube_r61);
            setRotationAngle(cube_r61, -0.7854F, 0.0F, 0.0F);
            cube_r61.func_78784_a(36, 19).func_228303_a_(-0.5F, 1.4663F, -1.5647F, 1.0F, 1.0F, 1.0F, -0.9F, false);

            Teeth2 = new ModelRenderer(this);
            // Attached to Jaw, so this front row takes the jaw's 10 degree tilt.
            Teeth2.func_78793_a(-4.0F, 2.6375F, -9.1433F);
            Jaw.func_78792_a(Teeth2);


            cube_r62 = new ModelRenderer(this);
            // Pivot x 1.5 relative to Teeth2 at -4 puts this part at x -2.5 in Jaw's frame.
            cube_r62.func_78793_a(1.5F, -2.9F, 0.6F);
            Teeth2.func_78792_a(cube_r62);
            setRotationAngle(cube_r62, -0.7854F, 0.0F, 0.0F);
            // Eight boxes with min x 5.5 down to -1.5 cover -1.5 to 6.5 without gaps; shifted by
            // -2.5 they span x -4 to 4. Passing true flips their texture, and growth -0.1 draws
            // each 0.8 across.
            cube_r62.func_78784_a(36, 19).func_228303_a_(5.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, -0.1F, true);
            cube_r62.func_78784_a(36, 19).func_228303_a_(4.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, -0.1F, true);
            cube_r62.func_78784_a(36, 19).func_228303_a_(3.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, -0.1F, true);
            cube_r62.func_78784_a(36, 19).func_228303_a_(2.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, -0.1F, true);
            cube_r62.func_78784_a(36, 19).func_228303_a_(1.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, -0.1F, true);
            cube_r62.func_78784_a(36, 19).func_228303_a_(0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, -0.1F, true);
            cube_r62.func_78784_a(36, 19).func_228303_a_(-1.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, -0.1F, true);
            cube_r62.func_78784_a(36, 19).func_228303_a_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, -0.1F, true);

            BackFin = new ModelRenderer(this);
            // Same pivot as Body, so the child offsets below read as positions in the trunk's
            // frame.
            BackFin.func_78793_a(0.0F, 24.0F, 0.0F);


            cube_r63 = new ModelRenderer(this);
            // Pivot y -21 from 24 puts this segment at height 3, the rearmost of the three at z
            // 7.5.
            cube_r63.func_78793_a(0.0F, -21.0F, 7.5F);
            BackFin.func_78792_a(cube_r63);
            // The three segments lean back by -1.1345, -0.8727 and -0.6545 rad, about -65, -50 and
            // -37.5 degrees, moving from the rear forward.
            setRotationAngle(cube_r63, -1.1345F, 0.0F, 0.0F);
            // Growth -0.5 draws the 2x12x7 box as 1x11x6.
            cube_r63.func_78784_a(52, 52).func_228303_a_(-1.0F, -6.0F, -4.5F, 2.0F, 12.0F, 7.0F, -0.5F, false);

            cube_r64 = new ModelRenderer(this);
            cube_r64.func_78793_a(0.0F, -18.0F, 0.5F);
            BackFin.func_78792_a(cube_r64);
            setRotationAngle(cube_r64, -0.8727F, 0.0F, 0.0F);
            // Growth 0 here and 1 on the next segment, so moving forward along z from 7.5 to 0.5
            // to -5.5, each segment is drawn larger than the one behind it.
            cube_r64.func_78784_a(50, 50).func_228303_a_(-1.0F, -6.0F, -4.5F, 2.0F, 12.0F, 9.0F, 0.0F, false);

            cube_r65 = new ModelRenderer(this);
            cube_r65.func_78793_a(0.0F, -12.0F, -5.5F);
            BackFin.func_78792_a(cube_r65);
            setRotationAngle(cube_r65, -0.6545F, 0.0F, 0.0F);
            // Growth 1 draws the 2x12x9 box as 4x14x11.
            cube_r65.func_78784_a(50, 50).func_228303_a_(-1.0F, -6.0F, -4.5F, 2.0F, 12.0F, 9.0F, 1.0F, false);

            BackFin2 = new ModelRenderer(this);
            BackFin2.func_78793_a(0.0F, 10.5F, 10.5F);
            // -0.1309 rad is -7.5 degrees about x; both children rotate with it about this pivot.
            setRotationAngle(BackFin2, -0.1309F, 0.0F, 0.0F);


            cube_r66 = new ModelRenderer(this);
            cube_r66.func_78793_a(0.0F, -1.5F, 4.0F);
            BackFin2.func_78792_a(cube_r66);
            // Reuses the -1.1345 and -0.8727 rad tilts of the first two back fin segments.
            setRotationAngle(cube_r66, -1.1345F, 0.0F, 0.0F);
            cube_r66.func_78784_a(52, 52).func_228303_a_(-1.0F, -0.8381F, -4.4484F, 2.0F, 10.0F, 7.0F, -1.8F, false);

            cube_r67 = new ModelRenderer(this);
            cube_r67.func_78793_a(0.0F, 1.5F, -3.0F);
            BackFin2.func_78792_a(cube_r67);
            setRotationAngle(cube_r67, -0.8727F, 0.0F, 0.0F);
            cube_r67.func_78784_a(50, 50).func_228303_a_(-1.0F, -4.0F, -4.5F, 2.0F, 10.0F, 9.0F, -2.0F, false);

            FrontTailPart = new ModelRenderer(this);
            // Box from z 1 to 15 off a pivot at z 11, so the front tail block spans z 12 to 26 in
            // model space.
            FrontTailPart.func_78793_a(0.0F, 18.0F, 11.0F);
            FrontTailPart.func_78784_a(0, 37).func_228303_a_(-3.0F, -5.0F, 1.0F, 6.0F, 10.0F, 14.0F, 0.0F, false);

            BackTailPart = new ModelRenderer(this);
            // Pivot (0, 18+1, 11+15) = (0,19,26) sits at the rear face of the front tail block, so
            // the tail bends at that joint.
            BackTailPart.func_78793_a(0.0F, 1.0F, 15.0F);
            FrontTailPart.func_78792_a(BackTailPart);
            // Box spans z 0 to 12 from its pivot, that is z 26 to 38 in model space.
            BackTailPart.func_78784_a(41, 0).func_228303_a_(-2.0F, -5.0F, 0.0F, 4.0F, 8.0F, 12.0F, 0.0F, false);

            TailFin = new ModelRenderer(this);
            // Pivot z 9 from 26 puts the fin's swing point at z 35, 3 units before the rear end of
            // BackTailPart's box.
            TailFin.func_78793_a(0.0F, 0.0F, 9.0F);
            BackTailPart.func_78792_a(TailFin);


            cube_r68 = new ModelRenderer(this);
            cube_r68.func_78793_a(0.0F, 3.1444F, 2.1925F);
            TailFin.func_78792_a(cube_r68);
            // 0.2618 rad is 15 degrees; the lower box tilts +15 and the upper one -15 about x,
            // splaying the fin into two lobes.
            setRotationAngle(cube_r68, 0.2618F, 0.0F, 0.0F);
            cube_r68.func_78784_a(3, 3).func_228303_a_(-1.0F, -4.0F, -3.5F, 2.0F, 11.0F, 7.0F, 0.0F, false);

            cube_r69 = new ModelRenderer(this);
            cube_r69.func_78793_a(0.0F, -7.8556F, 3.1925F);
            TailFin.func_78792_a(cube_r69);
            setRotationAngle(cube_r69, -0.2618F, 0.0F, 0.0F);
            cube_r69.func_78784_a(3, 3).func_228303_a_(-1.0F, -3.0F, -3.5F, 2.0F, 10.0F, 7.0F, 0.0F, false);

            TailFin2 = new ModelRenderer(this);
            TailFin2.func_78793_a(0.0F, 0.0F, 0.0F);
            TailFin.func_78792_a(TailFin2);
            // 1.5708 rad is a quarter turn about z, and its two children repeat cube_r68 and
            // cube_r69 exactly, so the same two lobes are stood on their side and the fin is
            // cross-shaped in section.
            setRotationAngle(TailFin2, 0.0F, 0.0F, 1.5708F);


            cube_r70 = new ModelRenderer(this);
            cube_r70.func_78793_a(0.0F, 3.1444F, 2.1925F);
            TailFin2.func_78792_a(cube_r70);
            setRotationAngle(cube_r70, 0.2618F, 0.0F, 0.0F);
            cube_r70.func_78784_a(3, 3).func_228303_a_(-1.0F, -4.0F, -3.5F, 2.0F, 11.0F, 7.0F, 0.0F, false);

            cube_r71 = new ModelRenderer(this);
            cube_r71.func_78793_a(0.0F, -7.8556F, 3.1925F);
            TailFin2.func_78792_a(cube_r71);
            setRotationAngle(cube_r71, -0.2618F, 0.0F, 0.0F);
            cube_r71.func_78784_a(3, 3).func_228303_a_(-1.0F, -3.0F, -3.5F, 2.0F, 10.0F, 7.0F, 0.0F, false);

            LeftFin = new ModelRenderer(this);
            // Pivot 6 units to the negative-x side, near the bottom of the trunk.
            LeftFin.func_78793_a(-6.0F, 22.5F, -2.5F);
            // 0.4363 rad is 25 degrees of yaw; the children add theirs on top of this.
            setRotationAngle(LeftFin, 0.0F, 0.4363F, 0.0F);
            // Box spans x -4.9063 to 3.0937 from the pivot and is grown by 1 on each side.
            LeftFin.func_78784_a(61, 0).func_228303_a_(-4.9063F, -0.5F, -3.9226F, 8.0F, 1.0F, 7.0F, 1.0F, false);

            cube_r72 = new ModelRenderer(this);
            // The outer fin piece, yawed a further 0.7418 rad, 42.5 degrees, so with the parent's
            // 25 its total yaw is 67.5 degrees.
            cube_r72.func_78793_a(-12.722F, 0.0F, 1.5121F);
            LeftFin.func_78792_a(cube_r72);
            setRotationAngle(cube_r72, 0.0F, 0.7418F, 0.0F);
            cube_r72.func_78784_a(66, 2).func_228303_a_(-4.678F, -0.5F, -0.4281F, 5.0F, 1.0F, 5.0F, 0.1F, false);

            cube_r73 = new ModelRenderer(this);
            cube_r73.func_78793_a(-8.9409F, 0.0F, 0.2443F);
            LeftFin.func_78792_a(cube_r73);
            // The middle fin piece, yawed a further 0.48 rad, 27.5 degrees, for a total of 52.5
            // degrees.
            setRotationAngle(cube_r73, 0.0F, 0.48F, 0.0F);
            cube_r73.func_78784_a(61, 0).func_228303_a_(-3.3912F, -0.5F, -2.7066F, 8.0F, 1.0F, 7.0F, 0.25F, false);

            LeftFin4 = new ModelRenderer(this);
            LeftFin4.func_78793_a(-7.1845F, -1.0F, 15.4072F);
            LeftFin.func_78792_a(LeftFin4);

            RightFin = new ModelRenderer(this);
            // Mirror of LeftFin: pivot x and yaw are negated, and the box spans x -3.0937 to
            // 4.9063, the reflection of LeftFin's -4.9063 to 3.0937.
            RightFin.func_78793_a(6.0F, 22.5F, -2.5F);
            setRotationAngle(RightFin, 0.0F, -0.4363F, 0.0F);
            // Passing true flips the texture, so the mirrored fin shows the same image as LeftFin.
            RightFin.func_78784_a(61, 0).func_228303_a_(-3.0937F, -0.5F, -3.9226F, 8.0F, 1.0F, 7.0F, 1.0F, true);

            cube_r74 = new ModelRenderer(this);
            // Mirror of cube_r72: negated pivot x and yaw, with the box shifted to span -0.322 to
            // 4.678, the reflection of -4.678 to 0.322.
            cube_r74.func_78793_a(12.722F, 0.0F, 1.5121F);
            RightFin.func_78792_a(cube_r74);
            setRotationAngle(cube_r74, 0.0F, -0.7418F, 0.0F);
            cube_r74.func_78784_a(66, 2).func_228303_a_(-0.322F, -0.5F, -0.4281F, 5.0F, 1.0F, 5.0F, 0.1F, true);

            cube_r75 = new ModelRenderer(this);
            // Mirror of cube_r73, built the same way.
            cube_r75.func_78793_a(8.9409F, 0.0F, 0.2443F);
            RightFin.func_78792_a(cube_r75);
            setRotationAngle(cube_r75, 0.0F, -0.48F, 0.0F);
            cube_r75.func_78784_a(61, 0).func_228303_a_(-4.6088F, -0.5F, -2.7066F, 8.0F, 1.0F, 7.0F, 0.25F, true);

            LeftFin3 = new ModelRenderer(this);
            LeftFin3.func_78793_a(7.1845F, -1.0F, 15.4072F);
            RightFin.func_78792_a(LeftFin3);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Saves the current matrix so the shift and scale below apply only to this model; the
            // pop at the end must pair with it, or every later draw would inherit the threefold
            // scale.
            matrixStack.func_227860_a_();
            // The shift keeps the model's base plane in place under the scale: with parts in units
            // of 1/16, a point at y 24 lies at 1.5, and after this shift and the scale it maps to
            // -3 + 3 x 1.5 = 1.5, where it was before.
            matrixStack.func_227861_a_(0,-3f,0);
            // Triples the model on every axis about the shifted origin.
            matrixStack.func_227862_a_(3,3,3);
            // Each part's draw applies its pivot and angles on the stack, draws its boxes, draws
            // its children the same way and restores the stack.
            Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            Jaw.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            BackFin.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            BackFin2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            FrontTailPart.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            LeftFin.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            RightFin.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            // Restores the matrix saved by the push above.
            matrixStack.func_227865_b_();
        }

        /**
         * Overwrites, rather than adds to, a part's three rest angles, in radians; the constructor
         * uses it for every fixed tilt, and none of the three tail parts posed below gets one, so
         * overwriting their yaw loses nothing.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        // Swimming animation
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Yaw is cos(limbSwing x 0.6662) x limbSwingAmount, swinging between plus and minus
            // limbSwingAmount as limbSwing grows. For example, limbSwing 0 and limbSwingAmount 0.4
            // give cos 0 = 1, so 0.4 rad; with limbSwingAmount 0 the tail stays straight. The
            // other arguments are never read, and Head and Jaw keep their rest pose.
            this.BackTailPart.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            // TailFin hangs off BackTailPart, which hangs off FrontTailPart, and all three get the
            // same in-phase angle, so the yaws stack: with 0.4 rad each, the fin turns 1.2 rad
            // relative to the trunk.
            this.TailFin.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            // FrontTailPart is a root part, so its yaw turns the whole tail about its pivot at
            // (0,18,11), just behind the trunk.
            this.FrontTailPart.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
        }
    }
}
