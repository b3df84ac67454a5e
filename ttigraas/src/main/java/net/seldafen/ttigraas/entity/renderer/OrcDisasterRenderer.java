/*
 * Registers a client-side renderer for OrcDisasterEntity.entity and defines the box model it
 * draws. ModelRegisterHandler, once an instance of it is on the event bus, receives
 * ModelRegistryEvent and hands RenderingRegistry a factory that wraps a fresh ModelOrcsDisaster
 * and a fixed texture location in a MobRenderer. ModelOrcsDisaster builds its whole part tree
 * once, in its constructor. After that, func_225597_a_ rewrites the rotation fields of the head
 * and the four limbs from the movement and look inputs. func_225598_a_ then draws the six
 * top-level parts under one shared lift-and-scale transform.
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
import net.seldafen.ttigraas.entity.OrcDisasterEntity;

/**
 * Marked client-only, so the nested handler and model exist only in the client distribution; the
 * outer class holds no members of its own beyond the two nested classes.
 */
@OnlyIn(Dist.CLIENT)
public class OrcDisasterRenderer {
    /**
     * Holds no state; all of its work happens inside the single registry event handler.
     */
    public static class ModelRegisterHandler {
        /**
         * Because registerModels is an instance method, the event bus calls it only when an
         * instance of ModelRegisterHandler has been registered, not the class object itself.
         */
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The lambda is a factory, not a renderer: each time the registry runs it with a
            // render manager, it builds a new MobRenderer around a new ModelOrcsDisaster, so no
            // model instance is shared between renderers.
            RenderingRegistry.registerEntityRenderingHandler(OrcDisasterEntity.entity, renderManager -> {
                // The anonymous MobRenderer subclass overrides only the texture lookup; the third
                // argument, 1.0f, is passed through unchanged.
                return new MobRenderer(renderManager, new ModelOrcsDisaster(), 1.0f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("ttigraas:textures/orcdisaster.png");
                    }
                };
            });
        }
    }

    /**
     * Only Head, Body, LeftArm, LeftLeg, RightArm and RightLeg are drawn directly; every other
     * field is passed to func_78792_a of one of these or of a part beneath them.
     */
    public static class ModelOrcsDisaster extends EntityModel<Entity> {
        /**
         * Top-level part; the only part besides the four limbs whose fields change after
         * construction, taking yaw and pitch from the look inputs.
         */
        private final ModelRenderer Head;
        /**
         * Head_r1 and Head_r2 hold one small box each and keep the rotation given in the
         * constructor.
         */
        private final ModelRenderer Head_r1;
        private final ModelRenderer Head_r2;
        private final ModelRenderer Skull;
        /**
         * Horn and Horn2 hold no boxes of their own; each only groups three rotated parts that
         * carry the boxes.
         */
        private final ModelRenderer Horn;
        private final ModelRenderer Skull_r1;
        private final ModelRenderer Skull_r2;
        private final ModelRenderer Skull_r3;
        private final ModelRenderer Horn2;
        private final ModelRenderer Skull_r4;
        private final ModelRenderer Skull_r5;
        private final ModelRenderer Skull_r6;
        /**
         * Top-level part that no method after the constructor rotates; the carpets, muscle layers
         * and four spike groups are attached beneath it.
         */
        private final ModelRenderer Body;
        private final ModelRenderer Carpet;
        private final ModelRenderer Carpet2;
        private final ModelRenderer muscular;
        private final ModelRenderer muscular2;
        /**
         * Spike through Spike4 hold no boxes; each groups four rotated parts.
         */
        private final ModelRenderer Spike;
        private final ModelRenderer Body_r1;
        private final ModelRenderer Body_r2;
        private final ModelRenderer Body_r3;
        private final ModelRenderer Body_r4;
        private final ModelRenderer Spike2;
        private final ModelRenderer Body_r5;
        private final ModelRenderer Body_r6;
        private final ModelRenderer Body_r7;
        private final ModelRenderer Body_r8;
        private final ModelRenderer Spike3;
        private final ModelRenderer Body_r9;
        private final ModelRenderer Body_r10;
        private final ModelRenderer Body_r11;
        private final ModelRenderer Body_r12;
        private final ModelRenderer Spike4;
        private final ModelRenderer Body_r13;
        private final ModelRenderer Body_r14;
        private final ModelRenderer Body_r15;
        private final ModelRenderer Body_r16;
        private final ModelRenderer LeftArm;
        private final ModelRenderer shoulder;
        private final ModelRenderer LeftLeg;
        private final ModelRenderer RightArm;
        private final ModelRenderer Knife;
        private final ModelRenderer shoulder2;
        private final ModelRenderer RightLeg;

        /**
         * Builds every part in one pass, in the same order each time: create, place with
         * func_78793_a, attach with func_78792_a when it has a parent, rotate with
         * setRotationAngle when needed, then add boxes through chained func_78784_a and
         * func_228303_a_ calls.
         */
        public ModelOrcsDisaster() {
            // Both set to 128; the first two values passed to func_78784_a below stay under this,
            // reaching at most 120 in the first slot and 125 in the second.
            field_78090_t = 128;
            field_78089_u = 128;

            Head = new ModelRenderer(this);
            Head.func_78793_a(0.0F, -5.0F, 1.0F);
            Head.func_78784_a(0, 0).func_228303_a_(-5.0F, -8.0F, -4.0F, 10.0F, 8.0F, 8.0F, 0.0F, false);
            Head.func_78784_a(36, 0).func_228303_a_(-3.0F, -4.0F, -5.0F, 6.0F, 4.0F, 1.0F, 0.0F, false);

            // Head_r1 and Head_r2 mirror each other: placements -3.5 against 3.5, third rotation
            // value -0.5236 against 0.5236, and box starts 0.0 against -1.0 with width 1.0, so
            // they cover 0..1 and -1..0 around their pivots.
            Head_r1 = new ModelRenderer(this);
            Head_r1.func_78793_a(-3.5F, -1.0F, -4.5F);
            Head.func_78792_a(Head_r1);
            setRotationAngle(Head_r1, 0.0F, 0.0F, -0.5236F);
            Head_r1.func_78784_a(29, 0).func_228303_a_(0.0F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, -0.1F, true);

            Head_r2 = new ModelRenderer(this);
            Head_r2.func_78793_a(3.5F, -1.0F, -4.5F);
            Head.func_78792_a(Head_r2);
            setRotationAngle(Head_r2, 0.0F, 0.0F, 0.5236F);
            Head_r2.func_78784_a(29, 0).func_228303_a_(-1.0F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, -0.1F, false);

            // The first Skull box repeats the 10, 8, 8 size of Head's first box but with a seventh
            // argument of 0.2 instead of 0.0 and its own texture origin, 92, 0.
            Skull = new ModelRenderer(this);
            Skull.func_78793_a(0.0F, -4.0F, 0.0F);
            Head.func_78792_a(Skull);
            Skull.func_78784_a(92, 0).func_228303_a_(-5.0F, -4.0F, -4.0F, 10.0F, 8.0F, 8.0F, 0.2F, false);
            Skull.func_78784_a(106, 24).func_228303_a_(-3.0F, -4.0F, -4.0F, 6.0F, 1.0F, 5.0F, 0.4F, false);
            Skull.func_78784_a(112, 27).func_228303_a_(-2.0F, -4.0F, 1.5F, 4.0F, 1.0F, 0.0F, 0.4F, false);
            Skull.func_78784_a(108, 24).func_228303_a_(-2.0F, -3.0F, -4.0F, 4.0F, 1.0F, 5.0F, 0.4F, false);
            Skull.func_78784_a(120, 0).func_228303_a_(-1.0F, -3.0F, -4.5F, 2.0F, 2.0F, 2.0F, 0.2F, false);

            // Horn and Horn2 are mirror images: the first placement value and the rotation values
            // flip sign between them, and the final boolean turns from false to true.
            Horn = new ModelRenderer(this);
            Horn.func_78793_a(7.5181F, -5.0352F, 2.4423F);
            Skull.func_78792_a(Horn);
            setRotationAngle(Horn, 0.0F, 0.0F, -0.2618F);

            Skull_r1 = new ModelRenderer(this);
            Skull_r1.func_78793_a(0.8423F, 0.6208F, 5.6613F);
            Horn.func_78792_a(Skull_r1);
            setRotationAngle(Skull_r1, 0.3054F, 0.5672F, 0.0F);
            // Skull_r1's box starts at -0.4604 with width 2, spanning -0.4604..1.5396, while
            // Skull_r4 starts at -1.5396 for -1.5396..0.4604; along the third axis the two boxes
            // cover 1..4 and -2..2.
            Skull_r1.func_78784_a(77, 2).func_228303_a_(-0.4604F, -1.5856F, 1.0F, 2.0F, 2.0F, 3.0F, -0.5F, false);
            Skull_r1.func_78784_a(76, 1).func_228303_a_(-0.4604F, -1.5856F, -2.0F, 2.0F, 2.0F, 4.0F, -0.3F, false);

            Skull_r2 = new ModelRenderer(this);
            Skull_r2.func_78793_a(0.7445F, 0.7735F, 2.0257F);
            Horn.func_78792_a(Skull_r2);
            setRotationAngle(Skull_r2, 0.0436F, 0.3054F, 0.0F);
            Skull_r2.func_78784_a(75, 0).func_228303_a_(-2.0F, -1.0F, -2.768F, 2.0F, 2.0F, 5.0F, -0.1F, false);

            Skull_r3 = new ModelRenderer(this);
            Skull_r3.func_78793_a(-3.1085F, 1.0352F, -2.5662F);
            Horn.func_78792_a(Skull_r3);
            setRotationAngle(Skull_r3, 0.0436F, 0.6981F, 0.0F);
            Skull_r3.func_78784_a(75, 0).func_228303_a_(-1.0F, -1.0F, -1.5F, 2.0F, 2.0F, 5.0F, 0.2F, false);

            Horn2 = new ModelRenderer(this);
            Horn2.func_78793_a(-7.5181F, -5.0352F, 2.4423F);
            Skull.func_78792_a(Horn2);
            setRotationAngle(Horn2, 0.0F, 0.0F, 0.2618F);

            Skull_r4 = new ModelRenderer(this);
            Skull_r4.func_78793_a(-0.8423F, 0.6208F, 5.6613F);
            Horn2.func_78792_a(Skull_r4);
            setRotationAngle(Skull_r4, 0.3054F, -0.5672F, 0.0F);
            Skull_r4.func_78784_a(77, 2).func_228303_a_(-1.5396F, -1.5856F, 1.0F, 2.0F, 2.0F, 3.0F, -0.5F, true);
            Skull_r4.func_78784_a(76, 1).func_228303_a_(-1.5396F, -1.5856F, -2.0F, 2.0F, 2.0F, 4.0F, -0.3F, true);

            Skull_r5 = new ModelRenderer(this);
            Skull_r5.func_78793_a(-0.7445F, 0.7735F, 2.0257F);
            Horn2.func_78792_a(Skull_r5);
            setRotationAngle(Skull_r5, 0.0436F, -0.3054F, 0.0F);
            Skull_r5.func_78784_a(75, 0).func_228303_a_(0.0F, -1.0F, -2.768F, 2.0F, 2.0F, 5.0F, -0.1F, true);

            Skull_r6 = new ModelRenderer(this);
            Skull_r6.func_78793_a(3.1085F, 1.0352F, -2.5662F);
            Horn2.func_78792_a(Skull_r6);
            setRotationAngle(Skull_r6, 0.0436F, -0.6981F, 0.0F);
            Skull_r6.func_78784_a(75, 0).func_228303_a_(-1.0F, -1.0F, -1.5F, 2.0F, 2.0F, 5.0F, 0.2F, true);

            // Each pair of calls here repeats the same start and size, differing only in texture
            // origin and in the seventh argument, 0.0 against 0.1.
            Body = new ModelRenderer(this);
            Body.func_78793_a(0.0F, -1.0F, 0.0F);
            Body.func_78784_a(0, 29).func_228303_a_(-5.0F, 4.0F, -2.0F, 10.0F, 8.0F, 6.0F, 0.0F, false);
            Body.func_78784_a(42, 50).func_228303_a_(-5.0F, 4.0F, -2.0F, 10.0F, 8.0F, 6.0F, 0.1F, false);
            Body.func_78784_a(0, 16).func_228303_a_(-4.5F, -4.0F, -1.5F, 9.0F, 8.0F, 5.0F, 0.0F, false);
            Body.func_78784_a(75, 51).func_228303_a_(-4.5F, -4.0F, -1.5F, 9.0F, 8.0F, 5.0F, 0.1F, false);

            // Carpet and Carpet2 reuse texture origin 110, 19 for all four boxes; Carpet2 differs
            // by a third placement value of 2.0 instead of 0.0, a third box start of 1.0 instead
            // of -2.0, and a seventh argument of 0.09 instead of 0.1.
            Carpet = new ModelRenderer(this);
            Carpet.func_78793_a(-1.0F, 27.0F, 0.0F);
            Body.func_78792_a(Carpet);
            Carpet.func_78784_a(110, 19).func_228303_a_(-3.0F, -17.6F, -2.0F, 8.0F, 3.0F, 1.0F, 0.1F, false);
            Carpet.func_78784_a(110, 19).func_228303_a_(-2.0F, -14.6F, -2.0F, 6.0F, 3.0F, 1.0F, 0.1F, false);

            Carpet2 = new ModelRenderer(this);
            Carpet2.func_78793_a(-1.0F, 27.0F, 2.0F);
            Body.func_78792_a(Carpet2);
            Carpet2.func_78784_a(110, 19).func_228303_a_(-3.0F, -17.6F, 1.0F, 8.0F, 3.0F, 1.0F, 0.09F, false);
            Carpet2.func_78784_a(110, 19).func_228303_a_(-2.0F, -14.6F, 1.0F, 6.0F, 3.0F, 1.0F, 0.09F, false);

            // muscular and muscular2 sit at -0.5 and 0.5; muscular starts its 3- and 4-wide boxes
            // at -2.75 and -3.75 so both end at 0.25, while muscular2 starts at -0.25 so they
            // reach 2.75 and 3.75.
            muscular = new ModelRenderer(this);
            muscular.func_78793_a(-0.5F, 0.0F, 0.5F);
            Body.func_78792_a(muscular);
            muscular.func_78784_a(9, 34).func_228303_a_(-2.75F, 0.5F, -2.0F, 3.0F, 1.0F, 4.0F, 0.11F, true);
            muscular.func_78784_a(9, 34).func_228303_a_(-3.75F, -1.5F, -2.0F, 4.0F, 1.0F, 4.0F, 0.18F, true);
            muscular.func_78784_a(9, 34).func_228303_a_(-2.75F, -2.5F, -2.0F, 3.0F, 1.0F, 4.0F, 0.2F, true);
            muscular.func_78784_a(9, 34).func_228303_a_(-3.75F, -0.5F, -2.0F, 4.0F, 1.0F, 4.0F, 0.14F, true);

            muscular2 = new ModelRenderer(this);
            muscular2.func_78793_a(0.5F, 0.0F, 0.5F);
            Body.func_78792_a(muscular2);
            muscular2.func_78784_a(9, 35).func_228303_a_(-0.25F, 0.5F, -2.0F, 3.0F, 1.0F, 4.0F, 0.11F, false);
            // The only box in muscular2 with no partner in muscular, and the only one with 0.0 as
            // its fourth argument.
            muscular2.func_78784_a(7, 30).func_228303_a_(-0.5F, -2.5F, -2.0F, 0.0F, 4.0F, 4.0F, 0.11F, false);
            muscular2.func_78784_a(9, 35).func_228303_a_(-0.25F, -1.5F, -2.0F, 4.0F, 1.0F, 4.0F, 0.18F, false);
            muscular2.func_78784_a(9, 35).func_228303_a_(-0.25F, -2.5F, -2.0F, 3.0F, 1.0F, 4.0F, 0.2F, false);
            muscular2.func_78784_a(9, 35).func_228303_a_(-0.25F, -0.5F, -2.0F, 4.0F, 1.0F, 4.0F, 0.14F, false);

            // Spike's four children use texture origin 82, 35 and size 2, 5, 2 throughout, with
            // the seventh argument growing -0.3, -0.1, 0.2, 0.5 from the first child to the last.
            Spike = new ModelRenderer(this);
            Spike.func_78793_a(6.2647F, -5.7702F, 9.0433F);
            Body.func_78792_a(Spike);

            Body_r1 = new ModelRenderer(this);
            Body_r1.func_78793_a(5.5129F, -1.3483F, 2.5391F);
            Spike.func_78792_a(Body_r1);
            setRotationAngle(Body_r1, 0.2182F, 0.829F, 1.1781F);
            Body_r1.func_78784_a(82, 35).func_228303_a_(-0.2776F, -2.5F, -1.8824F, 2.0F, 5.0F, 2.0F, -0.3F, false);

            Body_r2 = new ModelRenderer(this);
            Body_r2.func_78793_a(1.9075F, 0.0962F, 1.9924F);
            Spike.func_78792_a(Body_r2);
            setRotationAngle(Body_r2, -0.3927F, 0.48F, 0.9163F);
            Body_r2.func_78784_a(82, 35).func_228303_a_(-0.3222F, -2.326F, -1.5357F, 2.0F, 5.0F, 2.0F, -0.1F, false);

            Body_r3 = new ModelRenderer(this);
            Body_r3.func_78793_a(-1.3074F, 2.3832F, -1.0827F);
            Spike.func_78792_a(Body_r3);
            setRotationAngle(Body_r3, -0.6545F, 0.0F, 0.9163F);
            Body_r3.func_78784_a(82, 35).func_228303_a_(-0.8572F, -2.5F, -0.9606F, 2.0F, 5.0F, 2.0F, 0.2F, false);

            Body_r4 = new ModelRenderer(this);
            Body_r4.func_78793_a(-2.7647F, 3.8364F, -4.5759F);
            Spike.func_78792_a(Body_r4);
            setRotationAngle(Body_r4, -1.0036F, 0.0F, 0.5236F);
            Body_r4.func_78784_a(82, 35).func_228303_a_(-1.0F, -2.0662F, 0.0F, 2.0F, 5.0F, 2.0F, 0.5F, false);

            // Mirrors Spike: every first placement value and every second and third rotation value
            // flips sign, and the final boolean is true.
            Spike2 = new ModelRenderer(this);
            Spike2.func_78793_a(-6.2647F, -5.7702F, 9.0433F);
            Body.func_78792_a(Spike2);

            Body_r5 = new ModelRenderer(this);
            Body_r5.func_78793_a(-5.5129F, -1.3483F, 2.5391F);
            Spike2.func_78792_a(Body_r5);
            setRotationAngle(Body_r5, 0.2182F, -0.829F, -1.1781F);
            Body_r5.func_78784_a(82, 35).func_228303_a_(-1.7224F, -2.5F, -1.8824F, 2.0F, 5.0F, 2.0F, -0.3F, true);

            Body_r6 = new ModelRenderer(this);
            Body_r6.func_78793_a(-1.9075F, 0.0962F, 1.9924F);
            Spike2.func_78792_a(Body_r6);
            setRotationAngle(Body_r6, -0.3927F, -0.48F, -0.9163F);
            Body_r6.func_78784_a(82, 35).func_228303_a_(-1.6778F, -2.326F, -1.5357F, 2.0F, 5.0F, 2.0F, -0.1F, true);

            Body_r7 = new ModelRenderer(this);
            Body_r7.func_78793_a(1.3074F, 2.3832F, -1.0827F);
            Spike2.func_78792_a(Body_r7);
            setRotationAngle(Body_r7, -0.6545F, 0.0F, -0.9163F);
            Body_r7.func_78784_a(82, 35).func_228303_a_(-1.1428F, -2.5F, -0.9606F, 2.0F, 5.0F, 2.0F, 0.2F, true);

            Body_r8 = new ModelRenderer(this);
            Body_r8.func_78793_a(2.7647F, 3.8364F, -4.5759F);
            Spike2.func_78792_a(Body_r8);
            setRotationAngle(Body_r8, -1.0036F, 0.0F, -0.5236F);
            Body_r8.func_78784_a(82, 35).func_228303_a_(-1.0F, -2.0662F, 0.0F, 2.0F, 5.0F, 2.0F, 0.5F, true);

            // Copies Spike2's four children exactly, placed 8 units lower on the second axis
            // (-5.7702 + 8 = 2.2298), with a first rotation value of -0.3927 applied to the whole
            // group.
            Spike3 = new ModelRenderer(this);
            Spike3.func_78793_a(-6.2647F, 2.2298F, 9.0433F);
            Body.func_78792_a(Spike3);
            setRotationAngle(Spike3, -0.3927F, 0.0F, 0.0F);

            Body_r9 = new ModelRenderer(this);
            Body_r9.func_78793_a(-5.5129F, -1.3483F, 2.5391F);
            Spike3.func_78792_a(Body_r9);
            setRotationAngle(Body_r9, 0.2182F, -0.829F, -1.1781F);
            Body_r9.func_78784_a(82, 35).func_228303_a_(-1.7224F, -2.5F, -1.8824F, 2.0F, 5.0F, 2.0F, -0.3F, true);

            Body_r10 = new ModelRenderer(this);
            Body_r10.func_78793_a(-1.9075F, 0.0962F, 1.9924F);
            Spike3.func_78792_a(Body_r10);
            setRotationAngle(Body_r10, -0.3927F, -0.48F, -0.9163F);
            Body_r10.func_78784_a(82, 35).func_228303_a_(-1.6778F, -2.326F, -1.5357F, 2.0F, 5.0F, 2.0F, -0.1F, true);

            Body_r11 = new ModelRenderer(this);
            Body_r11.func_78793_a(1.3074F, 2.3832F, -1.0827F);
            Spike3.func_78792_a(Body_r11);
            setRotationAngle(Body_r11, -0.6545F, 0.0F, -0.9163F);
            Body_r11.func_78784_a(82, 35).func_228303_a_(-1.1428F, -2.5F, -0.9606F, 2.0F, 5.0F, 2.0F, 0.2F, true);

            Body_r12 = new ModelRenderer(this);
            Body_r12.func_78793_a(2.7647F, 3.8364F, -4.5759F);
            Spike3.func_78792_a(Body_r12);
            setRotationAngle(Body_r12, -1.0036F, 0.0F, -0.5236F);
            Body_r12.func_78784_a(82, 35).func_228303_a_(-1.0F, -2.0662F, 0.0F, 2.0F, 5.0F, 2.0F, 0.5F, true);

            // Copies Spike's four children with the same 8-unit shift and -0.3927 rotation that
            // Spike3 applies to Spike2.
            Spike4 = new ModelRenderer(this);
            Spike4.func_78793_a(6.2647F, 2.2298F, 9.0433F);
            Body.func_78792_a(Spike4);
            setRotationAngle(Spike4, -0.3927F, 0.0F, 0.0F);

            Body_r13 = new ModelRenderer(this);
            Body_r13.func_78793_a(5.5129F, -1.3483F, 2.5391F);
            Spike4.func_78792_a(Body_r13);
            setRotationAngle(Body_r13, 0.2182F, 0.829F, 1.1781F);
            Body_r13.func_78784_a(82, 35).func_228303_a_(-0.2776F, -2.5F, -1.8824F, 2.0F, 5.0F, 2.0F, -0.3F, false);

            Body_r14 = new ModelRenderer(this);
            Body_r14.func_78793_a(1.9075F, 0.0962F, 1.9924F);
            Spike4.func_78792_a(Body_r14);
            setRotationAngle(Body_r14, -0.3927F, 0.48F, 0.9163F);
            Body_r14.func_78784_a(82, 35).func_228303_a_(-0.3222F, -2.326F, -1.5357F, 2.0F, 5.0F, 2.0F, -0.1F, false);

            Body_r15 = new ModelRenderer(this);
            Body_r15.func_78793_a(-1.3074F, 2.3832F, -1.0827F);
            Spike4.func_78792_a(Body_r15);
            setRotationAngle(Body_r15, -0.6545F, 0.0F, 0.9163F);
            Body_r15.func_78784_a(82, 35).func_228303_a_(-0.8572F, -2.5F, -0.9606F, 2.0F, 5.0F, 2.0F, 0.2F, false);

            Body_r16 = new ModelRenderer(this);
            Body_r16.func_78793_a(-2.7647F, 3.8364F, -4.5759F);
            Spike4.func_78792_a(Body_r16);
            setRotationAngle(Body_r16, -1.0036F, 0.0F, 0.5236F);
            Body_r16.func_78784_a(82, 35).func_228303_a_(-1.0F, -2.0662F, 0.0F, 2.0F, 5.0F, 2.0F, 0.5F, false);

            // LeftArm and RightArm mirror each other: pivots at 6.0 and -6.0, boxes starting at
            // -1.5 and -3.5 with width 5, so they span -1.5..3.5 and -3.5..1.5; the 16-tall box is
            // overlaid by a 7-tall one from 5.0 and a 3-tall one from -1.0.
            LeftArm = new ModelRenderer(this);
            LeftArm.func_78793_a(6.0F, -4.0F, 1.0F);
            LeftArm.func_78784_a(32, 22).func_228303_a_(-1.5F, -1.0F, -2.5F, 5.0F, 16.0F, 5.0F, 0.0F, true);
            LeftArm.func_78784_a(0, 54).func_228303_a_(-1.5F, 5.0F, -2.5F, 5.0F, 7.0F, 5.0F, 0.1F, true);
            LeftArm.func_78784_a(0, 43).func_228303_a_(-1.5F, -1.0F, -2.5F, 5.0F, 3.0F, 5.0F, 0.16F, true);

            // Each row starts one unit further along as its width shrinks, so every row ends at
            // the same edge: -2.5+5, -1.5+4, -0.5+3, 0.5+2 and 1.5+1 all equal 2.5.
            shoulder = new ModelRenderer(this);
            shoulder.func_78793_a(1.0F, 7.0F, 0.0F);
            LeftArm.func_78792_a(shoulder);
            shoulder.func_78784_a(32, 27).func_228303_a_(-2.5F, -4.0F, -2.5F, 5.0F, 1.0F, 5.0F, 0.11F, true);
            shoulder.func_78784_a(32, 26).func_228303_a_(-1.5F, -5.0F, -2.5F, 4.0F, 1.0F, 5.0F, 0.15F, true);
            shoulder.func_78784_a(32, 25).func_228303_a_(-0.5F, -6.0F, -2.5F, 3.0F, 1.0F, 5.0F, 0.11F, true);
            shoulder.func_78784_a(32, 24).func_228303_a_(0.5F, -7.0F, -2.5F, 2.0F, 1.0F, 5.0F, 0.15F, true);
            shoulder.func_78784_a(32, 24).func_228303_a_(1.5F, -8.0F, -2.5F, 1.0F, 1.0F, 5.0F, 0.11F, true);

            // A pivot of 1.9 with a box from -1.9 and width 5 gives -1.9..3.1; RightLeg, pivoted
            // at -1.9 and starting at -3.1, spans the mirror range -3.1..1.9.
            LeftLeg = new ModelRenderer(this);
            LeftLeg.func_78793_a(1.9F, 13.0F, 1.0F);
            LeftLeg.func_78784_a(52, 0).func_228303_a_(-1.9F, -2.0F, -2.5F, 5.0F, 13.0F, 5.0F, 0.0F, true);

            RightArm = new ModelRenderer(this);
            RightArm.func_78793_a(-6.0F, -4.0F, 1.0F);
            RightArm.func_78784_a(0, 54).func_228303_a_(-3.5F, 5.0F, -2.5F, 5.0F, 7.0F, 5.0F, 0.1F, false);
            RightArm.func_78784_a(32, 22).func_228303_a_(-3.5F, -1.0F, -2.5F, 5.0F, 16.0F, 5.0F, 0.0F, false);
            RightArm.func_78784_a(0, 43).func_228303_a_(-3.5F, -1.0F, -2.5F, 5.0F, 3.0F, 5.0F, 0.16F, false);

            // Knife and shoulder2 are both attached to RightArm at the same placement, -1.0, 7.0,
            // 0.0; LeftArm has only the shoulder counterpart.
            Knife = new ModelRenderer(this);
            Knife.func_78793_a(-1.0F, 7.0F, 0.0F);
            RightArm.func_78792_a(Knife);
            // Spans -5.5..4.5 on the third axis; the six long boxes below span -22.5..-4.5,
            // overlapping it by one unit.
            Knife.func_78784_a(0, 116).func_228303_a_(-1.5F, 5.0F, -5.5F, 2.0F, 2.0F, 10.0F, 0.0F, false);
            // Six 2 by 2 by 18 boxes from texture origin 0, 96, whose second start steps 5.0, 6.5,
            // 7.5, 8.5, 9.5, 10.5 while the seventh argument falls -0.2, -0.3, -0.35, -0.4, -0.45,
            // -0.5.
            Knife.func_78784_a(0, 96).func_228303_a_(-1.5F, 5.0F, -22.5F, 2.0F, 2.0F, 18.0F, -0.2F, false);
            Knife.func_78784_a(0, 96).func_228303_a_(-1.5F, 6.5F, -22.5F, 2.0F, 2.0F, 18.0F, -0.3F, false);
            Knife.func_78784_a(0, 96).func_228303_a_(-1.5F, 7.5F, -22.5F, 2.0F, 2.0F, 18.0F, -0.35F, false);
            Knife.func_78784_a(0, 96).func_228303_a_(-1.5F, 8.5F, -22.5F, 2.0F, 2.0F, 18.0F, -0.4F, false);
            Knife.func_78784_a(0, 96).func_228303_a_(-1.5F, 9.5F, -22.5F, 2.0F, 2.0F, 18.0F, -0.45F, false);
            Knife.func_78784_a(0, 96).func_228303_a_(-1.5F, 10.5F, -22.5F, 2.0F, 2.0F, 18.0F, -0.5F, false);
            // Covers 3.5..4.5 on the third axis, the far end of the first Knife box.
            Knife.func_78784_a(9, 125).func_228303_a_(-1.5F, 5.0F, 3.5F, 2.0F, 2.0F, 1.0F, 0.3F, false);

            // Unlike shoulder, every row starts at -2.5, so the rows end at 2.5, 1.5, 0.5, -0.5
            // and -1.5 as the width drops from 5 to 1.
            shoulder2 = new ModelRenderer(this);
            shoulder2.func_78793_a(-1.0F, 7.0F, 0.0F);
            RightArm.func_78792_a(shoulder2);
            shoulder2.func_78784_a(32, 27).func_228303_a_(-2.5F, -4.0F, -2.5F, 5.0F, 1.0F, 5.0F, 0.11F, false);
            shoulder2.func_78784_a(32, 26).func_228303_a_(-2.5F, -5.0F, -2.5F, 4.0F, 1.0F, 5.0F, 0.15F, false);
            shoulder2.func_78784_a(32, 25).func_228303_a_(-2.5F, -6.0F, -2.5F, 3.0F, 1.0F, 5.0F, 0.11F, false);
            shoulder2.func_78784_a(32, 24).func_228303_a_(-2.5F, -7.0F, -2.5F, 2.0F, 1.0F, 5.0F, 0.15F, false);
            shoulder2.func_78784_a(32, 24).func_228303_a_(-2.5F, -8.0F, -2.5F, 1.0F, 1.0F, 5.0F, 0.11F, false);

            RightLeg = new ModelRenderer(this);
            RightLeg.func_78793_a(-1.9F, 13.0F, 1.0F);
            RightLeg.func_78784_a(52, 0).func_228303_a_(-3.1F, -2.0F, -2.5F, 5.0F, 13.0F, 5.0F, 0.0F, false);
        }

        /**
         * Draws each of the six top-level parts with the same stack, buffer, light and overlay;
         * parts attached beneath them are not drawn from here.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
                                   float red, float green, float blue, float alpha) {
            // Paired with the stack call after RightLeg; keep both around the six part calls so
            // that all of them, and only they, get the lift and scale.
            matrixStack.func_227860_a_();
            // Lift and scale the whole model to three times its size
            matrixStack.func_227861_a_(0, -3, 0);
            // The lift comes before the scale, so it stays -3 in the caller's units rather than
            // being tripled, while every part offset drawn afterwards is multiplied by 3.
            matrixStack.func_227862_a_(3, 3, 3);
            Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            LeftArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            LeftLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            RightArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            RightLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            matrixStack.func_227865_b_();
        }

        /**
         * Overwrites, rather than adds to, the three angle fields of the given part, in x, y, z
         * order; the constructor uses it for fixed rotations, and func_225597_a_ writes the first
         * two fields directly.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Recomputes the six fields from scratch on every call, so the result depends only on that
         * call's arguments; Body and every attached part keep the angles set in the constructor.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch){
            // Adds π to the phase LeftArm uses at the same 0.6662 rate, putting the arms half a
            // cycle apart; every limb value is multiplied by limbSwingAmount, so at 0 all four
            // limb fields become 0.
            this.RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
            // The legs use a rate of 1.0 instead of 0.6662 and the factors -1.0 and 1.0, so
            // LeftLeg's value is always the negation of RightLeg's for the same inputs.
            this.LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            // Converts degrees to radians: dividing by 180/π, about 57.2958, turns a netHeadYaw of
            // 90 into about 1.5708, and the headPitch below is converted the same way, so -30
            // becomes about -0.5236.
            this.Head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
            this.Head.field_78795_f = headPitch / (180F / (float)Math.PI);
            // Same rate as RightArm but without the π offset.
            this.LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            this.RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
        }
    }
}
