// Stand-in for Minecraft 1.16.5: InstantEffect, an effect that acts once (instant health and damage).
package net.minecraft.potion;

public class InstantEffect extends Effect {
	public InstantEffect(EffectType type, int liquidColor) {
		super(type, liquidColor);
	}

	@Override
	public boolean func_76403_b() {
		return true;
	}

	@Override
	public boolean func_76397_a(int duration, int amplifier) {
		return duration >= 1;
	}
}
