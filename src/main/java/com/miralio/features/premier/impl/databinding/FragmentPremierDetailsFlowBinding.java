package com.miralio.features.premier.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.miralio.features.premier.impl.R;

/**
 * Binding for fragment_premier_details_flow. The layout root is itself the fragment container.
 */
public final class FragmentPremierDetailsFlowBinding implements ViewBinding {
    public final FragmentContainerView rootView;

    @NonNull
    public final FragmentContainerView premierFragmentFlowContainer;

    public FragmentPremierDetailsFlowBinding(FragmentContainerView fragmentContainerView, FragmentContainerView fragmentContainerView2) {
        this.rootView = fragmentContainerView;
        this.premierFragmentFlowContainer = fragmentContainerView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FragmentContainerView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentPremierDetailsFlowBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentPremierDetailsFlowBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates detached and adds the view only when z is true. z true with a null viewGroup
        // throws.
        View inflate = layoutInflater.inflate(R.layout.fragment_premier_details_flow, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentPremierDetailsFlowBinding bind(@NonNull View view) {
        if (view != null) {
            FragmentContainerView fragmentContainerView = (FragmentContainerView) view;
            // The same view is passed twice, so premierFragmentFlowContainer and getRoot() return
            // one object.
            return new FragmentPremierDetailsFlowBinding(fragmentContainerView, fragmentContainerView);
        }
        // Reached only when view is null.
        throw new NullPointerException("rootView");
    }
}
