/*
 * Inflates the trading savings screen: a FrameLayout holding an account chip, a benefits view, a
 * pie chart, an alert, a tooltip icon, two content containers, a scroll container and an
 * EmptyStateView bound as errorLayout. Nine IDs are checked in a fixed order. Seven are stored
 * with the root, while content and scrollView must exist but are not kept. A missing ID ends the
 * chain with a NullPointerException naming that resource.
 */
package app.ui.performance;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.alerts.AlertView;
import com.miralio.android.uikit.widgets.chip.ChipView;
import com.miralio.commons.ui.uikit.xml.widgets.EmptyStateView;
import com.miralio.features.performance.impl.presentation.benefits.commons.widgets.piechart.TradingSavingsPieChart;
import com.miralio.features.performance.impl.presentation.benefits.tradingsavings.views.widgets.PerformanceTradingSavingsBenefitsView;

import androidx.viewbinding.ViewBindings;

public final class PerformanceTradingSavingsBinding implements ViewBinding {

    public final ChipView accountView;

    public final PerformanceTradingSavingsBenefitsView benefitsView;

    public final LinearLayout contentView;

    /**
     * Held as the widget itself, not as a nested binding like the errorLayout of the total orders
     * and trading volume cards.
     */
    public final EmptyStateView errorLayout;

    public final AlertView extAlert;

    public final TradingSavingsPieChart pieChart;

    public final FrameLayout root;

    public final ImageView tooltip;

    public PerformanceTradingSavingsBinding(FrameLayout root,
            ChipView accountView,
            PerformanceTradingSavingsBenefitsView benefitsView,
            LinearLayout contentView,
            EmptyStateView errorLayout,
            AlertView extAlert,
            TradingSavingsPieChart pieChart,
            ImageView tooltip) {
        this.root = root;
        this.accountView = accountView;
        this.benefitsView = benefitsView;
        this.contentView = contentView;
        this.errorLayout = errorLayout;
        this.extAlert = extAlert;
        this.pieChart = pieChart;
        this.tooltip = tooltip;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static PerformanceTradingSavingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.fragment_performance_trading_savings, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        int id;
        missingId: {
            id = R.id.accountView;
            ChipView accountView = ViewBindings.findChildViewById(rootView, id);
            if (accountView == null) {
                break missingId;
            }
            // The ID is benefits while the field is benefitsView, so both names must stay in step
            // when the layout changes.
            id = R.id.benefits;
            PerformanceTradingSavingsBenefitsView benefitsView = ViewBindings.findChildViewById(rootView, id);
            if (benefitsView == null) {
                break missingId;
            }
            // content and contentView are distinct LinearLayout IDs; only contentView is stored,
            // while content is just required to exist.
            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.contentView;
            LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }
            id = R.id.errorLayout;
            EmptyStateView errorLayout = ViewBindings.findChildViewById(rootView, id);
            if (errorLayout == null) {
                break missingId;
            }
            id = R.id.extAlert;
            AlertView extAlert = ViewBindings.findChildViewById(rootView, id);
            if (extAlert == null) {
                break missingId;
            }
            id = R.id.pieChart;
            TradingSavingsPieChart pieChart = ViewBindings.findChildViewById(rootView, id);
            if (pieChart == null) {
                break missingId;
            }
            id = R.id.scrollView;
            // scrollView is found as a child, so on this screen the scroll container sits inside
            // the FrameLayout root instead of being the root as on the summary screen.
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.tooltip;
            ImageView tooltip = ViewBindings.findChildViewById(rootView, id);
            if (tooltip == null) {
                break missingId;
            }

            // The FrameLayout cast is the final step: all nine lookups must pass before a wrong
            // root type can show up as ClassCastException.
            return new PerformanceTradingSavingsBinding((FrameLayout) rootView, accountView, benefitsView, contentView, errorLayout, extAlert, pieChart, tooltip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
