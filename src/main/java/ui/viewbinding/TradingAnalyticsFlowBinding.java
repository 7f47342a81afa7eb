/*
 * Inflates the flow layout and wraps its LinearLayout root after confirming that an
 * analyticsFragment container exists beneath it. The container is not kept, so the binding exposes
 * only the root.
 */
package ui.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;

import com.miralio.android.pa.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TradingAnalyticsFlowBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    public TradingAnalyticsFlowBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static TradingAnalyticsFlowBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(
                R.layout.fragment_trading_analytics_flow, parent, false
        );
        // When attachToParent is true, the root joins parent before the check, and parent must
        // then be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        missingId:
        {
            // With only one required ID, a failure always reports analyticsFragment.
            id = R.id.analyticsFragment;
            if (((FragmentContainerView) ViewBindings.findChildViewById(root, R.id.analyticsFragment))
                    == null) {
                break missingId;
            }

            // A top element other than a LinearLayout makes this cast throw ClassCastException.
            return new TradingAnalyticsFlowBinding((LinearLayout) root
            );
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
