/*
 * Inflates the tab analytics layout and checks that five child views exist under its root before
 * building the binding. The binding keeps the LinearLayout root, the swipe-refresh container, the
 * tab layout and the top bar. The analytics fragment container and the divider are checked but not
 * kept. Callers get either a fully filled binding or a NullPointerException naming the first ID it
 * could not find.
 */
package ui.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.divider.DividerView;
import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.core.widget.GroupInstrumentsTabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TabAnalyticsBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final GroupInstrumentsTabLayout tabLayout;

    @NonNull
    public final TopBarView toolbar;

    public TabAnalyticsBinding(
            @NonNull LinearLayout root,
            @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull GroupInstrumentsTabLayout tabLayout,
            @NonNull TopBarView toolbar
    ) {
        this.root = root;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static TabAnalyticsBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated with attachToRoot false, so parent only supplies layout params. Attaching is
        // done by hand next, before any view check, so when an ID is missing the root is already
        // in parent.
        View root = inflater.inflate(
                R.layout.fragment_tab_analytics, parent, false
        );
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // Each step stores its ID in id before searching, so a break leaves id naming the view
        // that was absent. The checks run in this order and stop at the first gap.
        missingId:
        {
            id = R.id.analyticsFragment;
            if (((FragmentContainerView) ViewBindings.findChildViewById(root, R.id.analyticsFragment))
                    == null) {
                break missingId;
            }

            id = R.id.divider;
            if (((DividerView) ViewBindings.findChildViewById(root, R.id.divider)) == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayoutView =
                    (SwipeRefreshLayout) ViewBindings.findChildViewById(root, R.id.swipeRefreshLayout);
            if (swipeRefreshLayoutView == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            GroupInstrumentsTabLayout tabLayoutView =
                    (GroupInstrumentsTabLayout) ViewBindings.findChildViewById(root, R.id.tabLayout);
            if (tabLayoutView == null) {
                break missingId;
            }

            id = R.id.toolbarView;
            TopBarView toolbarView = (TopBarView) ViewBindings.findChildViewById(root, R.id.toolbarView);
            if (toolbarView == null) {
                break missingId;
            }

            // This cast assumes the layout's top element is a LinearLayout; any other type throws
            // ClassCastException here.
            return new TabAnalyticsBinding(
                    (LinearLayout) root, swipeRefreshLayoutView, tabLayoutView, toolbarView
            );
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
