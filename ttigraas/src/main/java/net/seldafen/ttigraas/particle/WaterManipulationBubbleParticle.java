package net.seldafen.ttigraas.particle;

import net.minecraft.particles.BasicParticleType;
import net.minecraft.particles.ParticleType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;
import net.seldafen.ttigraas.TtigraasModElements;

/**
 * The bubble of water manipulation, spawned where water-element spirits answer and by water blasts.
 * The type is registered on the mod bus as ttigraas:water_manipulation_bubble; the holder is filled once the particle
 * types are registered. Nothing is drawn on a server, so no client factory is registered here.
 */
@TtigraasModElements.ModElement.Tag
public class WaterManipulationBubbleParticle extends TtigraasModElements.ModElement {
	/**
	 * Must match the name given in registerParticleType under the ttigraas namespace, or the
	 * holder stays null.
	 */
	@ObjectHolder("ttigraas:water_manipulation_bubble")
	public static final BasicParticleType particle = null;

	public WaterManipulationBubbleParticle(TtigraasModElements instance) {
		super(instance, 3905);
		// Registry events fire on the mod event bus, which is why the handler sits there.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ParticleRegisterHandler());
	}

	private static class ParticleRegisterHandler {
		@SubscribeEvent
		public void registerParticleType(RegistryEvent.Register<ParticleType<?>> event) {
			// A fresh type for every registry event, so a second load of the mod starts from an
			// unnamed entry.
			event.getRegistry().register(new BasicParticleType(false).setRegistryName("water_manipulation_bubble"));
		}
	}
}
