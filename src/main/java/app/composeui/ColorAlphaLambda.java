/*
 * Composable lambda that, when invoked with a composer, emits OrderComposablesKt.PercentLabel
 * using the captured modifier, color and alpha.
 */
package app.composeui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.order.form.OrderComposablesKt;

public final class ColorAlphaLambda implements Function2 {
	public final t1.r_2 modifier;
	public final long color;
	public final float alpha;

	public ColorAlphaLambda(t1.r_2 modifier, long color, float alpha, int unused) {
		this.modifier = modifier;
		this.color = color;
		this.alpha = alpha;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		h1.o_2 composer = (h1.o_2) obj;
		((Integer) obj2).getClass();
		// Flags come from the constant 1 passed through h1.b_2.E; the incoming Integer is only
		// cast and null-checked, never forwarded.
		int flags = h1.b_2.E(1);
		OrderComposablesKt.PercentLabel(this.modifier, this.color, this.alpha, composer, flags);
		return Unit.INSTANCE;
	}
}
