// Stand-in for Minecraft 1.16.5: PlayerInteractionManager, a server player's game mode.
package net.minecraft.server.management;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerAbilities;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;

public class PlayerInteractionManager {
	public ServerWorld field_73092_a;
	public ServerPlayerEntity field_73090_b;
	private GameType field_73091_c = GameType.SURVIVAL;
	private GameType field_241813_e_ = GameType.NOT_SET;

	public PlayerInteractionManager(ServerWorld worldIn) {
		this.field_73092_a = worldIn;
	}

	/** setGameType: the mode and the abilities that go with it */
	public void func_73076_a(GameType type) {
		// Setting the current mode again overwrites the previous mode here; Minecraft keeps the
		// older one then.
		this.field_241813_e_ = this.field_73091_c;
		this.field_73091_c = type;
		if (this.field_73090_b != null) {
			PlayerAbilities abilities = this.field_73090_b.field_71075_bZ;
			if (type == GameType.CREATIVE) {
				abilities.field_75101_c = true;
				abilities.field_75098_d = true;
				abilities.field_75102_a = true;
			} else if (type == GameType.SPECTATOR) {
				abilities.field_75101_c = true;
				abilities.field_75098_d = false;
				abilities.field_75102_a = true;
				abilities.field_75100_b = true;
			} else {
				abilities.field_75101_c = false;
				abilities.field_75098_d = false;
				abilities.field_75102_a = false;
				abilities.field_75100_b = false;
			}
			abilities.field_75099_e = !type.func_82752_c();
			this.field_73090_b.func_71016_p();
		}
	}

	/** getGameType */
	public GameType func_73081_b() {
		return this.field_73091_c;
	}

	/**
	 * tryHarvestBlock: the player breaks the block. Forge's BlockEvent.BreakEvent comes first, while the block is still
	 * there (cancelled, the block stays); then the block goes, with its drops unless the player is in creative.
	 */
	public boolean func_180237_b(BlockPos pos) {
		BlockState state = this.field_73092_a.func_180495_p(pos);
		if (state.func_196958_f() || MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(this.field_73092_a, pos, state, this.field_73090_b)))
			return false;
		boolean removed = this.field_73092_a.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
		if (removed && this.field_73091_c != GameType.CREATIVE)
			Block.func_220075_c(state, this.field_73092_a, pos);
		return removed;
	}

	/** setWorld */
	public void func_73080_a(ServerWorld serverWorld) {
		this.field_73092_a = serverWorld;
	}
}
