/*
 * Binds the feature_exd_flow layout, whose root FrameLayout is also featureExdContainer, so both
 * fields refer to the same view object. bind does no id lookup at all; it only checks for null and
 * casts.
 */
package com.miralio.features.exd.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.features.exd.impl.R;

public final class FeatureExdFlowBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout featureExdContainer;

  /**
   * bind passes the same view for both arguments, so the two fields are one object when built that
   * way.
   */
  public FeatureExdFlowBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout featureExdContainer) {
    this.rootView = rootView;
    this.featureExdContainer = featureExdContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureExdFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureExdFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feature_exd_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureExdFlowBinding bind(@NonNull View rootView) {
    // The explicit null check makes a null root fail with the message rootView. Without it, the
    // cast below would let null through and produce a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself; a root that is not a FrameLayout throws ClassCastException
    // here.
    FrameLayout featureExdContainer = (FrameLayout) rootView;

    return new FeatureExdFlowBinding((FrameLayout) rootView, featureExdContainer);
  }
}
