/*
 * Binds a closed-order list row: a FrameLayout root holding a divider view and an included order
 * row that gets its own ListItemOrderBinding. bind finds the divider, then the order view. Only
 * when both exist does it bind the nested row and build the wrapper. A missing child raises a
 * NullPointerException naming its ID.
 */
package com.miralio.features.terminal.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.terminal.impl.R;

public final class ListItemClosedOrderBinding implements ViewBinding {
    public final FrameLayout rootView;
    @NonNull
    public final View divider;
    /**
     * This is a nested binding over the included child, so the order row's own views are reached
     * through it.
     */
    @NonNull
    public final ListItemOrderBinding orderView;

    public ListItemClosedOrderBinding(@NonNull FrameLayout frameLayout, @NonNull View view, @NonNull ListItemOrderBinding listItemOrderBinding) {
        this.rootView = frameLayout;
        this.divider = view;
        this.orderView = listItemOrderBinding;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ListItemClosedOrderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ListItemClosedOrderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.list_item_closed_order, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ListItemClosedOrderBinding bind(@NonNull View view) {
        // i tracks the ID being searched. If the divider is missing the message names divider; if
        // only orderView is missing, i has already moved on and the message names orderView.
        int i = R.id.divider;
        View findChildViewById = ViewBindings.findChildViewById(view, i);
        if (findChildViewById != null) {
            i = R.id.orderView;
            View orderChildView = ViewBindings.findChildViewById(view, i);
            if (orderChildView != null) {
                // ListItemOrderBinding.bind runs last, after both lookups succeed, so any
                // exception it throws propagates from there instead of the message below.
                return new ListItemClosedOrderBinding((FrameLayout) view, findChildViewById, ListItemOrderBinding.bind(orderChildView));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
