/*
 * Index 0 sends DismissAction, 1 Keyed, 2 DialogDismissAction, and every other value, negatives
 * included, CalendarViewModel; the same singleton goes out on each call and Unit is returned.
 */
package app.composeui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.ui.actions.DismissAction;
import app.ui.actions.Keyed;
import app.ui.dialog2.DialogDismissAction;
import app.profile2.CalendarViewModel;

/**
 * Sends a fixed action, chosen by {@link #index}, to the captured callback.
 */
public final class DispatchLambda implements Function0 {
	public final int index;
	public final Function1 callback;

	public DispatchLambda(int index, Function1 callback) {
		this.index = index;
		this.callback = callback;
	}

	@Override
	public final Object invoke() {
		switch (index) {
			case 0:
				callback.invoke(DismissAction.INSTANCE);
				return Unit.INSTANCE;
			case 1:
				callback.invoke(Keyed.INSTANCE);
				return Unit.INSTANCE;
			case 2:
				callback.invoke(DialogDismissAction.INSTANCE);
				return Unit.INSTANCE;
			// No index is rejected: anything outside 0 to 2 lands here.
			default:
				callback.invoke(CalendarViewModel.INSTANCE);
				return Unit.INSTANCE;
		}
	}
}
