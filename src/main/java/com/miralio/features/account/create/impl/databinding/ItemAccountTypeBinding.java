/*
 * Binds the item_account_type layout: a LinearLayout root holding title, comment, deposit,
 * commission and spread text views plus two ChipView widgets. inflate builds the views and then
 * calls bind. bind resolves all seven children by ID in declaration order and constructs the
 * binding only if none is missing. The fields are public and final, so a holder reads them
 * directly, and one instance always points at the same views.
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

import com.miralio.android.uikit.widgets.chip.ChipView;
import com.miralio.features.account.create.impl.R;

public final class ItemAccountTypeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ChipView chipView;

    @NonNull
    public final TextView comment;

    @NonNull
    public final TextView commission;

    @NonNull
    public final TextView deposit;

    @NonNull
    public final TextView spread;

    @NonNull
    public final ChipView spreadChipView;

    @NonNull
    public final TextView title;

    /**
     * Assigns each argument to its field without checking it; bind is where the presence of each
     * view is verified.
     */
    public ItemAccountTypeBinding(@NonNull LinearLayout rootView, @NonNull ChipView chipView,
            @NonNull TextView comment, @NonNull TextView commission, @NonNull TextView deposit,
            @NonNull TextView spread, @NonNull ChipView spreadChipView, @NonNull TextView title) {
        this.rootView = rootView;
        this.chipView = chipView;
        this.comment = comment;
        this.commission = commission;
        this.deposit = deposit;
        this.spread = spread;
        this.spreadChipView = spreadChipView;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAccountTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflated root carries no layout parameters from a container
        // and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAccountTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout's root itself; a non-null parent
        // only supplies layout parameters.
        View root = inflater.inflate(R.layout.item_account_type, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAccountTypeBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required child view that is missing.
        int id;
        missingId: {
            // id is set before each lookup so that, at a break, it holds the ID that just failed.
            id = R.id.chipView;
            ChipView chipView = ViewBindings.findChildViewById(rootView, id);
            if (chipView == null) {
                break missingId;
            }

            id = R.id.comment;
            TextView comment = ViewBindings.findChildViewById(rootView, id);
            if (comment == null) {
                break missingId;
            }

            id = R.id.commission;
            TextView commission = ViewBindings.findChildViewById(rootView, id);
            if (commission == null) {
                break missingId;
            }

            id = R.id.deposit;
            TextView deposit = ViewBindings.findChildViewById(rootView, id);
            if (deposit == null) {
                break missingId;
            }

            id = R.id.spread;
            TextView spread = ViewBindings.findChildViewById(rootView, id);
            if (spread == null) {
                break missingId;
            }

            id = R.id.spreadChipView;
            ChipView spreadChipView = ViewBindings.findChildViewById(rootView, id);
            if (spreadChipView == null) {
                break missingId;
            }

            // Example: if every view through spreadChipView is found but this one is not, id
            // equals the title ID at the break and the message names title.
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // This is reached only when all seven views are found; the root must be a
            // LinearLayout, or this cast throws ClassCastException.
            return new ItemAccountTypeBinding((LinearLayout) rootView, chipView, comment, commission, deposit, spread, spreadChipView, title);
        }
        // The resource name goes into the message instead of the raw integer, so the missing view
        // is readable in a stack trace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
