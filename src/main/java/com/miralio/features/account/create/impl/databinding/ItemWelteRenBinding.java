/*
 * Binds the item_platform_picker layout to a ConstraintLayout root holding a title, a body text
 * and a CheckView. inflate builds the tree and hands it to bind. bind looks up the three children
 * by ID and throws a NullPointerException naming the first one that is absent.
 */
package com.miralio.features.account.create.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.checkview.CheckView;
import com.miralio.features.account.create.impl.R;

public final class ItemWelteRenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView body;

    @NonNull
    public final CheckView checkbox;

    @NonNull
    public final TextView title;

    /**
     * Keeps the given views as they are; only bind checks that they exist.
     */
    public ItemWelteRenBinding(@NonNull ConstraintLayout rootView, @NonNull TextView body,
            @NonNull CheckView checkbox, @NonNull TextView title) {
        this.rootView = rootView;
        this.body = body;
        this.checkbox = checkbox;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWelteRenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWelteRenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false, so the returned view is the root of item_platform_picker, and
        // parent is used only for its layout parameters.
        View root = inflater.inflate(R.layout.item_platform_picker, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWelteRenBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required child view that is missing.
        int id;
        missingId: {
            // Lookups run body, then checkbox, then title; if body and checkbox exist but title
            // does not, id holds the title ID at the break.
            id = R.id.body;
            TextView body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            id = R.id.checkbox;
            CheckView checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout, or it throws
            // ClassCastException.
            return new ItemWelteRenBinding((ConstraintLayout) rootView, body, checkbox, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
