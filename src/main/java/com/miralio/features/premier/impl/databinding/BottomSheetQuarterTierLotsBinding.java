package com.miralio.features.premier.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.premier.impl.R;

/**
 * Binding for bottom_sheet_quarter_tier_lots, which exposes a description text view and the lots
 * list.
 */
public final class BottomSheetQuarterTierLotsBinding implements ViewBinding {
    public final LinearLayout rootView;

    @NonNull
    public final TextView description;

    @NonNull
    public final RecyclerView lots;

    public BottomSheetQuarterTierLotsBinding(LinearLayout linearLayout, TextView textView, RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.description = textView;
        this.lots = recyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BottomSheetQuarterTierLotsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static BottomSheetQuarterTierLotsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates detached and adds the view only when z is true. z true with a null viewGroup
        // throws.
        View inflate = layoutInflater.inflate(R.layout.bottom_sheet_quarter_tier_lots, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static BottomSheetQuarterTierLotsBinding bind(@NonNull View view) {
        int i;
        // description is checked before lots. If both are missing, only description appears in the
        // exception.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.description);
        if (textView != null) {
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.lots);
            if (recyclerView != null) {
                // The cast assumes the layout root is a LinearLayout. Any other root type throws
                // ClassCastException.
                return new BottomSheetQuarterTierLotsBinding((LinearLayout) view, textView, recyclerView);
            }
            i = R.id.lots;
        } else {
            i = R.id.description;
        }
        // The message carries the resource name of the first missing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
