/*
 * Binds the list_item_bulk_close layout, whose LinearLayout root carries one required TextButton
 * exposed as closeAllButton. Both inflate overloads end in bind. bind finds the button by ID,
 * casts it to TextButton and builds the binding, or throws a NullPointerException naming the ID
 * when the button is missing.
 */
package com.miralio.features.terminal.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.features.terminal.impl.R;

public final class ListItemEvlaLorBinding implements ViewBinding {
    public final LinearLayout rootView;
    @NonNull
    public final TextButton closeAllButton;

    public ListItemEvlaLorBinding(@NonNull LinearLayout linearLayout, @NonNull TextButton textButton) {
        this.rootView = linearLayout;
        this.closeAllButton = textButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ListItemEvlaLorBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ListItemEvlaLorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The layout resource used here is list_item_bulk_close, so changes to that layout's IDs
        // or root type affect bind.
        View inflate = layoutInflater.inflate(R.layout.list_item_bulk_close, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ListItemEvlaLorBinding bind(@NonNull View view) {
        int i = R.id.closeAllButton;
        // The found view is cast to the uikit TextButton type, so a view with this ID of another
        // type fails with ClassCastException rather than the null-check message.
        TextButton textButton = (TextButton) ViewBindings.findChildViewById(view, i);
        if (textButton != null) {
            // The root is cast to LinearLayout only after the button is found.
            return new ListItemEvlaLorBinding((LinearLayout) view, textButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
