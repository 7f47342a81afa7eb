/*
 * Binds the activity_mt5_web_terminal layout: a LinearLayout root holding a FragmentContainerView
 * and a TopBarView. inflate produces the root and passes it to bind. bind looks up the container
 * first and then the top bar, and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.miralio.features.terminal.impl.databinding;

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
import com.miralio.features.terminal.impl.R;

public final class ActivityMt5WebTerminalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The FragmentContainerView is found by the containerView ID under the root.
   */
  @NonNull
  public final FragmentContainerView containerView;

  @NonNull
  public final TopBarView toolbarView;

  public ActivityMt5WebTerminalBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView containerView, @NonNull TopBarView toolbarView) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMt5WebTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMt5WebTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets parent-based layout parameters
    // while bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_mt5_web_terminal, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMt5WebTerminalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If this lookup fails, id still holds containerView's ID, and the top bar is never looked
      // up.
      id = R.id.containerView;
      FragmentContainerView containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      TopBarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityMt5WebTerminalBinding((LinearLayout) rootView, containerView, toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
