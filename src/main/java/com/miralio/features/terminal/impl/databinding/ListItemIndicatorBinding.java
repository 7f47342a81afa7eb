/*
 * Binds an indicator list row, a LinearLayout holding an ImageView for a colour and a TextView for
 * a name. The inflate overloads inflate list_item_indicator and defer to bind. bind looks up the
 * image first, then the text, and builds the binding only when both exist. Otherwise it throws a
 * NullPointerException naming the ID that failed.
 */
package com.miralio.features.terminal.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.terminal.impl.R;

public final class ListItemIndicatorBinding implements ViewBinding {
    public final LinearLayout rootView;
    @NonNull
    public final ImageView colorView;
    @NonNull
    public final TextView nameView;

    /**
     * Arguments are taken in the order root, image, name, matching bind.
     */
    public ListItemIndicatorBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.colorView = imageView;
        this.nameView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ListItemIndicatorBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ListItemIndicatorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflation never attaches directly; attaching is a separate addView, which requires a
        // non-null viewGroup when z is true.
        View inflate = layoutInflater.inflate(R.layout.list_item_indicator, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ListItemIndicatorBinding bind(@NonNull View view) {
        // Trace: a missing colorView reports colorView. A present colorView with a missing
        // nameView reports nameView, because i was updated before the second search.
        int i = R.id.colorView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.nameView;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                // The root cast runs only after both children are found.
                return new ListItemIndicatorBinding((LinearLayout) view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
