// Stand-in for Minecraft 1.16.5: GameRules, the named boolean and integer rules of a server.
package net.minecraft.world;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.command.CommandSource;
import net.minecraft.server.MinecraftServer;

/**
 * Keeps a shared, name-sorted registry of game rules and gives each GameRules instance its own
 * values, created from the registered defaults; unlike Minecraft, which registers dozens of rules,
 * this stub registers only mobGriefing, keepInventory and sendCommandFeedback.
 */
public class GameRules {
	/** Every rule registered so far, by key, sorted by name. */
	private static final Map<RuleKey<?>, RuleType<?>> field_223623_z = new TreeMap<RuleKey<?>, RuleType<?>>(
			Comparator.comparing((RuleKey<?> key) -> key.field_223578_a));

	/** MOB_GRIEFING */
	public static final RuleKey<BooleanValue> field_223599_b = func_234903_a_("mobGriefing", Category.MOBS, BooleanValue.func_223568_b(true));
	/** KEEP_INVENTORY */
	public static final RuleKey<BooleanValue> field_223600_c = func_234903_a_("keepInventory", Category.PLAYER, BooleanValue.func_223568_b(false));
	/** SEND_COMMAND_FEEDBACK */
	public static final RuleKey<BooleanValue> field_223611_n = func_234903_a_("sendCommandFeedback", Category.CHAT, BooleanValue.func_223568_b(true));

	private final Map<RuleKey<?>, RuleValue<?>> field_223624_A = new LinkedHashMap<RuleKey<?>, RuleValue<?>>();

	/** register: adds a rule that every GameRules made after this holds with its default. */
	public static <T extends RuleValue<T>> RuleKey<T> func_234903_a_(String name, Category category, RuleType<T> type) {
		RuleKey<T> key = new RuleKey<T>(name, category);
		synchronized (field_223623_z) {
			if (field_223623_z.containsKey(key)) {
				throw new IllegalStateException("Duplicate game rule registration for " + name);
			}
			field_223623_z.put(key, type);
		}
		return key;
	}

	/** The registered rules, by key (stand-in: the /gamerule command reads them). */
	public static Map<RuleKey<?>, RuleType<?>> getRegisteredRules() {
		synchronized (field_223623_z) {
			return Collections.unmodifiableMap(new LinkedHashMap<RuleKey<?>, RuleType<?>>(field_223623_z));
		}
	}

	public GameRules() {
		synchronized (field_223623_z) {
			for (Map.Entry<RuleKey<?>, RuleType<?>> entry : field_223623_z.entrySet()) {
				this.field_223624_A.put(entry.getKey(), entry.getValue().func_223579_a());
			}
		}
	}

	/** get: this instance's value of a rule; a rule registered after this instance was made starts at its default. */
	@SuppressWarnings("unchecked")
	public <T extends RuleValue<T>> T func_223585_a_(RuleKey<T> key) {
		RuleValue<?> value = this.field_223624_A.get(key);
		if (value == null) {
			RuleType<?> type;
			synchronized (field_223623_z) {
				type = field_223623_z.get(key);
			}
			// An unregistered key throws here, and a rule registered after construction is given a
			// fresh default value on first read; in Minecraft each instance holds a fixed map of
			// the rules present when it was made, so get returns null for any other key.
			if (type == null) {
				throw new IllegalArgumentException("Unknown game rule " + key);
			}
			value = type.func_223579_a();
			this.field_223624_A.put(key, value);
		}
		return (T) value;
	}

	/** getBoolean */
	public boolean func_223586_b(RuleKey<BooleanValue> key) {
		return this.func_223585_a_(key).func_223572_a();
	}

	/** getInt */
	public int func_223592_c(RuleKey<IntegerValue> key) {
		return this.func_223585_a_(key).func_223560_a();
	}

	public enum Category {
		PLAYER, MOBS, SPAWNING, DROPS, UPDATES, CHAT, MISC
	}

	public static final class RuleKey<T extends RuleValue<T>> {
		private final String field_223578_a;
		private final Category field_234910_b_;

		public RuleKey(String name, Category category) {
			this.field_223578_a = name;
			this.field_234910_b_ = category;
		}

		@Override
		public String toString() {
			return this.field_223578_a;
		}

		@Override
		public boolean equals(Object other) {
			return this == other || other instanceof RuleKey && ((RuleKey<?>) other).field_223578_a.equals(this.field_223578_a);
		}

		@Override
		public int hashCode() {
			return this.field_223578_a.hashCode();
		}

		/** getName */
		public String func_223576_a() {
			return this.field_223578_a;
		}

		/** getCategory */
		public Category func_234911_b_() {
			return this.field_234910_b_;
		}
	}

	public static class RuleType<T extends RuleValue<T>> {
		private final Supplier<ArgumentType<?>> field_223582_a;
		private final Function<RuleType<T>, T> field_223583_b;
		private final BiConsumer<MinecraftServer, T> field_223584_c;

		private RuleType(Supplier<ArgumentType<?>> argTypeSupplier, Function<RuleType<T>, T> factory, BiConsumer<MinecraftServer, T> changeListener) {
			this.field_223582_a = argTypeSupplier;
			this.field_223583_b = factory;
			this.field_223584_c = changeListener;
		}

		/** createArgument */
		public RequiredArgumentBuilder<CommandSource, ?> func_223581_a(String name) {
			return RequiredArgumentBuilder.argument(name, this.field_223582_a.get());
		}

		/** createValue */
		public T func_223579_a() {
			return this.field_223583_b.apply(this);
		}
	}

	public abstract static class RuleValue<T extends RuleValue<T>> {
		protected final RuleType<T> field_223555_a;

		public RuleValue(RuleType<T> type) {
			this.field_223555_a = type;
		}

		/** updateValue from a command argument */
		protected abstract void func_223555_a(CommandContext<CommandSource> context, String paramName);

		/** set from a command argument and tell the rule's listener */
		public void func_223554_a(CommandContext<CommandSource> context, String paramName) {
			this.func_223555_a(context, paramName);
			this.func_223556_a(context.getSource().func_197028_i());
		}

		/** notifyChange */
		protected void func_223556_a(@Nullable MinecraftServer server) {
			if (server != null) {
				this.field_223555_a.field_223584_c.accept(server, this.func_223213_e_());
			}
		}

		/** setStringValue */
		protected abstract void func_223553_a(String value);

		/** stringValue */
		public abstract String func_223552_b();

		/** intValue */
		public abstract int func_223557_c();

		/** getValue */
		protected abstract T func_223213_e_();

		@Override
		public String toString() {
			return this.func_223552_b();
		}
	}

	public static class BooleanValue extends RuleValue<BooleanValue> {
		private boolean field_223574_a;

		/** create with a change listener */
		public static RuleType<BooleanValue> func_223567_a(boolean defaultValue, BiConsumer<MinecraftServer, BooleanValue> changeListener) {
			return new RuleType<BooleanValue>(BoolArgumentType::bool, type -> new BooleanValue(type, defaultValue), changeListener);
		}

		/** create */
		public static RuleType<BooleanValue> func_223568_b(boolean defaultValue) {
			return func_223567_a(defaultValue, (server, value) -> {
			});
		}

		public BooleanValue(RuleType<BooleanValue> type, boolean defaultValue) {
			super(type);
			this.field_223574_a = defaultValue;
		}

		@Override
		protected void func_223555_a(CommandContext<CommandSource> context, String paramName) {
			this.field_223574_a = BoolArgumentType.getBool(context, paramName);
		}

		/** get */
		public boolean func_223572_a() {
			return this.field_223574_a;
		}

		/** set */
		public void func_223570_a(boolean value, @Nullable MinecraftServer server) {
			this.field_223574_a = value;
			this.func_223556_a(server);
		}

		@Override
		public String func_223552_b() {
			return Boolean.toString(this.field_223574_a);
		}

		@Override
		protected void func_223553_a(String value) {
			this.field_223574_a = Boolean.parseBoolean(value);
		}

		@Override
		public int func_223557_c() {
			return this.field_223574_a ? 1 : 0;
		}

		@Override
		protected BooleanValue func_223213_e_() {
			return this;
		}
	}

	public static class IntegerValue extends RuleValue<IntegerValue> {
		private int field_223566_a;

		/** create with a change listener */
		public static RuleType<IntegerValue> func_223564_a(int defaultValue, BiConsumer<MinecraftServer, IntegerValue> changeListener) {
			return new RuleType<IntegerValue>(IntegerArgumentType::integer, type -> new IntegerValue(type, defaultValue), changeListener);
		}

		/** create */
		public static RuleType<IntegerValue> func_223559_b(int defaultValue) {
			return func_223564_a(defaultValue, (server, value) -> {
			});
		}

		public IntegerValue(RuleType<IntegerValue> type, int defaultValue) {
			super(type);
			this.field_223566_a = defaultValue;
		}

		@Override
		protected void func_223555_a(CommandContext<CommandSource> context, String paramName) {
			this.field_223566_a = IntegerArgumentType.getInteger(context, paramName);
		}

		/** get */
		public int func_223560_a() {
			return this.field_223566_a;
		}

		/** set */
		public void func_234909_a_(int value, @Nullable MinecraftServer server) {
			this.field_223566_a = value;
			this.func_223556_a(server);
		}

		@Override
		public String func_223552_b() {
			return Integer.toString(this.field_223566_a);
		}

		@Override
		protected void func_223553_a(String value) {
			try {
				// In Minecraft a string that does not parse sets the rule to 0 after logging a
				// warning, while this stub keeps the previous value.
				this.field_223566_a = Integer.parseInt(value);
			} catch (NumberFormatException e) {
				// A bad stored value leaves the rule as it was.
			}
		}

		@Override
		public int func_223557_c() {
			return this.field_223566_a;
		}

		@Override
		protected IntegerValue func_223213_e_() {
			return this;
		}
	}
}
