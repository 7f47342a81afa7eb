/*
 * Composable lambda that emits OrderComposablesKt.ValueRow on the given composer with the captured
 * modifier, two booleans and a Sentiment.
 */
package app.composeui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.actions.Sentiment;

import ui.order.form.OrderComposablesKt;

public final class StyledLambda implements Function2 {
	public final t1.r_2 modifier;
	public final boolean flagA;
	public final boolean flagB;
	public final Sentiment style;

	public StyledLambda(t1.r_2 modifier, boolean flagA, boolean flagB, Sentiment style, int unused) {
		this.modifier = modifier;
		this.flagA = flagA;
		this.flagB = flagB;
		this.style = style;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		h1.o_2 composer = (h1.o_2) obj;
		((Integer) obj2).getClass();
		// Flags come only from the constant 1 through h1.b_2.E; a null second argument throws on
		// the getClass check.
		int flags = h1.b_2.E(1);
		OrderComposablesKt.ValueRow(this.modifier, this.flagA, this.flagB, this.style, composer, flags);
		return Unit.INSTANCE;
	}
}
