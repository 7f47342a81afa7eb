/*
 * Inflates the list layout into a FrameLayout root and binds six children. They are an
 * add-instrument TextButton, an empty-favourites section, an empty-state text, an error section, a
 * DelegateRecyclerView list and a retry text. inflate checks the IDs in that same order and throws
 * a NullPointerException with the first absent view's resource name, so a returned binding has
 * every field set.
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
import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.core.widget.DelegateRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TradingAnalyticsListBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextButton addInstrumentButton;

    @NonNull
    public final LinearLayout emptyFavoritesLayout;

    /**
     * A TextView here, whereas the cards binding holds a LinearLayout under the same field name,
     * so code shared between the two cannot treat them alike.
     */
    @NonNull
    public final TextView emptyView;

    @NonNull
    public final LinearLayout errorLayout;

    @NonNull
    public final DelegateRecyclerView listView;

    @NonNull
    public final TextView retryButton;

    public TradingAnalyticsListBinding(
            @NonNull FrameLayout root,
            @NonNull TextButton addInstrumentButton,
            @NonNull LinearLayout emptyFavoritesLayout,
            @NonNull TextView emptyView,
            @NonNull LinearLayout errorLayout,
            @NonNull DelegateRecyclerView listView,
            @NonNull TextView retryButton
    ) {
        this.root = root;
        this.addInstrumentButton = addInstrumentButton;
        this.emptyFavoritesLayout = emptyFavoritesLayout;
        this.emptyView = emptyView;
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
    public static TradingAnalyticsListBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false, so parent only feeds the layout params. The optional addView
        // happens before the lookups: parent must be non-null when attachToParent is true, and
        // root stays attached even if a lookup then fails.
        View root = inflater.inflate(
                R.layout.fragment_trading_analytics_list, parent, false
        );
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // Before each search the target ID goes into id, and a null result breaks out of the
        // block, leaving id on that view for the message below. Example: with errorLayout absent,
        // the first three checks pass and the thrown message names errorLayout.
        missingId:
        {
            id = R.id.addInstrumentButton;
            TextButton addInstrumentButtonView =
                    (TextButton) ViewBindings.findChildViewById(root, R.id.addInstrumentButton);
            if (addInstrumentButtonView == null) {
                break missingId;
            }

            id = R.id.emptyFavoritesLayout;
            LinearLayout emptyFavoritesLayoutView =
                    (LinearLayout) ViewBindings.findChildViewById(root, R.id.emptyFavoritesLayout);
            if (emptyFavoritesLayoutView == null) {
                break missingId;
            }

            id = R.id.emptyView;
            TextView emptyViewView = (TextView) ViewBindings.findChildViewById(root, R.id.emptyView);
            if (emptyViewView == null) {
                break missingId;
            }

            id = R.id.errorLayout;
            LinearLayout errorLayoutView =
                    (LinearLayout) ViewBindings.findChildViewById(root, R.id.errorLayout);
            if (errorLayoutView == null) {
                break missingId;
            }

            id = R.id.listView;
            DelegateRecyclerView listViewView = (DelegateRecyclerView) ViewBindings.findChildViewById(root, R.id.listView);
            if (listViewView == null) {
                break missingId;
            }

            id = R.id.retryButton;
            TextView retryButtonView = (TextView) ViewBindings.findChildViewById(root, R.id.retryButton);
            if (retryButtonView == null) {
                break missingId;
            }

            // Casts and argument order must line up with the constructor. Two TextViews and two
            // LinearLayouts are passed, so a swap compiles but binds the wrong views.
            return new TradingAnalyticsListBinding(
                    (FrameLayout) root, addInstrumentButtonView, emptyFavoritesLayoutView,
                    emptyViewView, errorLayoutView, listViewView, retryButtonView
            );
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
