/*
 * Binds the layout fragment_flow_change_trading_fragment, whose root is a FragmentContainerView.
 * inflate hands that root to bind, which wraps it without any child lookups.
 */
package com.miralio.features.account.changetradingpassword.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.miralio.features.account.changetradingpassword.impl.R;

/**
 * The layout is a single FragmentContainerView, so rootView and changeAlnoTroContainer
 * always refer to the same object.
 */
public final class FragmentFlowChangeTradingFragmentBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView changeAlnoTroContainer;

  public FragmentFlowChangeTradingFragmentBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView changeAlnoTroContainer) {
    this.rootView = rootView;
    this.changeAlnoTroContainer = changeAlnoTroContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlowChangeTradingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlowChangeTradingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater only derives layout params from parent. The
    // addView below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_flow_change_trading_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlowChangeTradingFragmentBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts, since casting null succeeds, and would
    // be stored in the fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException, since no lookup comes
    // before the cast.
    FragmentContainerView changeAlnoTroContainer = (FragmentContainerView) rootView;

    return new FragmentFlowChangeTradingFragmentBinding((FragmentContainerView) rootView,
        changeAlnoTroContainer);
  }
}
