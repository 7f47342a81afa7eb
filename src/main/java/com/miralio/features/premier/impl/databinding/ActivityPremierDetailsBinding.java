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
 * Binding for activity_premier_details. The layout root is itself the fragment container.
 */
public final class ActivityPremierDetailsBinding implements ViewBinding {
    public final FragmentContainerView rootView;

    @NonNull
    public final FragmentContainerView premierFragmentContainer;

    public ActivityPremierDetailsBinding(FragmentContainerView fragmentContainerView, FragmentContainerView fragmentContainerView2) {
        this.rootView = fragmentContainerView;
        this.premierFragmentContainer = fragmentContainerView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FragmentContainerView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityPremierDetailsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityPremierDetailsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates with attachToRoot false and adds the view only when z is true. Passing z true
        // with a null viewGroup throws a NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.activity_premier_details, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityPremierDetailsBinding bind(@NonNull View view) {
        if (view != null) {
            FragmentContainerView fragmentContainerView = (FragmentContainerView) view;
            // The same view is passed twice, so premierFragmentContainer and getRoot() return one
            // object.
            return new ActivityPremierDetailsBinding(fragmentContainerView, fragmentContainerView);
        }
        // Reached only when view is null.
        throw new NullPointerException("rootView");
    }
}
