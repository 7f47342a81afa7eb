/*
 * Binds the price alerts fragment layout. inflate requires fragmentView and toolbarView in that
 * order, keeps toolbarView and the LinearLayout root, and throws with the resource name of the
 * first missing view.
 */
package app.pricealerts.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBindings;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.topbar.TopBarView;

import androidx.viewbinding.ViewBinding;

public final class FragmentPriceAlertsBinding implements ViewBinding {
    public final LinearLayout root;

    public final TopBarView toolbarView;

    public FragmentPriceAlertsBinding(LinearLayout root, TopBarView toolbarView) {
        this.root = root;
        this.toolbarView = toolbarView;
    }

    public static FragmentPriceAlertsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // False keeps the inflater from attaching; the addView below does it when asked, before
        // the lookups, and then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_price_alerts, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        // fragmentView must exist but is not stored; if it is absent, the exception names it and
        // toolbarView is never looked up.
        int id = R.id.fragmentView;
        FragmentContainerView fragmentView = (FragmentContainerView) ViewBindings.findChildViewById(root, R.id.fragmentView);
        if (fragmentView != null) {
            id = R.id.toolbarView;
            TopBarView toolbarView = (TopBarView) ViewBindings.findChildViewById(root, R.id.toolbarView);
            if (toolbarView != null) {
                return new FragmentPriceAlertsBinding((LinearLayout) root, toolbarView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
