/*
 * Holds a typed reference to the single view of the fragment_flow_trading_terminal_switcher
 * layout, a FragmentContainerView that is both the root and the container. The inflate overloads
 * build the view tree and pass it to bind. bind casts the root and stores it in both fields, so
 * the two fields always refer to the same object.
 */
package com.miralio.features.settings.tradingterminalswitcher.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.miralio.features.settings.tradingterminalswitcher.impl.R;

public final class FragmentFlowFenveRenSwitcherBinding implements ViewBinding {
    @NonNull
    public final FragmentContainerView rootView;

    /**
     * Same instance as rootView, because bind passes the root for both constructor arguments.
     */
    @NonNull
    public final FragmentContainerView fragmentFlowFenveRenSwitcherContainer;

    public FragmentFlowFenveRenSwitcherBinding(@NonNull FragmentContainerView rootView,
            @NonNull FragmentContainerView fragmentFlowFenveRenSwitcherContainer) {
        this.rootView = rootView;
        this.fragmentFlowFenveRenSwitcherContainer = fragmentFlowFenveRenSwitcherContainer;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFlowFenveRenSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFlowFenveRenSwitcherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the root the parent's layout params without attaching
        // it, so inflate returns the layout root. Attaching is then done explicitly below.
        View root = inflater.inflate(R.layout.fragment_flow_trading_terminal_switcher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFlowFenveRenSwitcherBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        FragmentContainerView fragmentFlowFenveRenSwitcherContainer = (FragmentContainerView) rootView;

        return new FragmentFlowFenveRenSwitcherBinding((FragmentContainerView) rootView, fragmentFlowFenveRenSwitcherContainer);
    }
}
