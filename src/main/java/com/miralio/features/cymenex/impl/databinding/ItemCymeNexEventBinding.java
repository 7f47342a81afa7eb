/*
 * Wraps the AlertView that forms the whole of item_stop_out_event; no child views are looked up.
 * inflate creates the view without attaching it and adds it to the parent only on request. It then
 * passes the view to bind, which rejects null and casts it.
 */
package com.miralio.features.cymenex.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.android.uikit.widgets.alerts.AlertView;
import com.miralio.features.cymenex.impl.R;

public final class ItemCymeNexEventBinding implements ViewBinding {

    @NonNull
    public final AlertView rootView;

    public ItemCymeNexEventBinding(@NonNull AlertView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public AlertView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCymeNexEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCymeNexEventBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Passing parent lets the inflater build layout params from it, while attaching is left to
        // the addView below. That call needs a non-null parent.
        final View root = inflater.inflate(R.layout.item_stop_out_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCymeNexEventBinding bind(@NonNull final View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not an AlertView.
        return new ItemCymeNexEventBinding((AlertView) rootView);
    }
}
