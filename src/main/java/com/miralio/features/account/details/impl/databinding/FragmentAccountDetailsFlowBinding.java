/*
 * Wraps the account details flow layout, whose single view is a FragmentContainerView serving as
 * both root and fragmentAccountDetailsFlowContainer. The inflate overloads load that layout and
 * call bind, which rejects a null root and casts it, so both fields hold the same object.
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

public final class FragmentAccountDetailsFlowBinding implements ViewBinding {
    @NonNull
    public final FragmentContainerView rootView;

    @NonNull
    public final FragmentContainerView fragmentAccountDetailsFlowContainer;

    public FragmentAccountDetailsFlowBinding(@NonNull FragmentContainerView rootView,
            @NonNull FragmentContainerView fragmentAccountDetailsFlowContainer) {
        this.rootView = rootView;
        this.fragmentAccountDetailsFlowContainer = fragmentAccountDetailsFlowContainer;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAccountDetailsFlowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAccountDetailsFlowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching lets the inflater give the root the parent's layout
        // params; attaching happens just below and then needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_account_details_flow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAccountDetailsFlowBinding bind(@NonNull View rootView) {
        // A null root would pass the casts below silently, so it is rejected here with a
        // NullPointerException naming rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the container itself, so a root of any other type fails here with a
        // ClassCastException.
        FragmentContainerView fragmentAccountDetailsFlowContainer = (FragmentContainerView) rootView;

        return new FragmentAccountDetailsFlowBinding((FragmentContainerView) rootView,
                fragmentAccountDetailsFlowContainer);
    }
}
