/*
 * Binds fragment_trading_conditions_flow. inflate requires errorContent, errorState and
 * featureValriRoFlowContainer, in that order, keeps the first two with the FrameLayout root, and
 * throws naming the first view missing.
 */
package r61;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.EmptyStateView;

public final class ValriRoFlowBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final LinearLayout errorContent;
    public final EmptyStateView errorState;

    public ValriRoFlowBinding(FrameLayout frameLayout, LinearLayout linearLayout, EmptyStateView emptyStateView) {
        this.rootView = frameLayout;
        this.errorContent = linearLayout;
        this.errorState = emptyStateView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static ValriRoFlowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot false returns the layout root, which is added to viewGroup only when z is
        // true.
        View view = layoutInflater.inflate(R.layout.fragment_trading_conditions_flow, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        // i tracks the current lookup, so it holds R.id.errorState when that view is absent.
        int i = R.id.errorContent;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.errorContent);
        if (linearLayout != null) {
            i = R.id.errorState;
            EmptyStateView emptyStateView = (EmptyStateView) ViewBindings.findChildViewById(view, R.id.errorState);
            if (emptyStateView != null) {
                i = R.id.featureValriRoFlowContainer;
                // The container must exist, but no reference to it is stored.
                if (((FrameLayout) ViewBindings.findChildViewById(view, R.id.featureValriRoFlowContainer)) != null) {
                    // The root is cast to FrameLayout, and any other root type throws
                    // ClassCastException.
                    return new ValriRoFlowBinding((FrameLayout) view, linearLayout, emptyStateView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
