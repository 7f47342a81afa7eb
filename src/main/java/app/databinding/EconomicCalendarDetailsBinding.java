/*
 * Inflates the economic calendar details layout and keeps typed references to its text fields, app
 * bar, top bar and volatility view. inflate looks up twelve child IDs one after another and throws
 * on the first that is absent, so a binding only exists when every required view is present. Two
 * lookups, the collapsing toolbar and the volatility label, are checked but not kept, and getRoot
 * returns the CoordinatorLayout root.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.calendar.presentation.VolatilityView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class EconomicCalendarDetailsBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    /**
     * Looked up as an AppCompatTextView, unlike the other text fields, which are plain TextViews.
     */
    public final AppCompatTextView actualView;
    public final AppBarLayout appBarLayout;
    public final TextView consensusView;
    public final TextView dateView;
    public final TextView descView;
    /**
     * A TextView, filled from R.id.expandedToolbar, not a toolbar widget.
     */
    public final TextView expandedToolbar;
    public final TextView previousView;
    public final TextView titleView;
    /**
     * Bound from R.id.toolbar, not R.id.toolbarView, so renaming either the field or the layout ID
     * has to keep this pairing.
     */
    public final TopBarView toolbarView;
    /**
     * A VolatilityView, the last view checked before the binding is built.
     */
    public final VolatilityView volatilityView;

    /**
     * The six TextView parameters are positional: consensus, date, desc, expandedToolbar,
     * previous, then title; passing them in another order swaps fields without any error.
     */
    public EconomicCalendarDetailsBinding(CoordinatorLayout coordinatorLayout, AppCompatTextView appCompatTextView, AppBarLayout appBarLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TopBarView topBarView, VolatilityView volatilityView) {
        this.rootView = coordinatorLayout;
        this.actualView = appCompatTextView;
        this.appBarLayout = appBarLayout;
        this.consensusView = textView;
        this.dateView = textView2;
        this.descView = textView3;
        this.expandedToolbar = textView4;
        this.previousView = textView5;
        this.titleView = textView6;
        this.toolbarView = topBarView;
        this.volatilityView = volatilityView;
    }

    public static EconomicCalendarDetailsBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the inflated root itself comes back; the manual addView then
        // attaches it when asked, which needs a non-null viewGroup.
        View view = inflater.inflate(R.layout.dialog_economic_calendar_details, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // Each lookup is nested inside the previous success, so the first absent ID stops the
        // chain and its name goes into the exception; with several missing, only the earliest in
        // this order is reported.
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.actualView);
        if (appCompatTextView != null) {
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appBarLayout);
            if (appBarLayout != null) {
                // The collapsing toolbar has no field; it is looked up only to require that it
                // exists.
                if (((CollapsingToolbarLayout) ViewBindings.findChildViewById(view, R.id.collapsingToolbar)) != null) {
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.consensusView);
                    if (textView != null) {
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.dateView);
                        if (textView2 != null) {
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.descView);
                            if (textView3 != null) {
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.expandedToolbar);
                                if (textView4 != null) {
                                    // Like the collapsing toolbar, the volatility label is
                                    // required but not stored.
                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.labelVolatilityView)) != null) {
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.previousView);
                                        if (textView5 != null) {
                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.titleView);
                                            if (textView6 != null) {
                                                TopBarView topBarView = (TopBarView) ViewBindings.findChildViewById(view, R.id.toolbar);
                                                if (topBarView != null) {
                                                    VolatilityView volatilityView = (VolatilityView) ViewBindings.findChildViewById(view, R.id.volatilityView);
                                                    if (volatilityView != null) {
                                                        // The root cast requires the layout's top view to be
                                                        // a CoordinatorLayout.
                                                        return new EconomicCalendarDetailsBinding((CoordinatorLayout) view, appCompatTextView, appBarLayout, textView, textView2, textView3, textView4, textView5, textView6, topBarView, volatilityView);
                                                    }
                                                    // Each message carries the full resource name that
                                                    // getResourceName returns for the missing ID.
                                                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.volatilityView)));
                                                }
                                                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.toolbar)));
                                            }
                                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.titleView)));
                                        }
                                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.previousView)));
                                    }
                                    // Thrown when the volatility label is absent, though no field
                                    // holds that label.
                                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.labelVolatilityView)));
                                }
                                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.expandedToolbar)));
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.descView)));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.dateView)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.consensusView)));
                }
                // Thrown for a missing collapsing toolbar even though the binding never exposes
                // it.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.collapsingToolbar)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.appBarLayout)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.actualView)));
    }

    /**
     * Returns the same CoordinatorLayout passed in as the first constructor argument.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
