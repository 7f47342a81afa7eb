package app.terminal.factory;

import android.view.View;

import com.miralio.terminal.connection.model.Order;
import com.miralio.features.terminal.impl.presentation.order.create.models.NewOrderButtonsState;
import com.miralio.features.terminal.impl.presentation.order.create.views.NewOrderButtonsFragment;

/**
 * One listener class serves both order buttons; the action value picks the side.
 */
public final class BuyOrSellClickListener implements View.OnClickListener {
    public final int action;
    public final NewOrderButtonsFragment fragment;
    public final NewOrderButtonsState order;

    public BuyOrSellClickListener(NewOrderButtonsFragment newOrderButtonsFragment, NewOrderButtonsState orderButtonsState, int i) {
        this.action = i;
        this.fragment = newOrderButtonsFragment;
        this.order = orderButtonsState;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            // Action 0 opens a BUY order; any other value opens a SELL order. The fragment's
            // handleAction takes the side alone: the order form reads the rest from its view model.
            case 0:
                this.fragment.handleAction(Order.Type.BUY);
                return;
            default:
                this.fragment.handleAction(Order.Type.SELL);
                return;
        }
    }
}
