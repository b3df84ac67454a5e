// Stand-in for Minecraft 1.16.5: Criterion, one condition of an advancement ("criteria" in its
// JSON). Triggers are not watched in the stand-in: criteria are granted by code and commands.
package net.minecraft.advancements;

public class Criterion {
}
