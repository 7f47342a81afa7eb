/*
 * Binds a skeleton partner details layout whose root LinearLayout is the only view it exposes.
 * bind looks up no children: it casts the root once and passes the same object as both rootView
 * and skeletonDepositView.
 */
package com.miralio.android.pa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.android.pa.R;

public final class SkeletonPartnerDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @SuppressWarnings("unused")
  @NonNull
  public final LinearLayout skeletonDepositView;

  public SkeletonPartnerDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout skeletonDepositView) {
    this.rootView = rootView;
    this.skeletonDepositView = skeletonDepositView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonPartnerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonPartnerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.skeleton_partner_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonPartnerDetailsBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
      // Throws ClassCastException if the root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      return new SkeletonPartnerDetailsBinding((LinearLayout) rootView, container);
  }
}
