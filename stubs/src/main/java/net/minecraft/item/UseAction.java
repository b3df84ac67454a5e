// Stand-in for Minecraft 1.16.5: UseAction, as far as the mod uses it.
package net.minecraft.item;

public enum UseAction {
	NONE,
	EAT,
	DRINK,
	BLOCK,
	BOW,
	SPEAR,
	CROSSBOW;
}
