// Stand-in for Minecraft 1.16.5: SpawnEggItem, as far as the mod uses it.
package net.minecraft.item;

import java.util.IdentityHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class SpawnEggItem extends Item {
	/** EGGS */
	private static final Map<EntityType<?>, SpawnEggItem> field_195987_b = new IdentityHashMap<>();
	private final int field_195988_c;
	private final int field_195989_d;
	private final EntityType<?> field_200890_d;

	public SpawnEggItem(EntityType<?> type, int primaryColor, int secondaryColor, Item.Properties properties) {
		super(properties);
		this.field_200890_d = type;
		this.field_195988_c = primaryColor;
		this.field_195989_d = secondaryColor;
		field_195987_b.put(type, this);
	}

	/** onItemUse: spawns the egg's entity on the clicked face. */
	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		World world = context.func_195991_k();
		if (!(world instanceof ServerWorld))
			return ActionResultType.SUCCESS;
		ItemStack stack = context.func_195996_i();
		// Always uses the neighbouring block, unlike Minecraft, which keeps a clicked block that
		// has no collision shape and first retypes a clicked spawner.
		BlockPos pos = context.func_195995_a().func_177972_a(context.func_196000_l());
		EntityType<?> type = this.func_208076_b(stack.func_77978_p());
		if (type.func_220331_a((ServerWorld) world, stack, context.func_195999_j(), pos, SpawnReason.SPAWN_EGG, true, false) != null)
			stack.func_190918_g(1);
		return ActionResultType.CONSUME;
	}

	/** getColor */
	public int func_195983_a(int tintIndex) {
		return tintIndex == 0 ? this.field_195988_c : this.field_195989_d;
	}

	/** getEgg */
	@Nullable
	public static SpawnEggItem func_200889_b(@Nullable EntityType<?> type) {
		return field_195987_b.get(type);
	}

	/** getEggs */
	public static Iterable<SpawnEggItem> func_195985_g() {
		return field_195987_b.values();
	}

	/** getType */
	public EntityType<?> func_208076_b(@Nullable CompoundNBT nbt) {
		// Ignores the tag, unlike Minecraft, which reads an EntityTag id from it.
		return this.field_200890_d;
	}
}
