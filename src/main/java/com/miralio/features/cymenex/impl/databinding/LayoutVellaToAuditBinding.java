/*
 * Binds layout_stop_out_summary_audit, a LinearLayout root that must hold a LazyLinearLayout child
 * with id eventsLayout. bind fails with that child's resource name if the child is absent.
 * Otherwise it casts the root once, so rootView and root refer to the same LinearLayout. inflate
 * creates the view detached and adds it to the parent only when attachToParent is true.
 */
package com.miralio.features.cymenex.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.core.widget.LazyLinearLayout;
import com.miralio.features.cymenex.impl.R;

public final class LayoutVellaToAuditBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LazyLinearLayout eventsLayout;

    /**
     * Same object as rootView, taken from the single cast of the root in bind.
     */
    @NonNull
    public final LinearLayout root;

    public LayoutVellaToAuditBinding(@NonNull LinearLayout rootView,
        @NonNull LazyLinearLayout eventsLayout, @NonNull LinearLayout root) {
        this.rootView = rootView;
        this.eventsLayout = eventsLayout;
        this.root = root;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutVellaToAuditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutVellaToAuditBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent, final boolean attachToParent) {
        // A non-null parent only contributes layout params here. With attachToParent true and no
        // parent, the addView below throws.
        final View root = inflater.inflate(R.layout.layout_stop_out_summary_audit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutVellaToAuditBinding bind(@NonNull final View rootView) {
        int id;
        missingId:
        {
            id = R.id.eventsLayout;
            // The cast precedes the null check, so a child of another type with this id throws
            // ClassCastException instead of the missing-id message.
            final LazyLinearLayout eventsLayout = (LazyLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (eventsLayout == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout.
            final LinearLayout root = (LinearLayout) rootView;

            return new LayoutVellaToAuditBinding((LinearLayout) rootView, eventsLayout, root);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
