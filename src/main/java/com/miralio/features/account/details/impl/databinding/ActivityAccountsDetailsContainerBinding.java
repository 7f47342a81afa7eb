/*
 * Wraps the accounts details activity layout, whose root view is itself the fragment container, so
 * both fields point at one FragmentContainerView. Either inflate overload loads the layout and
 * hands it to bind, which checks for null and casts the root; callers then read getRoot or
 * accountsDetailsContainer.
 */
package com.miralio.features.account.details.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.miralio.features.account.details.impl.R;

public final class ActivityAccountsDetailsContainerBinding implements ViewBinding {
    @NonNull
    public final FragmentContainerView rootView;

    @NonNull
    public final FragmentContainerView accountsDetailsContainer;

    public ActivityAccountsDetailsContainerBinding(@NonNull FragmentContainerView rootView,
            @NonNull FragmentContainerView accountsDetailsContainer) {
        this.rootView = rootView;
        this.accountsDetailsContainer = accountsDetailsContainer;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAccountsDetailsContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountsDetailsContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attaching is left to the next step, and a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_accounts_details_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAccountsDetailsContainerBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The container is the root itself, so a root that is not a FragmentContainerView fails
        // here with a ClassCastException.
        FragmentContainerView accountsDetailsContainer = (FragmentContainerView) rootView;

        return new ActivityAccountsDetailsContainerBinding((FragmentContainerView) rootView,
                accountsDetailsContainer);
    }
}
