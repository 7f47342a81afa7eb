/*
 * Maps the fragment_trading_events layout onto nine typed view fields plus its LinearLayout root:
 * an app bar with a collapsing toolbar and top bar, a calendar, a date label with previous and
 * next day buttons, a RecyclerView list and a scrollable empty view. Both inflate overloads end in
 * bind, which looks up each view by ID in a fixed order and builds the binding only when all nine
 * are found. Every field is final and set once in the constructor, so the binding keeps the same
 * view instances for its whole life.
 */
package com.miralio.features.jalnetra.ui.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.features.jalnetra.ui.impl.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class FragmentTradingEventsBinding implements ViewBinding {

    /**
     * Root given to bind, typed as LinearLayout; getRoot hands back this same object.
     */
    public final LinearLayout rootView;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final MaterialCalendarView calendarView;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final NestedScrollView emptyView;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final ImageView nextDayButton;
    @NonNull
    public final ImageView prevDayButton;
    @NonNull
    public final TopBarView toolbarView;

    /**
     * Stores the views it is given without any lookup or null check, so only a binding built by
     * bind is sure to have all fields non-null.
     */
    public FragmentTradingEventsBinding(LinearLayout rootView, AppBarLayout appBarLayout, MaterialCalendarView calendarView, CollapsingToolbarLayout collapsingToolbarLayout, TextView dateView, NestedScrollView emptyView, RecyclerView listView, ImageView nextDayButton, ImageView prevDayButton, TopBarView toolbarView) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.calendarView = calendarView;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.dateView = dateView;
        this.emptyView = emptyView;
        this.listView = listView;
        this.nextDayButton = nextDayButton;
        this.prevDayButton = prevDayButton;
        this.toolbarView = toolbarView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTradingEventsBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates with no parent, so the root gets no layout parameters
        // from a container and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTradingEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater take layout parameters from the parent
        // without adding the root to it; adding happens only when attachToParent is true, which
        // then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_trading_events, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTradingEventsBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so when a check fails control falls through to the
        // throw with id still holding the missing view. For example, if appBarLayout and
        // calendarView are found but collapsingToolbarLayout is not, id equals
        // R.id.collapsingToolbarLayout and the message names that view.
        int id = R.id.appBarLayout;
        AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
        // Only the first absent view in this order is reported; views further down are not looked
        // up once a check fails, even if they are absent too.
        if (appBarLayout != null) {
            id = R.id.calendarView;
            MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
            if (calendarView != null) {
                id = R.id.collapsingToolbarLayout;
                CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
                if (collapsingToolbarLayout != null) {
                    id = R.id.dateView;
                    TextView dateView = ViewBindings.findChildViewById(rootView, id);
                    if (dateView != null) {
                        id = R.id.emptyView;
                        NestedScrollView emptyView = ViewBindings.findChildViewById(rootView, id);
                        if (emptyView != null) {
                            id = R.id.listView;
                            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
                            if (listView != null) {
                                id = R.id.nextDayButton;
                                ImageView nextDayButton = ViewBindings.findChildViewById(rootView, id);
                                if (nextDayButton != null) {
                                    id = R.id.prevDayButton;
                                    ImageView prevDayButton = ViewBindings.findChildViewById(rootView, id);
                                    if (prevDayButton != null) {
                                        id = R.id.toolbarView;
                                        TopBarView toolbarView = ViewBindings.findChildViewById(rootView, id);
                                        if (toolbarView != null) {
                                            // Reached only when all nine lookups succeeded; the
                                            // cast then needs the layout's root to be a
                                            // LinearLayout, otherwise ClassCastException.
                                            return new FragmentTradingEventsBinding((LinearLayout) rootView, appBarLayout, calendarView, collapsingToolbarLayout, dateView, emptyView, listView, nextDayButton, prevDayButton, toolbarView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Shared failure path for every nested check; getResourceName gives the full
        // package:type/name form of the int ID for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
