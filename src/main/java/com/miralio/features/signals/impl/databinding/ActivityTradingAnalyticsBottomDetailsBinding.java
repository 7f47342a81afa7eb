/*
 * Binds the activity_trading_analytics_bottom_details layout, whose CoordinatorLayout root holds a
 * LinearLayout and two FragmentContainerViews, newOrderFragment and taFragment. inflate builds the
 * views and calls bind. bind resolves the three children by id in order and throws, naming the
 * first one absent.
 */
package com.miralio.features.signals.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.signals.impl.R;

public final class ActivityTradingAnalyticsBottomDetailsBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final FragmentContainerView newOrderFragment;

    @NonNull
    public final FragmentContainerView taFragment;

    public ActivityTradingAnalyticsBottomDetailsBinding(@NonNull CoordinatorLayout rootView,
            @NonNull LinearLayout containerLayout, @NonNull FragmentContainerView newOrderFragment,
            @NonNull FragmentContainerView taFragment) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.newOrderFragment = newOrderFragment;
        this.taFragment = taFragment;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTradingAnalyticsBottomDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTradingAnalyticsBottomDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching during inflation keeps the returned view the layout root, which bind
        // needs. When attachToParent is true, parent must be non-null for the explicit addView.
        View root = inflater.inflate(R.layout.activity_trading_analytics_bottom_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTradingAnalyticsBottomDetailsBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in the order containerLayout, newOrderFragment, taFragment. If both
        // fragment containers are absent, the exception reports newOrderFragment.
        missingId: {
            id = R.id.containerLayout;
            // Searches below the root for the id; a null result means the layout lacks this view
            // and jumps past the return to the throw.
            LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }

            id = R.id.newOrderFragment;
            FragmentContainerView newOrderFragment = ViewBindings.findChildViewById(rootView, id);
            if (newOrderFragment == null) {
                break missingId;
            }

            id = R.id.taFragment;
            FragmentContainerView taFragment = ViewBindings.findChildViewById(rootView, id);
            if (taFragment == null) {
                break missingId;
            }

            // The root is cast to CoordinatorLayout here, only after every child was found.
            return new ActivityTradingAnalyticsBottomDetailsBinding((CoordinatorLayout) rootView, containerLayout,
                    newOrderFragment, taFragment);
        }
        // Converts the numeric id into its package:type/entry resource name so the error is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
