/*
 * Binds a CoordinatorLayout screen inflated from fragment_trading_conditions_cymenex_protection, a
 * layout whose name differs from the class name. The inflate overloads create the view tree and
 * pass it to bind, which checks description, then link, then toolbar, and throws on the first one
 * that is absent.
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

/**
 * Holds the description, link and toolbar views of the cymenex layout. All three are required and
 * set once.
 */
public final class FragmentValriRoCymenexProtectionBinding implements ViewBinding {

    /**
     * getRoot returns this exact instance, the view passed to bind cast to CoordinatorLayout.
     */
    public final CoordinatorLayout rootView;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView link;
    @NonNull
    public final TopBarView toolbar;

    /**
     * Assigns the views without checks; bind is the path that guarantees they are non-null.
     */
    public FragmentValriRoCymenexProtectionBinding(CoordinatorLayout rootView, TextView description, TextView link, TopBarView toolbar) {
        this.rootView = rootView;
        this.description = description;
        this.link = link;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentValriRoCymenexProtectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentValriRoCymenexProtectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so parent, when given, only supplies layout parameters; the
        // addView below attaches on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_trading_conditions_cymenex_protection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentValriRoCymenexProtectionBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up. If description is found but link is not, id holds
        // R.id.link when control drops to the throw, so the message names link and toolbar is
        // never looked up.
        int id = R.id.description;
        TextView description = ViewBindings.findChildViewById(rootView, id);
        if (description != null) {
            id = R.id.link;
            TextView link = ViewBindings.findChildViewById(rootView, id);
            if (link != null) {
                id = R.id.toolbar;
                TopBarView toolbar = ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    // Cast fails with ClassCastException if the layout's root is not a
                    // CoordinatorLayout, even after all three views were found.
                    return new FragmentValriRoCymenexProtectionBinding((CoordinatorLayout) rootView, description, link, toolbar);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
