/*
 * Wraps the activity_popup_terminal layout, whose root FrameLayout is the only view bound. bind
 * performs no child lookup: it exposes the root both through getRoot and as terminalFragment.
 */
package com.miralio.features.terminal.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.features.terminal.impl.R;

public final class ActivityPopupTerminalBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * This is the same view object as rootView, not a separate child.
   */
  @NonNull
  public final FrameLayout terminalFragment;

  public ActivityPopupTerminalBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout terminalFragment) {
    this.rootView = rootView;
    this.terminalFragment = terminalFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopupTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopupTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_popup_terminal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopupTerminalBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced when the code runs, so this explicit check makes a
    // null root fail with a message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as terminalFragment; a root that is not a FrameLayout makes this cast
    // throw ClassCastException.
    FrameLayout terminalFragment = (FrameLayout) rootView;

    return new ActivityPopupTerminalBinding((FrameLayout) rootView, terminalFragment);
  }
}
