/*
 * Binds the sign-up email step's layout: a LinearLayout root with a top bar, a FrameLayout content
 * area, a text field, a message label and a button. Inflation always ends in bind, which looks up
 * all five children by id. It returns a fully populated binding or throws, naming the first child
 * it could not find.
 */
package com.miralio.features.signup.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.android.uikit.widgets.textfield.TextFieldView;
import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.features.signup.impl.R;

public final class SignUpFragmentEmailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextButton button;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TextFieldView input;

  @NonNull
  public final TextView message;

  @NonNull
  public final TopBarView toolbar;

  public SignUpFragmentEmailBinding(@NonNull LinearLayout root, @NonNull TextButton button,
      @NonNull FrameLayout content, @NonNull TextFieldView input, @NonNull TextView message,
      @NonNull TopBarView toolbar) {
    this.root = root;
    this.button = button;
    this.content = content;
    this.input = input;
    this.message = message;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SignUpFragmentEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignUpFragmentEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, since attaching is done by hand below.
    // attachToParent set to true with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.sign_up_fragment_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignUpFragmentEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Lookups run button, content, input, message, toolbar and stop at the first null. At that
    // point id still holds the missing view's resource id, which the code after the block turns
    // into a name.
    missingId: {
      id = R.id.button;
      TextButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The content frame is found by the platform id android.R.id.content rather than a module
      // id, so a missing frame is reported under the android package name.
      id = android.R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.input;
      TextFieldView input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast happens last. A root of another type fails with ClassCastException rather
      // than the missing-view message.
      return new SignUpFragmentEmailBinding((LinearLayout) rootView, button, content, input,
          message, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
