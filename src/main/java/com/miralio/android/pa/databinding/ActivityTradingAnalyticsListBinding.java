/*
 * Binds the activity_trading_analytics_list layout, which exposes only its LinearLayout root and
 * no child views. bind therefore performs no id lookups and cannot fail with a missing-id error.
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

public final class ActivityTradingAnalyticsListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivityTradingAnalyticsListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradingAnalyticsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradingAnalyticsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, attaching is done by addView below and never by the inflater.
    View root = inflater.inflate(R.layout.activity_trading_analytics_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradingAnalyticsListBinding bind(@NonNull View rootView) {
    // Besides a bad cast, this is the only failure: a null root throws a NullPointerException
    // whose message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ActivityTradingAnalyticsListBinding((LinearLayout) rootView);
  }
}
