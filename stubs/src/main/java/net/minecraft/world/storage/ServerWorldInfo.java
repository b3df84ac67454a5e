// Stand-in for Minecraft 1.16.5: ServerWorldInfo, as far as the mod uses it.
package net.minecraft.world.storage;

import java.util.function.Supplier;

import net.minecraft.world.Difficulty;
import net.minecraft.world.GameRules;

/** The plain record of a server world: spawn, times and difficulty; the game rules come from the server. */
public class ServerWorldInfo implements IServerWorldInfo {
	private final Supplier<GameRules> gameRules;
	private int field_76099_c;
	private int field_76096_d = 64;
	private int field_76097_e;
	private long field_82575_g;
	private long field_76094_f;
	private Difficulty field_176158_z = Difficulty.NORMAL;

	/** A record that reads its game rules from the supplier. */
	public ServerWorldInfo(Supplier<GameRules> gameRules) {
		this.gameRules = gameRules;
	}

	@Override
	public int func_76079_c() {
		return this.field_76099_c;
	}

	@Override
	public int func_76075_d() {
		return this.field_76096_d;
	}

	@Override
	public int func_76074_e() {
		return this.field_76097_e;
	}

	@Override
	public long func_82573_f() {
		return this.field_82575_g;
	}

	@Override
	public long func_76073_f() {
		return this.field_76094_f;
	}

	@Override
	public void func_82572_b(long time) {
		this.field_82575_g = time;
	}

	@Override
	public void func_76068_b(long time) {
		this.field_76094_f = time;
	}

	@Override
	public GameRules func_82574_x() {
		return this.gameRules.get();
	}

	@Override
	public Difficulty func_176130_y() {
		// Always NORMAL here; Minecraft's record holds the difficulty set for the world.
		return this.field_176158_z;
	}
}
