// Stand-in for Minecraft 1.16.5: EntitySelectorParser, reads a selector (@s, @p, @a, @r, @e with options), a player name or a UUID.
package net.minecraft.command.arguments;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;

/**
 * Supports only the distance, limit, sort, type, name, tag, x, y and z options, whereas
 * Minecraft's parser also takes level, dx, dy, dz, x_rotation, y_rotation, gamemode, team, nbt,
 * scores, advancements and predicate, which fail here as unknown options.
 */
public class EntitySelectorParser {
	public static final SimpleCommandExceptionType field_197410_a = new SimpleCommandExceptionType(new LiteralMessage("Invalid name or UUID"));
	public static final DynamicCommandExceptionType field_197411_b = new DynamicCommandExceptionType(
			type -> new LiteralMessage("Unknown selector type '" + type + "'"));
	public static final SimpleCommandExceptionType field_210326_c = new SimpleCommandExceptionType(new LiteralMessage("Selector not allowed"));
	public static final SimpleCommandExceptionType field_197412_d = new SimpleCommandExceptionType(new LiteralMessage("Missing selector type"));
	public static final SimpleCommandExceptionType field_197413_e = new SimpleCommandExceptionType(new LiteralMessage("Expected end of options"));
	public static final DynamicCommandExceptionType field_197414_f = new DynamicCommandExceptionType(
			option -> new LiteralMessage("Expected value for option '" + option + "'"));
	public static final DynamicCommandExceptionType UNKNOWN_OPTION = new DynamicCommandExceptionType(
			option -> new LiteralMessage("Unknown option '" + option + "'"));
	public static final SimpleCommandExceptionType LIMIT_TOO_SMALL = new SimpleCommandExceptionType(new LiteralMessage("Limit must be at least 1"));
	public static final DynamicCommandExceptionType SORT_UNKNOWN = new DynamicCommandExceptionType(
			sort -> new LiteralMessage("Invalid or unknown sort type '" + sort + "'"));
	public static final DynamicCommandExceptionType TYPE_INVALID = new DynamicCommandExceptionType(
			type -> new LiteralMessage("Invalid or unknown entity type '" + type + "'"));
	public static final SimpleCommandExceptionType DISTANCE_NEGATIVE = new SimpleCommandExceptionType(new LiteralMessage("Distance cannot be negative"));
	public static final SimpleCommandExceptionType RANGE_EMPTY = new SimpleCommandExceptionType(new LiteralMessage("Expected value or range of values"));
	public static final SimpleCommandExceptionType RANGE_SWAPPED = new SimpleCommandExceptionType(new LiteralMessage("Min cannot be bigger than max"));

	public static final BiConsumer<Vector3d, List<? extends Entity>> field_197415_g = (pos, entities) -> {
	};
	public static final BiConsumer<Vector3d, List<? extends Entity>> field_197416_h = (pos, entities) -> entities
			.sort(Comparator.comparingDouble(entity -> distanceSq(entity, pos)));
	public static final BiConsumer<Vector3d, List<? extends Entity>> field_197417_i = (pos, entities) -> entities
			.sort(Comparator.comparingDouble((Entity entity) -> distanceSq(entity, pos)).reversed());
	public static final BiConsumer<Vector3d, List<? extends Entity>> field_197418_j = (pos, entities) -> Collections.shuffle(entities, new Random());

	private final StringReader field_197420_l;
	private final boolean field_210327_m;
	private int field_197421_m;
	private boolean field_197422_n;
	private boolean field_197423_o;
	private Double minDistance;
	private Double maxDistance;
	@Nullable
	private Double field_197426_r;
	@Nullable
	private Double field_197427_s;
	@Nullable
	private Double field_197428_t;
	private BiConsumer<Vector3d, List<? extends Entity>> field_197433_y = field_197415_g;
	private Predicate<Entity> field_197434_z = entity -> true;
	private boolean field_197436_B;
	@Nullable
	private String field_197437_C;
	@Nullable
	private UUID field_197439_E;
	private boolean field_210328_O;
	private boolean limitSet;
	private boolean sortSet;
	private boolean typeSet;

	public EntitySelectorParser(StringReader reader) {
		this(reader, true);
	}

	public EntitySelectorParser(StringReader reader, boolean checkPermission) {
		this.field_197420_l = reader;
		this.field_210327_m = checkPermission;
	}

	private static double distanceSq(Entity entity, Vector3d pos) {
		double dx = entity.func_226277_ct_() - pos.field_72450_a;
		double dy = entity.func_226278_cu_() - pos.field_72448_b;
		double dz = entity.func_226281_cx_() - pos.field_72449_c;
		return dx * dx + dy * dy + dz * dz;
	}

	/** build */
	public EntitySelector func_197400_a() {
		Function<Vector3d, Vector3d> positionGetter;
		if (this.field_197426_r == null && this.field_197427_s == null && this.field_197428_t == null) {
			positionGetter = pos -> pos;
		} else {
			Double fx = this.field_197426_r;
			Double fy = this.field_197427_s;
			Double fz = this.field_197428_t;
			positionGetter = pos -> new Vector3d(fx == null ? pos.field_72450_a : fx, fy == null ? pos.field_72448_b : fy, fz == null ? pos.field_72449_c : fz);
		}
		return new EntitySelector(this.field_197421_m, this.field_197422_n, this.field_197423_o, this.field_197434_z, this.minDistance, this.maxDistance,
				positionGetter, this.field_197433_y, this.field_197436_B, this.field_197437_C, this.field_197439_E, this.field_210328_O);
	}

	/** parse */
	public EntitySelector func_201345_m() throws CommandSyntaxException {
		if (this.field_197420_l.canRead() && this.field_197420_l.peek() == '@') {
			if (!this.field_210327_m) {
				throw field_210326_c.createWithContext(this.field_197420_l);
			}
			this.field_197420_l.skip();
			this.parseSelector();
		} else {
			this.parseSingleEntity();
		}
		return this.func_197400_a();
	}

	private void parseSingleEntity() throws CommandSyntaxException {
		int start = this.field_197420_l.getCursor();
		String s = this.field_197420_l.readString();
		try {
			this.field_197439_E = UUID.fromString(s);
			this.field_197422_n = true;
		} catch (IllegalArgumentException e) {
			if (s.isEmpty() || s.length() > 16) {
				this.field_197420_l.setCursor(start);
				throw field_197410_a.createWithContext(this.field_197420_l);
			}
			this.field_197422_n = false;
			this.field_197437_C = s;
		}
		this.field_197421_m = 1;
	}

	private void parseSelector() throws CommandSyntaxException {
		this.field_210328_O = true;
		if (!this.field_197420_l.canRead()) {
			throw field_197412_d.createWithContext(this.field_197420_l);
		}
		int start = this.field_197420_l.getCursor();
		char c = this.field_197420_l.read();
		if (c == 'p') {
			this.field_197421_m = 1;
			this.field_197422_n = false;
			this.field_197433_y = field_197416_h;
			this.addFilter(entity -> entity instanceof PlayerEntity);
		} else if (c == 'a') {
			this.field_197421_m = Integer.MAX_VALUE;
			this.field_197422_n = false;
			this.field_197433_y = field_197415_g;
			this.addFilter(entity -> entity instanceof PlayerEntity);
		} else if (c == 'r') {
			this.field_197421_m = 1;
			this.field_197422_n = false;
			this.field_197433_y = field_197418_j;
			this.addFilter(entity -> entity instanceof PlayerEntity);
		} else if (c == 's') {
			this.field_197421_m = 1;
			this.field_197422_n = true;
			this.field_197436_B = true;
		} else if (c == 'e') {
			this.field_197421_m = Integer.MAX_VALUE;
			this.field_197422_n = true;
			this.field_197433_y = field_197415_g;
			this.addFilter(Entity::func_70089_S);
		} else {
			this.field_197420_l.setCursor(start);
			throw field_197411_b.createWithContext(this.field_197420_l, '@' + String.valueOf(c));
		}
		if (this.field_197420_l.canRead() && this.field_197420_l.peek() == '[') {
			this.field_197420_l.skip();
			this.parseArguments();
		}
	}

	private void parseArguments() throws CommandSyntaxException {
		this.field_197420_l.skipWhitespace();
		while (this.field_197420_l.canRead() && this.field_197420_l.peek() != ']') {
			this.field_197420_l.skipWhitespace();
			int start = this.field_197420_l.getCursor();
			String option = this.field_197420_l.readString();
			this.field_197420_l.skipWhitespace();
			if (!this.field_197420_l.canRead() || this.field_197420_l.peek() != '=') {
				this.field_197420_l.setCursor(start);
				throw field_197414_f.createWithContext(this.field_197420_l, option);
			}
			this.field_197420_l.skip();
			this.field_197420_l.skipWhitespace();
			// Minecraft rejects an option that is repeated or does not fit the selector as not
			// applicable, for example limit or sort after @s, a second limit, sort, distance, x, y
			// or z, or a second non-negated type. This stub checks none of that, so the last value
			// wins and the filters pile up.
			this.parseOption(option, start);
			this.field_197420_l.skipWhitespace();
			if (this.field_197420_l.canRead()) {
				if (this.field_197420_l.peek() == ',') {
					this.field_197420_l.skip();
					continue;
				}
				if (this.field_197420_l.peek() != ']') {
					throw field_197413_e.createWithContext(this.field_197420_l);
				}
			}
		}
		if (!this.field_197420_l.canRead()) {
			throw field_197413_e.createWithContext(this.field_197420_l);
		}
		this.field_197420_l.skip();
	}

	private boolean readNegation() {
		this.field_197420_l.skipWhitespace();
		if (this.field_197420_l.canRead() && this.field_197420_l.peek() == '!') {
			this.field_197420_l.skip();
			this.field_197420_l.skipWhitespace();
			return true;
		}
		return false;
	}

	private void parseOption(String option, int optionStart) throws CommandSyntaxException {
		StringReader reader = this.field_197420_l;
		if (option.equals("distance")) {
			int start = reader.getCursor();
			Double[] range = this.readRange();
			if (range[0] != null && range[0] < 0 || range[1] != null && range[1] < 0) {
				reader.setCursor(start);
				throw DISTANCE_NEGATIVE.createWithContext(reader);
			}
			this.minDistance = range[0];
			this.maxDistance = range[1];
			this.field_197423_o = true;
		} else if (option.equals("limit")) {
			int start = reader.getCursor();
			int limit = reader.readInt();
			if (limit < 1) {
				reader.setCursor(start);
				throw LIMIT_TOO_SMALL.createWithContext(reader);
			}
			this.field_197421_m = limit;
			this.limitSet = true;
		} else if (option.equals("sort")) {
			int start = reader.getCursor();
			String sort = reader.readUnquotedString();
			if (sort.equals("nearest")) {
				this.field_197433_y = field_197416_h;
			} else if (sort.equals("furthest")) {
				this.field_197433_y = field_197417_i;
			} else if (sort.equals("random")) {
				this.field_197433_y = field_197418_j;
			} else if (sort.equals("arbitrary")) {
				this.field_197433_y = field_197415_g;
			} else {
				reader.setCursor(start);
				throw SORT_UNKNOWN.createWithContext(reader, sort);
			}
			this.sortSet = true;
		} else if (option.equals("type")) {
			boolean negated = this.readNegation();
			int start = reader.getCursor();
			// Minecraft also accepts an entity type tag written as #name here. This stub reads
			// only a plain id.
			ResourceLocation id = ResourceLocationArgument.read(reader);
			if (!id.equals(new ResourceLocation("player")) && EntitySummonArgument.findType(id) == null) {
				reader.setCursor(start);
				throw TYPE_INVALID.createWithContext(reader, id.toString());
			}
			Predicate<Entity> isType = entity -> id.equals(entity.func_200600_R() == null ? null : entity.func_200600_R().getRegistryName())
					|| id.equals(new ResourceLocation("player")) && entity instanceof PlayerEntity;
			if (negated) {
				this.addFilter(isType.negate());
			} else {
				if (id.equals(new ResourceLocation("player"))) {
					this.field_197422_n = false;
				}
				this.addFilter(isType);
				this.typeSet = true;
			}
		} else if (option.equals("name")) {
			boolean negated = this.readNegation();
			String name = reader.readString();
			Predicate<Entity> hasName = entity -> entity.func_200200_C_().getString().equals(name);
			this.addFilter(negated ? hasName.negate() : hasName);
		} else if (option.equals("tag")) {
			boolean negated = this.readNegation();
			String tag = reader.readUnquotedString();
			Predicate<Entity> hasTag = entity -> tag.isEmpty() ? entity.func_184216_O().isEmpty() : entity.func_184216_O().contains(tag);
			this.addFilter(negated ? hasTag.negate() : hasTag);
		} else if (option.equals("x")) {
			this.field_197426_r = reader.readDouble();
			this.field_197423_o = true;
		} else if (option.equals("y")) {
			this.field_197427_s = reader.readDouble();
			this.field_197423_o = true;
		} else if (option.equals("z")) {
			this.field_197428_t = reader.readDouble();
			this.field_197423_o = true;
		} else {
			reader.setCursor(optionStart);
			throw UNKNOWN_OPTION.createWithContext(reader, option);
		}
	}

	/** A range: "n", "n..", "..m" or "n..m". */
	private Double[] readRange() throws CommandSyntaxException {
		StringReader reader = this.field_197420_l;
		int start = reader.getCursor();
		Double min = this.readRangeNumber();
		Double max;
		if (reader.canRead(2) && reader.peek() == '.' && reader.peek(1) == '.') {
			reader.skip();
			reader.skip();
			max = this.readRangeNumber();
			if (min == null && max == null) {
				reader.setCursor(start);
				throw RANGE_EMPTY.createWithContext(reader);
			}
		} else {
			if (min == null) {
				reader.setCursor(start);
				throw RANGE_EMPTY.createWithContext(reader);
			}
			max = min;
		}
		if (min != null && max != null && min > max) {
			reader.setCursor(start);
			throw RANGE_SWAPPED.createWithContext(reader);
		}
		return new Double[] { min, max };
	}

	@Nullable
	private Double readRangeNumber() throws CommandSyntaxException {
		StringReader reader = this.field_197420_l;
		int start = reader.getCursor();
		while (reader.canRead() && StringReader.isAllowedNumber(reader.peek())
				&& !(reader.peek() == '.' && reader.canRead(2) && reader.peek(1) == '.')) {
			reader.skip();
		}
		String number = reader.getString().substring(start, reader.getCursor());
		if (number.isEmpty()) {
			return null;
		}
		try {
			return Double.parseDouble(number);
		} catch (NumberFormatException e) {
			reader.setCursor(start);
			throw com.mojang.brigadier.exceptions.CommandSyntaxException.BUILT_IN_EXCEPTIONS.readerInvalidDouble().createWithContext(reader, number);
		}
	}

	/** addFilter */
	public void func_197401_a(Predicate<Entity> filter) {
		this.addFilter(filter);
	}

	private void addFilter(Predicate<Entity> filter) {
		this.field_197434_z = this.field_197434_z.and(filter);
	}
}
