/*
 * Gives typed access to a layout consisting only of a FragmentContainerView, stored as both
 * rootView and securitySettingsFragmentContainer. The one-argument inflate delegates with no
 * parent and no attachment. The three-argument form inflates, attaches on request, then calls
 * bind, so every path yields a binding built in bind.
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

public final class FragmentFlowSecuritySettingsBinding implements ViewBinding {
    public final FragmentContainerView rootView;
    @NonNull
    public final FragmentContainerView securitySettingsFragmentContainer;

    public FragmentFlowSecuritySettingsBinding(FragmentContainerView fragmentContainerView, FragmentContainerView fragmentContainerView2) {
        this.rootView = fragmentContainerView;
        this.securitySettingsFragmentContainer = fragmentContainerView2;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentFlowSecuritySettingsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent, the root's layout_ attributes from XML are not turned into layout
        // params until it is added to a container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentFlowSecuritySettingsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_flow_security_settings, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentFlowSecuritySettingsBinding bind(@NonNull View view) {
        if (view != null) {
            // The cast fails with ClassCastException if the root is any other view type; the same
            // instance fills both fields.
            FragmentContainerView fragmentContainerView = (FragmentContainerView) view;
            return new FragmentFlowSecuritySettingsBinding(fragmentContainerView, fragmentContainerView);
        }
        throw new NullPointerException("rootView");
    }
}
