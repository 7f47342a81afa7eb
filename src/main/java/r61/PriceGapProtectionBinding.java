/*
 * Binds fragment_trading_conditions_price_gap_protection. inflate checks description, link,
 * toolbar and videoPreview in order and throws naming the first one missing; the binding stores
 * description, link and toolbar with the CoordinatorLayout root.
 */
package r61;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.valriro.impl.presentation.common.views.widgets.VideoPreviewView;

public final class PriceGapProtectionBinding implements ViewBinding {
    public final TextView description;
    public final TextView link;
    public final CoordinatorLayout rootView;
    public final TopBarView toolbar;

    public PriceGapProtectionBinding(CoordinatorLayout coordinatorLayout, TextView textView, TextView textView2, TopBarView topBarView) {
        this.rootView = coordinatorLayout;
        this.description = textView;
        this.link = textView2;
        this.toolbar = topBarView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static PriceGapProtectionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot false keeps the layout root as the return value, and z decides whether it
        // is then added to viewGroup.
        View view = layoutInflater.inflate(R.layout.fragment_trading_conditions_price_gap_protection, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        // Each step stores the id it checks in i, so a missing link yields a message naming
        // R.id.link.
        int i = R.id.description;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.description);
        if (textView != null) {
            i = R.id.link;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.link);
            if (textView2 != null) {
                i = R.id.toolbar;
                TopBarView topBarView = (TopBarView) ViewBindings.findChildViewById(view, R.id.toolbar);
                if (topBarView != null) {
                    i = R.id.videoPreview;
                    // videoPreview must exist, but the binding keeps no reference to it.
                    if (((VideoPreviewView) ViewBindings.findChildViewById(view, R.id.videoPreview)) != null) {
                        // Casting the root fails with ClassCastException unless it is a
                        // CoordinatorLayout.
                        return new PriceGapProtectionBinding((CoordinatorLayout) view, textView, textView2, topBarView);
                    }
                }
            }
        }
        // Reached only when a lookup returns null; the id becomes its resource name in the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
