/*
 * Turns the fragment_performance_summary layout into typed references: account and period chips,
 * two LinearLayout groups, an error layout and four FragmentContainerView slots, all under a
 * NestedScrollView. inflate creates the tree and passes it to bind, which finds each child by id
 * and throws at the first one it cannot find. The scrollView field is not looked up at all: it is
 * the root itself, so root and scrollView always hold the same object.
 */
package com.miralio.features.performance.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.chip.ChipView;
import com.miralio.features.performance.impl.R;
import com.miralio.performance.presentation.summary.views.widgets.PerformanceSummaryErrorLayout;

public final class FragmentPerformanceSummaryBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to NestedScrollView; the same instance is also stored in
     * scrollView.
     */
    @NonNull
    public final NestedScrollView root;

    @NonNull
    public final ChipView accountView;

    @NonNull
    public final LinearLayout chartsLayout;

    @NonNull
    public final LinearLayout contentView;

    /**
     * Only the container view is bound here; whatever fragment is placed in it is not reachable
     * through this object.
     */
    @NonNull
    public final FragmentContainerView equityFragment;

    /**
     * Held as a custom view type directly, not as a nested binding, so its inner views are not
     * resolved here.
     */
    @NonNull
    public final PerformanceSummaryErrorLayout errorLayout;

    @NonNull
    public final ChipView periodView;

    @NonNull
    public final FragmentContainerView profitLossFragment;

    /**
     * Same instance as root, assigned from the cast root view in bind.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final FragmentContainerView totalOrdersFragment;

    @NonNull
    public final FragmentContainerView tradingVolumeFragment;

    /**
     * Stores references without checks; callers other than bind must pass root and scrollView
     * consistently themselves.
     */
    public FragmentPerformanceSummaryBinding(@NonNull NestedScrollView root, @NonNull ChipView accountView,
            @NonNull LinearLayout chartsLayout, @NonNull LinearLayout contentView,
            @NonNull FragmentContainerView equityFragment,
            @NonNull PerformanceSummaryErrorLayout errorLayout, @NonNull ChipView periodView,
            @NonNull FragmentContainerView profitLossFragment,
            @NonNull NestedScrollView scrollView,
            @NonNull FragmentContainerView totalOrdersFragment,
            @NonNull FragmentContainerView tradingVolumeFragment) {
        this.root = root;
        this.accountView = accountView;
        this.chartsLayout = chartsLayout;
        this.contentView = contentView;
        this.equityFragment = equityFragment;
        this.errorLayout = errorLayout;
        this.periodView = periodView;
        this.profitLossFragment = profitLossFragment;
        this.scrollView = scrollView;
        this.totalOrdersFragment = totalOrdersFragment;
        this.tradingVolumeFragment = tradingVolumeFragment;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }

    /**
     * No parent is given, so the inflated root stays detached.
     */
    @NonNull
    public static FragmentPerformanceSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPerformanceSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout root, which is what
        // bind needs.
        View root = inflater.inflate(R.layout.fragment_performance_summary, parent, false);
        // With attachToParent true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPerformanceSummaryBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its id first, so a break exits with id naming the child that was not
        // found.
        missingId: {
            id = R.id.accountView;
            ChipView accountView = ViewBindings.findChildViewById(rootView, id);
            if (accountView == null) {
                break missingId;
            }

            id = R.id.chartsLayout;
            LinearLayout chartsLayout = ViewBindings.findChildViewById(rootView, id);
            if (chartsLayout == null) {
                break missingId;
            }

            id = R.id.contentView;
            LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.equityFragment;
            FragmentContainerView equityFragment = ViewBindings.findChildViewById(rootView, id);
            if (equityFragment == null) {
                break missingId;
            }

            id = R.id.errorLayout;
            PerformanceSummaryErrorLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
            if (errorLayout == null) {
                break missingId;
            }

            id = R.id.periodView;
            ChipView periodView = ViewBindings.findChildViewById(rootView, id);
            if (periodView == null) {
                break missingId;
            }

            id = R.id.profitLossFragment;
            FragmentContainerView profitLossFragment = ViewBindings.findChildViewById(rootView, id);
            if (profitLossFragment == null) {
                break missingId;
            }

            // findChildViewById only searches below rootView, so the root is cast directly
            // instead; a root of another type throws ClassCastException here rather than the
            // missing-id error.
            NestedScrollView scrollView = (NestedScrollView) rootView;

            id = R.id.totalOrdersFragment;
            FragmentContainerView totalOrdersFragment = ViewBindings.findChildViewById(rootView, id);
            if (totalOrdersFragment == null) {
                break missingId;
            }

            id = R.id.tradingVolumeFragment;
            FragmentContainerView tradingVolumeFragment = ViewBindings.findChildViewById(rootView, id);
            if (tradingVolumeFragment == null) {
                break missingId;
            }

            // Runs only once every looked-up child is present; scrollView and the first argument
            // are the same object.
            return new FragmentPerformanceSummaryBinding((NestedScrollView) rootView, accountView, chartsLayout,
                    contentView, equityFragment, errorLayout, periodView, profitLossFragment, scrollView,
                    totalOrdersFragment, tradingVolumeFragment);
        }
        // Looks up the resource name of the failed id for the message, for example the
        // package:id/tradingVolumeFragment form when that last slot is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
