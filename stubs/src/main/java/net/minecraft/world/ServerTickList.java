// Stand-in for Minecraft 1.16.5: ServerTickList, as far as the mod uses it.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.BiConsumer;

import net.minecraft.util.math.BlockPos;

/** Scheduled ticks kept in a list with the game time each is due; run by the world's tick. */
public class ServerTickList<T> implements ITickList<T> {
	private final List<NextTickListEntry<T>> field_205376_e = new ArrayList<>();
	private final World world;
	private final BiConsumer<BlockPos, T> tickFunction;

	public ServerTickList(World world, BiConsumer<BlockPos, T> tickFunction) {
		this.world = world;
		this.tickFunction = tickFunction;
	}

	@Override
	public boolean func_205359_a(BlockPos pos, T itemIn) {
		for (NextTickListEntry<T> e : this.field_205376_e)
			if (e.field_180282_a.equals(pos) && e.target == itemIn)
				return true;
		return false;
	}

	@Override
	public void func_205362_a(BlockPos pos, T itemIn, int scheduledTime, TickPriority priority) {
		if (!this.func_205359_a(pos, itemIn))
			this.field_205376_e.add(new NextTickListEntry<>(pos.func_185334_h(), itemIn, this.world.func_82737_E() + scheduledTime, priority));
	}

	/** tick: runs every entry that is due, in scheduling order */
	public void func_205365_a() {
		long now = this.world.func_82737_E();
		List<NextTickListEntry<T>> due = new ArrayList<>();
		for (Iterator<NextTickListEntry<T>> it = this.field_205376_e.iterator(); it.hasNext();) {
			NextTickListEntry<T> e = it.next();
			if (e.field_235017_b_ <= now) {
				due.add(e);
				it.remove();
			}
		}
		// Orders due entries by priority alone; Minecraft sorts first by due time and caps how
		// many run per tick.
		due.sort((a, b) -> a.priority.func_205397_a() - b.priority.func_205397_a());
		for (NextTickListEntry<T> e : due)
			this.tickFunction.accept(e.field_180282_a, e.target);
	}

	/** A scheduled tick: position, target, due game time and priority. */
	static final class NextTickListEntry<T> {
		final BlockPos field_180282_a;
		final T target;
		final long field_235017_b_;
		final TickPriority priority;

		NextTickListEntry(BlockPos pos, T target, long dueTime, TickPriority priority) {
			this.field_180282_a = pos;
			this.target = target;
			this.field_235017_b_ = dueTime;
			this.priority = priority;
		}
	}
}
