/*
 * Turns the entity into a Goblin and gives it goblin followers. After the same dependency checks
 * used in ChooseDemonProcedure, it sets Race, OriginalRace and the Goblin flag, clears Human and
 * applies fixed attribute numbers. It then summons three ttigraas:goblin entities by command with
 * an Owner tag built from the entity's UUID. Owned goblins near x, y, z then get an AI mode, a
 * random hair value and a species. Finally light is cleared, magicule is rolled and copied into
 * mana, and the stored name is blanked.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Collectors;

import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;
import net.seldafen.ttigraas.entity.GoblinEntity;

public class ChooseGoblinProcedure {
	/**
	 * Builds the int-array NBT literal "[I;a,b,c,d]" from the four 32-bit halves of the UUID, high
	 * bits first.
	 */
	private static String ownerTag(UUID uuid) {
		long most = uuid.getMostSignificantBits();
		long least = uuid.getLeastSignificantBits();
		// Each cast keeps the low 32 bits; for example, most bits 0x0000000100000002 give 1 from
		// most >> 32 and 2 from most itself.
		return "[I;" + (int) (most >> 32) + "," + (int) most + "," + (int) (least >> 32) + "," + (int) least + "]";
	}

	/**
	 * Missing keys log a warning and return; keys mapped to null return silently. In both cases
	 * the entity is left untouched.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure ChooseGoblin!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure ChooseGoblin!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure ChooseGoblin!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure ChooseGoblin!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure ChooseGoblin!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Only Integer or Double coordinates pass these casts; x, y and z later serve as both the
		// summon point and the search centre.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).func_71053_j();
		{
			// Race and OriginalRace both become "Goblin" through separate capability lookups, each
			// followed by its own sync.
			final String _setval = "Goblin";
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.Race = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			final String _setval = "Goblin";
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.OriginalRace = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			final boolean _setval = true;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.Goblin = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			// Human is cleared here, while the Goblin flag is set true above.
			final boolean _setval = false;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.Human = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		((LivingEntity) entity).func_110148_a(Attributes.field_233818_a_).func_111128_a((double) 16);
		((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111128_a((double) 0.5);
		((LivingEntity) entity).func_110148_a(Attributes.field_233825_h_).func_111128_a((double) 4);
		((LivingEntity) entity).func_110148_a(Attributes.field_233820_c_).func_111128_a((double) 0);
		// The casts above need a LivingEntity. The base numbers are 16, 0.5, 4 and 0, and 0.15 is
		// applied only on a ServerWorld.
		if (world instanceof ServerWorld) {
			((LivingEntity) entity).func_110148_a(Attributes.field_233821_d_).func_111128_a((double) 0.15);
		}
		// Hands func_110138_aP's value to func_70606_j; the -1 branch is unreachable after the
		// instanceof check.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity)
					.func_70606_j((float) (entity instanceof LivingEntity ? ((LivingEntity) entity).func_110138_aP() : -1));
		// Runs the summon command three times, so three goblins appear at the same point, and only
		// when the world is a ServerWorld.
		for (int index0 = 0; index0 < (int) (3); index0++) {
			// The command source sits at x, y, z with permission level 4, so the "~ ~ ~" in the
			// command resolves to those coordinates.
			if (world instanceof ServerWorld) {
				((World) world).func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a,
								(ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null)
								.func_197031_a(),
						("summon ttigraas:goblin ~ ~ ~ {Owner:" + ownerTag(entity.func_110124_au()) + "" + "}"));
			}
		}
		{
			// Collects entities in a box reaching 2.5 blocks from x, y, z on each axis, sorted by
			// func_70092_e measured from that point.
			List<Entity> _entfound = world
					.func_175647_a(Entity.class,
							new AxisAlignedBB(x - (2.5d), y - (2.5d), z - (2.5d), x + (2.5d), y + (2.5d), z + (2.5d)), null)
					.stream().sorted(new Object() {
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator
									.comparing((Function<Entity, Double>) (_entcnd -> _entcnd.func_70092_e(_x, _y, _z)));
						}
					}.compareDistOf(x, y, z)).collect(Collectors.toList());
			for (Entity entityiterator : _entfound) {
				// Keeps TameableEntity instances for which func_152114_e(entity) is true, so
				// goblins this entity already owned inside the box are reset as well as the three
				// new ones.
				if (entityiterator instanceof TameableEntity && entity instanceof LivingEntity
						&& ((TameableEntity) entityiterator).func_152114_e((LivingEntity) entity)) {
					if (entityiterator instanceof GoblinEntity.CustomEntity) {
						entityiterator.getPersistentData().func_74778_a(("AIMode"), ("Follow and Fight"));
						// The first roll gives "bold" about 33% of the time; otherwise an even
						// second roll gives "white" or "black", about 33.5% each.
						if (Math.random() >= 0.33) {
							if (Math.random() >= 0.5) {
								entityiterator.getPersistentData().func_74778_a(("hair"), ("white"));
							} else {
								entityiterator.getPersistentData().func_74778_a(("hair"), ("black"));
							}
						} else {
							entityiterator.getPersistentData().func_74778_a(("hair"), ("bold"));
						}
						// Species is written only for GoblinEntity.CustomEntity instances; other
						// owned tameables in the box are left unchanged.
						entityiterator.getPersistentData().func_74778_a(("Species"), ("Goblin"));
					}
				}
			}
		}
		{
			// Only the light flag is cleared here; the other element flags are left as they were.
			final boolean _setval = false;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.light = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			// With Math.random() in [0, 1), the result falls between 500 and 3000; for example,
			// 0.4 gives 500 + 1000 = 1500.
			final double _setval = Math.round((500) + (2500 * Math.random()));
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.magicule = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			// Reads back the magicule just written, so this block must stay after the roll for
			// mana to match it.
			final double _setval = entity
					.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables()).magicule;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.mana = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		// Blanks the "named" NBT string and the capability's Name, in that order.
		entity.getPersistentData().func_74778_a(("named"), ("" + ""));
		{
			final String _setval = "";
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.Name = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
	}
}
