/*
 * Holds typed references to the activity_mt5_web_terminal layout: its LinearLayout root, a
 * FragmentContainerView and a top bar. inflate creates the layout and passes its root to bind,
 * which finds both children by id and constructs the binding, throwing with the resource name of
 * the first one absent.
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
import com.miralio.android.uikit.widgets.topbar.TopBarView;

public final class ActivityMt5WebTerminalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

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
    // Passing false keeps the inflater from attaching, so parent, when given, only shapes the
    // root's layout params. addView below attaches the root so bind still receives the layout
    // root, and a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mt5_web_terminal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMt5WebTerminalBinding bind(@NonNull View rootView) {
    int id;
    // containerView is checked before toolbarView, so when both are missing the exception names
    // containerView.
    missingId: {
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

      return new ActivityMt5WebTerminalBinding((LinearLayout) rootView, containerView, toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
