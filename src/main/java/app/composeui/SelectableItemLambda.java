/*
 * Composable lambda over a NewOrderFormUiState and onSelect whose mode picks the content: 0 emits
 * OrderBottomSheet, 2 OrderSheetContent, and values outside 0 to 2 OrderScreen, each with flags
 * from h1.b_2.E(1). Mode 1 forwards the caller's mask and picks between the sheet and the screen
 * from isSwitchFormStateEnabled.
 */
package app.composeui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.actions.NewOrderFormUiState;

import ui.order.form.OrderComposablesKt;

public final class SelectableItemLambda implements Function2 {
	public final int mode;
	public final NewOrderFormUiState item;
	public final Function1 onSelect;

	/**
	 * Defaults to mode 1, the branch that reads isSwitchFormStateEnabled on each call.
	 */
	public SelectableItemLambda(NewOrderFormUiState item, Function1 onSelect) {
		this.mode = 1;
		this.item = item;
		this.onSelect = onSelect;
	}

	public SelectableItemLambda(NewOrderFormUiState item, Function1 onSelect, int unused, int mode) {
		this.mode = mode;
		this.item = item;
		this.onSelect = onSelect;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		int mode = this.mode;
		h1.o_2 composer = (h1.o_2) obj;
		Integer changed = (Integer) obj2;
		switch (mode) {
			case 0: {
				changed.getClass();
				int flags = h1.b_2.E(1);
				OrderComposablesKt.OrderBottomSheet(this.item, this.onSelect, composer, flags);
				return Unit.INSTANCE;
			}
			case 1: {
				int flags = changed;
				// Mode 1 unboxes the mask, so null throws here as well; skippable is false only
				// when the low two bits equal 2, so masks 2 and 6 give false, while 0, 1 and 3
				// give true.
				boolean skippable = (flags & 3) != 2;
				int group = flags & 1;
				h1.t_2 impl = (h1.t_2) composer;
				if (impl.O(group, skippable)) {
					NewOrderFormUiState item = this.item;
					boolean hasSwitch = item.isSwitchFormStateEnabled;
					// Bottom sheet when the switch is on, full screen otherwise.
					if (hasSwitch) {
						impl.X(-378653649);
						// Both branches pass 0 as flags, not the incoming mask.
						OrderComposablesKt.OrderBottomSheet(item, this.onSelect, impl, 0);
						impl.q(false);
					} else {
						impl.X(-378586100);
						OrderComposablesKt.OrderScreen(item, this.onSelect, impl, 0);
						impl.q(false);
					}
				} else {
					impl.R();
				}
				return Unit.INSTANCE;
			}
			case 2: {
				changed.getClass();
				int flags = h1.b_2.E(1);
				OrderComposablesKt.OrderSheetContent(this.item, this.onSelect, composer, flags);
				return Unit.INSTANCE;
			}
			default: {
				changed.getClass();
				int flags = h1.b_2.E(1);
				OrderComposablesKt.OrderScreen(this.item, this.onSelect, composer, flags);
				return Unit.INSTANCE;
			}
		}
	}
}
