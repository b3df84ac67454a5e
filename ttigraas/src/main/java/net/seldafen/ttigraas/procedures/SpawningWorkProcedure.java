/*
 * Places the entity by dimension, using the entity, x, z and world taken from a dependency map. In
 * ttigraas:spiritual_world it does not move the entity; it writes a player's current coordinates
 * into the scoreboard objectives xhell, yhell and zhell. In ttigraas:labyrinth it moves the entity
 * to the labyrinthx, labyrinthy and labyrinthz values held in the world's
 * TtigraasModVariables.WorldVariables. In any other dimension it moves the entity to x and z at
 * surface height, then records that spot in xspawn, yspawn and zspawn.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Collections;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.scoreboard.Score;
import net.minecraft.scoreboard.ScoreCriteria;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.Heightmap;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.TtigraasModVariables;

@TtigraasModElements.ModElement.Tag
public class SpawningWorkProcedure extends TtigraasModElements.ModElement {
	public SpawningWorkProcedure(TtigraasModElements instance) {
		super(instance, 1503);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each dependency check returns early when the value is null, but it logs a warning only
		// when the key is absent altogether, so a key that is present with a null value fails
		// silently. The checks run in order, so only the first missing dependency is reported.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure SpawningWork!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure SpawningWork!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure SpawningWork!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure SpawningWork!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Integer values are unboxed and widened; anything else is cast to Double, so a Long or
		// Float here would throw ClassCastException rather than convert.
		double x = dependencies.get("x") instanceof Integer ? (int) (dependencies.get("x")) : (double) dependencies.get("x");
		double z = dependencies.get("z") instanceof Integer ? (int) (dependencies.get("z")) : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The dimension is read from the entity's own level; the world dependency is used only for
		// the labyrinth variables and the surface height.
		if ((entity.field_70170_p.func_234923_W_()) == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("ttigraas:spiritual_world"))) {
			{
				Entity _ent = entity;
				if (_ent instanceof PlayerEntity) {
					Scoreboard _sc = ((PlayerEntity) _ent).func_96123_co();
					// The objective is looked up by name and created on first use, so repeated
					// calls reuse one objective instead of adding duplicates; every score below
					// follows the same pattern.
					ScoreObjective _so = _sc.func_96518_b("xhell");
					if (_so == null)
						_so = _sc.func_199868_a("xhell", ScoreCriteria.field_96641_b, new StringTextComponent("xhell"), ScoreCriteria.RenderType.INTEGER);
					Score _sco = _sc.func_96529_a(((PlayerEntity) _ent).func_195047_I_(), _so);
					// Scores hold ints, so the position is cut to whole blocks; each axis has its
					// own objective, keyed by the player's scoreboard name.
					_sco.func_96647_c((int) (entity.func_226277_ct_()));
				}
			}
			{
				Entity _ent = entity;
				if (_ent instanceof PlayerEntity) {
					Scoreboard _sc = ((PlayerEntity) _ent).func_96123_co();
					ScoreObjective _so = _sc.func_96518_b("yhell");
					if (_so == null)
						_so = _sc.func_199868_a("yhell", ScoreCriteria.field_96641_b, new StringTextComponent("yhell"), ScoreCriteria.RenderType.INTEGER);
					Score _sco = _sc.func_96529_a(((PlayerEntity) _ent).func_195047_I_(), _so);
					_sco.func_96647_c((int) (entity.func_226278_cu_()));
				}
			}
			{
				Entity _ent = entity;
				if (_ent instanceof PlayerEntity) {
					Scoreboard _sc = ((PlayerEntity) _ent).func_96123_co();
					ScoreObjective _so = _sc.func_96518_b("zhell");
					if (_so == null)
						_so = _sc.func_199868_a("zhell", ScoreCriteria.field_96641_b, new StringTextComponent("zhell"), ScoreCriteria.RenderType.INTEGER);
					Score _sco = _sc.func_96529_a(((PlayerEntity) _ent).func_195047_I_(), _so);
					_sco.func_96647_c((int) (entity.func_226281_cx_()));
				}
			}
		} else if ((entity.field_70170_p.func_234923_W_()) == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("ttigraas:labyrinth"))) {
			{
				Entity _ent = entity;
				// All three coordinates come from the world's saved variables; nothing is written
				// to the scoreboard in this dimension.
				_ent.func_70634_a((TtigraasModVariables.WorldVariables.get(world).labyrinthx), (TtigraasModVariables.WorldVariables.get(world).labyrinthy),
						(TtigraasModVariables.WorldVariables.get(world).labyrinthz));
				// For a server-side player the position is also sent over its connection with the
				// current yaw and pitch and an empty relative-flag set, so the client takes every
				// value as absolute.
				if (_ent instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) _ent).field_71135_a.func_175089_a((TtigraasModVariables.WorldVariables.get(world).labyrinthx), (TtigraasModVariables.WorldVariables.get(world).labyrinthy),
							(TtigraasModVariables.WorldVariables.get(world).labyrinthz), _ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
				}
			}
		} else {
			{
				// The teleport runs before the spawn scores are written, so xspawn and zspawn
				// below read the entity's new position, which equals x and z.
				Entity _ent = entity;
				// The destination height is the top motion-blocking block other than leaves at the
				// block column containing x and z, so a player lands on the ground rather than on tree canopy.
				_ent.func_70634_a(x, world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (int) Math.floor(x), (int) Math.floor(z)), z);
				if (_ent instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(x, world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (int) Math.floor(x), (int) Math.floor(z)), z, _ent.field_70177_z, _ent.field_70125_A,
							Collections.emptySet());
				}
			}
			{
				Entity _ent = entity;
				if (_ent instanceof PlayerEntity) {
					Scoreboard _sc = ((PlayerEntity) _ent).func_96123_co();
					ScoreObjective _so = _sc.func_96518_b("xspawn");
					if (_so == null)
						_so = _sc.func_199868_a("xspawn", ScoreCriteria.field_96641_b, new StringTextComponent("xspawn"), ScoreCriteria.RenderType.INTEGER);
					Score _sco = _sc.func_96529_a(((PlayerEntity) _ent).func_195047_I_(), _so);
					// xspawn truncates the new x toward zero, while the heightmap column above
					// used floor. For x = -3.7 the ground height comes from column -4, but xspawn
					// stores -3.
					_sco.func_96647_c((int) (entity.func_226277_ct_()));
				}
			}
			{
				Entity _ent = entity;
				if (_ent instanceof PlayerEntity) {
					Scoreboard _sc = ((PlayerEntity) _ent).func_96123_co();
					ScoreObjective _so = _sc.func_96518_b("yspawn");
					if (_so == null)
						_so = _sc.func_199868_a("yspawn", ScoreCriteria.field_96641_b, new StringTextComponent("yspawn"), ScoreCriteria.RenderType.INTEGER);
					Score _sco = _sc.func_96529_a(((PlayerEntity) _ent).func_195047_I_(), _so);
					// yspawn takes the heightmap value again rather than the entity's y, so it
					// matches the teleport height because both use the same floored column.
					_sco.func_96647_c(world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (int) Math.floor(x), (int) Math.floor(z)));
				}
			}
			{
				Entity _ent = entity;
				if (_ent instanceof PlayerEntity) {
					Scoreboard _sc = ((PlayerEntity) _ent).func_96123_co();
					ScoreObjective _so = _sc.func_96518_b("zspawn");
					if (_so == null)
						_so = _sc.func_199868_a("zspawn", ScoreCriteria.field_96641_b, new StringTextComponent("zspawn"), ScoreCriteria.RenderType.INTEGER);
					Score _sco = _sc.func_96529_a(((PlayerEntity) _ent).func_195047_I_(), _so);
					_sco.func_96647_c((int) (entity.func_226281_cx_()));
				}
			}
		}
	}
}
