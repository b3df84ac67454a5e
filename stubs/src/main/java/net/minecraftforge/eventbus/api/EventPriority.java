// Stand-in for Forge: EventPriority, the order in which listeners run (first to last).
package net.minecraftforge.eventbus.api;

public enum EventPriority {
	HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
