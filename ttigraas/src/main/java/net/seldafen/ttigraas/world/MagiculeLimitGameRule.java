package net.seldafen.ttigraas.world;

import java.lang.reflect.Method;

import net.minecraft.world.GameRules;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;
import net.seldafen.ttigraas.TtigraasModElements;

/**
 * Game rule "magiculeLimit": the magicule cap that a demon lord or true hero evolution sets
 * (HarvestFestivalWork2Procedure, TrueHeroEvolutionProcedure). Its default lies above the highest
 * fixed race cap (5,000,000).
 */
@TtigraasModElements.ModElement.Tag
public class MagiculeLimitGameRule extends TtigraasModElements.ModElement {
	/**
	 * Built when the class first loads, so create runs then. The default of 10,000,000 is twice
	 * the 5,000,000 race cap.
	 */
	public static final GameRules.RuleKey<GameRules.IntegerValue> gamerule = GameRules.func_234903_a_("magiculeLimit", GameRules.Category.PLAYER,
			create(10000000));

	/**
	 * Each rule element passes its own number: the four rules use 4200 to 4203.
	 */
	public MagiculeLimitGameRule(TtigraasModElements instance) {
		super(instance, 4200);
	}

	/**
	 * The rule type's factory is private in the game, so it is reached by reflection under its SRG
	 * name, as MCreator does.
	 */
	public static GameRules.RuleType<GameRules.IntegerValue> create(int defaultValue) {
		// If the lookup or the call fails, the trace is printed and null goes back to the field
		// initializer.
		try {
			Method createGameruleMethod = ObfuscationReflectionHelper.findMethod(GameRules.IntegerValue.class, "func_223559_b", int.class);
			createGameruleMethod.setAccessible(true);
			return (GameRules.RuleType<GameRules.IntegerValue>) createGameruleMethod.invoke(null, defaultValue);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
