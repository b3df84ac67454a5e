// Stand-in for Minecraft 1.16.5 (Mojang authlib): GameProfile, a player's id and name.
package com.mojang.authlib;

import java.util.UUID;

public class GameProfile {
	private final UUID id;
	private final String name;

	public GameProfile(UUID id, String name) {
		// A name made only of spaces counts as given here and in isComplete, unlike authlib, which
		// treats such a name as blank.
		if (id == null && (name == null || name.isEmpty()))
			throw new IllegalArgumentException("Name and ID cannot both be blank");
		this.id = id;
		this.name = name;
	}

	public UUID getId() {
		return this.id;
	}

	public String getName() {
		return this.name;
	}

	public boolean isComplete() {
		return this.id != null && this.name != null && !this.name.isEmpty();
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || this.getClass() != o.getClass())
			return false;
		GameProfile that = (GameProfile) o;
		return (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.name == null ? that.name == null : this.name.equals(that.name));
	}

	@Override
	public int hashCode() {
		return 31 * (this.id != null ? this.id.hashCode() : 0) + (this.name != null ? this.name.hashCode() : 0);
	}

	@Override
	public String toString() {
		return "GameProfile{id=" + this.id + ", name=" + this.name + "}";
	}
}
