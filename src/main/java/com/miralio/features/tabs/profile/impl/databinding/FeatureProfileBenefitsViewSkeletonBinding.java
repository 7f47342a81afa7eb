/*
 * Binds the skeleton layout of the benefits view, where the root LinearLayout is also the only
 * exposed child. bind performs no id lookup, just a null check and casts. Both inflate overloads
 * hand bind their inflated root.
 */
package com.miralio.features.tabs.profile.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.features.tabs.profile.impl.R;

public final class FeatureProfileBenefitsViewSkeletonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  /**
   * When built through bind, both arguments refer to the same view.
   */
  public FeatureProfileBenefitsViewSkeletonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureProfileBenefitsViewSkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureProfileBenefitsViewSkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feature_profile_benefits_view_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureProfileBenefitsViewSkeletonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // content is the root itself, so changes made through content apply to the root, and the two
    // fields always refer to one view.
    LinearLayout content = (LinearLayout) rootView;

    return new FeatureProfileBenefitsViewSkeletonBinding((LinearLayout) rootView, content);
  }
}
