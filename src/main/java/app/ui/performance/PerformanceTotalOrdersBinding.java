/*
 * Inflates the total orders chart card: a ConstraintLayout with a chart title, a charting-library
 * BarChart, a content container, a direction chip, an info button, a last-update label, a legend
 * and an included error layout. Ten IDs are checked in order. Eight of them become fields with the
 * root, while the barrier and the title view are required but not kept. The error layout is bound
 * through ErrorStateBinding.bindRetryButton, so this card also depends on that layout holding a
 * retryButton.
 */
package app.ui.performance;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.buttons.IconButton;
import com.miralio.android.uikit.widgets.chip.ChipView;
import com.miralio.features.performance.impl.presentation.common.views.widgets.PerformanceLegendView;
import com.github.mikephil.charting.charts.BarChart;

import androidx.viewbinding.ViewBindings;

public final class PerformanceTotalOrdersBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final TextView chartTitleView;

    public final BarChart chartView;

    public final ConstraintLayout contentRoot;

    public final ChipView directionChip;

    /**
     * A nested binding rather than a view: its variant is 0, and its textView is the retry button
     * inside the included error layout.
     */
    public final ErrorStateBinding errorLayout;

    /**
     * Bound from the ID infoView, so the field name and the layout ID differ.
     */
    public final IconButton infoButton;

    public final TextView lastUpdateView;

    public final PerformanceLegendView profitLossLegend;

    public PerformanceTotalOrdersBinding(ConstraintLayout root,
            TextView chartTitleView,
            BarChart chartView,
            ConstraintLayout contentRoot,
            ChipView directionChip,
            ErrorStateBinding errorLayout,
            IconButton infoButton,
            TextView lastUpdateView,
            PerformanceLegendView profitLossLegend) {
        this.root = root;
        this.chartTitleView = chartTitleView;
        this.chartView = chartView;
        this.contentRoot = contentRoot;
        this.directionChip = directionChip;
        this.errorLayout = errorLayout;
        this.infoButton = infoButton;
        this.lastUpdateView = lastUpdateView;
        this.profitLossLegend = profitLossLegend;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static PerformanceTotalOrdersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.fragment_performance_total_orders, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        int id;
        missingId: {
            id = R.id.chartTitleView;
            TextView chartTitleView = ViewBindings.findChildViewById(rootView, id);
            if (chartTitleView == null) {
                break missingId;
            }
            id = R.id.chartView;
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
            // Looked up as a plain View because it is only handed on to bindRetryButton, which
            // casts it to LinearLayout.
            View _errorLayout = ViewBindings.findChildViewById(rootView, id);
            if (_errorLayout == null) {
                break missingId;
            }
            // A missing retryButton throws from inside bindRetryButton with its own message, not
            // through this method's labeled block. The IDs after errorLayout are then never
            // checked.
            ErrorStateBinding errorLayout = ErrorStateBinding.bindRetryButton(_errorLayout);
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
            // The ID profitLoss fills the field profitLossLegend.
            id = R.id.profitLoss;
            PerformanceLegendView profitLossView = ViewBindings.findChildViewById(rootView, id);
            if (profitLossView == null) {
                break missingId;
            }
            // The barrier and titleView are verified but not exposed; a layout without either
            // still fails with the NPE below.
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

            return new PerformanceTotalOrdersBinding((ConstraintLayout) rootView, chartTitleView, chartView, contentRoot, directionChip, errorLayout, infoView, lastUpdateView, profitLossView);
        }
        // getResourceName on the last tried ID gives the package:id/name form. For example, a
        // missing titleView yields a message ending in id/titleView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
