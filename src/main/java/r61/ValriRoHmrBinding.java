/*
 * Binds fragment_trading_conditions_hmr. inflate requires a single child, toolbarView, and keeps
 * it with the LinearLayout root returned by getRoot.
 */
package r61;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.topbar.TopBarView;

public final class ValriRoHmrBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TopBarView toolbarView;

    public ValriRoHmrBinding(LinearLayout linearLayout, TopBarView topBarView) {
        this.rootView = linearLayout;
        this.toolbarView = topBarView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static ValriRoHmrBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated unattached, so the result is the layout root; it is added to viewGroup only
        // when z is true.
        View view = layoutInflater.inflate(R.layout.fragment_trading_conditions_hmr, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        TopBarView topBarView = (TopBarView) ViewBindings.findChildViewById(view, R.id.toolbarView);
        if (topBarView != null) {
            // The root is cast to LinearLayout, and any other root type throws ClassCastException.
            return new ValriRoHmrBinding((LinearLayout) view, topBarView);
        }
        // With a single lookup no id variable is needed, and the message names R.id.toolbarView
        // directly.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.toolbarView)));
    }
}
