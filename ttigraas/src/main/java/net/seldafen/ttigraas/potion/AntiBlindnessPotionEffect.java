/*
 * Registers a beneficial effect named anti_blindness and hands each entity that carries it to
 * AntiBlindnessWorkProcedure through a one-entry map. The constructor puts a handler on the mod
 * event bus; when the Effect registry event fires, that handler registers one EffectCustom, and
 * Forge then fills the holder field.
 */
package net.seldafen.ttigraas.potion;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.EffectType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.procedures.AntiBlindnessWorkProcedure;

/**
 * Runs AntiBlindnessWorkProcedure on every tick while the effect is active.
 */
@TtigraasModElements.ModElement.Tag
public class AntiBlindnessPotionEffect extends TtigraasModElements.ModElement {
	/**
	 * Forge fills this holder after the Effect registry event; read before then, it is still null.
	 */
	@ObjectHolder("ttigraas:anti_blindness")
	public static final Effect potion = null;

	public AntiBlindnessPotionEffect(TtigraasModElements instance) {
		super(instance, 3000);
		// Registering in the constructor puts the handler on the bus before the Effect registry
		// event fires.
		FMLJavaModLoadingContext.get().getModEventBus().register(new EffectRegisterHandler());
	}

	private static class EffectRegisterHandler {
		@SubscribeEvent
		public void registerEffect(RegistryEvent.Register<Effect> event) {
			event.getRegistry().register(new EffectCustom());
		}
	}

	public static class EffectCustom extends Effect {
		public EffectCustom() {
			super(EffectType.BENEFICIAL, -3342337);
			// The name has to match the holder's path, anti_blindness, or the holder is never
			// filled.
			setRegistryName("anti_blindness");
		}

		@Override
		public String func_76393_a() {
			return "effect.ttigraas.anti_blindness";
		}

		@Override
		public boolean func_188408_i() {
			return true;
		}

		@Override
		public boolean func_76403_b() {
			return false;
		}

		@Override
		public boolean shouldRenderInvText(EffectInstance effect) {
			return true;
		}

		@Override
		public boolean shouldRender(EffectInstance effect) {
			return true;
		}

		@Override
		public boolean shouldRenderHUD(EffectInstance effect) {
			return true;
		}

		@Override
		public void func_76394_a(LivingEntity entity, int amplifier) {
			{
				// A fresh map on each call, so no entry from one entity's call carries into
				// another's.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				AntiBlindnessWorkProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public boolean func_76397_a(int duration, int amplifier) {
			return true;
		}
	}
}
