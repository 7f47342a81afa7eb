package app.composeui;

import az1.c_2;

import app.ui.formula.FormState;

import com.miralio.features.terminal.impl.presentation.order.newOrder.views.NewOrderFormDialog;

/**
 * Continuation state of {@link NewOrderFormDialog#showMessages}.
 */
public final class NewOrderFormContinuation extends c_2 {
	public FormState state;
	public Object result;
	public int label;
	public final NewOrderFormDialog dialog;

	public NewOrderFormContinuation(NewOrderFormDialog dialog, c_2 continuation) {
		super(continuation);
		this.dialog = dialog;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// The sign bit tells showMessages this is a resumption, so it continues from label rather
		// than starting over.
		this.label |= Integer.MIN_VALUE;
		return NewOrderFormDialog.showMessages(dialog, null, this);
	}
}
