// Stand-in for Minecraft 1.16.5: CommandSource, who runs a command, where, in which world and with which permission level.
package net.minecraft.command;

import java.util.UUID;

import javax.annotation.Nullable;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.ResultConsumer;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.server.ServerWorld;

/**
 * Minecraft's CommandSource also carries an entity anchor (feet or eyes) that the with-methods
 * pass along; this stub keeps no anchor, so no source built here has one.
 */
public class CommandSource {
	/** REQUIRES_PLAYER_EXCEPTION_TYPE */
	public static final SimpleCommandExceptionType field_197039_a = new SimpleCommandExceptionType(
			new LiteralMessage("A player is required to run this command here"));
	/** REQUIRES_ENTITY_EXCEPTION_TYPE */
	public static final SimpleCommandExceptionType field_197040_b = new SimpleCommandExceptionType(
			new LiteralMessage("An entity is required to run this command here"));

	/** Util.DUMMY_UUID: the sender of messages that no player sends. */
	private static final UUID DUMMY_UUID = new UUID(0L, 0L);

	private final ICommandSource field_197041_c;
	private final Vector3d field_197042_d;
	private final ServerWorld field_197043_e;
	private final int field_197044_f;
	private final String field_197045_g;
	private final ITextComponent field_197046_h;
	private final MinecraftServer field_197047_i;
	private final boolean field_197048_j;
	@Nullable
	private final Entity field_197049_k;
	private final ResultConsumer<CommandSource> field_197050_l;
	private final Vector2f field_201011_l;

	public CommandSource(ICommandSource sourceIn, Vector3d posIn, Vector2f rotationIn, ServerWorld worldIn, int permissionLevelIn, String nameIn,
			ITextComponent displayNameIn, MinecraftServer serverIn, @Nullable Entity entityIn) {
		this(sourceIn, posIn, rotationIn, worldIn, permissionLevelIn, nameIn, displayNameIn, serverIn, entityIn, false, (context, success, result) -> {
		});
	}

	protected CommandSource(ICommandSource sourceIn, Vector3d posIn, Vector2f rotationIn, ServerWorld worldIn, int permissionLevelIn, String nameIn,
			ITextComponent displayNameIn, MinecraftServer serverIn, @Nullable Entity entityIn, boolean feedbackDisabledIn,
			ResultConsumer<CommandSource> resultConsumerIn) {
		this.field_197041_c = sourceIn;
		this.field_197042_d = posIn;
		this.field_197043_e = worldIn;
		this.field_197048_j = feedbackDisabledIn;
		this.field_197049_k = entityIn;
		this.field_197044_f = permissionLevelIn;
		this.field_197045_g = nameIn;
		this.field_197046_h = displayNameIn;
		this.field_197047_i = serverIn;
		this.field_197050_l = resultConsumerIn;
		this.field_201011_l = rotationIn;
	}

	/** withEntity */
	public CommandSource func_197024_a(Entity entityIn) {
		return this.field_197049_k == entityIn ? this
				: new CommandSource(this.field_197041_c, this.field_197042_d, this.field_201011_l, this.field_197043_e, this.field_197044_f,
						entityIn.func_200200_C_().getString(), entityIn.func_145748_c_(), this.field_197047_i, entityIn, this.field_197048_j,
						this.field_197050_l);
	}

	/** withPos */
	public CommandSource func_201009_a(Vector3d posIn) {
		return this.field_197042_d.equals(posIn) ? this
				: new CommandSource(this.field_197041_c, posIn, this.field_201011_l, this.field_197043_e, this.field_197044_f, this.field_197045_g,
						this.field_197046_h, this.field_197047_i, this.field_197049_k, this.field_197048_j, this.field_197050_l);
	}

	/** withRotation */
	public CommandSource func_201007_a(Vector2f rotationIn) {
		return this.field_201011_l.equals(rotationIn) ? this
				: new CommandSource(this.field_197041_c, this.field_197042_d, rotationIn, this.field_197043_e, this.field_197044_f,
						this.field_197045_g, this.field_197046_h, this.field_197047_i, this.field_197049_k, this.field_197048_j,
						this.field_197050_l);
	}

	/** withResultConsumer */
	public CommandSource func_197029_a(ResultConsumer<CommandSource> resultConsumerIn) {
		return new CommandSource(this.field_197041_c, this.field_197042_d, this.field_201011_l, this.field_197043_e, this.field_197044_f,
				this.field_197045_g, this.field_197046_h, this.field_197047_i, this.field_197049_k, this.field_197048_j, resultConsumerIn);
	}

	/** withFeedbackDisabled */
	public CommandSource func_197031_a() {
		return this.field_197048_j ? this
				: new CommandSource(this.field_197041_c, this.field_197042_d, this.field_201011_l, this.field_197043_e, this.field_197044_f,
						this.field_197045_g, this.field_197046_h, this.field_197047_i, this.field_197049_k, true, this.field_197050_l);
	}

	/** withPermissionLevel */
	public CommandSource func_197033_a(int level) {
		return level == this.field_197044_f ? this
				: new CommandSource(this.field_197041_c, this.field_197042_d, this.field_201011_l, this.field_197043_e, level, this.field_197045_g,
						this.field_197046_h, this.field_197047_i, this.field_197049_k, this.field_197048_j, this.field_197050_l);
	}

	/** withMinPermissionLevel */
	public CommandSource func_197026_b(int level) {
		return level <= this.field_197044_f ? this
				: new CommandSource(this.field_197041_c, this.field_197042_d, this.field_201011_l, this.field_197043_e, level, this.field_197045_g,
						this.field_197046_h, this.field_197047_i, this.field_197049_k, this.field_197048_j, this.field_197050_l);
	}

	/** withWorld */
	public CommandSource func_201005_a(ServerWorld worldIn) {
		// Minecraft's withWorld also scales x and z by the ratio of the two dimensions' coordinate
		// scales (a factor of eight between the overworld and the nether); this stub keeps the
		// position unchanged.
		return worldIn == this.field_197043_e ? this
				: new CommandSource(this.field_197041_c, this.field_197042_d, this.field_201011_l, worldIn, this.field_197044_f, this.field_197045_g,
						this.field_197046_h, this.field_197047_i, this.field_197049_k, this.field_197048_j, this.field_197050_l);
	}

	/** getDisplayName */
	public ITextComponent func_197019_b() {
		return this.field_197046_h;
	}

	/** getName */
	public String func_197037_c() {
		return this.field_197045_g;
	}

	/** hasPermissionLevel */
	public boolean func_197034_c(int level) {
		return this.field_197044_f >= level;
	}

	/** getPos */
	public Vector3d func_197036_d() {
		return this.field_197042_d;
	}

	/** getWorld */
	public ServerWorld func_197023_e() {
		return this.field_197043_e;
	}

	/** getEntity */
	@Nullable
	public Entity func_197022_f() {
		return this.field_197049_k;
	}

	/** assertIsEntity */
	public Entity func_197027_g() throws CommandSyntaxException {
		if (this.field_197049_k == null) {
			throw field_197040_b.create();
		}
		return this.field_197049_k;
	}

	/** asPlayer */
	public ServerPlayerEntity func_197035_h() throws CommandSyntaxException {
		if (!(this.field_197049_k instanceof ServerPlayerEntity)) {
			throw field_197039_a.create();
		}
		return (ServerPlayerEntity) this.field_197049_k;
	}

	/** getRotation */
	public Vector2f func_201004_i() {
		return this.field_201011_l;
	}

	/** getServer */
	public MinecraftServer func_197028_i() {
		return this.field_197047_i;
	}

	/** sendFeedback: to the source unless it does not want feedback or feedback is off. */
	public void func_197030_a(ITextComponent message, boolean allowLogging) {
		// The allowLogging argument is ignored here; in Minecraft, when it is true and the source
		// allows logging, the message is also relayed to operators and to the server log, subject
		// to game rules.
		if (this.field_197041_c.func_195039_a() && !this.field_197048_j) {
			this.field_197041_c.func_145747_a(message, DUMMY_UUID);
		}
	}

	/** sendErrorMessage: the message in red, to a source that hears errors. */
	public void func_197021_a(ITextComponent message) {
		if (this.field_197041_c.func_195040_b() && !this.field_197048_j) {
			this.field_197041_c.func_145747_a(new StringTextComponent("").func_230529_a_(message).func_240699_a_(TextFormatting.RED), DUMMY_UUID);
		}
	}

	/** onCommandComplete */
	public void func_197038_a(CommandContext<CommandSource> context, boolean success, int result) {
		if (this.field_197050_l != null) {
			this.field_197050_l.onCommandComplete(context, success, result);
		}
	}
}
