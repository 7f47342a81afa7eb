/*
 * View binding for a layout whose root view is itself an ExdDetailsView, so the root and
 * featureExdContainer refer to the same object.
 */
package com.miralio.features.exd.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.features.exd.impl.R;
import com.miralio.features.exd.impl.presentation.details.views.widgets.ExdDetailsView;

public final class FeatureExdDetailsBinding implements ViewBinding {
  public final ExdDetailsView rootView;

  @NonNull
  public final ExdDetailsView featureExdContainer;

  public FeatureExdDetailsBinding(@NonNull ExdDetailsView rootView,
      @NonNull ExdDetailsView featureExdContainer) {
    this.rootView = rootView;
    this.featureExdContainer = featureExdContainer;
  }

  @Override
  @NonNull
  public ExdDetailsView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureExdDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent-derived layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureExdDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand, so the returned view is the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.feature_exd_details, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureExdDetailsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not an ExdDetailsView.
    ExdDetailsView featureExdContainer = (ExdDetailsView) rootView;

    return new FeatureExdDetailsBinding((ExdDetailsView) rootView, featureExdContainer);
  }
}
