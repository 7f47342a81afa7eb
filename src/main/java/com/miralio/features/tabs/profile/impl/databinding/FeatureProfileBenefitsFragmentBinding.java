/*
 * Wraps the benefits fragment layout, whose root is itself a ProfileBenefitsView. The binding
 * therefore exposes only that root and does no child lookups. Every inflate path ends in bind,
 * which casts the root view.
 */
package com.miralio.features.tabs.profile.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.features.tabs.profile.impl.R;
import com.miralio.features.tabs.profile.impl.resentation.benefits.views.ProfileBenefitsView;

public final class FeatureProfileBenefitsFragmentBinding implements ViewBinding {
  @NonNull
  public final ProfileBenefitsView rootView;

  public FeatureProfileBenefitsFragmentBinding(@NonNull ProfileBenefitsView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProfileBenefitsView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureProfileBenefitsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureProfileBenefitsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the parent only supplies layout params and attaching
    // is done manually below. If attachToParent is true with a null parent, the call fails at
    // addView.
    View root = inflater.inflate(R.layout.feature_profile_benefits_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureProfileBenefitsFragmentBinding bind(@NonNull View rootView) {
    // Only null is checked here. A root of any other view type fails at the cast below with a
    // ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FeatureProfileBenefitsFragmentBinding((ProfileBenefitsView) rootView);
  }
}
