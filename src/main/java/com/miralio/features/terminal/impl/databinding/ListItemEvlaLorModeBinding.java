/*
 * Binds list_item_bulk_close_mode, a ConstraintLayout row holding a check image, a count badge and
 * two text views for a name and a profit. bind looks these up one after another, each lookup
 * running only if the previous one succeeded, and builds the binding only when all four exist. The
 * variable i holds the ID of the lookup in progress, so the thrown NullPointerException names the
 * first missing child.
 */
package com.miralio.features.terminal.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.badge.BadgeView;
import com.miralio.features.terminal.impl.R;

public final class ListItemEvlaLorModeBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView checkView;
    @NonNull
    public final BadgeView countView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView profitView;

    /**
     * Parameters follow the lookup order in bind: check, count, name, profit. Swapping the two
     * TextView arguments would silently exchange nameView and profitView.
     */
    public ListItemEvlaLorModeBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull BadgeView badgeView, @NonNull TextView textView, @NonNull TextView profitTextView) {
        this.rootView = constraintLayout;
        this.checkView = imageView;
        this.countView = badgeView;
        this.nameView = textView;
        this.profitView = profitTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ListItemEvlaLorModeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ListItemEvlaLorModeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.list_item_bulk_close_mode, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ListItemEvlaLorModeBinding bind(@NonNull View view) {
        // Trace: with checkView and countView present but nameView absent, i was last set to
        // nameView's ID and the message reports that name; profitView is never searched.
        int i = R.id.checkView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.countView;
            // This is cast to the uikit BadgeView type, so a child with this ID of another type
            // fails with ClassCastException.
            BadgeView badgeView = (BadgeView) ViewBindings.findChildViewById(view, i);
            if (badgeView != null) {
                i = R.id.nameView;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = R.id.profitView;
                    TextView profitTextView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (profitTextView != null) {
                        // The root is cast to ConstraintLayout only after all four children are
                        // found.
                        return new ListItemEvlaLorModeBinding((ConstraintLayout) view, imageView, badgeView, textView, profitTextView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
