/*
 * Binds the layout fragment_confirm_trading_password. inflate loads the layout and hands its root
 * to bind, which resolves eight descendant views and stores them in final fields next to the
 * ConstraintLayout root. Those views include the code input, its invalid-code text, a progress
 * bar, a timer text, a request-new-code button and the top bar. If the layout lacks any of them,
 * bind throws before an instance exists.
 */
package com.miralio.features.account.changetradingpassword.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.android.uikit.widgets.codeinput.CodeInputView;
import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.features.account.changetradingpassword.impl.R;

public final class FragmentConfirmAlnoTroBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView codeInputInvalidView;

  @NonNull
  public final CodeInputView codeInputView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextButton requestNewCodeButton;

  @NonNull
  public final TextView source;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TopBarView toolbar;

  public FragmentConfirmAlnoTroBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView codeInputInvalidView, @NonNull CodeInputView codeInputView,
      @NonNull TextView description, @NonNull ProgressBar progressBar,
      @NonNull TextButton requestNewCodeButton, @NonNull TextView source, @NonNull TextView timer,
      @NonNull TopBarView toolbar) {
    this.rootView = rootView;
    this.codeInputInvalidView = codeInputInvalidView;
    this.codeInputView = codeInputView;
    this.description = description;
    this.progressBar = progressBar;
    this.requestNewCodeButton = requestNewCodeButton;
    this.source = source;
    this.timer = timer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmAlnoTroBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the returned root is
    // detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmAlnoTroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource inflated here is fragment_confirm_trading_password. Attachment is deferred to
    // the addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_confirm_trading_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmAlnoTroBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is reassigned before each one. Breaking out of this block
    // therefore leaves id naming the first missing view, which the code after the block turns into
    // a resource name for the exception.
    missingId: {
      id = R.id.codeInputInvalidView;
      TextView codeInputInvalidView = ViewBindings.findChildViewById(rootView, id);
      if (codeInputInvalidView == null) {
        break missingId;
      }

      id = R.id.codeInputView;
      CodeInputView codeInputView = ViewBindings.findChildViewById(rootView, id);
      if (codeInputView == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.requestNewCodeButton;
      TextButton requestNewCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (requestNewCodeButton == null) {
        break missingId;
      }

      id = R.id.source;
      TextView source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all eight views are found. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException, but only when every child
      // exists.
      return new FragmentConfirmAlnoTroBinding((ConstraintLayout) rootView,
          codeInputInvalidView, codeInputView, description, progressBar, requestNewCodeButton,
          source, timer, toolbar);
    }
    // Example: if the layout lacks only the timer, the first six lookups succeed and id is
    // R.id.timer at the break. The message then reads Missing required view with ID: followed by
    // the package:id/timer name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
