package net.seldafen.ttigraas.world;

import java.lang.reflect.Method;

import net.minecraft.world.GameRules;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;
import net.seldafen.ttigraas.TtigraasModElements;

/**
 * Game rule "skillGriefing": whether skills may break or take blocks of the world
 * (EarthquakeBlockBreakingProcedure, PredatorComsumeWorkProcedure). On by default, like mobGriefing.
 */
@TtigraasModElements.ModElement.Tag
public class SkillGriefingGameRule extends TtigraasModElements.ModElement {
	/**
	 * Default true: skills may take blocks until the rule is turned off, as /predatorcomsume shows
	 * in CommandsTest.
	 */
	public static final GameRules.RuleKey<GameRules.BooleanValue> gamerule = GameRules.func_234903_a_("skillGriefing", GameRules.Category.PLAYER,
			create(true));

	/**
	 * The number follows opRace's 4201, one per rule element.
	 */
	public SkillGriefingGameRule(TtigraasModElements instance) {
		super(instance, 4202);
	}

	/**
	 * The rule type's factory is private in the game, so it is reached by reflection under its SRG
	 * name, as MCreator does.
	 */
	public static GameRules.RuleType<GameRules.BooleanValue> create(boolean defaultValue) {
		// If the lookup or the call fails, the trace is printed and null goes back to the field
		// initializer.
		try {
			Method createGameruleMethod = ObfuscationReflectionHelper.findMethod(GameRules.BooleanValue.class, "func_223568_b", boolean.class);
			createGameruleMethod.setAccessible(true);
			return (GameRules.RuleType<GameRules.BooleanValue>) createGameruleMethod.invoke(null, defaultValue);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
