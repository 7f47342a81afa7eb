/*
 * Wraps the item_buttons_fund layout, whose root is a MaterialCardView holding one required
 * LazyLinearLayout with the buttonsContainer id. Both inflate overloads end in bind, which looks
 * that child up beneath the root. If the child is absent, bind throws a NullPointerException
 * naming the id.
 */
package com.miralio.features.account.details.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.core.widget.LazyLinearLayout;
import com.miralio.features.account.details.impl.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemButtonsFundBinding implements ViewBinding {
    public final MaterialCardView root;

    @NonNull
    public final LazyLinearLayout buttonsContainer;

    public ItemButtonsFundBinding(MaterialCardView rootView,
            LazyLinearLayout buttonsContainer) {
        this.root = rootView;
        this.buttonsContainer = buttonsContainer;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return root;
    }

    @NonNull
    public static ItemButtonsFundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemButtonsFundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching requires a non-null parent, since
        // addView is called on it.
        View root = inflater.inflate(R.layout.item_buttons_fund, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemButtonsFundBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.buttonsContainer;
            LazyLinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonsContainer == null) {
                break missingId;
            }

            // The root is cast rather than searched for, so a layout whose top view is not a
            // MaterialCardView fails here with ClassCastException.
            return new ItemButtonsFundBinding((MaterialCardView) rootView, buttonsContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
