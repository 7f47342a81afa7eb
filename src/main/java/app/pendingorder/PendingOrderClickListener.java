/*
 * One click listener class serves the pending-order dialog's buttons, and the action code fixed at
 * construction decides what a click does. Paging actions move the selected index within the view
 * model's bidFlow order list; the others set loading, dismiss the dialog, start a load for the
 * selected order, or post a navigation event.
 */
package app.pendingorder;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.coroutines4.CoroutineBlock;
import com.miralio.terminal.connection.model.Order;
import app.orderedit.OrderEditViewModel;
import app.orderedit.OrderList;

import com.miralio.features.terminal.impl.presentation.order.pending.details.views.PendingOrderDialog;

import jobs.AwaitableResult;
import jobs.CoroutineLauncher;

import kotlin.Unit;
import kotlin.collections.d0_2;

public final class PendingOrderClickListener implements View.OnClickListener {

	public final int action;
	public final PendingOrderDialog dialog;

	public PendingOrderClickListener(PendingOrderDialog dialog, int action) {
		this.action = action;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		// Code 3 and the default branch behave the same, so any unknown code sets loading to true.
		switch (action) {
			case 0: {
				if ((Boolean) this.dialog.getViewModel().loadingFlow.getValue()) {
					OrderEditViewModel viewModel = this.dialog.getViewModel();
					OrderList orderList = (OrderList) viewModel.bidFlow.getValue();
					if (orderList != null) {
						Order order = (Order) orderList.orders.get(orderList.index);
						if (order != null) {
							// Any earlier load job is cancelled first, so only the newest launch
							// for the selected order stays running in loadJob.
							AwaitableResult job = viewModel.loadJob;
							if (job != null) {
								job.cancel(null);
							}

							viewModel.loadJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcher, null,
									new CoroutineBlock(viewModel, order, null, 16), 2);
						}
					}
				} else {
					this.dialog.getViewModel().navigationEvents.post(Unit.INSTANCE);
				}
				return;
			}
			case 1: {
				MutableStateFlow stateFlow = this.dialog.getViewModel().bidFlow;
				OrderList origin = (OrderList) stateFlow.getValue();
				if (origin != null) {
					// Reaching the bound from d0_2.i leaves the list unchanged; for example index
					// 1 with bound 3 moves to 2, while index 3 stays put.
					if (origin.index >= d0_2.i(origin.orders)) {
						origin = null;
					}

					if (origin != null) {
						stateFlow.updateState(null, OrderList.withIndex(origin, origin.index + 1));
					}
				}
				return;
			}
			case 2: {
				MutableStateFlow stateFlow = this.dialog.getViewModel().bidFlow;
				OrderList origin = (OrderList) stateFlow.getValue();
				if (origin != null) {
					// Index 0 cannot step back, so the list stays as is; index 2 becomes 1.
					if (origin.index <= 0) {
						origin = null;
					}

					if (origin != null) {
						stateFlow.updateState(null, OrderList.withIndex(origin, origin.index - 1));
					}
				}
				return;
			}
			case 3:
				this.dialog.getViewModel().setLoading(true);
				return;
			case 4:
				this.dialog.dismiss();
				return;
			default:
				this.dialog.getViewModel().setLoading(true);
				return;
		}
	}
}
