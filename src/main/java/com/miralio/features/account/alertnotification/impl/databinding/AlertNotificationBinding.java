/*
 * Wraps the alert_notification layout, whose root is an AlertView and which binds no child views
 * by id; inflate creates the view and hands it to bind, which only checks for null and casts the
 * root.
 */
package com.miralio.features.account.alertnotification.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.android.uikit.widgets.alerts.AlertView;
import com.miralio.features.account.alertnotification.impl.R;

public final class AlertNotificationBinding implements ViewBinding {
  @NonNull
  public final AlertView rootView;

  public AlertNotificationBinding(@NonNull AlertView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AlertView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent supplies only the layout parameters, then attaches
    // by hand; with attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.alert_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertNotificationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AlertNotificationBinding((AlertView) rootView);
  }
}
