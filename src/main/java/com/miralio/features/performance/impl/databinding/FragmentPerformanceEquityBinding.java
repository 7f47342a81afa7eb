/*
 * Turns the fragment_performance_equity layout into one object of typed view references. inflate
 * builds the view tree and passes it to bind. bind looks up each required child by id in a fixed
 * order, stops at the first one that is absent and throws with that id's name. The errorLayout
 * child is wrapped in its own LayoutPerformanceChartErrorBinding, so its inner views are reached
 * through that nested object.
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
import com.github.mikephil.charting.charts.LineChart;

public final class FragmentPerformanceEquityBinding implements ViewBinding {
    /**
     * Same object as the view handed to bind, cast to ConstraintLayout, and the value getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView chartTitleView;

    @NonNull
    public final LineChart chartView;

    @NonNull
    public final ConstraintLayout contentView;

    @NonNull
    public final ChipView directionChip;

    @NonNull
    public final LayoutPerformanceChartErrorBinding errorLayout;

    @NonNull
    public final IconButton infoView;

    @NonNull
    public final TextView lastUpdateView;

    @NonNull
    public final Barrier titleIconBarrier;

    @NonNull
    public final TextView titleView;

    /**
     * Only stores references and checks nothing; bind is the path that makes sure every argument
     * is non-null.
     */
    public FragmentPerformanceEquityBinding(@NonNull ConstraintLayout root, @NonNull TextView chartTitleView,
            @NonNull LineChart chartView, @NonNull ConstraintLayout contentView,
            @NonNull ChipView directionChip, @NonNull LayoutPerformanceChartErrorBinding errorLayout,
            @NonNull IconButton infoView, @NonNull TextView lastUpdateView, @NonNull Barrier titleIconBarrier,
            @NonNull TextView titleView) {
        this.root = root;
        this.chartTitleView = chartTitleView;
        this.chartView = chartView;
        this.contentView = contentView;
        this.directionChip = directionChip;
        this.errorLayout = errorLayout;
        this.infoView = infoView;
        this.lastUpdateView = lastUpdateView;
        this.titleIconBarrier = titleIconBarrier;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Passes no parent, so the root gets no parent-derived layout params and stays detached.
     */
    @NonNull
    public static FragmentPerformanceEquityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPerformanceEquityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's own root rather
        // than parent; parent only supplies layout params here, and attaching happens on the next
        // step.
        View root = inflater.inflate(R.layout.fragment_performance_equity, parent, false);
        // When attachToParent is true, parent must be non-null, since it is dereferenced.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPerformanceEquityBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves this block with id still naming the
        // child that was not found; only a full set of views reaches the return inside.
        missingId: {
            id = R.id.chartTitleView;
            // findChildViewById searches rootView's descendants, not rootView itself, and yields
            // null rather than throwing when the id is not found.
            TextView chartTitleView = ViewBindings.findChildViewById(rootView, id);
            if (chartTitleView == null) {
                break missingId;
            }

            id = R.id.chartView;
            LineChart chartView = ViewBindings.findChildViewById(rootView, id);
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
            // Wraps the error area so that its inner views are reached through a nested binding
            // object.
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

            // A layout root that is not a ConstraintLayout throws ClassCastException here, after
            // every lookup has succeeded.
            return new FragmentPerformanceEquityBinding((ConstraintLayout) rootView, chartTitleView, chartView,
                    contentView, directionChip, binderrorLayout, infoView, lastUpdateView, titleIconBarrier, titleView);
        }
        // Gives the full resource name of the failed id, in package:id/entry form; if chartView
        // and titleView are both missing, only chartView is reported because it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
