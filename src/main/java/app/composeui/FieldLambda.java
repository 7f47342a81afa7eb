/*
 * Composable lambda that emits OrderComposablesKt.LabelValueRow on the given composer with the
 * captured modifier, title, subtitle, enabled and selected flags and onClick handler.
 */
package app.composeui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ui.order.form.OrderComposablesKt;

public final class FieldLambda implements Function2 {
	public final t1.r_2 modifier;
	public final String title;
	public final String subtitle;
	public final boolean enabled;
	public final boolean selected;
	public final Function0 onClick;

	public FieldLambda(t1.r_2 modifier, String title, String subtitle, boolean enabled, boolean selected, Function0 onClick, int unused) {
		this.modifier = modifier;
		this.title = title;
		this.subtitle = subtitle;
		this.enabled = enabled;
		this.selected = selected;
		this.onClick = onClick;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		h1.o_2 composer = (h1.o_2) obj;
		((Integer) obj2).getClass();
		// The flags argument is built from the fixed value 3073 through h1.b_2.E; the caller's
		// Integer is only cast, so a null or non-Integer second argument throws instead of being
		// forwarded.
		int flags = h1.b_2.E(3073);
		OrderComposablesKt.LabelValueRow(this.modifier, this.title, this.subtitle, this.enabled, this.selected, this.onClick, composer, flags);
		return Unit.INSTANCE;
	}
}
