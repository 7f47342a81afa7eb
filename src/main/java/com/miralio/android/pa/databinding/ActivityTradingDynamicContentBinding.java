/*
 * Binds the activity_trading_dynamic_content layout: a LinearLayout root holding three fragment
 * containers and a SwipeLinearLayout named handleView. inflate inflates the layout and passes the
 * root to bind. bind looks up the four children by id in a fixed order and builds the binding only
 * if all are found. When one is missing, bind stops there and throws a NullPointerException
 * carrying that view's resource name.
 */
package com.miralio.android.pa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.pa.R;
import com.miralio.core.widget.SwipeLinearLayout;

public final class ActivityTradingDynamicContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView contentFragment;

  @NonNull
  public final SwipeLinearLayout handleView;

  @NonNull
  public final FragmentContainerView newOrderFragment;

  @NonNull
  public final FragmentContainerView terminalAccountFragment;

  public ActivityTradingDynamicContentBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView contentFragment, @NonNull SwipeLinearLayout handleView,
      @NonNull FragmentContainerView newOrderFragment,
      @NonNull FragmentContainerView terminalAccountFragment) {
    this.rootView = rootView;
    this.contentFragment = contentFragment;
    this.handleView = handleView;
    this.newOrderFragment = newOrderFragment;
    this.terminalAccountFragment = terminalAccountFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradingDynamicContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradingDynamicContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so the root joins parent only when
    // attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.activity_trading_dynamic_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradingDynamicContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run contentFragment, handleView, newOrderFragment, terminalAccountFragment; with
      // handleView and terminalAccountFragment both missing, the error names handleView.
      id = R.id.contentFragment;
      FragmentContainerView contentFragment = ViewBindings.findChildViewById(rootView, id);
      if (contentFragment == null) {
        break missingId;
      }

      id = R.id.handleView;
      SwipeLinearLayout handleView = ViewBindings.findChildViewById(rootView, id);
      if (handleView == null) {
        break missingId;
      }

      id = R.id.newOrderFragment;
      FragmentContainerView newOrderFragment = ViewBindings.findChildViewById(rootView, id);
      if (newOrderFragment == null) {
        break missingId;
      }

      id = R.id.terminalAccountFragment;
      FragmentContainerView terminalAccountFragment = ViewBindings.findChildViewById(rootView, id);
      if (terminalAccountFragment == null) {
        break missingId;
      }

      return new ActivityTradingDynamicContentBinding((LinearLayout) rootView, contentFragment,
          handleView, newOrderFragment, terminalAccountFragment);
    }
    // id still holds the value set just before the failing lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
