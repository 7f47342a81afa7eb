/*
 * Wraps the activity_price_alerts layout, whose root is a FragmentContainerView. inflate creates
 * the view without attaching it, adds it to the parent only when asked, and then calls bind. bind
 * performs no child lookups; it only casts the root. As a result, rootView and fragmentView are
 * the same object.
 */
package com.miralio.features.pricealert.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.miralio.features.pricealert.impl.R;

public final class ActivityPriceAlertsBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentView;

  public ActivityPriceAlertsBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentView) {
    this.rootView = rootView;
    this.fragmentView = fragmentView;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPriceAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    // This short form uses no parent, so the root gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPriceAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root rather than
    // parent; parent, when given, still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_price_alerts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPriceAlertsBinding bind(@NonNull View rootView) {
    // Checks the argument at run time even though it is annotated non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException rather than with a missing-view
    // error.
    FragmentContainerView fragmentView = (FragmentContainerView) rootView;

    return new ActivityPriceAlertsBinding((FragmentContainerView) rootView, fragmentView);
  }
}
