/*
 * Exposes the passcode keypad's views: ten digit keys, a left text button and a right image
 * button. Unlike the other bindings here, its only inflate adds the keyboard layout's views
 * straight into a required parent and then binds that parent. As a result rootView and getRoot()
 * are the parent itself, typed as a plain View with no cast. bind searches below the given root
 * for all twelve ids in a fixed order and throws on the first one missing, naming it.
 */
package com.miralio.features.passcode.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.passcode.impl.R;

public final class PasscodeWidgetKeyboardBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView leftButton;

  @NonNull
  public final TextView num0;

  @NonNull
  public final TextView num1;

  @NonNull
  public final TextView num2;

  @NonNull
  public final TextView num3;

  @NonNull
  public final TextView num4;

  @NonNull
  public final TextView num5;

  @NonNull
  public final TextView num6;

  @NonNull
  public final TextView num7;

  @NonNull
  public final TextView num8;

  @NonNull
  public final TextView num9;

  @NonNull
  public final ImageView rightButton;

  public PasscodeWidgetKeyboardBinding(@NonNull View rootView, @NonNull TextView leftButton,
      @NonNull TextView num0, @NonNull TextView num1, @NonNull TextView num2,
      @NonNull TextView num3, @NonNull TextView num4, @NonNull TextView num5,
      @NonNull TextView num6, @NonNull TextView num7, @NonNull TextView num8,
      @NonNull TextView num9, @NonNull ImageView rightButton) {
    this.rootView = rootView;
    this.leftButton = leftButton;
    this.num0 = num0;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.num4 = num4;
    this.num5 = num5;
    this.num6 = num6;
    this.num7 = num7;
    this.num8 = num8;
    this.num9 = num9;
    this.rightButton = rightButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PasscodeWidgetKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the inflated views are placed into it and it becomes the
    // binding's root; a null parent fails here with a named message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent; its
    // return value is not used because bind works from parent.
    inflater.inflate(R.layout.passcode_widget_keyboard, parent);
    // Lookups run over the whole parent, not only the views just added, so bind can find any view
    // below parent that carries one of these ids.
    return bind(parent);
  }

  @NonNull
  public static PasscodeWidgetKeyboardBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // The order is leftButton, num0 through num9, then rightButton; if num3 and num7 were both
    // missing, num3's id is reported because the block exits at the first failure.
    missingId: {
      id = R.id.leftButton;
      TextView leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.num0;
      TextView num0 = ViewBindings.findChildViewById(rootView, id);
      if (num0 == null) {
        break missingId;
      }

      id = R.id.num1;
      TextView num1 = ViewBindings.findChildViewById(rootView, id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num2;
      TextView num2 = ViewBindings.findChildViewById(rootView, id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.num3;
      TextView num3 = ViewBindings.findChildViewById(rootView, id);
      if (num3 == null) {
        break missingId;
      }

      id = R.id.num4;
      TextView num4 = ViewBindings.findChildViewById(rootView, id);
      if (num4 == null) {
        break missingId;
      }

      id = R.id.num5;
      TextView num5 = ViewBindings.findChildViewById(rootView, id);
      if (num5 == null) {
        break missingId;
      }

      id = R.id.num6;
      TextView num6 = ViewBindings.findChildViewById(rootView, id);
      if (num6 == null) {
        break missingId;
      }

      id = R.id.num7;
      TextView num7 = ViewBindings.findChildViewById(rootView, id);
      if (num7 == null) {
        break missingId;
      }

      id = R.id.num8;
      TextView num8 = ViewBindings.findChildViewById(rootView, id);
      if (num8 == null) {
        break missingId;
      }

      id = R.id.num9;
      TextView num9 = ViewBindings.findChildViewById(rootView, id);
      if (num9 == null) {
        break missingId;
      }

      id = R.id.rightButton;
      ImageView rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      // rootView is passed as is, so the binding's root is whatever view bind was given.
      return new PasscodeWidgetKeyboardBinding(rootView, leftButton, num0, num1, num2, num3, num4,
          num5, num6, num7, num8, num9, rightButton);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
