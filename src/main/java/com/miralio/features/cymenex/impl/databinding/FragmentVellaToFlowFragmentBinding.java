/*
 * Exposes the FragmentContainerView that is the root of fragment_stop_out_summary_flow_fragment,
 * so a fragment can be placed into it. Inflation ends in bind, which casts the root once and
 * passes the same object in as both rootView and fragmentVellaToFlowContainer.
 */
package com.miralio.features.cymenex.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.miralio.features.cymenex.impl.R;

public final class FragmentVellaToFlowFragmentBinding implements ViewBinding {

    /**
     * Set by bind to the same object as rootView, so both fields name one view.
     */
    @NonNull
    public final FragmentContainerView fragmentVellaToFlowContainer;

    @NonNull
    public final FragmentContainerView rootView;

    public FragmentVellaToFlowFragmentBinding(@NonNull FragmentContainerView rootView,
        @NonNull FragmentContainerView fragmentVellaToFlowContainer) {
        this.rootView = rootView;
        this.fragmentVellaToFlowContainer = fragmentVellaToFlowContainer;
    }

    @NonNull
    @Override
    public FragmentContainerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVellaToFlowFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVellaToFlowFragmentBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflating with attach false keeps the view detached until the explicit addView below. A
        // null parent only works while attachToParent is false.
        final View root = inflater.inflate(R.layout.fragment_stop_out_summary_flow_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVellaToFlowFragmentBinding bind(@NonNull final View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a FragmentContainerView. No child search is
        // made because the container is the root itself.
        final FragmentContainerView fragmentVellaToFlowContainer = (FragmentContainerView) rootView;

        return new FragmentVellaToFlowFragmentBinding((FragmentContainerView) rootView,
            fragmentVellaToFlowContainer);
    }
}
