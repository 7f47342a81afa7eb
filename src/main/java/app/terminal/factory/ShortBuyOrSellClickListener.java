/*
 * Click listener for the short order buttons. Action 0 opens a BUY order and any other value opens
 * a SELL order, each through openShortNewOrder with the segment captured at construction.
 */
package app.terminal.factory;

import android.view.View;

import com.miralio.terminal.connection.model.Order;
import app.ui.formula.QuadRelativeSegment;
import com.miralio.features.terminal.impl.presentation.order.create.views.ShortNewOrderButtonsFragment;

public final class ShortBuyOrSellClickListener implements View.OnClickListener {
    public final int action;
    public final ShortNewOrderButtonsFragment fragment;
    public final QuadRelativeSegment order;

    public ShortBuyOrSellClickListener(ShortNewOrderButtonsFragment shortNewOrderButtonsFragment, QuadRelativeSegment quadRelativeSegment, int i) {
        this.action = i;
        this.fragment = shortNewOrderButtonsFragment;
        this.order = quadRelativeSegment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Unlike BuyOrSellClickListener, this listener does not send the side alone: the captured
        // QuadRelativeSegment goes with it, so each listener stays bound to one segment for its
        // lifetime.
        switch (this.action) {
            case 0:
                this.fragment.openShortNewOrder(this.order, Order.Type.BUY);
                return;
            default:
                this.fragment.openShortNewOrder(this.order, Order.Type.SELL);
                return;
        }
    }
}
