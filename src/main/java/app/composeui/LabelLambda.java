/*
 * Composable lambda that emits OrderComposablesKt.TitleText on the given composer with the
 * captured label and two long values.
 */
package app.composeui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.order.form.OrderComposablesKt;

public final class LabelLambda implements Function2 {
	public final String label;
	public final long startValue;
	public final long endValue;

	/**
	 * The label comes last here but first in the TitleText call, so call sites must follow this
	 * argument order.
	 */
	public LabelLambda(int unused, long startValue, long endValue, String label) {
		this.label = label;
		this.startValue = startValue;
		this.endValue = endValue;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		h1.o_2 composer = (h1.o_2) obj;
		((Integer) obj2).getClass();
		int flags = h1.b_2.E(1);
		OrderComposablesKt.TitleText(this.label, this.startValue, this.endValue, composer, flags);
		return Unit.INSTANCE;
	}
}
