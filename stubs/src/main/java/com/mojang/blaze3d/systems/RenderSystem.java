// Stand-in for Minecraft 1.16.5: RenderSystem, as far as the mod uses it.
package com.mojang.blaze3d.systems;

/**
 * Render state switches. The stand-in draws nothing, so these do nothing.
 */
public class RenderSystem {
	private RenderSystem() {
	}

	public static void color4f(float red, float green, float blue, float alpha) {
	}

	public static void enableBlend() {
	}

	public static void disableBlend() {
	}

	public static void defaultBlendFunc() {
	}
}
