// Stand-in for Minecraft 1.16.5: LootContext, as far as the mod uses it.
package net.minecraft.loot;

import java.util.Random;

import net.minecraft.world.server.ServerWorld;

/** What a loot roll knows: the world and its random source. */
public class LootContext {
	private final Random field_216037_a;
	private final ServerWorld field_186499_b;

	private LootContext(Random rand, ServerWorld worldIn) {
		this.field_216037_a = rand;
		this.field_186499_b = worldIn;
	}

	public static class Builder {
		private final ServerWorld field_216025_a;

		public Builder(ServerWorld worldIn) {
			this.field_216025_a = worldIn;
		}
	}
}
