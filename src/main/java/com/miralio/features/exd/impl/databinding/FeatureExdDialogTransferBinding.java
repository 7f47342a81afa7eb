/*
 * Binds the feature_exd_dialog_transfer layout, a ConstraintLayout root carrying a TopBarView, the
 * TextViews accountCaption, accountName and accountTitle, the LinearLayout accountView, a
 * TextFieldView for the amount, a balance TextView and an OK TextButton. The inflate overloads
 * create the tree and delegate to bind, which looks up all eight children by id in declaration
 * order. The result is either an instance with every reference set or a NullPointerException
 * naming the first id not found.
 */
package com.miralio.features.exd.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.miralio.android.uikit.widgets.textfield.TextFieldView;
import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.features.exd.impl.R;

public final class FeatureExdDialogTransferBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView accountCaption;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView accountTitle;

  @NonNull
  public final LinearLayout accountView;

  @NonNull
  public final TextFieldView amountView;

  @NonNull
  public final TextView balanceView;

  @NonNull
  public final TextButton okButton;

  @NonNull
  public final TopBarView toolbar;

  /**
   * Nine references are copied as given, with no null or type checks; bind is where presence is
   * verified.
   */
  public FeatureExdDialogTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountCaption, @NonNull TextView accountName,
      @NonNull TextView accountTitle, @NonNull LinearLayout accountView,
      @NonNull TextFieldView amountView, @NonNull TextView balanceView,
      @NonNull TextButton okButton, @NonNull TopBarView toolbar) {
    this.rootView = rootView;
    this.accountCaption = accountCaption;
    this.accountName = accountName;
    this.accountTitle = accountTitle;
    this.accountView = accountView;
    this.amountView = amountView;
    this.balanceView = balanceView;
    this.okButton = okButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureExdDialogTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureExdDialogTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here: parent only lets it derive layout params, and the explicit
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.feature_exd_dialog_transfer, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureExdDialogTransferBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each lookup searches the descendants of rootView. A view found under an id but of another
      // class fails with ClassCastException at the assignment, rather than being treated as
      // missing.
      id = R.id.accountCaption;
      TextView accountCaption = ViewBindings.findChildViewById(rootView, id);
      if (accountCaption == null) {
        break missingId;
      }

      id = R.id.accountName;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.accountTitle;
      TextView accountTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountTitle == null) {
        break missingId;
      }

      id = R.id.accountView;
      LinearLayout accountView = ViewBindings.findChildViewById(rootView, id);
      if (accountView == null) {
        break missingId;
      }

      id = R.id.amountView;
      TextFieldView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.balanceView;
      TextView balanceView = ViewBindings.findChildViewById(rootView, id);
      if (balanceView == null) {
        break missingId;
      }

      id = R.id.okButton;
      TextButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // toolbar is checked last, so it is named only when every earlier view is present. For
      // example, with amountView and toolbar both missing, amountView is reported.
      id = R.id.toolbar;
      TopBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout; a different root type throws ClassCastException
      // here.
      return new FeatureExdDialogTransferBinding((ConstraintLayout) rootView, accountCaption,
          accountName, accountTitle, accountView, amountView, balanceView, okButton, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
