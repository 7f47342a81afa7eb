package com.miralio.features.premier.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.features.premier.impl.R;
import com.miralio.premier.impl.presentation.root.view.PremierDetailsRootView;

/**
 * Binding for fragment_premier_details. Its root is a PremierDetailsRootView, and no child views
 * are bound.
 */
public final class FragmentPremierDetailsBinding implements ViewBinding {
    public final PremierDetailsRootView rootView;

    public FragmentPremierDetailsBinding(PremierDetailsRootView premierDetailsRootView) {
        this.rootView = premierDetailsRootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public PremierDetailsRootView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentPremierDetailsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentPremierDetailsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates detached and adds the view only when z is true. z true with a null viewGroup
        // throws.
        View inflate = layoutInflater.inflate(R.layout.fragment_premier_details, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentPremierDetailsBinding bind(@NonNull View view) {
        if (view != null) {
            // The cast requires the layout root to be a PremierDetailsRootView. Otherwise it
            // throws ClassCastException.
            return new FragmentPremierDetailsBinding((PremierDetailsRootView) view);
        }
        // Reached only when view is null.
        throw new NullPointerException("rootView");
    }
}
