/*
 * Handles clicks for a PriceAlertsListFragment in one of two ways fixed by kind. Kind 0 opens
 * alert creation for the view model's symbol, or symbol selection when there is none; any other
 * kind forwards to the view model's onActionClick.
 */
package app.pricealert.ui;

import android.view.View;

import com.miralio.features.pricealert.impl.presentation.list.views.PriceAlertsListFragment;

import watchlist.alerts.AlertRouter;
import watchlist.alerts.AlertsViewModel;

public final class PriceAlertClickListener implements View.OnClickListener {
    public final int kind;
    public final PriceAlertsListFragment fragment;

    public PriceAlertClickListener(PriceAlertsListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            case 0: {
                AlertsViewModel viewModel = this.fragment.getViewModel();
                AlertRouter alertRouter = viewModel.router;
                Attrs attrs = viewModel.attrs;
                String symbol = attrs.symbol;
                // With a null symbol, attrs.origin is not used and the router goes to symbol
                // selection instead.
                if (symbol != null) {
                    alertRouter.openCreateAlert(symbol, attrs.origin);
                } else {
                    alertRouter.openSymbolSelection();
                }
                break;
            }
            default: {
                this.fragment.getViewModel().onActionClick();
                break;
            }
        }
    }
}
