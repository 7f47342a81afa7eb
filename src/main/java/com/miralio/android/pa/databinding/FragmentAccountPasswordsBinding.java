/*
 * Gives typed access to a password entry layout: a text input wrapper with its EditText, a rules
 * text, a generate-password text and a start button, plus a FrameLayout, under a LinearLayout
 * root. Inflating R.layout.fragment_account_passwords leads into bind. bind looks up six views in
 * a fixed order and throws with the resource name of the first one absent; otherwise it stores
 * them all in final fields.
 */
package com.miralio.android.pa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.pa.R;
import com.miralio.android.pa.utils.SmartTextInputLayout;
import com.miralio.android.uikit.widgets.buttons.TextButton;

public final class FragmentAccountPasswordsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound through the platform id android.R.id.content rather than this app's R, so the layout
   * must give this FrameLayout the framework id.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TextView generatePasswordButton;

  @NonNull
  public final TextView passwordRulesView;

  /**
   * The wrapper and passwordView are separate lookups and separate fields. The binding itself does
   * not check that the EditText sits inside this wrapper.
   */
  @NonNull
  public final SmartTextInputLayout passwordTextInputLayout;

  @NonNull
  public final EditText passwordView;

  @NonNull
  public final TextButton startView;

  public FragmentAccountPasswordsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout content, @NonNull TextView generatePasswordButton,
      @NonNull TextView passwordRulesView,
      @NonNull SmartTextInputLayout passwordTextInputLayout, @NonNull EditText passwordView,
      @NonNull TextButton startView) {
    this.rootView = rootView;
    this.content = content;
    this.generatePasswordButton = generatePasswordButton;
    this.passwordRulesView = passwordRulesView;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.passwordView = passwordView;
    this.startView = startView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountPasswordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountPasswordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_account_passwords, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountPasswordsBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      // The search covers only rootView's descendants, so it finds the FrameLayout with
      // android.R.id.content inside this layout, not a window-level content container above it.
      id = android.R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.generatePasswordButton;
      TextView generatePasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (generatePasswordButton == null) {
        break missingId;
      }

      id = R.id.passwordRulesView;
      TextView passwordRulesView = ViewBindings.findChildViewById(rootView, id);
      if (passwordRulesView == null) {
        break missingId;
      }

      id = R.id.passwordTextInputLayout;
      SmartTextInputLayout passwordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.passwordView;
      EditText passwordView = ViewBindings.findChildViewById(rootView, id);
      if (passwordView == null) {
        break missingId;
      }

      id = R.id.startView;
      TextButton startView = ViewBindings.findChildViewById(rootView, id);
      if (startView == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all six lookups, so a missing view is reported before a
      // wrong root type would be.
      return new FragmentAccountPasswordsBinding((LinearLayout) rootView, content,
          generatePasswordButton, passwordRulesView, passwordTextInputLayout, passwordView,
          startView);
    }
    // Example: if only startView is absent, the five earlier lookups succeed, id still holds
    // R.id.startView, and the message ends in id/startView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
