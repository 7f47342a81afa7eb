/*
 * Saves a FormState and the resumed result between suspensions of showMessages; invokeSuspend
 * re-enters that function with this object so it can continue where it stopped.
 */
package app.composeui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.ui.formula.FormState;

import com.miralio.features.terminal.impl.presentation.order.newOrder.views.NewOrderFormDialog;

/**
 * Continuation state of {@link NewOrderFormDialog#showMessages}.
 */
public final class NewOrderFormContinuation extends ContinuationImpl {
	public FormState state;
	public Object result;
	public int label;
	public final NewOrderFormDialog dialog;

	public NewOrderFormContinuation(NewOrderFormDialog dialog, Continuation continuation) {
		super(continuation);
		this.dialog = dialog;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// By Kotlin's coroutine convention, setting the sign bit of label marks the next call as a
		// resumption through this continuation.
		this.label |= Integer.MIN_VALUE;
		return NewOrderFormDialog.showMessages(dialog, null, this);
	}
}
