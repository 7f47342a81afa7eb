/*
 * Inflates the cards layout into a FrameLayout root and binds the empty-state LinearLayout and the
 * DelegateRecyclerView list. inflate requires three children in a set order (emptyView, listView,
 * refreshButton). It throws a NullPointerException naming the first one it cannot find.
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

public final class TradingAnalyticsCardsBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final LinearLayout emptyView;

    @NonNull
    public final DelegateRecyclerView listView;

    public TradingAnalyticsCardsBinding(
            @NonNull FrameLayout root,
            @NonNull LinearLayout emptyView,
            @NonNull DelegateRecyclerView listView
    ) {
        this.root = root;
        this.emptyView = emptyView;
        this.listView = listView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static TradingAnalyticsCardsBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(
                R.layout.fragment_trading_analytics_cards, parent, false
        );
        // The view is added before the lookups, so a layout missing a view still leaves root
        // attached to parent. A null parent with attachToParent true fails inside addView.
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // id is updated ahead of each search, so leaving this block through break reports the view
        // that was just looked up.
        missingId:
        {
            id = R.id.emptyView;
            LinearLayout emptyViewView = (LinearLayout) ViewBindings.findChildViewById(root, R.id.emptyView);
            if (emptyViewView == null) {
                break missingId;
            }

            id = R.id.listView;
            DelegateRecyclerView listViewView = (DelegateRecyclerView) ViewBindings.findChildViewById(root, R.id.listView);
            if (listViewView == null) {
                break missingId;
            }

            // refreshButton must exist and be a TextView for inflate to succeed. It is not passed
            // to the constructor, so the binding has no field for it.
            id = R.id.refreshButton;
            TextView refreshButtonView = (TextView) ViewBindings.findChildViewById(root, R.id.refreshButton);
            if (refreshButtonView == null) {
                break missingId;
            }

            return new TradingAnalyticsCardsBinding((FrameLayout) root, emptyViewView, listViewView
            );
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
