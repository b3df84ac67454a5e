/*
 * Registers the client renderer for the otherworlder entity as a player-shaped biped with an armor
 * layer and a texture chosen per entity. On ModelRegistryEvent, the handler gives
 * RenderingRegistry a factory that builds a BipedRenderer with a 0.5 shadow. The factory overrides
 * the renderer's texture lookup to read the entity's variant and adds a BipedArmorLayer before
 * returning it.
 */
package net.seldafen.ttigraas.entity.renderer;

import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.seldafen.ttigraas.entity.OtherworlderEntity;

@OnlyIn(Dist.CLIENT)
public class OtherworlderRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(OtherworlderEntity.entity, renderManager -> {
                BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0), 0.5f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        // The cast requires every entity drawn here to be an
                        // OtherworlderEntity.CustomEntity; any other type throws
                        // ClassCastException.
                        OtherworlderEntity.CustomEntity otherworlder = ((OtherworlderEntity.CustomEntity) entity);
                        // The variant is concatenated into the file name, so variant 3 loads
                        // ttigraas:textures/otherworlder_3.png.
                        return new ResourceLocation("ttigraas:textures/otherworlder_" + (otherworlder.getVariant()) + ".png");
                    }
                };
                // The armor models are inflated by 0.5 and 1.0, so worn armor draws just outside
                // the body.
                customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f),new BipedModel(1f)));
                return customRender;
            });
        }
    }
}
