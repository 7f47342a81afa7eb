/*
 * Wraps the view inflated from fragment_stop_out_summary_help behind the ViewBinding interface.
 * The one-argument inflate forwards with no parent. The full overload adds the root to the parent
 * only when attachToParent is set, then delegates to bind, which rejects null and casts the root.
 */
package com.miralio.features.cymenex.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.features.cymenex.impl.R;
import com.miralio.features.cymenex.presentation.summary.help.views.widgets.VellaToHelpView;

/**
 * Binding for fragment_stop_out_summary_help. The root is the VellaToHelpView itself, with
 * no child fields.
 */
public final class FragmentVellaToHelpBinding implements ViewBinding {

    @NonNull
    public final VellaToHelpView rootView;

    /**
     * Keeps the given view without checks; the null check and the cast happen in bind.
     */
    public FragmentVellaToHelpBinding(@NonNull VellaToHelpView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public VellaToHelpView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVellaToHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVellaToHelpBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent, final boolean attachToParent) {
        // With attach false the inflater only borrows parent for layout params, and the addView
        // below does the attaching. A null parent combined with attachToParent true therefore
        // fails at that call.
        final View root = inflater.inflate(R.layout.fragment_stop_out_summary_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVellaToHelpBinding bind(@NonNull final View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a VellaToHelpView.
        return new FragmentVellaToHelpBinding((VellaToHelpView) rootView);
    }
}
