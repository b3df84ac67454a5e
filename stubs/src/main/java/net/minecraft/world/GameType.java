// Stand-in for Minecraft 1.16.5: GameType, as far as the mod uses it.
package net.minecraft.world;

public enum GameType {
	NOT_SET(-1, ""), SURVIVAL(0, "survival"), CREATIVE(1, "creative"), ADVENTURE(2, "adventure"), SPECTATOR(3, "spectator");

	private final int field_77154_e;
	private final String field_77151_f;

	GameType(int idIn, String nameIn) {
		this.field_77154_e = idIn;
		this.field_77151_f = nameIn;
	}

	/** hasLimitedInteractions: adventure or spectator */
	public boolean func_82752_c() {
		return this == ADVENTURE || this == SPECTATOR;
	}
}
