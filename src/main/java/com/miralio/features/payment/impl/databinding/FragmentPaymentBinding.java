/*
 * Turns the fragment_payment layout into an object holding its root ConstraintLayout, a
 * FrameLayout for the mfp content and the top bar. Both inflate overloads route through bind,
 * which requires both children and throws naming the first missing one.
 */
package com.miralio.features.payment.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.features.payment.impl.R;

public final class FragmentPaymentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout mfpView;

  @NonNull
  public final TopBarView toolbarView;

  public FragmentPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout mfpView,
      @NonNull TopBarView toolbarView) {
    this.rootView = rootView;
    this.mfpView = mfpView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attaching happens below when the flag asks
    // for it.
    View root = inflater.inflate(R.layout.fragment_payment, parent, false);
    // When the flag is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // If mfpView is missing, id stays R.id.mfpView and toolbarView is never looked up; the throw
    // reports that one name.
    missingId: {
      id = R.id.mfpView;
      FrameLayout mfpView = ViewBindings.findChildViewById(rootView, id);
      if (mfpView == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      TopBarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentPaymentBinding((ConstraintLayout) rootView, mfpView, toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
