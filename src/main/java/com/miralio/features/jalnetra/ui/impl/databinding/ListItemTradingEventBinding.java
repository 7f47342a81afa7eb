/*
 * Binds the list_item_trading_event layout, a ConstraintLayout with a single TextView, into final
 * fields. inflate builds the view and delegates to bind, which needs the TextView to be present
 * and otherwise throws a NullPointerException naming its ID.
 */
package com.miralio.features.jalnetra.ui.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.jalnetra.ui.impl.R;

public final class ListItemTradingEventBinding implements ViewBinding {

    /**
     * The view passed to bind, cast to ConstraintLayout, and returned as is by getRoot.
     */
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView textView;

    public ListItemTradingEventBinding(ConstraintLayout rootView, TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemTradingEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemTradingEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so parent only lends layout parameters; attaching is
        // left to the check below, and passing true requires parent to be non-null.
        View root = inflater.inflate(R.layout.list_item_trading_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemTradingEventBinding bind(@NonNull View rootView) {
        int id = R.id.textView;
        TextView textView = ViewBindings.findChildViewById(rootView, id);
        // This check runs before the root cast, so a missing TextView is reported even when the
        // root type is also wrong.
        if (textView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // ClassCastException here if the layout root is not a ConstraintLayout.
        return new ListItemTradingEventBinding((ConstraintLayout) rootView, textView);
    }
}
