/*
 * Binds the closed-order header row, a ConstraintLayout with two required TextViews, one for an
 * amount and one for a name. The lookups run in a fixed order, amount then name, and the binding
 * is constructed only when both are found. Otherwise a NullPointerException names the first
 * missing ID. The inflate overloads only inflate and, when asked, attach before handing the view
 * to bind.
 */
package com.miralio.features.terminal.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.terminal.impl.R;

public final class ListItemClosedOrderHeaderBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView amountView;
    @NonNull
    public final TextView nameView;

    /**
     * Arguments are taken in the order root, amount, name, matching how bind passes them.
     */
    public ListItemClosedOrderHeaderBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull TextView nameTextView) {
        this.rootView = constraintLayout;
        this.amountView = textView;
        this.nameView = nameTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ListItemClosedOrderHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ListItemClosedOrderHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with attachment off and adding afterwards keeps the parent's layout parameters
        // while still letting z decide whether the view is attached.
        View inflate = layoutInflater.inflate(R.layout.list_item_closed_order_header, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ListItemClosedOrderHeaderBinding bind(@NonNull View view) {
        // Trace: if amountView is absent the message names amountView. If amountView exists but
        // nameView does not, i was reassigned to nameView's ID, so that name is reported instead.
        int i = R.id.amountView;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.nameView;
            TextView nameTextView = (TextView) ViewBindings.findChildViewById(view, i);
            if (nameTextView != null) {
                // The root cast happens only after both children are found.
                return new ListItemClosedOrderHeaderBinding((ConstraintLayout) view, textView, nameTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
