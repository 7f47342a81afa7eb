/*
 * Wraps the sign-in screen layout, giving typed access to its email and password fields, message
 * text, recovery and sign-in buttons and top toolbar. inflate() creates the view tree from
 * R.layout.sign_in_fragment and passes it to bind(), which resolves all six children by ID before
 * calling the constructor. If any child is absent, binding fails with a NullPointerException
 * naming that ID instead of returning a partial object.
 */
package com.miralio.features.auth.signin.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.android.uikit.widgets.textfield.TextFieldView;
import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.features.auth.signin.impl.R;

public final class SignInFragmentBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot(); bind() casts the given view to LinearLayout, so a
   * root of another type fails with ClassCastException.
   */
  public final LinearLayout rootView;

  @NonNull
  public final TextFieldView emailInput;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextFieldView passwordInput;

  @NonNull
  public final TextButton recoveryButton;

  @NonNull
  public final TextButton signInButton;

  @NonNull
  public final TopBarView toolbar;

  public SignInFragmentBinding(LinearLayout rootView, TextFieldView emailInput,
      TextView message, TextFieldView passwordInput,
      TextButton recoveryButton, TextButton signInButton,
      TopBarView toolbar) {
    this.rootView = rootView;
    this.emailInput = emailInput;
    this.message = message;
    this.passwordInput = passwordInput;
    this.recoveryButton = recoveryButton;
    this.signInButton = signInButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take the parent's layout params
    // while the returned view is still the root itself. Attachment, if requested, happens next and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.sign_in_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: emailInput, message, passwordInput, recoveryButton,
    // signInButton, toolbar. A null result breaks out with id still holding that lookup's ID, so
    // only the first missing view is reported; for example, with both buttons absent the error
    // names recoveryButton.
    missingId: {
      id = R.id.emailInput;
      TextFieldView emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      TextFieldView passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.recoveryButton;
      TextButton recoveryButton = ViewBindings.findChildViewById(rootView, id);
      if (recoveryButton == null) {
        break missingId;
      }

      id = R.id.signInButton;
      TextButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new SignInFragmentBinding((LinearLayout) rootView, emailInput, message, passwordInput,
          recoveryButton, signInButton, toolbar);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
