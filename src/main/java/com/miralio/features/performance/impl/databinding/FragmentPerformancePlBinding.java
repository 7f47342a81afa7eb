/*
 * Turns the fragment_performance_pl layout into one object of typed references: a bar chart with
 * its titles, a chip, an info button, update text, a PerformanceLegendView named profitLoss and a
 * nested error binding. inflate creates the tree and hands it to bind, which resolves children one
 * id at a time and throws at the first absent one. Every field is final, so a holder reads the
 * same views for as long as it keeps the binding.
 */
package com.miralio.features.performance.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.buttons.IconButton;
import com.miralio.android.uikit.widgets.chip.ChipView;
import com.miralio.features.performance.impl.R;
import com.miralio.performance.presentation.common.views.widgets.PerformanceLegendView;
import com.github.mikephil.charting.charts.BarChart;

public final class FragmentPerformancePlBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView chartTitleView;

    @NonNull
    public final BarChart chartView;

    @NonNull
    public final ConstraintLayout contentView;

    @NonNull
    public final ChipView directionChip;

    /**
     * Kept as a nested binding rather than a raw view, so the error area's inner views need no
     * further lookups.
     */
    @NonNull
    public final LayoutPerformanceChartErrorBinding errorLayout;

    @NonNull
    public final IconButton infoView;

    @NonNull
    public final TextView lastUpdateView;

    /**
     * Resolved from R.id.profitLoss; the view under that id must be a PerformanceLegendView.
     */
    @NonNull
    public final PerformanceLegendView profitLoss;

    @NonNull
    public final Barrier titleIconBarrier;

    @NonNull
    public final TextView titleView;

    /**
     * Plain assignment with no checks; bind supplies non-null arguments.
     */
    public FragmentPerformancePlBinding(@NonNull ConstraintLayout root, @NonNull TextView chartTitleView,
            @NonNull BarChart chartView, @NonNull ConstraintLayout contentView,
            @NonNull ChipView directionChip, @NonNull LayoutPerformanceChartErrorBinding errorLayout,
            @NonNull IconButton infoView, @NonNull TextView lastUpdateView,
            @NonNull PerformanceLegendView profitLoss, @NonNull Barrier titleIconBarrier,
            @NonNull TextView titleView) {
        this.root = root;
        this.chartTitleView = chartTitleView;
        this.chartView = chartView;
        this.contentView = contentView;
        this.directionChip = directionChip;
        this.errorLayout = errorLayout;
        this.infoView = infoView;
        this.lastUpdateView = lastUpdateView;
        this.profitLoss = profitLoss;
        this.titleIconBarrier = titleIconBarrier;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Passes no parent, so the inflated root is detached and has no parent-derived layout params.
     */
    @NonNull
    public static FragmentPerformancePlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPerformancePlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always passed as false, so inflate returns the layout root rather than
        // parent, and bind receives the right view.
        View root = inflater.inflate(R.layout.fragment_performance_pl, parent, false);
        // With attachToParent true, parent must not be null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPerformancePlBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes its id before searching, so after a break id names the first child that
        // was not found.
        missingId: {
            id = R.id.chartTitleView;
            TextView chartTitleView = ViewBindings.findChildViewById(rootView, id);
            if (chartTitleView == null) {
                break missingId;
            }

            id = R.id.chartView;
            // The generic lookup result is cast to BarChart at this assignment, so a view of
            // another type under this id throws ClassCastException instead of taking the
            // missing-id path.
            BarChart chartView = ViewBindings.findChildViewById(rootView, id);
            if (chartView == null) {
                break missingId;
            }

            id = R.id.contentView;
            ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.directionChip;
            ChipView directionChip = ViewBindings.findChildViewById(rootView, id);
            if (directionChip == null) {
                break missingId;
            }

            id = R.id.errorLayout;
            View errorLayout = ViewBindings.findChildViewById(rootView, id);
            if (errorLayout == null) {
                break missingId;
            }
            // The error area is found as a plain View, then its children are bound through the
            // nested binding.
            LayoutPerformanceChartErrorBinding binderrorLayout = LayoutPerformanceChartErrorBinding.bind(errorLayout);

            id = R.id.infoView;
            IconButton infoView = ViewBindings.findChildViewById(rootView, id);
            if (infoView == null) {
                break missingId;
            }

            id = R.id.lastUpdateView;
            TextView lastUpdateView = ViewBindings.findChildViewById(rootView, id);
            if (lastUpdateView == null) {
                break missingId;
            }

            id = R.id.profitLoss;
            PerformanceLegendView profitLoss = ViewBindings.findChildViewById(rootView, id);
            if (profitLoss == null) {
                break missingId;
            }

            id = R.id.titleIconBarrier;
            Barrier titleIconBarrier = ViewBindings.findChildViewById(rootView, id);
            if (titleIconBarrier == null) {
                break missingId;
            }

            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // Reached only when all ten children were found; the cast to ConstraintLayout fails if
            // the layout root has another type.
            return new FragmentPerformancePlBinding((ConstraintLayout) rootView, chartTitleView, chartView,
                    contentView, directionChip, binderrorLayout, infoView, lastUpdateView, profitLoss,
                    titleIconBarrier, titleView);
        }
        // Converts the failed numeric id to its resource name, so if profitLoss is absent the
        // message ends with the package:id/profitLoss form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
