/*
 * Turns the fragment_performance_total_orders layout into typed references: a bar chart, its
 * titles and chip, an info button, update text, a PerformanceLegendView and a nested error
 * binding. inflate builds the tree and hands it to bind, which resolves children in a fixed order
 * and throws at the first missing id. Unlike the other chart bindings here, its inner container is
 * looked up as contentRoot.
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

public final class FragmentPerformanceTotalOrdersBinding implements ViewBinding {
    /**
     * The view given to bind, cast to ConstraintLayout; distinct from contentRoot, which is a
     * child found by id.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView chartTitleView;

    @NonNull
    public final BarChart chartView;

    /**
     * Found under R.id.contentRoot, so the layout must declare that id and not contentView.
     */
    @NonNull
    public final ConstraintLayout contentRoot;

    @NonNull
    public final ChipView directionChip;

    /**
     * Nested binding built from the errorLayout view, giving direct access to the error area's
     * children.
     */
    @NonNull
    public final LayoutPerformanceChartErrorBinding errorLayout;

    @NonNull
    public final IconButton infoView;

    @NonNull
    public final TextView lastUpdateView;

    /**
     * Must be a PerformanceLegendView under R.id.profitLoss, or the lookup assignment fails with
     * ClassCastException.
     */
    @NonNull
    public final PerformanceLegendView profitLoss;

    @NonNull
    public final Barrier titleIconBarrier;

    @NonNull
    public final TextView titleView;

    /**
     * Only assigns; bind is the path that makes sure every argument is non-null.
     */
    public FragmentPerformanceTotalOrdersBinding(@NonNull ConstraintLayout root, @NonNull TextView chartTitleView,
            @NonNull BarChart chartView, @NonNull ConstraintLayout contentRoot,
            @NonNull ChipView directionChip, @NonNull LayoutPerformanceChartErrorBinding errorLayout,
            @NonNull IconButton infoView, @NonNull TextView lastUpdateView,
            @NonNull PerformanceLegendView profitLoss, @NonNull Barrier titleIconBarrier,
            @NonNull TextView titleView) {
        this.root = root;
        this.chartTitleView = chartTitleView;
        this.chartView = chartView;
        this.contentRoot = contentRoot;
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
     * Inflates with no parent, so the root is detached and has no parent-derived layout params.
     */
    @NonNull
    public static FragmentPerformanceTotalOrdersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPerformanceTotalOrdersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root rather than parent, which bind
        // requires.
        View root = inflater.inflate(R.layout.fragment_performance_total_orders, parent, false);
        // parent must be non-null when attachToParent is true, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPerformanceTotalOrdersBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each search, so after a break it still names the child that was not
        // found.
        missingId: {
            id = R.id.chartTitleView;
            TextView chartTitleView = ViewBindings.findChildViewById(rootView, id);
            if (chartTitleView == null) {
                break missingId;
            }

            id = R.id.chartView;
            // The generic result is cast to BarChart here; a view of another type throws
            // ClassCastException instead of breaking out.
            BarChart chartView = ViewBindings.findChildViewById(rootView, id);
            if (chartView == null) {
                break missingId;
            }

            id = R.id.contentRoot;
            ConstraintLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
            if (contentRoot == null) {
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
            // Binds the error area's own children through the nested binding type.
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

            // Reached only with all ten children found; the root must be a ConstraintLayout for
            // this cast to succeed.
            return new FragmentPerformanceTotalOrdersBinding((ConstraintLayout) rootView, chartTitleView, chartView,
                    contentRoot, directionChip, binderrorLayout, infoView, lastUpdateView, profitLoss,
                    titleIconBarrier, titleView);
        }
        // Names the first failed id in the message; with contentRoot and titleView both missing,
        // only contentRoot is reported, since it is checked earlier.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
