/*
 * Defines a melee weapon that can also be thrown, and the projectile entity type it turns into. A
 * right click only starts an endless hold. On release the server builds an ArrowCustomEntity
 * through shoot, plays the trident throw sound and takes the held spear from a survival player.
 * The static arrow type is created once when the class loads and is queued for registration beside
 * the item. The entity's render stack and pickup stack both read the injected block field, so that
 * field must be filled before any spear is thrown or picked up.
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
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SwordItem;
import net.minecraft.item.UseAction;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.entity.renderer.SpearRenderer;
import net.seldafen.ttigraas.itemgroup.WeaponsandArmorsItemGroup;

/**
 * A spear: a sword in melee (3 + 2 over the base 1, the 6 damage that MainHandToolDamageProcedure
 * counts for it; goblins carry it) that can also be thrown by holding and releasing use. The thrown
 * spear is the arrow entity below, which gives the spear back when picked up.
 */
@TtigraasModElements.ModElement.Tag
public class SpearItem extends TtigraasModElements.ModElement {
	/**
	 * Forge injects the registered spear here; every stack the thrown entity creates comes from
	 * this field.
	 */
	@ObjectHolder("ttigraas:spear")
	public static final Item block = null;
	/**
	 * One entity type serves every thrown spear: a 0.5 by 0.5 box, tracked within 64 blocks, with
	 * its velocity sent every tick; clients build their copy through the packet constructor.
	 */
	public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
			.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletspear").setRegistryName("entitybulletspear");
	public SpearItem(TtigraasModElements instance) {
		super(instance, 2138);
		// Registers the thrown spear's sprite renderer on the mod event bus.
		FMLJavaModLoadingContext.get().getModEventBus().register(new SpearRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemSpear());
		elements.entities.add(() -> arrow);
	}

	public static class ItemSpear extends SwordItem {
		public ItemSpear() {
			// The arguments are an anonymous tier, an attack damage bonus of 3 and an attack speed
			// of -2.6, which on the player's base of 4 leaves 1.4 swings per second.
			super(new IItemTier() {
				public int func_200926_a() {
					return 275;
				}

				public float func_200928_b() {
					return 4f;
				}

				public float func_200929_c() {
					return 2f;
				}

				public int func_200925_d() {
					return 1;
				}

				public int func_200927_e() {
					return 14;
				}

				public Ingredient func_200924_f() {
					return Ingredient.func_193369_a(new ItemStack(Items.field_151042_j));
				}
			}, 3, -2.6f, new Item.Properties().func_200916_a(WeaponsandArmorsItemGroup.tab));
			setRegistryName("spear");
		}

		/**
		 * Marks the hand as in use and succeeds with the held stack; nothing is thrown until use
		 * is released.
		 */
		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			entity.func_184598_c(hand);
			return new ActionResult<ItemStack>(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		/**
		 * SPEAR gives the raised-arm trident pose for as long as the hold lasts.
		 */
		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.SPEAR;
		}

		/**
		 * 72000 ticks is an hour at 20 ticks a second, so the hold never ends by itself.
		 */
		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}

		@Override
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// On release, on the server, the held spear itself is thrown: a survival player loses
			// it until the thrown spear is picked up again; a creative player keeps it.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// timeLeft is never read, so every release throws the same way: power 1.5 gives
				// speed 3, with damage 6 and knockback 1.
				ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 1.5f, 6, 1);
				if (entity.field_71075_bZ.field_75098_d) {
					entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
				} else {
					// Shrinks the very stack in hand and deletes it from the inventory once it is
					// empty.
					itemstack.func_190918_g(1);
					if (itemstack.func_190926_b())
						entity.field_71071_by.func_184437_d(itemstack);
				}
			}
		}
	}

	/**
	 * Only the IRendersAsItem interface is stripped off the server; the class exists on both
	 * sides, and its render-stack method is client-only.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Client-side constructor: the packet's contents are ignored and the static type is used.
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
		 * Forge's spawn packet is needed so that the client reaches the custom client factory set
		 * on the type.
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

		/**
		 * Picking the thrown spear up gives one spear back; it stays where it lands until then.
		 */
		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(block, (int) (1));
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// Lowers the hit entity's stuck-arrow count by one, so no arrow is drawn in its body.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}
	}

	/**
	 * Spawns the projectile from the shooter along its look vector at speed power*2 with no
	 * spread, then plays the trident throw sound at the shooter with pitch 1/(r*0.5+1)+power/2 for
	 * r in [0,1); at power 1.5 the pitch lies between about 1.42 and 1.75.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
		// Silences the entity's own sounds; the launch sound is played explicitly below.
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		world.func_184148_a(null, x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.trident.throw")), SoundCategory.PLAYERS, 1F,
				1 / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}
}
