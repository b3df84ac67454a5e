// Stand-in for Minecraft 1.16.5: EntitySelector, a parsed @s/@p/@a/@r/@e selector, player name or UUID, and the entities it picks.
package net.minecraft.command.arguments;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;

public class EntitySelector {
	private final int field_197354_a;
	private final boolean field_197355_b;
	private final boolean field_197356_c;
	private final Predicate<Entity> field_197357_d;
	private final Double minDistance;
	private final Double maxDistance;
	private final Function<Vector3d, Vector3d> field_201397_f;
	private final BiConsumer<Vector3d, List<? extends Entity>> field_197360_g;
	private final boolean field_197361_h;
	@Nullable
	private final String field_197362_i;
	@Nullable
	private final UUID field_197363_j;
	private final boolean field_210325_k;

	public EntitySelector(int limit, boolean includeNonPlayers, boolean currentWorldOnly, Predicate<Entity> filter, @Nullable Double minDistance,
			@Nullable Double maxDistance, Function<Vector3d, Vector3d> positionGetter, BiConsumer<Vector3d, List<? extends Entity>> sorter, boolean self,
			@Nullable String username, @Nullable UUID uuid, boolean checkPermission) {
		this.field_197354_a = limit;
		this.field_197355_b = includeNonPlayers;
		this.field_197356_c = currentWorldOnly;
		this.field_197357_d = filter;
		this.minDistance = minDistance;
		this.maxDistance = maxDistance;
		this.field_201397_f = positionGetter;
		this.field_197360_g = sorter;
		this.field_197361_h = self;
		this.field_197362_i = username;
		this.field_197363_j = uuid;
		this.field_210325_k = checkPermission;
	}

	/** getLimit */
	public int func_197346_a() {
		return this.field_197354_a;
	}

	/** includesEntities */
	public boolean func_197351_b() {
		return this.field_197355_b;
	}

	/** isSelfSelector */
	public boolean func_197352_c() {
		return this.field_197361_h;
	}

	/** isWorldLimited */
	public boolean func_197353_d() {
		return this.field_197356_c;
	}

	private void checkPermission(CommandSource source) throws CommandSyntaxException {
		if (this.field_210325_k && !source.func_197034_c(2)) {
			throw EntityArgument.field_210323_f.create();
		}
	}

	/** selectOne */
	public Entity func_197340_a(CommandSource source) throws CommandSyntaxException {
		this.checkPermission(source);
		List<? extends Entity> list = this.func_197341_b(source);
		if (list.isEmpty()) {
			throw EntityArgument.field_197101_d.create();
		} else if (list.size() > 1) {
			throw EntityArgument.field_197098_a.create();
		}
		return list.get(0);
	}

	/** select */
	public List<? extends Entity> func_197341_b(CommandSource source) throws CommandSyntaxException {
		this.checkPermission(source);
		if (!this.field_197355_b) {
			return this.func_197342_d(source);
		} else if (this.field_197362_i != null) {
			ServerPlayerEntity player = source.func_197028_i().func_184103_al().func_152612_a(this.field_197362_i);
			return player == null ? Collections.<Entity>emptyList() : Collections.singletonList(player);
		} else if (this.field_197363_j != null) {
			for (ServerWorld world : source.func_197028_i().func_212370_w()) {
				Entity entity = world.func_217461_a(this.field_197363_j);
				if (entity != null) {
					return Collections.singletonList(entity);
				}
			}
			return Collections.emptyList();
		}
		Vector3d pos = this.field_201397_f.apply(source.func_197036_d());
		Predicate<Entity> predicate = this.updateFilter(pos);
		if (this.field_197361_h) {
			Entity self = source.func_197022_f();
			return self != null && predicate.test(self) ? Collections.singletonList(self) : Collections.<Entity>emptyList();
		}
		List<Entity> list = new ArrayList<Entity>();
		if (this.field_197356_c) {
			this.getEntities(list, source.func_197023_e(), predicate);
		} else {
			for (ServerWorld world : source.func_197028_i().func_212370_w()) {
				this.getEntities(list, world, predicate);
			}
		}
		return this.sortAndLimit(pos, list);
	}

	/**
	 * Minecraft narrows this scan to the selector's dx/dy/dz box around the position when it has
	 * one; this stub has no such box and tests every entity in the world.
	 */
	private void getEntities(List<Entity> result, ServerWorld world, Predicate<Entity> predicate) {
		for (Entity entity : world.func_241136_z_()) {
			if (predicate.test(entity)) {
				result.add(entity);
			}
		}
	}

	/** selectOnePlayer */
	public ServerPlayerEntity func_197347_c(CommandSource source) throws CommandSyntaxException {
		this.checkPermission(source);
		List<ServerPlayerEntity> list = this.func_197342_d(source);
		if (list.size() != 1) {
			throw EntityArgument.field_197102_e.create();
		}
		return list.get(0);
	}

	/** selectPlayers */
	public List<ServerPlayerEntity> func_197342_d(CommandSource source) throws CommandSyntaxException {
		this.checkPermission(source);
		if (this.field_197362_i != null) {
			ServerPlayerEntity player = source.func_197028_i().func_184103_al().func_152612_a(this.field_197362_i);
			return player == null ? Collections.<ServerPlayerEntity>emptyList() : Collections.singletonList(player);
		} else if (this.field_197363_j != null) {
			ServerPlayerEntity player = source.func_197028_i().func_184103_al().func_177451_a(this.field_197363_j);
			return player == null ? Collections.<ServerPlayerEntity>emptyList() : Collections.singletonList(player);
		}
		Vector3d pos = this.field_201397_f.apply(source.func_197036_d());
		Predicate<Entity> predicate = this.updateFilter(pos);
		if (this.field_197361_h) {
			Entity self = source.func_197022_f();
			if (self instanceof ServerPlayerEntity && predicate.test(self)) {
				return Collections.singletonList((ServerPlayerEntity) self);
			}
			return Collections.emptyList();
		}
		List<ServerPlayerEntity> list = new ArrayList<ServerPlayerEntity>();
		if (this.field_197356_c) {
			for (ServerPlayerEntity player : source.func_197023_e().func_217369_A()) {
				if (predicate.test(player)) {
					list.add(player);
				}
			}
		} else {
			for (ServerPlayerEntity player : source.func_197028_i().func_184103_al().func_181057_v()) {
				if (predicate.test(player)) {
					list.add(player);
				}
			}
		}
		return this.sortAndLimit(pos, list);
	}

	private Predicate<Entity> updateFilter(Vector3d pos) {
		Predicate<Entity> predicate = this.field_197357_d;
		if (this.minDistance != null || this.maxDistance != null) {
			predicate = predicate.and(entity -> {
				double dx = entity.func_226277_ct_() - pos.field_72450_a;
				double dy = entity.func_226278_cu_() - pos.field_72448_b;
				double dz = entity.func_226281_cx_() - pos.field_72449_c;
				double distSq = dx * dx + dy * dy + dz * dz;
				if (this.minDistance != null && distSq < this.minDistance * this.minDistance) {
					return false;
				}
				return this.maxDistance == null || distSq <= this.maxDistance * this.maxDistance;
			});
		}
		return predicate;
	}

	private <T extends Entity> List<T> sortAndLimit(Vector3d pos, List<T> entities) {
		if (entities.size() > 1) {
			this.field_197360_g.accept(pos, entities);
		}
		return entities.subList(0, Math.min(this.field_197354_a, entities.size()));
	}
}
