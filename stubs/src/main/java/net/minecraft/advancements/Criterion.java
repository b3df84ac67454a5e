// Stand-in for Minecraft 1.16.5: Criterion, one condition of an advancement ("criteria" in its
// JSON). Triggers are not watched in the stand-in: criteria are granted by code and commands.
package net.minecraft.advancements;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;

public class Criterion {
	@Nullable
	private final ResourceLocation trigger;

	public Criterion(@Nullable ResourceLocation trigger) {
		this.trigger = trigger;
	}

	/** The trigger named in the JSON, such as minecraft:impossible. */
	@Nullable
	public ResourceLocation getTrigger() {
		return this.trigger;
	}
}
