package net.seldafen.ttigraas.particle;

import net.minecraft.particles.BasicParticleType;
import net.minecraft.particles.ParticleType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;
import net.seldafen.ttigraas.TtigraasModElements;

/**
 * The spark of thunder magic: electrified water, black thunder and thunder breath.
 * The type is registered on the mod bus as ttigraas:thunder_spark; the holder is filled once the particle
 * types are registered. Nothing is drawn on a server, so no client factory is registered here.
 */
@TtigraasModElements.ModElement.Tag
public class ThunderSparkParticle extends TtigraasModElements.ModElement {
	/**
	 * Must match the name given in registerParticleType under the ttigraas namespace, or the
	 * holder stays null.
	 */
	@ObjectHolder("ttigraas:thunder_spark")
	public static final BasicParticleType particle = null;

	public ThunderSparkParticle(TtigraasModElements instance) {
		super(instance, 3904);
		// Registry events fire on the mod event bus, which is why the handler sits there.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ParticleRegisterHandler());
	}

	private static class ParticleRegisterHandler {
		@SubscribeEvent
		public void registerParticleType(RegistryEvent.Register<ParticleType<?>> event) {
			// A fresh type for every registry event, so a second load of the mod starts from an
			// unnamed entry.
			event.getRegistry().register(new BasicParticleType(false).setRegistryName("thunder_spark"));
		}
	}
}
