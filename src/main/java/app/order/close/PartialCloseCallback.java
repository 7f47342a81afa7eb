/*
 * Single Function1 class that serves two callbacks of OrderPartialCloseFragment, chosen by index.
 * Index 0 writes the received amount, truncated to an int, into the view model's selectedIndex
 * flow, and any other index writes the amount unchanged into targetPrice. A null amount changes
 * nothing, and both paths return Unit.
 */
package app.order.close;

import app.coroutine2.CloseModeViewModel;

import com.miralio.features.terminal.impl.presentation.order.open.details.close.particial.views.OrderPartialCloseFragment;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PartialCloseCallback implements Function1 {
    public final int index;
    public final OrderPartialCloseFragment orderFragment;

    public PartialCloseCallback(OrderPartialCloseFragment fragment, int index) {
        this.index = index;
        this.orderFragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.index;
        Double amount = (Double) obj;
        switch (i) {
            case 0:
                if (amount != null) {
                    double doubleValue = amount.doubleValue();
                    MutableStateFlow selectedIndex = ((CloseModeViewModel) this.orderFragment.viewModel.getValue()).selectedIndex;
                    // The cast drops the fraction toward zero, so 2.9 becomes 2 and -1.5 becomes
                    // -1; NaN becomes 0 and out-of-range values clamp to the int limits.
                    Integer num = (int) doubleValue;
                    selectedIndex.m(null, num);
                }
                return Unit.INSTANCE;
            default:
                if (amount != null) {
                    MutableStateFlow targetPrice = ((CloseModeViewModel) this.orderFragment.viewModel.getValue()).targetPrice;
                    targetPrice.m(null, amount);
                }
                return Unit.INSTANCE;
        }
    }
}
