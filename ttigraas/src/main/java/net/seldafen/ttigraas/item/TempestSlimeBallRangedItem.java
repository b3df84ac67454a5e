/*
 * Defines a throwable slime ball that is its own ammunition, and the projectile entity it becomes.
 * A right click starts an endless hold. On release the server looks for a matching stack, fires
 * through the world-based shoot and removes one item from that stack. The other shoot overload
 * aims from one living entity at another without needing any item. Both overloads use knockback 1.
 * The projectile's render stack and pickup stack read the injected block field.
 */
package net.seldafen.ttigraas.item;

import java.util.Random;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShootableItem;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.entity.renderer.TempestSlimeBallRangedRenderer;

/**
 * A thrown tempest slime ball projectile; the item has no creative tab.
 */
@TtigraasModElements.ModElement.Tag
public class TempestSlimeBallRangedItem extends TtigraasModElements.ModElement {
	/**
	 * Forge injects the registered item here; the ammo predicates compare item identity against it
	 * and match nothing while it is still null.
	 */
	@ObjectHolder("ttigraas:tempest_slime_ball_ranged")
	public static final Item block = null;
	/**
	 * A single entity type for every thrown slime ball: a 0.5 by 0.5 box, tracked within 64
	 * blocks, with velocity synced each tick; clients construct it through the packet constructor.
	 */
	public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
			.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("entitybullettempest_slime_ball_ranged").setRegistryName("entitybullettempest_slime_ball_ranged");
	public TempestSlimeBallRangedItem(TtigraasModElements instance) {
		super(instance, 2135);
		// Registers the projectile's sprite renderer on the mod event bus.
		FMLJavaModLoadingContext.get().getModEventBus().register(new TempestSlimeBallRangedRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}

	public static class ItemRanged extends Item {
		public ItemRanged() {
			// One item per stack, so each stack is exactly one throw.
			super(new Item.Properties().func_200916_a(null).func_200917_a(1));
			setRegistryName("tempest_slime_ball_ranged");
		}

		/**
		 * Starting the hold is all a right click does; the throw waits for release.
		 */
		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			entity.func_184598_c(hand);
			return new ActionResult<ItemStack>(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		/**
		 * BOW gives the drawn-bow pose for as long as the item is held.
		 */
		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		/**
		 * 72000 ticks is an hour at 20 ticks a second, so the hold never runs out; timeLeft is
		 * ignored, so every release throws at the same strength.
		 */
		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}

		@Override
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// Fires on release, on the server, using the item itself as the ammunition: first from
			// the ammo slots, then from the main inventory. Creative players need none.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// Only this item passes the predicate; with no match the lookup hands back the
				// shared EMPTY stack, which is why the identity comparison below works.
				ItemStack stack = ShootableItem.func_220005_a(entity, e -> e.func_77973_b() == block);
				if (stack == ItemStack.field_190927_a)
					for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
						ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
						// The loop stops at the first main-inventory slot holding this item.
						if (teststack != null && teststack.func_77973_b() == block) {
							stack = teststack;
							break;
						}
					}
				// Creative players throw even without a stack; survival players with no stack
				// found get no throw at all.
				if (entity.field_71075_bZ.field_75098_d || stack != ItemStack.field_190927_a) {
					// Power 1 gives speed 2, with damage 2 and knockback 1.
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 1f, 2, 1);
					if (entity.field_71075_bZ.field_75098_d) {
						// Restricting pickup to creative players keeps throws made without ammo
						// from producing items.
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					} else {
						// Removes one from the stack found above, which may differ from the one in
						// hand; an emptied stack is deleted from the inventory.
						stack.func_190918_g(1);
						if (stack.func_190926_b())
							entity.field_71071_by.func_184437_d(stack);
					}
				}
			}
		}
	}

	/**
	 * Outside the client only the IRendersAsItem interface is removed; the class itself is present
	 * on both sides.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Used by clients on spawn: the packet's contents are ignored and the static type is used.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super(type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		/**
		 * Forge's spawn packet is what routes the client to the custom factory set on the type.
		 */
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return new ItemStack(block, (int) (1));
		}

		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(block, (int) (1));
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// The projectile leaves no arrow stuck in the body it hits.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			// The parent tick moves the projectile and sets the in-ground flag checked next.
			super.func_70071_h_();
			// Once stuck in a block the projectile is gone.
			if (this.field_70254_i) {
				this.func_70106_y();
			}
		}
	}

	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		// Fires along the shooter's look direction at speed power times 2 with no spread.
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
		// Mutes the entity's own sounds; the launch sound is played explicitly further down.
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// The sound comes from the shooter's position, with pitch 1/(r*0.5+1)+power/2 for r in
		// [0,1); at power 1 that is between about 1.17 and 1.5.
		world.func_184148_a(null, x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundCategory.PLAYERS, 1F,
				1 / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}

	/**
	 * Aims at the target with the item's own damage and knockback, speed 2 and spread 12.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		// The aim point sits 1.1 below the target's eyes: feet at y 70 with an eye height of 1.62
		// give 70.52.
		double d0 = target.func_226278_cu_() + target.func_70047_e() - 1.1D;
		double d1 = target.func_226277_ct_() - entity.func_226277_ct_();
		double d3 = target.func_226281_cx_() - entity.func_226281_cx_();
		// A fifth of the horizontal distance is added to the vertical part to arc over the drop;
		// offsets of 6 and 8 give a distance of 10 and a lift of 2.0.
		entityarrow.func_70186_c(d1, d0 - entityarrow.func_226278_cu_() + MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.20000000298023224D, d3, 2.0f, 12.0f);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(2);
		entityarrow.func_70240_a(1);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// With no power term, the pitch stays between about 0.67 and 1, drawn from a newly made
		// Random.
		entity.field_70170_p.func_184148_a(null, x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundCategory.PLAYERS, 1F,
				1 / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}
}
