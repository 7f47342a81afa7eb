/*
 * Wraps the password hint layout, a LinearLayout root holding an ImageView and a TextView, so
 * callers reach those views through fields instead of looking them up again. Both inflate
 * overloads inflate the layout and then hand the root to bind. bind resolves each child by ID in
 * turn and builds the binding, or throws an exception that names the first ID it could not find.
 */
package com.miralio.features.signup.impl.databinding;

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

import com.miralio.features.signup.impl.R;

public final class SignUpLayoutPasswordHintBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  public SignUpLayoutPasswordHintBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icon, @NonNull TextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignUpLayoutPasswordHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignUpLayoutPasswordHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attachToParent false so the parent only supplies layout params
    // and the returned view is always the inflated root; attaching happens separately just below.
    View root = inflater.inflate(R.layout.sign_up_layout_password_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignUpLayoutPasswordHintBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported when that view is missing
    int id;
    // A failed lookup breaks out of this block with id still holding that view's ID: if icon is
    // found but label is not, id is R.id.label when the message below is built.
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

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new SignUpLayoutPasswordHintBinding((LinearLayout) rootView, icon, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
