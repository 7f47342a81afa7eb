/*
 * Inflates item_alert_premier, whose root is an AlertView, and exposes it through rootView and
 * getRoot.
 */
package app.premier.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.alerts.AlertView;

public final class PremierAlertItemBinding implements ViewBinding {
    public final AlertView rootView;

    public PremierAlertItemBinding(AlertView alertView) {
        this.rootView = alertView;
    }

    @Override // app.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Returns a binding that holds only the root. The layout must have an AlertView at its top or
     * the cast throws ClassCastException, and a null result throws NullPointerException with
     * message rootView.
     */
    public static PremierAlertItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_alert_premier, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        if (inflate != null) {
            return new PremierAlertItemBinding((AlertView) inflate);
        }
        throw new NullPointerException("rootView");
    }
}
