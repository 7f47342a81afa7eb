/*
 * Binds the list_item_currency layout: a LinearLayout root with code and name text views. inflate
 * creates the tree and delegates to bind, which requires both children and otherwise throws a
 * NullPointerException naming the first missing ID.
 */
package com.miralio.features.account.create.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.account.create.impl.R;

public final class ListItemCurrencyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView code;

    @NonNull
    public final TextView name;

    /**
     * Stores the views without checks; bind verifies that both exist before calling this.
     */
    public ListItemCurrencyBinding(@NonNull LinearLayout rootView, @NonNull TextView code, @NonNull TextView name) {
        this.rootView = rootView;
        this.code = code;
        this.name = name;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemCurrencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false here, so the root is returned unattached, and any attaching
        // happens below.
        View root = inflater.inflate(R.layout.list_item_currency, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemCurrencyBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required child view that is missing.
        int id;
        missingId: {
            // If code is missing, the break happens with id still at the code ID, so name is never
            // looked up.
            id = R.id.code;
            TextView code = ViewBindings.findChildViewById(rootView, id);
            if (code == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ListItemCurrencyBinding((LinearLayout) rootView, code, name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
