// Stand-in for Forge: Dist, as far as the mod uses it.
package net.minecraftforge.api.distmarker;

/**
 * The physical side a piece of code belongs to.
 */
public enum Dist {
	CLIENT,
	DEDICATED_SERVER;

	public boolean isDedicatedServer() {
		return !isClient();
	}

	public boolean isClient() {
		return this == CLIENT;
	}
}
