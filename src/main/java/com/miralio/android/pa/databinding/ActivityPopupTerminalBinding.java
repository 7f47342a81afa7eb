/*
 * Wraps the activity_popup_terminal layout, whose root FrameLayout is itself the terminalFragment
 * view, so bind does no child lookups and only casts.
 */
package com.miralio.android.pa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.android.pa.R;

public final class ActivityPopupTerminalBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, since bind passes the root, cast, for both arguments.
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
    // With no child lookup that could fail, a null root is rejected here with a
    // NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    FrameLayout terminalFragment = (FrameLayout) rootView;

    return new ActivityPopupTerminalBinding((FrameLayout) rootView, terminalFragment);
  }
}
