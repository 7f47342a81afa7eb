/*
 * View binding for the sign-up email screen: a LinearLayout root holding a button, a content
 * frame, a text field, a message label and a top bar. inflate builds the layout without attaching
 * it and passes the root to bind. bind looks up each child by id in a fixed order and builds the
 * binding only once all five are found. The first missing child stops the search and is reported
 * by its resource name.
 */
package com.miralio.features.auth.signup.impl.databinding;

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
import com.miralio.features.auth.signup.impl.R;

public final class SignUpFragmentEmailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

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

  public SignUpFragmentEmailBinding(@NonNull LinearLayout rootView, @NonNull TextButton button,
      @NonNull FrameLayout content, @NonNull TextFieldView input, @NonNull TextView message,
      @NonNull TopBarView toolbar) {
    this.rootView = rootView;
    this.button = button;
    this.content = content;
    this.input = input;
    this.message = message;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignUpFragmentEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, which leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignUpFragmentEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent set to true, parent must be non-null, since addView is then called on
    // it.
    View root = inflater.inflate(R.layout.sign_up_fragment_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignUpFragmentEmailBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the error path below, with id still holding the lookup
    // that failed.
    missingId: {
      id = R.id.button;
      TextButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Uses the platform id android.R.id.content, not an id from this module, so the layout must
      // tag the frame with that id.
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

      // Reached only when every lookup succeeded. The cast assumes the layout's top element is a
      // LinearLayout.
      return new SignUpFragmentEmailBinding((LinearLayout) rootView, button, content, input,
          message, toolbar);
    }
    // getResourceName turns the failing id into a name of the form <package>:id/message, and that
    // name ends the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
