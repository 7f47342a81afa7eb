/*
 * Turns the fragment_performance_select_period layout into typed references: a HandleView, a title
 * and four PerformancePeriodCheckView options under a LinearLayout root. inflate creates the view
 * tree and passes it to bind, which finds each child by id and throws NullPointerException naming
 * the first id it cannot find. No nested bindings are involved, so every field is a direct child
 * lookup.
 */
package com.miralio.features.performance.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.core.widget.HandleView;
import com.miralio.features.performance.impl.R;
import com.miralio.performance.presentation.common.views.widgets.PerformancePeriodCheckView;

public final class FragmentPerformanceSelectPeriodBinding implements ViewBinding {
    /**
     * The view given to bind, cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final HandleView handleView;

    /**
     * All four period options share one type; nothing in this binding tells them apart except the
     * id each was found under.
     */
    @NonNull
    public final PerformancePeriodCheckView periodDays30;

    @NonNull
    public final PerformancePeriodCheckView periodDays7;

    @NonNull
    public final PerformancePeriodCheckView periodDays90;

    @NonNull
    public final TextView periodTitle;

    @NonNull
    public final PerformancePeriodCheckView periodYear;

    /**
     * Stores references without checking them; bind is the path that makes sure each is non-null.
     */
    public FragmentPerformanceSelectPeriodBinding(@NonNull LinearLayout root, @NonNull HandleView handleView,
            @NonNull PerformancePeriodCheckView periodDays30,
            @NonNull PerformancePeriodCheckView periodDays7,
            @NonNull PerformancePeriodCheckView periodDays90,
            @NonNull TextView periodTitle,
            @NonNull PerformancePeriodCheckView periodYear) {
        this.root = root;
        this.handleView = handleView;
        this.periodDays30 = periodDays30;
        this.periodDays7 = periodDays7;
        this.periodDays90 = periodDays90;
        this.periodTitle = periodTitle;
        this.periodYear = periodYear;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates without a parent, leaving the root detached.
     */
    @NonNull
    public static FragmentPerformanceSelectPeriodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPerformanceSelectPeriodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so it returns the layout root and not parent; attaching,
        // when requested, is done by hand below.
        View root = inflater.inflate(R.layout.fragment_performance_select_period, parent, false);
        // attachToParent true requires a non-null parent, which addView is called on.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPerformanceSelectPeriodBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, so a break leaves it pointing at the child that was
        // not found.
        missingId: {
            id = R.id.handleView;
            HandleView handleView = ViewBindings.findChildViewById(rootView, id);
            if (handleView == null) {
                break missingId;
            }

            // Lookups run in id-name order, not period order: if periodDays7 and periodDays30 are
            // both missing, periodDays30 is the one reported, because it is checked first.
            id = R.id.periodDays30;
            PerformancePeriodCheckView periodDays30 = ViewBindings.findChildViewById(rootView, id);
            if (periodDays30 == null) {
                break missingId;
            }

            id = R.id.periodDays7;
            PerformancePeriodCheckView periodDays7 = ViewBindings.findChildViewById(rootView, id);
            if (periodDays7 == null) {
                break missingId;
            }

            id = R.id.periodDays90;
            PerformancePeriodCheckView periodDays90 = ViewBindings.findChildViewById(rootView, id);
            if (periodDays90 == null) {
                break missingId;
            }

            id = R.id.periodTitle;
            TextView periodTitle = ViewBindings.findChildViewById(rootView, id);
            if (periodTitle == null) {
                break missingId;
            }

            id = R.id.periodYear;
            PerformancePeriodCheckView periodYear = ViewBindings.findChildViewById(rootView, id);
            if (periodYear == null) {
                break missingId;
            }

            // The layout root must be a LinearLayout, otherwise this cast throws
            // ClassCastException even though all six children were found.
            return new FragmentPerformanceSelectPeriodBinding((LinearLayout) rootView, handleView, periodDays30,
                    periodDays7, periodDays90, periodTitle, periodYear);
        }
        // Builds the message from the resource name of the failed id, in package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
