/*
 * Gives typed access to the sign-in screen's views: a LinearLayout root holding two text fields, a
 * message label, two buttons and a top bar. Both inflate overloads go through bind, which resolves
 * every child by id. It either returns a complete binding or throws, so a returned binding never
 * holds a null view.
 */
package com.miralio.features.signin.impl.databinding;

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
import com.miralio.features.signin.impl.R;

public final class SignInFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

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

  public SignInFragmentBinding(@NonNull LinearLayout root, @NonNull TextFieldView emailInput,
      @NonNull TextView message, @NonNull TextFieldView passwordInput,
      @NonNull TextButton recoveryButton, @NonNull TextButton signInButton,
      @NonNull TopBarView toolbar) {
    this.root = root;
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
    return root;
  }

  @NonNull
  public static SignInFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching
    // happens below, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.sign_in_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the failing resource. Lookups run in field order and stop at the first miss: if
    // message and toolbar were both absent, only message would be reported.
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

      // The root cast happens only after every child was found. A root that is not a LinearLayout
      // throws ClassCastException instead of the missing-view error.
      return new SignInFragmentBinding((LinearLayout) rootView, emailInput, message, passwordInput,
          recoveryButton, signInButton, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the package-qualified resource name resolved through the view's
    // Resources, so a missing toolbar is named by its full id name rather than a number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
