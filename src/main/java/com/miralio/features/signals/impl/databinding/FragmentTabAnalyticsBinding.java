/*
 * Binds the fragment_tab_analytics layout: a LinearLayout root holding a top bar, a
 * GroupInstrumentsTabLayout, a divider, a SwipeRefreshLayout and a FragmentContainerView. inflate
 * produces the view tree and forwards it to bind. bind resolves the five children by id, in
 * alphabetical order, and returns them in one object of final fields. If any is absent, bind
 * throws a NullPointerException naming the first missing id, so a binding either has every field
 * set or is not created.
 */
package com.miralio.features.signals.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.divider.DividerView;
import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.core.widget.GroupInstrumentsTabLayout;
import com.miralio.features.signals.impl.R;

public final class FragmentTabAnalyticsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FragmentContainerView analyticsFragment;

    @NonNull
    public final DividerView divider;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final GroupInstrumentsTabLayout tabLayout;

    @NonNull
    public final TopBarView toolbarView;

    public FragmentTabAnalyticsBinding(@NonNull LinearLayout rootView,
            @NonNull FragmentContainerView analyticsFragment, @NonNull DividerView divider,
            @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull GroupInstrumentsTabLayout tabLayout,
            @NonNull TopBarView toolbarView) {
        this.rootView = rootView;
        this.analyticsFragment = analyticsFragment;
        this.divider = divider;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tabLayout = tabLayout;
        this.toolbarView = toolbarView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTabAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTabAnalyticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params while attachment is left to the explicit addView, so
        // the root, not the parent, reaches bind.
        View root = inflater.inflate(R.layout.fragment_tab_analytics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTabAnalyticsBinding bind(@NonNull View rootView) {
        int id;
        // A labeled block replaces nested ifs. Every failed lookup breaks to the shared throw
        // below, with id still set to the view that failed.
        missingId: {
            id = R.id.analyticsFragment;
            FragmentContainerView analyticsFragment = ViewBindings.findChildViewById(rootView, id);
            if (analyticsFragment == null) {
                break missingId;
            }

            id = R.id.divider;
            DividerView divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            // Found anywhere below the root, so the SwipeRefreshLayout may be nested; only its
            // presence and type are checked, not its position.
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            GroupInstrumentsTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.toolbarView;
            TopBarView toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }

            // Reached only when all five lookups returned non-null. The root cast fails with
            // ClassCastException if the layout root is not a LinearLayout.
            return new FragmentTabAnalyticsBinding((LinearLayout) rootView, analyticsFragment, divider,
                    swipeRefreshLayout, tabLayout, toolbarView);
        }
        // Builds the message from the resource name; for example, a missing tabLayout yields its
        // full resource name after the prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
