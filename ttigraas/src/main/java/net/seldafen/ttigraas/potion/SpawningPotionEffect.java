/*
 * Registers a beneficial status effect named spawning whose tick hook reads the entity's world and
 * two coordinates and passes them, with the entity, to SpawningWorkProcedure. A handler subscribed
 * to the mod event bus in the constructor registers one EffectCustom on the Effect registry event,
 * and Forge then fills the potion field.
 */
package net.seldafen.ttigraas.potion;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.EffectType;
import net.minecraft.world.World;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.procedures.SpawningWorkProcedure;

/**
 * Runs SpawningWorkProcedure on every tick while the effect is active.
 */
@TtigraasModElements.ModElement.Tag
public class SpawningPotionEffect extends TtigraasModElements.ModElement {
	@ObjectHolder("ttigraas:spawning")
	public static final Effect potion = null;

	public SpawningPotionEffect(TtigraasModElements instance) {
		super(instance, 3036);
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
			super(EffectType.BENEFICIAL, -3342388);
			setRegistryName("spawning");
		}

		@Override
		public String func_76393_a() {
			return "effect.ttigraas.spawning";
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
			// Read fresh on every call, so the values reflect the entity's state at that tick.
			World world = entity.field_70170_p;
			double x = entity.func_226277_ct_();
			// No y value is read or supplied; only x and z go into the map.
			double z = entity.func_226281_cx_();
			{
				// The doubles are boxed into the map under the keys "x" and "z"; the amplifier is
				// not passed.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				SpawningWorkProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public boolean func_76397_a(int duration, int amplifier) {
			return true;
		}
	}
}
