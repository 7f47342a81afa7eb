/*
 * Inflates the trading volume chart card, which has the same structure as the total orders card.
 * It holds a title, a BarChart, a content container, a direction chip, an info button, a
 * last-update label, a legend and an included error layout bound through
 * ErrorStateBinding.bindRetryButton. Ten IDs are checked in order; eight are stored with the root,
 * and titleIconBarrier and titleView are only required to be present. A missing view stops the
 * chain, and its resource name is reported in a NullPointerException.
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

public final class PerformanceTradingVolumeBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final TextView chartTitleView;

    public final BarChart chartView;

    /**
     * Bound from the ID contentView, whereas the total orders card uses contentRoot for its
     * matching container.
     */
    public final ConstraintLayout contentView;

    public final ChipView directionChip;

    public final ErrorStateBinding errorLayout;

    public final IconButton infoButton;

    public final TextView lastUpdateView;

    /**
     * Filled from the layout ID lifetime.
     */
    public final PerformanceLegendView lifetimeLegend;

    public PerformanceTradingVolumeBinding(ConstraintLayout root,
            TextView chartTitleView,
            BarChart chartView,
            ConstraintLayout contentView,
            ChipView directionChip,
            ErrorStateBinding errorLayout,
            IconButton infoButton,
            TextView lastUpdateView,
            PerformanceLegendView lifetimeLegend) {
        this.root = root;
        this.chartTitleView = chartTitleView;
        this.chartView = chartView;
        this.contentView = contentView;
        this.directionChip = directionChip;
        this.errorLayout = errorLayout;
        this.infoButton = infoButton;
        this.lastUpdateView = lastUpdateView;
        this.lifetimeLegend = lifetimeLegend;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * attachToParent only controls the manual addView. The parent is always passed to inflate for
     * layout params, and a null parent with a true flag fails in addView.
     */
    public static PerformanceTradingVolumeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.fragment_performance_trading_volume, parent, false);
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
            View _errorLayout = ViewBindings.findChildViewById(rootView, id);
            if (_errorLayout == null) {
                break missingId;
            }
            // bindRetryButton throws its own NPE if the included layout lacks retryButton, and
            // throws ClassCastException if the error root is not a LinearLayout. In either case
            // the later IDs are never checked.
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
            // For example, with lifetime and titleView both absent, id is R.id.lifetime when the
            // block breaks, so only lifetime is named.
            id = R.id.lifetime;
            PerformanceLegendView lifetimeView = ViewBindings.findChildViewById(rootView, id);
            if (lifetimeView == null) {
                break missingId;
            }
            // The barrier and the title are checked for presence only, so the constructor receives
            // no argument for either of them.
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

            // The root is cast to ConstraintLayout only here, after the nested error binding has
            // already been created.
            return new PerformanceTradingVolumeBinding((ConstraintLayout) rootView, chartTitleView, chartView, contentView, directionChip, errorLayout, infoView, lastUpdateView, lifetimeView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
