/*
 * Binds the statistics story page layout and holds thirteen child views: buy and sell counts,
 * labels and percents, a progress bar and its container, title and subtitle text, a GridLayout
 * container, and an MPAndroidChart BarChart with its label. inflate creates the tree from
 * item_story_page_statistics and passes the root to bind. bind resolves every child by id in a
 * fixed order and fails on the first one it cannot find. The root must be a ConstraintLayout. The
 * fields are public and final, so callers can read and change the views but cannot swap them for
 * others.
 */
package com.miralio.features.stories.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.stories.impl.R;
import com.github.mikephil.charting.charts.BarChart;

public final class ItemStoryPageStatisticsBinding implements ViewBinding {
    /**
     * Outermost view, returned by getRoot; every other field lies beneath it in the tree.
     */
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView buyCountView;

    @NonNull
    public final TextView buyLabelView;

    @NonNull
    public final TextView buyPercentView;

    /**
     * A nested ConstraintLayout that is looked up as its own child, distinct from rootView even
     * though both have the same class.
     */
    @NonNull
    public final ConstraintLayout progressBarLayout;

    @NonNull
    public final ProgressBar progressBarView;

    @NonNull
    public final TextView sellCountView;

    @NonNull
    public final TextView sellLabelView;

    @NonNull
    public final TextView sellPercentView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    /**
     * This is the androidx GridLayout, not the platform one. The view carrying this id must be of
     * this class, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final GridLayout tradingDetailsContainer;

    /**
     * bind only finds this chart, so chart data and styling are left to the caller.
     */
    @NonNull
    public final BarChart tvChart;

    @NonNull
    public final TextView tvLabelView;

    /**
     * Stores whatever views it is given. Calling it directly skips the id checks that bind
     * performs.
     */
    public ItemStoryPageStatisticsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView buyCountView, @NonNull TextView buyLabelView, @NonNull TextView buyPercentView, @NonNull ConstraintLayout progressBarLayout, @NonNull ProgressBar progressBarView, @NonNull TextView sellCountView, @NonNull TextView sellLabelView, @NonNull TextView sellPercentView, @NonNull TextView subtitleView, @NonNull TextView titleView, @NonNull GridLayout tradingDetailsContainer, @NonNull BarChart tvChart, @NonNull TextView tvLabelView) {
        this.rootView = rootView;
        this.buyCountView = buyCountView;
        this.buyLabelView = buyLabelView;
        this.buyPercentView = buyPercentView;
        this.progressBarLayout = progressBarLayout;
        this.progressBarView = progressBarView;
        this.sellCountView = sellCountView;
        this.sellLabelView = sellLabelView;
        this.sellPercentView = sellPercentView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.tradingDetailsContainer = tradingDetailsContainer;
        this.tvChart = tvChart;
        this.tvLabelView = tvLabelView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemStoryPageStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout params are not derived from any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStoryPageStatisticsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here. The view is attached only through
        // addView below, which needs parent non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_story_page_statistics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStoryPageStatisticsBinding bind(@NonNull View rootView) {
        int id = R.id.buyCountView;
        // Lookups run in the order listed, and each first sets id. For example, if the layout
        // lacks progressBarView, the first four lookups succeed, id becomes R.id.progressBarView,
        // and the null check breaks out. The thrown message then names that id, even if later
        // views are absent as well.
        missing_id: {
            TextView buyCountView = ViewBindings.findChildViewById(rootView, id);
            if (buyCountView == null) break missing_id;
            id = R.id.buyLabelView;
            TextView buyLabelView = ViewBindings.findChildViewById(rootView, id);
            if (buyLabelView == null) break missing_id;
            id = R.id.buyPercentView;
            TextView buyPercentView = ViewBindings.findChildViewById(rootView, id);
            if (buyPercentView == null) break missing_id;
            id = R.id.progressBarLayout;
            ConstraintLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressBarLayout == null) break missing_id;
            id = R.id.progressBarView;
            ProgressBar progressBarView = ViewBindings.findChildViewById(rootView, id);
            if (progressBarView == null) break missing_id;
            id = R.id.sellCountView;
            TextView sellCountView = ViewBindings.findChildViewById(rootView, id);
            if (sellCountView == null) break missing_id;
            id = R.id.sellLabelView;
            TextView sellLabelView = ViewBindings.findChildViewById(rootView, id);
            if (sellLabelView == null) break missing_id;
            id = R.id.sellPercentView;
            TextView sellPercentView = ViewBindings.findChildViewById(rootView, id);
            if (sellPercentView == null) break missing_id;
            id = R.id.subtitleView;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) break missing_id;
            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) break missing_id;
            id = R.id.tradingDetailsContainer;
            GridLayout tradingDetailsContainer = ViewBindings.findChildViewById(rootView, id);
            if (tradingDetailsContainer == null) break missing_id;
            id = R.id.tvChart;
            BarChart tvChart = ViewBindings.findChildViewById(rootView, id);
            if (tvChart == null) break missing_id;
            id = R.id.tvLabelView;
            TextView tvLabelView = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelView == null) break missing_id;
            // Reached only when all thirteen lookups returned non-null; the root cast needs a
            // ConstraintLayout, otherwise it throws ClassCastException.
            return new ItemStoryPageStatisticsBinding((ConstraintLayout) rootView, buyCountView, buyLabelView, buyPercentView, progressBarLayout, progressBarView, sellCountView, sellLabelView, sellPercentView, subtitleView, titleView, tradingDetailsContainer, tvChart, tvLabelView);
        }
        // Converts the last id tried into its full resource name, so the exception says which view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
