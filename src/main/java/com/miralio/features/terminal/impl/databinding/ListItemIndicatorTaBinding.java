/*
 * Binds list_item_indicator_ta, a LinearLayout holding two required TextViews, one for a direction
 * and one for a name. The inflate overloads inflate the layout and defer to bind. bind searches
 * for direction then name, and builds the binding only when both are present. Otherwise it throws
 * a NullPointerException naming the ID that failed.
 */
package com.miralio.features.terminal.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.terminal.impl.R;

public final class ListItemIndicatorTaBinding implements ViewBinding {
    public final LinearLayout rootView;
    @NonNull
    public final TextView directionView;
    @NonNull
    public final TextView nameView;

    /**
     * Arguments are taken in the order root, direction, name; bind passes them in that order.
     */
    public ListItemIndicatorTaBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView nameTextView) {
        this.rootView = linearLayout;
        this.directionView = textView;
        this.nameView = nameTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ListItemIndicatorTaBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ListItemIndicatorTaBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The view is inflated detached and added by hand only when z is true, which then needs a
        // non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.list_item_indicator_ta, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ListItemIndicatorTaBinding bind(@NonNull View view) {
        // Trace: a missing directionView reports directionView. If directionView exists and
        // nameView does not, i was reassigned first, so nameView is reported.
        int i = R.id.directionView;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.nameView;
            TextView nameTextView = (TextView) ViewBindings.findChildViewById(view, i);
            if (nameTextView != null) {
                // The root cast to LinearLayout runs only after both TextViews are found.
                return new ListItemIndicatorTaBinding((LinearLayout) view, textView, nameTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
