/*
 * Runs one of the chart view model's actions, chosen by the id given at construction, and returns
 * Unit in every case. Ids 0 to 4 each pick a specific action, and any other id falls through to
 * the stop-loss reset. The actions read or clear state contexts held by the view model, send a
 * removal event, or start work through the router or the view model's coroutine scope.
 */
package app.injection.fragments;

import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineBuilders;

import flow.ValueFlow;

import app.flow21.DispatchingFunction;

import com.miralio.terminal.connection.model.Instrument;
import com.miralio.terminal.connection.model.Order;

import app.navigation14.TradingNavigationCoordinator;

import app.chart.ChartViewModel;
import app.chart3.ViewModelCoroutine;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelAction implements Function0 {

    public final int actionId;
    public final ChartViewModel viewModel;

    public ViewModelAction(ChartViewModel viewModel, int actionId) {
        this.actionId = actionId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.actionId) {
            case 0:
                // Reads the current values of the order, order type and instrument flows at call
                // time; without an instrument the action does nothing.
                Order order = (Order) ((ValueFlow) this.viewModel.orderContext.state).getValue();
                Order.Type orderType = (Order.Type) ((ValueFlow) this.viewModel.orderTypeContext.state).getValue();
                ChartViewModel chartViewModel = this.viewModel;
                Instrument insrument = (Instrument) ((ValueFlow) chartViewModel.instrumentContext.state).getValue();
                if (insrument != null) {
                    // Priority order: a pending order is sent for removal together with its
                    // instrument; otherwise an editable order type is cleared; otherwise the
                    // pending and price-edit state are cleared.
                    if (order != null && order.isPending()) {
                        chartViewModel.removeOrderEvents.send(new Pair(insrument, order));
                    } else if (orderType != null && orderType.isPending()) {
                        chartViewModel.orderTypeContext.setValueIfChanged(null);
                    } else {
                        chartViewModel.pendingContext.setValueIfChanged(null);
                        chartViewModel.priceEditContext.update(null);
                    }
                }
                return unit;
            case 1:
                TradingNavigationCoordinator router = this.viewModel.router;
                // The launch goes through the router's own scope, not the view model's.
                router.launchInScope(new DispatchingFunction(29, router));
                return unit;
            case 2:
                ChartViewModel chartViewModel2 = this.viewModel;
                // Launches in the view model scope with the view model's coroutine context; case 3
                // differs only in passing variant 0 to ViewModelCoroutine instead of 1.
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(chartViewModel2), chartViewModel2.coroutineContext, null, new ViewModelCoroutine(1, chartViewModel2, null), 2);
                return unit;
            case 3:
                ChartViewModel chartViewModel3 = this.viewModel;
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(chartViewModel3), chartViewModel3.coroutineContext, null, new ViewModelCoroutine(0, chartViewModel3, null), 2);
                return unit;
            case 4:
                // Edit state is cleared before the value, and showOrderDetails(null) runs last,
                // after both are reset.
                this.viewModel.takeProfitEditContext.update(null);
                this.viewModel.takeProfitContext.setValueIfChanged(null);
                this.viewModel.showOrderDetails(null);
                return unit;
            default:
                // Reached for id 5 and any other unmatched id; it mirrors case 4 for stop-loss
                // state.
                this.viewModel.stopLossEditContext.update(null);
                this.viewModel.stopLossContext.setValueIfChanged(null);
                this.viewModel.showOrderDetails(null);
                return unit;
        }
    }
}
