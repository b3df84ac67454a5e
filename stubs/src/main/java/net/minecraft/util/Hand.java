// Stand-in for Minecraft 1.16.5: Hand, as far as the mod uses it.
package net.minecraft.util;

public enum Hand {
	MAIN_HAND, OFF_HAND;
}
