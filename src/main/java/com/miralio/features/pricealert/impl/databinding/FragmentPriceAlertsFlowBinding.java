/*
 * Binds fragment_price_alerts_flow, whose whole tree is a single FragmentContainerView. bind
 * therefore does no child lookups and has no missing-ID path. Both fields end up pointing at the
 * same root view.
 */
package com.miralio.features.pricealert.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.miralio.features.pricealert.impl.R;

public final class FragmentPriceAlertsFlowBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView featurePriceAlertsContainer;

  public FragmentPriceAlertsFlowBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView featurePriceAlertsContainer) {
    this.rootView = rootView;
    this.featurePriceAlertsContainer = featurePriceAlertsContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPriceAlertsFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPriceAlertsFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given. The view is added to parent only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_price_alerts_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPriceAlertsFlowBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" rather than deeper in a cast. A non-null
    // root of another class throws ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FragmentContainerView featurePriceAlertsContainer = (FragmentContainerView) rootView;

    return new FragmentPriceAlertsFlowBinding((FragmentContainerView) rootView,
        featurePriceAlertsContainer);
  }
}
