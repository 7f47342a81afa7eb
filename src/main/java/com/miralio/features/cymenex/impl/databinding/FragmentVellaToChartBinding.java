/*
 * Wraps the view inflated from fragment_stop_out_summary_chart so callers reach it through the
 * ViewBinding interface. Both inflate overloads inflate with attaching turned off. When asked,
 * they add the root to the parent themselves, then hand it to bind, which checks for null and
 * casts.
 */
package com.miralio.features.cymenex.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.features.cymenex.impl.R;
import com.miralio.features.cymenex.presentation.summary.chart.views.widgets.VellaToChartView;

/**
 * Binding for fragment_stop_out_summary_chart. The layout root is the VellaToChartView
 * itself, so no child lookups are made.
 */
public final class FragmentVellaToChartBinding implements ViewBinding {

    @NonNull
    public final VellaToChartView rootView;

    /**
     * Stores the view as given with no checks, so bind is the path that enforces the root type.
     */
    public FragmentVellaToChartBinding(@NonNull VellaToChartView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public VellaToChartView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVellaToChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVellaToChartBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Passing parent with attach false lets the inflater take layout params from it without
        // adding the view yet. When attachToParent is true, parent must be non-null for the
        // addView below.
        final View root = inflater.inflate(R.layout.fragment_stop_out_summary_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVellaToChartBinding bind(@NonNull final View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a VellaToChartView.
        return new FragmentVellaToChartBinding((VellaToChartView) rootView);
    }
}
