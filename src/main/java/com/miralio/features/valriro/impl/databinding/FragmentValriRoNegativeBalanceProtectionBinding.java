/*
 * Binds the fragment_trading_conditions_negative_balance_protection layout, a CoordinatorLayout
 * root with a description TextView and a TopBarView toolbar, into final fields. inflate creates
 * the tree and delegates to bind, and bind can also wrap a root that was inflated elsewhere;
 * either way a missing view ends in a NullPointerException naming its ID.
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

public final class FragmentValriRoNegativeBalanceProtectionBinding implements ViewBinding {

    /**
     * Same object passed to bind, cast to CoordinatorLayout; getRoot returns it unchanged.
     */
    public final CoordinatorLayout rootView;
    @NonNull
    public final TextView description;
    @NonNull
    public final TopBarView toolbar;

    /**
     * Stores the given views without checks; bind is the path that makes sure both are non-null.
     */
    public FragmentValriRoNegativeBalanceProtectionBinding(CoordinatorLayout rootView, TextView description, TopBarView toolbar) {
        this.rootView = rootView;
        this.description = description;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentValriRoNegativeBalanceProtectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentValriRoNegativeBalanceProtectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater so parent only lends layout parameters; attaching is done
        // by the addView below, which fails if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.fragment_trading_conditions_negative_balance_protection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentValriRoNegativeBalanceProtectionBinding bind(@NonNull View rootView) {
        // Two lookups, description first: if description is absent the toolbar is never looked up,
        // and id still holds R.id.description for the message.
        int id = R.id.description;
        TextView description = ViewBindings.findChildViewById(rootView, id);
        if (description != null) {
            id = R.id.toolbar;
            TopBarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                return new FragmentValriRoNegativeBalanceProtectionBinding((CoordinatorLayout) rootView, description, toolbar);
            }
        }
        // Shared failure path for both checks; getResourceName turns the numeric id into its
        // resource name so the error says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
