/*
 * Inflates and binds a LinearLayout holding a top bar, a FrameLayout, password entry views, a
 * rules TextView, a generate-password TextView and a start TextButton. The inflate overloads pass
 * the new root to bind. bind resolves seven children in a fixed order, returning a holder or
 * throwing at the first absent id. One child is found by the platform id android.R.id.content
 * rather than a module id.
 */
package com.miralio.features.account.create.impl.databinding;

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

import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.createnew.impl.presentation.passwords.SmartTextInputLayout;
import com.miralio.features.account.create.impl.R;

public final class FragmentAccountPasswordsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up by android.R.id.content, so the layout must give this FrameLayout that platform id,
   * not a module-defined one.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TextView generatePasswordButton;

  @NonNull
  public final TextView passwordRulesView;

  /**
   * SmartTextInputLayout and passwordView are bound separately. They are two distinct lookups, and
   * nothing here checks that one sits inside the other.
   */
  @NonNull
  public final SmartTextInputLayout passwordTextInputLayout;

  @NonNull
  public final EditText passwordView;

  @NonNull
  public final TextButton startView;

  @NonNull
  public final TopBarView toolbarView;

  /**
   * Stores the given views without checks; bind is the path that guarantees each one exists in the
   * same tree.
   */
  public FragmentAccountPasswordsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout content, @NonNull TextView generatePasswordButton,
      @NonNull TextView passwordRulesView, @NonNull SmartTextInputLayout passwordTextInputLayout,
      @NonNull EditText passwordView, @NonNull TextButton startView,
      @NonNull TopBarView toolbarView) {
    this.rootView = rootView;
    this.content = content;
    this.generatePasswordButton = generatePasswordButton;
    this.passwordRulesView = passwordRulesView;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.passwordView = passwordView;
    this.startView = startView;
    this.toolbarView = toolbarView;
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
    // The parent lends layout params only; attachToParent true calls addView on it below, so it
    // must then be non-null.
    View root = inflater.inflate(R.layout.fragment_account_passwords, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountPasswordsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A platform id is used for this one lookup. If it is absent, the error message gives the
      // android package name, as android:id/content, rather than this module's.
      id = android.R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // From here the ids belong to this module's resources, checked in the order
      // generatePasswordButton, passwordRulesView, passwordTextInputLayout, passwordView,
      // startView, toolbarView.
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
      // The generic lookup is cast to SmartTextInputLayout on assignment; a view of another class
      // under this id throws ClassCastException.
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

      id = R.id.toolbarView;
      TopBarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // All seven lookups succeeded, and the root is cast to LinearLayout, which throws
      // ClassCastException for any other root class.
      return new FragmentAccountPasswordsBinding((LinearLayout) rootView, content,
          generatePasswordButton, passwordRulesView, passwordTextInputLayout, passwordView,
          startView, toolbarView);
    }
    // id still holds the first id whose lookup returned null, and its resource name makes the
    // message identify that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
