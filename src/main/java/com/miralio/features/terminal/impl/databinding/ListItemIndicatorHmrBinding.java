/*
 * Binds list_item_indicator_hmr, a LinearLayout holding one required ImageView exposed as hmrView.
 * Both inflate overloads end in bind. bind finds the image by ID and constructs the binding, or
 * throws a NullPointerException whose message gives that ID's resource name.
 */
package com.miralio.features.terminal.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.terminal.impl.R;

public final class ListItemIndicatorHmrBinding implements ViewBinding {
    public final LinearLayout rootView;
    @NonNull
    public final ImageView hmrView;

    public ListItemIndicatorHmrBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView) {
        this.rootView = linearLayout;
        this.hmrView = imageView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ListItemIndicatorHmrBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ListItemIndicatorHmrBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is passed only for layout parameters; the view is attached by addView below
        // when z is true, which requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.list_item_indicator_hmr, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ListItemIndicatorHmrBinding bind(@NonNull View view) {
        // The ID is held in a variable so the same value serves the lookup and the error message.
        int i = R.id.hmrView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            // The root is cast to LinearLayout only after the image is found, so a missing image
            // is reported first.
            return new ListItemIndicatorHmrBinding((LinearLayout) view, imageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
