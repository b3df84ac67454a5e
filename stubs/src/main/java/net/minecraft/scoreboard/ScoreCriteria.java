// Stand-in for Minecraft 1.16.5: ScoreCriteria, as far as the mod uses it.
package net.minecraft.scoreboard;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class ScoreCriteria {
	/** INSTANCES */
	public static final Map<String, ScoreCriteria> field_96643_a = new HashMap<>();
	/** DUMMY */
	public static final ScoreCriteria field_96641_b = new ScoreCriteria("dummy");
	/** TRIGGER */
	public static final ScoreCriteria field_178791_c = new ScoreCriteria("trigger");
	/** DEATH_COUNT */
	public static final ScoreCriteria field_96642_c = new ScoreCriteria("deathCount");
	/** PLAYER_KILL_COUNT */
	public static final ScoreCriteria field_96639_d = new ScoreCriteria("playerKillCount");
	/** TOTAL_KILL_COUNT */
	public static final ScoreCriteria field_96640_e = new ScoreCriteria("totalKillCount");
	private final String field_96644_g;
	private final boolean field_216391_l;
	private final ScoreCriteria.RenderType field_216392_m;

	public ScoreCriteria(String name) {
		this(name, false, ScoreCriteria.RenderType.INTEGER);
	}

	protected ScoreCriteria(String name, boolean readOnly, ScoreCriteria.RenderType renderType) {
		this.field_96644_g = name;
		this.field_216391_l = readOnly;
		this.field_216392_m = renderType;
		field_96643_a.put(name, this);
	}

	/** byName */
	public static Optional<ScoreCriteria> func_216390_a(String name) {
		// Only names registered through the constructor are found; the game also parses stat
		// criteria written as type:stat, which give empty here.
		return Optional.ofNullable(field_96643_a.get(name));
	}

	/** getName */
	public String func_96636_a() {
		return this.field_96644_g;
	}

	/** isReadOnly */
	public boolean func_96637_b() {
		return this.field_216391_l;
	}

	/** getRenderType */
	public ScoreCriteria.RenderType func_178790_c() {
		return this.field_216392_m;
	}

	public static enum RenderType {
		INTEGER("integer"),
		HEARTS("hearts");

		private final String field_211840_c;

		private RenderType(String id) {
			this.field_211840_c = id;
		}

		/** getId */
		public String func_211838_a() {
			return this.field_211840_c;
		}

		/** byId */
		public static ScoreCriteria.RenderType func_211839_a(String id) {
			for (ScoreCriteria.RenderType type : values()) {
				if (type.field_211840_c.equals(id))
					return type;
			}
			return INTEGER;
		}
	}
}
