/*
 * Wraps the skeleton partner details layout, a single LinearLayout, and exposes that same root
 * under a second field name. bind performs no child lookups: after the null check it casts the
 * root once for each field.
 */
package com.miralio.features.tabs.profile.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.features.tabs.profile.impl.R;

public final class SkeletonPartnerDetailsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Holds the same object as rootView, because bind assigns the root to both. Changes made
     * through either field affect the one view.
     */
    @NonNull
    public final LinearLayout skeletonDepositView;

    public SkeletonPartnerDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout skeletonDepositView) {
        this.rootView = rootView;
        this.skeletonDepositView = skeletonDepositView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SkeletonPartnerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkeletonPartnerDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.skeleton_partner_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SkeletonPartnerDetailsBinding bind(@NonNull View rootView) {
        // Explicit null check, since the @NonNull annotation does not stop a null at runtime.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout throws ClassCastException here.
        LinearLayout skeletonDepositView = (LinearLayout) rootView;
        return new SkeletonPartnerDetailsBinding((LinearLayout) rootView, skeletonDepositView);
    }
}
