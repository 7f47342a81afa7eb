/*
 * Binds the total-savings screen layout, a LinearLayout holding a BenefitTotalSavingsView and a
 * TopBarView, to typed fields. inflate loads R.layout.feature_performance_total_savings_fragment,
 * attaches it if asked, then calls bind. bind resolves both children by id or throws an exception
 * naming the first one missing.
 */
package com.miralio.features.performance.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.features.performance.impl.R;
import com.miralio.features.performance.impl.presentation.benefits.totalsavings.BenefitTotalSavingsView;

public final class FeaturePerformanceTotalSavingsFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BenefitTotalSavingsView content;

  @NonNull
  public final TopBarView toolbar;

  public FeaturePerformanceTotalSavingsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull BenefitTotalSavingsView content, @NonNull TopBarView toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturePerformanceTotalSavingsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturePerformanceTotalSavingsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feature_performance_total_savings_fragment, parent, false);
    // addView is called on parent, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturePerformanceTotalSavingsFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // content is looked up before toolbar, so when both are absent the error names only content.
    missingId: {
      id = R.id.content;
      BenefitTotalSavingsView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the layout's top view is a
      // LinearLayout.
      return new FeaturePerformanceTotalSavingsFragmentBinding((LinearLayout) rootView, content,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
