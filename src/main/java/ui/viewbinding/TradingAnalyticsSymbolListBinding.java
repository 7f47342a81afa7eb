/*
 * Inflates the symbol list layout into a FrameLayout root and binds an error section, a
 * DelegateRecyclerView list and a retry TextView. inflate verifies errorLayout, listView and
 * retryButton in that order. It throws a NullPointerException naming the first one absent, so no
 * partly filled binding is returned.
 */
package ui.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.miralio.android.pa.R;
import com.miralio.core.widget.DelegateRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TradingAnalyticsSymbolListBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final LinearLayout errorLayout;

    @NonNull
    public final DelegateRecyclerView listView;

    @NonNull
    public final TextView retryButton;

    public TradingAnalyticsSymbolListBinding(
            @NonNull FrameLayout root,
            @NonNull LinearLayout errorLayout,
            @NonNull DelegateRecyclerView listView,
            @NonNull TextView retryButton
    ) {
        this.root = root;
        this.errorLayout = errorLayout;
        this.listView = listView;
        this.retryButton = retryButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static TradingAnalyticsSymbolListBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing parent with attachToRoot false only sets the layout params. The explicit addView
        // below needs a non-null parent and runs ahead of the lookups.
        View root = inflater.inflate(
                R.layout.fragment_trading_analytics_symbol_list, parent, false
        );
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // id always holds the ID being searched, so a break out of the block means that ID was not
        // found under root.
        missingId:
        {
            id = R.id.errorLayout;
            LinearLayout errorLayoutView =
                    (LinearLayout) ViewBindings.findChildViewById(root, R.id.errorLayout);
            if (errorLayoutView == null) {
                break missingId;
            }

            id = R.id.listView;
            // A view under this ID that is not a DelegateRecyclerView makes the cast throw
            // ClassCastException instead of reaching the null check.
            DelegateRecyclerView listViewView = (DelegateRecyclerView) ViewBindings.findChildViewById(root, R.id.listView);
            if (listViewView == null) {
                break missingId;
            }

            id = R.id.retryButton;
            TextView retryButtonView = (TextView) ViewBindings.findChildViewById(root, R.id.retryButton);
            if (retryButtonView == null) {
                break missingId;
            }

            return new TradingAnalyticsSymbolListBinding(
                    (FrameLayout) root, errorLayoutView, listViewView, retryButtonView
            );
        }
        // Reached only through a break; the resource name gives the full package:type/entry form
        // for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
