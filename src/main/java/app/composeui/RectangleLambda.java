/*
 * Composable lambda that emits OrderComposablesKt.RangeSlider on the given composer with four
 * captured doubles, an int and the onChange callback.
 */
package app.composeui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.order.form.OrderComposablesKt;

public final class RectangleLambda implements Function2 {
	public final double left;
	public final double top;
	public final double right;
	public final double bottom;
	public final int flags;
	public final Function1 onChange;

	public RectangleLambda(double left, double top, double right, double bottom, int flags, Function1 onChange, int unused) {
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
		this.flags = flags;
		this.onChange = onChange;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		h1.o_2 composer = (h1.o_2) obj;
		((Integer) obj2).getClass();
		// Two flag values reach RangeSlider: the captured this.flags as an ordinary argument, and
		// this local, made from the constant 1 through h1.b_2.E; the local shadows the field name,
		// so the this. prefix keeps them apart.
		int flags = h1.b_2.E(1);
		OrderComposablesKt.RangeSlider(this.left, this.top, this.right, this.bottom, this.flags, this.onChange, composer, flags);
		return Unit.INSTANCE;
	}
}
