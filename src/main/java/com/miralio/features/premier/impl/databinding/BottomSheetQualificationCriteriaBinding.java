package com.miralio.features.premier.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.premier.impl.R;

/**
 * Binding for bottom_sheet_qualification_criteria, which exposes the lifeTimeDeposit and
 * tradingVolume text views.
 */
public final class BottomSheetQualificationCriteriaBinding implements ViewBinding {
    public final LinearLayout rootView;

    @NonNull
    public final TextView lifeTimeDeposit;

    @NonNull
    public final TextView tradingVolume;

    public BottomSheetQualificationCriteriaBinding(LinearLayout linearLayout, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.lifeTimeDeposit = textView;
        this.tradingVolume = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BottomSheetQualificationCriteriaBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static BottomSheetQualificationCriteriaBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates detached and adds the view only when z is true. z true with a null viewGroup
        // throws.
        View inflate = layoutInflater.inflate(R.layout.bottom_sheet_qualification_criteria, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static BottomSheetQualificationCriteriaBinding bind(@NonNull View view) {
        int i;
        // Views are looked up in order, and the first one missing ends the search. If both are
        // absent, only lifeTimeDeposit is reported.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.lifeTimeDeposit);
        if (textView != null) {
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tradingVolume);
            if (textView2 != null) {
                // The cast assumes the layout root is a LinearLayout. Any other root type throws
                // ClassCastException.
                return new BottomSheetQualificationCriteriaBinding((LinearLayout) view, textView, textView2);
            }
            i = R.id.tradingVolume;
        } else {
            i = R.id.lifeTimeDeposit;
        }
        // The message carries the resource name of the first missing ID rather than its integer
        // value.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
