/*
 * Reports to a player, in chat, every mob or player within a 40-block cube centred on the given
 * position, nearest first. Each line gives the entity's name and a rough direction relative to
 * where the reporting entity faces. The direction words come from the sign of the coordinate
 * differences between each found entity and the reporting entity, mapped through its horizontal
 * facing. Gold separator lines frame the list. All messages are sent only on the server side and
 * only to players.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.seldafen.ttigraas.TtigraasMod;

public class MusicianWorkProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure MusicianWork!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure MusicianWork!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure MusicianWork!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure MusicianWork!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure MusicianWork!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// These direction words are declared once, outside the loop, and are not reset for each
		// entity. An exact zero difference therefore keeps the word chosen for the previous
		// entity, or the empty string for the first one.
		String LR = "";
		String FB = "";
		String UD = "";
		// The false flag sends the message to chat rather than the action bar. On the client,
		// nothing is sent.
		if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
			((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A76-----------------------------------------------------")), (false));
		{
			// The box is centred on the dependency coordinates, while the direction math below
			// uses the reporting entity's own position. Entities are ordered by squared distance,
			// which gives the same order as true distance.
			List<Entity> _entfound = (List<Entity>) world.func_175647_a(Entity.class,
					new AxisAlignedBB(x - 20, y - 20, z - 20, x + 20, y + 20, z + 20),
					null).stream().sorted(Comparator.comparing(_entcnd -> _entcnd.func_70092_e(x, y, z))).collect(Collectors.toList());
			for (Entity entityiterator : _entfound) {
				// Excludes the reporting entity itself and keeps only mobs and players.
				if ((entityiterator != entity
						&& ((entityiterator instanceof MobEntity || entityiterator instanceof PlayerEntity || entityiterator instanceof ServerPlayerEntity)))) {
					// The vertical word does not depend on facing: a positive Y difference is Up
					// and a negative one is Down.
					if ((((entityiterator.func_226278_cu_()) - (entity.func_226278_cu_())) > 0)) {
						UD = (String) ("Up");
					}
					if ((((entityiterator.func_226278_cu_()) - (entity.func_226278_cu_())) < 0)) {
						UD = (String) ("Down");
					}
					// Facing north, front is toward negative Z and right is toward positive X, and
					// the other three facings rotate this mapping. For example, facing EAST at (0,
					// 64, 0), a target at (3, 66, -2) gives dx > 0 as Front, dz < 0 as Left and dy
					// > 0 as Up. This is reported as [Left]-[Front]-[Up].
					if ((entity.func_174811_aO().equals(Direction.NORTH))) {
						if ((((entityiterator.func_226277_ct_()) - (entity.func_226277_ct_())) > 0)) {
							LR = (String) ("Right");
						}
						if ((((entityiterator.func_226277_ct_()) - (entity.func_226277_ct_())) < 0)) {
							LR = (String) ("Left");
						}
						if ((((entityiterator.func_226281_cx_()) - (entity.func_226281_cx_())) > 0)) {
							FB = (String) ("Back");
						}
						if ((((entityiterator.func_226281_cx_()) - (entity.func_226281_cx_())) < 0)) {
							FB = (String) ("Front");
						}
					}
					if ((entity.func_174811_aO().equals(Direction.SOUTH))) {
						if ((((entityiterator.func_226277_ct_()) - (entity.func_226277_ct_())) > 0)) {
							LR = (String) ("Left");
						}
						if ((((entityiterator.func_226277_ct_()) - (entity.func_226277_ct_())) < 0)) {
							LR = (String) ("Right");
						}
						if ((((entityiterator.func_226281_cx_()) - (entity.func_226281_cx_())) > 0)) {
							FB = (String) ("Front");
						}
						if ((((entityiterator.func_226281_cx_()) - (entity.func_226281_cx_())) < 0)) {
							FB = (String) ("Back");
						}
					}
					if ((entity.func_174811_aO().equals(Direction.WEST))) {
						if ((((entityiterator.func_226277_ct_()) - (entity.func_226277_ct_())) > 0)) {
							FB = (String) ("Back");
						}
						if ((((entityiterator.func_226277_ct_()) - (entity.func_226277_ct_())) < 0)) {
							FB = (String) ("Front");
						}
						if ((((entityiterator.func_226281_cx_()) - (entity.func_226281_cx_())) > 0)) {
							LR = (String) ("Left");
						}
						if ((((entityiterator.func_226281_cx_()) - (entity.func_226281_cx_())) < 0)) {
							LR = (String) ("Right");
						}
					}
					if ((entity.func_174811_aO().equals(Direction.EAST))) {
						if ((((entityiterator.func_226277_ct_()) - (entity.func_226277_ct_())) > 0)) {
							FB = (String) ("Front");
						}
						if ((((entityiterator.func_226277_ct_()) - (entity.func_226277_ct_())) < 0)) {
							FB = (String) ("Back");
						}
						if ((((entityiterator.func_226281_cx_()) - (entity.func_226281_cx_())) > 0)) {
							LR = (String) ("Right");
						}
						if ((((entityiterator.func_226281_cx_()) - (entity.func_226281_cx_())) < 0)) {
							LR = (String) ("Left");
						}
					}
					// When the heights match exactly, the UD segment is left out. Otherwise UD was
					// set during this iteration and is appended.
					if ((((entityiterator.func_226278_cu_()) - (entity.func_226278_cu_())) == 0)) {
						if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
							((PlayerEntity) entity)
									.func_146105_b(
											new StringTextComponent(("\u00A7e- An individual \"" + ("" + entityiterator.func_145748_c_().getString()) + ""
													+ ("\" in direction [" + (LR) + "" + "]-[" + (FB) + "" + "]"))),
											(false));
					} else {
						if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
							((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A7e- An individual \"" + ("" + entityiterator.func_145748_c_().getString())
									+ "" + ("\" in direction [" + (LR) + "" + "]-[" + (FB) + "" + "]-[" + (UD) + "" + "]"))), (false));
					}
				}
			}
		}
		// The closing separator is sent even when no entity was found, so an empty result shows
		// just the two lines.
		if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
			((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A76-----------------------------------------------------")), (false));
	}
}
