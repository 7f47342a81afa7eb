/*
 * Binds a bottom-sheet layout whose LinearLayout root contains a HandleView and a
 * FragmentContainerView. Both inflate overloads route through bind, which finds handleView and
 * then theme_switcher_flow_container by ID. It builds the binding only if both are present. The
 * second lookup uses the snake_case ID, while the field is named themeSwitcherFlowContainer.
 */
package com.miralio.features.settings.themeswitcher.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.core.widget.HandleView;
import com.miralio.features.settings.themeswitcher.impl.R;

public final class ThemeSwitcherFlowBottomSheetBinding implements ViewBinding {
    @NonNull
    public final HandleView handleView;
    public final LinearLayout rootView;
    @NonNull
    public final FragmentContainerView themeSwitcherFlowContainer;

    public ThemeSwitcherFlowBottomSheetBinding(LinearLayout linearLayout, HandleView handleView2, FragmentContainerView fragmentContainerView) {
        this.rootView = linearLayout;
        this.handleView = handleView2;
        this.themeSwitcherFlowContainer = fragmentContainerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ThemeSwitcherFlowBottomSheetBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with no parent and no attachment, so the returned root is not attached to any
        // parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ThemeSwitcherFlowBottomSheetBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.theme_switcher_flow_bottom_sheet, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ThemeSwitcherFlowBottomSheetBinding bind(@NonNull View view) {
        // i names the lookup in progress. If handleView is missing, the second lookup is skipped
        // and the message names R.id.handleView.
        int i = R.id.handleView;
        HandleView handleView2 = (HandleView) ViewBindings.findChildViewById(view, i);
        if (handleView2 != null) {
            i = R.id.theme_switcher_flow_container;
            FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, i);
            if (fragmentContainerView != null) {
                // The root is cast to LinearLayout only here, after both children are found.
                return new ThemeSwitcherFlowBottomSheetBinding((LinearLayout) view, handleView2, fragmentContainerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
