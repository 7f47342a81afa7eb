/*
 * Binds the live-order fragment layout: a FrameLayout root with three included sub-layouts for a
 * message, the order list and a summary panel, each exposed as its own nested binding. inflate
 * builds the tree from R.layout.fragment_live_order and hands it to bind. bind locates each
 * include by id and binds it before constructing the holder.
 */
package com.miralio.android.pa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.pa.R;

public final class FragmentLiveOrderBinding implements ViewBinding {
    public final FrameLayout rootView;
    @NonNull
    public final LayoutLiveOrderMessageBinding message;
    @NonNull
    public final LayoutLiveOrdersBinding orders;
    @NonNull
    public final LayoutLiveOrderSummaryPanelBinding summary;

    public FragmentLiveOrderBinding(@NonNull FrameLayout rootView, @NonNull LayoutLiveOrderMessageBinding message, @NonNull LayoutLiveOrdersBinding orders, @NonNull LayoutLiveOrderSummaryPanelBinding summary) {
        this.rootView = rootView;
        this.message = message;
        this.orders = orders;
        this.summary = summary;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentLiveOrderBinding bind(@NonNull View rootView) {
        // Includes are sought as message, orders, then summary, and each is wrapped by its nested
        // bind before the next lookup. id follows the current search, so the exception names the
        // first absent include, for example summary when it is the only one missing.
        int id = R.id.message;
        View childById = ViewBindings.findChildViewById(rootView, id);
        if (childById != null) {
            LayoutLiveOrderMessageBinding message = LayoutLiveOrderMessageBinding.bind(childById);
            id = R.id.orders;
            View childById2 = ViewBindings.findChildViewById(rootView, id);
            if (childById2 != null) {
                LayoutLiveOrdersBinding orders = LayoutLiveOrdersBinding.bind(childById2);
                int i = R.id.summary;
                View childById3 = ViewBindings.findChildViewById(rootView, i);
                if (childById3 != null) {
                    // The root must be a FrameLayout for this cast to succeed; any other root
                    // class throws ClassCastException.
                    return new FragmentLiveOrderBinding((FrameLayout) rootView, message, orders, LayoutLiveOrderSummaryPanelBinding.bind(childById3));
                }
                id = i;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentLiveOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiveOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root for bind; it is added to
        // parent afterwards, and only when requested.
        View root = inflater.inflate(R.layout.fragment_live_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
