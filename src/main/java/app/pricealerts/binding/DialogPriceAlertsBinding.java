/*
 * Binds the price alerts dialog layout. inflate casts the root to LinearLayout, requires
 * fragmentView and handleView to exist, and keeps only handleView and the root; a missing view
 * throws with its resource name.
 */
package app.pricealerts.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBindings;

import com.miralio.android.pa.R;
import com.miralio.core.widget.HandleView;

import androidx.viewbinding.ViewBinding;

public final class DialogPriceAlertsBinding implements ViewBinding {
    public final HandleView handleView;

    public final LinearLayout root;

    public DialogPriceAlertsBinding(LinearLayout root, HandleView handleView) {
        this.root = root;
        this.handleView = handleView;
    }

    public static DialogPriceAlertsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.dialog_price_alerts, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        // The cast runs before the lookups, so a root that is not a LinearLayout throws
        // ClassCastException even if both children exist.
        LinearLayout loungeView = (LinearLayout) root;
        // fragmentView is checked for presence only. If it is missing, id still holds its ID, the
        // message names it, and handleView is never looked up.
        int id = R.id.fragmentView;
        FragmentContainerView fragmentView = (FragmentContainerView) ViewBindings.findChildViewById(root, R.id.fragmentView);
        if (fragmentView != null) {
            id = R.id.handleView;
            HandleView handleView = (HandleView) ViewBindings.findChildViewById(root, R.id.handleView);
            if (handleView != null) {
                return new DialogPriceAlertsBinding(loungeView, handleView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
