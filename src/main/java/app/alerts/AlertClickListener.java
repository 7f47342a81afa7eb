/*
 * Sends a click on an AlertView to one of its three callbacks, picked by the kind fixed at
 * construction; the clicked view itself is ignored.
 */
package app.alerts;

import android.view.View;

import com.miralio.android.uikit.widgets.alerts.AlertView;

public final class AlertClickListener implements View.OnClickListener {
    public final int kind;
    public final AlertView view;

    public AlertClickListener(AlertView alertView, int kind) {
        this.kind = kind;
        view = alertView;
    }

    @Override
    public final void onClick(View clickedView) {
        switch (kind) {
            case 0:
                view.onLinkClick.invoke();
                return;
            case 1:
                view.onSecondaryLinkClick.invoke();
                return;
            // Every kind other than 0 and 1, negatives included, lands here.
            default:
                view.onCloseIconClick.invoke();
                return;
        }
    }
}
