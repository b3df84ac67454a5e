/*
 * Registers a mob renderer for OrcLordEntity.entity and defines the model it draws. When a
 * ModelRegistryEvent reaches registerModels, a factory is registered that wraps a fresh ModelOrcs
 * in a MobRenderer whose texture is always ttigraas:textures/orclord.png. ModelOrcs builds its
 * whole part tree once in its constructor, with fixed angles set through setRotationAngle.
 * func_225597_a_ then rewrites the head, arm and leg angle fields from its arguments, and
 * func_225598_a_ draws the six root parts with one shared offset and scale. The fields rewritten
 * for animation belong to the same part objects that are drawn.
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
import net.seldafen.ttigraas.entity.OrcLordEntity;

/**
 * Marked for the client side only, as registerModels is too.
 */
@OnlyIn(Dist.CLIENT)
public class OrcLordRenderer {
    /**
     * Holds the event hook that binds the model and texture to OrcLordEntity.entity; it keeps no
     * state of its own.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(value = Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The lambda is a factory: each renderManager passed to it gets its own MobRenderer
            // and its own ModelOrcs, so no model instance is shared between renderers. The 0.5f
            // goes straight to MobRenderer alongside the model.
            RenderingRegistry.registerEntityRenderingHandler(OrcLordEntity.entity,
                    renderManager -> new MobRenderer(renderManager, new ModelOrcs(), 0.5f) {
                        // Returns the same location whatever entity is passed, building a new
                        // ResourceLocation on each call.
                        @Override
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("ttigraas:textures/orclord.png");
                        }
                    });
        }
    }

    /**
     * Builds the orc lord's parts as a tree of ModelRenderer objects and animates only the head,
     * the two arms and the two legs.
     */
    public static class ModelOrcs extends EntityModel<Entity> {
        /**
         * Each field holds one part built in the constructor. Head, Body, LeftArm, LeftLeg,
         * RightArm and RightLeg are the only parts drawn directly; every other field is passed to
         * one parent's func_78792_a.
         */
        private final ModelRenderer Head;
        private final ModelRenderer Spikes_r1;
        private final ModelRenderer Spikes_r2;
        private final ModelRenderer Head_r1;
        private final ModelRenderer Head_r2;
        private final ModelRenderer Skull;
        private final ModelRenderer Horn;
        private final ModelRenderer Skull_r1;
        private final ModelRenderer Skull_r2;
        private final ModelRenderer Horn2;
        private final ModelRenderer Skull_r3;
        private final ModelRenderer Skull_r4;
        private final ModelRenderer LeftEar;
        private final ModelRenderer RightEar;
        private final ModelRenderer Body;
        private final ModelRenderer Carpet;
        private final ModelRenderer Carpet2;
        private final ModelRenderer Spikes;
        private final ModelRenderer Body_r1;
        private final ModelRenderer Body_r2;
        private final ModelRenderer Body_r3;
        private final ModelRenderer Body_r4;
        private final ModelRenderer Body_r5;
        private final ModelRenderer Body_r6;
        private final ModelRenderer Body_r7;
        private final ModelRenderer Body_r8;
        private final ModelRenderer LeftArm;
        private final ModelRenderer Spikes_r3;
        private final ModelRenderer Spikes_r4;
        private final ModelRenderer LeftLeg;
        private final ModelRenderer RightArm;
        private final ModelRenderer Spikes_r5;
        private final ModelRenderer Spikes_r6;
        private final ModelRenderer Knife;
        private final ModelRenderer Axe;
        private final ModelRenderer Blade;
        private final ModelRenderer Blade2;
        private final ModelRenderer RightLeg;

        public ModelOrcs() {
            // Every func_78784_a pair below stays under 128, the value both of these fields get.
            // For example, the largest are 120 on the first axis and 125 on the second.
            field_78090_t = 128;
            field_78089_u = 128;

            // The two large boxes share their size; the first starts at −4.5 instead of −4.0 on
            // the third axis and passes 0.6 instead of 0.0 as its seventh value.
            Head = new ModelRenderer(this);
            Head.func_78793_a(0.0F, -4.0F, 1.0F);
            Head.func_78784_a(54, 27).func_228303_a_(-5.0F, -8.0F, -4.5F, 10.0F, 8.0F, 8.0F, 0.6F, false);
            Head.func_78784_a(0, 0).func_228303_a_(-5.0F, -8.0F, -4.0F, 10.0F, 8.0F, 8.0F, 0.0F, false);
            Head.func_78784_a(36, 0).func_228303_a_(-3.0F, -4.0F, -5.0F, 6.0F, 4.0F, 1.0F, 0.0F, false);

            // Spikes_r1 and Spikes_r2 mirror each other: the first position value is negated (−5
            // against 5), the second and third angles are negated, and the last box argument is
            // true on one and false on the other. The same mirror rule holds for the
            // Skull_r1/Skull_r3 and Skull_r2/Skull_r4 pairs and for Spikes_r3/Spikes_r5 and
            // Spikes_r4/Spikes_r6.
            Spikes_r1 = new ModelRenderer(this);
            Spikes_r1.func_78793_a(-5.0F, -1.0F, -4.0F);
            Head.func_78792_a(Spikes_r1);
            setRotationAngle(Spikes_r1, -0.3054F, -0.2182F, -0.9599F);
            Spikes_r1.func_78784_a(75, 116).func_228303_a_(-0.5F, -2.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.1F, true);

            Spikes_r2 = new ModelRenderer(this);
            Spikes_r2.func_78793_a(5.0F, -1.0F, -4.0F);
            Head.func_78792_a(Spikes_r2);
            setRotationAngle(Spikes_r2, -0.3054F, 0.2182F, 0.9599F);
            Spikes_r2.func_78784_a(75, 116).func_228303_a_(-0.5F, -2.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.1F, false);

            // Head_r1 and Head_r2 differ only by the sign of the third angle (±0.5236). Their
            // boxes start at 0 and −1, so from ±3.5 each reaches one unit toward the middle.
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

            Skull = new ModelRenderer(this);
            Skull.func_78793_a(0.0F, -4.0F, 0.0F);
            Head.func_78792_a(Skull);
            Skull.func_78784_a(92, 0).func_228303_a_(-5.0F, -4.0F, -4.0F, 10.0F, 8.0F, 8.0F, 0.2F, false);
            Skull.func_78784_a(95, 5).func_228303_a_(-3.0F, -4.0F, -4.0F, 6.0F, 2.0F, 5.0F, 0.4F, false);
            Skull.func_78784_a(120, 0).func_228303_a_(-1.0F, -3.0F, -4.5F, 2.0F, 2.0F, 2.0F, 0.2F, false);

            // Horn's second position value of 28 is largely cancelled by its children's −31.5035
            // and −30, which net −3.5035 and −2 relative to Skull.
            Horn = new ModelRenderer(this);
            Horn.func_78793_a(0.0F, 28.0F, 0.0F);
            Skull.func_78792_a(Horn);

            // The pivot and box start sum to round numbers: 6.9718 − 1.4718 = 5.5, −31.5035 −
            // 1.4965 = −33 and 5.8979 − 0.8979 = 5. The two boxes are four long and start two
            // apart, so they overlap for two units, and the first takes −0.5 where the second
            // takes −0.3.
            Skull_r1 = new ModelRenderer(this);
            Skull_r1.func_78793_a(6.9718F, -31.5035F, 5.8979F);
            Horn.func_78792_a(Skull_r1);
            setRotationAngle(Skull_r1, 0.6109F, 0.0873F, 0.0F);
            Skull_r1.func_78784_a(76, 1).func_228303_a_(-1.4718F, -1.4965F, -0.8979F, 2.0F, 2.0F, 4.0F, -0.5F, false);
            Skull_r1.func_78784_a(76, 1).func_228303_a_(-1.4718F, -1.4965F, -2.8979F, 2.0F, 2.0F, 4.0F, -0.3F, false);

            // The box starts at −1.7 from a pivot of 6, spanning 4.3 to 6.3 on the first axis;
            // Skull_r4 spans −6.3 to −4.3.
            Skull_r2 = new ModelRenderer(this);
            Skull_r2.func_78793_a(6.0F, -30.0F, 1.5F);
            Horn.func_78792_a(Skull_r2);
            setRotationAngle(Skull_r2, 0.3054F, 0.5672F, 0.0F);
            Skull_r2.func_78784_a(75, 0).func_228303_a_(-1.7F, -1.0F, -2.5F, 2.0F, 2.0F, 5.0F, 0.0F, false);

            Horn2 = new ModelRenderer(this);
            Horn2.func_78793_a(0.0F, 28.0F, 0.0F);
            Skull.func_78792_a(Horn2);

            // The mirrored sums give −6.9718 − 0.5282 = −7.5, so with width 2 this box spans −7.5
            // to −5.5, the negation of Skull_r1's 5.5 to 7.5.
            Skull_r3 = new ModelRenderer(this);
            Skull_r3.func_78793_a(-6.9718F, -31.5035F, 5.8979F);
            Horn2.func_78792_a(Skull_r3);
            setRotationAngle(Skull_r3, 0.6109F, -0.0873F, 0.0F);
            Skull_r3.func_78784_a(76, 1).func_228303_a_(-0.5282F, -1.4965F, -0.8979F, 2.0F, 2.0F, 4.0F, -0.5F, true);
            Skull_r3.func_78784_a(76, 1).func_228303_a_(-0.5282F, -1.4965F, -2.8979F, 2.0F, 2.0F, 4.0F, -0.3F, true);

            Skull_r4 = new ModelRenderer(this);
            Skull_r4.func_78793_a(-6.0F, -30.0F, 1.5F);
            Horn2.func_78792_a(Skull_r4);
            setRotationAngle(Skull_r4, 0.3054F, -0.5672F, 0.0F);
            Skull_r4.func_78784_a(75, 0).func_228303_a_(-0.3F, -1.0F, -2.5F, 2.0F, 2.0F, 5.0F, 0.0F, true);

            // Only the third angle differs between the ears (±0.4363). The box starts at 0 here
            // and at −1 on RightEar, so each reaches outward from ±4.5, to 5.5 and −5.5. Both ears
            // pass false as the last box argument, unlike the other mirrored pairs.
            LeftEar = new ModelRenderer(this);
            LeftEar.func_78793_a(4.5F, -6.0F, 0.0F);
            Head.func_78792_a(LeftEar);
            setRotationAngle(LeftEar, 0.0F, 0.0F, -0.4363F);
            LeftEar.func_78784_a(36, 7).func_228303_a_(0.0F, 0.0F, -2.0F, 1.0F, 5.0F, 4.0F, 0.0F, false);

            RightEar = new ModelRenderer(this);
            RightEar.func_78793_a(-4.5F, -6.0F, 0.0F);
            Head.func_78792_a(RightEar);
            setRotationAngle(RightEar, 0.0F, 0.0F, 0.4363F);
            RightEar.func_78784_a(36, 7).func_228303_a_(-1.0F, 0.0F, -2.0F, 1.0F, 5.0F, 4.0F, 0.0F, false);

            // Each body box is given twice with the same six numbers; the second copy uses another
            // func_78784_a pair and a seventh value of 0.1 instead of 0.0. The arms and legs
            // repeat this doubling.
            Body = new ModelRenderer(this);
            Body.func_78793_a(0.0F, 0.0F, 0.0F);
            Body.func_78784_a(0, 29).func_228303_a_(-5.0F, 4.0F, -2.0F, 10.0F, 8.0F, 6.0F, 0.0F, false);
            Body.func_78784_a(42, 50).func_228303_a_(-5.0F, 4.0F, -2.0F, 10.0F, 8.0F, 6.0F, 0.1F, false);
            Body.func_78784_a(0, 16).func_228303_a_(-4.5F, -4.0F, -1.5F, 9.0F, 8.0F, 5.0F, 0.0F, false);
            Body.func_78784_a(75, 51).func_228303_a_(-4.5F, -4.0F, -1.5F, 9.0F, 8.0F, 5.0F, 0.1F, false);

            // Carpet and Carpet2 hold the same two boxes. They differ on the third axis, −2 here
            // against 2 + 1 = 3 there, and in their seventh value, 0.1 against 0.09. Summing pivot
            // and box gives −4 to 4 on the first axis at 27 − 17.6 = 9.4 on the second, and −3 to
            // 3 at 12.4.
            Carpet = new ModelRenderer(this);
            Carpet.func_78793_a(-1.0F, 27.0F, 0.0F);
            Body.func_78792_a(Carpet);
            Carpet.func_78784_a(110, 19).func_228303_a_(-3.0F, -17.6F, -2.0F, 8.0F, 3.0F, 1.0F, 0.1F, false);
            Carpet.func_78784_a(110, 19).func_228303_a_(-2.0F, -14.6F, -2.0F, 6.0F, 2.0F, 1.0F, 0.1F, false);

            Carpet2 = new ModelRenderer(this);
            Carpet2.func_78793_a(-1.0F, 27.0F, 2.0F);
            Body.func_78792_a(Carpet2);
            Carpet2.func_78784_a(110, 19).func_228303_a_(-3.0F, -17.6F, 1.0F, 8.0F, 3.0F, 1.0F, 0.09F, false);
            Carpet2.func_78784_a(110, 19).func_228303_a_(-2.0F, -14.6F, 1.0F, 6.0F, 2.0F, 1.0F, 0.09F, false);

            // The eight children sit at −18 or −19, netting −2 or −3 below this pivot of 16, and
            // at −1, 1, −3 or 3 across once this pivot's 1 is added. The first angle is +1.0472
            // for the four at third value −2 and −1.0472 for the four at 4, and the second angle's
            // sign flips within each left/right pair.
            Spikes = new ModelRenderer(this);
            Spikes.func_78793_a(1.0F, 16.0F, 0.0F);
            Body.func_78792_a(Spikes);

            Body_r1 = new ModelRenderer(this);
            Body_r1.func_78793_a(-2.0F, -18.0F, -2.0F);
            Spikes.func_78792_a(Body_r1);
            setRotationAngle(Body_r1, 1.0472F, 0.48F, 0.0F);
            Body_r1.func_78784_a(75, 116).func_228303_a_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);

            Body_r2 = new ModelRenderer(this);
            Body_r2.func_78793_a(0.0F, -18.0F, -2.0F);
            Spikes.func_78792_a(Body_r2);
            setRotationAngle(Body_r2, 1.0472F, -0.48F, 0.0F);
            Body_r2.func_78784_a(75, 116).func_228303_a_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, true);

            Body_r3 = new ModelRenderer(this);
            Body_r3.func_78793_a(0.0F, -18.0F, 4.0F);
            Spikes.func_78792_a(Body_r3);
            setRotationAngle(Body_r3, -1.0472F, 0.48F, 0.0F);
            Body_r3.func_78784_a(75, 116).func_228303_a_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, true);

            Body_r4 = new ModelRenderer(this);
            Body_r4.func_78793_a(-2.0F, -18.0F, 4.0F);
            Spikes.func_78792_a(Body_r4);
            setRotationAngle(Body_r4, -1.0472F, -0.48F, 0.0F);
            Body_r4.func_78784_a(75, 116).func_228303_a_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);

            Body_r5 = new ModelRenderer(this);
            Body_r5.func_78793_a(-4.0F, -19.0F, 4.0F);
            Spikes.func_78792_a(Body_r5);
            setRotationAngle(Body_r5, -1.0472F, -0.48F, 0.0F);
            Body_r5.func_78784_a(75, 116).func_228303_a_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);

            Body_r6 = new ModelRenderer(this);
            Body_r6.func_78793_a(2.0F, -19.0F, 4.0F);
            Spikes.func_78792_a(Body_r6);
            setRotationAngle(Body_r6, -1.0472F, 0.48F, 0.0F);
            Body_r6.func_78784_a(75, 116).func_228303_a_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, true);

            Body_r7 = new ModelRenderer(this);
            Body_r7.func_78793_a(2.0F, -19.0F, -2.0F);
            Spikes.func_78792_a(Body_r7);
            setRotationAngle(Body_r7, 1.0472F, -0.48F, 0.0F);
            Body_r7.func_78784_a(75, 116).func_228303_a_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, true);

            Body_r8 = new ModelRenderer(this);
            Body_r8.func_78793_a(-4.0F, -19.0F, -2.0F);
            Spikes.func_78792_a(Body_r8);
            setRotationAngle(Body_r8, 1.0472F, 0.48F, 0.0F);
            Body_r8.func_78784_a(75, 116).func_228303_a_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);

            // From a pivot of 6 the box spans −1.5 to 3.5, so this arm covers 4.5 to 9.5 on the
            // first axis; RightArm's −6 and −3.5 give the mirror span of −9.5 to −4.5.
            LeftArm = new ModelRenderer(this);
            LeftArm.func_78793_a(6.0F, -3.0F, 1.0F);
            LeftArm.func_78784_a(32, 22).func_228303_a_(-1.5F, -1.0F, -2.5F, 5.0F, 16.0F, 5.0F, 0.0F, true);
            LeftArm.func_78784_a(0, 43).func_228303_a_(-1.5F, -1.0F, -2.5F, 5.0F, 16.0F, 5.0F, 0.1F, true);

            // Only the first angle is set here, and both this spike and Spikes_r5 pass 0.3 as
            // their seventh value.
            Spikes_r3 = new ModelRenderer(this);
            Spikes_r3.func_78793_a(1.0F, 5.0F, 3.0F);
            LeftArm.func_78792_a(Spikes_r3);
            setRotationAngle(Spikes_r3, -0.9163F, 0.0F, 0.0F);
            Spikes_r3.func_78784_a(75, 116).func_228303_a_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.3F, false);

            Spikes_r4 = new ModelRenderer(this);
            Spikes_r4.func_78793_a(3.0F, -1.0F, 0.0F);
            LeftArm.func_78792_a(Spikes_r4);
            setRotationAngle(Spikes_r4, -0.48F, 0.2182F, 0.2182F);
            Spikes_r4.func_78784_a(75, 116).func_228303_a_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.3F, false);

            // 1.9 plus the box span of −1.9 to 3.1 puts this leg at 0 to 5. RightLeg's −1.9 plus
            // −3.1 to 1.9 gives −5 to 0, so the legs meet at 0.
            LeftLeg = new ModelRenderer(this);
            LeftLeg.func_78793_a(1.9F, 13.0F, 1.0F);
            LeftLeg.func_78784_a(52, 0).func_228303_a_(-1.9F, -1.0F, -2.5F, 5.0F, 12.0F, 5.0F, 0.0F, true);
            LeftLeg.func_78784_a(21, 47).func_228303_a_(-1.9F, -1.0F, -2.5F, 5.0F, 12.0F, 5.0F, 0.1F, true);

            RightArm = new ModelRenderer(this);
            RightArm.func_78793_a(-6.0F, -3.0F, 1.0F);
            RightArm.func_78784_a(32, 22).func_228303_a_(-3.5F, -1.0F, -2.5F, 5.0F, 16.0F, 5.0F, 0.0F, false);
            RightArm.func_78784_a(0, 43).func_228303_a_(-3.5F, -1.0F, -2.5F, 5.0F, 16.0F, 5.0F, 0.1F, false);

            Spikes_r5 = new ModelRenderer(this);
            Spikes_r5.func_78793_a(-1.0F, 5.0F, 3.0F);
            RightArm.func_78792_a(Spikes_r5);
            setRotationAngle(Spikes_r5, -0.9163F, 0.0F, 0.0F);
            Spikes_r5.func_78784_a(75, 116).func_228303_a_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.3F, true);

            Spikes_r6 = new ModelRenderer(this);
            Spikes_r6.func_78793_a(-3.0F, -1.0F, 0.0F);
            RightArm.func_78792_a(Spikes_r6);
            setRotationAngle(Spikes_r6, -0.48F, -0.2182F, -0.2182F);
            Spikes_r6.func_78784_a(75, 116).func_228303_a_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.3F, true);

            // The first box spans −5.5 to 4.5 on the third axis. The six 18-long boxes span −22.5
            // to −4.5, overlapping it by one unit, and the final small box ends at 4.5 with it.
            // Down the stack the second value steps 5.0, 6.5, 7.5 … 10.5 while the seventh shrinks
            // from −0.2 to −0.5, by 0.05 after the first step.
            Knife = new ModelRenderer(this);
            Knife.func_78793_a(-1.0F, 7.0F, 0.0F);
            RightArm.func_78792_a(Knife);
            Knife.func_78784_a(0, 116).func_228303_a_(-1.5F, 5.0F, -5.5F, 2.0F, 2.0F, 10.0F, 0.0F, false);
            Knife.func_78784_a(0, 96).func_228303_a_(-1.5F, 5.0F, -22.5F, 2.0F, 2.0F, 18.0F, -0.2F, false);
            Knife.func_78784_a(0, 96).func_228303_a_(-1.5F, 6.5F, -22.5F, 2.0F, 2.0F, 18.0F, -0.3F, false);
            Knife.func_78784_a(0, 96).func_228303_a_(-1.5F, 7.5F, -22.5F, 2.0F, 2.0F, 18.0F, -0.35F, false);
            Knife.func_78784_a(0, 96).func_228303_a_(-1.5F, 8.5F, -22.5F, 2.0F, 2.0F, 18.0F, -0.4F, false);
            Knife.func_78784_a(0, 96).func_228303_a_(-1.5F, 9.5F, -22.5F, 2.0F, 2.0F, 18.0F, -0.45F, false);
            Knife.func_78784_a(0, 96).func_228303_a_(-1.5F, 10.5F, -22.5F, 2.0F, 2.0F, 18.0F, -0.5F, false);
            Knife.func_78784_a(9, 125).func_228303_a_(-1.5F, 5.0F, 3.5F, 2.0F, 2.0F, 1.0F, 0.3F, false);

            // The first three boxes all end at 37.5 on the third axis (36.5 + 1, −2.5 + 40, 25.5 +
            // 12). With the pivot's −31 that end lies at 6.5.
            Axe = new ModelRenderer(this);
            Axe.func_78793_a(-3.0F, 6.0F, -31.0F);
            RightArm.func_78792_a(Axe);
            Axe.func_78784_a(99, 123).func_228303_a_(0.5F, 6.0F, 36.5F, 2.0F, 2.0F, 1.0F, 0.3F, false);
            Axe.func_78784_a(44, 86).func_228303_a_(0.5F, 6.0F, -2.5F, 2.0F, 2.0F, 40.0F, 0.0F, false);
            Axe.func_78784_a(88, 112).func_228303_a_(0.5F, 6.0F, 25.5F, 2.0F, 2.0F, 12.0F, 0.1F, false);
            Axe.func_78784_a(97, 121).func_228303_a_(0.5F, 6.0F, -1.5F, 2.0F, 2.0F, 3.0F, 0.1F, false);
            Axe.func_78784_a(98, 122).func_228303_a_(0.5F, 5.0F, -1.0F, 2.0F, 1.0F, 2.0F, -0.1F, false);

            // The 1-wide rows narrow as the second value grows: lengths 15, 15, 15 at 7 to 9, then
            // 13, 13, 11 and 9 down to 13. Each row starts at −(length + 1) / 2, e.g. −8 for 15,
            // so every row is centred on −0.5. The four rows with seventh value 0.2 step by 1.4
            // (7.5, 8.9, 10.3, 11.7) and keep the same centring.
            Blade = new ModelRenderer(this);
            Blade.func_78793_a(-1.0F, 2.0F, 1.0F);
            Axe.func_78792_a(Blade);
            Blade.func_78784_a(76, 118).func_228303_a_(2.0F, 13.0F, -5.0F, 1.0F, 1.0F, 9.0F, 0.0F, false);
            Blade.func_78784_a(74, 116).func_228303_a_(2.0F, 12.0F, -6.0F, 1.0F, 1.0F, 11.0F, 0.0F, false);
            Blade.func_78784_a(72, 114).func_228303_a_(2.0F, 11.0F, -7.0F, 1.0F, 1.0F, 13.0F, 0.0F, false);
            Blade.func_78784_a(72, 114).func_228303_a_(2.0F, 10.0F, -7.0F, 1.0F, 1.0F, 13.0F, 0.0F, false);
            Blade.func_78784_a(70, 112).func_228303_a_(2.0F, 9.0F, -8.0F, 1.0F, 1.0F, 15.0F, 0.0F, false);
            Blade.func_78784_a(70, 112).func_228303_a_(2.0F, 8.0F, -8.0F, 1.0F, 1.0F, 15.0F, 0.0F, false);
            Blade.func_78784_a(70, 112).func_228303_a_(2.0F, 7.0F, -8.0F, 1.0F, 1.0F, 15.0F, 0.0F, false);
            Blade.func_78784_a(56, 112).func_228303_a_(2.0F, 7.5F, -7.0F, 1.0F, 1.0F, 13.0F, 0.2F, false);
            Blade.func_78784_a(58, 114).func_228303_a_(2.0F, 8.9F, -6.0F, 1.0F, 1.0F, 11.0F, 0.2F, false);
            Blade.func_78784_a(60, 116).func_228303_a_(2.0F, 10.3F, -5.0F, 1.0F, 1.0F, 9.0F, 0.2F, false);
            Blade.func_78784_a(62, 118).func_228303_a_(2.0F, 11.7F, -4.0F, 1.0F, 1.0F, 7.0F, 0.2F, false);
            Blade.func_78784_a(120, 122).func_228303_a_(1.5F, 6.0F, -2.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);

            // Blade2 mirrors Blade on the second axis: its widest rows (15) sit at 0 to 2 and
            // narrow upward to length 9 at −4, and its 0.2 rows step down by 1.4 from 1.5 to −2.7.
            // The centring on −0.5 on the third axis is unchanged.
            Blade2 = new ModelRenderer(this);
            Blade2.func_78793_a(-1.0F, 2.0F, 1.0F);
            Axe.func_78792_a(Blade2);
            Blade2.func_78784_a(102, 102).func_228303_a_(2.0F, -4.0F, -5.0F, 1.0F, 1.0F, 9.0F, 0.0F, false);
            Blade2.func_78784_a(100, 100).func_228303_a_(2.0F, -3.0F, -6.0F, 1.0F, 1.0F, 11.0F, 0.0F, false);
            Blade2.func_78784_a(99, 98).func_228303_a_(2.0F, -2.0F, -7.0F, 1.0F, 1.0F, 13.0F, 0.0F, false);
            Blade2.func_78784_a(98, 98).func_228303_a_(2.0F, -1.0F, -7.0F, 1.0F, 1.0F, 13.0F, 0.0F, false);
            Blade2.func_78784_a(96, 96).func_228303_a_(2.0F, 0.0F, -8.0F, 1.0F, 1.0F, 15.0F, 0.0F, false);
            Blade2.func_78784_a(96, 96).func_228303_a_(2.0F, 1.0F, -8.0F, 1.0F, 1.0F, 15.0F, 0.0F, false);
            Blade2.func_78784_a(96, 96).func_228303_a_(2.0F, 2.0F, -8.0F, 1.0F, 1.0F, 15.0F, 0.0F, false);
            Blade2.func_78784_a(98, 82).func_228303_a_(2.0F, 1.5F, -7.0F, 1.0F, 1.0F, 13.0F, 0.2F, false);
            Blade2.func_78784_a(100, 84).func_228303_a_(2.0F, 0.1F, -6.0F, 1.0F, 1.0F, 11.0F, 0.2F, false);
            Blade2.func_78784_a(102, 86).func_228303_a_(2.0F, -1.3F, -5.0F, 1.0F, 1.0F, 9.0F, 0.2F, false);
            Blade2.func_78784_a(104, 88).func_228303_a_(2.0F, -2.7F, -4.0F, 1.0F, 1.0F, 7.0F, 0.2F, false);
            Blade2.func_78784_a(120, 118).func_228303_a_(1.5F, 2.0F, -2.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);

            RightLeg = new ModelRenderer(this);
            RightLeg.func_78793_a(-1.9F, 13.0F, 1.0F);
            RightLeg.func_78784_a(52, 0).func_228303_a_(-3.1F, -1.0F, -2.5F, 5.0F, 12.0F, 5.0F, 0.0F, false);
            RightLeg.func_78784_a(21, 47).func_228303_a_(-3.1F, -1.0F, -2.5F, 5.0F, 12.0F, 5.0F, 0.1F, false);
        }

        /**
         * Only the six root parts are passed here, each with the same stack, light and overlay.
         * The 0, −0.75, 0 offset and the factor of 1.5 on each axis are set before any part is
         * drawn, so they are shared by all six and by everything hung below them.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            matrixStack.func_227860_a_();
            matrixStack.func_227861_a_(0, -0.75f, 0);
            matrixStack.func_227862_a_(1.5f, 1.5f, 1.5f);
            Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            LeftArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            LeftLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            RightArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            RightLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            matrixStack.func_227865_b_();
        }

        /**
         * Writes the angles as the three fields field_78795_f, field_78796_g and field_78808_h, in
         * that order. The only calls are in the constructor, and none target Head, the arms or the
         * legs. func_225597_a_ writes only those five, so the fixed angles set here are never
         * overwritten.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Recomputes the animated angles from the arguments alone, with no state kept between
         * calls; limbSwingAmount scales all four limbs, so an amount of 0 leaves arms and legs at
         * 0.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // RightArm and LeftArm use the same factor, 0.6662, but RightArm's argument is shifted
            // by π.
            this.RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;

            // LeftLeg and RightLeg take the same func_76134_b value with opposite signs, so they
            // are always equal and opposite. For example, a value of 0.5 with limbSwingAmount 0.8
            // gives −0.4 here and 0.4 for RightLeg.
            this.LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;

            // Dividing by 180/π (about 57.2958) turns degrees into radians; netHeadYaw 45 gives
            // about 0.7854. Yaw goes into the second angle field and pitch into the first, the
            // slots setRotationAngle fills from y and x.
            this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            this.Head.field_78795_f = headPitch / (180F / (float)Math.PI);

            this.LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            this.RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
        }
    }
}
