/*
 * Zero-argument callback that boxes the captured double and passes it to callback on each call, so
 * every invocation sends the same value and returns Unit.
 */
package app.composeui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueCallbackLambda implements Function0 {
	public final Function1 callback;
	public final double value;

	public ValueCallbackLambda(Function1 callback, double value) {
		this.callback = callback;
		this.value = value;
	}

	@Override
	public final Object invoke() {
		Double boxedValue = value;
		this.callback.invoke(boxedValue);
		return Unit.INSTANCE;
	}
}
