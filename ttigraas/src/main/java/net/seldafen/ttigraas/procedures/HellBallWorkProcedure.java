/*
 * Draws a radius-4 sphere of flare particles around a point half a block above the given position,
 * choosing black or white flare at random for each particle. Eighteen passes each draw one ring
 * above and one mirrored ring below the center height, and every particle is given an upward
 * velocity of 0.05.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.world.IWorld;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.particle.ParticleBlackFlareParticle;
import net.seldafen.ttigraas.particle.ParticleWhiteFlareParticle;

public class HellBallWorkProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure HellBallWork!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure HellBallWork!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure HellBallWork!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure HellBallWork!");
			return;
		}
		// A coordinate may arrive as Integer or Double; an Integer is widened, and any other value
		// is cast to Double.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		double yrad = 0;
		double xrad = 0;
		double loop = 0;
		double circles = 0;
		double partcleAmount = 0;
		double yheight = 0;
		// circles runs from 1 to 18 alongside index0, selects the ring settings below and advances
		// at the end of each pass.
		circles = 1;
		// Horizontal rings of a sphere of radius 4, each drawn above and below the center
		for (int index0 = 0; index0 < 18; index0++) {
			// Passes with mirrored indexes share settings, so each ring height is drawn twice in
			// each hemisphere. Every radius satisfies radius squared plus height squared equals
			// 16. For example, height 3 gives radius sqrt(7) because 9 + 7 = 16, and height 3.85
			// gives sqrt(471)/20 because 14.8225 + 1.1775 = 16.
			if (circles == 1 || circles == 18) {
				partcleAmount = 6;
				xrad = Math.sqrt(471) / 20;
				yrad = Math.sqrt(471) / 20;
				yheight = 3.85;
			}
			if (circles == 2 || circles == 17) {
				partcleAmount = 10;
				xrad = Math.sqrt(15) / 2;
				yrad = Math.sqrt(15) / 2;
				yheight = 3.5;
			}
			if (circles == 3 || circles == 16) {
				partcleAmount = 14;
				xrad = Math.sqrt(7);
				yrad = Math.sqrt(7);
				yheight = 3;
			}
			if (circles == 4 || circles == 15) {
				partcleAmount = 15;
				xrad = Math.sqrt(39) / 2;
				yrad = Math.sqrt(39) / 2;
				yheight = 2.5;
			}
			if (circles == 5 || circles == 14) {
				partcleAmount = 20;
				xrad = Math.sqrt(12);
				yrad = Math.sqrt(12);
				yheight = 2;
			}
			if (circles == 6 || circles == 13) {
				partcleAmount = 25;
				xrad = Math.sqrt(55) / 2;
				yrad = Math.sqrt(55) / 2;
				yheight = 1.5;
			}
			if (circles == 7 || circles == 12) {
				partcleAmount = 30;
				xrad = Math.sqrt(15);
				yrad = Math.sqrt(15);
				yheight = 1;
			}
			if (circles == 8 || circles == 11) {
				partcleAmount = 30;
				xrad = Math.sqrt(63) / 2;
				yrad = Math.sqrt(63) / 2;
				yheight = 0.5;
			}
			if (circles == 9 || circles == 10) {
				// The equator uses the most points, and with height 0 the upper and lower copies
				// land on the same spot.
				partcleAmount = 40;
				xrad = 4;
				yrad = 4;
				yheight = 0;
			}
			// Points are spaced 2π/partcleAmount radians apart, so the 40 equator points sit 9
			// degrees apart. In all, the passes emit 2 × 2 × 190 = 760 particles.
			for (loop = 0; loop < partcleAmount; loop += 1) {
				// The colour is chosen independently for the upper and the lower point, so
				// mirrored points can differ.
				if ((Math.random()) >= 0.5) {
					// xrad scales the x offset and yrad the z offset. Both are always set to the
					// same value, so each ring is a circle.
					world.func_195594_a((ParticleBlackFlareParticle.particle),
							(x + 0 + Math.cos((6.283185307179586 / partcleAmount) * loop) * xrad),
							(y + (0.5 + yheight)),
							(z + 0 + Math.sin((6.283185307179586 / partcleAmount) * loop) * yrad),
							0, 0.05, 0);
				} else {
					world.func_195594_a((ParticleWhiteFlareParticle.particle),
							(x + 0 + Math.cos((6.283185307179586 / partcleAmount) * loop) * xrad),
							(y + (0.5 + yheight)),
							(z + 0 + Math.sin((6.283185307179586 / partcleAmount) * loop) * yrad),
							0, 0.05, 0);
				}
				if ((Math.random()) >= 0.5) {
					world.func_195594_a((ParticleBlackFlareParticle.particle),
							(x + 0 + Math.cos((6.283185307179586 / partcleAmount) * loop) * xrad),
							(y + (0.5 - yheight)),
							(z + 0 + Math.sin((6.283185307179586 / partcleAmount) * loop) * yrad),
							0, 0.05, 0);
				} else {
					world.func_195594_a((ParticleWhiteFlareParticle.particle),
							(x + 0 + Math.cos((6.283185307179586 / partcleAmount) * loop) * xrad),
							(y + (0.5 - yheight)),
							(z + 0 + Math.sin((6.283185307179586 / partcleAmount) * loop) * yrad),
							0, 0.05, 0);
				}
			}
			circles = circles + 1;
		}
	}
}
