/*
 * Holds typed references to the passcode screen's views: a ConstraintLayout root with an error
 * text, a custom keyboard, a loader, a passcode indicator and a FrameLayout for top content. A
 * binding comes either from inflate, which inflates the passcode_fragment layout and hands its
 * root to bind, or from calling bind on an existing root. bind resolves the five child ids in
 * order and fails on the first one that is absent.
 */
package com.miralio.features.passcode.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.passcode.impl.R;
import com.miralio.features.passcode.impl.presentation.widgets.KeyboardView;
import com.miralio.features.passcode.impl.presentation.widgets.PasscodeView;

public final class PasscodeFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView error;

  @NonNull
  public final KeyboardView keyboard;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final PasscodeView passcode;

  @NonNull
  public final FrameLayout topContent;

  public PasscodeFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView error,
      @NonNull KeyboardView keyboard, @NonNull ProgressBar loader, @NonNull PasscodeView passcode,
      @NonNull FrameLayout topContent) {
    this.rootView = rootView;
    this.error = error;
    this.keyboard = keyboard;
    this.loader = loader;
    this.passcode = passcode;
    this.topContent = topContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasscodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the result's root has no parent until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasscodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root rather than parent; when
    // attachToParent is true the root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.passcode_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasscodeFragmentBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup jumps past the return to the throw below, with id still holding the id
    // that was not found.
    missingId: {
      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.keyboard;
      KeyboardView keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.passcode;
      PasscodeView passcode = ViewBindings.findChildViewById(rootView, id);
      if (passcode == null) {
        break missingId;
      }

      id = R.id.topContent;
      FrameLayout topContent = ViewBindings.findChildViewById(rootView, id);
      if (topContent == null) {
        break missingId;
      }

      return new PasscodeFragmentBinding((ConstraintLayout) rootView, error, keyboard, loader,
          passcode, topContent);
    }
    // getResourceName turns the int id into its full resource name, so the message names the
    // missing view rather than printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
