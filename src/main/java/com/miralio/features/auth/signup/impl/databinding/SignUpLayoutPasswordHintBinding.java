/*
 * Holds direct references to the password-hint layout's root row, icon and label, so callers can
 * update the hint without repeated view lookups. Callers get an instance from inflate, which
 * builds the view tree from the layout resource, or from bind, which takes an existing tree. Both
 * paths end in bind, which finds each required child and throws if any is absent.
 */
package com.miralio.features.auth.signup.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.auth.signup.impl.R;

public final class SignUpLayoutPasswordHintBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  public SignUpLayoutPasswordHintBinding(@NonNull LinearLayout root, @NonNull ImageView icon,
      @NonNull TextView label) {
    this.root = root;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SignUpLayoutPasswordHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignUpLayoutPasswordHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout parameters. The add itself
    // happens below, and only when asked. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.sign_up_layout_password_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignUpLayoutPasswordHintBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits on the first missing child and leaves id set to that child's ID, so
    // the exception names it. For example, a missing icon stops the lookup before label is
    // searched.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root view must itself be a LinearLayout, otherwise this cast throws
      // ClassCastException.
      return new SignUpLayoutPasswordHintBinding((LinearLayout) rootView, icon, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
