// Stand-in for Minecraft 1.16.5: ActionResult, as far as the mod uses it.
package net.minecraft.util;

public class ActionResult<T> {
	private final ActionResultType field_188399_a;
	private final T field_188400_b;

	public ActionResult(ActionResultType typeIn, T resultIn) {
		this.field_188399_a = typeIn;
		this.field_188400_b = resultIn;
	}

	/** getResult */
	public T func_188398_b() {
		return this.field_188400_b;
	}

	/** resultSuccess */
	public static <T> ActionResult<T> func_226248_a_(T type) {
		return new ActionResult<>(ActionResultType.SUCCESS, type);
	}

	/** resultConsume */
	public static <T> ActionResult<T> func_226249_b_(T type) {
		return new ActionResult<>(ActionResultType.CONSUME, type);
	}

	/** resultPass */
	public static <T> ActionResult<T> func_226250_c_(T type) {
		return new ActionResult<>(ActionResultType.PASS, type);
	}

	/** resultFail */
	public static <T> ActionResult<T> func_226251_d_(T type) {
		return new ActionResult<>(ActionResultType.FAIL, type);
	}

	/** func_233538_a_: success on the client side, consume on the server side */
	public static <T> ActionResult<T> func_233538_a_(T type, boolean isRemote) {
		return isRemote ? func_226248_a_(type) : func_226249_b_(type);
	}
}
