/*
 * Binds list_item_indicator_menu, a LinearLayout holding one required TextView exposed as
 * nameView. The inflate overloads inflate the layout and defer to bind. bind finds the TextView by
 * ID and builds the binding, or throws a NullPointerException naming the missing ID.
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

public final class ListItemIndicatorMenuBinding implements ViewBinding {
    public final LinearLayout rootView;
    @NonNull
    public final TextView nameView;

    public ListItemIndicatorMenuBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.nameView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ListItemIndicatorMenuBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ListItemIndicatorMenuBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Attachment is done separately by addView when z is true, so a null viewGroup is only
        // acceptable with z false.
        View inflate = layoutInflater.inflate(R.layout.list_item_indicator_menu, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ListItemIndicatorMenuBinding bind(@NonNull View view) {
        // The ID is held in i so the error path can convert it into a resource name.
        int i = R.id.nameView;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            // The root is cast only after the TextView is found; a root that is not a LinearLayout
            // fails with ClassCastException here.
            return new ListItemIndicatorMenuBinding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
