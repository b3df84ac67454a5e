// Stand-in for Minecraft 1.16.5: Potion, a kind of brewed potion and the effects it gives.
package net.minecraft.potion;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Potion extends ForgeRegistryEntry<Potion> {
	@Nullable
	private final String field_185178_c;
	private final List<EffectInstance> field_185180_e;

	public Potion(EffectInstance... effects) {
		this(null, effects);
	}

	public Potion(@Nullable String baseName, EffectInstance... effects) {
		this.field_185178_c = baseName;
		// Arrays.asList stays backed by the caller's array, while the game copies the effects.
		this.field_185180_e = Collections.unmodifiableList(Arrays.asList(effects));
	}

	/** getEffects */
	public List<EffectInstance> func_185170_a() {
		return this.field_185180_e;
	}

	/** hasInstantEffect */
	public boolean func_185172_c() {
		for (EffectInstance effect : this.field_185180_e) {
			if (effect.func_188419_a().func_76403_b())
				return true;
		}
		return false;
	}
}
