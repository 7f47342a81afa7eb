/*
 * Click listener whose kind picks the target: kind 0 invokes the adapter's source, and any other
 * kind invokes its clickListener.
 */
package app.dividends.ui;

import android.view.View;

import app.lots.ui.SelectorListAdapter;

import app.performance.dividends.PerformanceDividendsDependencyProvider;

public final class ClickDispatcher implements View.OnClickListener {

    public final int kind;
    public final SelectorListAdapter primary;

    public ClickDispatcher(SelectorListAdapter selectorListAdapter, int i) {
        this.kind = i;
        this.primary = selectorListAdapter;
    }

    @Override
    public final void onClick(View view) {
        // Both fields are cast to PerformanceDividendsDependencyProvider, so each must hold that
        // type or the click throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((PerformanceDividendsDependencyProvider) this.primary.source).invoke();
                return;
            default:
                ((PerformanceDividendsDependencyProvider) this.primary.clickListener).invoke();
                return;
        }
    }
}
