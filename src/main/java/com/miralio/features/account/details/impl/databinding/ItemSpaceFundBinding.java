/*
 * Binds the item_space_fund layout, whose root is a Space that serves as the whole binding, with
 * no child views to look up.
 */
package com.miralio.features.account.details.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.features.account.details.impl.R;

public final class ItemSpaceFundBinding implements ViewBinding {

    public final Space root;

    public ItemSpaceFundBinding(Space root) {
        this.root = root;
    }

    /**
     * Throws NullPointerException for a null rootView; otherwise it casts rootView to Space, which
     * throws ClassCastException for any other view type.
     */
    @NonNull
    public static ItemSpaceFundBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemSpaceFundBinding((Space) rootView);
    }

    @NonNull
    public static ItemSpaceFundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, adds the Space to parent only when asked (parent must then be
     * non-null), and wraps it through bind.
     */
    @NonNull
    public static ItemSpaceFundBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.item_space_fund, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public Space getRoot() {
        return root;
    }

}
