/*
 * Inflates the bottom-details dialog layout and binds its LinearLayout root and HandleView, after
 * confirming that a taFragment container is also present. A missing view surfaces as a
 * NullPointerException whose message carries the resource name of the first ID found missing.
 */
package ui.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;

import com.miralio.android.pa.R;
import com.miralio.core.widget.HandleView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TradingAnalyticsBottomDetailsBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final HandleView handleView;

    public TradingAnalyticsBottomDetailsBinding(
            @NonNull LinearLayout root,
            @NonNull HandleView handleView
    ) {
        this.root = root;
        this.handleView = handleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static TradingAnalyticsBottomDetailsBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // With attachToRoot false, parent affects only layout params. When attachToParent is set,
        // the view is added before the lookups, so parent cannot be null in that case.
        View root = inflater.inflate(
                R.layout.dialog_trading_analytics_bottom_details, parent, false
        );
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        missingId:
        {
            // handleView is checked before taFragment, so if both are absent the message names
            // handleView.
            id = R.id.handleView;
            HandleView handleViewView = (HandleView) ViewBindings.findChildViewById(root, R.id.handleView);
            if (handleViewView == null) {
                break missingId;
            }

            // The fragment container is only confirmed to exist; no field keeps it.
            id = R.id.taFragment;
            if (((FragmentContainerView) ViewBindings.findChildViewById(root, R.id.taFragment)) == null) {
                break missingId;
            }

            return new TradingAnalyticsBottomDetailsBinding(
                    (LinearLayout) root, handleViewView
            );
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
