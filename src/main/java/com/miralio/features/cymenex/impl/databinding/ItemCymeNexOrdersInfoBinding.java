/*
 * Wraps the TextView that is the whole item_stop_out_orders_info layout, so callers set its
 * content through getRoot or rootView. inflate produces the view detached and attaches it to the
 * parent only when asked. It then hands the view to bind, which rejects null and casts it.
 */
package com.miralio.features.cymenex.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.features.cymenex.impl.R;

public final class ItemCymeNexOrdersInfoBinding implements ViewBinding {

    @NonNull
    public final TextView rootView;

    public ItemCymeNexOrdersInfoBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCymeNexOrdersInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCymeNexOrdersInfoBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent, final boolean attachToParent) {
        // parent, if given, only supplies layout params here. The addView below does the attaching
        // and needs a non-null parent.
        final View root = inflater.inflate(R.layout.item_stop_out_orders_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCymeNexOrdersInfoBinding bind(@NonNull final View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a TextView.
        return new ItemCymeNexOrdersInfoBinding((TextView) rootView);
    }
}
