/*
 * Gives typed access to a risk calculator values bar layout whose root is the only view it
 * exposes. Both inflate overloads end in bind. Because there are no children to look up, bind only
 * casts the root to FrameLayout and stores it as both rootView and valuesBarLayout.
 */
package com.miralio.features.terminal.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.features.terminal.impl.R;

public final class LayoutRiskCalculatorValuesBarBinding implements ViewBinding {
    public final FrameLayout rootView;
    @NonNull
    public final FrameLayout valuesBarLayout;

    /**
     * When built through bind, both arguments are the same FrameLayout, so the two fields refer to
     * one view.
     */
    public LayoutRiskCalculatorValuesBarBinding(@NonNull FrameLayout frameLayout, @NonNull FrameLayout valuesBarFrameLayout) {
        this.rootView = frameLayout;
        this.valuesBarLayout = valuesBarFrameLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutRiskCalculatorValuesBarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * When z is true the new view is added to viewGroup, so viewGroup must then be non-null. The
     * one-argument overload passes null and false.
     */
    @NonNull
    public static LayoutRiskCalculatorValuesBarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.layout_risk_calculator_values_bar, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static LayoutRiskCalculatorValuesBarBinding bind(@NonNull View view) {
        // An explicit null check stands in for a child lookup. A null view produces a
        // NullPointerException with the message rootView, and a root that is not a FrameLayout
        // fails the cast.
        if (view != null) {
            FrameLayout frameLayout = (FrameLayout) view;
            return new LayoutRiskCalculatorValuesBarBinding(frameLayout, frameLayout);
        }
        throw new NullPointerException("rootView");
    }
}
