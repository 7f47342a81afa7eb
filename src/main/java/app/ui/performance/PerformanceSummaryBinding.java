/*
 * Inflates the performance summary screen: a NestedScrollView holding account and period chips,
 * chart and content layouts, an error layout and four fragment containers. Nine IDs are looked up
 * in order. Five of the found views become fields alongside the root. The four fragment containers
 * are required to exist but are not stored, so the binding gives no access to them. Any missing ID
 * aborts with a NullPointerException naming it.
 */
package app.ui.performance;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.chip.ChipView;
import com.miralio.features.performance.impl.presentation.summary.views.widgets.PerformanceSummaryErrorLayout;

import androidx.viewbinding.ViewBindings;

public final class PerformanceSummaryBinding implements ViewBinding {

    public final ChipView accountView;

    public final LinearLayout chartsLayout;

    public final LinearLayout contentView;

    public final PerformanceSummaryErrorLayout errorLayout;

    public final NestedScrollView root;

    public final ChipView periodView;

    public PerformanceSummaryBinding(NestedScrollView root,
            ChipView accountView,
            LinearLayout chartsLayout,
            LinearLayout contentView,
            PerformanceSummaryErrorLayout errorLayout,
            ChipView periodView) {
        this.root = root;
        this.accountView = accountView;
        this.chartsLayout = chartsLayout;
        this.contentView = contentView;
        this.errorLayout = errorLayout;
        this.periodView = periodView;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * attachToParent true with a null parent throws from addView before any lookup; false leaves
     * the inflated tree detached from parent.
     */
    public static PerformanceSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.fragment_performance_summary, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        int id;
        // id always holds the ID being checked, so a break reports the first one missing. For
        // example, a layout lacking both periodView and totalOrdersFragment reports periodView.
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
            // The fragment containers are checked only so that an incomplete layout fails here;
            // their references are dropped after each check.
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
            // The root cast happens between the profitLossFragment and totalOrdersFragment checks.
            // A root that is not a NestedScrollView therefore throws ClassCastException before the
            // last two IDs are verified.
            NestedScrollView scrollView = (NestedScrollView) rootView;
            id = R.id.totalOrdersFragment;
            FragmentContainerView totalOrderFragment = ViewBindings.findChildViewById(rootView, id);
            if (totalOrderFragment == null) {
                break missingId;
            }
            id = R.id.tradingVolumeFragment;
            FragmentContainerView tradingVolumeFragment = ViewBindings.findChildViewById(rootView, id);
            if (tradingVolumeFragment == null) {
                break missingId;
            }

            // scrollView is the same object as rootView, already cast, and it becomes the
            // binding's root.
            return new PerformanceSummaryBinding(scrollView, accountView, chartsLayout, contentView, errorLayout, periodView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
