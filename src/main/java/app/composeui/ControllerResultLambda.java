/*
 * Zero-argument callback that first calls a() on the captured controller and then hands one
 * singleton action to onResult, chosen by mode: 0 sends ApplicationConfig, 1 ClearAction, 2
 * DismissAction, and any other value OrderAction. It always returns Unit.
 */
package app.composeui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.ui.actions.ApplicationConfig;
import app.ui.actions.ClearAction;
import app.ui.actions.DismissAction;
import app.ui.actions.OrderAction;

public final class ControllerResultLambda implements Function0 {
	public final int mode;
	public final y1.k_2 controller;
	public final Function1 onResult;

	/**
	 * The controller is stored as y1.k_2, but every branch casts it to y1.m_2, so a controller of
	 * another type fails with ClassCastException before onResult runs.
	 */
	public ControllerResultLambda(y1.k_2 controller, Function1 onResult, int mode) {
		this.mode = mode;
		this.controller = controller;
		this.onResult = onResult;
	}

	@Override
	public final Object invoke() {
		switch (mode) {
			case 0:
				((y1.m_2) controller).a();
				ApplicationConfig config = ApplicationConfig.INSTANCE;
				onResult.invoke(config);
				return Unit.INSTANCE;
			case 1:
				((y1.m_2) controller).a();
				ClearAction clear = ClearAction.INSTANCE;
				onResult.invoke(clear);
				return Unit.INSTANCE;
			case 2:
				((y1.m_2) controller).a();
				DismissAction dismiss = DismissAction.INSTANCE;
				onResult.invoke(dismiss);
				return Unit.INSTANCE;
			default:
				((y1.m_2) controller).a();
				OrderAction order = OrderAction.INSTANCE;
				onResult.invoke(order);
				return Unit.INSTANCE;
		}
	}
}
