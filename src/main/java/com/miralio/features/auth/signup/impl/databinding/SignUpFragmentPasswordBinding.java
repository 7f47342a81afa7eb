/*
 * View binding for the sign-up password screen: a LinearLayout root with a button, a content
 * frame, a text field, a top bar and three password hint rows. Each hint row is an included
 * layout, so bind finds its view by id and wraps it in its own SignUpLayoutPasswordHintBinding
 * instead of storing the raw view. inflate builds the tree and calls bind. bind checks the
 * children in a fixed order and reports the first missing one by resource name, so it never
 * returns a partial binding.
 */
package com.miralio.features.auth.signup.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.android.uikit.widgets.textfield.TextFieldView;
import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.features.auth.signup.impl.R;

public final class SignUpFragmentPasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextButton button;

  /**
   * caseHint, countHint and symbolsHint share one binding type, so each exposes the same set of
   * child views, taken from its own included row.
   */
  @NonNull
  public final SignUpLayoutPasswordHintBinding caseHint;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final SignUpLayoutPasswordHintBinding countHint;

  @NonNull
  public final TextFieldView input;

  @NonNull
  public final SignUpLayoutPasswordHintBinding symbolsHint;

  @NonNull
  public final TopBarView toolbar;

  public SignUpFragmentPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextButton button, @NonNull SignUpLayoutPasswordHintBinding caseHint,
      @NonNull FrameLayout content, @NonNull SignUpLayoutPasswordHintBinding countHint,
      @NonNull TextFieldView input, @NonNull SignUpLayoutPasswordHintBinding symbolsHint,
      @NonNull TopBarView toolbar) {
    this.rootView = rootView;
    this.button = button;
    this.caseHint = caseHint;
    this.content = content;
    this.countHint = countHint;
    this.input = input;
    this.symbolsHint = symbolsHint;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignUpFragmentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignUpFragmentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens by hand after inflating. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.sign_up_fragment_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignUpFragmentPasswordBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Every break in this block skips the constructor call and lands on the error path, where id
    // names the view that was not found.
    missingId: {
      id = R.id.button;
      TextButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.caseHint;
      View caseHint = ViewBindings.findChildViewById(rootView, id);
      if (caseHint == null) {
        break missingId;
      }
      // The hint view is wrapped at once, before later ids are checked. Any failure inside the
      // nested bind therefore surfaces there, not through this method's error path.
      SignUpLayoutPasswordHintBinding binding_caseHint = SignUpLayoutPasswordHintBinding.bind(caseHint);

      // Looked up by the platform id android.R.id.content, not by an id from this module.
      id = android.R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.countHint;
      View countHint = ViewBindings.findChildViewById(rootView, id);
      if (countHint == null) {
        break missingId;
      }
      // Same pattern as caseHint: the raw view is found first, then wrapped in its own binding.
      SignUpLayoutPasswordHintBinding binding_countHint = SignUpLayoutPasswordHintBinding.bind(countHint);

      id = R.id.input;
      TextFieldView input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.symbolsHint;
      View symbolsHint = ViewBindings.findChildViewById(rootView, id);
      if (symbolsHint == null) {
        break missingId;
      }
      SignUpLayoutPasswordHintBinding binding_symbolsHint = SignUpLayoutPasswordHintBinding.bind(symbolsHint);

      id = R.id.toolbar;
      TopBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Built only after all seven lookups succeed. The root must be a LinearLayout for this cast.
      return new SignUpFragmentPasswordBinding((LinearLayout) rootView, button, binding_caseHint,
          content, binding_countHint, input, binding_symbolsHint, toolbar);
    }
    // For example, if countHint is absent, button and caseHint are found, content passes, then id
    // is left at R.id.countHint and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
