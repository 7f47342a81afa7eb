/*
 * A click listener whose kind, fixed at construction, picks one action on an OpenOrderDialog's
 * view model: step the order selection forward or back, confirm, close the order, or close the
 * dialog. The selection steps read the current value from the selection state flow and hand back a
 * copy with a shifted index. A null selection leaves nothing to do.
 */
package app.openorder.dialog;

import android.view.View;

import app.account.confirmation.OrderSelection;

import com.miralio.terminal.presentation.order.open.details.OpenOrderDialog;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.collections.d0_2;

public final class OpenOrderClickListener implements View.OnClickListener {
    public final OpenOrderDialog dialog;
    public final int kind;

    public OpenOrderClickListener(OpenOrderDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // Step to the next order unless the last one is already selected.
                MutableStateFlow state = this.dialog.getViewModel().selection;
                OrderSelection value = (OrderSelection) state.getValue();
                if (value != null) {
                    // Compares the index with d0_2.i(value.orders); at or above that bound, value
                    // is set to null, which skips the update below.
                    if (value.index >= d0_2.i(value.orders)) {
                        value = null;
                    }
                    if (value != null) {
                        // withIndex copies the selection with index + 1 (for example, 2 becomes
                        // 3), and the copy goes to state.m.
                        state.m(null, OrderSelection.withIndex(value, value.index + 1));
                    }
                }
                return;
            }
            case 1: {
                // Step to the previous order unless the first one is already selected.
                MutableStateFlow state = this.dialog.getViewModel().selection;
                OrderSelection value = (OrderSelection) state.getValue();
                if (value != null) {
                    // At index 0, value is set to null, so an index of -1 is never built.
                    if (value.index <= 0) {
                        value = null;
                    }
                    if (value != null) {
                        state.m(null, OrderSelection.withIndex(value, value.index - 1));
                    }
                }
                return;
            }
            case 2:
                this.dialog.getViewModel().confirm(true);
                return;
            case 3: {
                OpenOrderDialog dialog = this.dialog;
                // If closeConfirmed does not already read true, the click only publishes Unit on
                // closeConfirmation; closeOrder runs only once it does.
                if ((Boolean) dialog.getViewModel().closeConfirmed.getValue()) {
                    dialog.getViewModel().closeOrder();
                } else {
                    dialog.getViewModel().closeConfirmation.publish(Unit.INSTANCE);
                }
                return;
            }
            case 4:
                this.dialog.close();
                return;
            // Any kind outside 0 to 4 confirms with true, the same as kind 2.
            default:
                this.dialog.getViewModel().confirm(true);
                return;
        }
    }
}
