/*
 * Composable lambda that emits OrderComposablesKt.AmountRow on the given composer with the
 * captured modifier, long and float.
 */
package app.composeui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.order.form.OrderComposablesKt;

public final class ModifierLongFloatLambda implements Function2 {
	public final t1.r_2 modifier;
	public final long timeMillis;
	public final float strokeWidth;
	public final int flags;

	public ModifierLongFloatLambda(t1.r_2 modifier, long timeMillis, float strokeWidth, int flags) {
		this.modifier = modifier;
		this.timeMillis = timeMillis;
		this.strokeWidth = strokeWidth;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		h1.o_2 composer = (h1.o_2) obj;
		((Integer) obj2).getClass();
		// The local flags shadows the field; the stored value gets bit 1 set before h1.b_2.E, so 6
		// becomes 7 and 7 stays 7.
		int flags = h1.b_2.E(this.flags | 1);
		OrderComposablesKt.AmountRow(this.modifier, this.timeMillis, this.strokeWidth, composer, flags);
		return Unit.INSTANCE;
	}
}
