/*
 * Binds an inflated layout whose single root is a FragmentContainerView, exposing it as both
 * rootView and securitySettingsActivityContainer. inflate loads the layout, optionally adds it to
 * the given parent, and hands it to bind. bind only checks for null and casts; it does no child
 * lookups.
 */
package com.miralio.features.settings.securitysettings.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.miralio.features.settings.securitysettings.impl.R;

public final class ActivitySecuritySettingsBinding implements ViewBinding {
    public final FragmentContainerView rootView;
    @NonNull
    public final FragmentContainerView securitySettingsActivityContainer;

    public ActivitySecuritySettingsBinding(FragmentContainerView fragmentContainerView, FragmentContainerView fragmentContainerView2) {
        this.rootView = fragmentContainerView;
        this.securitySettingsActivityContainer = fragmentContainerView2;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivitySecuritySettingsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivitySecuritySettingsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_security_settings, viewGroup, false);
        // When the flag is true the parent must be non-null, since addView is called on it
        // directly.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivitySecuritySettingsBinding bind(@NonNull View view) {
        // A null view throws NullPointerException with the message rootView instead of returning a
        // binding.
        if (view != null) {
            // Both constructor arguments below are this one cast instance; a root of another type
            // throws ClassCastException here.
            FragmentContainerView fragmentContainerView = (FragmentContainerView) view;
            return new ActivitySecuritySettingsBinding(fragmentContainerView, fragmentContainerView);
        }
        throw new NullPointerException("rootView");
    }
}
