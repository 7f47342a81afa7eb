/*
 * Wraps the skeleton trading-analytics layout, whose root is itself a LinearLayout, in a view
 * binding. inflate builds the view tree from the layout resource and hands the root to bind. bind
 * looks up no children; it only checks the root for null and casts it, so binding fails only on a
 * null or non-LinearLayout root.
 */
package com.miralio.features.signals.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.features.signals.impl.R;

public final class SkeletonFragmentTradingAnalyticsListBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootView;
   @NonNull
   public final LinearLayout skeletonTradingAnalyticsView;

   public SkeletonFragmentTradingAnalyticsListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout skeletonTradingAnalyticsView) {
      this.rootView = rootView;
      this.skeletonTradingAnalyticsView = skeletonTradingAnalyticsView;
   }

   @NonNull
   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static SkeletonFragmentTradingAnalyticsListBinding bind(@NonNull View rootView) {
      if (rootView == null) {
         throw new NullPointerException("rootView");
      }

      // A root that is not a LinearLayout fails here with ClassCastException, and the same object
      // then fills both fields.
      LinearLayout skeletonTradingAnalyticsView = (LinearLayout) rootView;

      return new SkeletonFragmentTradingAnalyticsListBinding((LinearLayout) rootView, skeletonTradingAnalyticsView);
   }

   @NonNull
   public static SkeletonFragmentTradingAnalyticsListBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static SkeletonFragmentTradingAnalyticsListBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot stays false so inflate returns the new view rather than parent, which is what
      // bind needs, while a non-null parent still supplies layout params.
      View root = inflater.inflate(R.layout.skeleton_fragment_trading_analytics_list, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
