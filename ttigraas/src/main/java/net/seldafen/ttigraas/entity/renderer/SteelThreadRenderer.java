/*
 * Registers the client renderer for the projectile entity type in SteelThreadItem.arrow. On
 * ModelRegistryEvent, RenderingRegistry gets a factory that returns a SpriteRenderer, drawing the
 * entity as a flat item image that faces the camera, through the game's item renderer.
 */
package net.seldafen.ttigraas.entity.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.seldafen.ttigraas.item.SteelThreadItem;

@OnlyIn(Dist.CLIENT)
public class SteelThreadRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(SteelThreadItem.arrow,
                    renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
        }
    }
}
