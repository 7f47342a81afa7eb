/*
 * Binds the fragment_trading_conditions_ultra_tight_stop_level layout, a CoordinatorLayout with
 * two TextViews and a TopBarView, into final fields. inflate creates the tree and delegates to
 * bind, which checks description2, link and toolbar in that order and throws a
 * NullPointerException naming the first absent view. Its text field is description2, looked up by
 * R.id.description2, not the description ID the other bindings in this package use.
 */
package com.miralio.features.valriro.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.features.valriro.impl.R;

public final class FragmentValriRoUltraTightStopLevelBinding implements ViewBinding {

    /**
     * Root given to bind, cast to CoordinatorLayout; getRoot returns this same object.
     */
    public final CoordinatorLayout rootView;
    @NonNull
    public final TextView description2;
    @NonNull
    public final TextView link;
    @NonNull
    public final TopBarView toolbar;

    /**
     * Assigns the views without checks, so only bind guarantees the fields are non-null.
     */
    public FragmentValriRoUltraTightStopLevelBinding(CoordinatorLayout rootView, TextView description2, TextView link, TopBarView toolbar) {
        this.rootView = rootView;
        this.description2 = description2;
        this.link = link;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentValriRoUltraTightStopLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentValriRoUltraTightStopLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so parent only lends layout parameters; attaching happens below and fails
        // if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.fragment_trading_conditions_ultra_tight_stop_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentValriRoUltraTightStopLevelBinding bind(@NonNull View rootView) {
        // The layout must give this TextView the ID description2; a view with the ID description
        // would not satisfy this lookup, and id would then name description2 in the exception.
        int id = R.id.description2;
        TextView description2 = ViewBindings.findChildViewById(rootView, id);
        if (description2 != null) {
            id = R.id.link;
            TextView link = ViewBindings.findChildViewById(rootView, id);
            if (link != null) {
                id = R.id.toolbar;
                TopBarView toolbar = ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    // ClassCastException here if the layout root is not a CoordinatorLayout, even
                    // after all three lookups succeeded.
                    return new FragmentValriRoUltraTightStopLevelBinding((CoordinatorLayout) rootView, description2, link, toolbar);
                }
            }
        }
        // Reached from any failed check, with id still set to the view that was absent, such as
        // R.id.link when only description2 was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
