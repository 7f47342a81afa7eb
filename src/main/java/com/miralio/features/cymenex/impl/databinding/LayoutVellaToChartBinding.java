/*
 * Binds layout_stop_out_summary_chart, a LinearLayout root containing a VellaToLineChart with id
 * chart. bind looks up the chart under the root and throws a NullPointerException naming the id if
 * it is absent. Otherwise the root is cast once and stored as both rootView and root. inflate
 * works without attaching, optionally adds the view to the parent, and hands it to bind.
 */
package com.miralio.features.cymenex.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.cymenex.impl.R;
import com.miralio.features.cymenex.presentation.summary.chart.views.widgets.VellaToLineChart;

public final class LayoutVellaToChartBinding implements ViewBinding {

    @NonNull
    public final VellaToLineChart chart;

    @NonNull
    public final LinearLayout rootView;

    /**
     * Same LinearLayout as rootView; bind passes the one cast root into both parameters.
     */
    @NonNull
    public final LinearLayout root;

    public LayoutVellaToChartBinding(@NonNull LinearLayout rootView,
        @NonNull VellaToLineChart chart, @NonNull LinearLayout root) {
        this.rootView = rootView;
        this.chart = chart;
        this.root = root;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutVellaToChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutVellaToChartBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent, final boolean attachToParent) {
        // With attach false, parent only supplies layout params. Attaching is done by the addView
        // below, which needs a non-null parent.
        final View root = inflater.inflate(R.layout.layout_stop_out_summary_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutVellaToChartBinding bind(@NonNull final View rootView) {
        int id;
        missingId:
        {
            id = R.id.chart;
            // A view with the chart id that is not a VellaToLineChart throws ClassCastException
            // here, before the null check.
            final VellaToLineChart chart = (VellaToLineChart) ViewBindings.findChildViewById(rootView, id);
            if (chart == null) {
                break missingId;
            }

            final LinearLayout root = (LinearLayout) rootView;

            return new LayoutVellaToChartBinding((LinearLayout) rootView, chart, root);
        }
        // When the chart is missing, id is still R.id.chart, so the message carries the chart's
        // full resource name.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
