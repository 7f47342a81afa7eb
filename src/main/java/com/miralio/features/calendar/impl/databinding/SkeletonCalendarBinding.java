/*
 * Binds the calendar skeleton layout, whose root LinearLayout is the only view exposed. No child
 * lookup takes place, so bind cannot fail on a missing view, only on a null or wrongly typed root.
 */
package com.miralio.features.calendar.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.features.calendar.impl.R;

public final class SkeletonCalendarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, since bind assigns both from the one root view.
   */
  @NonNull
  public final LinearLayout skeletonTradingAnalyticsView;

  public SkeletonCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout skeletonTradingAnalyticsView) {
    this.rootView = rootView;
    this.skeletonTradingAnalyticsView = skeletonTradingAnalyticsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.skeleton_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonCalendarBinding bind(@NonNull View rootView) {
    // The explicit check is needed because no lookup touches rootView before the casts, and
    // casting null succeeds in Java, which would leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout skeletonTradingAnalyticsView = (LinearLayout) rootView;

    return new SkeletonCalendarBinding((LinearLayout) rootView, skeletonTradingAnalyticsView);
  }
}
