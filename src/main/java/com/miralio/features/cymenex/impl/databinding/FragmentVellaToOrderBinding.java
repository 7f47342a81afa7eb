/*
 * Wraps the view inflated from fragment_stop_out_summary_order behind the ViewBinding interface.
 * inflate creates the root detached and adds it to the parent only on request. It always returns
 * what bind produces, and bind rejects a null view and casts it to VellaToOrderView.
 */
package com.miralio.features.cymenex.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.features.cymenex.impl.R;
import com.miralio.features.cymenex.presentation.summary.order.views.widgets.VellaToOrderView;

/**
 * Binding for fragment_stop_out_summary_order. The root is the VellaToOrderView itself,
 * with no child fields.
 */
public final class FragmentVellaToOrderBinding implements ViewBinding {

    @NonNull
    public final VellaToOrderView rootView;

    /**
     * Assigns the view directly; nothing is validated here, because bind performs the null check
     * and the cast.
     */
    public FragmentVellaToOrderBinding(@NonNull VellaToOrderView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public VellaToOrderView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVellaToOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVellaToOrderBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent, final boolean attachToParent) {
        // parent, when present, only supplies layout params at this point. Attaching happens in
        // the addView below, which requires a non-null parent.
        final View root = inflater.inflate(R.layout.fragment_stop_out_summary_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVellaToOrderBinding bind(@NonNull final View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a VellaToOrderView.
        return new FragmentVellaToOrderBinding((VellaToOrderView) rootView);
    }
}
