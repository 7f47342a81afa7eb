/*
 * Wraps a layout whose root is a single ImageView, so binding needs only the root itself and looks
 * up no children; inflate produces that view and passes it to bind.
 */
package com.miralio.features.passcode.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.features.passcode.impl.R;

public final class PasscodeLayoutWithLogoBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  public PasscodeLayoutWithLogoBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static PasscodeLayoutWithLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasscodeLayoutWithLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.passcode_layout_with_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasscodeLayoutWithLogoBinding bind(@NonNull View rootView) {
    // A null root fails here with a named message instead of reaching the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException here.
    return new PasscodeLayoutWithLogoBinding((ImageView) rootView);
  }
}
