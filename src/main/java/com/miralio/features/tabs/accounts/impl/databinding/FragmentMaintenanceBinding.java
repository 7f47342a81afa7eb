/*
 * Binds the maintenance fragment layout. Its root is a LinearLayout that exposes no child views,
 * so bind only checks the root and casts it.
 */
package com.miralio.features.tabs.accounts.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.features.tabs.accounts.impl.R;

public final class FragmentMaintenanceBinding implements ViewBinding {
    public final LinearLayout rootView;

    public FragmentMaintenanceBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_maintenance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMaintenanceBinding bind(@NonNull View rootView) {
        // With no child lookups, this check is the only validation. A null root gives a
        // NullPointerException whose message is just "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Any non-null root that is not a LinearLayout throws ClassCastException here.
        return new FragmentMaintenanceBinding((LinearLayout) rootView);
    }
}
