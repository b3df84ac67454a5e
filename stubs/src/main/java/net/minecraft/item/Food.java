// Stand-in for Minecraft 1.16.5: Food, as far as the mod uses it.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.AbstractMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.potion.EffectInstance;

public class Food {
	private final int field_221470_a;
	private final float field_221471_b;
	private final boolean field_221472_c;
	private final boolean field_221473_d;
	private final boolean field_221474_e;
	private final List<Map.Entry<Supplier<EffectInstance>, Float>> field_221475_f;

	private Food(Food.Builder builder) {
		this.field_221470_a = builder.value;
		this.field_221471_b = builder.saturation;
		this.field_221472_c = builder.meat;
		this.field_221473_d = builder.alwaysEdible;
		this.field_221474_e = builder.fastToEat;
		this.field_221475_f = builder.effects;
	}

	/** getHealing */
	public int func_221466_a() {
		return this.field_221470_a;
	}

	/** getSaturation */
	public float func_221469_b() {
		return this.field_221471_b;
	}

	/** isMeat */
	public boolean func_221467_c() {
		return this.field_221472_c;
	}

	/** canEatWhenFull */
	public boolean func_221468_d() {
		return this.field_221473_d;
	}

	/** isFastEating */
	public boolean func_221465_e() {
		return this.field_221474_e;
	}

	/** getEffects: each effect with its chance (a Pair in the game, an entry here). */
	public List<Map.Entry<EffectInstance, Float>> func_221464_f() {
		List<Map.Entry<EffectInstance, Float>> list = new ArrayList<>();
		for (Map.Entry<Supplier<EffectInstance>, Float> pair : this.field_221475_f)
			list.add(new AbstractMap.SimpleEntry<>(pair.getKey().get(), pair.getValue()));
		return list;
	}

	public static class Builder {
		private int value;
		private float saturation;
		private boolean meat;
		private boolean alwaysEdible;
		private boolean fastToEat;
		private final List<Map.Entry<Supplier<EffectInstance>, Float>> effects = new ArrayList<>();

		/** hunger */
		public Food.Builder func_221456_a(int hunger) {
			this.value = hunger;
			return this;
		}

		/** saturation */
		public Food.Builder func_221454_a(float saturation) {
			this.saturation = saturation;
			return this;
		}

		/** meat */
		public Food.Builder func_221451_a() {
			this.meat = true;
			return this;
		}

		/** setAlwaysEdible */
		public Food.Builder func_221455_b() {
			this.alwaysEdible = true;
			return this;
		}

		/** fastToEat */
		public Food.Builder func_221457_c() {
			this.fastToEat = true;
			return this;
		}

		/** effect */
		public Food.Builder func_221452_a(final EffectInstance effect, float probability) {
			this.effects.add(new AbstractMap.SimpleEntry<Supplier<EffectInstance>, Float>(new Supplier<EffectInstance>() {
				@Override
				public EffectInstance get() {
					// Builds a new copy on each call, so every func_221464_f call gets fresh
					// instances; the game hands back the instance given to the builder.
					return new EffectInstance(effect);
				}
			}, probability));
			return this;
		}

		public Food.Builder effect(Supplier<EffectInstance> effect, float probability) {
			this.effects.add(new AbstractMap.SimpleEntry<Supplier<EffectInstance>, Float>(effect, probability));
			return this;
		}

		/** build */
		public Food func_221453_d() {
			return new Food(this);
		}
	}
}
