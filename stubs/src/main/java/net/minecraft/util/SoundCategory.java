// Stand-in for Minecraft 1.16.5: SoundCategory, as far as the mod uses it.
package net.minecraft.util;

public enum SoundCategory {
	MASTER("master"), MUSIC("music"), RECORDS("record"), WEATHER("weather"), BLOCKS("block"), HOSTILE("hostile"), NEUTRAL("neutral"),
	PLAYERS("player"), AMBIENT("ambient"), VOICE("voice");

	private final String field_187961_k;

	SoundCategory(String nameIn) {
		this.field_187961_k = nameIn;
	}
}
