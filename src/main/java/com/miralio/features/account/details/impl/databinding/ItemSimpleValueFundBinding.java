/*
 * Wraps the card at the root of the item_simple_value_fund layout and keeps typed references to
 * its shimmer, title and value text views. Both inflate overloads create the card and pass it to
 * bind, which finds the three children by ID before building the instance.
 */
package com.miralio.features.account.details.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.account.details.impl.R;
import com.google.android.material.card.MaterialCardView;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class ItemSimpleValueFundBinding implements ViewBinding {

    public final MaterialCardView root;
    @NonNull
    public final ShimmerLayout shimmer;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView value;

    public ItemSimpleValueFundBinding(
            MaterialCardView root,
            ShimmerLayout shimmer,
            TextView title,
            TextView value
    ) {
        this.root = root;
        this.shimmer = shimmer;
        this.title = title;
        this.value = value;
    }

    /**
     * Checks shimmer, title and value in turn, and id tracks the current lookup so the exception
     * names the first child that is missing. For example, a missing value view reports R.id.value
     * after the other two were found. The root must be a MaterialCardView, or the cast throws
     * ClassCastException.
     */
    @NonNull
    public static ItemSimpleValueFundBinding bind(@NonNull View rootView) {
        int id = R.id.shimmer;
        ShimmerLayout shimmer = (ShimmerLayout) ViewBindings.findChildViewById(rootView, id);
        if (shimmer != null) {
            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                id = R.id.value;
                TextView value = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (value != null) {
                    return new ItemSimpleValueFundBinding(
                            (MaterialCardView) rootView,
                            shimmer,
                            title,
                            value
                    );
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(
                        rootView.getResources().getResourceName(id)
                )
        );
    }

    @NonNull
    public static ItemSimpleValueFundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets parent only to build layout params, and the view is attached by hand when
     * attachToParent is true, which requires a non-null parent. bind then runs its child checks on
     * the new root.
     */
    @NonNull
    public static ItemSimpleValueFundBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.item_simple_value_fund, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public MaterialCardView getRoot() {
        return root;
    }

}
