/*
 * Inflates the calendar tab layout and holds its countries and volatility chips, swipe-refresh
 * container and top bar. inflate first requires a fragment container, which it does not keep, then
 * each stored view in turn, throwing on the first absent ID; getRoot returns the ConstraintLayout
 * root.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.chip.ChipView;
import com.miralio.android.uikit.widgets.topbar.TopBarView;

public final class FragmentTabCalendarBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * countriesView and volatilityView are both ChipViews, so only their constructor position
     * keeps them apart.
     */
    public final ChipView countriesView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TopBarView toolbarView;
    public final ChipView volatilityView;

    /**
     * The first ChipView parameter becomes countriesView and the second volatilityView; swapping
     * the arguments compiles and silently swaps the chips.
     */
    public FragmentTabCalendarBinding(ConstraintLayout constraintLayout, ChipView chipView, SwipeRefreshLayout swipeRefreshLayout, TopBarView topBarView, ChipView chipView2) {
        this.rootView = constraintLayout;
        this.countriesView = chipView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbarView = topBarView;
        this.volatilityView = chipView2;
    }

    public static FragmentTabCalendarBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated unattached so this call returns the layout root, then added to
        // viewGroup by hand when attachToParent is true; viewGroup must be non-null in that case.
        View view = inflater.inflate(R.layout.fragment_tab_calendar, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // The calendar fragment container is only checked for presence; no field keeps it, but its
        // absence still aborts inflation.
        if (((FragmentContainerView) ViewBindings.findChildViewById(view, R.id.calendarFragment)) != null) {
            ChipView chipView = (ChipView) ViewBindings.findChildViewById(view, R.id.countriesView);
            if (chipView != null) {
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.swipeRefreshLayout);
                if (swipeRefreshLayout != null) {
                    TopBarView topBarView = (TopBarView) ViewBindings.findChildViewById(view, R.id.toolbarView);
                    if (topBarView != null) {
                        ChipView chipView2 = (ChipView) ViewBindings.findChildViewById(view, R.id.volatilityView);
                        if (chipView2 != null) {
                            // The root cast needs a ConstraintLayout at the top of the layout.
                            return new FragmentTabCalendarBinding((ConstraintLayout) view, chipView, swipeRefreshLayout, topBarView, chipView2);
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.volatilityView)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.toolbarView)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.swipeRefreshLayout)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.countriesView)));
        }
        // The message appends the resource name of the absent ID, here the fragment container
        // checked first.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.calendarFragment)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
