/*
 * Binds the sign-up password step: a LinearLayout root with a top bar, a content frame, a text
 * field, a button and three hint rows. Each hint row is located as a plain View and then wrapped
 * by SignUpLayoutPasswordHintBinding.bind. This binding therefore nests three sub-bindings that
 * share one layout type. Inflation ends in bind, which either returns every view populated or
 * throws for the first missing id.
 */
package com.miralio.features.signup.impl.databinding;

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
import com.miralio.features.signup.impl.R;

public final class SignUpFragmentPasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextButton button;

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

  public SignUpFragmentPasswordBinding(@NonNull LinearLayout root, @NonNull TextButton button,
      @NonNull SignUpLayoutPasswordHintBinding caseHint, @NonNull FrameLayout content,
      @NonNull SignUpLayoutPasswordHintBinding countHint, @NonNull TextFieldView input,
      @NonNull SignUpLayoutPasswordHintBinding symbolsHint, @NonNull TopBarView toolbar) {
    this.root = root;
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
    return root;
  }

  @NonNull
  public static SignUpFragmentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignUpFragmentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, since attaching is done by hand. attachToParent
    // set to true with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.sign_up_fragment_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignUpFragmentPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Lookups run in field order, button through toolbar, and stop at the first miss. id keeps the
    // failing resource id for the error built after the block.
    missingId: {
      id = R.id.button;
      TextButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.caseHint;
      // Found as a plain View because this id marks a hint row; the nested bind below resolves the
      // row's own children.
      View caseHint = ViewBindings.findChildViewById(rootView, id);
      if (caseHint == null) {
        break missingId;
      }
      // The nested bind runs before later ids are checked. Any exception it throws leaves this
      // method directly, bypassing the missing-id message built here.
      SignUpLayoutPasswordHintBinding binding_caseHint = SignUpLayoutPasswordHintBinding.bind(caseHint);

      // Uses the platform content id, so a missing frame is reported under the android package
      // name.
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
      // This is the same wrap as for the case and count hints. The three sub-bindings are
      // independent instances over different rows.
      SignUpLayoutPasswordHintBinding binding_symbolsHint = SignUpLayoutPasswordHintBinding.bind(symbolsHint);

      id = R.id.toolbar;
      TopBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast runs only after all seven lookups and the three nested binds succeed. A
      // non-LinearLayout root throws ClassCastException.
      return new SignUpFragmentPasswordBinding((LinearLayout) rootView, button, binding_caseHint,
          content, binding_countHint, input, binding_symbolsHint, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
