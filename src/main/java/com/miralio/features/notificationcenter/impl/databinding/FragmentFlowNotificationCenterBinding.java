/*
 * Binds a layout whose root is itself a FragmentContainerView and exposes that one view under two
 * fields, rootView and notificationCenterFragmentFlowContainer, which hold the same object.
 * inflate loads the layout and hands its root to bind, which needs no child lookup.
 */
package com.miralio.features.notificationcenter.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.miralio.features.notificationcenter.impl.R;

public final class FragmentFlowNotificationCenterBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView notificationCenterFragmentFlowContainer;

  public FragmentFlowNotificationCenterBinding(
      @NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView notificationCenterFragmentFlowContainer) {
    this.rootView = rootView;
    this.notificationCenterFragmentFlowContainer = notificationCenterFragmentFlowContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlowNotificationCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlowNotificationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root; parent must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_flow_notification_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlowNotificationCenterBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at runtime, so a null root is rejected here with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FragmentContainerView notificationCenterFragmentFlowContainer = (FragmentContainerView) rootView;

    return new FragmentFlowNotificationCenterBinding((FragmentContainerView) rootView,
        notificationCenterFragmentFlowContainer);
  }
}
