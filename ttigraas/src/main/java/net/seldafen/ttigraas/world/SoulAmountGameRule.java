package net.seldafen.ttigraas.world;

import java.lang.reflect.Method;

import net.minecraft.world.GameRules;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;
import net.seldafen.ttigraas.TtigraasModElements;

/**
 * Game rule "soulAmount": the Soul score that a demon lord evolution costs (DemonLordEvoProcedure,
 * HarvestFestivalWork2Procedure); ten times as much without the demon seed, and one and a half
 * times as much marks a killer as merciless (SoulCountRange2Procedure).
 */
@TtigraasModElements.ModElement.Tag
public class SoulAmountGameRule extends TtigraasModElements.ModElement {
	/**
	 * With the default of 10000, the cost without the seed is 100,000 and the merciless mark comes
	 * at 15,000.
	 */
	public static final GameRules.RuleKey<GameRules.IntegerValue> gamerule = GameRules.func_234903_a_("soulAmount", GameRules.Category.PLAYER,
			create(10000));

	/**
	 * The number follows skillGriefing's 4202, one per rule element.
	 */
	public SoulAmountGameRule(TtigraasModElements instance) {
		super(instance, 4203);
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
