/*
 * Binds fragment_price_alerts, a LinearLayout root with a FragmentContainerView and a TopBarView,
 * to typed fields. inflate creates the tree, and bind finds the container and then the top bar. If
 * a view is absent, bind throws with the resource name of the first one missing; with both
 * missing, the message names fragmentView.
 */
package com.miralio.features.pricealert.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.features.pricealert.impl.R;

public final class FragmentPriceAlertsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentView;

  @NonNull
  public final TopBarView toolbarView;

  public FragmentPriceAlertsBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fragmentView, @NonNull TopBarView toolbarView) {
    this.rootView = rootView;
    this.fragmentView = fragmentView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPriceAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPriceAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The single-argument inflate arrives here with no parent, so the root gets no parent-derived
    // layout params and is never added to a parent.
    View root = inflater.inflate(R.layout.fragment_price_alerts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPriceAlertsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as an early exit. Each failed lookup breaks out with id still set to
    // that view's ID, and only a full pass reaches the return.
    missingId: {
      id = R.id.fragmentView;
      FragmentContainerView fragmentView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentView == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      TopBarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException, after both
      // children were already found.
      return new FragmentPriceAlertsBinding((LinearLayout) rootView, fragmentView, toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
