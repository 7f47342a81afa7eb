/*
 * Binds a layout whose ConstraintLayout root holds a FrameLayout with ID mfpView and a TopBarView
 * with ID toolbar. inflate loads the layout, optionally attaches it, then calls bind. bind looks
 * both children up by ID and builds the binding only when both exist; a missing child aborts with
 * an exception naming its resource.
 */
package com.miralio.features.settings.securitysettings.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.features.settings.securitysettings.impl.R;

public final class FragmentSecuritySettingsBinding implements ViewBinding {
    @NonNull
    public final FrameLayout mfpView;
    public final ConstraintLayout rootView;
    @NonNull
    public final TopBarView toolbar;

    public FragmentSecuritySettingsBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, TopBarView topBarView) {
        this.rootView = constraintLayout;
        this.mfpView = frameLayout;
        this.toolbar = topBarView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentSecuritySettingsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentSecuritySettingsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_security_settings, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentSecuritySettingsBinding bind(@NonNull View view) {
        // i always holds the ID currently being looked up, so the exception below reports the
        // first child that was not found.
        int i = R.id.mfpView;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
        if (frameLayout != null) {
            i = R.id.toolbar;
            TopBarView topBarView = (TopBarView) ViewBindings.findChildViewById(view, i);
            if (topBarView != null) {
                // The root is cast only after both children are found, so a wrong root type
                // surfaces as ClassCastException at this point.
                return new FragmentSecuritySettingsBinding((ConstraintLayout) view, frameLayout, topBarView);
            }
        }
        // For example, if mfpView is present but toolbar is absent, i equals R.id.toolbar and the
        // message ends with that ID's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
