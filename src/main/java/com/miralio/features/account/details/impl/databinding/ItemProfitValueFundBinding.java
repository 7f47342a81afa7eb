/*
 * Wraps the card at the root of the item_profit_value_fund layout and keeps typed references to
 * its shimmer, title and value text views. Both inflate overloads create the card and hand it to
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

public final class ItemProfitValueFundBinding implements ViewBinding {

    public final MaterialCardView root;
    @NonNull
    public final ShimmerLayout shimmer;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView value;

    public ItemProfitValueFundBinding(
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
     * Looks up shimmer, title and value in that order. Whichever is missing first is named in the
     * exception through the last value of id. For example, a layout with only shimmer and value
     * fails on R.id.title. A root that is not a MaterialCardView throws ClassCastException.
     */
    @NonNull
    public static ItemProfitValueFundBinding bind(@NonNull View rootView) {
        int id = R.id.shimmer;
        ShimmerLayout shimmer = (ShimmerLayout) ViewBindings.findChildViewById(rootView, id);
        if (shimmer != null) {
            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                id = R.id.value;
                TextView value = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (value != null) {
                    return new ItemProfitValueFundBinding(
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
    public static ItemProfitValueFundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Uses parent only for layout params during inflation and adds the view to it by hand when
     * attachToParent is true, which then requires a non-null parent. The child lookups in bind run
     * before anything is returned.
     */
    @NonNull
    public static ItemProfitValueFundBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.item_profit_value_fund, parent, false);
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
