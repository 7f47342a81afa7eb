package com.miralio.features.premier.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.features.premier.impl.R;

/**
 * Binding for bottom_sheet_qualification_criteria_description. It exposes only the root
 * LinearLayout and looks up no child views.
 */
public final class BottomSheetQualificationCriteriaDescriptionBinding implements ViewBinding {
    public final LinearLayout rootView;

    public BottomSheetQualificationCriteriaDescriptionBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BottomSheetQualificationCriteriaDescriptionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static BottomSheetQualificationCriteriaDescriptionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates detached and adds the view only when z is true. z true with a null viewGroup
        // throws.
        View inflate = layoutInflater.inflate(R.layout.bottom_sheet_qualification_criteria_description, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static BottomSheetQualificationCriteriaDescriptionBinding bind(@NonNull View view) {
        if (view != null) {
            // The cast assumes the layout root is a LinearLayout. Any other root type throws
            // ClassCastException.
            return new BottomSheetQualificationCriteriaDescriptionBinding((LinearLayout) view);
        }
        // Reached only when view is null.
        throw new NullPointerException("rootView");
    }
}
