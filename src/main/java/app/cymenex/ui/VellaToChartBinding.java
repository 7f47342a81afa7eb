package app.cymenex.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miralio.android.pa.R;
import com.miralio.features.cymenex.presentation.summary.chart.views.widgets.VellaToChartView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for fragment_stop_out_summary_chart; the layout root is itself a
 * VellaToChartView, so no child ids are looked up.
 */
public final class VellaToChartBinding implements ViewBinding {
    public VellaToChartBinding(@NonNull VellaToChartView rootView) {
        this.root = rootView;
    }

    @NonNull public final VellaToChartView root;

    @Override
    @NonNull public View getRoot() {
        return root;
    }

    public static @NonNull VellaToChartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false applies parent's layout params. The addView below
        // attaches, and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_stop_out_summary_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        if (root == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a VellaToChartView.
        return new VellaToChartBinding((VellaToChartView) root);
    }
}
